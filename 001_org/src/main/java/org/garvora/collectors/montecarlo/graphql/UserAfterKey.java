/*
 * Pairs a User with a LineageGraphNode source, with accessors, a two-field Builder and a toString.
 * Each field is optional and is printed only when it is non-null, using
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UserAfterKey implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both are held by reference. The getters return the very objects that were passed in.
     */
    private User user;
    private LineageGraphNode source;

    public UserAfterKey() {
    }

    public UserAfterKey(User user, LineageGraphNode source) {
        this.user = user;
        this.source = source;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public LineageGraphNode getSource() {
        return source;
    }

    public void setSource(LineageGraphNode source) {
        this.source = source;
    }

    @Override
    public String toString() {
        // Fields are printed in fixed order, user then source. With only source set the text is "{
        // source: ... }", and with neither set it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (user != null) {
            joiner.add("user: " + GraphQLRequestSerializer.getEntry(user));
        }
        // Evaluated separately from user, so a source with no user still appears.
        if (source != null) {
            joiner.add("source: " + GraphQLRequestSerializer.getEntry(source));
        }
        return joiner.toString();
    }

    public static UserAfterKey.Builder builder() {
        return new UserAfterKey.Builder();
    }

    public static class Builder {

        private User user;
        private LineageGraphNode source;

        public Builder() {
        }

        public Builder setUser(User user) {
            this.user = user;
            return this;
        }

        public Builder setSource(LineageGraphNode source) {
            this.source = source;
            return this;
        }

        /**
         * Builds with the builder's current user and source, in constructor order. Neither is
         * required.
         */
        public UserAfterKey build() {
            return new UserAfterKey(user, source);
        }

    }
}
