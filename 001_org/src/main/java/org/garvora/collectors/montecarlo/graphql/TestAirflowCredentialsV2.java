/*
 * Holds the result of testing Airflow credentials: a key string and the validation result. It is
 * filled through the setters, the two-argument constructor or the nested Builder, and toString
 * prints its non-null fields in a braces form.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TestAirflowCredentialsV2 implements Serializable {

    private static final long serialVersionUID = 1L;

    public TestAirflowCredentialsV2() {
        // Default constructor
    }

    public TestAirflowCredentialsV2(String key, TestCredentialsV2Response validationResult) {
        this.key = key;
        this.validationResult = validationResult;
    }

    private String key;

    private TestCredentialsV2Response validationResult;

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public TestCredentialsV2Response getValidationResult() {
        return this.validationResult;
    }

    public void setValidationResult(TestCredentialsV2Response validationResult) {
        this.validationResult = validationResult;
    }

    @Override
    public String toString() {
        // Null fields are left out; with key "k" set and no validation result, the output contains
        // only the key entry, formatted by GraphQLRequestSerializer.getEntry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (key != null) {
            joiner.add("key: " + GraphQLRequestSerializer.getEntry(key));
        }
        if (validationResult != null) {
            joiner.add("validationResult: " + GraphQLRequestSerializer.getEntry(validationResult));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String key;

        private TestCredentialsV2Response validationResult;

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setValidationResult(TestCredentialsV2Response validationResult) {
            this.validationResult = validationResult;
            return this;
        }

        /**
         * Passes the builder's current values, with null where a value was never set; the builder
         * is not reset, so it can produce several instances that share the same validation result
         * reference.
         */
        public TestAirflowCredentialsV2 build() {
            return new TestAirflowCredentialsV2(key, validationResult);
        }
    }

}
