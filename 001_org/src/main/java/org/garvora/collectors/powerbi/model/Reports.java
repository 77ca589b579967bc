/*
 * Wraps a Report array bound to the JSON "value" property, and can also be built directly from an
 * existing array.
 */
package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class Reports implements PowerBIObject, ArrayValueWrapper<Report> {
    private Report[] value;

    public Reports(Report[] data) {
        value = data;
    }

    /**
     * Declaring the array constructor stops Lombok adding a no-argument one, so this constructor
     * lets Jackson create the object and then fill value through the setter.
     */
    public Reports() {
    }
}
