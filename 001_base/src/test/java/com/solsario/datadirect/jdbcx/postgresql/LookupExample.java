/*
 * The reference's class name is the solsario PostgreSQLDataSource and its factory is this
 * package's factory, with one StringRefAddr per argument. A null result is reported and ends the
 * run. Otherwise the object is used as a DataSource to connect and print the current database and
 * user.
 */
package com.solsario.datadirect.jdbcx.postgresql;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.naming.Reference;
import javax.naming.StringRefAddr;
import javax.naming.spi.NamingManager;
import javax.sql.DataSource;

/**
 * The naming service's part: builds a reference bound under the old name from name=value
 * arguments and resolves it as a JNDI provider does at lookup.
 */
public class LookupExample {
    public static void main(String[] args) throws Exception {
        Reference ref = new Reference("com.solsario.datadirect.jdbcx.postgresql.PostgreSQLDataSource",
                "com.solsario.datadirect.jdbcx.postgresql.PostgreSQLDataSourceFactory", null);
        for (String arg : args) {
            // The limit of 2 keeps later '=' signs in the value, so "password=a=b" gives "a=b". An
            // argument with no '=' makes pair[1] throw.
            String[] pair = arg.split("=", 2);
            ref.add(new StringRefAddr(pair[0], pair[1]));
        }
        Object found = NamingManager.getObjectInstance(ref, null, null, null);
        if (found == null) {
            System.out.println("The reference is not for this factory.");
            return;
        }
        System.out.println(found.getClass().getName());
        try (Connection connection = ((DataSource) found).getConnection();
             ResultSet rs = connection.createStatement().executeQuery("select current_database(), current_user")) {
            // next() moves onto the query's single row; the getters need it first.
            rs.next();
            System.out.println(rs.getString(1) + " " + rs.getString(2));
        }
    }
}
