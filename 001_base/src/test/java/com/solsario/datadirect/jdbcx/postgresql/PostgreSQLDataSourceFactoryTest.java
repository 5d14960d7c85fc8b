/*
 * Resolves references through NamingManager, as a naming provider does. A reference for the
 * solsario PostgreSQLDataSource must come back as a com.ellefen PostgreSQLDataSource with every
 * address applied. A reference for another class must come back as null.
 */
package com.solsario.datadirect.jdbcx.postgresql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import javax.naming.Reference;
import javax.naming.StringRefAddr;
import javax.naming.spi.NamingManager;

import org.junit.jupiter.api.Test;

class PostgreSQLDataSourceFactoryTest {
    private static final String FACTORY = "com.solsario.datadirect.jdbcx.postgresql.PostgreSQLDataSourceFactory";

    @Test
    void oldReferenceResolvesToNewDataSourceWithEveryAddress() throws Exception {
        // Each address type matches a data source property name; the port arrives as text and must
        // be parsed to an int.
        Reference ref = new Reference("com.solsario.datadirect.jdbcx.postgresql.PostgreSQLDataSource", FACTORY, null);
        ref.add(new StringRefAddr("serverName", "db.example"));
        ref.add(new StringRefAddr("portNumber", "6543"));
        ref.add(new StringRefAddr("databaseName", "orders"));
        ref.add(new StringRefAddr("user", "app"));
        ref.add(new StringRefAddr("password", "secret"));

        com.ellefen.jdbcx.postgresql.PostgreSQLDataSource ds =
                (com.ellefen.jdbcx.postgresql.PostgreSQLDataSource) NamingManager.getObjectInstance(ref, null, null, null);

        // Server names and ports are arrays, and the single address fills index 0, so "6543" is
        // read back as the int 6543.
        assertEquals("db.example", ds.getServerNames()[0]);
        assertEquals(6543, ds.getPortNumbers()[0]);
        assertEquals("orders", ds.getDatabaseName());
        assertEquals("app", ds.getUser());
        assertEquals("secret", ds.getPassword());
    }

    @Test
    void referenceForAnotherClassGivesNull() throws Exception {
        // Only the class name differs from the first test, so the null comes from the factory
        // declining that class.
        Reference ref = new Reference("com.solsario.datadirect.jdbcx.oracle.OracleDataSource", FACTORY, null);
        assertNull(NamingManager.getObjectInstance(ref, null, null, null));
    }
}
