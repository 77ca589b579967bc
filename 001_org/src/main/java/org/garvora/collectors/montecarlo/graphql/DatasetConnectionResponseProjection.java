/*
 * Builds the selection for a paginated dataset list, made of pageInfo, edges and __typename, where
 * the first two nest their own projections. all$ walks into PageInfoResponseProjection and
 * DatasetEdgeResponseProjection. It tracks in projectionDepthOnFields how often each nested field
 * has been expanded on this instance and hands each child a reduced depth budget.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DatasetConnectionResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DatasetConnectionResponseProjection all$() {
        return all$(3);
    }

    public DatasetConnectionResponseProjection all$(int depthLimit) {
        // With the default depth 3 on a fresh instance the counter is 0, so 0 <= 3 passes, the
        // counter becomes 1 and the child gets all$(3 - 1) = 2. A negative depthLimit such as -1
        // fails the check and skips the field entirely.
        if (projectionDepthOnFields
                .getOrDefault("DatasetConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= depthLimit) {
            // The counter is raised before the child is built, and the child's budget is read from
            // the new value. Calling all$ again on the same instance therefore gives the child 3 -
            // 2 = 1.
            projectionDepthOnFields
                    .put("DatasetConnectionResponseProjection.PageInfoResponseProjection.pageInfo",
                            projectionDepthOnFields.getOrDefault(
                                    "DatasetConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection()
                    .all$(depthLimit - projectionDepthOnFields.getOrDefault(
                            "DatasetConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // edges has its own counter key, so it receives the same budget as pageInfo rather than
        // one reduced by the pageInfo expansion.
        if (projectionDepthOnFields
                .getOrDefault("DatasetConnectionResponseProjection.DatasetEdgeResponseProjection.edges", 0) <= depthLimit) {
            projectionDepthOnFields
                    .put("DatasetConnectionResponseProjection.DatasetEdgeResponseProjection.edges",
                            projectionDepthOnFields.getOrDefault(
                                    "DatasetConnectionResponseProjection.DatasetEdgeResponseProjection.edges", 0) + 1);
            edges(new DatasetEdgeResponseProjection()
                    .all$(depthLimit - projectionDepthOnFields.getOrDefault(
                            "DatasetConnectionResponseProjection.DatasetEdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;
    }

    public DatasetConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public DatasetConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public DatasetConnectionResponseProjection edges(DatasetEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public DatasetConnectionResponseProjection edges(String alias, DatasetEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public DatasetConnectionResponseProjection typename() {
        return typename(null);
    }

    public DatasetConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
