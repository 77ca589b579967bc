/*
 * Selects which FlattenedLineageGraphEdges fields a GraphQL query asks for: each method appends a
 * field to the inherited fields collection and returns this for chaining. all$ selects every
 * field, and for directlyConnectedNodes it builds a nested LineageGraphEdgeNodeResponseProjection
 * with a reduced depth budget, which is tracked per instance in projectionDepthOnFields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class FlattenedLineageGraphEdgesResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field path, how many times all$ has expanded that field on this instance;
     * the count is never reset.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses a default depth budget of 3.
     */
    public FlattenedLineageGraphEdgesResponseProjection all$() {
        return all$(3);
    }

    public FlattenedLineageGraphEdgesResponseProjection all$(int maxDepth) {
        mcon();
        directlyConnectedMcons();

        // Expands the nested field only while its count is at most maxDepth. With maxDepth 3, the
        // first call sees 0, stores 1 and asks the sub-projection for all$(2); calls two to four
        // go on to store 2, 3 and 4, and only a fifth call on the same instance, seeing 4, skips
        // the field.
        if (projectionDepthOnFields.getOrDefault("FlattenedLineageGraphEdgesResponseProjection.LineageGraphEdgeNodeResponseProjection.directlyConnectedNodes", 0) <= maxDepth) {
            projectionDepthOnFields.put("FlattenedLineageGraphEdgesResponseProjection.LineageGraphEdgeNodeResponseProjection.directlyConnectedNodes", projectionDepthOnFields.getOrDefault("FlattenedLineageGraphEdgesResponseProjection.LineageGraphEdgeNodeResponseProjection.directlyConnectedNodes", 0) + 1);
            directlyConnectedNodes(new LineageGraphEdgeNodeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("FlattenedLineageGraphEdgesResponseProjection.LineageGraphEdgeNodeResponseProjection.directlyConnectedNodes", 0)));
        }
        typename();
        return this;
    }

    public FlattenedLineageGraphEdgesResponseProjection mcon() {
        return mcon(null);
    }

    public FlattenedLineageGraphEdgesResponseProjection mcon(String alias) {
        // The no-argument overload passes null as the alias.
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    /**
     * List of directly connected mcons
     */
    public FlattenedLineageGraphEdgesResponseProjection directlyConnectedMcons() {
        return directlyConnectedMcons(null);
    }

    /**
     * List of directly connected mcons
     */
    public FlattenedLineageGraphEdgesResponseProjection directlyConnectedMcons(String alias) {
        fields.add(new GraphQLResponseField("directlyConnectedMcons").alias(alias));
        return this;
    }

    /**
     * List of directly connected nodes
     */
    public FlattenedLineageGraphEdgesResponseProjection directlyConnectedNodes(LineageGraphEdgeNodeResponseProjection subProjection) {
        return directlyConnectedNodes(null, subProjection);
    }

    /**
     * List of directly connected nodes
     */
    public FlattenedLineageGraphEdgesResponseProjection directlyConnectedNodes(String alias, LineageGraphEdgeNodeResponseProjection subProjection) {
        // Attaches the sub-projection to the field, so the nested selection is written under
        // directlyConnectedNodes; the one-argument overload passes a null alias.
        fields.add(new GraphQLResponseField("directlyConnectedNodes").alias(alias).projection(subProjection));
        return this;
    }

    public FlattenedLineageGraphEdgesResponseProjection typename() {
        return typename(null);
    }

    public FlattenedLineageGraphEdgesResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
