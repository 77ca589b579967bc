/*
 * Holds the account value of a user account switch. It is set through the constructor, the setter
 * or the fluent Builder, and it prints as a brace-wrapped literal.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SwitchUserAccount implements Serializable {

    private static final long serialVersionUID = 1L;

    private Account newAccount;

    public SwitchUserAccount() {
    }

    public SwitchUserAccount(Account newAccount) {
        this.newAccount = newAccount;
    }

    public Account getNewAccount() {
        return newAccount;
    }

    public void setNewAccount(Account newAccount) {
        this.newAccount = newAccount;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null account is left out entirely, so an instance with no account prints "{  }" rather
        // than a null entry.
        if (newAccount != null) {
            joiner.add("newAccount: " + GraphQLRequestSerializer.getEntry(newAccount));
        }
        return joiner.toString();
    }

    public static SwitchUserAccount.Builder builder() {
        return new SwitchUserAccount.Builder();
    }

    public static class Builder {

        private Account newAccount;

        public Builder() {
        }

        public Builder setNewAccount(Account newAccount) {
            this.newAccount = newAccount;
            return this;
        }

        /**
         * Each build call makes a new instance from the builder's current value, so one builder
         * can produce several objects.
         */
        public SwitchUserAccount build() {
            return new SwitchUserAccount(newAccount);
        }

    }
}
