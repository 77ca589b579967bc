/*
 * Holds an ordered chain of elements read from JSON, defaulting to an empty list when absent.
 */
package org.garvora.collectors.reltio.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Collections;
import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown=true)
public class Sequence {
	private List<ChainElement> chain = Collections.emptyList();
}
