/*
 * Holds a node as seen from an edge: its mcon string, the list of jobs linked to it, and an
 * Integer hidden. It is a Serializable value object with getters, setters and a chained Builder.
 * toString prints only the non-null fields, each formatted through getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class LineageGraphEdgeNode implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both NotNull marks take effect only when a Bean Validation validator checks the object; the
     * constructor, setters and builder accept null.
     */
    @NotNull
    private String mcon;
    @NotNull
    private List<LineageEdgeJob> jobs;
    /**
     * hidden is an Integer rather than an int, so it can be null, and null stays distinct from 0.
     */
    private Integer hidden;

    public LineageGraphEdgeNode() {
    }

    public LineageGraphEdgeNode(String mcon, List<LineageEdgeJob> jobs, Integer hidden) {
        this.mcon = mcon;
        this.jobs = jobs;
        this.hidden = hidden;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    public List<LineageEdgeJob> getJobs() {
        return jobs;
    }

    public void setJobs(List<LineageEdgeJob> jobs) {
        this.jobs = jobs;
    }

    public Integer getHidden() {
        return hidden;
    }

    public void setHidden(Integer hidden) {
        this.hidden = hidden;
    }

    @Override
    public String toString() {
        // A hidden of 0 is printed as "hidden: " plus getEntry(0), while a null hidden is left
        // out.
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (mcon != null)
            sj.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        if (jobs != null)
            sj.add("jobs: " + GraphQLRequestSerializer.getEntry(jobs));
        if (hidden != null)
            sj.add("hidden: " + GraphQLRequestSerializer.getEntry(hidden));
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String mcon;
        private List<LineageEdgeJob> jobs;
        private Integer hidden;

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setJobs(List<LineageEdgeJob> jobs) {
            this.jobs = jobs;
            return this;
        }

        public Builder setHidden(Integer hidden) {
            this.hidden = hidden;
            return this;
        }

        /**
         * The jobs list reference passes straight through, so the built node and the builder share
         * the same list.
         */
        public LineageGraphEdgeNode build() {
            return new LineageGraphEdgeNode(mcon, jobs, hidden);
        }
    }
}
