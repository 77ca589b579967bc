/*
 * Combines a User, a date string and a query hash into one serializable object, filled through
 * setters, the three-argument constructor or the chaining Builder. The Builder keeps its own
 * copies of the three fields and passes them in constructor order (user, date, queryHash) when
 * build() runs. toString lists the set fields in that same order and leaves nulls out.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QueryAfterKey implements Serializable {

    private static final long serialVersionUID = 1L;

    private User user;
    @NotNull
    private String date;
    private String queryHash;

    public QueryAfterKey() {
    }

    public QueryAfterKey(User user, String date, String queryHash) {
        this.user = user;
        this.date = date;
        this.queryHash = queryHash;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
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

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (user != null) {
            // The nested User is handed to GraphQLRequestSerializer.getEntry as a whole object, so
            // how it appears comes from that call, not from this class.
            joiner.add("user: " + GraphQLRequestSerializer.getEntry(user));
        }
        if (date != null) {
            joiner.add("date: " + GraphQLRequestSerializer.getEntry(date));
        }
        if (queryHash != null) {
            joiner.add("queryHash: " + GraphQLRequestSerializer.getEntry(queryHash));
        }
        return joiner.toString();
    }

    public static QueryAfterKey.Builder builder() {
        return new QueryAfterKey.Builder();
    }

    public static class Builder {

        private User user;
        private String date;
        private String queryHash;

        public Builder() {
        }

        public Builder setUser(User user) {
            this.user = user;
            return this;
        }

        public Builder setDate(String date) {
            this.date = date;
            return this;
        }

        public Builder setQueryHash(String queryHash) {
            this.queryHash = queryHash;
            return this;
        }

        public QueryAfterKey build() {
            return new QueryAfterKey(user, date, queryHash);
        }

    }
}
