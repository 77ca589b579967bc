/*
 * Holds the outcome of a credential test: a key, a success flag, and two lists of
 * ConnectionValidation entries for validations and warnings. It is a mutable bean with a full
 * constructor and a Builder that passes its four fields straight to that constructor. Because it
 * is Serializable, Java serialization of the lists also needs their contents to be serializable.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class TestGlueCredentials implements Serializable {

    /**
     * A fixed stream version id. Changing it makes instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = 1L;
    private String key;
    /**
     * Boxed so that an absent value stays null instead of defaulting to false.
     */
    private Boolean success;
    private List<ConnectionValidation> validations;
    private List<ConnectionValidation> warnings;

    public TestGlueCredentials() {
    }

    /**
     * Stores the lists by reference, so later changes to the caller's lists show up here.
     */
    public TestGlueCredentials(String key, Boolean success, List<ConnectionValidation> validations, List<ConnectionValidation> warnings) {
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
        // Lists only non-null fields, in declaration order, each value formatted by
        // GraphQLRequestSerializer.getEntry. With every field null the result is "{  }", and with
        // key and success set it holds two entries joined by ", ".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (key != null) joiner.add("key: " + GraphQLRequestSerializer.getEntry(key));
        if (success != null) joiner.add("success: " + GraphQLRequestSerializer.getEntry(success));
        if (validations != null) joiner.add("validations: " + GraphQLRequestSerializer.getEntry(validations));
        if (warnings != null) joiner.add("warnings: " + GraphQLRequestSerializer.getEntry(warnings));
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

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

        public TestGlueCredentials build() {
            return new TestGlueCredentials(key, success, validations, warnings);
        }
    }
}
