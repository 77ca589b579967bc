/*
 * Holds the result of a Redshift credential test as a key plus a nested validation result. Values
 * can be set through the all-arguments constructor, the setters or the chained Builder, and
 * toString renders only the fields that are set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TestRedshiftCredentialsV2 implements Serializable {
    private static final long serialVersionUID = 1L;

    private String key;
    private TestCredentialsV2Response validationResult;

    public TestRedshiftCredentialsV2() {

    }

    @SuppressWarnings("unused")
    public TestRedshiftCredentialsV2(
                            String key,
                            TestCredentialsV2Response validationResult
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


    /**
     * A field is added only when it is non-null. With both fields null, the joiner yields just its
     * prefix and suffix, "{  }". With only key set, the output is "{ key: " followed by the
     * serializer's entry for key and " }".
     */
    @Override
    public String toString() {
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
     * Collects the two values with no defaults. build hands them unchanged to the all-arguments
     * constructor, so any value left unset stays null.
     */
    @SuppressWarnings("unused")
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

        public TestRedshiftCredentialsV2 build() {
            return new TestRedshiftCredentialsV2(key, validationResult);
        }

    }
}
