package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the field selection for a QueryLogsFacetResponseType. Selections accumulate in the
 * inherited field list.
 */
public class QueryLogsFacetResponseTypeResponseProjection extends GraphQLResponseProjection {
    /**
     * Tracks expansions of facetResults on this instance only. Because it is never cleared,
     * calling all$ again shrinks the depth passed to the child.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Marks all fields to be returned in object QueryLogsFacetResponseType as required.
     * Warning: this may cause infinite recursion, for example, if CurrentUser has a field children and type CurrentUser.
     * To avoid infinite recursion, in fields with possible recursion we are limiting recursion to the 3.
     */
    public QueryLogsFacetResponseTypeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Marks all fields to be returned in object QueryLogsFacetResponseType as required.
     *
     * @param recursionDepth is the depth of the recursion. Must be greater than 0. Could be heavy on big depth values (> 3). Careful!!!
     */
    public QueryLogsFacetResponseTypeResponseProjection all$(int recursionDepth) {
        fieldName();
        // Expands facetResults while its counter is at most recursionDepth. For example, with the
        // default 3 the first call passes 3 - 1 = 2 to the child.
        if (projectionDepthOnFields.getOrDefault("QueryLogsFacetResponseTypeResponseProjection.FacetResultTypeResponseProjection.facetResults", 0) <= recursionDepth) {
            projectionDepthOnFields.put("QueryLogsFacetResponseTypeResponseProjection.FacetResultTypeResponseProjection.facetResults", projectionDepthOnFields.getOrDefault("QueryLogsFacetResponseTypeResponseProjection.FacetResultTypeResponseProjection.facetResults", 0) + 1);
            facetResults(new FacetResultTypeResponseProjection().all$(recursionDepth -
                    projectionDepthOnFields.getOrDefault("QueryLogsFacetResponseTypeResponseProjection.FacetResultTypeResponseProjection.facetResults", 0)));
        }
        // __typename is added after all other fields.
        typename();
        return this;
    }

    public QueryLogsFacetResponseTypeResponseProjection fieldName() {
        return fieldName(null);
    }

    public QueryLogsFacetResponseTypeResponseProjection fieldName(String alias) {
        fields.add(new GraphQLResponseField("fieldName").alias(alias));
        return this;
    }

    public QueryLogsFacetResponseTypeResponseProjection facetResults(FacetResultTypeResponseProjection subProjection) {
        return facetResults(null, subProjection);
    }

    public QueryLogsFacetResponseTypeResponseProjection facetResults(String alias,
            FacetResultTypeResponseProjection subProjection) {
        // The alias may be null, in which case the field keeps its own name.
        fields.add(new GraphQLResponseField("facetResults").alias(alias).projection(subProjection));
        return this;
    }

    public QueryLogsFacetResponseTypeResponseProjection typename() {
        return typename(null);
    }

    public QueryLogsFacetResponseTypeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
