/*
 * Groups a facetType string with a list of FacetEntry items and renders the non-null ones as
 * brace-wrapped text. The nested Builder collects both values and hands them to the two-argument
 * constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class FacetResults implements Serializable {

    private static final long serialVersionUID = 1L;

    private String facetType;
    /**
     * The constructor, the setter and the Builder all store the list reference as given, so later
     * changes to the caller's list show up here and in toString.
     */
    private List<FacetEntry> entries;

    public FacetResults() {
    }

    public FacetResults(String facetType, List<FacetEntry> entries) {
        this.facetType = facetType;
        this.entries = entries;
    }

    public String getFacetType() {
        return facetType;
    }

    public void setFacetType(String facetType) {
        this.facetType = facetType;
    }

    public List<FacetEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<FacetEntry> entries) {
        this.entries = entries;
    }

    @Override
    public String toString() {
        // An empty list is not null, so it still prints as "entries: " followed by getEntry of the
        // empty list. Only a null list is omitted, and with both fields null the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (facetType != null) {
            joiner.add("facetType: " + GraphQLRequestSerializer.getEntry(facetType));
        }
        if (entries != null) {
            joiner.add("entries: " + GraphQLRequestSerializer.getEntry(entries));
        }
        return joiner.toString();
    }

    public static FacetResults.Builder builder() {
        return new FacetResults.Builder();
    }

    public static class Builder {

        private String facetType;
        private List<FacetEntry> entries;

        public Builder() {
        }

        public Builder setFacetType(String facetType) {
            this.facetType = facetType;
            return this;
        }

        public Builder setEntries(List<FacetEntry> entries) {
            this.entries = entries;
            return this;
        }

        public FacetResults build() {
            return new FacetResults(facetType, entries);
        }

    }
}
