/*
 * Holds two counts: a query count as a primitive int and a user count as a nullable Integer. Both
 * are set through setters, the two-argument constructor or the nested Builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class BlastRadiusCount implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * As a primitive, this defaults to 0 when never set, so an unset count and a real zero look
     * the same.
     */
    private int queryCount;
    /**
     * Boxed, so null can mean that no value was given, which queryCount cannot express.
     */
    private Integer userCount;

    public BlastRadiusCount() {
    }

    public BlastRadiusCount(int queryCount, Integer userCount) {
        this.queryCount = queryCount;
        this.userCount = userCount;
    }

    public int getQueryCount() {
        return queryCount;
    }

    public void setQueryCount(int queryCount) {
        this.queryCount = queryCount;
    }

    public Integer getUserCount() {
        return userCount;
    }

    public void setUserCount(Integer userCount) {
        this.userCount = userCount;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Always added, because an int cannot be null. An object made by the no-argument
        // constructor still prints a queryCount entry with value 0, and no userCount entry.
        joiner.add("queryCount: " + GraphQLRequestSerializer.getEntry(queryCount));
        if (userCount != null) {
            joiner.add("userCount: " + GraphQLRequestSerializer.getEntry(userCount));
        }
        return joiner.toString();
    }

    public static BlastRadiusCount.Builder builder() {
        return new BlastRadiusCount.Builder();
    }

    public static class Builder {

        /**
         * Starts at 0, so calling build() without setQueryCount gives a count of 0.
         */
        private int queryCount;
        private Integer userCount;

        public Builder() {
        }

        public Builder setQueryCount(int queryCount) {
            this.queryCount = queryCount;
            return this;
        }

        public Builder setUserCount(Integer userCount) {
            this.userCount = userCount;
            return this;
        }

        public BlastRadiusCount build() {
            return new BlastRadiusCount(queryCount, userCount);
        }

    }
}
