/*
 * Holds eleven string values for one record, of which rcaType and rcaUuid are marked @NotNull. An
 * instance can be made three ways: the no-arg constructor followed by setters, the all-args
 * constructor, or the nested Builder, whose build() passes its eleven values to that constructor
 * in declaration order. The getters marked @Override implement methods declared by ExtendedRca,
 * IQueryRca or IBaseRca, so callers can read the shared values through any of those types.
 * toString prints only the values that are set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class FailedDataRca implements Serializable, ExtendedRca, IQueryRca, IBaseRca{

    /**
     * Fixed at 1 so that a serialized form stays readable after compatible edits to the class;
     * changing it makes instances serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @NotNull
    private String rcaType;

    /**
     * Follows the same rule as rcaType: it is checked only by an outside validator and never
     * rejected when the object is constructed.
     */
    @NotNull
    private String rcaUuid;

    private String queryLogGroupHash;

    private String queryLogId;

    private String queryType;

    private String querySubtype;

    private String user;

    private String startTime;

    private String mcon;

    private String errorCode;

    private String errorMsg;

    /**
     * Leaves all eleven fields null, so toString on a fresh instance returns "{  }", which is just
     * the joiner's prefix and suffix.
     */
    public FailedDataRca() {
    }

    /**
     * The parameter order matches the field declaration order, and Builder.build depends on it;
     * because every parameter is a String, reordering them here without changing build would
     * silently swap values instead of failing to compile.
     */
    public FailedDataRca(String rcaType, String rcaUuid, String queryLogGroupHash, String queryLogId, String queryType, String querySubtype, String user, String startTime, String mcon, String errorCode, String errorMsg) {
        this.rcaType = rcaType;
        this.rcaUuid = rcaUuid;
        this.queryLogGroupHash = queryLogGroupHash;
        this.queryLogId = queryLogId;
        this.queryType = queryType;
        this.querySubtype = querySubtype;
        this.user = user;
        this.startTime = startTime;
        this.mcon = mcon;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public String getRcaType() {
        return rcaType;
    }

    public void setRcaType(String rcaType) {
        this.rcaType = rcaType;
    }

    @Override
    public String getRcaUuid() {
        return rcaUuid;
    }

    public void setRcaUuid(String rcaUuid) {
        this.rcaUuid = rcaUuid;
    }

    @Override
    public String getQueryLogGroupHash() {
        return queryLogGroupHash;
    }

    public void setQueryLogGroupHash(String queryLogGroupHash) {
        this.queryLogGroupHash = queryLogGroupHash;
    }

    @Override
    public String getQueryLogId() {
        return queryLogId;
    }

    public void setQueryLogId(String queryLogId) {
        this.queryLogId = queryLogId;
    }

    @Override
    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    @Override
    public String getQuerySubtype() {
        return querySubtype;
    }

    public void setQuerySubtype(String querySubtype) {
        this.querySubtype = querySubtype;
    }

    @Override
    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    @Override
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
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
        // Uses ", " as the delimiter, "{ " as the prefix and " }" as the suffix. For example, with
        // rcaType x and rcaUuid y set and everything else null, the result is { rcaType: "x",
        // rcaUuid: "y" }.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each null check drops an unset value entirely instead of printing null, so the output
        // holds only populated fields, in declaration order.
        if (this.rcaType != null) {
            joiner.add("rcaType: " + GraphQLRequestSerializer.getEntry(rcaType));
        }
        if (this.rcaUuid != null) {
            joiner.add("rcaUuid: " + GraphQLRequestSerializer.getEntry(rcaUuid));
        }
        if (this.queryLogGroupHash != null) {
            joiner.add("queryLogGroupHash: " + GraphQLRequestSerializer.getEntry(queryLogGroupHash));
        }
        if (this.queryLogId != null) {
            joiner.add("queryLogId: " + GraphQLRequestSerializer.getEntry(queryLogId));
        }
        if (this.queryType != null) {
            joiner.add("queryType: " + GraphQLRequestSerializer.getEntry(queryType));
        }
        if (this.querySubtype != null) {
            joiner.add("querySubtype: " + GraphQLRequestSerializer.getEntry(querySubtype));
        }
        if (this.user != null) {
            joiner.add("user: " + GraphQLRequestSerializer.getEntry(user));
        }
        if (this.startTime != null) {
            joiner.add("startTime: " + GraphQLRequestSerializer.getEntry(startTime));
        }
        if (this.mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        if (this.errorCode != null) {
            joiner.add("errorCode: " + GraphQLRequestSerializer.getEntry(errorCode));
        }
        if (this.errorMsg != null) {
            joiner.add("errorMsg: " + GraphQLRequestSerializer.getEntry(errorMsg));
        }
        return joiner.toString();
    }

    /**
     * Each call returns a new, empty Builder, so separate callers never share partly set values.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter returns this Builder so calls can chain, and calling the same setter again
     * overwrites the earlier value.
     */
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
        private String errorCode;
        private String errorMsg;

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

        public Builder setErrorCode(String errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
            return this;
        }

        /**
         * Each call builds a new FailedDataRca from the current values, so one Builder can produce
         * several instances, and later setter calls do not change instances already built.
         */
        public FailedDataRca build() {
            return new FailedDataRca(rcaType, rcaUuid, queryLogGroupHash, queryLogId, queryType, querySubtype, user, startTime, mcon, errorCode, errorMsg);
        }
    }

}
