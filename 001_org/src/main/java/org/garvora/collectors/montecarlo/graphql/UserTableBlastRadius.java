/*
 * Holds one table's blast-radius figures as a serializable bean: a table id, a query count and an
 * mcon string. It can be built through the setters, the all-args constructor or the nested
 * Builder. toString renders a GraphQL-style object literal through
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Blast radius for one table
 */
public class UserTableBlastRadius implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String fullTableId;
    /**
     * queryCount is a primitive, so it defaults to 0 and can never be absent.
     */
    private int queryCount;
    @NotNull
    private String mcon;

    public UserTableBlastRadius() {
    }

    public UserTableBlastRadius(String fullTableId, int queryCount, String mcon) {
        this.fullTableId = fullTableId;
        this.queryCount = queryCount;
        this.mcon = mcon;
    }

    public String getFullTableId() {
        return fullTableId;
    }

    public void setFullTableId(String fullTableId) {
        this.fullTableId = fullTableId;
    }

    public int getQueryCount() {
        return queryCount;
    }

    public void setQueryCount(int queryCount) {
        this.queryCount = queryCount;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Null strings are left out of the literal, while queryCount is always written. A
        // default-constructed instance therefore renders with queryCount as its only entry.
        if (fullTableId != null) {
            joiner.add("fullTableId: " + GraphQLRequestSerializer.getEntry(fullTableId));
        }
        joiner.add("queryCount: " + GraphQLRequestSerializer.getEntry(queryCount));
        if (mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String fullTableId;
        private int queryCount;
        private String mcon;

        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        public Builder setQueryCount(int queryCount) {
            this.queryCount = queryCount;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        /**
         * Fields left unset keep their defaults: null for the strings and 0 for queryCount.
         */
        public UserTableBlastRadius build() {
            return new UserTableBlastRadius(fullTableId, queryCount, mcon);
        }
    }
}
