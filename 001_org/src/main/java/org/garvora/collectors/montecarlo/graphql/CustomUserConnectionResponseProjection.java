/*
 * Builds the selection set for a paged user connection. pageInfo and edges each wrap a nested
 * projection, and all$ fills both recursively before adding __typename. Depth is bounded by
 * projectionDepthOnFields, a per-instance counter keyed by parent, child type and field. Each
 * nested build receives the level minus that field's updated counter. Every child projection is a
 * new instance, so its counters start at zero; only repeated all$ calls on one object raise them.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CustomUserConnectionResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

	public CustomUserConnectionResponseProjection all$() {
		return all$(3);
	}

	public CustomUserConnectionResponseProjection all$(int currentLevel) {
		final Integer currentLevelParam = currentLevel;
			// A field is expanded while its count is at most currentLevel. With all$(3), the first
			// pass sees 0, bumps it to 1 and builds pageInfo at level 3 - 1 = 2.
			if (projectionDepthOnFields.getOrDefault("CustomUserConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= currentLevel) {
				projectionDepthOnFields.put("CustomUserConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("CustomUserConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
				pageInfo(new PageInfoResponseProjection().all$(currentLevelParam - projectionDepthOnFields.getOrDefault("CustomUserConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
			}
			// Edges follow the same rule, so a fresh instance at level 3 hands edges level 2. A
			// second all$(3) on this same object would see a count of 1, store 2, hand each child
			// level 1, and append pageInfo, edges and __typename again.
			if (projectionDepthOnFields.getOrDefault("CustomUserConnectionResponseProjection.CustomUserEdgeResponseProjection.edges", 0) <= currentLevel) {
				projectionDepthOnFields.put("CustomUserConnectionResponseProjection.CustomUserEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("CustomUserConnectionResponseProjection.CustomUserEdgeResponseProjection.edges", 0) + 1);
				edges(new CustomUserEdgeResponseProjection().all$(currentLevelParam - projectionDepthOnFields.getOrDefault("CustomUserConnectionResponseProjection.CustomUserEdgeResponseProjection.edges", 0)));
			}
		typename();
		return this;
	}
	public CustomUserConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
		return pageInfo(null, subProjection);
	}

	public CustomUserConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
		fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
		return this;
	}

	public CustomUserConnectionResponseProjection edges(CustomUserEdgeResponseProjection subProjection) {
		return edges(null, subProjection);
	}

	public CustomUserConnectionResponseProjection edges(String alias, CustomUserEdgeResponseProjection subProjection) {
		fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
		return this;
	}

    public CustomUserConnectionResponseProjection typename() {
        return typename(null);
    }

    public CustomUserConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
