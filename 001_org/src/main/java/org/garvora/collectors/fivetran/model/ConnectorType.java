/*
 * Jackson bean of a connector type's id, name, type and description; other fields are ignored.
 */
package org.garvora.collectors.fivetran.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConnectorType {
    private String id;
    private String name;
    private String type;
    private String description;
}
