/*
 * Holds the result of the testConfluentKafkaCredentials mutation: a key string and a nested
 * validation result. It is a serializable value object, built through the constructor, the setters
 * or the nested Builder. toString lists only the fields that are not null, inside braces.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TestConfluentKafkaCredentials implements Serializable {

    /**
     * Serial version for Java serialization; changing it breaks deserialization of instances
     * written earlier.
     */
    private static final long serialVersionUID = 1L;

    public TestConfluentKafkaCredentials() {
    }

    public TestConfluentKafkaCredentials(String key, TestCredentialsV2Response validationResult) {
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
        // Example: with both fields null the result is "{  }". With only validationResult set
        // there is a single entry, formatted by GraphQLRequestSerializer.getEntry.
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
         * Hands both fields to the constructor, so any field that was never set stays null.
         */
        public TestConfluentKafkaCredentials build() {
            return new TestConfluentKafkaCredentials(key, validationResult);
        }
    }

}
