/*
 * Holds the payload of the testCredentials mutation: a success flag and two lists of
 * ConnectionValidation entries, validations and warnings. Its fields and methods have the same
 * shape as TestConnectionResponse. Callers can fill an instance through the setters after the
 * empty constructor, or through the nested Builder, which passes its values to the all-arguments
 * constructor. Nothing is validated or defaulted, so null is a legal value for every field, and
 * the lists are kept by reference as given.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

@SuppressWarnings("all")
public class TestCredentialsMutation implements Serializable {
	private static final long serialVersionUID = 1L;

	private Boolean success;
	private List<ConnectionValidation> validations;
	private List<ConnectionValidation> warnings;

	public TestCredentialsMutation() {
	}

	public TestCredentialsMutation(Boolean success, List<ConnectionValidation> validations, List<ConnectionValidation> warnings) {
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
		// Skips null fields rather than printing them. An instance with only warnings set yields
		// "{ warnings: ... }" using the serializer's rendering of the list, and an all-null
		// instance yields "{  }".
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
     * Setters return the builder for chaining, and unset fields stay null. build() may be called
     * repeatedly, each time producing a separate mutation object from whatever values are set at
     * that moment.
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

        public TestCredentialsMutation build() {
            return new TestCredentialsMutation(success, validations, warnings);
        }
    }

}
