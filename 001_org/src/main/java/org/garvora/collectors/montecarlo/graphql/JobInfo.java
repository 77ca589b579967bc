/*
 * Holds the optional dbtJobInfo value of a job info object as a serializable bean, with a chained
 * Builder as an alternative to the setters.
 */
package org.garvora.collectors.montecarlo.graphql;

public class JobInfo implements java.io.Serializable {

    private static final long serialVersionUID = 1L;
    private DbtJobInfo dbtJobInfo;

    public JobInfo() {
    }

    public JobInfo(DbtJobInfo dbtJobInfo) {
        this.dbtJobInfo = dbtJobInfo;
    }

    public DbtJobInfo getDbtJobInfo() {
        return dbtJobInfo;
    }

    public void setDbtJobInfo(DbtJobInfo dbtJobInfo) {
        this.dbtJobInfo = dbtJobInfo;
    }

    @Override
    public String toString() {
        // Null fields are left out; with dbtJobInfo unset the result is only the prefix and
        // suffix, "{  }".
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        if (dbtJobInfo != null) {
            joiner.add("dbtJobInfo: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(dbtJobInfo));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private DbtJobInfo dbtJobInfo;

        public Builder setDbtJobInfo(DbtJobInfo dbtJobInfo) {
            this.dbtJobInfo = dbtJobInfo;
            return this;
        }

        /**
         * Each build call makes a new JobInfo from the one staged value.
         */
        public JobInfo build() {
            return new JobInfo(dbtJobInfo);
        }
    }

}
