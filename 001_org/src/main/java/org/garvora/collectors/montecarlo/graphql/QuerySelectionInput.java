/*
 * Pairs a QueryLogType with a list of IndexedFieldFilterType filters. It offers JavaBean accessors
 * and a fluent Builder that forwards both values to the two-argument constructor. Unlike
 * QuerySelection, it holds IndexedFieldFilterType rather than IndexedFieldFilterOutputType, and it
 * marks both fields NotNull. Only a Bean Validation run enforces those marks; the constructors,
 * setters and builder all accept null. toString lists only the non-null fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QuerySelectionInput implements Serializable {

    private static final long serialVersionUID = 1L;


    @NotNull
    private QueryLogType queryType;

    /**
     * The list reference is stored as passed, so the caller and this object share the same list.
     */
    @NotNull
    private List<IndexedFieldFilterType> indexedFieldFilters;

    public QuerySelectionInput() {
    }

    public QuerySelectionInput(QueryLogType queryType, List<IndexedFieldFilterType> indexedFieldFilters) {
        this.queryType = queryType;
        this.indexedFieldFilters = indexedFieldFilters;
    }

    public QueryLogType getQueryType() {
        return queryType;
    }

    public void setQueryType(QueryLogType queryType) {
        this.queryType = queryType;
    }

    public List<IndexedFieldFilterType> getIndexedFieldFilters() {
        return indexedFieldFilters;
    }

    public void setIndexedFieldFilters(List<IndexedFieldFilterType> indexedFieldFilters) {
        this.indexedFieldFilters = indexedFieldFilters;
    }

    @Override
    public String toString() {
        // With both fields null, the result is { }, and any non-null field appears as name: entry
        // separated by a comma.
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (queryType != null) {
            sj.add("queryType: " + GraphQLRequestSerializer.getEntry(queryType));
        }
        if (indexedFieldFilters != null) {
            sj.add("indexedFieldFilters: " + GraphQLRequestSerializer.getEntry(indexedFieldFilters));
        }
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A Builder with no setters called builds an instance with both fields null, which the NotNull
     * marks would reject only if a validator checks it.
     */
    public static class Builder {

        private QueryLogType queryType;
        private List<IndexedFieldFilterType> indexedFieldFilters;

        public Builder setQueryType(QueryLogType queryType) {
            this.queryType = queryType;
            return this;
        }

        public Builder setIndexedFieldFilters(List<IndexedFieldFilterType> indexedFieldFilters) {
            this.indexedFieldFilters = indexedFieldFilters;
            return this;
        }

        public QuerySelectionInput build() {
            return new QuerySelectionInput(queryType, indexedFieldFilters);
        }
    }
}
