/*
 * Holds the result of a self-hosted Kafka Connect credentials test: a key string and a nested
 * TestCredentialsV2Response, both of which may be null. It is created either with the no-argument
 * constructor and setters, with the two-argument constructor, or with the Builder, whose build
 * passes its two values to that constructor. toString prints only the fields that are set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

@SuppressWarnings("MissingBraces")
public class TestSelfHostedKafkaConnectCredentials implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;
    private TestCredentialsV2Response validationResult;

    public TestSelfHostedKafkaConnectCredentials() {
        // Default constructor
    }

    public TestSelfHostedKafkaConnectCredentials(String key, TestCredentialsV2Response validationResult) {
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
        // With both fields null nothing is added and the result is just the prefix and suffix, "{
        // }". With only key set to k1 it is "{ key: ", then GraphQLRequestSerializer.getEntry of
        // k1, then " }".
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
     * Keeps its values until build, and each build returns a new object, so one Builder can
     * produce several.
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

        public TestSelfHostedKafkaConnectCredentials build() {
            return new TestSelfHostedKafkaConnectCredentials(key, validationResult);
        }
    }

}
