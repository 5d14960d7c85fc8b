/*
 * JNDI object factory for PostgreSQL data source references; everything is inherited from
 * BaseDataSourceFactory.
 */
package com.solsario.datadirect.jdbcx.postgresql;

import com.solsario.datadirect.jdbcx.base.BaseDataSourceFactory;

public class PostgreSQLDataSourceFactory extends BaseDataSourceFactory {
}
