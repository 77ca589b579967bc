/*
 * Holds the result of the testDatabricksSqlWarehouseCredentialsV2 mutation: the caller-supplied
 * key returned in the response and a nested TestCredentialsV2Response. Instances come from the
 * no-argument constructor plus setters, from the two-argument constructor, or from the Builder,
 * which hands its two fields straight to that constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TestDatabricksSqlWarehouseCredentialsV2 implements Serializable {

    /**
     * Fixed serialization version. Changing it makes instances serialized earlier unreadable by
     * Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * User-provided key to be used in the response.
     */
    private String key;

    private TestCredentialsV2Response validationResult;

    public TestDatabricksSqlWarehouseCredentialsV2() {
    }

    public TestDatabricksSqlWarehouseCredentialsV2(String key, TestCredentialsV2Response validationResult) {
        this.key = key;
        this.validationResult = validationResult;
    }

    /**
     * User-provided key to be used in the response.
     */
    public String getKey() {
        return key;
    }

    /**
     * User-provided key to be used in the response.
     */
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
        // Only non-null fields are added, each formatted by GraphQLRequestSerializer.getEntry.
        // With both fields null, the joiner returns just its prefix and suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (key != null) {
            joiner.add("key: " + GraphQLRequestSerializer.getEntry(key));
        }
        if (validationResult != null) {
            joiner.add("validationResult: " + GraphQLRequestSerializer.getEntry(validationResult));
        }
        return joiner.toString();
    }

    /**
     * Builder for {@link TestDatabricksSqlWarehouseCredentialsV2}.
     */
    public static class Builder {

        private String key;

        private TestCredentialsV2Response validationResult;

        /**
         * User-provided key to be used in the response.
         */
        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setValidationResult(TestCredentialsV2Response validationResult) {
            this.validationResult = validationResult;
            return this;
        }

        /**
         * Can be called repeatedly; each call makes a new instance from the builder's current
         * values.
         */
        public TestDatabricksSqlWarehouseCredentialsV2 build() {
            return new TestDatabricksSqlWarehouseCredentialsV2(key, validationResult);
        }

    }

    public static Builder builder() {
        return new Builder();
    }

}
