/*
 * Groups a field name with a list of IncidentsFilterDataValue entries and a NextPageInfo. Because
 * each entry can hold childValues of its own, this list is the top level of a tree. Objects are
 * made through setters, the three-argument constructor, or builder(), whose build() forwards
 * fieldName, values and pageInfo in that order. toString prints only the non-null fields, via
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class IncidentsFilterData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both fieldName and values may be null; only pageInfo is flagged NotNull, and even that is
     * left to a validator rather than checked here.
     */
    private String fieldName;
    private List<IncidentsFilterDataValue> values;
    @NotNull
    private NextPageInfo pageInfo;

    public IncidentsFilterData() {
    }

    /**
     * Stores the values list reference unchanged.
     */
    public IncidentsFilterData(String fieldName, List<IncidentsFilterDataValue> values, NextPageInfo pageInfo) {
        this.fieldName = fieldName;
        this.values = values;
        this.pageInfo = pageInfo;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public List<IncidentsFilterDataValue> getValues() {
        return values;
    }

    public void setValues(List<IncidentsFilterDataValue> values) {
        this.values = values;
    }

    public NextPageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(NextPageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @Override
    public String toString() {
        // With only pageInfo set the output is a single entry, "{ pageInfo: ... }"; with nothing
        // set it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (fieldName != null) {
            joiner.add("fieldName: " + GraphQLRequestSerializer.getEntry(fieldName));
        }
        if (values != null) {
            joiner.add("values: " + GraphQLRequestSerializer.getEntry(values));
        }
        if (pageInfo != null) {
            joiner.add("pageInfo: " + GraphQLRequestSerializer.getEntry(pageInfo));
        }
        return joiner.toString();
    }

    public static IncidentsFilterData.Builder builder() {
        return new IncidentsFilterData.Builder();
    }

    public static class Builder {

        private String fieldName;
        private List<IncidentsFilterDataValue> values;
        private NextPageInfo pageInfo;

        public Builder() {
        }

        public Builder setFieldName(String fieldName) {
            this.fieldName = fieldName;
            return this;
        }

        public Builder setValues(List<IncidentsFilterDataValue> values) {
            this.values = values;
            return this;
        }

        public Builder setPageInfo(NextPageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public IncidentsFilterData build() {
            return new IncidentsFilterData(fieldName, values, pageInfo);
        }

    }
}
