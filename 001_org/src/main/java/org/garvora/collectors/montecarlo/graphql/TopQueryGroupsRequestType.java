/*
 * Holds the arguments for a top query groups request: search criteria, how many groups to return,
 * the offset to start from, the sort field and an optional metric field name. An instance can be
 * filled through the setters, the all-args constructor or the nested Builder, whose defaults match
 * the field defaults. toString renders only the non-null fields as "name: value" entries, with
 * each value formatted by GraphQLRequestSerializer.getEntry, joined by ", " and wrapped in "{ "
 * and " }".
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * TopQueryGroupsRequestType
 *  Arguments to fetch top QueryGroups
 * 
 */
public class TopQueryGroupsRequestType implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Arguments to apply filters and timeframes to the search
     * 
     */
    @NotNull
    private SearchCriteriaType searchCriteria;

    /**
     * Number of top QueryGroups to return
     * 
     */
    private Integer first = 10;

    /**
     * Offset to start returning QueryGroups
     * 
     */
    private Integer offset = 0;

    /**
     * Top QueryGroups sort by field
     * 
     */
    private String sortField = "sum_runtime";

    /**
     * Metric type to return.
     * 
     */
    private String metricFieldName = null;

    public TopQueryGroupsRequestType() {}

    /**
     * Assigns each value exactly as given, so a null first or offset replaces its default with
     * null, and toString then leaves that entry out.
     */
    public TopQueryGroupsRequestType(SearchCriteriaType searchCriteria, Integer first, Integer offset, String sortField, String metricFieldName) {
        this.searchCriteria = searchCriteria;
        this.first = first;
        this.offset = offset;
        this.sortField = sortField;
        this.metricFieldName = metricFieldName;
    }

    public SearchCriteriaType getSearchCriteria() { return searchCriteria; }

    public void setSearchCriteria(SearchCriteriaType searchCriteria) { this.searchCriteria = searchCriteria; }

    public Integer getFirst() { return first; }

    public void setFirst(Integer first) { this.first = first; }

    public Integer getOffset() { return offset; }

    public void setOffset(Integer offset) { this.offset = offset; }

    public String getSortField() { return sortField; }

    public void setSortField(String sortField) { this.sortField = sortField; }

    public String getMetricFieldName() { return metricFieldName; }

    public void setMetricFieldName(String metricFieldName) { this.metricFieldName = metricFieldName; }

    @Override
    public String toString() {
        // An empty joiner still yields the prefix and suffix, so an instance with every field null
        // prints "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each argument is added only when non-null. With just the defaults in place, the output
        // holds first, offset and sortField, and has no searchCriteria or metricFieldName.
        if (searchCriteria != null) {
            joiner.add("searchCriteria: " + GraphQLRequestSerializer.getEntry(searchCriteria));
        }
        if (first != null) {
            joiner.add("first: " + GraphQLRequestSerializer.getEntry(first));
        }
        if (offset != null) {
            joiner.add("offset: " + GraphQLRequestSerializer.getEntry(offset));
        }
        if (sortField != null) {
            joiner.add("sortField: " + GraphQLRequestSerializer.getEntry(sortField));
        }
        if (metricFieldName != null) {
            joiner.add("metricFieldName: " + GraphQLRequestSerializer.getEntry(metricFieldName));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keeps its own copy of the class defaults, so build() with no setters called gives the same
     * values as the no-arg constructor.
     */
    public static class Builder {
        private SearchCriteriaType searchCriteria;
        private Integer first = 10;
        private Integer offset = 0;
        private String sortField = "sum_runtime";
        private String metricFieldName = null;

        public Builder setSearchCriteria(SearchCriteriaType searchCriteria) {
            this.searchCriteria = searchCriteria;
            return this;
        }

        public Builder setFirst(Integer first) {
            this.first = first;
            return this;
        }

        public Builder setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public Builder setSortField(String sortField) {
            this.sortField = sortField;
            return this;
        }

        public Builder setMetricFieldName(String metricFieldName) {
            this.metricFieldName = metricFieldName;
            return this;
        }

        /**
         * Passes every builder field to the all-args constructor and makes a new instance on each
         * call, so one builder can produce several requests.
         */
        public TopQueryGroupsRequestType build() {
            return new TopQueryGroupsRequestType(searchCriteria, first, offset, sortField, metricFieldName);
        }
    }
}
