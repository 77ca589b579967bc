/*
 * Holds one OpenAPI parameter as Jackson reads it, skipping unknown keys; when it is a $ref, the
 * target sits in the reference field inherited from ReferenceableObject.
 */
package world.data.catalog.collector.openapi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false, exclude = "parentOperation")
@ToString(exclude = "parentOperation")
@JsonIgnoreProperties(ignoreUnknown = true)
public class Parameter extends ReferenceableObject<Parameter> {

	private String name;
	private String in;
	private String description;
	private boolean required;
	private String type;
	private SchemaType schema;
	private SchemaType items;

	/**
	 * Left out of equals, hashCode and toString, so those look only at the parameter's own fields
	 * and not its operation.
	 */
	private Operation parentOperation;

	public Parameter getReferencedParameter() {
		return this.reference;
	}

	@Override
	protected String getSpecSectionName() {
		// Parameter $refs resolve only in the form "#/parameters/<name>".
		return "parameters";
	}
}
