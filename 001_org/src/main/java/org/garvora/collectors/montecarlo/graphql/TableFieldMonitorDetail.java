/*
 * Groups, for one table field, its name, its type, an importance score and a list of MonitorDetail
 * entries. Instances are filled through the four-argument constructor, the setters or the fluent
 * Builder. TableFieldMonitorDetails holds a list of them alongside a PageInfo, and toString
 * renders the set fields as a brace-wrapped literal.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class TableFieldMonitorDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fieldName;
    private String fieldType;
    /**
     * The importance score is kept as a String, not a number, so code that compares or sorts
     * scores has to parse it and handle null or non-numeric text itself.
     */
    private String fieldImportanceScore;
    /**
     * Null and an empty list are distinct: null means the value was never set and is left out of
     * toString, while an empty list is still printed.
     */
    private List<MonitorDetail> monitorDetails;

    public TableFieldMonitorDetail() {
    }

    public TableFieldMonitorDetail(String fieldName, String fieldType, String fieldImportanceScore, List<MonitorDetail> monitorDetails) {
        this.fieldName = fieldName;
        this.fieldType = fieldType;
        this.fieldImportanceScore = fieldImportanceScore;
        // The list is stored by reference without a copy, so the caller and this object share it
        // after construction.
        this.monitorDetails = monitorDetails;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getFieldImportanceScore() {
        return fieldImportanceScore;
    }

    public void setFieldImportanceScore(String fieldImportanceScore) {
        this.fieldImportanceScore = fieldImportanceScore;
    }

    public List<MonitorDetail> getMonitorDetails() {
        return monitorDetails;
    }

    public void setMonitorDetails(List<MonitorDetail> monitorDetails) {
        this.monitorDetails = monitorDetails;
    }

    @Override
    public String toString() {
        // Fields are emitted in declaration order and only when non-null; with a name and a list
        // set, the output is "{ fieldName: ..., monitorDetails: ... }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (fieldName != null) {
            joiner.add("fieldName: " + GraphQLRequestSerializer.getEntry(fieldName));
        }
        if (fieldType != null) {
            joiner.add("fieldType: " + GraphQLRequestSerializer.getEntry(fieldType));
        }
        if (fieldImportanceScore != null) {
            joiner.add("fieldImportanceScore: " + GraphQLRequestSerializer.getEntry(fieldImportanceScore));
        }
        if (monitorDetails != null) {
            joiner.add("monitorDetails: " + GraphQLRequestSerializer.getEntry(monitorDetails));
        }
        return joiner.toString();
    }

    public static TableFieldMonitorDetail.Builder builder() {
        return new TableFieldMonitorDetail.Builder();
    }

    public static class Builder {

        private String fieldName;
        private String fieldType;
        private String fieldImportanceScore;
        private List<MonitorDetail> monitorDetails;

        public Builder() {
        }

        public Builder setFieldName(String fieldName) {
            this.fieldName = fieldName;
            return this;
        }

        public Builder setFieldType(String fieldType) {
            this.fieldType = fieldType;
            return this;
        }

        public Builder setFieldImportanceScore(String fieldImportanceScore) {
            this.fieldImportanceScore = fieldImportanceScore;
            return this;
        }

        public Builder setMonitorDetails(List<MonitorDetail> monitorDetails) {
            this.monitorDetails = monitorDetails;
            return this;
        }

        /**
         * build forwards the four builder values in constructor order and validates none of them.
         */
        public TableFieldMonitorDetail build() {
            return new TableFieldMonitorDetail(fieldName, fieldType, fieldImportanceScore, monitorDetails);
        }

    }
}
