/*
 * Holds the connection settings for the information-schema collector, with each field tied by
 * annotation to a collector option IRI and the object built through a Lombok builder.
 * getDatabaseLocation joins the host with the configured port, or with getDefaultPort when no port
 * is set. getDefaultPort maps the database type through getDatabaseTypeResource to a DWEC resource
 * and asks CollectorUtil for that resource's port. Only SQLSERVER and ORACLE get their own
 * resource; every other value, null included, maps to the generic type.
 */
package world.data.catalog.collector.information_schema;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import org.apache.jena.rdf.model.Resource;
import org.garvora.annotations.CollectorConfigurationOptionIri;

import world.data.catalog.collector.CollectorUtil;
import world.data.dwec.DWECDatabaseTypes;

/**
 * The type Collector configuration.
 */
@Builder
@Getter
@EqualsAndHashCode
@ToString
public class InformationSchemaCatalogCollectorConfiguration {
    /**
     * Each IRI names the collector option whose value fills the field annotated with it, so
     * renaming a constant changes nothing but changing its text breaks that binding.
     */
    private static final String INFORMATION_SCHEMA_COLLECTOR_CSV_DIRECTORY_OPTION_IRI =
            "https://world.data/collectors/options/information_schema/instances/CsvDirectoryOption";

    private static final String INFORMATION_SCHEMA_COLLECTOR_SERVER_OPTION_IRI =
            "https://world.data/collectors/options/information_schema/instances/ServerOption";

    private static final String INFORMATION_SCHEMA_COLLECTOR_PORT_OPTION_IRI =
            "https://world.data/collectors/options/information_schema/instances/PortOption";

    private static final String INFORMATION_SCHEMA_COLLECTOR_DATABASE_OPTION_IRI =
            "https://world.data/collectors/options/information_schema/instances/DatabaseOption";

    private static final String INFORMATION_SCHEMA_COLLECTOR_DATABASE_TYPE_OPTION_IRI =
            "https://world.data/collectors/options/information_schema/instances/DatabaseTypeOption";

    @CollectorConfigurationOptionIri(INFORMATION_SCHEMA_COLLECTOR_CSV_DIRECTORY_OPTION_IRI)
    private final String csvFilesDirectory;

    @CollectorConfigurationOptionIri(INFORMATION_SCHEMA_COLLECTOR_SERVER_OPTION_IRI)
    private final String host;

    /**
     * Boxed so that an unset port stays null and can be told apart from a configured one.
     */
    @CollectorConfigurationOptionIri(INFORMATION_SCHEMA_COLLECTOR_PORT_OPTION_IRI)
    private final Integer port;

    @CollectorConfigurationOptionIri(INFORMATION_SCHEMA_COLLECTOR_DATABASE_OPTION_IRI)
    private final String database;

    @CollectorConfigurationOptionIri(INFORMATION_SCHEMA_COLLECTOR_DATABASE_TYPE_OPTION_IRI)
    private final SupportedDatabaseTypes databaseType;

    /**
     * Gets database location by combining the host and port to the database server
     *
     * @return the database location
     */
    public String getDatabaseLocation() {
        // The location is host and port joined by a colon, for example host "db1" with port 1433
        // gives "db1:1433"; a null host is written as the text "null".
        String ret = host + ":";

        if (port != null) {
            ret += port;
        } else {
            // With no port configured the default for the database type fills in, so a SQLSERVER
            // configuration without a port takes the port CollectorUtil gives for the sqlserver
            // resource.
            ret += getDefaultPort();
        }
        return ret;
    }

    /**
     * Gets the default jdbc port for the database.
     *
     * @return the default port
     */
    public Integer getDefaultPort() {
        return CollectorUtil.getDefaultDatabasePort(getDatabaseTypeResource());
    }

    /**
     * Gets database type resource or returns generic DWEC DatabaseType if the database type is unknown.
     *
     * @return the DWEC Database type resource
     */
    public Resource getDatabaseTypeResource() {
        // Enum constants are compared by reference; a null databaseType matches neither branch and
        // falls through to the generic type.
        if (databaseType == SupportedDatabaseTypes.SQLSERVER) {
            return DWECDatabaseTypes.sqlserver;
        } else if (databaseType == SupportedDatabaseTypes.ORACLE) {
            return DWECDatabaseTypes.oracle;
        } else {
            return DWECDatabaseTypes.generic;
        }
    }
}
