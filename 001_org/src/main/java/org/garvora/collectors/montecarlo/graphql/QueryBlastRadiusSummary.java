/*
 * Holds one blast radius summary row, made of a user name, a last accessed date and two query
 * counts, as a serializable value object. It can be filled through the all-arguments constructor,
 * the setters or the nested Builder. toString renders a brace-wrapped, comma-separated list of
 * name: value pairs, formats each value with GraphQLRequestSerializer.getEntry and skips string
 * fields that are null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QueryBlastRadiusSummary implements Serializable {

    private static final long serialVersionUID = 1L;

    
    @NotNull
    private String username;

    
    @NotNull
    private String lastAccessedDate;

    /**
     * Primitive int, so it defaults to 0 when unset, can never be null and is always printed by
     * toString.
     */
    private int distinctQueryCount;

    private int queryCount;

    public QueryBlastRadiusSummary() {
    }

    public QueryBlastRadiusSummary(String username, String lastAccessedDate, int distinctQueryCount, int queryCount) {
        this.username = username;
        this.lastAccessedDate = lastAccessedDate;
        this.distinctQueryCount = distinctQueryCount;
        this.queryCount = queryCount;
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

    @Override
    public String toString() {
        // With username set and lastAccessedDate null, the result has the shape "{ username: ...,
        // distinctQueryCount: ..., queryCount: ... }", where each ... is getEntry's rendering; the
        // two ints are always added, so the braces are never empty.
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        if (this.username != null) {
            joiner.add("username: " + GraphQLRequestSerializer.getEntry(username));
        }
        if (this.lastAccessedDate != null) {
            joiner.add("lastAccessedDate: " + GraphQLRequestSerializer.getEntry(lastAccessedDate));
        }
        joiner.add("distinctQueryCount: " + GraphQLRequestSerializer.getEntry(distinctQueryCount));
        joiner.add("queryCount: " + GraphQLRequestSerializer.getEntry(queryCount));
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Staging area for the four fields: values left unset stay null or 0, and build hands them to
     * the positional constructor, so the two int arguments must stay in the same order there.
     */
    public static class Builder {
        private String username;
        private String lastAccessedDate;
        private int distinctQueryCount;
        private int queryCount;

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


        public QueryBlastRadiusSummary build() {
            return new QueryBlastRadiusSummary(username, lastAccessedDate, distinctQueryCount, queryCount);
        }
    }
}
