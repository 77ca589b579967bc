/*
 * Catalogs a Presto server through the JDBC collector's standard metadata path. Only two things
 * are specific to Presto: the connection URL, built from the configured server and database, and
 * the database type that tags the resulting catalog.
 */
package world.data.catalog.collector.jdbc;

import org.apache.jena.rdf.model.Resource;

import world.data.catalog.collector.CatalogCollectorConfiguration;
import world.data.dwec.DWECDatabaseTypes;

/**
 * This extends the JDBC Catalog Collector for Presto databases, through the standard database metadata.
 */
public class PrestoCatalogCollector extends JdbcCatalogCollector {

    public PrestoCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
                        JdbcConfiguration jdbcConfiguration,
                        JdbcConnectionConfiguration jdbcConnectionConfiguration) {
        super(catalogCollectorConfiguration, jdbcConfiguration, jdbcConnectionConfiguration);
    }

    /**
     * Works like the three-argument constructor but passes the given connection factory on to the
     * superclass.
     */
    public PrestoCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
                        JdbcConfiguration jdbcConfiguration,
                        JdbcConnectionConfiguration jdbcConnectionConfiguration,
                        ConnectionFactory connectionFactory) {
        super(catalogCollectorConfiguration, jdbcConfiguration, jdbcConnectionConfiguration, connectionFactory);
    }

    @Override
    protected String generateJdbcUrl() {
        // The database names the Presto catalog: jdbc:presto://host:port/catalog
        return String.format("jdbc:presto://%s:%d/%s",
                jdbcConnectionConfiguration.getServer().getHost(),
                jdbcConnectionConfiguration.getServer().getPortOrDefault(getDefaultPort()),
                jdbcConnectionConfiguration.getDatabase());
    }

    /**
     * The type resource that marks the cataloged database as Presto.
     */
    @Override
    protected Resource getDatabaseType() {
        return DWECDatabaseTypes.presto;
    }
}
