/*
 * Catalogs a SAP/Sybase SQL Anywhere database through the JDBC collector's standard metadata path.
 * It overrides only how the connection URL is built and which database type the catalog records.
 */
package world.data.catalog.collector.jdbc;

import org.apache.jena.rdf.model.Resource;

import world.data.catalog.collector.CatalogCollectorConfiguration;
import world.data.dwec.DWECDatabaseTypes;

/**
 * This extends the JDBC Catalog Collector for SAP/Sybase SQL Anywhere databases, through the standard database metadata.
 */
public class SqlAnywhereCatalogCollector extends JdbcCatalogCollector {

    public SqlAnywhereCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
                        JdbcConfiguration jdbcConfiguration,
                        JdbcConnectionConfiguration jdbcConnectionConfiguration) {
        super(catalogCollectorConfiguration, jdbcConfiguration, jdbcConnectionConfiguration);
    }

    /**
     * Works like the three-argument constructor but passes the given connection factory on to the
     * superclass.
     */
    public SqlAnywhereCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
                        JdbcConfiguration jdbcConfiguration,
                        JdbcConnectionConfiguration jdbcConnectionConfiguration,
                        ConnectionFactory connectionFactory) {
        super(catalogCollectorConfiguration, jdbcConfiguration, jdbcConnectionConfiguration, connectionFactory);
    }

    @Override
    protected String generateJdbcUrl() {
        // SQL Anywhere takes semicolon-separated connection parameters rather than a host/database
        // path. Host db1, port 2638 and database sales give
        // jdbc:sqlanywhere:Host=db1:2638;DatabaseName=sales. Without a configured port,
        // getDefaultPort() fills it in.
        return String.format("jdbc:sqlanywhere:Host=%s:%d;DatabaseName=%s",
                jdbcConnectionConfiguration.getServer().getHost(),
                jdbcConnectionConfiguration.getServer().getPortOrDefault(getDefaultPort()),
                jdbcConnectionConfiguration.getDatabase());
    }

    /**
     * Marks the cataloged database as SQL Anywhere.
     */
    @Override
    protected Resource getDatabaseType() {
        return DWECDatabaseTypes.sql_anywhere;
    }
}
