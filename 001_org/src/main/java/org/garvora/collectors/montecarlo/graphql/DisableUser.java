/*
 * Wraps a single User object in a serializable holder with accessors, a fluent Builder and a
 * toString that prints the user field only when it is set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DisableUser implements Serializable {

    private static final long serialVersionUID = 1L;

    private User user;

    public DisableUser() {
    }

    public DisableUser(User user) {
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
        // With user null the result is the empty form {  }; otherwise the user is formatted
        // through GraphQLRequestSerializer.getEntry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (user != null) {
            joiner.add("user: " + GraphQLRequestSerializer.getEntry(user));
        }
        return joiner.toString();
    }

    public static DisableUser.Builder builder() {
        return new DisableUser.Builder();
    }

    public static class Builder {

        private User user;

        public Builder() {
        }

        public Builder setUser(User user) {
            this.user = user;
            return this;
        }

        public DisableUser build() {
            return new DisableUser(user);
        }

    }
}
