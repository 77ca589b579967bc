/*
 * Carries the result of the testBqCredentials operation: a key, a Boolean success flag, and
 * ConnectionValidation lists for validations and warnings. Values arrive through the setters, the
 * four-argument constructor or the nested Builder. toString prints only the non-null fields, in
 * declaration order.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class TestBqCredentials implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;
    /**
     * Boxed so it can be null; toString then leaves it out rather than printing false.
     */
    private Boolean success;
    private List<ConnectionValidation> validations;
    private List<ConnectionValidation> warnings;

    public TestBqCredentials() {
    }

    /**
     * Assigns each argument directly, with no checks or copying, so null lists and shared list
     * references are kept as they are.
     */
    public TestBqCredentials(String key, Boolean success, List<ConnectionValidation> validations, List<ConnectionValidation> warnings) {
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

    @Override
    public String toString() {
        // Each non-null field adds one entry after the "{ " prefix; for example, with key and
        // warnings set and the rest null, the output has two entries, key then warnings, joined by
        // a comma.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (key != null) {
            joiner.add("key: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(key));
        }
        if (success != null) {
            joiner.add("success: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(success));
        }
        if (validations != null) {
            joiner.add("validations: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(validations));
        }
        if (warnings != null) {
            joiner.add("warnings: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(warnings));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mirrors the four fields; the setters return the builder for chaining, and nothing reaches a
     * TestBqCredentials until build is called.
     */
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

        /**
         * Values that were never set stay null in the built object.
         */
        public TestBqCredentials build() {
            return new TestBqCredentials(key, success, validations, warnings);
        }

    }

}
