/*
 * Holds one record of nine string fields, two of which are marked @NotNull as required. Instances
 * are filled through the nine-argument constructor, the setters, or the nested Builder, whose
 * build() passes its values to that constructor in declaration order. toString renders only the
 * non-null fields as a brace-wrapped, comma-separated list of name: value pairs, in a fixed order,
 * with each value formatted by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class FutileDataRca implements Serializable,ExtendedRca,IQueryRca,IBaseRca{

    /**
     * Keeping this constant lets serialized forms be read back after compatible field changes;
     * changing it makes earlier serialized instances fail to deserialize with
     * InvalidClassException.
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

    /**
     * Leaves every field null, so toString on such an instance yields "{  }", the prefix and
     * suffix with nothing between.
     */
    public FutileDataRca() {
    }

    /**
     * Every parameter is a String, so swapping two arguments still compiles; build() relies on
     * this exact parameter order.
     */
    public FutileDataRca(String rcaType, String rcaUuid, String queryLogGroupHash, String queryLogId,
            String queryType, String querySubtype, String user, String startTime, String mcon) {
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
        // With only rcaType and user set, the result is { rcaType: ..., user: ... }, with entries
        // in the order of the checks below and not in the order the values were set.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Null fields are left out entirely rather than printed as null.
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
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds its own copy of each value and creates nothing until build(); each setter returns this
     * for chaining, and a builder with no setter calls builds an all-null instance.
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
         * Each call creates a new instance, so later setter calls on the builder do not change
         * objects it has already built.
         */
        public FutileDataRca build() {
            return new FutileDataRca(rcaType, rcaUuid, queryLogGroupHash, queryLogId, queryType,
                    querySubtype, user, startTime, mcon);
        }
    }

}
