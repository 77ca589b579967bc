/*
 * Builds the response selection for a paged connection of monitors. Each method appends one field
 * to the inherited fields list and returns this, so calls chain and fields keep call order.
 * pageInfo and edges each take a sub-projection that chooses their nested fields, while typename
 * selects __typename. all$ selects all three at once and uses projectionDepthOnFields to limit how
 * deep the nested projections go.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UserDefinedMonitorConnectionV2ConnectionResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per nested field key, how many times all$ on this object has expanded that field.
     * The counts are never reset, so repeated all$ calls on one object keep raising them and
     * shrink the depth passed down.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UserDefinedMonitorConnectionV2ConnectionResponseProjection all$() {
        return all$(3);
    }

    /**
     * On a fresh object with maxDepth 3, the pageInfo count passes the check 0 <= 3 and becomes 1,
     * so PageInfoResponseProjection.all$ receives 3 - 1 = 2; edges is handled the same way. A
     * field whose count already exceeds maxDepth is skipped, but __typename is added in every
     * case.
     */
    public UserDefinedMonitorConnectionV2ConnectionResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("UserDefinedMonitorConnectionV2ConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("UserDefinedMonitorConnectionV2ConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("UserDefinedMonitorConnectionV2ConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            // The depth is read after the increment, so each nesting level uses up at least one
            // unit of maxDepth.
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserDefinedMonitorConnectionV2ConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("UserDefinedMonitorConnectionV2ConnectionResponseProjection.UserDefinedMonitorConnectionV2EdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("UserDefinedMonitorConnectionV2ConnectionResponseProjection.UserDefinedMonitorConnectionV2EdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("UserDefinedMonitorConnectionV2ConnectionResponseProjection.UserDefinedMonitorConnectionV2EdgeResponseProjection.edges", 0) + 1);
            edges(new UserDefinedMonitorConnectionV2EdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserDefinedMonitorConnectionV2ConnectionResponseProjection.UserDefinedMonitorConnectionV2EdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;
    }

    public UserDefinedMonitorConnectionV2ConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public UserDefinedMonitorConnectionV2ConnectionResponseProjection pageInfo(String alias,
                                                                               PageInfoResponseProjection subProjection) {
        // Passes the alias unchanged to the field; the one-argument overload supplies null.
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public UserDefinedMonitorConnectionV2ConnectionResponseProjection edges(
            UserDefinedMonitorConnectionV2EdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public UserDefinedMonitorConnectionV2ConnectionResponseProjection edges(String alias,
                                                                            UserDefinedMonitorConnectionV2EdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public UserDefinedMonitorConnectionV2ConnectionResponseProjection typename() {
        return typename(null);
    }

    public UserDefinedMonitorConnectionV2ConnectionResponseProjection typename(String alias) {
        // __typename is a scalar meta-field, so no sub-projection is attached.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
