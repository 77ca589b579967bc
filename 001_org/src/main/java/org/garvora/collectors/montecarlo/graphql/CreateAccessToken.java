/*
 * Wraps one AccessToken as a serializable result object, set by constructor, setter or chained
 * Builder. toString prints an accessToken entry through getEntry when the token is present and "{
 * }" when it is null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateAccessToken implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Nullable; no validation annotation is placed on it.
     */
    private AccessToken accessToken;

    public CreateAccessToken() {
    }

    public CreateAccessToken(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (accessToken != null) {
            joiner.add("accessToken: " + GraphQLRequestSerializer.getEntry(accessToken));
        }
        return joiner.toString();
    }

    public static CreateAccessToken.Builder builder() {
        return new CreateAccessToken.Builder();
    }

    public static class Builder {

        private AccessToken accessToken;

        public Builder() {
        }

        public Builder setAccessToken(AccessToken accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public CreateAccessToken build() {
            // Passes the builder's stored token reference, null if setAccessToken was never
            // called.
            return new CreateAccessToken(accessToken);
        }

    }
}
