/*
 * Builds the selection for one edge of the user connection: a nested node projection for the user,
 * plus the cursor and __typename scalars. all$ expands node under a per-instance depth counter, as
 * the connection projection does. It passes the level minus the updated count, so each step down
 * the tree shrinks the budget by one on a fresh instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CustomUserEdgeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

	public CustomUserEdgeResponseProjection all$() {
		return all$(3);
	}

	public CustomUserEdgeResponseProjection all$(int currentLevel) {
		final Integer currentLevelParam = currentLevel;
			// Traced from all$() on the connection: edges arrives here at level 2, the node count
			// goes from 0 to 1, and the user projection is built at level 2 - 1 = 1. Repeating
			// all$ on this object raises the count and shrinks the level handed down.
			if (projectionDepthOnFields.getOrDefault("CustomUserEdgeResponseProjection.CustomUserResponseProjection.node", 0) <= currentLevel) {
				projectionDepthOnFields.put("CustomUserEdgeResponseProjection.CustomUserResponseProjection.node", projectionDepthOnFields.getOrDefault("CustomUserEdgeResponseProjection.CustomUserResponseProjection.node", 0) + 1);
				node(new CustomUserResponseProjection().all$(currentLevelParam - projectionDepthOnFields.getOrDefault("CustomUserEdgeResponseProjection.CustomUserResponseProjection.node", 0)));
			}
		// The scalars are added after node. Their no-argument forms delegate with a null alias.
		cursor();
		typename();
		return this;
	}
	public CustomUserEdgeResponseProjection node(CustomUserResponseProjection subProjection) {
		return node(null, subProjection);
	}

	public CustomUserEdgeResponseProjection node(String alias, CustomUserResponseProjection subProjection) {
		fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
		return this;
	}

    public CustomUserEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public CustomUserEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public CustomUserEdgeResponseProjection typename() {
        return typename(null);
    }

    public CustomUserEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
