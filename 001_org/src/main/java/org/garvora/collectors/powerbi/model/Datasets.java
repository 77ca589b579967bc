/*
 * Jackson target for a response whose value array holds Dataset objects; unknown properties are
 * skipped, and Lombok adds both constructors.
 */
package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
@Data
public class Datasets implements PowerBIObject, ArrayValueWrapper<Dataset> {
    private Dataset[] value;
}
