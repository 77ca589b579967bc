/*
 * Jackson-bound wrapper that holds an Organization array from a JSON "value" property and skips
 * unknown properties.
 */
package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Organizations implements PowerBIObject, ArrayValueWrapper<Organization> {
    private Organization[] value;
}
