/*
 * Describes one query record: a date, the tables the query touched as TableInfo objects, a query
 * hash and a query count. Only date is marked @NotNull, which matters only when a Bean Validation
 * validator checks the object. Objects come from setters, from the four-argument constructor, or
 * from the nested Builder, whose build() forwards its values. toString prints date, tables and
 * queryHash when they are not null, and always prints queryCount last.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class BlastRadiusUserQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as a string; nothing here parses or validates its format.
     */
    @NotNull
    private String date;
    private List<TableInfo> tables;
    private String queryHash;
    /**
     * A primitive, so it is 0 unless set and is never left out of toString.
     */
    private int queryCount;

    public BlastRadiusUserQuery() {
    }

    /**
     * The parameter order (date, tables, hash, count) is the order build() passes its values in.
     */
    public BlastRadiusUserQuery(String date, List<TableInfo> tables, String queryHash, int queryCount) {
        this.date = date;
        this.tables = tables;
        this.queryHash = queryHash;
        this.queryCount = queryCount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<TableInfo> getTables() {
        return tables;
    }

    public void setTables(List<TableInfo> tables) {
        this.tables = tables;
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

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (date != null) {
            joiner.add("date: " + GraphQLRequestSerializer.getEntry(date));
        }
        if (tables != null) {
            joiner.add("tables: " + GraphQLRequestSerializer.getEntry(tables));
        }
        if (queryHash != null) {
            joiner.add("queryHash: " + GraphQLRequestSerializer.getEntry(queryHash));
        }
        // Added unconditionally, because an int has no null. A record with only date set prints {
        // date: …, queryCount: … }.
        joiner.add("queryCount: " + GraphQLRequestSerializer.getEntry(queryCount));
        return joiner.toString();
    }

    public static BlastRadiusUserQuery.Builder builder() {
        return new BlastRadiusUserQuery.Builder();
    }

    public static class Builder {

        private String date;
        private List<TableInfo> tables;
        private String queryHash;
        /**
         * Defaults to 0 if setQueryCount is never called.
         */
        private int queryCount;

        public Builder() {
        }

        public Builder setDate(String date) {
            this.date = date;
            return this;
        }

        public Builder setTables(List<TableInfo> tables) {
            this.tables = tables;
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

        public BlastRadiusUserQuery build() {
            return new BlastRadiusUserQuery(date, tables, queryHash, queryCount);
        }

    }
}
