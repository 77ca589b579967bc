/*
 * Serializable value object that holds a collector key and its TestCredentialsV2Response
 * validation result. It can be filled through the no-arg constructor and setters, through the
 * all-fields constructor, or through the nested Builder. The fields are mutable and never checked,
 * so either may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * Returned on test PowerBI credentials
 */
@SuppressWarnings("unused")
public class TestPowerBICredentialsV2 implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;

    private TestCredentialsV2Response validationResult;

    public TestPowerBICredentialsV2() {
    }

    public TestPowerBICredentialsV2(String key, TestCredentialsV2Response validationResult) {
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
        // With both fields null, nothing is added and the result is just prefix plus suffix, "{
        // }". With both set, it reads "{ key: ..., validationResult: ... }", using the
        // serializer's rendering of each value.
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
         * Each call makes a new instance from the builder's current values, so one builder can
         * produce several independent objects.
         */
        public TestPowerBICredentialsV2 build() {
            return new TestPowerBICredentialsV2(key, validationResult);
        }
    }
}
