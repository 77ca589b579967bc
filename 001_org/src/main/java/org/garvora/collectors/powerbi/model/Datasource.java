/*
 * Models a Power BI datasource read by Jackson, and works out what kind of source it is and how to
 * identify it. isDatabaseType checks the type against a table of database kinds. For an
 * "Extension" source it reads the real kind from the connection details and writes it back into
 * datasourceType, so later reads of the type see that kind instead. getDsnValue pulls a DSN out of
 * any connection-detail value with a regex. getDataSourceIdentifyingInfo builds a key from server
 * and database, path, url, connection string or an extension path, in that order of preference.
 */
package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import org.apache.jena.rdf.model.Resource;
import org.garvora.KosTerms;
import org.garvora.util.JsonUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode
@ToString
public class Datasource implements PowerBIObject {

    private static final Logger log = LoggerFactory.getLogger(Datasource.class);

    /**
     * Maps datasourceType strings to KosTerms database type resources; lookups are case-sensitive,
     * which is why both PostgreSql and PostgreSQL are listed.
     */
    public static final Map<String, Resource> currentSupportedDbSources =
            Map.ofEntries(
                    Map.entry("PostgreSql", KosTerms.DB_TYPE_POSTGRESQL),
                    Map.entry("PostgreSQL", KosTerms.DB_TYPE_POSTGRESQL),
                    Map.entry("Snowflake", KosTerms.DB_TYPE_SNOWFLAKE),
                    Map.entry("DB2", KosTerms.DB_TYPE_DB2),
                    Map.entry("Sql", KosTerms.DB_TYPE_SQLSERVER),
                    Map.entry("MySql", KosTerms.DB_TYPE_MYSQL),
                    Map.entry("Oracle", KosTerms.DB_TYPE_ORACLE),
                    Map.entry("AmazonRedshift", KosTerms.DB_TYPE_REDSHIFT),
                    Map.entry("Sybase", KosTerms.DB_TYPE_SQL_ANYWHERE),
                    Map.entry("Teradata", KosTerms.DB_TYPE_TERADATA),
                    Map.entry("Databricks", KosTerms.DB_TYPE_DATABRICKS),
                    Map.entry("AmazonAthena", KosTerms.DB_TYPE_ATHENA)
            );

    /**
     * Exact, case-sensitive type names that isFileSourceType treats as tabular file sources.
     */
    private static final List<String> currentSupportedTabularFileSourceTypes = List.of("File", "Excel", "Csv");

    /**
     * Connection-detail keys that can hold an extension source's path; the next set lists the keys
     * that can hold its kind.
     */
    private static final Set<String> EXTENSION_SOURCE_PATH_KEYS = Set.of("extensionDataSourcePath", "path");
    private static final Set<String> EXTENSION_SOURCE_KIND_KEYS = Set.of("extensionDataSourceKind", "kind");

    /**
     * Finds a DSN at the start of the string or after a semicolon, case-insensitively, written
     * either as dsn=... or as a JSON-like {"DSN": ...}. Group 1 captures a quoted value and group
     * 2 an unquoted one that runs up to ; { or }. For example, "Driver=x;DSN=Sales;Uid=u" gives
     * Sales through group 2, and {"DSN":"Sales"} gives Sales through group 1.
     */
    private static final Pattern DSN_PATTERN = Pattern.compile("(?:^|;)\\s*(?:dsn=|\\{\"DSN\"\\s*:\\s*)(?:\"([^\";]+)\"|([^;{}]+))}?", Pattern.CASE_INSENSITIVE);

    @Getter private String name;
    @Getter private String datasourceType;
    @Getter private String datasourceId;
    @Getter private String gatewayId;
    @Getter private Map<String, String> connectionDetails;


    /**
     * Determine if this datasource represents a supported DB type
     * @return true if the datasource type (or the kind of an extension source) is a supported DB type
     */
    public boolean isDatabaseType() {
        // Stays false for a null type, or for an unlisted type that is not an Extension with a
        // supported kind.
        boolean isDatabase = false;

        if (getDatasourceType() != null) {
            if (currentSupportedDbSources.containsKey(getDatasourceType())) {
                isDatabase = true;
            } else {
                // Extension sources carry their actual type in the connection details - extract it for later use
                if (getConnectionDetails() != null && getDatasourceType().equals("Extension")) {
                    // If more than one kind key is present, the first in the map's iteration order
                    // wins.
                    String matchingKey = getConnectionDetails().keySet().stream().filter(EXTENSION_SOURCE_KIND_KEYS::contains).findFirst().orElse(null);
                    if (matchingKey != null) {
                        String type = getConnectionDetails().get(matchingKey);
                        if (type != null && currentSupportedDbSources.containsKey(type)) {
                            // For example, an Extension with kind=Snowflake becomes type
                            // Snowflake, so a second call returns true through the direct lookup
                            // above.
                            setDatasourceType(type);
                            isDatabase = true;
                        }
                    }
                }
            }
        }
        return isDatabase;
    }

    /**
     * Returns the DSN from the first connection-detail value, in map iteration order, that the
     * pattern matches; returns null when the details are null or no value matches.
     */
    public String getDsnValue() {
        String dsnValue = null;
        if (getConnectionDetails() != null) {
            dsnValue = getConnectionDetails().values().stream()
                    .filter(v -> v != null && DSN_PATTERN.matcher(v).find())
                    .map(this::extractDsnValue)
                    .filter(Optional::isPresent)
                    .map(Optional::get)
                    .findFirst()
                    .orElse(null);
        }
        return dsnValue;
    }


    private Optional<String> extractDsnValue(String value) {
        Optional<String> ret = Optional.empty();
        Matcher matcher = DSN_PATTERN.matcher(value);
        if (matcher.find()) {
            // The two capture groups are alternatives, so only one of them is non-null for a
            // match, and that one becomes the result.
            for (int i = 1; i <= matcher.groupCount(); i++) {
                String dsnValue = matcher.group(i);
                if (dsnValue != null) {
                    ret = Optional.of(dsnValue);
                }
            }
        }
        return ret;
    }

    /**
     * Determine if this datasource represents a type of tabular file source we support
     * @return true if the datasource type is a supported file source type
     */
    public boolean isFileSourceType() {
        // Exact, case-sensitive match; an Extension source is never a file source here.
        return this.getDatasourceType() != null &&
            currentSupportedTabularFileSourceTypes.contains(this.getDatasourceType());
    }

    /**
     *  Gets a "identifying information" for this data source - this can be any string and
     *  should consistently identify the same source each time
     */
    public String getDataSourceIdentifyingInfo() {

        String key = null;

        if (connectionDetails != null) {

            // Branches run in a fixed priority, so server wins even when path, url or
            // connectionString are also present. For example, server=db1 with database=sales gives
            // "db1;sales", and server=db1 alone gives "db1".
            if (connectionDetails.containsKey("server")) {
                // The combination of 'server' and 'database' identifies the source
                key = connectionDetails.get("server");
                if (connectionDetails.containsKey("database")) {
                    key += ";" + connectionDetails.get("database");
                }
            } else if (connectionDetails.containsKey("path")) {
                key = connectionDetails.get("path");
            } else if (connectionDetails.containsKey("url")) {
                key = connectionDetails.get("url");
            } else if (connectionDetails.containsKey("connectionString")) {
                key = connectionDetails.get("connectionString");
            } else {
                // The path key was already handled above, so in practice only
                // extensionDataSourcePath can match here.
                String matchingKey = getConnectionDetails().keySet().stream().filter(EXTENSION_SOURCE_PATH_KEYS::contains).findFirst().orElse(null);
                if (matchingKey != null) {
                    key = getExtensionSourcePathKey(matchingKey);
                }
            }
        }

        // A null key is logged rather than thrown, and null is returned, so callers must handle
        // it.
        if (key == null) {
            log.warn("An unexpected/unknown format was encountered for data source with id " +
                this.datasourceId + ", missing expected key/value pairs in the connection details");
            if (connectionDetails != null) {
                log.debug("Connection details: " + connectionDetails.entrySet());
            }
        }

        return key;
    }

    /**
     * Returns the raw path value, or host;httpPath when that value parses as a Databricks path
     * object.
     */
    private String getExtensionSourcePathKey(String pathKey) {
        String key = connectionDetails.get(pathKey);
        // Databricks extension paths are JSON - use host and httpPath as the key if they parse, otherwise the raw path value is the key
        try {
            DatabricksExtensionDataSourcePath sourcePathObject =
                    JsonUtil.parseJsonObject(key, DatabricksExtensionDataSourcePath.class);
            // For example, a host of h and an httpPath of /sql/1 give the key "h;/sql/1".
            key = sourcePathObject.getHost() + ";" + sourcePathObject.getHttpPath();
        } catch (JsonProcessingException e) {
            // Not JSON - keep the raw path value as the key
        }

        return key;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Also called by isDatabaseType to replace "Extension" with the resolved kind.
     */
    public void setDatasourceType(String datasourceType) {
        this.datasourceType = datasourceType;
    }

    public void setDatasourceId(String datasourceId) {
        this.datasourceId = datasourceId;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public void setConnectionDetails(Map<String, String> connectionDetails) {
        this.connectionDetails = connectionDetails;
    }
}
