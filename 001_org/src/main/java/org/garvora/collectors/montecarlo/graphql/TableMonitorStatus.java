/*
 * Holds one table monitor status record as a mutable, serializable value object with six nullable
 * fields: a table id, three Boolean flags, an update time and a status. The time and the status
 * are kept as plain strings. Instances come from the no-arg constructor plus setters, from the
 * all-args constructor, or from the nested Builder, whose build() passes its fields straight to
 * the all-args constructor. toString renders only the fields that are non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TableMonitorStatus implements Serializable {

    /**
     * Fixed version id for Java serialization; it is not derived from the fields, so it stays 1
     * after the field list changes unless edited by hand.
     */
    private static final long serialVersionUID = 1L;
    private String fullTableId;
    /**
     * Wrapper Boolean rather than boolean, so each of the three flags can be null; code that
     * unboxes one, as in if (getTimeFields()), throws NullPointerException when it is null.
     */
    private Boolean timeFields;
    private Boolean fieldRowCounts;
    private Boolean cardinalityFields;
    private String updatedTime;
    private String status;

    public TableMonitorStatus() {}

    /**
     * Assigns each argument as given with no validation, so any of them may be null.
     */
    public TableMonitorStatus(String fullTableId, Boolean timeFields, Boolean fieldRowCounts, Boolean cardinalityFields, String updatedTime, String status) {
        this.fullTableId = fullTableId;
        this.timeFields = timeFields;
        this.fieldRowCounts = fieldRowCounts;
        this.cardinalityFields = cardinalityFields;
        this.updatedTime = updatedTime;
        this.status = status;
    }

    public String getFullTableId() {
        return fullTableId;
    }

    public void setFullTableId(String fullTableId) {
        this.fullTableId = fullTableId;
    }

    public Boolean getTimeFields() {
        return timeFields;
    }

    public void setTimeFields(Boolean timeFields) {
        this.timeFields = timeFields;
    }

    public Boolean getFieldRowCounts() {
        return fieldRowCounts;
    }

    public void setFieldRowCounts(Boolean fieldRowCounts) {
        this.fieldRowCounts = fieldRowCounts;
    }

    public Boolean getCardinalityFields() {
        return cardinalityFields;
    }

    public void setCardinalityFields(Boolean cardinalityFields) {
        this.cardinalityFields = cardinalityFields;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // The prefix and suffix are always written, so an object with every field null prints as
        // "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each field is appended only when non-null and in declaration order; with only timeFields
        // and status set, the result has exactly two entries, timeFields first, separated by ", ",
        // each value formatted by GraphQLRequestSerializer.getEntry.
        if (fullTableId != null) joiner.add("fullTableId: " + GraphQLRequestSerializer.getEntry(fullTableId));
        if (timeFields != null) joiner.add("timeFields: " + GraphQLRequestSerializer.getEntry(timeFields));
        if (fieldRowCounts != null) joiner.add("fieldRowCounts: " + GraphQLRequestSerializer.getEntry(fieldRowCounts));
        if (cardinalityFields != null) joiner.add("cardinalityFields: " + GraphQLRequestSerializer.getEntry(cardinalityFields));
        if (updatedTime != null) joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(updatedTime));
        if (status != null) joiner.add("status: " + GraphQLRequestSerializer.getEntry(status));
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Accumulates values through chained setters that return this; anything never set stays null
     * in the built object.
     */
    public static class Builder {

        private String fullTableId;
        private Boolean timeFields;
        private Boolean fieldRowCounts;
        private Boolean cardinalityFields;
        private String updatedTime;
        private String status;

        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        public Builder setTimeFields(Boolean timeFields) {
            this.timeFields = timeFields;
            return this;
        }

        public Builder setFieldRowCounts(Boolean fieldRowCounts) {
            this.fieldRowCounts = fieldRowCounts;
            return this;
        }

        public Builder setCardinalityFields(Boolean cardinalityFields) {
            this.cardinalityFields = cardinalityFields;
            return this;
        }

        public Builder setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
            return this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        /**
         * Each call creates a new object from the builder's current values, so one builder can
         * produce several objects, and later setter calls do not change ones already built.
         */
        public TableMonitorStatus build() {
            return new TableMonitorStatus(fullTableId, timeFields, fieldRowCounts, cardinalityFields, updatedTime, status);
        }

    }

}
