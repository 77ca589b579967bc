/*
 * Holds a single User for a persona-update response, with get and set, a Builder, and a toString
 * that shows the user only when present.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UpdateUserPersona implements Serializable {

    private static final long serialVersionUID = 1L;

    private User user;

    public UpdateUserPersona() {
    }

    public UpdateUserPersona(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null user is skipped and gives "{  }". Otherwise getEntry supplies the user's text
        // after "user: ".
        if (user != null) {
            joiner.add("user: " + GraphQLRequestSerializer.getEntry(user));
        }
        return joiner.toString();
    }

    public static UpdateUserPersona.Builder builder() {
        return new UpdateUserPersona.Builder();
    }

    public static class Builder {

        private User user;

        public Builder() {
        }

        public Builder setUser(User user) {
            this.user = user;
            return this;
        }

        /**
         * Passes the builder's user, possibly null, into a new instance.
         */
        public UpdateUserPersona build() {
            return new UpdateUserPersona(user);
        }

    }
}
