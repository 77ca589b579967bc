package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the field selection for the deleteLineageNode result; the selected fields are scalars, so
 * there is no nesting.
 */
public class DeleteLineageNodeResponseProjection extends GraphQLResponseProjection {

    /**
     * Declared but never read here, because none of the selected fields is nested.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * The depth of 3 has no effect here, since all$ ignores depth.
     */
    public DeleteLineageNodeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects the three deletion counters and __typename; depth is ignored because there are no
     * nested fields.
     */
    public DeleteLineageNodeResponseProjection all$(int depth) {
        // Each call appends a field, so calling all$ twice duplicates every selection.
        objectsDeleted();
        nodesDeleted();
        edgesDeleted();
        typename();
        return this;
    }

    /**
     * Adds the `objectsDeleted` field to the projection
     */
    public DeleteLineageNodeResponseProjection objectsDeleted() {
        // A null alias keeps the response key objectsDeleted.
        return objectsDeleted(null);
    }

    /**
     * ReAlias `objectsDeleted` field to change it's name in GraphQL query response
     *
     * @param alias name which will be used in JSON response instead of original name
     */
    public DeleteLineageNodeResponseProjection objectsDeleted(String alias) {
        // Appends without deduplicating.
        fields.add(new GraphQLResponseField("objectsDeleted").alias(alias));
        return this;
    }

    /**
     * Adds the `nodesDeleted` field to the projection
     */
    public DeleteLineageNodeResponseProjection nodesDeleted() {
        // A null alias keeps the response key nodesDeleted.
        return nodesDeleted(null);
    }

    /**
     * ReAlias `nodesDeleted` field to change it's name in GraphQL query response
     *
     * @param alias name which will be used in JSON response instead of original name
     */
    public DeleteLineageNodeResponseProjection nodesDeleted(String alias) {
        // Appends without deduplicating.
        fields.add(new GraphQLResponseField("nodesDeleted").alias(alias));
        return this;
    }

    /**
     * Adds the `edgesDeleted` field to the projection
     */
    public DeleteLineageNodeResponseProjection edgesDeleted() {
        // A null alias keeps the response key edgesDeleted.
        return edgesDeleted(null);
    }

    /**
     * ReAlias `edgesDeleted` field to change it's name in GraphQL query response
     *
     * @param alias name which will be used in JSON response instead of original name
     */
    public DeleteLineageNodeResponseProjection edgesDeleted(String alias) {
        // Appends without deduplicating.
        fields.add(new GraphQLResponseField("edgesDeleted").alias(alias));
        return this;
    }

    /**
     * Adds the `__typename` field to the projection
     */
    public DeleteLineageNodeResponseProjection typename() {
        // A null alias keeps the response key __typename.
        return typename(null);
    }

    /**
     * ReAlias `__typename` field to change it's name in GraphQL query response
     *
     * @param alias name which will be used in JSON response instead of original name
     */
    public DeleteLineageNodeResponseProjection typename(String alias) {
        // Appends without deduplicating.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
