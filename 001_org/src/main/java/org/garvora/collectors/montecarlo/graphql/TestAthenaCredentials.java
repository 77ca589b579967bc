/*
 * Holds the outcome of an Athena credentials test as read from a GraphQL response: a key, a
 * success flag, and two lists of ConnectionValidation entries for validations and warnings. It can
 * be filled through the no-argument constructor and setters, through the all-fields constructor,
 * or through the nested Builder. toString renders only the fields that are set.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class TestAthenaCredentials implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;
    private Boolean success;
    /**
     * Both lists are stored by reference as given, so later changes to the caller's list show up
     * here.
     */
    private List<ConnectionValidation> validations;
    private List<ConnectionValidation> warnings;

    public TestAthenaCredentials() {
    }

    public TestAthenaCredentials(String key, Boolean success, List<ConnectionValidation> validations, List<ConnectionValidation> warnings) {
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
        // With every field null, no entry is added and the result is only the prefix and suffix,
        // "{  }"; with only key set, it holds the single key entry.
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
     * Collects the same four values as plain fields and creates the object only in build; each
     * setter returns the builder so calls chain.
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
         * Builder fields that were never set stay null and pass straight to the constructor, so
         * nothing is checked or defaulted here.
         */
        public TestAthenaCredentials build() {
            return new TestAthenaCredentials(key, success, validations, warnings);
        }

    }

}
