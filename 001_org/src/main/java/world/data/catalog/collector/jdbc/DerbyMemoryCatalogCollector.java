/*
 * Collects catalog metadata from an in-memory Derby database by giving JdbcCatalogCollector a
 * Derby memory URL and the Derby type resource; all other collection behaviour comes from the base
 * class. The second constructor also takes a ConnectionFactory, which is handed to the base class
 * in place of the one the first constructor leaves to it.
 */
package world.data.catalog.collector.jdbc;

import com.google.common.annotations.VisibleForTesting;

import org.apache.jena.rdf.model.Resource;

import world.data.catalog.collector.CatalogCollectorConfiguration;
import world.data.dwec.DWECDatabaseTypes;

/**
 * The type Derby catalog collector.
 */
@SuppressWarnings("SqlDialectInspection")
public class DerbyMemoryCatalogCollector extends JdbcCatalogCollector {
    /**
     * Instantiates a new Derby memory catalog collector.
     *
     * @param catalogCollectorConfiguration the dwec configuration
     * @param jdbcConfiguration             the jdbc configuration
     */
    public DerbyMemoryCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
                                       JdbcConfiguration jdbcConfiguration,
                                       JdbcConnectionConfiguration jdbcConnectionConfiguration) {
        super(catalogCollectorConfiguration, jdbcConfiguration, jdbcConnectionConfiguration);
    }

    /**
     * This constructor lets a caller supply the ConnectionFactory that opens the Derby connection.
     */
    @VisibleForTesting
    public DerbyMemoryCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
                                       JdbcConfiguration jdbcConfiguration,
                                       JdbcConnectionConfiguration jdbcConnectionConfiguration,
                                       ConnectionFactory connectionFactory) {
        super(catalogCollectorConfiguration, jdbcConfiguration, jdbcConnectionConfiguration, connectionFactory);
    }

    @Override
    protected String generateJdbcUrl() {
        // Only the database name is used, for example "testdb" gives "jdbc:derby:memory:testdb";
        // the server setting plays no part and the database exists only in the running JVM's
        // memory.
        return "jdbc:derby:memory:" + jdbcConnectionConfiguration.getDatabase();
    }

    @Override
    protected Resource getDatabaseType() {
        // Every asset this collector produces is typed as a Derby database.
        return DWECDatabaseTypes.derby;
    }
}
