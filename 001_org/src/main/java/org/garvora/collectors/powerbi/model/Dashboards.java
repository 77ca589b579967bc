/*
 * Jackson target for a response whose value array holds Dashboard objects; unknown properties are
 * skipped, and Lombok adds both constructors.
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
public class Dashboards implements PowerBIObject, ArrayValueWrapper<Dashboard> {
    private Dashboard[] value;
}
