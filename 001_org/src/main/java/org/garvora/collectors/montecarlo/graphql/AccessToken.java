/*
 * Serializable holder of an id and a token, with setters, an all-argument constructor and a
 * Builder. toString writes the non-null fields as a GraphQL-style object literal.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class AccessToken implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * NotNull marks id for Bean Validation only; nothing in this class refuses a null id.
     */
    @NotNull
    private String id;
    private String token;

    public AccessToken() {
    }

    public AccessToken(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Entries come in the order id, then token; if both are null the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (token != null) {
            joiner.add("token: " + GraphQLRequestSerializer.getEntry(token));
        }
        return joiner.toString();
    }

    public static AccessToken.Builder builder() {
        return new AccessToken.Builder();
    }

    /**
     * build creates a new AccessToken from the current builder values, so one Builder can produce
     * several tokens.
     */
    public static class Builder {

        private String id;
        private String token;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public AccessToken build() {
            return new AccessToken(id, token);
        }

    }
}
