/*
 * Carries the arguments of a paged query-log search and renders them as a GraphQL input-object
 * literal. Apart from searchCriteria and includedQueryTypes, every field starts with a default:
 * grouping on "group_hash", runtime from "metadata.total_elapsed_time_in_ms", sorting on
 * "timestamp" in "desc" order, and 25 rows from offset 0. The no-argument constructor keeps those
 * defaults, while the all-args constructor replaces every one of them, so Builder repeats the same
 * defaults and passes them all through. toString emits each non-null field in declaration order
 * via GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QueryLogsRequestInput implements Serializable {
    private static final long serialVersionUID = 1L;
    @NotNull
    private SearchCriteriaType searchCriteria;
    /**
     * These initializers apply only to the no-argument constructor; the all-args constructor
     * assigns each parameter over them, including null.
     */
    private String queryGroupField = "group_hash";
    private String queryRuntimeField = "metadata.total_elapsed_time_in_ms";
    private String sortField = "timestamp";
    private String sortOrder = "desc";
    /**
     * first and offset are boxed, so setting either to null removes it from toString rather than
     * sending 0.
     */
    private Integer first = 25;
    private Integer offset = 0;
    private List<QueryLogType> includedQueryTypes;

    public QueryLogsRequestInput() {
    }

    /**
     * Takes every value verbatim, so passing null for a defaulted field such as sortOrder drops
     * that field from toString instead of restoring "desc".
     */
    public QueryLogsRequestInput(SearchCriteriaType searchCriteria, String queryGroupField,
            String queryRuntimeField, String sortField, String sortOrder, Integer first,
            Integer offset, List<QueryLogType> includedQueryTypes) {
        this.searchCriteria = searchCriteria;
        this.queryGroupField = queryGroupField;
        this.queryRuntimeField = queryRuntimeField;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
        this.first = first;
        this.offset = offset;
        this.includedQueryTypes = includedQueryTypes;
    }

    /**
     *
     * @return searchCriteria
     */
    public SearchCriteriaType getSearchCriteria() {
        return searchCriteria;
    }

    /**
     *
     * @param searchCriteria Value for searchCriteria
     */
    public void setSearchCriteria(SearchCriteriaType searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    /**
     *
     * @return queryGroupField
     */
    public String getQueryGroupField() {
        return queryGroupField;
    }

    /**
     *
     * @param queryGroupField Value for queryGroupField
     */
    public void setQueryGroupField(String queryGroupField) {
        this.queryGroupField = queryGroupField;
    }

    /**
     *
     * @return queryRuntimeField
     */
    public String getQueryRuntimeField() {
        return queryRuntimeField;
    }

    /**
     *
     * @param queryRuntimeField Value for queryRuntimeField
     */
    public void setQueryRuntimeField(String queryRuntimeField) {
        this.queryRuntimeField = queryRuntimeField;
    }

    /**
     *
     * @return sortField
     */
    public String getSortField() {
        return sortField;
    }

    /**
     *
     * @param sortField Value for sortField
     */
    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    /**
     *
     * @return sortOrder
     */
    public String getSortOrder() {
        return sortOrder;
    }

    /**
     *
     * @param sortOrder Value for sortOrder
     */
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     *
     * @return first
     */
    public Integer getFirst() {
        return first;
    }

    /**
     *
     * @param first Value for first
     */
    public void setFirst(Integer first) {
        this.first = first;
    }

    /**
     *
     * @return offset
     */
    public Integer getOffset() {
        return offset;
    }

    /**
     *
     * @param offset Value for offset
     */
    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    /**
     *
     * @return includedQueryTypes
     */
    public List<QueryLogType> getIncludedQueryTypes() {
        return includedQueryTypes;
    }

    /**
     *
     * @param includedQueryTypes Value for includedQueryTypes
     */
    public void setIncludedQueryTypes(List<QueryLogType> includedQueryTypes) {
        this.includedQueryTypes = includedQueryTypes;
    }

    @Override
    public String toString() {
        // For a default no-argument instance six entries appear, queryGroupField through offset;
        // searchCriteria and includedQueryTypes are skipped because they are null.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (searchCriteria != null) {
            joiner.add("searchCriteria: " + GraphQLRequestSerializer.getEntry(searchCriteria));
        }
        if (queryGroupField != null) {
            joiner.add("queryGroupField: " + GraphQLRequestSerializer.getEntry(queryGroupField));
        }
        if (queryRuntimeField != null) {
            joiner.add("queryRuntimeField: " + GraphQLRequestSerializer.getEntry(queryRuntimeField));
        }
        if (sortField != null) {
            joiner.add("sortField: " + GraphQLRequestSerializer.getEntry(sortField));
        }
        if (sortOrder != null) {
            joiner.add("sortOrder: " + GraphQLRequestSerializer.getEntry(sortOrder));
        }
        if (first != null) {
            joiner.add("first: " + GraphQLRequestSerializer.getEntry(first));
        }
        if (offset != null) {
            joiner.add("offset: " + GraphQLRequestSerializer.getEntry(offset));
        }
        if (includedQueryTypes != null) {
            joiner.add("includedQueryTypes: " + GraphQLRequestSerializer.getEntry(includedQueryTypes));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The Builder fields repeat the class defaults because build() passes every one of them into
     * the all-args constructor. A default changed in only one place makes builder().build() and
     * new QueryLogsRequestInput() differ.
     */
    public static class Builder {
        private SearchCriteriaType searchCriteria;

        private String queryGroupField = "group_hash";

        private String queryRuntimeField = "metadata.total_elapsed_time_in_ms";

        private String sortField = "timestamp";

        private String sortOrder = "desc";

        /**
         * For example, builder().setSearchCriteria(c).build() gives first 25, offset 0, sortField
         * "timestamp" and sortOrder "desc", and adding setFirst(50) changes only the page size.
         */
        private Integer first = 25;

        private Integer offset = 0;

        private List<QueryLogType> includedQueryTypes;

        public Builder setSearchCriteria(SearchCriteriaType searchCriteria) {
            this.searchCriteria = searchCriteria;
            return this;
        }

        public Builder setQueryGroupField(String queryGroupField) {
            this.queryGroupField = queryGroupField;
            return this;
        }

        public Builder setQueryRuntimeField(String queryRuntimeField) {
            this.queryRuntimeField = queryRuntimeField;
            return this;
        }

        public Builder setSortField(String sortField) {
            this.sortField = sortField;
            return this;
        }

        public Builder setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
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

        public Builder setIncludedQueryTypes(List<QueryLogType> includedQueryTypes) {
            this.includedQueryTypes = includedQueryTypes;
            return this;
        }

        /**
         * The argument order must match the constructor's parameter order. The four String
         * parameters share a type, so swapping two of them would still compile.
         */
        public QueryLogsRequestInput build() {
            return new QueryLogsRequestInput(
                    searchCriteria, queryGroupField, queryRuntimeField, sortField, sortOrder, first, offset, includedQueryTypes
            );
        }
    }

}
