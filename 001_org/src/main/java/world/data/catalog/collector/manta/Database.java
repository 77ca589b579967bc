/*
 * Models a database node from the MANTA graph, taking its host from the label of an optional
 * server node and holding its schemas in the base class's children map. A type string, set through
 * the Lombok-generated setter, is resolved to a DWEC database type resource and a default port
 * through a map keyed by MANTA type names. A PostgreSQL type on a host containing
 * "redshift.amazon" is treated as Redshift before that map is consulted. Default ports are read
 * from defaultPort triples in the DWEC model, and every warning goes through logWarning, with port
 * warnings issued once per type name for as long as the class is loaded.
 */
package world.data.catalog.collector.manta;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.extern.slf4j.Slf4j;

import org.apache.jena.graph.Node;
import org.apache.jena.graph.Triple;
import org.apache.jena.rdf.model.Resource;

import world.data.catalog.collector.DwccLogMessageHandler;
import world.data.dwec.DWEC;
import world.data.dwec.DWECDatabaseTypes;

@Slf4j
@Data
@EqualsAndHashCode(callSuper = true)
public class Database extends AbstractMantaDatabaseObject<Void, Schema> {

    private String host;
    /**
     * MANTA type name used as the key into databaseTypeMap, such as "Oracle" or "MSSQL"; null or
     * an unlisted name falls back to the generic type with a warning.
     */
    private String type;

    /**
     * Built in the constructor for each instance, so the DWEC model is queried for every listed
     * type each time a Database is created.
     */
    private final Map<String, DatabaseTypeInfo> databaseTypeMap;

    /**
     * A null server node is only warned about, not rejected; it leaves host null, which also rules
     * out the Redshift check later.
     */
    Database(MantaNode databaseNode, MantaNode serverNode, DwccLogMessageHandler logMessageHandler) {
        super(databaseNode);

        if (serverNode == null) {
            logWarning(logMessageHandler, "No server node found for database node with ID " + databaseNode.getId());
        } else {
            host = serverNode.getLabel();
        }
        databaseTypeMap = populateDatabaseTypeMap(logMessageHandler);
    }

    @Override
    public String toString() {
        return "Database{" +
                "host=" + host +
                ", type=" + type +
                ", id=" + id +
                ", name=" + name +
                '}';
    }

    public Map<String, Schema> getSchemas() {
        return children;
    }

    /**
     * Starts from the generic type and replaces it only on a Redshift match or a map hit; e.g.
     * type "DB2" yields the db2 resource, while type "XYZ" logs a warning and yields generic.
     */
    public Resource getDatabaseTypeResource(DwccLogMessageHandler logMessageHandler) {
        Resource ret = DWECDatabaseTypes.generic;
        // Checked before the map lookup because "PostgreSQL" is also a map key and would otherwise
        // yield the plain postgresql resource.
        if (isRedshiftDatabase(type, host)) {
            ret = DWECDatabaseTypes.redshift;
        } else {
            DatabaseTypeInfo mappedTypeInfo = databaseTypeMap.get(type);
            if (mappedTypeInfo == null) {
                logWarning(logMessageHandler, "Unexpected database found in MANTA graph: " + type);
            } else {
                ret = mappedTypeInfo.databaseTypeResource;
            }
        }
        return ret;
    }

    public Integer getDefaultPort(DwccLogMessageHandler logMessageHandler) {
        return getDefaultPort(type, host, logMessageHandler);
    }

    /**
     * Static form for callers without an instance; on each non-Redshift call it rebuilds the whole
     * type map, querying the DWEC model for all ten types.
     */
    public static Integer getDefaultPort(String type, String host, DwccLogMessageHandler logMessageHandler) {
        Integer ret = null;
        if (isRedshiftDatabase(type, host)) {
            // The Redshift port is looked up directly, and the label "PostgreSQL/Redshift" keeps
            // its one-time warning apart from the plain PostgreSQL one.
            ret = getDefaultPortForDatabaseResource(DWECDatabaseTypes.redshift, "PostgreSQL/Redshift", logMessageHandler);
        } else {
            DatabaseTypeInfo mappedTypeInfo = populateDatabaseTypeMap(logMessageHandler).get(type);
            if (mappedTypeInfo == null) {
                logWarning(logMessageHandler, "Unexpected database found in MANTA graph: " + type);
            } else {
                // May still be null when the DWEC model has no single integer port for that type.
                ret = mappedTypeInfo.port;
            }
        }
        return ret;
    }

    /**
     * String.matches needs the whole host to match, hence the leading and trailing .*; the check
     * is case-sensitive, so "Redshift.Amazon" is not matched, nor is any type other than exactly
     * "PostgreSQL".
     */
    static boolean isRedshiftDatabase(String type, String host) {
        boolean ret = false;
        if ("PostgreSQL".equals(type) && host != null && host.matches(".*redshift\\.amazon.*")) {
            ret = true;
        }
        return ret;
    }

    /**
     * ODBC, Netezza and Cognos all map to the generic resource and so share its default port, but
     * their warnings are tracked separately because the warned set is keyed by the MANTA name, not
     * the resource.
     */
    private static final  Map<String, DatabaseTypeInfo> populateDatabaseTypeMap(DwccLogMessageHandler logMessageHandler) {
        Map<String, DatabaseTypeInfo> ret = new HashMap<>();
        ret.put("Teradata", new DatabaseTypeInfo(DWECDatabaseTypes.teradata, getDefaultPortForDatabaseResource(DWECDatabaseTypes.teradata, "Teradata", logMessageHandler)));
        ret.put("PostgreSQL", new DatabaseTypeInfo(DWECDatabaseTypes.postgresql, getDefaultPortForDatabaseResource(DWECDatabaseTypes.postgresql, "PostgreSQL", logMessageHandler)));
        ret.put("Oracle", new DatabaseTypeInfo(DWECDatabaseTypes.oracle, getDefaultPortForDatabaseResource(DWECDatabaseTypes.oracle, "Oracle", logMessageHandler)));
        ret.put("MSSQL", new DatabaseTypeInfo(DWECDatabaseTypes.sqlserver, getDefaultPortForDatabaseResource(DWECDatabaseTypes.sqlserver, "MSSQL", logMessageHandler)));
        ret.put("Hive", new DatabaseTypeInfo(DWECDatabaseTypes.hive, getDefaultPortForDatabaseResource(DWECDatabaseTypes.hive, "Hive", logMessageHandler)));
        ret.put("DB2", new DatabaseTypeInfo(DWECDatabaseTypes.db2, getDefaultPortForDatabaseResource(DWECDatabaseTypes.db2, "DB2", logMessageHandler)));
        ret.put("ODBC", new DatabaseTypeInfo(DWECDatabaseTypes.generic, getDefaultPortForDatabaseResource(DWECDatabaseTypes.generic, "ODBC", logMessageHandler)));
        ret.put("Snowflake", new DatabaseTypeInfo(DWECDatabaseTypes.snowflake, getDefaultPortForDatabaseResource(DWECDatabaseTypes.snowflake, "Snowflake", logMessageHandler)));


        // These databases are mapped to the generic DWEC database type
        ret.put("Netezza", new DatabaseTypeInfo(DWECDatabaseTypes.generic, getDefaultPortForDatabaseResource(DWECDatabaseTypes.generic, "Netezza", logMessageHandler)));
        ret.put("Cognos", new DatabaseTypeInfo(DWECDatabaseTypes.generic, getDefaultPortForDatabaseResource(DWECDatabaseTypes.generic, "Cognos", logMessageHandler)));
        return ret;
    }
    /**
     * Static, so once a type name has been warned about, it is not warned about again while the
     * class stays loaded, even across Database instances and different handlers.
     */
    private final static Set<String> WARNED_MANTA_DATABASE_PORTS = new HashSet<>();
    private final static Integer getDefaultPortForDatabaseResource(Resource dbResource, String mantaType, DwccLogMessageHandler logMessageHandler) {
        Integer ret = null;
        // Uses the graph API so the number of default port triples for the resource can be checked
        List<Triple> portTriples = DWECDatabaseTypes.getModel().getGraph().find(dbResource.asNode(), DWEC.defaultPort.asNode(), Node.ANY).toList();
        // Zero triples and two or more triples are treated alike: both leave the port null.
        if (portTriples.size() != 1) {
            // No single default port configured: warn once per database type instead of failing
            if (!WARNED_MANTA_DATABASE_PORTS.contains(mantaType)) {
                logWarning(logMessageHandler, "Database " + mantaType + " does not have exactly one default port " +
                        "configured in DWEC, so none will be included in database locations by default");
                WARNED_MANTA_DATABASE_PORTS.add(mantaType);
            }
        } else {
            // The literal's value is turned into a string before parsing, so an integer literal
            // 1234 and a string literal "1234" both give 1234, while "12a4" gives null.
            String portString = portTriples.get(0).getObject().getLiteralValue().toString();
            try {
                ret = Integer.parseInt(portString);
            } catch (NumberFormatException nfe) {
                if (!WARNED_MANTA_DATABASE_PORTS.contains(mantaType)) {
                    logWarning(logMessageHandler, "Database " + mantaType + " has a non-integer default port " +
                            "configured in DWEC, so none will be included in database locations by default. Value is " + portString);
                    WARNED_MANTA_DATABASE_PORTS.add(mantaType);
                }
            }
        }
        return ret;
    }

    /**
     * The handler may rewrite the message, and its return value is what gets logged; with a null
     * handler the message is logged unchanged.
     */
    private static void logWarning(DwccLogMessageHandler logMessageHandler, String logMsg) {
        if (logMessageHandler != null) {
            logMsg = logMessageHandler.handleWarningMessage(logMsg);
        }
        log.warn(logMsg);
    }

    /**
     * Pairs a DWEC type resource with its default port, which is null when DWEC had no single
     * integer port.
     */
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    private static final class DatabaseTypeInfo {
        Resource databaseTypeResource;
        Integer port;
    }
}
