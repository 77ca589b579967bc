/*
 * Translates a Tableau connection's type string into a database type resource through a fixed
 * lookup table, returning the generic type and logging a warning whenever the string is null or
 * absent from the table.
 */
package world.data.catalog.collector.tableau.graph;

import static java.util.Map.entry;

import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.apache.jena.rdf.model.Resource;
import org.garvora.KosCollectorsTerms;

import world.data.catalog.collector.DwccLogMessageHandler;
import world.data.dwec.DWECDatabaseTypes;

@Slf4j
final class TableauDatabaseTypeUtil {

    static final String GENERIC_ODBC_CONNECTION_TYPE = "genericodbc";

    /**
     * Keys match exactly and case-sensitively, and several keys can share one target, e.g.
     * hadoophive and hive both give hive; Map.ofEntries rejects duplicate keys at class load.
     */
    private static final Map<String, Resource> DB_TYPE_MAP = Map.ofEntries(
            entry("athena", DWECDatabaseTypes.athena),
            entry("bigquery", DWECDatabaseTypes.bigquery),
            entry("azure_sql_dw", DWECDatabaseTypes.azuresynapse),
            entry("db2", DWECDatabaseTypes.db2),
            entry("denodo", DWECDatabaseTypes.denodo),
            entry("hadoophive", DWECDatabaseTypes.hive),
            entry("hive", DWECDatabaseTypes.hive),
            entry("mariadb", DWECDatabaseTypes.mysql),
            entry("mysql", DWECDatabaseTypes.mysql),
            entry("oracle", DWECDatabaseTypes.oracle),
            entry("postgres", DWECDatabaseTypes.postgresql),
            entry("presto", DWECDatabaseTypes.presto),
            entry("redshift", DWECDatabaseTypes.redshift),
            entry("snowflake", DWECDatabaseTypes.snowflake),
            entry("sybasease", DWECDatabaseTypes.sql_anywhere),
            entry("sqlserver", DWECDatabaseTypes.sqlserver),
            entry("teradata", DWECDatabaseTypes.teradata),
            entry("vertica", DWECDatabaseTypes.vertica),
            entry("salesforce", DWECDatabaseTypes.salesforce),
            entry(GENERIC_ODBC_CONNECTION_TYPE, DWECDatabaseTypes.generic),
            entry("splunk", DWECDatabaseTypes.splunk)
    );

    /**
     * Never returns null: a known type gives its mapped resource and anything else gives the
     * generic type.
     */
    static Resource getDwecDatabaseTypeForConnectionType(TableauConnection tableauConnection, DwccLogMessageHandler logMessageHandler) {
        String connectionType = tableauConnection.getConnectionType();
        Resource defaultType = DWECDatabaseTypes.generic;

        // The null test must come first because this immutable map throws NullPointerException on
        // containsKey(null); e.g. "Oracle" with a capital O also misses and is warned about.
        if(connectionType == null || !DB_TYPE_MAP.containsKey(connectionType)) {
               log.warn(logMessageHandler.handleWarningMessage(
                KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                "Connection Type " + connectionType + " found in Tableau object of type " + tableauConnection.getClass().getName()
                        + " with luid " + tableauConnection.getLuid() + " is unknown or not supported.",
                "Contact data.world support for further assistance."
            ));

            // Unknown or missing connection types fall back to the generic database type
        }

        // Null is again excluded before getOrDefault for the same reason, so only non-null unknown
        // types reach the generic default here.
        return connectionType == null ? defaultType : DB_TYPE_MAP.getOrDefault(connectionType, defaultType);
    }

}
