/*
 * Holds one root-cause-analysis record about a data change. It carries its RCA type and UUID,
 * query log identifiers, query type and subtype, the user, a start time and an mcon, all as
 * strings. Instances are made with the all-arguments constructor, the no-argument constructor plus
 * setters, or the nested Builder, whose build copies its nine fields into that constructor in
 * declaration order. toString renders only the non-null fields in GraphQL literal style.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public class ChangeDataRca implements java.io.Serializable, org.garvora.collectors.montecarlo.graphql.ExtendedRca, org.garvora.collectors.montecarlo.graphql.IQueryRca, org.garvora.collectors.montecarlo.graphql.IBaseRca {

    /**
     * Fixed serialization version. Keep it unchanged while the serialized field layout stays
     * compatible, or old serialized instances will fail to load.
     */
    private static final long serialVersionUID = 1L;

    private @NotNull String rcaType;
    private @NotNull String rcaUuid;
    /**
     * The remaining fields are optional. toString leaves them out when they are null.
     */
    private String queryLogGroupHash;
    private String queryLogId;
    private String queryType;
    private String querySubtype;
    private String user;
    private String startTime;
    private String mcon;

    /**
     * The no-argument constructor leaves every field null. It serves code that fills the object
     * through setters.
     */
    public ChangeDataRca() {}

    /**
     * Parameter order must match the field order that Builder.build uses. Swapping two String
     * parameters still compiles but silently puts values in the wrong fields.
     */
    public ChangeDataRca(String rcaType, String rcaUuid, String queryLogGroupHash, String queryLogId, String queryType, String querySubtype, String user, String startTime, String mcon) {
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

    /**
     * Getters return the stored reference as is, so an unset field comes back as null.
     */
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

    /**
     * Builds a brace-wrapped, comma-separated list of the non-null fields, in declaration order.
     */
    @Override
    public String toString() {
        // The separator is ", " and the prefix and suffix are "{ " and " }". With no fields set,
        // StringJoiner returns just prefix plus suffix: "{  }".
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        // Each value is passed through GraphQLRequestSerializer.getEntry. With only rcaType and
        // mcon set, the output has the form { rcaType: <entry>, mcon: <entry> }.
        if (this.rcaType != null) {
            joiner.add("rcaType: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(this.rcaType));
        }
        if (this.rcaUuid != null) {
            joiner.add("rcaUuid: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(this.rcaUuid));
        }
        if (this.queryLogGroupHash != null) {
            joiner.add("queryLogGroupHash: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(this.queryLogGroupHash));
        }
        if (this.queryLogId != null) {
            joiner.add("queryLogId: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(this.queryLogId));
        }
        if (this.queryType != null) {
            joiner.add("queryType: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(this.queryType));
        }
        if (this.querySubtype != null) {
            joiner.add("querySubtype: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(this.querySubtype));
        }
        if (this.user != null) {
            joiner.add("user: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(this.user));
        }
        if (this.startTime != null) {
            joiner.add("startTime: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(this.startTime));
        }
        if (this.mcon != null) {
            joiner.add("mcon: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(this.mcon));
        }
        // The order of output entries follows the order of the if blocks above, not the order in
        // which setters were called.
        return joiner.toString();
    }

    /**
     * Each call returns a new Builder with all fields null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder class for ChangeDataRca type
     */
    public static class Builder {

        /**
         * Mirrors the nine fields of ChangeDataRca. Until a setter is called, a field stays null
         * and reaches the built object as null.
         */
        private String rcaType;
        private String rcaUuid;
        private String queryLogGroupHash;
        private String queryLogId;
        private String queryType;
        private String querySubtype;
        private String user;
        private String startTime;
        private String mcon;

        /**
         * Each setter overwrites any earlier value and returns this, so calls can be chained in
         * any order.
         */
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

        public ChangeDataRca build() {
            return new ChangeDataRca(rcaType, rcaUuid, queryLogGroupHash, queryLogId, queryType, querySubtype, user, startTime, mcon);
        }
    }
}
