/*
 * Holds one size-detector record as nullable fields: a metric name, a ucs-prefixed set of bounds,
 * thresholds, reason and status, an sd-prefixed set of bounds, reason and status with high, medium
 * and low bound pairs, a detector threshold and a nested LastSizeChange. Instances are filled
 * through the 21-argument constructor, through the setters, or through the nested Builder, whose
 * build() passes its fields to that constructor in declaration order. toString() walks the fields
 * in that same fixed order and writes only the non-null ones inside braces, each formatted by
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * Every field has a public setter and nothing is synchronized, so an instance can still change
 * after construction or after build().
 */
public class Size implements Serializable {
    /**
     * Kept constant so that streams written by an earlier build still deserialize; while it stays
     * unchanged, a field added later reads back as null from old data.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is a boxed type or an object reference, so null means "not present" rather than
     * zero, and toString relies on this to leave unset values out.
     */
    private String metric;
    /**
     * The ucs-prefixed group runs through ucsStatus: an upper/lower pair, three threshold levels,
     * a minimum size change and a reason/status pair.
     */
    private Double ucsUpper;
    private Double ucsLower;
    private Double ucsThresholdLow;
    private Double ucsThresholdMedium;
    private Double ucsThresholdHigh;
    private Double ucsMinSizeChange;
    private String ucsReason;
    private DetectorStatus ucsStatus;
    /**
     * The sd-prefixed group has its own upper/lower pair and its own reason/status; the High,
     * Medium and Low pairs further down are stored separately from this pair and from each other.
     */
    private Double sdUpper;
    private Double sdLower;
    private String sdReason;
    private DetectorStatus sdStatus;
    private LastSizeChange lastSizeChange;
    /**
     * Belongs to neither prefix group, and toString prints it in this position, between
     * lastSizeChange and the banded sd pairs.
     */
    private Double detectorThreshold;
    private Double sdUpperHigh;
    private Double sdLowerHigh;
    private Double sdUpperMedium;
    private Double sdLowerMedium;
    private Double sdUpperLow;
    private Double sdLowerLow;

    /**
     * Leaves every field null, so toString on a fresh instance returns "{  }".
     */
    public Size() {
    }

    /**
     * Parameters are positional and many neighbours share the Double type, so swapping two of them
     * (for example sdUpperHigh and sdLowerHigh) still compiles but stores the values in the wrong
     * fields; Builder.build() passes them in exactly this order. References are stored as given,
     * so the caller and this object share the same LastSizeChange.
     */
    public Size(String metric, Double ucsUpper, Double ucsLower, Double ucsThresholdLow, Double ucsThresholdMedium,
            Double ucsThresholdHigh, Double ucsMinSizeChange, String ucsReason, DetectorStatus ucsStatus,
            Double sdUpper, Double sdLower, String sdReason, DetectorStatus sdStatus, LastSizeChange lastSizeChange,
            Double detectorThreshold, Double sdUpperHigh, Double sdLowerHigh, Double sdUpperMedium, Double sdLowerMedium,
            Double sdUpperLow, Double sdLowerLow) {
        this.metric = metric;
        this.ucsUpper = ucsUpper;
        this.ucsLower = ucsLower;
        this.ucsThresholdLow = ucsThresholdLow;
        this.ucsThresholdMedium = ucsThresholdMedium;
        this.ucsThresholdHigh = ucsThresholdHigh;
        this.ucsMinSizeChange = ucsMinSizeChange;
        this.ucsReason = ucsReason;
        this.ucsStatus = ucsStatus;
        this.sdUpper = sdUpper;
        this.sdLower = sdLower;
        this.sdReason = sdReason;
        this.sdStatus = sdStatus;
        this.lastSizeChange = lastSizeChange;
        this.detectorThreshold = detectorThreshold;
        this.sdUpperHigh = sdUpperHigh;
        this.sdLowerHigh = sdLowerHigh;
        this.sdUpperMedium = sdUpperMedium;
        this.sdLowerMedium = sdLowerMedium;
        this.sdUpperLow = sdUpperLow;
        this.sdLowerLow = sdLowerLow;
    }

    public String getMetric() {
        return metric;
    }

    /**
     * Setters store values without checks; passing null clears the field, which then disappears
     * from toString output.
     */
    public void setMetric(String metric) {
        this.metric = metric;
    }

    public Double getUcsUpper() {
        return ucsUpper;
    }

    public void setUcsUpper(Double ucsUpper) {
        this.ucsUpper = ucsUpper;
    }

    public Double getUcsLower() {
        return ucsLower;
    }

    public void setUcsLower(Double ucsLower) {
        this.ucsLower = ucsLower;
    }

    public Double getUcsThresholdLow() {
        return ucsThresholdLow;
    }

    public void setUcsThresholdLow(Double ucsThresholdLow) {
        this.ucsThresholdLow = ucsThresholdLow;
    }

    public Double getUcsThresholdMedium() {
        return ucsThresholdMedium;
    }

    public void setUcsThresholdMedium(Double ucsThresholdMedium) {
        this.ucsThresholdMedium = ucsThresholdMedium;
    }

    public Double getUcsThresholdHigh() {
        return ucsThresholdHigh;
    }

    public void setUcsThresholdHigh(Double ucsThresholdHigh) {
        this.ucsThresholdHigh = ucsThresholdHigh;
    }

    public Double getUcsMinSizeChange() {
        return ucsMinSizeChange;
    }

    public void setUcsMinSizeChange(Double ucsMinSizeChange) {
        this.ucsMinSizeChange = ucsMinSizeChange;
    }

    public String getUcsReason() {
        return ucsReason;
    }

    public void setUcsReason(String ucsReason) {
        this.ucsReason = ucsReason;
    }

    public DetectorStatus getUcsStatus() {
        return ucsStatus;
    }

    public void setUcsStatus(DetectorStatus ucsStatus) {
        this.ucsStatus = ucsStatus;
    }

    public Double getSdUpper() {
        return sdUpper;
    }

    public void setSdUpper(Double sdUpper) {
        this.sdUpper = sdUpper;
    }

    public Double getSdLower() {
        return sdLower;
    }

    public void setSdLower(Double sdLower) {
        this.sdLower = sdLower;
    }

    public String getSdReason() {
        return sdReason;
    }

    public void setSdReason(String sdReason) {
        this.sdReason = sdReason;
    }

    public DetectorStatus getSdStatus() {
        return sdStatus;
    }

    public void setSdStatus(DetectorStatus sdStatus) {
        this.sdStatus = sdStatus;
    }

    public LastSizeChange getLastSizeChange() {
        return lastSizeChange;
    }

    public void setLastSizeChange(LastSizeChange lastSizeChange) {
        this.lastSizeChange = lastSizeChange;
    }

    public Double getDetectorThreshold() {
        return detectorThreshold;
    }

    public void setDetectorThreshold(Double detectorThreshold) {
        this.detectorThreshold = detectorThreshold;
    }

    public Double getSdUpperHigh() {
        return sdUpperHigh;
    }

    public void setSdUpperHigh(Double sdUpperHigh) {
        this.sdUpperHigh = sdUpperHigh;
    }

    public Double getSdLowerHigh() {
        return sdLowerHigh;
    }

    public void setSdLowerHigh(Double sdLowerHigh) {
        this.sdLowerHigh = sdLowerHigh;
    }

    public Double getSdUpperMedium() {
        return sdUpperMedium;
    }

    public void setSdUpperMedium(Double sdUpperMedium) {
        this.sdUpperMedium = sdUpperMedium;
    }

    public Double getSdLowerMedium() {
        return sdLowerMedium;
    }

    public void setSdLowerMedium(Double sdLowerMedium) {
        this.sdLowerMedium = sdLowerMedium;
    }

    public Double getSdUpperLow() {
        return sdUpperLow;
    }

    public void setSdUpperLow(Double sdUpperLow) {
        this.sdUpperLow = sdUpperLow;
    }

    public Double getSdLowerLow() {
        return sdLowerLow;
    }

    public void setSdLowerLow(Double sdLowerLow) {
        this.sdLowerLow = sdLowerLow;
    }

    /**
     * Renders the object as a GraphQL-input-style literal: entries appear in the fixed order of
     * the checks below, not in the order values were set, and a null field is skipped entirely
     * rather than written as null.
     */
    @Override
    public String toString() {
        // The joiner uses ", " between entries, "{ " as prefix and " }" as suffix. With only
        // metric and sdUpper set, the result is "{ metric: X, sdUpper: Y }", where X and Y are the
        // getEntry renderings. With nothing set, the result is the bare prefix and suffix, "{  }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
            if (this.metric != null) {
                sj.add("metric: " + GraphQLRequestSerializer.getEntry(metric));
            }
            if (this.ucsUpper != null) {
                sj.add("ucsUpper: " + GraphQLRequestSerializer.getEntry(ucsUpper));
            }
            if (this.ucsLower != null) {
                sj.add("ucsLower: " + GraphQLRequestSerializer.getEntry(ucsLower));
            }
            if (this.ucsThresholdLow != null) {
                sj.add("ucsThresholdLow: " + GraphQLRequestSerializer.getEntry(ucsThresholdLow));
            }
            if (this.ucsThresholdMedium != null) {
                sj.add("ucsThresholdMedium: " + GraphQLRequestSerializer.getEntry(ucsThresholdMedium));
            }
            if (this.ucsThresholdHigh != null) {
                sj.add("ucsThresholdHigh: " + GraphQLRequestSerializer.getEntry(ucsThresholdHigh));
            }
            if (this.ucsMinSizeChange != null) {
                sj.add("ucsMinSizeChange: " + GraphQLRequestSerializer.getEntry(ucsMinSizeChange));
            }
            if (this.ucsReason != null) {
                sj.add("ucsReason: " + GraphQLRequestSerializer.getEntry(ucsReason));
            }
            if (this.ucsStatus != null) {
                sj.add("ucsStatus: " + GraphQLRequestSerializer.getEntry(ucsStatus));
            }
            if (this.sdUpper != null) {
                sj.add("sdUpper: " + GraphQLRequestSerializer.getEntry(sdUpper));
            }
            if (this.sdLower != null) {
                sj.add("sdLower: " + GraphQLRequestSerializer.getEntry(sdLower));
            }
            if (this.sdReason != null) {
                sj.add("sdReason: " + GraphQLRequestSerializer.getEntry(sdReason));
            }
            if (this.sdStatus != null) {
                sj.add("sdStatus: " + GraphQLRequestSerializer.getEntry(sdStatus));
            }
            if (this.lastSizeChange != null) {
                sj.add("lastSizeChange: " + GraphQLRequestSerializer.getEntry(lastSizeChange));
            }
            if (this.detectorThreshold != null) {
                sj.add("detectorThreshold: " + GraphQLRequestSerializer.getEntry(detectorThreshold));
            }
            if (this.sdUpperHigh != null) {
                sj.add("sdUpperHigh: " + GraphQLRequestSerializer.getEntry(sdUpperHigh));
            }
            if (this.sdLowerHigh != null) {
                sj.add("sdLowerHigh: " + GraphQLRequestSerializer.getEntry(sdLowerHigh));
            }
            if (this.sdUpperMedium != null) {
                sj.add("sdUpperMedium: " + GraphQLRequestSerializer.getEntry(sdUpperMedium));
            }
            if (this.sdLowerMedium != null) {
                sj.add("sdLowerMedium: " + GraphQLRequestSerializer.getEntry(sdLowerMedium));
            }
            if (this.sdUpperLow != null) {
                sj.add("sdUpperLow: " + GraphQLRequestSerializer.getEntry(sdUpperLow));
            }
            if (this.sdLowerLow != null) {
                sj.add("sdLowerLow: " + GraphQLRequestSerializer.getEntry(sdLowerLow));
            }

        return sj.toString();
    }

    /**
     * Returns a new, empty Builder on every call, so two callers never share builder state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keeps its own copy of each field, so values set here reach no Size until build() is called;
     * calling a setter twice keeps the last value.
     */
    public static class Builder {

        private String metric;
        private Double ucsUpper;
        private Double ucsLower;
        private Double ucsThresholdLow;
        private Double ucsThresholdMedium;
        private Double ucsThresholdHigh;
        private Double ucsMinSizeChange;
        private String ucsReason;
        private DetectorStatus ucsStatus;
        private Double sdUpper;
        private Double sdLower;
        private String sdReason;
        private DetectorStatus sdStatus;
        private LastSizeChange lastSizeChange;
        private Double detectorThreshold;
        private Double sdUpperHigh;
        private Double sdLowerHigh;
        private Double sdUpperMedium;
        private Double sdLowerMedium;
        private Double sdUpperLow;
        private Double sdLowerLow;

        /**
         * Each setter returns this so that calls chain, as in
         * Size.builder().setMetric(m).setSdUpper(5.0).build(), which leaves every field not named
         * there null.
         */
        public Builder setMetric(String metric) {
            this.metric = metric;
            return this;
        }

        public Builder setUcsUpper(Double ucsUpper) {
            this.ucsUpper = ucsUpper;
            return this;
        }

        public Builder setUcsLower(Double ucsLower) {
            this.ucsLower = ucsLower;
            return this;
        }

        public Builder setUcsThresholdLow(Double ucsThresholdLow) {
            this.ucsThresholdLow = ucsThresholdLow;
            return this;
        }

        public Builder setUcsThresholdMedium(Double ucsThresholdMedium) {
            this.ucsThresholdMedium = ucsThresholdMedium;
            return this;
        }

        public Builder setUcsThresholdHigh(Double ucsThresholdHigh) {
            this.ucsThresholdHigh = ucsThresholdHigh;
            return this;
        }

        public Builder setUcsMinSizeChange(Double ucsMinSizeChange) {
            this.ucsMinSizeChange = ucsMinSizeChange;
            return this;
        }

        public Builder setUcsReason(String ucsReason) {
            this.ucsReason = ucsReason;
            return this;
        }

        public Builder setUcsStatus(DetectorStatus ucsStatus) {
            this.ucsStatus = ucsStatus;
            return this;
        }

        public Builder setSdUpper(Double sdUpper) {
            this.sdUpper = sdUpper;
            return this;
        }

        public Builder setSdLower(Double sdLower) {
            this.sdLower = sdLower;
            return this;
        }

        public Builder setSdReason(String sdReason) {
            this.sdReason = sdReason;
            return this;
        }

        public Builder setSdStatus(DetectorStatus sdStatus) {
            this.sdStatus = sdStatus;
            return this;
        }

        public Builder setLastSizeChange(LastSizeChange lastSizeChange) {
            this.lastSizeChange = lastSizeChange;
            return this;
        }

        public Builder setDetectorThreshold(Double detectorThreshold) {
            this.detectorThreshold = detectorThreshold;
            return this;
        }

        public Builder setSdUpperHigh(Double sdUpperHigh) {
            this.sdUpperHigh = sdUpperHigh;
            return this;
        }

        public Builder setSdLowerHigh(Double sdLowerHigh) {
            this.sdLowerHigh = sdLowerHigh;
            return this;
        }

        public Builder setSdUpperMedium(Double sdUpperMedium) {
            this.sdUpperMedium = sdUpperMedium;
            return this;
        }

        public Builder setSdLowerMedium(Double sdLowerMedium) {
            this.sdLowerMedium = sdLowerMedium;
            return this;
        }

        public Builder setSdUpperLow(Double sdUpperLow) {
            this.sdUpperLow = sdUpperLow;
            return this;
        }

        public Builder setSdLowerLow(Double sdLowerLow) {
            this.sdLowerLow = sdLowerLow;
            return this;
        }

        /**
         * Creates a fresh Size on each call from the builder's current values, so one builder can
         * produce several instances, and later builder changes do not alter instances already
         * built; any LastSizeChange reference is shared between them.
         */
        public Size build() {
            return new Size(this.metric, this.ucsUpper, this.ucsLower, this.ucsThresholdLow,
                    this.ucsThresholdMedium, this.ucsThresholdHigh, this.ucsMinSizeChange, this.ucsReason,
                    this.ucsStatus, this.sdUpper, this.sdLower, this.sdReason, this.sdStatus, this.lastSizeChange,
                    this.detectorThreshold, this.sdUpperHigh, this.sdLowerHigh, this.sdUpperMedium, this.sdLowerMedium,
                    this.sdUpperLow, this.sdLowerLow);
        }

    }

}
