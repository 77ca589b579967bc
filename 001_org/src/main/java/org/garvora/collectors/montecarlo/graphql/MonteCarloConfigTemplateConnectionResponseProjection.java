/*
 * Builds the field selection for a paged list of config templates. pageInfo and edges each take a
 * nested projection, and __typename is a plain field. all$ fills both nested projections itself,
 * using projectionDepthOnFields to count how often each nested field has been expanded on this
 * instance and passing a smaller depth down.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for {@link MonteCarloConfigTemplateConnection}
 */
@SuppressWarnings("all")
public class MonteCarloConfigTemplateConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Each key is a path string naming this projection, the child projection and the field. Each
     * value counts expansions and starts at 0 through getOrDefault.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MonteCarloConfigTemplateConnectionResponseProjection all$() {
        return all$(3);
    }

    public MonteCarloConfigTemplateConnectionResponseProjection all$(int maxDepth) {
        // The counter is checked before it is raised. With maxDepth 3, the first call sees 0,
        // stores 1 and asks PageInfoResponseProjection for depth 3 - 1 = 2. A negative maxDepth
        // fails the check, so the field is skipped.
        if (projectionDepthOnFields.getOrDefault("MonteCarloConfigTemplateConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("MonteCarloConfigTemplateConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("MonteCarloConfigTemplateConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MonteCarloConfigTemplateConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // Edges are counted the same way. The edge projection is a new instance with its own map,
        // so its node counter starts again at 0 and receives depth 2.
        if (projectionDepthOnFields.getOrDefault("MonteCarloConfigTemplateConnectionResponseProjection.MonteCarloConfigTemplateEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("MonteCarloConfigTemplateConnectionResponseProjection.MonteCarloConfigTemplateEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("MonteCarloConfigTemplateConnectionResponseProjection.MonteCarloConfigTemplateEdgeResponseProjection.edges", 0) + 1);
            edges(new MonteCarloConfigTemplateEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MonteCarloConfigTemplateConnectionResponseProjection.MonteCarloConfigTemplateEdgeResponseProjection.edges", 0)));
        }
        // Added even when both nested fields were skipped, so the selection always includes the
        // type name.
        typename();
        return this;
    }

    public MonteCarloConfigTemplateConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public MonteCarloConfigTemplateConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public MonteCarloConfigTemplateConnectionResponseProjection edges(MonteCarloConfigTemplateEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public MonteCarloConfigTemplateConnectionResponseProjection edges(String alias, MonteCarloConfigTemplateEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public MonteCarloConfigTemplateConnectionResponseProjection typename() {
        return typename(null);
    }

    public MonteCarloConfigTemplateConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
