/*
 * Holds one root-cause record of nine string fields, which can be filled by the all-arguments
 * constructor, by the setters, or by the nested Builder, whose build() passes its collected values
 * to that constructor in declared order. toString renders the non-null fields as a GraphQL-style
 * object literal, so the object can be printed inline in a request or a log. Only rcaType and
 * rcaUuid carry @NotNull, and nothing here checks them, so that rule takes effect only where a
 * Bean Validation validator is run on the object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QdrDataRca implements Serializable, ExtendedRca, IQueryRca, IBaseRca {

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized under the
     * old id fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @NotNull
    private String rcaType;
    @NotNull
    private String rcaUuid;
    private String queryLogGroupHash;
    private String queryLogId;
    private String queryType;
    private String querySubtype;
    private String user;
    private String startTime;
    private String mcon;

    public QdrDataRca() {
    }

    /**
     * Arguments are assigned in the order rcaType, rcaUuid, queryLogGroupHash, queryLogId,
     * queryType, querySubtype, user, startTime, mcon. All nine are String, so a swapped pair still
     * compiles; keep Builder.build() in this same order.
     */
    public QdrDataRca(String rcaType, String rcaUuid, String queryLogGroupHash, String queryLogId, String queryType, String querySubtype, String user, String startTime, String mcon) {
        this.rcaType = rcaType;
        this.rcaUuid = rcaUuid;
        this.queryLogGroupHash = queryLogGroupHash;
        this.queryLogId = queryLogId;
        this.queryType = queryType;
        this.querySubtype = querySubtype;
        this.user = user;
        this.startTime = startTime;
        this.mcon = mcon;
    }


    public String getRcaType() {
        return rcaType;
    }

    public void setRcaType(String rcaType) {
        this.rcaType = rcaType;
    }

    public String getRcaUuid() {
        return rcaUuid;
    }

    public void setRcaUuid(String rcaUuid) {
        this.rcaUuid = rcaUuid;
    }

    public String getQueryLogGroupHash() {
        return queryLogGroupHash;
    }

    public void setQueryLogGroupHash(String queryLogGroupHash) {
        this.queryLogGroupHash = queryLogGroupHash;
    }

    public String getQueryLogId() {
        return queryLogId;
    }

    public void setQueryLogId(String queryLogId) {
        this.queryLogId = queryLogId;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public String getQuerySubtype() {
        return querySubtype;
    }

    public void setQuerySubtype(String querySubtype) {
        this.querySubtype = querySubtype;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    @Override
    public String toString() {
        // The prefix and suffix frame the output, and each non-null field adds one "name: value"
        // entry whose value is formatted by GraphQLRequestSerializer.getEntry. For example,
        // rcaType "A" and rcaUuid "B" with the rest null give { rcaType: "A", rcaUuid: "B" }. With
        // every field null, the joiner yields just the prefix and suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null field is skipped rather than written as null, so the output never holds an
        // explicit null for any of these fields.
        if (rcaType != null) {
            joiner.add("rcaType: " + GraphQLRequestSerializer.getEntry(rcaType));
        }
        if (rcaUuid != null) {
            joiner.add("rcaUuid: " + GraphQLRequestSerializer.getEntry(rcaUuid));
        }
        if (queryLogGroupHash != null) {
            joiner.add("queryLogGroupHash: " + GraphQLRequestSerializer.getEntry(queryLogGroupHash));
        }
        if (queryLogId != null) {
            joiner.add("queryLogId: " + GraphQLRequestSerializer.getEntry(queryLogId));
        }
        if (queryType != null) {
            joiner.add("queryType: " + GraphQLRequestSerializer.getEntry(queryType));
        }
        if (querySubtype != null) {
            joiner.add("querySubtype: " + GraphQLRequestSerializer.getEntry(querySubtype));
        }
        if (user != null) {
            joiner.add("user: " + GraphQLRequestSerializer.getEntry(user));
        }
        if (startTime != null) {
            joiner.add("startTime: " + GraphQLRequestSerializer.getEntry(startTime));
        }
        if (mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        return joiner.toString();
    }

    /**
     * Each call returns a fresh Builder with every field null.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String rcaType;
        private String rcaUuid;
        private String queryLogGroupHash;
        private String queryLogId;
        private String queryType;
        private String querySubtype;
        private String user;
        private String startTime;
        private String mcon;

        public Builder setRcaType(String rcaType) {
            this.rcaType = rcaType;
            return this;
        }
        public Builder setRcaUuid(String rcaUuid) {
            this.rcaUuid = rcaUuid;
            return this;
        }

        public Builder setQueryLogGroupHash(String queryLogGroupHash) {
            this.queryLogGroupHash = queryLogGroupHash;
            return this;
        }

        public Builder setQueryLogId(String queryLogId) {
            this.queryLogId = queryLogId;
            return this;
        }

        public Builder setQueryType(String queryType) {
            this.queryType = queryType;
            return this;
        }

        public Builder setQuerySubtype(String querySubtype) {
            this.querySubtype = querySubtype;
            return this;
        }

        public Builder setUser(String user) {
            this.user = user;
            return this;
        }

        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        /**
         * Creates a new instance from the current values on each call, so one Builder can build
         * several objects, and later setter calls do not change objects already built.
         */
        public QdrDataRca build() {
            return new QdrDataRca(rcaType, rcaUuid, queryLogGroupHash, queryLogId, queryType, querySubtype, user, startTime, mcon);
        }

    }
}
