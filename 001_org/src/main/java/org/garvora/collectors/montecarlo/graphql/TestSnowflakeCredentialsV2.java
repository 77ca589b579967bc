/*
 * Holds the result of the second Snowflake credential test mutation as a serializable value object
 * with a key and a nested TestCredentialsV2Response. It can be filled by the constructors, the
 * setters, or the nested Builder, whose build passes both fields to the all-args constructor.
 * toString shows only the fields that are not null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TestSnowflakeCredentialsV2 implements Serializable {

    private static final long serialVersionUID = 1L;
    private String key;
    /**
     * Holds the nested response object by reference; toString formats it through
     * GraphQLRequestSerializer.getEntry.
     */
    private TestCredentialsV2Response validationResult;

    public TestSnowflakeCredentialsV2() {
    }

    public TestSnowflakeCredentialsV2(
        String key, TestCredentialsV2Response validationResult
    ) {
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
        // Null fields are skipped: with only key set there is one entry between "{ " and " }", and
        // with neither set the result is "{  }".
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
         * Each call creates a new object that shares the builder's validationResult reference.
         */
        public TestSnowflakeCredentialsV2 build() {
            return new TestSnowflakeCredentialsV2(
                key, validationResult);
        }
    }
}
