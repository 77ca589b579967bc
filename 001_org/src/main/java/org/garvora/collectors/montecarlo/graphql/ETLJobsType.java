/*
 * Holds one page of ETL job results: a list of union-typed jobs and a flag telling whether more
 * pages follow. An instance can be filled through the no-argument constructor and setters, through
 * the all-arguments constructor, or through the nested Builder, which only stores each value until
 * build() passes both to that constructor. Nothing is validated, so either field may be null, and
 * toString leaves out null fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class ETLJobsType implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<ETLJobUnionType> jobs;

    /**
     * Boxed Boolean, so an absent value (null) stays distinct from false and is left out of
     * toString.
     */
    private Boolean hasNextPage;

    public ETLJobsType() {
    }

    public ETLJobsType(List<ETLJobUnionType> jobs, Boolean hasNextPage) {
        this.jobs = jobs;
        this.hasNextPage = hasNextPage;
    }

    public List<ETLJobUnionType> getJobs() {
        return jobs;
    }

    public void setJobs(List<ETLJobUnionType> jobs) {
        this.jobs = jobs;
    }

    public Boolean getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    @Override
    public String toString() {
        // Each non-null field is added as "name: " plus GraphQLRequestSerializer.getEntry's
        // rendering. With both fields null nothing is added, and the joiner returns prefix plus
        // suffix, "{  }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (jobs != null) {
            sj.add("jobs: " + GraphQLRequestSerializer.getEntry(jobs));
        }
        if (hasNextPage != null) {
            sj.add("hasNextPage: " + GraphQLRequestSerializer.getEntry(hasNextPage));
        }
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private List<ETLJobUnionType> jobs;

        private Boolean hasNextPage;

        public Builder setJobs(List<ETLJobUnionType> jobs) {
            this.jobs = jobs;
            return this;
        }

        public Builder setHasNextPage(Boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
            return this;
        }

        /**
         * Fields never set stay null, and the list is handed over as given, not copied.
         */
        public ETLJobsType build() {
            return new ETLJobsType(jobs, hasNextPage);
        }
    }
}
