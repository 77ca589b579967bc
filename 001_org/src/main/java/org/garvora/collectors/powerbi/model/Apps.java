/*
 * Jackson target for a response whose value array holds App objects; unknown properties are
 * ignored.
 */
package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class Apps implements PowerBIObject, ArrayValueWrapper<App> {
    private App[] value;
}
