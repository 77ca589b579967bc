/*
 * Serializable value holding a TestLookerGitSshCredentialsV2 result, made of a key string and a
 * nested TestCredentialsV2Response. It can be filled through setters, the all-args constructor, or
 * the Builder, which passes both fields to that constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * GraphQL object - TestLookerGitSshCredentialsV2
 */
@SuppressWarnings("unused")
public class TestLookerGitSshCredentialsV2 implements Serializable {

    /**
     * Fixed at 1, so Java serialization checks this number instead of one computed from the class
     * shape.
     */
    private static final long serialVersionUID = 1L;

    private String key;
    private TestCredentialsV2Response validationResult;

    public TestLookerGitSshCredentialsV2() {
    }

    public TestLookerGitSshCredentialsV2(String key, TestCredentialsV2Response validationResult) {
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
        // Null fields are skipped, so an empty object prints as "{  }". An object with only key
        // set prints "{ key: ", then the serializer's rendering of the key, then " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ",  " }");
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
     * Builder for TestLookerGitSshCredentialsV2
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

        public TestLookerGitSshCredentialsV2 build() {
            // Builder values reach the constructor unchanged; any the Builder never received stay
            // null.
            return new TestLookerGitSshCredentialsV2(key, validationResult);
        }
    }
}
