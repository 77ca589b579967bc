/*
 * Holds the result of a Databricks Spark credentials test: a key string and a
 * TestCredentialsV2Response validation result. It can be built through the constructors and
 * setters, or through the nested Builder, whose build() hands both values to the two-argument
 * constructor. toString shows only the fields that are not null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TestDatabricksSparkCredentialsV2 implements Serializable {
    private static final long serialVersionUID = 1L;
    private String key;
    private TestCredentialsV2Response validationResult;

    public TestDatabricksSparkCredentialsV2() { }

    public TestDatabricksSparkCredentialsV2(String key, TestCredentialsV2Response validationResult) {
        this.key = key;
        this.validationResult = validationResult;
    }

    public String getKey() { return this.key; }
    public void setKey(String key) { this.key = key; }
    public TestCredentialsV2Response getValidationResult() { return this.validationResult; }
    public void setValidationResult(TestCredentialsV2Response validationResult) { this.validationResult = validationResult; }

    @Override
    public String toString() {
        // Fields are joined with ", " between "{ " and " }"; if both are null the output is "{
        // }", and if only validationResult is set just that entry appears.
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


    /**
     * Unset builder fields stay null in the built object, and every build() call creates a fresh
     * instance from the current values.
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


        public TestDatabricksSparkCredentialsV2 build() {
            return new TestDatabricksSparkCredentialsV2(key, validationResult);
        }
    }
}
