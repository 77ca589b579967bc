/*
 * Builds the field selection for a GraphQL connection of user-defined monitors, holding a pageInfo
 * object and an edges list. Both fields are object fields, so each takes a sub-projection, and
 * all$ fills each one from a fresh projection before adding __typename. Every method appends to
 * the inherited fields list and returns this for chaining. The depth map limits how often all$ on
 * one instance expands each of the two nested fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UserDefinedMonitorConnectionResponseProjection extends GraphQLResponseProjection {
    // Counts how often each nested projection was expanded, to bound recursion in all$
    private final Map<String, Integer> projectionDepthOnFields = new HashMap();

    public UserDefinedMonitorConnectionResponseProjection all$() {
        return all$(3);
    }

    /**
     * pageInfo and edges each have their own counter, so one field's expansions never use up the
     * other's budget.
     */
    public UserDefinedMonitorConnectionResponseProjection all$(int maxDepth) {
        // With maxDepth 3 on a fresh instance, 0 <= 3 holds, the counter becomes 1, and
        // PageInfoResponseProjection.all$ receives 3 - 1 = 2.
        if (projectionDepthOnFields.getOrDefault("UserDefinedMonitorConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0).intValue() <= maxDepth) {
            projectionDepthOnFields.put("UserDefinedMonitorConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("UserDefinedMonitorConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0).intValue() + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserDefinedMonitorConnectionResponseProjection.PageInfoResponseProjection.pageInfo", Integer.valueOf(0)).intValue()));
        }

        // A negative maxDepth fails this check and the pageInfo one, so only __typename is
        // selected.
        if (projectionDepthOnFields.getOrDefault("UserDefinedMonitorConnectionResponseProjection.UserDefinedMonitorEdgeResponseProjection.edges", 0).intValue() <= maxDepth) {
            projectionDepthOnFields.put("UserDefinedMonitorConnectionResponseProjection.UserDefinedMonitorEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("UserDefinedMonitorConnectionResponseProjection.UserDefinedMonitorEdgeResponseProjection.edges", 0).intValue() + 1);
            // The nested edge projection gets its budget from this instance's edges counter. A
            // second all$ here appends edges again with 3 - 2 = 1.
            edges(new UserDefinedMonitorEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserDefinedMonitorConnectionResponseProjection.UserDefinedMonitorEdgeResponseProjection.edges", Integer.valueOf(0)).intValue()));
        }

        typename();
        return this;
    }

    public UserDefinedMonitorConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public UserDefinedMonitorConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        // Passing a null subProjection is not checked here; the field is added with whatever
        // projection is given.
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public UserDefinedMonitorConnectionResponseProjection edges(UserDefinedMonitorEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public UserDefinedMonitorConnectionResponseProjection edges(String alias, UserDefinedMonitorEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public UserDefinedMonitorConnectionResponseProjection typename() {
        return typename(null);
    }

    public UserDefinedMonitorConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
