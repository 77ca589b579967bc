/*
 * Holds the two optional parts of correlation sampling metadata, a time axis and an explanatory
 * field, as a serializable value object. It can be filled through the no-argument constructor and
 * setters, through the two-argument constructor, or through the nested builder, which hands both
 * collected values to that constructor. toString lists only the parts that are set, formatting
 * each one with the codegen library's request serializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CorrelationSamplingMetadata implements Serializable {
    private static final long serialVersionUID = 1L;

    private TimeAxisMetadata timeAxis;
    private ExplanatoryFieldMetadata explanatoryField;

    public CorrelationSamplingMetadata() {
    }

    public CorrelationSamplingMetadata(TimeAxisMetadata timeAxis, ExplanatoryFieldMetadata explanatoryField) {
        this.timeAxis = timeAxis;
        this.explanatoryField = explanatoryField;
    }

    public TimeAxisMetadata getTimeAxis() {
        return timeAxis;
    }

    public void setTimeAxis(TimeAxisMetadata timeAxis) {
        this.timeAxis = timeAxis;
    }

    public ExplanatoryFieldMetadata getExplanatoryField() {
        return explanatoryField;
    }

    public void setExplanatoryField(ExplanatoryFieldMetadata explanatoryField) {
        this.explanatoryField = explanatoryField;
    }

    @Override
    public String toString() {
        // With both parts null nothing is added and the joiner yields only its prefix and suffix,
        // "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Null parts are skipped rather than printed as null, so when only one part is set the
        // output is "{ timeAxis: ... }" with no separator.
        if (timeAxis != null) {
            joiner.add("timeAxis: " + GraphQLRequestSerializer.getEntry(timeAxis));
        }
        if (explanatoryField != null) {
            joiner.add("explanatoryField: " + GraphQLRequestSerializer.getEntry(explanatoryField));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private TimeAxisMetadata timeAxis;
        private ExplanatoryFieldMetadata explanatoryField;

        public Builder setTimeAxis(TimeAxisMetadata timeAxis) {
            this.timeAxis = timeAxis;
            return this;
        }

        public Builder setExplanatoryField(ExplanatoryFieldMetadata explanatoryField) {
            this.explanatoryField = explanatoryField;
            return this;
        }

        /**
         * Builder fields that were never set reach the new object as null; nothing is checked
         * here.
         */
        public CorrelationSamplingMetadata build() {
            return new CorrelationSamplingMetadata(timeAxis, explanatoryField);
        }
    }
}
