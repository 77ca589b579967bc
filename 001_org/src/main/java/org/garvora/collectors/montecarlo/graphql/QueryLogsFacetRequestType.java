/*
 * Holds the arguments of a faceted query-log lookup and renders them as a GraphQL input-object
 * literal. Values arrive through the all-args constructor, the bean setters, or the nested
 * Builder, whose build() forwards every collected value to that constructor. No step validates or
 * copies them. toString walks the fields in declaration order, formats each non-null one with
 * GraphQLRequestSerializer.getEntry, and joins them inside braces.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

/**
 * Query to retrieve a faceted list of values from query log data.
 */
public class QueryLogsFacetRequestType implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Every field defaults to null, and a null field is left out of toString, so it is simply
     * absent from the rendered input.
     */
    private String fieldName;
    private SearchCriteriaType searchCriteria;
    private Boolean applyMask;
    private Integer first;
    private String searchPrefix;
    /**
     * The constructor, setters and builder store the list reference as given, so later changes to
     * the caller's list show up in this object and in toString.
     */
    private List<QueryLogType> includedQueryTypes;

    public QueryLogsFacetRequestType() {
    }

    /**
     * Assigns all six arguments as passed, null included; Builder.build() relies on this parameter
     * order matching its own argument order.
     */
    public QueryLogsFacetRequestType(String fieldName, SearchCriteriaType searchCriteria,
            Boolean applyMask, Integer first, String searchPrefix,
            List<QueryLogType> includedQueryTypes) {
        this.fieldName = fieldName;
        this.searchCriteria = searchCriteria;
        this.applyMask = applyMask;
        this.first = first;
        this.searchPrefix = searchPrefix;
        this.includedQueryTypes = includedQueryTypes;
    }

    /**
     *
     * @return fieldName
     */
    public String getFieldName() {
        return fieldName;
    }

    /**
     *
     * @param fieldName Value for fieldName
     */
    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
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
     * @return applyMask
     */
    public Boolean getApplyMask() {
        return applyMask;
    }

    /**
     *
     * @param applyMask Value for applyMask
     */
    public void setApplyMask(Boolean applyMask) {
        this.applyMask = applyMask;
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
     * @return searchPrefix
     */
    public String getSearchPrefix() {
        return searchPrefix;
    }

    /**
     *
     * @param searchPrefix Value for searchPrefix
     */
    public void setSearchPrefix(String searchPrefix) {
        this.searchPrefix = searchPrefix;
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
        // With no non-null field the joiner has no entries and yields only the prefix and suffix,
        // "{  }". With fieldName and first set, the result holds a fieldName entry followed by a
        // first entry, each value formatted by getEntry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (fieldName != null) {
            joiner.add("fieldName: " + GraphQLRequestSerializer.getEntry(fieldName));
        }
        if (searchCriteria != null) {
            joiner.add("searchCriteria: " + GraphQLRequestSerializer.getEntry(searchCriteria));
        }
        if (applyMask != null) {
            joiner.add("applyMask: " + GraphQLRequestSerializer.getEntry(applyMask));
        }
        if (first != null) {
            joiner.add("first: " + GraphQLRequestSerializer.getEntry(first));
        }
        if (searchPrefix != null) {
            joiner.add("searchPrefix: " + GraphQLRequestSerializer.getEntry(searchPrefix));
        }
        if (includedQueryTypes != null) {
            joiner.add("includedQueryTypes: " + GraphQLRequestSerializer.getEntry(includedQueryTypes));
        }
        return joiner.toString();
    }

    /**
     * Starts a fresh Builder with every value null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Unlike the bean setters, the Builder's setters return the Builder so they can be chained; a
     * setter called twice keeps the last value.
     */
    public static class Builder {
        private String fieldName;

        private SearchCriteriaType searchCriteria;

        private Boolean applyMask;

        private Integer first;

        private String searchPrefix;

        private List<QueryLogType> includedQueryTypes;

        public Builder setFieldName(String fieldName) {
            this.fieldName = fieldName;
            return this;
        }

        public Builder setSearchCriteria(SearchCriteriaType searchCriteria) {
            this.searchCriteria = searchCriteria;
            return this;
        }

        public Builder setApplyMask(Boolean applyMask) {
            this.applyMask = applyMask;
            return this;
        }

        public Builder setFirst(Integer first) {
            this.first = first;
            return this;
        }

        public Builder setSearchPrefix(String searchPrefix) {
            this.searchPrefix = searchPrefix;
            return this;
        }

        public Builder setIncludedQueryTypes(List<QueryLogType> includedQueryTypes) {
            this.includedQueryTypes = includedQueryTypes;
            return this;
        }

        /**
         * Each build() makes a new instance from the builder's current values, so one builder can
         * produce several requests, which then share the same searchCriteria and list references.
         */
        public QueryLogsFacetRequestType build() {
            return new QueryLogsFacetRequestType(
                    fieldName, searchCriteria, applyMask, first, searchPrefix, includedQueryTypes
            );
        }
    }

}
