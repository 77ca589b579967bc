/*
 * Holds the result of the testConfluentKafkaConnectCredentials mutation: a key string and a nested
 * validation result. It is a serializable value object, filled through the constructor, the
 * setters or the nested Builder. toString renders only the fields that are not null, inside
 * braces.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TestConfluentKafkaConnectCredentials implements Serializable {

    /**
     * Serial version for Java serialization; changing it makes instances serialized earlier fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public TestConfluentKafkaConnectCredentials() {
    }

    public TestConfluentKafkaConnectCredentials(String key, TestCredentialsV2Response validationResult) {
        this.key = key;
        this.validationResult = validationResult;
    }

    private String key;
    private TestCredentialsV2Response validationResult;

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
        // Example: with both fields null the result is "{  }". With only key set there is a single
        // "key: " entry, and its value is formatted by GraphQLRequestSerializer.getEntry.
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
         * Passes both fields straight to the constructor, so any field that was never set stays
         * null.
         */
        public TestConfluentKafkaConnectCredentials build() {
            return new TestConfluentKafkaConnectCredentials(key, validationResult);
        }
    }

}
