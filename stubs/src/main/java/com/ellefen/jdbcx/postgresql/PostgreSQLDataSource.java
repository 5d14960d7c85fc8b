/*
 * Stand-in for the PostgreSQL data source of the com.ellefen JDBC driver: the PostgreSQL JDBC
 * driver's own data source, so that its connections are real.
 */
package com.ellefen.jdbcx.postgresql;

import org.postgresql.ds.PGSimpleDataSource;

public class PostgreSQLDataSource extends PGSimpleDataSource {
}
