/*
 * Carries one freshness result as a serializable value: a DetectorStatus, expected and breach
 * numbers, a reason, a last-update string and four threshold values, every one of them nullable.
 * The value is filled through the all-arguments constructor, the setters or the nested Builder.
 * toString prints only the fields that are set, in declaration order, rendering each value with
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class Freshness implements Serializable {

    private static final long serialVersionUID = 1L;

    private DetectorStatus status;
    /**
     * Boxed Double rather than double, so null can mark a value that was not provided; unboxing a
     * null into a double throws NullPointerException.
     */
    private Double expected;
    private Double breach;
    private String reason;
    /**
     * Kept as a String, with no parsing or format check in this class.
     */
    private String lastUpdate;
    /**
     * Stands apart from the three graded thresholds below; nothing here relates their values or
     * checks any order among low, medium and high.
     */
    private Double detectorThreshold;
    private Double thresholdLow;
    private Double thresholdMedium;
    private Double thresholdHigh;

    public Freshness() {
    }

    /**
     * Arguments are positional and six of them are Double, so swapping two of them still compiles;
     * the Builder sets each value by name instead.
     */
    public Freshness(DetectorStatus status, Double expected, Double breach, String reason, String lastUpdate, Double detectorThreshold, Double thresholdLow, Double thresholdMedium, Double thresholdHigh) {
        this.status = status;
        this.expected = expected;
        this.breach = breach;
        this.reason = reason;
        this.lastUpdate = lastUpdate;
        this.detectorThreshold = detectorThreshold;
        this.thresholdLow = thresholdLow;
        this.thresholdMedium = thresholdMedium;
        this.thresholdHigh = thresholdHigh;
    }

    public DetectorStatus getStatus() {
        return status;
    }

    public void setStatus(DetectorStatus status) {
        this.status = status;
    }

    public Double getExpected() {
        return expected;
    }

    public void setExpected(Double expected) {
        this.expected = expected;
    }

    public Double getBreach() {
        return breach;
    }

    public void setBreach(Double breach) {
        this.breach = breach;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public Double getDetectorThreshold() {
        return detectorThreshold;
    }

    public void setDetectorThreshold(Double detectorThreshold) {
        this.detectorThreshold = detectorThreshold;
    }

    public Double getThresholdLow() {
        return thresholdLow;
    }

    public void setThresholdLow(Double thresholdLow) {
        this.thresholdLow = thresholdLow;
    }

    public Double getThresholdMedium() {
        return thresholdMedium;
    }

    public void setThresholdMedium(Double thresholdMedium) {
        this.thresholdMedium = thresholdMedium;
    }

    public Double getThresholdHigh() {
        return thresholdHigh;
    }

    public void setThresholdHigh(Double thresholdHigh) {
        this.thresholdHigh = thresholdHigh;
    }

    @Override
    public String toString() {
        // Output order follows the checks below, not the order the fields were set: with only
        // reason and status set, the result lists status first and then reason, and with nothing
        // set it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");

        if (status != null) {
            joiner.add("status: " + GraphQLRequestSerializer.getEntry(status));
        }

        if (expected != null) {
            joiner.add("expected: " + GraphQLRequestSerializer.getEntry(expected));
        }

        if (breach != null) {
            joiner.add("breach: " + GraphQLRequestSerializer.getEntry(breach));
        }

        if (reason != null) {
            joiner.add("reason: " + GraphQLRequestSerializer.getEntry(reason));
        }

        if (lastUpdate != null) {
            joiner.add("lastUpdate: " + GraphQLRequestSerializer.getEntry(lastUpdate));
        }

        if (detectorThreshold != null) {
            joiner.add("detectorThreshold: " + GraphQLRequestSerializer.getEntry(detectorThreshold));
        }

        if (thresholdLow != null) {
            joiner.add("thresholdLow: " + GraphQLRequestSerializer.getEntry(thresholdLow));
        }

        if (thresholdMedium != null) {
            joiner.add("thresholdMedium: " + GraphQLRequestSerializer.getEntry(thresholdMedium));
        }

        if (thresholdHigh != null) {
            joiner.add("thresholdHigh: " + GraphQLRequestSerializer.getEntry(thresholdHigh));
        }

        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds its own copy of each field until build(), so setting values on the Builder does not
     * touch any Freshness already built.
     */
    public static class Builder {

        private DetectorStatus status;
        private Double expected;
        private Double breach;
        private String reason;
        private String lastUpdate;
        private Double detectorThreshold;
        private Double thresholdLow;
        private Double thresholdMedium;
        private Double thresholdHigh;

        public Builder setStatus(DetectorStatus status) {
            this.status = status;
            return this;
        }

        public Builder setExpected(Double expected) {
            this.expected = expected;
            return this;
        }

        public Builder setBreach(Double breach) {
            this.breach = breach;
            return this;
        }

        public Builder setReason(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
            return this;
        }

        public Builder setDetectorThreshold(Double detectorThreshold) {
            this.detectorThreshold = detectorThreshold;
            return this;
        }

        public Builder setThresholdLow(Double thresholdLow) {
            this.thresholdLow = thresholdLow;
            return this;
        }

        public Builder setThresholdMedium(Double thresholdMedium) {
            this.thresholdMedium = thresholdMedium;
            return this;
        }

        public Builder setThresholdHigh(Double thresholdHigh) {
            this.thresholdHigh = thresholdHigh;
            return this;
        }

        public Freshness build() {
            // Passes the values in the constructor's exact parameter order; adding a field means
            // updating this call, the constructor and toString together.
            return new Freshness(status, expected, breach, reason, lastUpdate, detectorThreshold, thresholdLow, thresholdMedium, thresholdHigh);
        }
    }
}
