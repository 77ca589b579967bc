/*
 * Holds one upstream-data Rca entry in mutable fields, read through getters, several of which
 * implement methods declared by its interfaces, and changed through plain setters. It can be
 * filled by the all-arguments constructor, field by field through setters, or through the nested
 * Builder, which only forwards its buffered values to that constructor. toString prints only the
 * fields that are not null, each formatted by the library's request serializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class UpstreamDataRca implements Serializable, ExtendedRca, IQueryRca, IBaseRca {

    /**
     * A fixed id stops Java serialization from deriving one from the class shape, so compatible
     * changes such as adding a field do not by themselves break reading earlier serialized
     * instances.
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
     * Boxed so that absence is null, which toString then leaves out.
     */
    private Integer layer;

    private String upstreamMcon;

    public UpstreamDataRca() {
    }

    /**
     * The argument order must match the Builder's call exactly; all arguments except layer are
     * Strings, so swapping two of them would still compile and silently move values into the wrong
     * fields.
     */
    public UpstreamDataRca(String rcaType,String rcaUuid,String queryLogGroupHash,String queryLogId,String queryType,String querySubtype,String user,String startTime,String mcon,Integer layer,String upstreamMcon) {
        this.rcaType = rcaType;
        this.rcaUuid = rcaUuid;
        this.queryLogGroupHash = queryLogGroupHash;
        this.queryLogId = queryLogId;
        this.queryType = queryType;
        this.querySubtype = querySubtype;
        this.user = user;
        this.startTime = startTime;
        this.mcon = mcon;
        this.layer = layer;
        this.upstreamMcon = upstreamMcon;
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

    public Integer getLayer() {
        return layer;
    }

    public void setLayer(Integer layer) {
        this.layer = layer;
    }

    public String getUpstreamMcon() {
        return upstreamMcon;
    }

    public void setUpstreamMcon(String upstreamMcon) {
        this.upstreamMcon = upstreamMcon;
    }

    @Override
    public String toString() {
        // With every field null the joiner returns just its prefix and suffix, "{  }"; with only
        // layer set to 2 the result is "{ layer: 2 }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each field is added only when it is not null, so absent values are left out instead of
        // being printed as null.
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
        if (this.layer != null) {
            joiner.add("layer: " + GraphQLRequestSerializer.getEntry(layer));
        }
        if (this.upstreamMcon != null) {
            joiner.add("upstreamMcon: " + GraphQLRequestSerializer.getEntry(upstreamMcon));
        }
        return joiner.toString();
    }

    /**
     * Each call returns a new, independent Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Buffers values for the all-arguments constructor; unset fields stay null.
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

        private Integer layer;

        private String upstreamMcon;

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

        public Builder setLayer(Integer layer) {
            this.layer = layer;
            return this;
        }

        public Builder setUpstreamMcon(String upstreamMcon) {
            this.upstreamMcon = upstreamMcon;
            return this;
        }

        /**
         * Passes the fields in the constructor's parameter order; the builder is not reset, so it
         * can build again with the same values.
         */
        public UpstreamDataRca build() {
            return new UpstreamDataRca(rcaType,rcaUuid,queryLogGroupHash,queryLogId,queryType,querySubtype,user,startTime,mcon,layer,upstreamMcon);
        }

    }

}
