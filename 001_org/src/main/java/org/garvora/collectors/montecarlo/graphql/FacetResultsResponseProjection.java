/*
 * Selects the fields of a facet results object in a GraphQL response: the scalar facetType, the
 * nested entries list projected through FacetEntryResponseProjection, and __typename. all$ picks
 * all three, building the nested projection itself. It also records how many times it has expanded
 * entries in this instance's depth map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class FacetResultsResponseProjection extends GraphQLResponseProjection {
    private final Map<java.lang.String, java.lang.Integer> projectionDepthOnFields = new HashMap<>();

    public FacetResultsResponseProjection all$() {
        return all$(3);
    }

    public FacetResultsResponseProjection all$(int maxDepth) {
        facetType();
        // On a fresh instance with maxDepth 3 the counter goes from 0 to 1 and the entry
        // projection gets all$(2). A negative maxDepth fails the check and leaves entries out, so
        // only facetType and __typename are selected.
        if (projectionDepthOnFields.getOrDefault("FacetResultsResponseProjection.FacetEntryResponseProjection.entries", 0) <= maxDepth) {
            projectionDepthOnFields.put("FacetResultsResponseProjection.FacetEntryResponseProjection.entries", projectionDepthOnFields.getOrDefault("FacetResultsResponseProjection.FacetEntryResponseProjection.entries", 0) + 1);
            entries(new FacetEntryResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("FacetResultsResponseProjection.FacetEntryResponseProjection.entries", 0)));
        }
        typename();
        return this;
    }

    public FacetResultsResponseProjection facetType() {
        return facetType(null);
    }

    public FacetResultsResponseProjection facetType(String alias) {
        fields.add(new GraphQLResponseField("facetType").alias(alias));
        return this;
    }

    public FacetResultsResponseProjection entries(FacetEntryResponseProjection subProjection) {
        return entries(null, subProjection);
    }

    /**
     * Unlike facetType, entries needs a sub-projection naming the entry fields to select.
     */
    public FacetResultsResponseProjection entries(String alias, FacetEntryResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("entries").alias(alias).projection(subProjection));
        return this;
    }

    public FacetResultsResponseProjection typename() {
        return typename(null);
    }

    public FacetResultsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
