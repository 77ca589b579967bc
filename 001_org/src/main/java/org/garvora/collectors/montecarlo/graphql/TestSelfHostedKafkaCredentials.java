/*
 * Holds the result of a self-hosted Kafka credentials test: a key and a nested
 * TestCredentialsV2Response, both of which may be null. Values arrive through setters, through the
 * two-argument constructor, or through the Builder, which forwards its two values to that
 * constructor. toString lists only the fields that are not null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

@SuppressWarnings("MissingBraces")
public class TestSelfHostedKafkaCredentials implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;
    private TestCredentialsV2Response validationResult;

    public TestSelfHostedKafkaCredentials() {
        // Default constructor
    }

    public TestSelfHostedKafkaCredentials(String key, TestCredentialsV2Response validationResult) {
        this.key = key;
        this.validationResult = validationResult;
    }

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
        // When both fields are null the joiner stays empty and the result is "{  }". When both are
        // set it is "{ key: …, validationResult: … }", with each value written by
        // GraphQLRequestSerializer.getEntry.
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

    /**
     * Each build call creates a fresh object from the values set so far, so later setter calls do
     * not affect objects already built.
     */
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

        public TestSelfHostedKafkaCredentials build() {
            return new TestSelfHostedKafkaCredentials(key, validationResult);
        }
    }

}
