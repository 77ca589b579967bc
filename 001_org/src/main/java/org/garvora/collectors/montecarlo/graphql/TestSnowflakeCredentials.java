/*
 * Holds the result of the Snowflake credential test mutation as a serializable value object: a
 * key, a success flag, and two lists of ConnectionValidation entries, one for validations and one
 * for warnings. Instances are filled in one of three ways: the no-arg constructor plus setters,
 * the all-args constructor, or the nested Builder, whose build passes its four fields straight to
 * the all-args constructor. toString shows only the fields that are not null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class TestSnowflakeCredentials implements Serializable {

    /**
     * Fixed at 1L, so Java serialization treats streams written with this value as compatible;
     * changing it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String key;
    /**
     * Boxed Boolean, so null (not set or not returned) stays distinct from false, and toString
     * leaves the field out when null.
     */
    private Boolean success;
    private List<ConnectionValidation> validations;
    private List<ConnectionValidation> warnings;

    public TestSnowflakeCredentials() {
    }

    public TestSnowflakeCredentials(
        String key, Boolean success,
        List<ConnectionValidation> validations,
        List<ConnectionValidation> warnings
    ) {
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
        // Each non-null value is formatted by GraphQLRequestSerializer.getEntry and joined with ",
        // " between "{ " and " }"; with every field null nothing is added and the result is just
        // the prefix and suffix, "{  }".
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
     * build can be called more than once, and each call creates a new object; the lists are passed
     * by reference, so every built object shares the list instances the builder was given.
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

        public TestSnowflakeCredentials build() {
            return new TestSnowflakeCredentials(
                key, success, validations, warnings);
        }
    }
}
