/*
 * Holds just a User, with get and set, a Builder, and a toString that prints the user only when
 * present.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UserAfterKey2 implements Serializable {

    private static final long serialVersionUID = 1L;

    private User user;

    public UserAfterKey2() {
    }

    public UserAfterKey2(User user) {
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
        // A null user gives "{  }". Otherwise the text is "{ user: ... }" with getEntry's
        // rendering of the user.
        if (user != null) {
            joiner.add("user: " + GraphQLRequestSerializer.getEntry(user));
        }
        return joiner.toString();
    }

    public static UserAfterKey2.Builder builder() {
        return new UserAfterKey2.Builder();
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
         * The builder's user, which may be null, becomes the new instance's user.
         */
        public UserAfterKey2 build() {
            return new UserAfterKey2(user);
        }

    }
}
