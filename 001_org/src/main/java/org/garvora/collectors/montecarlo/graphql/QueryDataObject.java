/*
 * Gathers nine strings describing one query record: an id, a group id, a user name, a timestamp,
 * the query text, source and destination display names, and an error code and message. They are
 * set through setters, the nine-argument constructor or the chaining Builder, whose build() passes
 * them in declaration order. toString walks the same order and adds only the fields that are not
 * null, so a partly filled object prints a shorter list.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QueryDataObject implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String queryId;
    private String groupId;
    private String userName;
    /**
     * timestamp is held as a plain string with no parsing or format check, so whatever form the
     * caller gives is stored as given.
     */
    private String timestamp;
    private String query;
    private String sourceDisplayName;
    private String destinationDisplayName;
    /**
     * errorCode and errorMsg are independent strings; nothing links them, so either can be set
     * without the other.
     */
    private String errorCode;
    private String errorMsg;

    public QueryDataObject() {
    }

    /**
     * The constructor takes nine strings of the same type by position, so swapping two arguments
     * still compiles. The Builder's named setters make each value's target explicit.
     */
    public QueryDataObject(String queryId, String groupId, String userName, String timestamp, String query, String sourceDisplayName, String destinationDisplayName, String errorCode, String errorMsg) {
        this.queryId = queryId;
        this.groupId = groupId;
        this.userName = userName;
        this.timestamp = timestamp;
        this.query = query;
        this.sourceDisplayName = sourceDisplayName;
        this.destinationDisplayName = destinationDisplayName;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getQueryId() {
        return queryId;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getSourceDisplayName() {
        return sourceDisplayName;
    }

    public void setSourceDisplayName(String sourceDisplayName) {
        this.sourceDisplayName = sourceDisplayName;
    }

    public String getDestinationDisplayName() {
        return destinationDisplayName;
    }

    public void setDestinationDisplayName(String destinationDisplayName) {
        this.destinationDisplayName = destinationDisplayName;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // With only queryId and errorMsg set, the output is "{ queryId: ..., errorMsg: ... }". The
        // seven null fields between them add nothing, and no extra separators appear because
        // StringJoiner only puts ", " between entries that were added.
        if (queryId != null) {
            joiner.add("queryId: " + GraphQLRequestSerializer.getEntry(queryId));
        }
        if (groupId != null) {
            joiner.add("groupId: " + GraphQLRequestSerializer.getEntry(groupId));
        }
        if (userName != null) {
            joiner.add("userName: " + GraphQLRequestSerializer.getEntry(userName));
        }
        if (timestamp != null) {
            joiner.add("timestamp: " + GraphQLRequestSerializer.getEntry(timestamp));
        }
        if (query != null) {
            joiner.add("query: " + GraphQLRequestSerializer.getEntry(query));
        }
        if (sourceDisplayName != null) {
            joiner.add("sourceDisplayName: " + GraphQLRequestSerializer.getEntry(sourceDisplayName));
        }
        if (destinationDisplayName != null) {
            joiner.add("destinationDisplayName: " + GraphQLRequestSerializer.getEntry(destinationDisplayName));
        }
        if (errorCode != null) {
            joiner.add("errorCode: " + GraphQLRequestSerializer.getEntry(errorCode));
        }
        if (errorMsg != null) {
            joiner.add("errorMsg: " + GraphQLRequestSerializer.getEntry(errorMsg));
        }
        return joiner.toString();
    }

    public static QueryDataObject.Builder builder() {
        return new QueryDataObject.Builder();
    }

    /**
     * The Builder holds its own copy of each field, so setters can be called in any order and
     * repeated. The last value set before build() wins, and build() can be called again to make
     * further instances from the same values.
     */
    public static class Builder {

        private String queryId;
        private String groupId;
        private String userName;
        private String timestamp;
        private String query;
        private String sourceDisplayName;
        private String destinationDisplayName;
        private String errorCode;
        private String errorMsg;

        public Builder() {
        }

        public Builder setQueryId(String queryId) {
            this.queryId = queryId;
            return this;
        }

        public Builder setGroupId(String groupId) {
            this.groupId = groupId;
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

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setSourceDisplayName(String sourceDisplayName) {
            this.sourceDisplayName = sourceDisplayName;
            return this;
        }

        public Builder setDestinationDisplayName(String destinationDisplayName) {
            this.destinationDisplayName = destinationDisplayName;
            return this;
        }

        public Builder setErrorCode(String errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
            return this;
        }

        /**
         * Arguments must follow the constructor's parameter order; any change to that order needs
         * the same change here.
         */
        public QueryDataObject build() {
            return new QueryDataObject(queryId, groupId, userName, timestamp, query, sourceDisplayName, destinationDisplayName, errorCode, errorMsg);
        }

    }
}
