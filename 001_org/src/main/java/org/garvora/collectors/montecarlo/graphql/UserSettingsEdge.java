/*
 * Pairs one settings record with the cursor string that locates it within a paged result. The
 * object is filled through the constructor, the setters or the Builder. toString prints node and
 * then cursor, each through getEntry, and omits whichever is null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UserSettingsEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private UserSettings node;
    /**
     * The cursor is kept as an opaque string; nothing in this class reads or validates it.
     */
    private String cursor;

    public UserSettingsEdge() {
    }

    public UserSettingsEdge(UserSettings node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public UserSettings getNode() {
        return node;
    }

    public void setNode(UserSettings node) {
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
        // With both fields null the output is "{  }", since the joiner has no empty value.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static UserSettingsEdge.Builder builder() {
        return new UserSettingsEdge.Builder();
    }

    public static class Builder {

        private UserSettings node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(UserSettings node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public UserSettingsEdge build() {
            return new UserSettingsEdge(node, cursor);
        }

    }
}
