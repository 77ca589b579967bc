package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * A connection to a list of items.
 */
public class UnifiedUserAssignmentConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how often each nested field has been expanded on this instance. all$ both reads and
     * updates it, so calling all$ repeatedly on the same projection expands a field at most until
     * its counter passes maxDepth.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Set all fields recursively.
     */
    public UnifiedUserAssignmentConnectionResponseProjection all$() {
        // Default depth budget for nested expansion.
        return all$(3);
    }

    /**
     * Set all fields recursively.
     * @param maxDepth how many times to iterate when {@link com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField} is met
     */
    public UnifiedUserAssignmentConnectionResponseProjection all$(int maxDepth) {
        // With maxDepth 3 on a fresh instance: the count 0 is at most 3, it rises to 1, and
        // PageInfo is expanded with 3 - 1 = 2. The budget drops by one per nesting level, and a
        // negative budget switches the nested expansion off.
        if (projectionDepthOnFields.getOrDefault("UnifiedUserAssignmentConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("UnifiedUserAssignmentConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("UnifiedUserAssignmentConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UnifiedUserAssignmentConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("UnifiedUserAssignmentConnectionResponseProjection.UnifiedUserAssignmentEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("UnifiedUserAssignmentConnectionResponseProjection.UnifiedUserAssignmentEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("UnifiedUserAssignmentConnectionResponseProjection.UnifiedUserAssignmentEdgeResponseProjection.edges", 0) + 1);
            edges(new UnifiedUserAssignmentEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UnifiedUserAssignmentConnectionResponseProjection.UnifiedUserAssignmentEdgeResponseProjection.edges", 0)));
        }
        // __typename is always added regardless of depth.
        typename();
        return this;
    }

    /**
     * Information about the list of items.
     * @param subProjection object that defines which fields should be queried
     */
    public UnifiedUserAssignmentConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    /**
     *
     * @param alias attach alias. Alias can be used to query the same field with different arguments.
     * @param subProjection object that defines which fields should be queried
     */
    public UnifiedUserAssignmentConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        // A null alias requests the field under its own name; each call appends another entry, so
        // calling it twice requests the field twice.
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * The items in the list.
     * @param subProjection object that defines which fields should be queried
     */
    public UnifiedUserAssignmentConnectionResponseProjection edges(UnifiedUserAssignmentEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    /**
     *
     * @param alias attach alias. Alias can be used to query the same field with different arguments.
     * @param subProjection object that defines which fields should be queried
     */
    public UnifiedUserAssignmentConnectionResponseProjection edges(String alias, UnifiedUserAssignmentEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    
    public UnifiedUserAssignmentConnectionResponseProjection typename() {
        return typename(null);
    }

    /**
     * @param alias attach alias. Alias can be used to query the same field with different arguments.
     */
    public UnifiedUserAssignmentConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
