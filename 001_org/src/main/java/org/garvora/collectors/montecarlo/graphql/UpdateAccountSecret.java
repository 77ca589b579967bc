/*
 * Carries one AccountSecretOutput, with a plain constructor, a getter and setter pair, and a
 * chained Builder as the ways to fill it.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UpdateAccountSecret implements Serializable {

    private static final long serialVersionUID = 1L;

    private AccountSecretOutput secret;

    public UpdateAccountSecret() {
    }

    public UpdateAccountSecret(AccountSecretOutput secret) {
        this.secret = secret;
    }

    public AccountSecretOutput getSecret() {
        return secret;
    }

    public void setSecret(AccountSecretOutput secret) {
        this.secret = secret;
    }

    @Override
    public String toString() {
        // The secret entry appears only when non-null, and its text is whatever
        // GraphQLRequestSerializer.getEntry produces for that object.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (secret != null) {
            joiner.add("secret: " + GraphQLRequestSerializer.getEntry(secret));
        }
        return joiner.toString();
    }

    public static UpdateAccountSecret.Builder builder() {
        return new UpdateAccountSecret.Builder();
    }

    public static class Builder {

        private AccountSecretOutput secret;

        public Builder() {
        }

        public Builder setSecret(AccountSecretOutput secret) {
            this.secret = secret;
            return this;
        }

        /**
         * Creates a fresh instance per call, holding the builder's secret reference at that
         * moment; later setSecret calls on the builder don't change objects already built.
         */
        public UpdateAccountSecret build() {
            return new UpdateAccountSecret(secret);
        }

    }
}
