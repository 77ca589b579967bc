/*
 * Carries a date, a user name, a query hash, a query count and a list of table names in one
 * serializable object. Values enter through setters, the five-argument constructor or the chaining
 * Builder, whose build() passes them in the order date, username, queryHash, queryCount, tables.
 * toString prints them in that order and skips any null reference field.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QueryBlastRadius implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String date;
    private String username;
    private String queryHash;
    /**
     * queryCount is a primitive int, so it defaults to 0 and can never be absent. A Builder with
     * no setQueryCount call builds an object whose count is 0.
     */
    private int queryCount;
    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * getTables and toString.
     */
    private List<String> tables;

    public QueryBlastRadius() {
    }

    public QueryBlastRadius(String date, String username, String queryHash, int queryCount, List<String> tables) {
        this.date = date;
        this.username = username;
        this.queryHash = queryHash;
        this.queryCount = queryCount;
        this.tables = tables;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getQueryHash() {
        return queryHash;
    }

    public void setQueryHash(String queryHash) {
        this.queryHash = queryHash;
    }

    public int getQueryCount() {
        return queryCount;
    }

    public void setQueryCount(int queryCount) {
        this.queryCount = queryCount;
    }

    public List<String> getTables() {
        return tables;
    }

    public void setTables(List<String> tables) {
        this.tables = tables;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (date != null) {
            joiner.add("date: " + GraphQLRequestSerializer.getEntry(date));
        }
        if (username != null) {
            joiner.add("username: " + GraphQLRequestSerializer.getEntry(username));
        }
        if (queryHash != null) {
            joiner.add("queryHash: " + GraphQLRequestSerializer.getEntry(queryHash));
        }
        // Unlike the other fields, this entry has no null check, so the count always appears. With
        // only date set and the count left at 0, the output is "{ date: ..., queryCount: ... }"
        // and still holds an entry for the 0.
        joiner.add("queryCount: " + GraphQLRequestSerializer.getEntry(queryCount));
        if (tables != null) {
            joiner.add("tables: " + GraphQLRequestSerializer.getEntry(tables));
        }
        return joiner.toString();
    }

    public static QueryBlastRadius.Builder builder() {
        return new QueryBlastRadius.Builder();
    }

    public static class Builder {

        private String date;
        private String username;
        private String queryHash;
        private int queryCount;
        private List<String> tables;

        public Builder() {
        }

        public Builder setDate(String date) {
            this.date = date;
            return this;
        }

        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

        public Builder setQueryHash(String queryHash) {
            this.queryHash = queryHash;
            return this;
        }

        public Builder setQueryCount(int queryCount) {
            this.queryCount = queryCount;
            return this;
        }

        public Builder setTables(List<String> tables) {
            this.tables = tables;
            return this;
        }

        public QueryBlastRadius build() {
            return new QueryBlastRadius(date, username, queryHash, queryCount, tables);
        }

    }
}
