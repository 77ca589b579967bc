/*
 * Pairs a nullable success flag with a key string and prints itself as a GraphQL-style field list.
 * It is the value type held by the Databricks credential mutation holders in this package.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UpdateCredentialsV2Result implements Serializable {

    private static final long serialVersionUID = 1L;

    private Boolean success;
    /**
     * A plain string with no format check; null when unset.
     */
    private String key;

    public UpdateCredentialsV2Result() {
    }

    public UpdateCredentialsV2Result(Boolean success, String key) {
        this.success = success;
        this.key = key;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        // The order is fixed at success then key, and each field is added only when non-null.
        // success=false still prints, because only null is skipped.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (success != null) {
            joiner.add("success: " + GraphQLRequestSerializer.getEntry(success));
        }
        if (key != null) {
            joiner.add("key: " + GraphQLRequestSerializer.getEntry(key));
        }
        return joiner.toString();
    }

    public static UpdateCredentialsV2Result.Builder builder() {
        return new UpdateCredentialsV2Result.Builder();
    }

    public static class Builder {

        private Boolean success;
        private String key;

        public Builder() {
        }

        public Builder setSuccess(Boolean success) {
            this.success = success;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        /**
         * Passes the builder's current success and key into a new instance; any unset field stays
         * null, and the builder can still be changed and reused afterwards.
         */
        public UpdateCredentialsV2Result build() {
            return new UpdateCredentialsV2Result(success, key);
        }

    }
}
