/*
 * Holds one freshness reading for a table: a lag in seconds, a last-update timestamp, a
 * measurement timestamp and a list of Threshold values. Instances come from the no-argument
 * constructor plus setters, from the four-argument constructor, or from the nested Builder, whose
 * build passes its four values straight to that constructor. toString lists only the non-null
 * fields, each formatted by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class TableFreshness implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * This is a boxed Double, so an absent lag stays null and toString leaves it out, instead of
     * reading as zero.
     */
    private Double lagInSeconds;

    @NotNull
    private String lastUpdateTimestamp;

    @NotNull
    private String measurementTimestamp;

    /**
     * The list reference is stored as given, with no copy, so later changes to the caller's list
     * show through this object and its toString.
     */
    private List<Threshold> thresholds;

    public TableFreshness() {
    }

    public TableFreshness(Double lagInSeconds, String lastUpdateTimestamp, String measurementTimestamp, List<Threshold> thresholds) {
        this.lagInSeconds = lagInSeconds;
        this.lastUpdateTimestamp = lastUpdateTimestamp;
        this.measurementTimestamp = measurementTimestamp;
        this.thresholds = thresholds;
    }

    public Double getLagInSeconds() {
        return lagInSeconds;
    }

    public void setLagInSeconds(Double lagInSeconds) {
        this.lagInSeconds = lagInSeconds;
    }

    public String getLastUpdateTimestamp() {
        return lastUpdateTimestamp;
    }

    public void setLastUpdateTimestamp(String lastUpdateTimestamp) {
        this.lastUpdateTimestamp = lastUpdateTimestamp;
    }

    public String getMeasurementTimestamp() {
        return measurementTimestamp;
    }

    public void setMeasurementTimestamp(String measurementTimestamp) {
        this.measurementTimestamp = measurementTimestamp;
    }

    public List<Threshold> getThresholds() {
        return thresholds;
    }

    public void setThresholds(List<Threshold> thresholds) {
        this.thresholds = thresholds;
    }

    @Override
    public String toString() {
        // With every field null, the joiner emits only its prefix and suffix, giving "{  }".
        // Fields print in the order of the if blocks below.
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (lagInSeconds != null) {
            sj.add("lagInSeconds: " + GraphQLRequestSerializer.getEntry(lagInSeconds));
        }
        if (lastUpdateTimestamp != null) {
            sj.add("lastUpdateTimestamp: " + GraphQLRequestSerializer.getEntry(lastUpdateTimestamp));
        }
        if (measurementTimestamp != null) {
            sj.add("measurementTimestamp: " + GraphQLRequestSerializer.getEntry(measurementTimestamp));
        }
        if (thresholds != null) {
            sj.add("thresholds: " + GraphQLRequestSerializer.getEntry(thresholds));
        }
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder fields start null, and any setter left uncalled leaves that field null in the built
     * object. One Builder can build several objects, and they all share the same thresholds list
     * reference.
     */
    public static class Builder {
        private Double lagInSeconds;
        private String lastUpdateTimestamp;
        private String measurementTimestamp;
        private List<Threshold> thresholds;

        public Builder setLagInSeconds(Double lagInSeconds) {
            this.lagInSeconds = lagInSeconds;
            return this;
        }

        public Builder setLastUpdateTimestamp(String lastUpdateTimestamp) {
            this.lastUpdateTimestamp = lastUpdateTimestamp;
            return this;
        }

        public Builder setMeasurementTimestamp(String measurementTimestamp) {
            this.measurementTimestamp = measurementTimestamp;
            return this;
        }

        public Builder setThresholds(List<Threshold> thresholds) {
            this.thresholds = thresholds;
            return this;
        }

        public TableFreshness build() {
            return new TableFreshness(lagInSeconds, lastUpdateTimestamp, measurementTimestamp, thresholds);
        }
    }
}
