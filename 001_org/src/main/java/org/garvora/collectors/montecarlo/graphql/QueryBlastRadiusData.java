/*
 * Holds one dated query entry: its date, its queryHash, an integer queryCount and a list of
 * TableInfo. These are filled by the constructor, the setters or the nested Builder, whose build()
 * passes values through in declared order. toString prints a GraphQL-style object literal that
 * leaves out null fields; queryCount, as an int, is always written. Only date and queryHash carry
 * @NotNull, which takes effect only where Bean Validation is run.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QueryBlastRadiusData implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String date;
    @NotNull
    private String queryHash;
    /**
     * Defaults to 0 when never set, and toString prints that 0 like any real count.
     */
    private int queryCount;
    /**
     * Kept by reference from the constructor, setter and builder; the getter returns that same
     * list.
     */
    private List<TableInfo> tables;

    public QueryBlastRadiusData() {
    }

    public QueryBlastRadiusData(String date, String queryHash, int queryCount, List<TableInfo> tables) {
        this.date = date;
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

    public List<TableInfo> getTables() {
        return tables;
    }

    public void setTables(List<TableInfo> tables) {
        this.tables = tables;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (date != null) {
            joiner.add("date: " + GraphQLRequestSerializer.getEntry(date));
        }
        if (queryHash != null) {
            joiner.add("queryHash: " + GraphQLRequestSerializer.getEntry(queryHash));
        }
        // Example: date "d", with queryHash and tables null and no count set, gives { date: "d",
        // queryCount: 0 }.
        joiner.add("queryCount: " + GraphQLRequestSerializer.getEntry(queryCount));
        if (tables != null) {
            joiner.add("tables: " + GraphQLRequestSerializer.getEntry(tables));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String date;
        private String queryHash;
        private int queryCount;
        private List<TableInfo> tables;

        public Builder setDate(String date) {
            this.date = date;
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

        public Builder setTables(List<TableInfo> tables) {
            this.tables = tables;
            return this;
        }

        /**
         * Each call makes a new instance, but a tables list set on the Builder is shared by every
         * object it builds.
         */
        public QueryBlastRadiusData build() {
            return new QueryBlastRadiusData(date, queryHash, queryCount, tables);
        }

    }
}
