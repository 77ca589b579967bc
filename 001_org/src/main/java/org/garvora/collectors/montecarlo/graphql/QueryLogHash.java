/*
 * Holds one query-log record with seven nullable fields: query text, hash, user email, day, count,
 * category and average elapsed time. The fields can be set through the constructor, setters or the
 * nested Builder. toString builds a "{ name: value }" string from the non-null fields only,
 * formatting each value with GraphQLRequestSerializer.getEntry. A fixed serialVersionUID governs
 * Java serialization compatibility.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class QueryLogHash implements Serializable {

	/**
	 * Changing this value makes instances serialized before the change fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String query;
    private String queryHash;
    private String userEmail;
    /**
     * day is kept as a String exactly as set; this class does no date parsing or format check.
     */
    private String day;
    /**
     * count and averageElapsedTime are boxed, so a missing value stays null and toString skips it,
     * while a 0 is printed.
     */
    private Integer count;
    private String category;
    private Integer averageElapsedTime;

    public QueryLogHash() {
    }

    /**
     * The parameters are positional and the first four are all Strings, so swapping query and
     * queryHash, for example, would compile without complaint.
     */
    public QueryLogHash(String query, String queryHash, String userEmail, String day, Integer count, String category, Integer averageElapsedTime) {
        this.query = query;
        this.queryHash = queryHash;
        this.userEmail = userEmail;
        this.day = day;
        this.count = count;
        this.category = category;
        this.averageElapsedTime = averageElapsedTime;
    }

    /**
     * 
     * @return Retrieves query
     */
    public String getQuery() {
        return query;
    }

    /**
     * 
     * @param query Sets query
     */
    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * 
     * @return Retrieves queryHash
     */
    public String getQueryHash() {
        return queryHash;
    }

    /**
     * 
     * @param queryHash Sets queryHash
     */
    public void setQueryHash(String queryHash) {
        this.queryHash = queryHash;
    }

    /**
     * 
     * @return Retrieves userEmail
     */
    public String getUserEmail() {
        return userEmail;
    }

    /**
     * 
     * @param userEmail Sets userEmail
     */
    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    /**
     * 
     * @return Retrieves day
     */
    public String getDay() {
        return day;
    }

    /**
     * 
     * @param day Sets day
     */
    public void setDay(String day) {
        this.day = day;
    }

    /**
     * 
     * @return Retrieves count
     */
    public Integer getCount() {
        return count;
    }

    /**
     * 
     * @param count Sets count
     */
    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * 
     * @return Retrieves category
     */
    public String getCategory() {
        return category;
    }

    /**
     * 
     * @param category Sets category
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * 
     * @return Retrieves averageElapsedTime
     */
    public Integer getAverageElapsedTime() {
        return averageElapsedTime;
    }

    /**
     * 
     * @param averageElapsedTime Sets averageElapsedTime
     */
    public void setAverageElapsedTime(Integer averageElapsedTime) {
        this.averageElapsedTime = averageElapsedTime;
    }

    @Override
    public String toString() {
        // With count 5 and category "read" set and everything else null, the result is "{ count: "
        // + getEntry(5) + ", category: " + getEntry("read") + " }"; with nothing set it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // The null checks run in declaration order, which fixes the output order; a null field is
        // left out entirely.
        if (query != null) {
            joiner.add("query: " + GraphQLRequestSerializer.getEntry(query));
        }
        if (queryHash != null) {
            joiner.add("queryHash: " + GraphQLRequestSerializer.getEntry(queryHash));
        }
        if (userEmail != null) {
            joiner.add("userEmail: " + GraphQLRequestSerializer.getEntry(userEmail));
        }
        if (day != null) {
            joiner.add("day: " + GraphQLRequestSerializer.getEntry(day));
        }
        if (count != null) {
            joiner.add("count: " + GraphQLRequestSerializer.getEntry(count));
        }
        if (category != null) {
            joiner.add("category: " + GraphQLRequestSerializer.getEntry(category));
        }
        if (averageElapsedTime != null) {
            joiner.add("averageElapsedTime: " + GraphQLRequestSerializer.getEntry(averageElapsedTime));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mirrors the seven fields. build creates a new QueryLogHash from the current values each
     * time, so a Builder can be reused, and any field never set stays null.
     */
    public static class Builder {
        private String query;
        private String queryHash;
        private String userEmail;
        private String day;
        private Integer count;
        private String category;
        private Integer averageElapsedTime;
    
        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setQueryHash(String queryHash) {
            this.queryHash = queryHash;
            return this;
        }

        public Builder setUserEmail(String userEmail) {
            this.userEmail = userEmail;
            return this;
        }

        public Builder setDay(String day) {
            this.day = day;
            return this;
        }

        public Builder setCount(Integer count) {
            this.count = count;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setAverageElapsedTime(Integer averageElapsedTime) {
            this.averageElapsedTime = averageElapsedTime;
            return this;
        }
    
        public QueryLogHash build() {
            // The arguments are passed in the constructor's parameter order; this call and the
            // constructor must be changed together when fields are added.
            return new QueryLogHash(query, queryHash, userEmail, day, count, category, averageElapsedTime);
        }
    }
}
