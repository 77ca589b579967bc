/*
 * Holds a key and one nested TestCredentialsV2Response validation result, rather than separate
 * success and validation lists. It is built through setters, the two-argument constructor or
 * Builder, and toString lists only the fields that are non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.io.Serializable;
import java.util.StringJoiner;

public class TestBqCredentialsV2 implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;
    /**
     * Kept by reference; setting it or passing it to the constructor does not copy the nested
     * object.
     */
    private TestCredentialsV2Response validationResult;

    public TestBqCredentialsV2() {
    }

    public TestBqCredentialsV2(String key, TestCredentialsV2Response validationResult) {
        this.key = key;
        this.validationResult = validationResult;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public TestCredentialsV2Response getValidationResult() {
        return validationResult;
    }

    public void setValidationResult(TestCredentialsV2Response validationResult) {
        this.validationResult = validationResult;
    }

    @Override
    public String toString() {
        // With only validationResult set, the output has one entry, whose text the request
        // serializer produces from the nested object.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (key != null) {
            joiner.add("key: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(key));
        }
        if (validationResult != null) {
            joiner.add("validationResult: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(validationResult));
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
         * Passes both values as they were set, with null for any setter that was not called.
         */
        public TestBqCredentialsV2 build() {
            return new TestBqCredentialsV2(key, validationResult);
        }

    }

}
