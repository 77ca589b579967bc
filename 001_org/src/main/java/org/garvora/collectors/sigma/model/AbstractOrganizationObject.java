package org.garvora.collectors.sigma.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.ZonedDateTime;

import lombok.Data;

/**
 * What every object of the Sigma organization API carries: who made it and changed it, and when
 * (ISO-8601 times, read from their text).
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AbstractOrganizationObject {
    private String createdBy;
    private ZonedDateTime createdAt;
    private String updatedBy;
    private ZonedDateTime updatedAt;

    @JsonProperty("createdAt")
    public void setCreatedAt(String createdAt) {
        // Jackson hands over the raw text. ZonedDateTime.parse needs an offset or zone in it, so a
        // bare local time fails the read with a DateTimeParseException. A null stays null.
        this.createdAt = createdAt == null ? null : ZonedDateTime.parse(createdAt);
    }

    @JsonProperty("updatedAt")
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt == null ? null : ZonedDateTime.parse(updatedAt);
    }
}
