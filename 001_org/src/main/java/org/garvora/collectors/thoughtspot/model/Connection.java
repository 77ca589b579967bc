/*
 * Wraps connection details read from JSON and turns the connection's type string into database
 * type info for later cataloging. getDatabaseType reads details, checks that a parsed
 * configuration exists, then maps known type strings to lookup keys. It logs a warning through the
 * supplied handler when no type is resolved. When no type is resolved, it returns null.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.garvora.KosCollectorLogMessageHandler;
import org.garvora.KosCollectorsTerms;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Connection {

    private static final Logger log = LoggerFactory.getLogger(Connection.class);

    private ConnectionDetails details;

    /**
     * Returns null without logging when details or their parsed configuration are absent; only a
     * present configuration leads to the type lookup and a possible warning.
     */
    public DatabaseTypeUtil.DatabaseTypeInfo getDatabaseType(KosCollectorLogMessageHandler logMessageHandler) {
        DatabaseTypeUtil.DatabaseTypeInfo dbType = null;
        // The null check on details must come first, since the type lookup below calls details
        // again and relies on it being non-null here.
        ConnectionConfiguration connectionConfig = details != null
                ? details.getParsedConfiguration()
                : null;
        if (connectionConfig != null) {
            dbType = switch (details.getType()) {
                case "RDBMS_REDSHIFT" -> DatabaseTypeUtil.getDatabaseTypeInfo("redshift");
                case "RDBMS_DATABRICKS" -> DatabaseTypeUtil.getDatabaseTypeInfo("databricks");
                case "RDBMS_SQLSERVER" -> DatabaseTypeUtil.getDatabaseTypeInfo("sqlserver");
                case "RDBMS_MYSQL" -> DatabaseTypeUtil.getDatabaseTypeInfo("mysql");
                case "RDBMS_POSTGRES" -> DatabaseTypeUtil.getDatabaseTypeInfo("postgres");
                default -> null;
            };
            // Snowflake and BigQuery are not switch cases, so they reach this fallback. For
            // example, "RDBMS_SNOWFLAKE" hits default, leaving dbType null, then resolves to the
            // "snowflake" info here.
            if (dbType == null) {
                boolean includeSnowflake = "RDBMS_SNOWFLAKE".equals(details.getType());
                boolean includeBigQuery = "RDBMS_GCP_BIGQUERY".equals(details.getType());
                if (includeSnowflake) {
                    dbType = DatabaseTypeUtil.getDatabaseTypeInfo("snowflake");
                } else if (includeBigQuery) {
                    dbType = DatabaseTypeUtil.getDatabaseTypeInfo("bigquery");
                }
            }
            // Also triggers if a matched lookup key returned null, so the warning covers both
            // unmapped type strings and failed lookups.
            if (dbType == null) {
                log.warn(logMessageHandler.handleWarningMessage(
                        KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection,
                        String.format(
                                "Unknown or currently unsupported database type encountered %s, the cataloged resources for this database may not be accurate",
                                details.getType())));
            }
        }
        return dbType;
    }
}
