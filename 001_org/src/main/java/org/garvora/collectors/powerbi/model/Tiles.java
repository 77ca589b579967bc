/*
 * Jackson-bound wrapper for a Tile array read from the JSON "value" property.
 */
package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Tiles implements PowerBIObject, ArrayValueWrapper<Tile> {
    private Tile[] value;
}
