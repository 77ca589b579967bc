/*
 * Carries the execution counts of a custom rule for one date: runs, passes and breaches. Values
 * are set through the constructor, the setters or the Builder. toString writes them as a
 * GraphQL-style object literal.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public  class CustomRuleExecutionAnalytics implements Serializable {

    private static final long serialVersionUID = 1L;
    

    @NotNull
    private String date;

    /**
     * Primitive ints default to 0 when unset, so a missing count cannot be told apart from a real
     * zero.
     */
    private int runs;

    private int passes;

    private int breaches;

    public CustomRuleExecutionAnalytics() {
    }

    public CustomRuleExecutionAnalytics(String date, int runs, int passes, int breaches) {
        this.date = date;
        this.runs = runs;
        this.passes = passes;
        this.breaches = breaches;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getRuns() {
        return runs;
    }

    public void setRuns(int runs) {
        this.runs = runs;
    }

    public int getPasses() {
        return passes;
    }

    public void setPasses(int passes) {
        this.passes = passes;
    }

    public int getBreaches() {
        return breaches;
    }

    public void setBreaches(int breaches) {
        this.breaches = breaches;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }"); // NOSONAR
        // date is left out when null, while the three counts always appear, so the output never
        // has fewer than three parts.
        if (date != null) {
            joiner.add("date: " + GraphQLRequestSerializer.getEntry(date));
        }
        // Example: with date unset, runs 5, passes 4 and breaches 1, the output has three parts
        // (runs, passes, breaches), each rendered through getEntry.
        joiner.add("runs: " + GraphQLRequestSerializer.getEntry(runs));
        joiner.add("passes: " + GraphQLRequestSerializer.getEntry(passes));
        joiner.add("breaches: " + GraphQLRequestSerializer.getEntry(breaches));

        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder fields start as null and 0, and build passes them straight to the all-args
     * constructor, so unset counts become 0.
     */
    public static class Builder {

        private String date;
        private int runs;
        private int passes;
        private int breaches;

        public Builder setDate(String date) {
            this.date = date;
            return this;
        }

        public Builder setRuns(int runs) {
            this.runs = runs;
            return this;
        }

        public Builder setPasses(int passes) {
            this.passes = passes;
            return this;
        }

        public Builder setBreaches(int breaches) {
            this.breaches = breaches;
            return this;
        }

        public CustomRuleExecutionAnalytics build() {
            return new CustomRuleExecutionAnalytics(date, runs, passes, breaches);
        }

    }

}
