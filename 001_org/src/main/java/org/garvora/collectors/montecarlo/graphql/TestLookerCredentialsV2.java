/*
 * Holds a credentials-test result made of a key string and a nested TestCredentialsV2Response. It
 * can be filled through setters, through the all-fields constructor or through the Builder, and it
 * is Serializable.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TestLookerCredentialsV2 implements Serializable{

    private static final long serialVersionUID = 1L;

    
    private String key;

    
    private TestCredentialsV2Response validationResult;

    
    public TestLookerCredentialsV2() {
    }

    
    /**
     * Stores both references as given, null included.
     */
    public TestLookerCredentialsV2(String key, TestCredentialsV2Response validationResult) {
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
        // Renders only the non-null fields, each through GraphQLRequestSerializer.getEntry, in the
        // form "{ key: …, validationResult: … }". When both fields are null, the joiner yields
        // just its prefix and suffix.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.key != null) {
            joiner.add("key: " + GraphQLRequestSerializer.getEntry(key));
        }
        if (this.validationResult != null) {
            joiner.add("validationResult: " + GraphQLRequestSerializer.getEntry(validationResult));
        }
        return joiner.toString();
    }

    
    public static Builder builder() {
        return new Builder();
    }

    
    /**
     * Collects values and hands them to the two-argument constructor in build(). A field that was
     * never set stays null, and each build() call returns a new object.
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

        public TestLookerCredentialsV2 build() {
            return new TestLookerCredentialsV2(key, validationResult);
        }
    }
}
