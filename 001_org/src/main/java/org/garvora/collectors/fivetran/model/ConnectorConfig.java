/*
 * Jackson bean of the connector "config" fields this collector reads; any field a connector type
 * does not send stays null.
 */
package org.garvora.collectors.fivetran.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * The connector's "config" object; which fields are set depends on the connector type.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConnectorConfig {
    private String source;
    private String database;
    private String host;
    /**
     * An Integer, so an absent port stays null rather than 0.
     */
    private Integer port;
    @JsonProperty("connection_type")
    private String connectionType;
    @JsonProperty("aws_region_code")
    private String awsRegionCode;
    private String region;
    private String bucket;
    @JsonProperty("conversion_window_size")
    private Integer conversionWindowSize;
    /**
     * Kept as whatever JSON shape Jackson produces, because its structure varies by connector.
     */
    private Object fields;
    private String folder;
    @JsonProperty("folder_id")
    private String folderId;
    @JsonProperty("named_range")
    private String namedRange;
    @JsonProperty("report_type")
    private String reportType;
    private String s3bucket;
    @JsonProperty("sheet_id")
    private String sheetId;
    @JsonProperty("sync_mode")
    private String syncMode;
}
