package org.garvora.collectors.fivetran.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import lombok.Getter;

import org.garvora.collectors.jdbc.DatabaseTypeUtil;

/**
 * A group's destination. Like Connector, it maps its service to a database type name of
 * DatabaseTypeUtil and derives the database location from its config.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
public class Destination {
  /**
   * A service that is not listed here has no database type, so no default port is looked up for it
   * either.
   */
  private static final Map<String, String> fivetranServiceToTypeName = Map.ofEntries(
      Map.entry("postgres_warehouse", "postgresql"),
      Map.entry("postgres_rds_warehouse", "postgresql"),
      Map.entry("aurora_postgres_warehouse", "postgresql"),
      Map.entry("azure_postgres_warehouse", "postgresql"),
      Map.entry("postgres_gcp_warehouse", "postgresql"),
      Map.entry("snowflake", "snowflake"),
      Map.entry("redshift", "redshift"),
      Map.entry("big_query", "bigquery"),
      Map.entry("managed_big_query", "bigquery"),
      Map.entry("databricks", "databricks"),
      Map.entry("mysql_warehouse", "mysql"),
      Map.entry("mysql_rds_warehouse", "mysql"),
      Map.entry("sql_server_warehouse", "mssql"),
      Map.entry("azure_sql_data_warehouse", "mssql")
  );
  private String id;
  @JsonProperty("group_id")
  private String groupId;
  private String service;
  private String region;
  @JsonProperty("time_zone_offset")
  private String timeZoneOffset;
  @JsonProperty("setup_status")
  private String setupStatus;
  /**
   * Starts non-null so the getters below can read it without a null check when the JSON has no
   * config.
   */
  private DestinationConfig config = new DestinationConfig();

  public String getDatabaseType() {
    // Guards against null because Map.ofEntries throws on get(null).
    return service == null ? null : fivetranServiceToTypeName.get(service);
  }

  /**
   * Databricks destinations name their host server_host_name; the others name it host.
   */
  public String getHostName() {
    return config.getHost() != null ? config.getHost() : config.getServerHostName();
  }

  /**
   * The configured port comes first, then the default for the mapped type; -1 when neither is
   * known.
   */
  public int getResolvedPort() {
    int ret = -1;
    if (config.getPort() != null) {
      ret = config.getPort();
    } else if (getDatabaseType() != null) {
      ret = DatabaseTypeUtil.getDatabaseTypeDefaultPort(getDatabaseType());
    }
    return ret;
  }

  public String getDatabaseLocation() {
    String host = getHostName();
    int port = getResolvedPort();
    // E.g. host h with port 5439 gives "h:5439". A port of 0 or less is left out, and a null host
    // gives null even when a port is known.
    return host == null ? null : host + (port > 0 ? ":" + port : "");
  }

  /**
   * The database name, or the project id for BigQuery destinations, which have no database.
   */
  public String getDatabaseId() {
    // The database name comes first, so the project id is used only when no database is
    // configured.
    return config.getDatabase() != null ? config.getDatabase() : config.getProjectId();
  }
}
