/*
 * Holds one named validation result for a credential or reachability check, with a success flag, a
 * validationName, a description, lists of ValidationFailure errors and warnings, and an
 * AdditionalData object. Instances are filled either by setters after the empty constructor or by
 * the nested Builder, whose build() hands all six values to the all-arguments constructor in
 * declaration order. No field is validated or given a default, so any of them, including both
 * lists, may be null, and the lists and additionalData are stored as passed.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

@SuppressWarnings("all")
public class TestCredentialsV2Response implements Serializable {
	private static final long serialVersionUID = 1L;

	private Boolean success;
	private String validationName;
	private String description;
	/**
	 * errors and warnings share the ValidationFailure element type and are told apart only by
	 * which field holds them.
	 */
	private List<ValidationFailure> errors;
	private List<ValidationFailure> warnings;
	private AdditionalData additionalData;

	public TestCredentialsV2Response() {
	}

	public TestCredentialsV2Response(Boolean success, String validationName, String description, List<ValidationFailure> errors, List<ValidationFailure> warnings, AdditionalData additionalData) {
		this.success = success;
		this.validationName = validationName;
		this.description = description;
		this.errors = errors;
		this.warnings = warnings;
		this.additionalData = additionalData;
	}

	public Boolean getSuccess() { return success; }
	public void setSuccess(Boolean success) { this.success = success; }

	public String getValidationName() { return validationName; }
	public void setValidationName(String validationName) { this.validationName = validationName; }

	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }

	public List<ValidationFailure> getErrors() { return errors; }
	public void setErrors(List<ValidationFailure> errors) { this.errors = errors; }

	public List<ValidationFailure> getWarnings() { return warnings; }
	public void setWarnings(List<ValidationFailure> warnings) { this.warnings = warnings; }

	public AdditionalData getAdditionalData() { return additionalData; }
	public void setAdditionalData(AdditionalData additionalData) { this.additionalData = additionalData; }

	@Override
	public String toString() {
		// Appends only non-null fields, in declaration order, each rendered by the library
		// serializer. With only validationName and errors set the text is "{ validationName: ...,
		// errors: ... }", and with nothing set it is just "{  }".
		StringJoiner sj = new StringJoiner(", ", "{ ", " }");
		if (success != null) sj.add("success: " + GraphQLRequestSerializer.getEntry(success));
		if (validationName != null) sj.add("validationName: " + GraphQLRequestSerializer.getEntry(validationName));
		if (description != null) sj.add("description: " + GraphQLRequestSerializer.getEntry(description));
		if (errors != null) sj.add("errors: " + GraphQLRequestSerializer.getEntry(errors));
		if (warnings != null) sj.add("warnings: " + GraphQLRequestSerializer.getEntry(warnings));
		if (additionalData != null) sj.add("additionalData: " + GraphQLRequestSerializer.getEntry(additionalData));
		return sj.toString();
	}

	public static Builder builder() {
        return new Builder();
    }
	
    /**
     * Mirrors the six response fields, and unset ones reach the constructor as null. Setters
     * return this for chaining, and each build() call creates a new response from the current
     * values, so a reused builder carries earlier settings into later objects.
     */
    public static class Builder {

		private Boolean success;
		private String validationName;
		private String description;
		private List<ValidationFailure> errors;
		private List<ValidationFailure> warnings;
		private AdditionalData additionalData;

        public Builder setSuccess(Boolean success) {
            this.success = success;
            return this;
        }
        public Builder setValidationName(String validationName) {
            this.validationName = validationName;
            return this;
        }
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }
        public Builder setErrors(List<ValidationFailure> errors) {
            this.errors = errors;
            return this;
        }
        public Builder setWarnings(List<ValidationFailure> warnings) {
            this.warnings = warnings;
            return this;
        }
        public Builder setAdditionalData(AdditionalData additionalData) {
            this.additionalData = additionalData;
            return this;
        }

        public TestCredentialsV2Response build() {
            return new TestCredentialsV2Response(success, validationName, description, errors, warnings, additionalData);
        }
    }

}
