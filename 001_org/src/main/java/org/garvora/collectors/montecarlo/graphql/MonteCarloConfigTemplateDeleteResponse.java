/*
 * Carries the result of deleting config templates: a count of deleted items and a flag for whether
 * changes were applied. Both are boxed types, so either can be null when a response leaves it out,
 * and toString leaves null values out. With both null, toString returns "{  }". The Builder passes
 * its two values to the constructor on build.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * MonteCarloConfigTemplateDeleteResponse type
 */
@SuppressWarnings("all")
public class MonteCarloConfigTemplateDeleteResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Integer rather than int, so a missing count stays null instead of reading as 0.
     */
    private Integer numDeleted;

    private Boolean changesApplied;

    public MonteCarloConfigTemplateDeleteResponse() {
    } 

    public MonteCarloConfigTemplateDeleteResponse(Integer numDeleted, Boolean changesApplied) {
        this.numDeleted = numDeleted;
        this.changesApplied = changesApplied;
    }

    public Integer getNumDeleted() { return numDeleted; }

    public void setNumDeleted(Integer numDeleted) { this.numDeleted = numDeleted; }

    public Boolean getChangesApplied() { return changesApplied; }

    public void setChangesApplied(Boolean changesApplied) { this.changesApplied = changesApplied; }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (numDeleted != null) {
            joiner.add("numDeleted: " + GraphQLRequestSerializer.getEntry(numDeleted));
        }
        if (changesApplied != null) {
            joiner.add("changesApplied: " + GraphQLRequestSerializer.getEntry(changesApplied));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private Integer numDeleted;

        private Boolean changesApplied;

        public Builder setNumDeleted(Integer numDeleted) { this.numDeleted = numDeleted; return this; }

        public Builder setChangesApplied(Boolean changesApplied) { this.changesApplied = changesApplied; return this; }

        /**
         * Each call makes a new response from the builder's current values, and any value left
         * unset stays null.
         */
        public MonteCarloConfigTemplateDeleteResponse build() {
            return new MonteCarloConfigTemplateDeleteResponse(numDeleted, changesApplied);
        }
    }

}
