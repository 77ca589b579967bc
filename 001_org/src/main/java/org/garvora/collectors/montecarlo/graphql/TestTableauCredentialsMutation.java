/*
 * Serializable holder for a testTableauCredentials result: a key, a success flag, and separate
 * lists of validations and warnings. Values arrive through the all-argument constructor or the
 * setters. The Builder's build() hands its four fields straight to that constructor. toString
 * renders a GraphQL-style literal that includes only the fields that are non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

@SuppressWarnings("unused")
public class TestTableauCredentialsMutation implements Serializable {

    @SuppressWarnings("UnusedAssignment")
    private static final long serialVersionUID = 1L;

    /**
     * Null means the value was never set, and toString then leaves the field out entirely.
     */
    private String key;
    private Boolean success;
    private List<ConnectionValidation> validations;
    private List<ConnectionValidation> warnings;

    public TestTableauCredentialsMutation() { }

    /**
     * The given list references are stored as they are, so later changes a caller makes to those
     * lists show through the getters.
     */
    public TestTableauCredentialsMutation(String key, Boolean success, List<ConnectionValidation> validations, List<ConnectionValidation> warnings) {
        this.key = key;
        this.success = success;
        this.validations = validations;
        this.warnings = warnings;
    }

    @SuppressWarnings("unused")
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @SuppressWarnings("unused")
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    @SuppressWarnings("unused")
    public List<ConnectionValidation> getValidations() {
        return validations;
    }

    public void setValidations(List<ConnectionValidation> validations) {
        this.validations = validations;
    }

    @SuppressWarnings("unused")
    public List<ConnectionValidation> getWarnings() {
        return warnings;
    }

    public void setWarnings(List<ConnectionValidation> warnings) {
        this.warnings = warnings;
    }

    @Override
    public String toString() {
        // Only non-null fields are joined, each formatted by GraphQLRequestSerializer.getEntry.
        // With nothing set, the result is just the prefix and suffix, "{  }". With only success
        // set, it has the form { success: <entry> }.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Fields are tested and appended in a fixed order: key, success, validations, warnings.
        if (this.key != null)
            joiner.add("key: " + GraphQLRequestSerializer.getEntry(this.key));
        if (this.success != null)
            joiner.add("success: " + GraphQLRequestSerializer.getEntry(this.success));
        if (this.validations != null)
            joiner.add("validations: " + GraphQLRequestSerializer.getEntry(this.validations));
        if (this.warnings != null)
            joiner.add("warnings: " + GraphQLRequestSerializer.getEntry(this.warnings));
        return joiner.toString();
    }

    /**
     * Starts a fluent builder; unlike the request builders in this package, it has no alias.
     */
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("UnusedReturnValue")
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
         * The builder starts with all four fields null, so any that were never set stay null in
         * the result.
         */
        public TestTableauCredentialsMutation build() {
            return new TestTableauCredentialsMutation(key, success, validations, warnings);
        }
    }

}
