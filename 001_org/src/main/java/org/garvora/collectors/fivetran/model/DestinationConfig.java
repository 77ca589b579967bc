/*
 * Binds a JSON destination configuration object into nullable fields, renaming snake_case keys
 * through JsonProperty and ignoring any key not declared here. Lombok generates the accessors and
 * value equality.
 */
package org.garvora.collectors.fivetran.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DestinationConfig {
    private String host;
    /**
     * Boxed so that an absent or null port stays null instead of defaulting to zero.
     */
    private Integer port;
    private String database;

    @JsonProperty("connection_type")
    private String connectionType;

    @JsonProperty("snowflake_region")
    private String snowflakeRegion;

    @JsonProperty("snowflake_cloud")
    private String snowflakeCloud;

    @JsonProperty("project_id")
    private String projectId;

    @JsonProperty("data_set_location")
    private String dataSetLocation;

    private String bucket;

    @JsonProperty("server_host_name")
    private String serverHostName;

    @JsonProperty("http_path")
    private String httpPath;

    @JsonProperty("external_location")
    private String externalLocation;
}
