/*
 * Holds a field name together with a list of FacetResultType entries in a serializable object,
 * built through setters, the two-argument constructor or the chaining Builder. The list is passed
 * by reference at each step, from Builder to constructor to field, so the caller's list and the
 * object's list are the same. toString prints the name and then the list, each only when set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class QueryLogsFacetResponseType implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fieldName;
    private List<FacetResultType> facetResults;

    public QueryLogsFacetResponseType() {
    }

    public QueryLogsFacetResponseType(String fieldName, List<FacetResultType> facetResults) {
        this.fieldName = fieldName;
        this.facetResults = facetResults;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public List<FacetResultType> getFacetResults() {
        return facetResults;
    }

    public void setFacetResults(List<FacetResultType> facetResults) {
        this.facetResults = facetResults;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (fieldName != null) {
            joiner.add("fieldName: " + GraphQLRequestSerializer.getEntry(fieldName));
        }
        if (facetResults != null) {
            // The list is handed whole to GraphQLRequestSerializer.getEntry, so how each
            // FacetResultType element looks depends on that call and on the element type.
            joiner.add("facetResults: " + GraphQLRequestSerializer.getEntry(facetResults));
        }
        return joiner.toString();
    }

    public static QueryLogsFacetResponseType.Builder builder() {
        return new QueryLogsFacetResponseType.Builder();
    }

    public static class Builder {

        private String fieldName;
        private List<FacetResultType> facetResults;

        public Builder() {
        }

        public Builder setFieldName(String fieldName) {
            this.fieldName = fieldName;
            return this;
        }

        public Builder setFacetResults(List<FacetResultType> facetResults) {
            this.facetResults = facetResults;
            return this;
        }

        /**
         * build() may be called more than once, and each result shares the builder's current list.
         */
        public QueryLogsFacetResponseType build() {
            return new QueryLogsFacetResponseType(fieldName, facetResults);
        }

    }
}
