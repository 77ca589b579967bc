/*
 * Selects the fields of one edge in the Alation integration connection: the node object, selected
 * through an AlationIntegrationResponseProjection, plus the cursor field and __typename. The
 * selection is built either by AlationIntegrationConnectionResponseProjection.all$ or by chaining
 * the selectors by hand.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AlationIntegrationEdgeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AlationIntegrationEdgeResponseProjection all$() {
        return all$(3);
    }

    public AlationIntegrationEdgeResponseProjection all$(int maxDepth) {
        // The node is expanded only while its counter on this instance is at most maxDepth. Traced
        // from the connection default, all$(2) here raises the counter to 1 and calls all$(2 - 1)
        // = all$(1) on the new AlationIntegrationResponseProjection.
        if (projectionDepthOnFields.getOrDefault("AlationIntegrationEdgeResponseProjection.AlationIntegrationResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("AlationIntegrationEdgeResponseProjection.AlationIntegrationResponseProjection.node", projectionDepthOnFields.getOrDefault("AlationIntegrationEdgeResponseProjection.AlationIntegrationResponseProjection.node", 0) + 1);
            node(new AlationIntegrationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AlationIntegrationEdgeResponseProjection.AlationIntegrationResponseProjection.node", 0)));
        }
        // cursor and __typename are added whether or not node passed the depth check.
        cursor();
        typename();
        return this;
    }

    public AlationIntegrationEdgeResponseProjection node(AlationIntegrationResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public AlationIntegrationEdgeResponseProjection node(String alias, AlationIntegrationResponseProjection subProjection) {
        // Attaches the given sub-projection as the selection set nested under node.
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public AlationIntegrationEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public AlationIntegrationEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public AlationIntegrationEdgeResponseProjection typename() {
        return typename(null);
    }

    public AlationIntegrationEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
