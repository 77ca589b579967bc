/*
 * Builds the response selection for one edge of a paged monitor list. node carries the monitor's
 * own nested selection, cursor gives the edge's paging position, and __typename names the concrete
 * type. Each method appends to the inherited fields list and returns this for chaining. all$
 * selects all three and limits node's nesting through projectionDepthOnFields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UserDefinedMonitorConnectionV2EdgeResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts how often all$ has expanded each nested field, for the life of this object.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UserDefinedMonitorConnectionV2EdgeResponseProjection all$() {
        return all$(3);
    }

    /**
     * On a fresh object with maxDepth 3, node's count rises to 1 and
     * UserDefinedMonitorV2ResponseProjection.all$ receives 2. cursor and __typename are scalars,
     * so they are added after node with no depth check.
     */
    public UserDefinedMonitorConnectionV2EdgeResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("UserDefinedMonitorConnectionV2EdgeResponseProjection.UserDefinedMonitorV2ResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("UserDefinedMonitorConnectionV2EdgeResponseProjection.UserDefinedMonitorV2ResponseProjection.node", projectionDepthOnFields.getOrDefault("UserDefinedMonitorConnectionV2EdgeResponseProjection.UserDefinedMonitorV2ResponseProjection.node", 0) + 1);
            node(new UserDefinedMonitorV2ResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserDefinedMonitorConnectionV2EdgeResponseProjection.UserDefinedMonitorV2ResponseProjection.node", 0)));
        }
        cursor();
        typename();
        return this;
    }

    public UserDefinedMonitorConnectionV2EdgeResponseProjection node(
            UserDefinedMonitorV2ResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public UserDefinedMonitorConnectionV2EdgeResponseProjection node(String alias,
                                                                     UserDefinedMonitorV2ResponseProjection subProjection) {
        // The sub-projection decides which monitor fields are fetched under node.
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public UserDefinedMonitorConnectionV2EdgeResponseProjection cursor() {
        return cursor(null);
    }

    public UserDefinedMonitorConnectionV2EdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public UserDefinedMonitorConnectionV2EdgeResponseProjection typename() {
        return typename(null);
    }

    public UserDefinedMonitorConnectionV2EdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
