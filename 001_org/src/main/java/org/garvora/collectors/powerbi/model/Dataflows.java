/*
 * Jackson target wrapping a Dataflow array under value; it implements ArrayValueWrapper but not
 * PowerBIObject, and ignores unknown properties.
 */
package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Dataflows implements ArrayValueWrapper<Dataflow> {
    private Dataflow[] value;
}
