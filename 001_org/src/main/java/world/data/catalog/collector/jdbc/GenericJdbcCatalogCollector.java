/*
 * Collects catalog metadata for a database reached through a JDBC URL given whole, rather than one
 * built from server and database settings. The stored URL is returned as the connection URL and
 * recorded as a "jdbcUrl" configuration property in the curation model. It is also checked by
 * prefix to derive a database name, and DB2 URLs switch to a DB2-specific metadata pattern and
 * table types.
 */
package world.data.catalog.collector.jdbc;

import org.apache.jena.rdf.model.Resource;
import org.garvora.collectors.db2.DB2Collector;

import world.data.catalog.collector.CatalogCollectorConfiguration;
import world.data.dwec.DWEC;
import world.data.dwec.DWECDatabaseTypes;

/**
 * Use this collector for JDBC catalog curation configuration where a JDBC URL is provided directly as a configuration property.
 */
public class GenericJdbcCatalogCollector extends JdbcCatalogCollector {


    private final String jdbcUrl;

    public GenericJdbcCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
                                       JdbcConfiguration jdbcCatalogCollectorConfiguration,
                                       String jdbcUrl) {
        // Empty connection settings are passed because generateJdbcUrl returns the stored URL
        // instead of building one from them.
        super(catalogCollectorConfiguration, jdbcCatalogCollectorConfiguration, JdbcConnectionConfiguration.EMPTY);
        this.jdbcUrl = jdbcUrl;
    }

    public GenericJdbcCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
                                       JdbcConfiguration jdbcCatalogCollectorConfiguration,
                                       String jdbcUrl, ConnectionFactory connectionFactory) {
        super(catalogCollectorConfiguration, jdbcCatalogCollectorConfiguration, JdbcConnectionConfiguration.EMPTY, connectionFactory);
        this.jdbcUrl = jdbcUrl;
    }

    @Override
    protected void addConfigurationPropertiesToCatalogCuration(Resource catalogCurationResource) {

        // The inherited step runs first. Then a blank-node property resource named "jdbcUrl", with
        // the URL as its value, is hung off the curation configuration resource.
        super.addConfigurationPropertiesToCatalogCuration(catalogCurationResource);

        Resource configResource = super.getCurationConfigurationResource();
        Resource propertyResource = getModel().createResource();

        getModel().add(configResource, DWEC.hasConfigurationProperty, propertyResource);
        getModel().add(propertyResource, DWEC.configurationPropertyName, "jdbcUrl");
        getModel().add(propertyResource, DWEC.configurationPropertyValue, jdbcUrl);
    }

    @Override
    protected String generateJdbcUrl() {
        return jdbcUrl;
    }

    @Override
    protected Resource getDatabaseType() {
        return DWECDatabaseTypes.generic;
    }

    @Override
    protected int getDefaultPort() {
        return 0;
    }

    @Override
    protected String handleMissingDatabaseName() {
        String ret = "db";

        if (jdbcUrl != null) {
            if (jdbcUrl.matches("^jdbc:derby:memory.+")) {
                ret = jdbcUrl.replaceAll("^jdbc:derby:memory:(.+)", "$1");
            }
            else if (jdbcUrl.matches("^jdbc:db2.+")) {
                ret = jdbcUrl.replaceAll("^jdbc:db2://.+/(.+)", "$1");
            }
            else if (jdbcUrl.matches("^jdbc:Cache.+")) {
                ret = jdbcUrl.replaceAll("^jdbc:Cache://.+/(.+)", "$1");
            }
        }

        return ret;
    }

    @Override
    protected String getMetadataDatabasePatternValue(String databaseName) {
        // DB2 uses an explicit null pattern; other databases use the default
        return jdbcUrl.matches("^jdbc:db2.+") ? null : super.getMetadataDatabasePatternValue(databaseName);
    }

    @Override
    protected String[] getTableTypesToSearch() {
        // For DB2 URLs the inherited table types are replaced by the list DB2Collector defines;
        // every other URL keeps the default list.
        String[] ret = super.getTableTypesToSearch();
        if (jdbcUrl.matches("^jdbc:db2.+")){
            ret = DB2Collector.TABLE_TYPES_TO_SEARCH;
        }
        return ret;
    }
}
