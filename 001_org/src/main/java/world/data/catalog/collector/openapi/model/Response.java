/*
 * Describes one response, which may be a "$ref" into the "responses" section; once resolved,
 * getReferencedResponse returns the target, and otherwise null.
 */
package world.data.catalog.collector.openapi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Response extends ReferenceableObject<Response> {

	private String description;
	private SchemaType schema;
	
	private Operation parentOperation;
	private String responseCode;

	
	public Response getReferencedResponse() {
		return this.reference;
	}
	
	@Override
	protected String getSpecSectionName() {
		return "responses";
	}

}
