/*
 * Holds the outcome of a self-hosted credential test: a key, a success flag, and two lists of
 * ConnectionValidation entries, one for validations and one for warnings. Values are set through
 * the all-arguments constructor, the setters or the chained Builder. toString renders only the
 * non-null ones.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

/**
 * Response type for testSelfHostedCredentials mutation.
 */
public class TestSelfHostedCredentials implements Serializable {
    private static final long serialVersionUID = 1L;

    private String key;
    /**
     * Boxed Boolean, so besides true and false it can be null, for example after the no-argument
     * constructor. Unboxing it without a null check would throw.
     */
    private Boolean success;
    private List<ConnectionValidation> validations;
    private List<ConnectionValidation> warnings;

    public TestSelfHostedCredentials() {

    }

    @SuppressWarnings("unused")
    public TestSelfHostedCredentials(
                            String key,
                            Boolean success,
                            List<ConnectionValidation> validations,
                            List<ConnectionValidation> warnings
                            ) {
        // Stores the given list references as they are, so later changes to a caller's list show
        // up here.
        this.key = key;
        this.success = success;
        this.validations = validations;
        this.warnings = warnings;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public List<ConnectionValidation> getValidations() {
        return validations;
    }

    public void setValidations(List<ConnectionValidation> validations) {
        this.validations = validations;
    }

    public List<ConnectionValidation> getWarnings() {
        return warnings;
    }

    public void setWarnings(List<ConnectionValidation> warnings) {
        this.warnings = warnings;
    }


    /**
     * Each field is added only when non-null, in the order key, success, validations, warnings.
     * With all four null the output is "{  }". With only success set to true, it is "{ success: "
     * plus the serializer's entry for true and " }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        
        if (key != null) {
            joiner.add("key: " + GraphQLRequestSerializer.getEntry(key));
        }
        
        if (success != null) {
            joiner.add("success: " + GraphQLRequestSerializer.getEntry(success));
        }
        
        if (validations != null) {
            joiner.add("validations: " + GraphQLRequestSerializer.getEntry(validations));
        }
        
        if (warnings != null) {
            joiner.add("warnings: " + GraphQLRequestSerializer.getEntry(warnings));
        }
        
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the four values with no defaults. build passes them unchanged to the all-arguments
     * constructor.
     */
    @SuppressWarnings("unused")
    public static class Builder {

        private String key;
        private Boolean success;
        private List<ConnectionValidation> validations;
        private List<ConnectionValidation> warnings;

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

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

        public TestSelfHostedCredentials build() {
            return new TestSelfHostedCredentials(key, success, validations, warnings);
        }

    }
}
