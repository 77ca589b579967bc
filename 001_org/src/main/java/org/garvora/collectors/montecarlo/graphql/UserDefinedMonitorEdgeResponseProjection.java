/*
 * Builds the response selection for one edge of a monitor list whose node is a
 * UserDefinedMonitorResponseProjection. node, cursor and __typename are each appended to the
 * inherited fields list, and every method returns this for chaining. all$ adds all three, with
 * projectionDepthOnFields limiting how far node is expanded.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UserDefinedMonitorEdgeResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per object, how many times all$ has expanded node.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UserDefinedMonitorEdgeResponseProjection all$() {
        return all$(3);
    }

    /**
     * node is expanded only while its count is at most maxDepth. On the first all$() call the
     * count becomes 1 and the node projection gets 3 - 1 = 2, which that class ignores; it selects
     * only __typename.
     */
    public UserDefinedMonitorEdgeResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("UserDefinedMonitorEdgeResponseProjection.UserDefinedMonitorResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("UserDefinedMonitorEdgeResponseProjection.UserDefinedMonitorResponseProjection.node", projectionDepthOnFields.getOrDefault("UserDefinedMonitorEdgeResponseProjection.UserDefinedMonitorResponseProjection.node", 0) + 1);
            node(new UserDefinedMonitorResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserDefinedMonitorEdgeResponseProjection.UserDefinedMonitorResponseProjection.node", 0)));
        }
        cursor();
        typename();
        return this;
    }

    public UserDefinedMonitorEdgeResponseProjection node(
            UserDefinedMonitorResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public UserDefinedMonitorEdgeResponseProjection node(String alias,
                                                         UserDefinedMonitorResponseProjection subProjection) {
        // Attaches the given sub-projection, so node's fields come from that object rather than
        // from this class.
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public UserDefinedMonitorEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public UserDefinedMonitorEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public UserDefinedMonitorEdgeResponseProjection typename() {
        return typename(null);
    }

    public UserDefinedMonitorEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
