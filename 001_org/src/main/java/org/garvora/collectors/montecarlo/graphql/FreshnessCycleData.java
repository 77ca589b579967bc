/*
 * Holds update-cycle data, a periodic flag and usual and maximal cycle lengths in hours, as a
 * serializable value with setters, a Builder and a toString that lists only the fields that are
 * not null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class FreshnessCycleData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Boolean, so it has three states: true, false, or null when unset; assigning
     * getPeriodic() to a boolean throws NullPointerException when the value is null.
     */
    private Boolean periodic;
    /**
     * Whole hours as an Integer; nothing here checks that the usual cycle is at most the maximal
     * one or that either value is positive.
     */
    private Integer usualUpdateCycleHours;
    private Integer maximalUpdateCycleHours;

    public FreshnessCycleData() {
    }

    public FreshnessCycleData(Boolean periodic, Integer usualUpdateCycleHours, Integer maximalUpdateCycleHours) {
        this.periodic = periodic;
        this.usualUpdateCycleHours = usualUpdateCycleHours;
        this.maximalUpdateCycleHours = maximalUpdateCycleHours;
    }

    public Boolean getPeriodic() {
        return periodic;
    }

    public void setPeriodic(Boolean periodic) {
        this.periodic = periodic;
    }

    public Integer getUsualUpdateCycleHours() {
        return usualUpdateCycleHours;
    }

    public void setUsualUpdateCycleHours(Integer usualUpdateCycleHours) {
        this.usualUpdateCycleHours = usualUpdateCycleHours;
    }

    public Integer getMaximalUpdateCycleHours() {
        return maximalUpdateCycleHours;
    }

    public void setMaximalUpdateCycleHours(Integer maximalUpdateCycleHours) {
        this.maximalUpdateCycleHours = maximalUpdateCycleHours;
    }

    @Override
    public String toString() {
        // With only periodic set to true, the output holds a single periodic entry in braces; with
        // all fields null it is just "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");

        if (periodic != null) {
            joiner.add("periodic: " + GraphQLRequestSerializer.getEntry(periodic));
        }

        if (usualUpdateCycleHours != null) {
            joiner.add("usualUpdateCycleHours: " + GraphQLRequestSerializer.getEntry(usualUpdateCycleHours));
        }

        if (maximalUpdateCycleHours != null) {
            joiner.add("maximalUpdateCycleHours: " + GraphQLRequestSerializer.getEntry(maximalUpdateCycleHours));
        }

        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private Boolean periodic;
        private Integer usualUpdateCycleHours;
        private Integer maximalUpdateCycleHours;

        public Builder setPeriodic(Boolean periodic) {
            this.periodic = periodic;
            return this;
        }

        public Builder setUsualUpdateCycleHours(Integer usualUpdateCycleHours) {
            this.usualUpdateCycleHours = usualUpdateCycleHours;
            return this;
        }

        public Builder setMaximalUpdateCycleHours(Integer maximalUpdateCycleHours) {
            this.maximalUpdateCycleHours = maximalUpdateCycleHours;
            return this;
        }

        public FreshnessCycleData build() {
            // Passes the values positionally; the two Integer parameters could be swapped without
            // a compile error, which the named Builder setters avoid.
            return new FreshnessCycleData(periodic, usualUpdateCycleHours, maximalUpdateCycleHours);
        }
    }
}
