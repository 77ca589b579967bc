/*
 * Holds one user's query count against one table as a serializable value object. It is filled
 * either through the setters or through the nested Builder, whose build call copies the builder's
 * three fields into a new instance. toString renders the fields as a GraphQL-like object literal
 * and leaves out null strings.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UserBlastRadius implements Serializable {

    /**
     * A fixed serial version keeps the serialized form from depending on a class hash computed
     * from the class structure.
     */
    private static final long serialVersionUID = 1L;

    private String username;
    private int queryCount;
    private String table;

    public UserBlastRadius() {
    }

    public UserBlastRadius(String username, int queryCount, String table) {
        this.username = username;
        this.queryCount = queryCount;
        this.table = table;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getQueryCount() {
        return queryCount;
    }

    public void setQueryCount(int queryCount) {
        this.queryCount = queryCount;
    }

    public String getTable() {
        return table;
    }

    public void setTable(String table) {
        this.table = table;
    }

    @Override
    public String toString() {
        // An instance with only queryCount 5 set renders as { queryCount: <entry of 5> }. With
        // nothing set it still shows queryCount 0, because the primitive field cannot be null and
        // is never skipped.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (username != null) {
            joiner.add("username: " + GraphQLRequestSerializer.getEntry(username));
        }
        joiner.add("queryCount: " + GraphQLRequestSerializer.getEntry(queryCount));
        if (table != null) {
            joiner.add("table: " + GraphQLRequestSerializer.getEntry(table));
        }
        return joiner.toString();
    }

    public static UserBlastRadius.Builder builder() {
        return new UserBlastRadius.Builder();
    }

    public static class Builder {

        private String username;
        private int queryCount;
        private String table;

        public Builder() {
        }

        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

        public Builder setQueryCount(int queryCount) {
            this.queryCount = queryCount;
            return this;
        }

        public Builder setTable(String table) {
            this.table = table;
            return this;
        }

        /**
         * Each call makes a fresh instance from the builder's current fields, so one builder can
         * produce several objects, and an unset queryCount becomes 0.
         */
        public UserBlastRadius build() {
            return new UserBlastRadius(username, queryCount, table);
        }

    }
}
