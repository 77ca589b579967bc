package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Field selection for the block pattern deletion result; the pattern field needs a nested
 * sub-projection.
 */
public class DeleteLineageNodeBlockPatternResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times each nested field path has been expanded by all$, which bounds
     * recursion through cyclic types.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Populate projection with all scalar fields of the object
     *
     * @return projection object
     */
    public DeleteLineageNodeBlockPatternResponseProjection all$() {
        return all$(3);
    }

    /**
     * Populate projection with all scalar fields of the object
     *
     * @param maxDepth max number of times to use one field during object fields traversal
     *
     * @return projection object
     */
    public DeleteLineageNodeBlockPatternResponseProjection all$(int maxDepth) {
        // Expands pattern only while its counter is at most maxDepth, so at most maxDepth + 1
        // expansions occur per projection instance.
        if (projectionDepthOnFields.getOrDefault("DeleteLineageNodeBlockPatternResponseProjection.LineageNodeBlockPatternResponseProjection.pattern", 0) <= maxDepth) {
            // The counter is incremented before recursing, so the child sees the reduced budget.
            projectionDepthOnFields.put("DeleteLineageNodeBlockPatternResponseProjection.LineageNodeBlockPatternResponseProjection.pattern", projectionDepthOnFields.getOrDefault("DeleteLineageNodeBlockPatternResponseProjection.LineageNodeBlockPatternResponseProjection.pattern", 0) + 1);
            // The child depth is maxDepth minus the current count; with the default 3, the first
            // expansion passes 2.
            pattern(new LineageNodeBlockPatternResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DeleteLineageNodeBlockPatternResponseProjection.LineageNodeBlockPatternResponseProjection.pattern", 0)));
        }
        typename();
        return this;
    }

    /**
     * Representation of a lineage pattern
     */
    public DeleteLineageNodeBlockPatternResponseProjection pattern(LineageNodeBlockPatternResponseProjection subProjection) {
        // The sub-projection decides which pattern fields are fetched; GraphQL rejects an object
        // field with no selection.
        return pattern(null, subProjection);
    }

    /**
     * Representation of a lineage pattern
     *
     * @param alias an alias for field "pattern"
     */
    public DeleteLineageNodeBlockPatternResponseProjection pattern(String alias, LineageNodeBlockPatternResponseProjection subProjection) {
        // Attaches the nested selection to the field; the alias may be null.
        fields.add(new GraphQLResponseField("pattern").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Please note GraphQL has 3 pre-defined properties which are available in every object
     * __typename, __schema and __type. They are fully supported by this library just like any other property.
     * Note __schema and __type are available only in Query objects.
     */
    public DeleteLineageNodeBlockPatternResponseProjection typename() {
        // Requests __typename without an alias.
        return typename(null);
    }

    /**
     * Please note GraphQL has 3 pre-defined properties which are available in every object
     * __typename, __schema and __type. They are fully supported by this library just like any other property.
     * Note __schema and __type are available only in Query objects.
     *
     * @param alias an alias for field "__typename"
     */
    public DeleteLineageNodeBlockPatternResponseProjection typename(String alias) {
        // Adds __typename, which GraphQL defines on every object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
