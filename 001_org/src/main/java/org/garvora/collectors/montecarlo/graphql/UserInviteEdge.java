/*
 * Wraps one UserInvite together with its cursor string as a single entry of a paged invite list.
 * An edge is filled through setters, through the two-argument constructor, or through the nested
 * Builder, whose build() forwards both fields to that constructor. toString prints whichever of
 * the two fields are non-null, in { } form.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UserInviteEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private UserInvite node;
    private String cursor;

    public UserInviteEdge() {
    }

    public UserInviteEdge(UserInvite node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public UserInvite getNode() {
        return node;
    }

    public void setNode(UserInvite node) {
        this.node = node;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    @Override
    public String toString() {
        // A null field produces no entry, so an edge with only a cursor prints as "{ cursor: " +
        // getEntry(cursor) + " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static UserInviteEdge.Builder builder() {
        return new UserInviteEdge.Builder();
    }

    public static class Builder {

        private UserInvite node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(UserInvite node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Every call returns a new edge. The node is passed by reference, so edges built from the
         * same builder state share one UserInvite.
         */
        public UserInviteEdge build() {
            return new UserInviteEdge(node, cursor);
        }

    }
}
