package world.data.catalog.collector.jdbc;

import org.apache.jena.rdf.model.Resource;

import world.data.catalog.collector.CatalogCollectorConfiguration;
import world.data.dwec.DWECDatabaseTypes;

/**
 * This extends the JDBC Catalog Collector for Salesforce databases, through the standard database metadata.
 */
public class SalesforceCatalogCollector extends JdbcCatalogCollector {

    public SalesforceCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
                        JdbcConfiguration jdbcConfiguration,
                        JdbcConnectionConfiguration jdbcConnectionConfiguration) {
        // The connection configuration may hold only driver properties, since neither server nor
        // database goes into the URL.
        super(catalogCollectorConfiguration, jdbcConfiguration, jdbcConnectionConfiguration);
    }

    public SalesforceCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
                        JdbcConfiguration jdbcConfiguration,
                        JdbcConnectionConfiguration jdbcConnectionConfiguration,
                        ConnectionFactory connectionFactory) {
        super(catalogCollectorConfiguration, jdbcConfiguration, jdbcConnectionConfiguration, connectionFactory);
    }

    @Override
    protected String generateJdbcUrl() {
        // Salesforce has no server or database: the driver logs in with the user and password, at the
        // login URL given as a driver property.
        return "jdbc:salesforce:";
    }

    /**
     * Marks the cataloged database as Salesforce among the catalog's database types.
     */
    @Override
    protected Resource getDatabaseType() {
        return DWECDatabaseTypes.salesforce;
    }

    /**
     * The organization has no database name; the driver's catalog is used, else "salesforce".
     */
    @Override
    protected String handleMissingDatabaseName() {
        // Always the same name, whatever the connection or its properties.
        return "salesforce";
    }
}
