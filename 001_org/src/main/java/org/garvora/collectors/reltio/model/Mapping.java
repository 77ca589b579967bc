/*
 * Holds input and output mapping lists read from JSON; unknown fields are ignored and absent lists
 * default to empty.
 */
package org.garvora.collectors.reltio.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Collections;
import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown=true)
public class Mapping {
	private List<MappingDetail> inputMapping          = Collections.emptyList();
	private List<MappingDetail> outputMapping         = Collections.emptyList();
}
