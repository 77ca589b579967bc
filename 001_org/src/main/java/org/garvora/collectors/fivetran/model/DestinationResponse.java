/*
 * Holds the reply to a single-destination call: a status code and one Destination.
 */
package org.garvora.collectors.fivetran.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DestinationResponse {
    private String code;
    private Destination data;
}
