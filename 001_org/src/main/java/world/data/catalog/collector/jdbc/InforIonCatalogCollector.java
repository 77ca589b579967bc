/*
 * Catalogs an Infor ION data lake over JDBC, taking its settings from the classpath resource
 * "Infor Compass JDBC Driver.ionapi" rather than from connection settings. Each constructor reads
 * that JSON once into IonConfig. Its tenant id then serves as the URL host part, the database name
 * and half of the location, and its ION URL supplies the other half. Schema extraction passes
 * false to the inherited overload, and no database pattern is given for metadata queries.
 */
package world.data.catalog.collector.jdbc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.io.Resources;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;

import lombok.extern.slf4j.Slf4j;

import org.apache.jena.rdf.model.Resource;

import world.data.catalog.collector.CatalogCollectorConfiguration;
import world.data.catalog.collector.CollectorException;
import world.data.dwec.DWECDatabaseTypes;

@Slf4j
public class InforIonCatalogCollector extends JdbcCatalogCollector {

    /**
     * A single mapper is shared by all instances; here it only reads the config file.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();
    private static final String ION_API_CONFIG_FILENAME = "Infor Compass JDBC Driver.ionapi";

    private final IonConfig ionConfig;


    public InforIonCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
                        JdbcConfiguration jdbcConfiguration) {
        super(catalogCollectorConfiguration, jdbcConfiguration, JdbcConnectionConfiguration.EMPTY);
        this.ionConfig = initializeConfigurationMap();
    }

    public InforIonCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
                        JdbcConfiguration jdbcConfiguration,
                        ConnectionFactory connectionFactory) {
        super(catalogCollectorConfiguration, jdbcConfiguration, JdbcConnectionConfiguration.EMPTY, connectionFactory);
        this.ionConfig = initializeConfigurationMap();
    }

    /**
     * Read or parse failures become a CollectorException, so construction fails rather than
     * leaving ionConfig null.
     */
    private IonConfig initializeConfigurationMap() {
        try {
            URL ionApiFileUrl = Resources.getResource(ION_API_CONFIG_FILENAME);
            log.info(logMessageHandler.handleInfoMessage("Found ION API on classpath at: " + ionApiFileUrl.getPath()));
            return OBJECT_MAPPER.readValue(Resources.toString(ionApiFileUrl, StandardCharsets.UTF_8), IonConfig.class);
        } catch (IOException e) {
            throw new CollectorException("InforIon API configuration file not found on classpath", e);
        }
    }

    @Override
    protected String generateJdbcUrl() {
        return "jdbc:infordatalake://" + getTenant();
    }

    @VisibleForTesting String getTenant() {
        return ionConfig.tenantId;
    }

    @Override
    protected Resource getDatabaseType() {
        return DWECDatabaseTypes.infor_ion;
    }

    @Override
    protected String extractSchemaName(Connection connection) {
        return super.extractSchemaName(connection, false);
    }

    @Override
    protected String extractDatabaseName(Connection connection) {
        return getTenant();
    }

    @Override
    protected String getDatabaseLocation() {
        // For example, ION URL U and tenant TENANT1 give "U::TENANT1".
        return ionConfig.ionUrl + "::" + getTenant();
    }

    @Override
    protected String getMetadataDatabasePatternValue(String connectionDatabaseName) {
        return null;
    }


    /**
     * Unknown keys are ignored, so only "ti" and "iu" are bound; a missing key leaves its field
     * null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    private static final class IonConfig {

        @JsonProperty("ti")
        private String tenantId;

        @JsonProperty("iu")
        private String ionUrl;
    }
}
