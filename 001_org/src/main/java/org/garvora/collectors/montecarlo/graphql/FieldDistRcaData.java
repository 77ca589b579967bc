/*
 * Holds four optional string values, timeField, anomTime, explanatoryField and val, with no
 * validation annotations. An instance can be set up through setters, through the four-argument
 * constructor, or through the nested Builder, and toString prints the values that are not null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class FieldDistRcaData implements Serializable {

    private static final long serialVersionUID = 1L;

    private String timeField;

    private String anomTime;

    private String explanatoryField;

    private String val;

    public FieldDistRcaData() {
    }

    /**
     * The parameter order matches the field order, and Builder.build uses it; since all four are
     * String, a reordering would swap values without any compile error.
     */
    public FieldDistRcaData(String timeField, String anomTime, String explanatoryField, String val) {
        this.timeField = timeField;
        this.anomTime = anomTime;
        this.explanatoryField = explanatoryField;
        this.val = val;
    }

    public String getTimeField() {
        return timeField;
    }

    public void setTimeField(String timeField) {
        this.timeField = timeField;
    }

    public String getAnomTime() {
        return anomTime;
    }

    public void setAnomTime(String anomTime) {
        this.anomTime = anomTime;
    }

    public String getExplanatoryField() {
        return explanatoryField;
    }

    public void setExplanatoryField(String explanatoryField) {
        this.explanatoryField = explanatoryField;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    @Override
    public String toString() {
        // For example, with timeField "ts" and val "5" set and the other two null, the result is {
        // timeField: "ts", val: "5" }.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.timeField != null) {
            joiner.add("timeField: " + GraphQLRequestSerializer.getEntry(timeField));
        }
        if (this.anomTime != null) {
            joiner.add("anomTime: " + GraphQLRequestSerializer.getEntry(anomTime));
        }
        // This check leaves out this., but it still reads the field, because toString declares no
        // local variable with that name.
        if (explanatoryField != null) {
            joiner.add("explanatoryField: " + GraphQLRequestSerializer.getEntry(explanatoryField));
        }
        if (this.val != null) {
            joiner.add("val: " + GraphQLRequestSerializer.getEntry(val));
        }
        return joiner.toString();
    }

    /**
     * Returns a new Builder with every value null.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String timeField;
        private String anomTime;
        private String explanatoryField;
        private String val;

        public Builder setTimeField(String timeField) {
            this.timeField = timeField;
            return this;
        }

        public Builder setAnomTime(String anomTime) {
            this.anomTime = anomTime;
            return this;
        }

        public Builder setExplanatoryField(String explanatoryField) {
            this.explanatoryField = explanatoryField;
            return this;
        }

        public Builder setVal(String val) {
            this.val = val;
            return this;
        }

        /**
         * Builds a new instance from the Builder's current values each time it is called, so
         * calling build again after more setter calls does not change earlier instances.
         */
        public FieldDistRcaData build() {
            return new FieldDistRcaData(timeField, anomTime, explanatoryField, val);
        }
    }

}
