/*
 * Builds the selection set for a before/after pair. before, after and typename each append one
 * GraphQLResponseField, with an optional alias, to the inherited fields list and return this for
 * chaining. all$ selects all three fields, none of which has a nested projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ScalarChangeResponseProjection extends GraphQLResponseProjection {
	private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

	public ScalarChangeResponseProjection all$() {
		return all$(3);
	}

	public ScalarChangeResponseProjection all$(int maxDepth) {
		// Fields are appended in the order before, after, __typename.
		before();
		after();
		typename();
		return this;
	}

	public ScalarChangeResponseProjection before() {
		return before(null);
	}

	public ScalarChangeResponseProjection before(String alias) {
		fields.add(new GraphQLResponseField("before").alias(alias));
		return this;
	}

	public ScalarChangeResponseProjection after() {
		return after(null);
	}

	/**
	 * The no-argument overload calls this with a null alias.
	 */
	public ScalarChangeResponseProjection after(String alias) {
		fields.add(new GraphQLResponseField("after").alias(alias));
		return this;
	}

	public ScalarChangeResponseProjection typename() {
		return typename(null);
	}

	public ScalarChangeResponseProjection typename(String alias) {
		fields.add(new GraphQLResponseField("__typename").alias(alias));
		return this;
	}
}
