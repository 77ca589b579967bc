/*
 * Holds one API operation as Jackson binds it from JSON, ignoring unknown fields, with Lombok
 * generating accessors, equality and toString.
 */
package world.data.catalog.collector.openapi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Collections;
import java.util.Map;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Operation {
	
	private String summary;
	private String operationId;
	private String description;
	
	/**
	 * These start empty so an operation whose JSON omits these lists gives zero-length arrays, not
	 * null.
	 */
	private String[] produces = new String[0];
	private String[] consumes = new String[0];
	private String[] tags = new String[0];
	
	private Map<String, Response> responses = Collections.emptyMap();
	private Parameter[] parameters = new Parameter[0];
		
	private String path;
	
	private String operationType; // get, post, head, etc
}
