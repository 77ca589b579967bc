/*
 * Holds one aggregated period of incident data: a start date, an optional end date and a list of
 * LabelCount values, each kept exactly as received. Instances are made in one of two ways: the
 * no-argument constructor plus setters, or builder(), whose Builder collects the same three fields
 * and hands them to the all-argument constructor in build(). toString renders only the non-null
 * fields, each formatted by GraphQLRequestSerializer.getEntry, inside braces.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class IncidentTimePeriodAggregateData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Marked required for Bean Validation, but only a validator checks it; the constructors,
     * setters and build() all accept null.
     */
    @NotNull
    private String startDate;
    private String endDate;
    private List<LabelCount> values;

    public IncidentTimePeriodAggregateData() {
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show through
     * getValues().
     */
    public IncidentTimePeriodAggregateData(String startDate, String endDate, List<LabelCount> values) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.values = values;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<LabelCount> getValues() {
        return values;
    }

    public void setValues(List<LabelCount> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        // With every field null nothing is added, and the result is the bare prefix and suffix, "{
        // }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (startDate != null) {
            joiner.add("startDate: " + GraphQLRequestSerializer.getEntry(startDate));
        }
        if (endDate != null) {
            joiner.add("endDate: " + GraphQLRequestSerializer.getEntry(endDate));
        }
        if (values != null) {
            joiner.add("values: " + GraphQLRequestSerializer.getEntry(values));
        }
        return joiner.toString();
    }

    public static IncidentTimePeriodAggregateData.Builder builder() {
        return new IncidentTimePeriodAggregateData.Builder();
    }

    public static class Builder {

        private String startDate;
        private String endDate;
        private List<LabelCount> values;

        public Builder() {
        }

        public Builder setStartDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder setEndDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder setValues(List<LabelCount> values) {
            this.values = values;
            return this;
        }

        public IncidentTimePeriodAggregateData build() {
            return new IncidentTimePeriodAggregateData(startDate, endDate, values);
        }

    }
}
