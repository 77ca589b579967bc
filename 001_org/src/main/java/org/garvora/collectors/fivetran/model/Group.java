/*
 * A Fivetran group as Jackson reads it: JSON created_at is parsed into a ZonedDateTime, and
 * unknown keys are skipped.
 */
package org.garvora.collectors.fivetran.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.ZonedDateTime;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Group {
    private String id;
    private String name;
    @JsonProperty("created_at")
    private ZonedDateTime createdAt;
}
