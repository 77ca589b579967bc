/*
 * Holds a success flag and an updatedAt string, both nullable, filled by constructor, setters or
 * the chained Builder, and printed as a GraphQL-style field list.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UpdateCredentials implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Boolean, so an absent value stays null instead of defaulting to false.
     */
    private Boolean success;
    /**
     * Kept as a raw string; nothing in this class parses or checks its format.
     */
    private String updatedAt;

    public UpdateCredentials() {
    }

    public UpdateCredentials(Boolean success, String updatedAt) {
        this.success = success;
        this.updatedAt = updatedAt;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        // Each field is added only when non-null, in the fixed order success then updatedAt. With
        // only updatedAt set, the output is "{ updatedAt: <entry> }" with no leading comma,
        // because StringJoiner places separators only between added items.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (success != null) {
            joiner.add("success: " + GraphQLRequestSerializer.getEntry(success));
        }
        if (updatedAt != null) {
            joiner.add("updatedAt: " + GraphQLRequestSerializer.getEntry(updatedAt));
        }
        return joiner.toString();
    }

    public static UpdateCredentials.Builder builder() {
        return new UpdateCredentials.Builder();
    }

    public static class Builder {

        private Boolean success;
        private String updatedAt;

        public Builder() {
        }

        public Builder setSuccess(Boolean success) {
            this.success = success;
            return this;
        }

        public Builder setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        /**
         * Builder fields that were never set arrive here as null.
         */
        public UpdateCredentials build() {
            return new UpdateCredentials(success, updatedAt);
        }

    }
}
