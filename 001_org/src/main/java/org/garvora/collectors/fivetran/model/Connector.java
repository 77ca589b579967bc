/*
 * Jackson-bound connector detail that also derives database facts from its fields. The connector
 * type id is looked up in a static table to decide whether the connector reads a database and
 * which database type it is. That type supplies a default port when the config has none.
 * getDatabaseLocation joins the host with that port, and getDataSourceId picks a database name or
 * a sheet identifier from the nested config.
 */
package org.garvora.collectors.fivetran.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.ZonedDateTime;
import java.util.Map;

import lombok.Getter;

import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
public class Connector {

  private static final Logger log = LoggerFactory.getLogger(Connector.class);


  /**
   * Keys are connector type ids and values are the database type names passed to DatabaseTypeUtil.
   * Only ids listed here count as database connectors, and variants of one engine share a value,
   * for example aurora and mysql_rds both map to mysql.
   */
  private static final Map<String, String> fivetranDbNameToTypeName = Map.ofEntries(
      Map.entry("maria", "mysql"),
      Map.entry("maria_rds", "mysql"),
      Map.entry("aurora", "mysql"),
      Map.entry("mysql", "mysql"),
      Map.entry("mysql_rds", "mysql"),
      Map.entry("mysql_azure", "mysql"),
      Map.entry("maria_azure", "mysql"),
      Map.entry("google_cloud_mysql", "mysql"),
      Map.entry("magento_mysql", "mysql"),
      Map.entry("magento_mysql_rds", "mysql"),
      Map.entry("oracle", "oracle"),
      Map.entry("oracle_rac", "oracle"),
      Map.entry("oracle_rds", "oracle"),
      Map.entry("oracle_ebs", "oracle"),
      Map.entry("postgres", "postgresql"),
      Map.entry("aurora_postgres", "postgresql"),
      Map.entry("azure_postgres", "postgresql"),
      Map.entry("google_cloud_postgresql", "postgresql"),
      Map.entry("heroku_postgres", "postgresql"),
      Map.entry("postgres_rds", "postgresql"),
      Map.entry("sql_server", "mssql"),
      Map.entry("sql_server_rds", "mssql"),
      Map.entry("azure_sql_db", "mssql")
  );
  private String id;
  private String name;
  @JsonProperty("group_id")
  private String groupId;
  @JsonProperty("connector_type_id")
  private String connectorTypeId;
  @JsonProperty("version")
  private String version;
  private String schema;
  private Boolean paused;
  @JsonProperty("pause_after_trial")
  private Boolean pauseAfterTrial;
  @JsonProperty("connected_by")
  private String connectedBy;
  @JsonProperty("created_at")
  private ZonedDateTime createdAt;
  @JsonProperty("succeeded_at")
  private ZonedDateTime succeededAt;
  @JsonProperty("failed_at")
  private ZonedDateTime failedAt;
  @JsonProperty("sync_frequency")
  private Integer syncFrequency;
  @JsonProperty("daily_sync_time")
  private String dailySyncTime;
  @JsonProperty("schedule_type")
  private String scheduleType;
  /**
   * Defaults to empty objects so the methods below can read config without null checks when the
   * JSON omits these blocks.
   */
  private ConnectorStatus status = new ConnectorStatus();
  private ConnectorConfig config = new ConnectorConfig();
  @JsonProperty("destination_schema")
  private DestinationSchema destinationSchema = new DestinationSchema();

  public boolean isDatabaseConnector() {
    return getConnectorTypeId() != null && fivetranDbNameToTypeName.containsKey(
        getConnectorTypeId());
  }

  /**
   * Returns null for a type id that is not in the table.
   */
  public String getDatabaseType() {
    return fivetranDbNameToTypeName.get(connectorTypeId);
  }

  /**
   * An explicit config port wins; otherwise a listed type id yields that database type's default
   * port, and anything else gives -1. For example, postgres_rds with no port resolves through
   * postgresql to its default port.
   */
  public int getResolvedPort() {
    int ret = -1;
    if (config.getPort() != null) {
      ret = config.getPort();
    } else {
      String dbTypeName =
          connectorTypeId != null ? fivetranDbNameToTypeName.get(connectorTypeId) : null;
      if (dbTypeName != null) {
        ret = DatabaseTypeUtil.getDatabaseTypeDefaultPort(dbTypeName);
      }
    }
    return ret;
  }

  /**
   * Null when no host is set; only a positive port is appended, so host h with port 3306 gives
   * h:3306, while port -1 gives just h.
   */
  public String getDatabaseLocation() {
    String dbLocation = null;
    if (config.getHost() != null) {
      int port = getResolvedPort();
      dbLocation = config.getHost() + (port > 0 ? ":" + port : "");
    }
    return dbLocation;
  }

  /**
   * Prefers the database name, then a sheet id with an optional named-range suffix (sheet s1 with
   * range r gives s1:r); with neither, it logs a warning and returns null.
   */
  public String getDataSourceId() {
    String id = null;
    if (config.getDatabase() != null) {
      id = config.getDatabase();
    } else if (config.getSheetId() != null) {
      id = config.getSheetId()
          + (config.getNamedRange() != null ? ":" + config.getNamedRange() : "");
    } else {
      log.warn("The data source id for connector type " + connectorTypeId + " "
          + "was not found. Contact support for to update the Fivetran collector to retrieve "
          + "the correct unique identifier for this type.");
    }
    return id;
  }
}
