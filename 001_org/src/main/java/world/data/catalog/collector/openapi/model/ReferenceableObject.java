/*
 * Base for model objects that may be a JSON "$ref" pointer rather than inline content.
 * resolveReferences takes the name after "#/<section>/" from the ref, where the subclass supplies
 * the section, and stores the caller's map entry for that name in reference.
 */
package world.data.catalog.collector.openapi.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.annotations.VisibleForTesting;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public abstract class ReferenceableObject<T extends ReferenceableObject<?>> {

	@JsonProperty("$ref")
	@Getter
	private String ref;
	
	protected T reference;
	
	protected abstract String getSpecSectionName();
	
	protected void resolveReferences(Map<String, T> referenceMap) {

		if (getRef() != null) {
			
			String refName = getReferenceName();
			// A name missing from the map leaves reference null.
			this.reference = referenceMap.get(refName);
			
			log.info("Resolving " + getClass().getName() + " reference to " + refName);
		}
	}
	
	public boolean isReference() {
		return getReferenceName() != null;
	}
	
	public String getReferenceName() {
		return parseSchemaRef(getRefPattern(getSpecSectionName()), getRef());
	}
	
	@VisibleForTesting
	static String parseSchemaRef(Pattern pattern, String ref) {
		
		String ret = null;
		if (ref != null) {
			Matcher matcher = pattern.matcher(ref);
			// For section "responses", "#/responses/NotFound" gives "NotFound"; a ref that does
			// not match in full gives null.
			ret = matcher.matches() ? matcher.group(1) : null;
		}
		
		return ret;
	}
	
	@VisibleForTesting
	static Pattern getRefPattern(String specSectionName) {
		return Pattern.compile("^\\#\\/" + specSectionName + "\\/(.+)$");
	}
}
