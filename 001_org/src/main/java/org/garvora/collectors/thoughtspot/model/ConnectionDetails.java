package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConnectionDetails {
    /** The connection's settings as JSON text. */
    private String configuration;
    private String name;
    private String type;

    /** The settings read from their JSON text; null when there are none or they can't be read. */
    @JsonIgnore
    public ConnectionConfiguration getParsedConfiguration() {
        try {
            // A new ObjectMapper on each call. ConnectionConfiguration ignores unknown keys, so
            // only malformed text reaches the catch.
            return configuration == null ? null : new ObjectMapper().readValue(configuration, ConnectionConfiguration.class);
        } catch (JsonProcessingException e) {
            // Unreadable text gives null just as absent text does, so callers cannot tell the two
            // apart.
            return null;
        }
    }
}
