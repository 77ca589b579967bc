/*
 * Carries one root cause analysis record of the job kind: its type, its UUID and an mcon string,
 * with getters, setters, a chained Builder and a toString that lists only the set fields.
 * getRcaType and getRcaUuid are marked @Override, so they implement methods declared by
 * ExtendedRca or IBaseRca.
 */
package org.garvora.collectors.montecarlo.graphql;

public class JobRca implements java.io.Serializable, ExtendedRca, IBaseRca {

    private static final long serialVersionUID = 1L;
    @javax.validation.constraints.NotNull
    private String rcaType;
    @javax.validation.constraints.NotNull
    private String rcaUuid;
    /**
     * mcon carries no constraint and may stay null.
     */
    private String mcon;

    public JobRca() {
    }

    public JobRca(String rcaType, String rcaUuid, String mcon) {
        this.rcaType = rcaType;
        this.rcaUuid = rcaUuid;
        this.mcon = mcon;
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

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    @Override
    public String toString() {
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        if (rcaType != null) {
            joiner.add("rcaType: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(rcaType));
        }
        if (rcaUuid != null) {
            joiner.add("rcaUuid: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(rcaUuid));
        }
        if (mcon != null) {
            joiner.add("mcon: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(mcon));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String rcaType;
        private String rcaUuid;
        private String mcon;

        public Builder setRcaType(String rcaType) {
            this.rcaType = rcaType;
            return this;
        }

        public Builder setRcaUuid(String rcaUuid) {
            this.rcaUuid = rcaUuid;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        /**
         * build does no validation, so a record lacking rcaType or rcaUuid can still be built.
         */
        public JobRca build() {
            return new JobRca(rcaType, rcaUuid, mcon);
        }
    }

}
