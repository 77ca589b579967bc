/*
 * Holds the result of a connection test as a mutable value object: a success flag and two lists of
 * ConnectionValidation entries, named validations and warnings. Callers can build one with the
 * no-argument constructor and then the setters. They can also use the nested Builder, whose
 * build() passes its three values to the all-arguments constructor. No field is checked or
 * defaulted, so any of the three may be null, and the lists are stored as given.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

@SuppressWarnings("all")
public class TestConnectionResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	private Boolean success;
	private List<ConnectionValidation> validations;
	private List<ConnectionValidation> warnings;

	public TestConnectionResponse() {
	}

	public TestConnectionResponse(Boolean success, List<ConnectionValidation> validations, List<ConnectionValidation> warnings) {
		this.success = success;
		this.validations = validations;
		this.warnings = warnings;
	}

	public Boolean getSuccess() { return success; }
	public void setSuccess(Boolean success) { this.success = success; }

	public List<ConnectionValidation> getValidations() { return validations; }
	public void setValidations(List<ConnectionValidation> validations) { this.validations = validations; }

	public List<ConnectionValidation> getWarnings() { return warnings; }
	public void setWarnings(List<ConnectionValidation> warnings) { this.warnings = warnings; }

	@Override
	public String toString() {
		// Only non-null fields are joined, each formatted by the library serializer. An object
		// with only success set prints as "{ success: ... }", and an object with every field null
		// prints as "{  }", just the prefix and suffix.
		StringJoiner sj = new StringJoiner(", ", "{ ", " }");
		if (success != null) sj.add("success: " + GraphQLRequestSerializer.getEntry(success));
		if (validations != null) sj.add("validations: " + GraphQLRequestSerializer.getEntry(validations));
		if (warnings != null) sj.add("warnings: " + GraphQLRequestSerializer.getEntry(warnings));
		return sj.toString();
	}

	public static Builder builder() {
        return new Builder();
    }
	
    /**
     * Each setter returns the same builder so calls chain, and unset values reach the constructor
     * as null. Each build() call makes a new object from the builder's current values, so one
     * builder can produce several instances.
     */
    public static class Builder {

		private Boolean success;
		private List<ConnectionValidation> validations;
		private List<ConnectionValidation> warnings;

        public Builder setSuccess(Boolean success) {
            this.success = success;
            return this;
        }
        public Builder setValidations(List<ConnectionValidation> validations) {
            this.validations = validations;
            return this;
        }
        public Builder setWarnings(List<ConnectionValidation> warnings) {
            this.warnings = warnings;
            return this;
        }

        public TestConnectionResponse build() {
            return new TestConnectionResponse(success, validations, warnings);
        }
    }

}
