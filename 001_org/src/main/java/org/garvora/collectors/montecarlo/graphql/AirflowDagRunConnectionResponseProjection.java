/*
 * Selects fields of a paginated connection of Airflow DAG runs: a page-info object, a list of
 * edges, and the type name. all$ expands pageInfo and edges by building new child projections and
 * calling their all$ with reduced depth, using the same per-instance counter scheme as the DAG
 * projection. The DAG projection's runs field creates this class, and this class creates the edge
 * projection, which in turn reaches the run node.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AirflowDagRunConnectionResponseProjection extends GraphQLResponseProjection{
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AirflowDagRunConnectionResponseProjection all$() {
        return all$(3);
    }

    public AirflowDagRunConnectionResponseProjection all$(int maxDepth) {
        // On a first call the count is 0, so the guard passes for any maxDepth >= 0; the count
        // becomes 1 and the child receives maxDepth - 1. When the DAG projection calls this with
        // 2, pageInfo and edges each receive 1. With a negative maxDepth both guards fail and only
        // __typename is selected.
        if(projectionDepthOnFields.getOrDefault("AirflowDagRunConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("AirflowDagRunConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("AirflowDagRunConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AirflowDagRunConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // Checked separately from pageInfo, so one field's count does not affect the other's
        // expansion.
        if(projectionDepthOnFields.getOrDefault("AirflowDagRunConnectionResponseProjection.AirflowDagRunEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("AirflowDagRunConnectionResponseProjection.AirflowDagRunEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("AirflowDagRunConnectionResponseProjection.AirflowDagRunEdgeResponseProjection.edges", 0) + 1);
            edges(new AirflowDagRunEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AirflowDagRunConnectionResponseProjection.AirflowDagRunEdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;
    }
    public AirflowDagRunConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }
    public AirflowDagRunConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }
    public AirflowDagRunConnectionResponseProjection edges(AirflowDagRunEdgeResponseProjection subProjection) {
        // Delegates with a null alias so the field is requested as edges.
        return edges(null, subProjection);
    }
    public AirflowDagRunConnectionResponseProjection edges(String alias, AirflowDagRunEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }
    public AirflowDagRunConnectionResponseProjection typename() {
        return typename(null);
    }
    public AirflowDagRunConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
