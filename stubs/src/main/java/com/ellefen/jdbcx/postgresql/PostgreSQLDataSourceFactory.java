/*
 * Stand-in for the PostgreSQL data source factory of the com.ellefen JDBC driver.
 */
package com.ellefen.jdbcx.postgresql;

import com.ellefen.jdbcx.base.BaseDataSourceFactory;

public class PostgreSQLDataSourceFactory extends BaseDataSourceFactory {
}
