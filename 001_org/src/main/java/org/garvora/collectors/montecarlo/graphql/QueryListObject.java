/*
 * Holds one entry of a query list as a plain value object with six nullable fields. The fields can
 * be set through the all-argument constructor, through setters or through the nested Builder, and
 * are read back through getters. toString renders only the non-null fields in a "{ name: value }"
 * form, formatting each value with GraphQLRequestSerializer.getEntry. A fixed serialVersionUID
 * means Java serialization does not derive one from the class shape.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class QueryListObject implements Serializable {

	/**
	 * Changing this value makes instances serialized before the change fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String queryId;
    private String userName;
    private String timestamp;
    /**
     * queryLength is a boxed Integer, so an absent value stays null and toString omits it, which
     * keeps it distinct from a length of 0.
     */
    private Integer queryLength;
    private String queryHash;
    private String subCategory;

    /**
     * Leaves every field null, so toString on a fresh instance yields just "{  }", because
     * StringJoiner returns prefix plus suffix when nothing was added.
     */
    public QueryListObject() {
    }

    /**
     * Stores the arguments as given with no validation; any of them may be null.
     */
    public QueryListObject(String queryId, String userName, String timestamp, Integer queryLength, String queryHash, String subCategory) {
        this.queryId = queryId;
        this.userName = userName;
        this.timestamp = timestamp;
        this.queryLength = queryLength;
        this.queryHash = queryHash;
        this.subCategory = subCategory;
    }

    /**
     * 
     * @return Retrieves queryId
     */
    public String getQueryId() {
        return queryId;
    }

    /**
     * 
     * @param queryId Sets queryId
     */
    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    /**
     * 
     * @return Retrieves userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * 
     * @param userName Sets userName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * 
     * @return Retrieves timestamp
     */
    public String getTimestamp() {
        return timestamp;
    }

    /**
     * 
     * @param timestamp Sets timestamp
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * 
     * @return Retrieves queryLength
     */
    public Integer getQueryLength() {
        return queryLength;
    }

    /**
     * 
     * @param queryLength Sets queryLength
     */
    public void setQueryLength(Integer queryLength) {
        this.queryLength = queryLength;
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
     * @return Retrieves subCategory
     */
    public String getSubCategory() {
        return subCategory;
    }

    /**
     * 
     * @param subCategory Sets subCategory
     */
    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    @Override
    public String toString() {
        // Uses prefix "{ ", suffix " }" and ", " between entries. With queryId "q1" and
        // queryLength 42 set and the rest null, the result is "{ queryId: " + getEntry("q1") + ",
        // queryLength: " + getEntry(42) + " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each field is checked for null separately, so an absent field leaves no "name: null"
        // entry, and the output order follows the order of these checks.
        if (queryId != null) {
            joiner.add("queryId: " + GraphQLRequestSerializer.getEntry(queryId));
        }
        if (userName != null) {
            joiner.add("userName: " + GraphQLRequestSerializer.getEntry(userName));
        }
        if (timestamp != null) {
            joiner.add("timestamp: " + GraphQLRequestSerializer.getEntry(timestamp));
        }
        if (queryLength != null) {
            joiner.add("queryLength: " + GraphQLRequestSerializer.getEntry(queryLength));
        }
        if (queryHash != null) {
            joiner.add("queryHash: " + GraphQLRequestSerializer.getEntry(queryHash));
        }
        if (subCategory != null) {
            joiner.add("subCategory: " + GraphQLRequestSerializer.getEntry(subCategory));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable staging area for the six fields. build copies the current values into a new
     * QueryListObject each time, so one Builder can produce several objects, and later setter
     * calls do not touch objects already built.
     */
    public static class Builder {
        private String queryId;
        private String userName;
        private String timestamp;
        private Integer queryLength;
        private String queryHash;
        private String subCategory;
    
        public Builder setQueryId(String queryId) {
            this.queryId = queryId;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setQueryLength(Integer queryLength) {
            this.queryLength = queryLength;
            return this;
        }

        public Builder setQueryHash(String queryHash) {
            this.queryHash = queryHash;
            return this;
        }

        public Builder setSubCategory(String subCategory) {
            this.subCategory = subCategory;
            return this;
        }
    
        public QueryListObject build() {
            // The arguments must follow the constructor's order (queryId, userName, timestamp,
            // queryLength, queryHash, subCategory); five are Strings, so swapping two of them
            // would still compile.
            return new QueryListObject(queryId, userName, timestamp, queryLength, queryHash, subCategory);
        }
    }
}
