/*
 * Carries a query selection made of a QueryLogType and a list of IndexedFieldFilterOutputType
 * entries. It offers JavaBean accessors and a fluent Builder, whose build() passes both collected
 * values to the two-argument constructor. Neither field is validated, so either may be null;
 * toString skips null fields and renders the rest through GraphQLRequestSerializer.getEntry inside
 * braces.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class QuerySelection implements Serializable {

    private static final long serialVersionUID = 1L;

    private QueryLogType queryType;

    /**
     * The constructor, setter and builder store the list reference as given, so later changes the
     * caller makes to that list are seen through the getter.
     */
    private List<IndexedFieldFilterOutputType> indexedFieldFilters;

    public QuerySelection() {
    }

    public QuerySelection(QueryLogType queryType, List<IndexedFieldFilterOutputType> indexedFieldFilters) {
        this.queryType = queryType;
        this.indexedFieldFilters = indexedFieldFilters;
    }

    public QueryLogType getQueryType() {
        return queryType;
    }

    public void setQueryType(QueryLogType queryType) {
        this.queryType = queryType;
    }

    public List<IndexedFieldFilterOutputType> getIndexedFieldFilters() {
        return indexedFieldFilters;
    }

    public void setIndexedFieldFilters(List<IndexedFieldFilterOutputType> indexedFieldFilters) {
        this.indexedFieldFilters = indexedFieldFilters;
    }

    @Override
    public String toString() {
        // With only queryType set, the result has the form { queryType: ... }; with neither field
        // set, it is { }.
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

    public static class Builder {

        private QueryLogType queryType;
        private List<IndexedFieldFilterOutputType> indexedFieldFilters;

        public Builder setQueryType(QueryLogType queryType) {
            this.queryType = queryType;
            return this;
        }

        public Builder setIndexedFieldFilters(List<IndexedFieldFilterOutputType> indexedFieldFilters) {
            this.indexedFieldFilters = indexedFieldFilters;
            return this;
        }

        public QuerySelection build() {
            return new QuerySelection(queryType, indexedFieldFilters);
        }
    }
}
