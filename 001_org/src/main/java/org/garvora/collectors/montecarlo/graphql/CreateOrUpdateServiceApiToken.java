/*
 * Wraps one AccessToken under the key accessToken; it is set through the constructor, the setter
 * or the Builder, and toString prints it via GraphQLRequestSerializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateServiceApiToken implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Held by reference and serialized with the wrapper, so the AccessToken class must be
     * serializable too or writing the object fails.
     */
    private AccessToken accessToken;

    public CreateOrUpdateServiceApiToken() {
    }

    public CreateOrUpdateServiceApiToken(AccessToken accessToken) {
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
            // Only a non-null token adds an entry; otherwise the result is "{  }".
            joiner.add("accessToken: " + GraphQLRequestSerializer.getEntry(accessToken));
        }
        return joiner.toString();
    }

    public static CreateOrUpdateServiceApiToken.Builder builder() {
        return new CreateOrUpdateServiceApiToken.Builder();
    }

    public static class Builder {

        private AccessToken accessToken;

        public Builder() {
        }

        /**
         * Overwrites any earlier token on the builder and returns the builder for chaining.
         */
        public Builder setAccessToken(AccessToken accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public CreateOrUpdateServiceApiToken build() {
            return new CreateOrUpdateServiceApiToken(accessToken);
        }

    }
}
