/*
 * Jackson-bound wrapper for a Page array read from the JSON "value" property.
 */
package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Pages implements PowerBIObject, ArrayValueWrapper<Page> {
    private Page[] value;
}
