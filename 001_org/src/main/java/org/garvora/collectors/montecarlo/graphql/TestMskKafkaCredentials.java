/*
 * Holds a string key and a validation result returned by a credential-test mutation. It is built
 * through setters, the all-arguments constructor or the nested builder, and toString lists only
 * non-null fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TestMskKafkaCredentials implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Mutable and unchecked; a null value is simply left out of toString.
     */
    private String key;
    private TestCredentialsV2Response validationResult;

    public TestMskKafkaCredentials() {
    }

    public TestMskKafkaCredentials(String key, TestCredentialsV2Response validationResult) {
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
        // No fields set gives the bare prefix and suffix, "{  }"; both set gives "{ key: ...,
        // validationResult: ... }" in that fixed order.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (key != null) {
            joiner.add("key: " + GraphQLRequestSerializer.getEntry(key));
        }
        if (validationResult != null) {
            joiner.add("validationResult: " + GraphQLRequestSerializer.getEntry(validationResult));
        }
        return joiner.toString();
    }

    public static Builder builder(){
        return new Builder();
    }

    public static class Builder {

        private String key;
        private TestCredentialsV2Response validationResult;

        public Builder setKey(String key){
            this.key = key;
            return this;
        }
        public Builder setValidationResult(TestCredentialsV2Response validationResult){
            this.validationResult = validationResult;
            return this;
        }
        /**
         * Creates a fresh object from the current builder values on every call; the builder keeps
         * its state afterwards.
         */
        public TestMskKafkaCredentials build(){
            return new TestMskKafkaCredentials(key,validationResult);
        }
    }

}
