/*
 * Describes one cleanse step read from JSON, with flags for whether processing continues after
 * success or after failure.
 */
package org.garvora.collectors.reltio.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class ChainElement {
    private String cleanseFunction;
    private String resultingValuesSourceTypeUri;
    private boolean proceedOnSuccess;
    private boolean proceedOnFailure;
    private Mapping mapping;
}
