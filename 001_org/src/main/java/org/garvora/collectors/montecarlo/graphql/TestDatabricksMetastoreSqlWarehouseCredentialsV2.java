/*
 * Holds the outcome of a metastore SQL warehouse credentials test: a key string and a
 * TestCredentialsV2Response validation result. Callers can fill it through the constructors and
 * setters, or through the nested Builder, whose build() passes both values to the two-argument
 * constructor. toString lists only the fields that are not null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TestDatabricksMetastoreSqlWarehouseCredentialsV2 implements Serializable {
    private static final long serialVersionUID = 1L;
    private String key;
    private TestCredentialsV2Response validationResult;

    public TestDatabricksMetastoreSqlWarehouseCredentialsV2() { }

    public TestDatabricksMetastoreSqlWarehouseCredentialsV2(String key, TestCredentialsV2Response validationResult) {
        this.key = key;
        this.validationResult = validationResult;
    }

    public String getKey() { return this.key; }
    public void setKey(String key) { this.key = key; }
    public TestCredentialsV2Response getValidationResult() { return this.validationResult; }
    public void setValidationResult(TestCredentialsV2Response validationResult) { this.validationResult = validationResult; }

    @Override
    public String toString() {
        // Entries are joined with ", " inside "{ " and " }", so with both fields null the result
        // is "{  }", and with only key "k" set it is "{ key: " followed by the serializer's form
        // of "k" and " }".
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
     * Builder fields start as null, so a value never set reaches the built object as null; each
     * build() call returns a new instance holding the builder's current values.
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


        public TestDatabricksMetastoreSqlWarehouseCredentialsV2 build() {
            return new TestDatabricksMetastoreSqlWarehouseCredentialsV2(key, validationResult);
        }
    }
}
