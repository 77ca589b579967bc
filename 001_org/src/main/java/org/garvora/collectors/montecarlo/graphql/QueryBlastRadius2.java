/*
 * Holds a username, a last access date, two integer counts and a list of QueryBlastRadiusData
 * entries, settable through the constructor, the setters or the nested Builder. toString writes a
 * GraphQL-style object literal that omits null strings and a null list but always includes both
 * counts. username and lastAccessedDate carry @NotNull, which takes effect only where Bean
 * Validation is run.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QueryBlastRadius2 implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String username;
    @NotNull
    private String lastAccessedDate;
    /**
     * Primitive ints default to 0, so an unset count cannot be told apart from a real zero, and
     * toString prints it either way.
     */
    private int distinctQueryCount;
    private int queryCount;
    /**
     * The list is held by reference: the constructor, setter and getter neither copy nor wrap it,
     * so later changes to the caller's list show up in this object.
     */
    private List<QueryBlastRadiusData> queries;

    public QueryBlastRadius2() {
    }

    public QueryBlastRadius2(String username, String lastAccessedDate, int distinctQueryCount, int queryCount, List<QueryBlastRadiusData> queries) {
        this.username = username;
        this.lastAccessedDate = lastAccessedDate;
        this.distinctQueryCount = distinctQueryCount;
        this.queryCount = queryCount;
        this.queries = queries;
    }


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getLastAccessedDate() {
        return lastAccessedDate;
    }

    public void setLastAccessedDate(String lastAccessedDate) {
        this.lastAccessedDate = lastAccessedDate;
    }

    public int getDistinctQueryCount() {
        return distinctQueryCount;
    }

    public void setDistinctQueryCount(int distinctQueryCount) {
        this.distinctQueryCount = distinctQueryCount;
    }

    public int getQueryCount() {
        return queryCount;
    }

    public void setQueryCount(int queryCount) {
        this.queryCount = queryCount;
    }

    public List<QueryBlastRadiusData> getQueries() {
        return queries;
    }

    public void setQueries(List<QueryBlastRadiusData> queries) {
        this.queries = queries;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (username != null) {
            joiner.add("username: " + GraphQLRequestSerializer.getEntry(username));
        }
        if (lastAccessedDate != null) {
            joiner.add("lastAccessedDate: " + GraphQLRequestSerializer.getEntry(lastAccessedDate));
        }
        // The counts are added unconditionally because an int cannot be null. An object built with
        // only username "u" prints { username: "u", distinctQueryCount: 0, queryCount: 0 }.
        joiner.add("distinctQueryCount: " + GraphQLRequestSerializer.getEntry(distinctQueryCount));
        joiner.add("queryCount: " + GraphQLRequestSerializer.getEntry(queryCount));
        if (queries != null) {
            // The list and its nested entries are formatted by GraphQLRequestSerializer.getEntry.
            joiner.add("queries: " + GraphQLRequestSerializer.getEntry(queries));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder counts start at 0 and the other fields at null; no value is checked before build().
     */
    public static class Builder {

        private String username;
        private String lastAccessedDate;
        private int distinctQueryCount;
        private int queryCount;
        private List<QueryBlastRadiusData> queries;

        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

        public Builder setLastAccessedDate(String lastAccessedDate) {
            this.lastAccessedDate = lastAccessedDate;
            return this;
        }

        public Builder setDistinctQueryCount(int distinctQueryCount) {
            this.distinctQueryCount = distinctQueryCount;
            return this;
        }

        public Builder setQueryCount(int queryCount) {
            this.queryCount = queryCount;
            return this;
        }

        public Builder setQueries(List<QueryBlastRadiusData> queries) {
            this.queries = queries;
            return this;
        }

        public QueryBlastRadius2 build() {
            // Passes the builder's current list reference to the new object, so two objects built
            // from one Builder share one list.
            return new QueryBlastRadius2(username, lastAccessedDate, distinctQueryCount, queryCount, queries);
        }

    }
}
