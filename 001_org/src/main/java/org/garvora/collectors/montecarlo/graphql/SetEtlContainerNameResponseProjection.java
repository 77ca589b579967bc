/*
 * Chooses the response fields of a setEtlContainerName result by appending GraphQLResponseField
 * entries to the inherited fields list through chainable methods. all$ selects etlContainer with a
 * nested projection built to a smaller depth, and it always adds __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SetEtlContainerNameResponseProjection extends GraphQLResponseProjection {
    /**
     * Tracks, per instance, how many times all$ has expanded each nested field, keyed by a
     * parent.child.field string.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SetEtlContainerNameResponseProjection all$() {
        return all$(3);
    }

    public SetEtlContainerNameResponseProjection all$(int maxDepth) {
        // The count is read before it is raised. On a fresh instance it is 0, so etlContainer is
        // expanded for any maxDepth of 0 or more.
        if (projectionDepthOnFields.getOrDefault("SetEtlContainerNameResponseProjection.EtlContainerResponseProjection.etlContainer", 0) <= maxDepth) {
            projectionDepthOnFields.put("SetEtlContainerNameResponseProjection.EtlContainerResponseProjection.etlContainer", projectionDepthOnFields.getOrDefault("SetEtlContainerNameResponseProjection.EtlContainerResponseProjection.etlContainer", 0) + 1);
            // The depth passed down is maxDepth minus the new count, so all$() yields
            // EtlContainerResponseProjection.all$(2).
            etlContainer(new EtlContainerResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SetEtlContainerNameResponseProjection.EtlContainerResponseProjection.etlContainer", 0)));
        }
        typename();
        return this;
    }

    public SetEtlContainerNameResponseProjection etlContainer(EtlContainerResponseProjection subProjection) {
        return etlContainer(null, subProjection);
    }

    public SetEtlContainerNameResponseProjection etlContainer(String alias, EtlContainerResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("etlContainer").alias(alias).projection(subProjection));
        return this;
    }

    public SetEtlContainerNameResponseProjection typename() {
        return typename(null);
    }

    public SetEtlContainerNameResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
