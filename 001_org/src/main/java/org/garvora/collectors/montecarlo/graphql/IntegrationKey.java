/*
 * Pairs an id string with a secret string and offers a fluent Builder whose build() passes both to
 * the two-argument constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class IntegrationKey implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Only id is flagged NotNull, and only a Bean Validation run checks it; a key built without a
     * secret keeps secret as null.
     */
    @NotNull
    private String id;
    private String secret;

    public IntegrationKey() {
    }

    public IntegrationKey(String id, String secret) {
        this.id = id;
        this.secret = secret;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    @Override
    public String toString() {
        // Each non-null field is added as a "name: value" entry via getEntry, id before secret; a
        // key with neither set prints "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (secret != null) {
            joiner.add("secret: " + GraphQLRequestSerializer.getEntry(secret));
        }
        return joiner.toString();
    }

    public static IntegrationKey.Builder builder() {
        return new IntegrationKey.Builder();
    }

    public static class Builder {

        private String id;
        private String secret;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setSecret(String secret) {
            this.secret = secret;
            return this;
        }

        /**
         * Creates a new key from the builder's current id and secret on every call.
         */
        public IntegrationKey build() {
            return new IntegrationKey(id, secret);
        }

    }
}
