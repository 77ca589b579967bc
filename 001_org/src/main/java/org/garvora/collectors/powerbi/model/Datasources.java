/*
 * Jackson target for a response whose value array holds Datasource objects.
 */
package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class Datasources implements PowerBIObject {
    private Datasource[] value;
}
