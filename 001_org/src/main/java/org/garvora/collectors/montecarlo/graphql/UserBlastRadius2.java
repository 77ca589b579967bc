/*
 * Pairs a username and a query count with a list of per-table entries, as a serializable value
 * object built by setters or by the nested Builder. toString writes a GraphQL-like object literal.
 * A null username or null tables are left out, while queryCount is written every time.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class UserBlastRadius2 implements Serializable {

    private static final long serialVersionUID = 1L;

    private String username;
    private int queryCount;
    /**
     * Holds the caller's list reference as is. The constructor, the setter and the builder all
     * assign it directly, so later changes to that list show up here.
     */
    private List<UserTableBlastRadius> tables;

    public UserBlastRadius2() {
    }

    public UserBlastRadius2(String username, int queryCount, List<UserTableBlastRadius> tables) {
        this.username = username;
        this.queryCount = queryCount;
        this.tables = tables;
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

    public List<UserTableBlastRadius> getTables() {
        return tables;
    }

    public void setTables(List<UserTableBlastRadius> tables) {
        this.tables = tables;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (username != null) {
            joiner.add("username: " + GraphQLRequestSerializer.getEntry(username));
        }
        joiner.add("queryCount: " + GraphQLRequestSerializer.getEntry(queryCount));
        if (tables != null) {
            // The whole list goes through a single getEntry call, and an empty list is still
            // written because only null is skipped.
            joiner.add("tables: " + GraphQLRequestSerializer.getEntry(tables));
        }
        return joiner.toString();
    }

    public static UserBlastRadius2.Builder builder() {
        return new UserBlastRadius2.Builder();
    }

    public static class Builder {

        private String username;
        private int queryCount;
        private List<UserTableBlastRadius> tables;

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

        public Builder setTables(List<UserTableBlastRadius> tables) {
            this.tables = tables;
            return this;
        }

        /**
         * Each build hands the builder's current list reference to the new object, so two objects
         * built from one builder hold the same list.
         */
        public UserBlastRadius2 build() {
            return new UserBlastRadius2(username, queryCount, tables);
        }

    }
}
