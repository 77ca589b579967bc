package world.data.catalog.collector.openapi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SchemaType extends ReferenceableObject<SchemaType> {

	static final String SPEC_SECTION_NAME = "definitions";

	private String type;
	private String format;
	private String description;
	private String nullable;
	
	private SchemaType items;
	
	@JsonProperty("required")
	private String[] requiredProperties = new String[0];
	
	private Map<String, SchemaType> properties = Collections.emptyMap();
	
	private SchemaType[] allOf = new SchemaType[0];
	

	/*
	 ***************************************************
	 * INFRACTRUCTURE - CLEAN UP? MOVE TO CONTROLLER?
	 ***************************************************
	 */

	@Override
	protected String getSpecSectionName() {
		return SPEC_SECTION_NAME;
	}
	
	/**
	 * Walks the inline tree only: items, properties and allOf entries. It does not descend into
	 * the referenced definitions, which must be resolved on their own. This must run before the
	 * getResolved methods, which read the targets.
	 */
	@Override
	protected void resolveReferences(Map<String, SchemaType> definitions) {
		
		super.resolveReferences(definitions);
		
		if (items != null) {
			items.resolveReferences(definitions);
		}

		for (String propertyName : properties.keySet()) {
			properties.get(propertyName).resolveReferences(definitions);
		}
		
		for (SchemaType allOfItem : allOf) {
			allOfItem.resolveReferences(definitions);
		}
	}
	
	/*
	 ****************************************************************
	 * COMPOSITION
	 ****************************************************************
	 */
	
	/*
	 * Composition support.
	 * 
	 * An allOf property is a way of combining multiple schemas. We keep the allOf
	 * it self in the JSON spec but also make aggregated versions of the properties
	 * and requiredProperties available.
	 */
	public Map<String, SchemaType> getResolvedProperties() {
		
		// Without allOf, the schema's own map itself is returned, not a copy.
		Map<String, SchemaType> ret = properties;
		
		if (allOf.length > 0) {
			
			// With allOf, the schema's own properties are dropped. Later children overwrite
			// same-named keys: allOf [A{id,name}, B{name}] gives id from A and name from B.
			ret = new HashMap<>();

			for (SchemaType childSchema: allOf) {
				
				if (childSchema.getReferencedSchema() != null) {
					childSchema = childSchema.getReferencedSchema();
				}
				
				ret.putAll(childSchema.properties);
			}
		}
		
		return ret;
	}
	
	/*
	 * Composition support.
	 * 
	 * An allOf property is a way of combining multiple schemas. We keep the allOf
	 * it self in the JSON spec but also make aggregated versions of the properties
	 * and requiredProperties available.
	 */
	public String[] getResolvedRequiredProperties() {
		
		String[] ret = requiredProperties;
		
		if (allOf.length > 0) {
			// The schema's own required names are dropped here too. Names required by two children
			// appear twice.
			List<String> newRequired = new ArrayList<>();

			for (SchemaType childSchema: allOf) {
				
				if (childSchema.getReferencedSchema() != null) {
					childSchema = childSchema.getReferencedSchema();
				}
				
				newRequired.addAll(Arrays.asList(childSchema.requiredProperties));
			}
			
			ret = newRequired.toArray(new String[0]);
		}
		
		return ret;
	}
	/*
	 * ***********************************************
	 * BUSINESS
	 * ***********************************************
	 */
	
	public boolean isObjectType() {		
		// Exact, case-sensitive match. A missing type gives false.
		return "object".equals(this.type);
	}
	
	public SchemaType getReferencedSchema() {		
		return this.reference;
	}
}
