/*
 * Carries one grouped query record. It holds the date and group the record belongs to, a query
 * hash, the user and category, the latest query's text, id and timestamp, and a count with an
 * average run time. It is a plain value holder with no checks, so any field may be null. Instances
 * come from the ten-argument constructor, from setters, or from the Builder, whose build passes
 * its ten staged values to that constructor in declaration order.
 */
package org.garvora.collectors.montecarlo.graphql;

@SuppressWarnings("unused")
public class AggregatedQuery implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stored as a mutable java.util.Date. The getter and setter pass the same object in and out,
     * so changing that Date after a set or get changes this record.
     */
    private java.util.Date date;

    private String groupId;

    private String queryHash;

    private String user;

    private QueryCategory category;

    private String latestQuery;

    private String latestQueryId;

    /**
     * Unlike date, the latest query's timestamp is held as a String and is not parsed here.
     */
    private String latestQueryTimestamp;

    /**
     * count and averageRunTime are boxed Integers, so an absent value stays null instead of
     * becoming 0.
     */
    private Integer count;

    private Integer averageRunTime;

    public AggregatedQuery() {
    }

    /**
     * Arguments are assigned in field declaration order. build in the Builder passes values
     * positionally in this order, so reordering the parameters here needs the same change there.
     */
    public AggregatedQuery(java.util.Date date, String groupId, String queryHash, String user, QueryCategory category, String latestQuery, String latestQueryId, String latestQueryTimestamp, Integer count, Integer averageRunTime) {
        this.date = date;
        this.groupId = groupId;
        this.queryHash = queryHash;
        this.user = user;
        this.category = category;
        this.latestQuery = latestQuery;
        this.latestQueryId = latestQueryId;
        this.latestQueryTimestamp = latestQueryTimestamp;
        this.count = count;
        this.averageRunTime = averageRunTime;
    }

    public java.util.Date getDate() {
        return date;
    }

    public void setDate(java.util.Date date) {
        this.date = date;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getQueryHash() {
        return queryHash;
    }

    public void setQueryHash(String queryHash) {
        this.queryHash = queryHash;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public QueryCategory getCategory() {
        return category;
    }

    public void setCategory(QueryCategory category) {
        this.category = category;
    }

    public String getLatestQuery() {
        return latestQuery;
    }

    public void setLatestQuery(String latestQuery) {
        this.latestQuery = latestQuery;
    }

    public String getLatestQueryId() {
        return latestQueryId;
    }

    public void setLatestQueryId(String latestQueryId) {
        this.latestQueryId = latestQueryId;
    }

    public String getLatestQueryTimestamp() {
        return latestQueryTimestamp;
    }

    public void setLatestQueryTimestamp(String latestQueryTimestamp) {
        this.latestQueryTimestamp = latestQueryTimestamp;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getAverageRunTime() {
        return averageRunTime;
    }

    public void setAverageRunTime(Integer averageRunTime) {
        this.averageRunTime = averageRunTime;
    }

    /**
     * Lists only the non-null fields, in declaration order, with each value formatted through
     * GraphQLRequestSerializer.getEntry. A record with only count set to 5 prints as "{ count: ",
     * then getEntry's rendering of 5, then " }". With every field null it prints "{  }".
     */
    public String toString() { // NOPMD
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        if (date != null) {
            joiner.add("date: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(date));
        }
        if (groupId != null) {
            joiner.add("groupId: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(groupId));
        }
        if (queryHash != null) {
            joiner.add("queryHash: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(queryHash));
        }
        if (user != null) {
            joiner.add("user: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(user));
        }
        if (category != null) {
            joiner.add("category: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(category));
        }
        if (latestQuery != null) {
            joiner.add("latestQuery: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(latestQuery));
        }
        if (latestQueryId != null) {
            joiner.add("latestQueryId: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(latestQueryId));
        }
        if (latestQueryTimestamp != null) {
            joiner.add("latestQueryTimestamp: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(latestQueryTimestamp));
        }
        if (count != null) {
            joiner.add("count: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(count));
        }
        if (averageRunTime != null) {
            joiner.add("averageRunTime: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(averageRunTime));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Stages the same ten values as the outer class; setters return the builder for chaining, and
     * setting a value twice keeps the last one.
     */
    public static class Builder {
        private java.util.Date date;
        private String groupId;
        private String queryHash;
        private String user;
        private QueryCategory category;
        private String latestQuery;
        private String latestQueryId;
        private String latestQueryTimestamp;
        private Integer count;
        private Integer averageRunTime;

        public Builder() {
        }

        public Builder setDate(java.util.Date date) {
            this.date = date;
            return this;
        }

        public Builder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder setQueryHash(String queryHash) {
            this.queryHash = queryHash;
            return this;
        }

        public Builder setUser(String user) {
            this.user = user;
            return this;
        }

        public Builder setCategory(QueryCategory category) {
            this.category = category;
            return this;
        }

        public Builder setLatestQuery(String latestQuery) {
            this.latestQuery = latestQuery;
            return this;
        }

        public Builder setLatestQueryId(String latestQueryId) {
            this.latestQueryId = latestQueryId;
            return this;
        }

        public Builder setLatestQueryTimestamp(String latestQueryTimestamp) {
            this.latestQueryTimestamp = latestQueryTimestamp;
            return this;
        }

        public Builder setCount(Integer count) {
            this.count = count;
            return this;
        }

        public Builder setAverageRunTime(Integer averageRunTime) {
            this.averageRunTime = averageRunTime;
            return this;
        }

        /**
         * A builder can be reused. Each build makes a separate AggregatedQuery from the values
         * staged at that moment, and later setter calls on the builder do not change records
         * already built.
         */
        public AggregatedQuery build() {
            return new AggregatedQuery(date, groupId, queryHash, user, category, latestQuery, latestQueryId, latestQueryTimestamp, count, averageRunTime);
        }
    }

}
