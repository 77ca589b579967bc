/*
 * Builds the fields requested from a deleteDataProduct payload. Every selector appends a
 * GraphQLResponseField to the inherited fields collection and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeleteDataProductResponseProjection extends GraphQLResponseProjection {

	private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

	/**
	 * Forwards a depth of 3, and the overload selects success then __typename.
	 */
	public DeleteDataProductResponseProjection all$() {
		return all$(3);
	}

	public DeleteDataProductResponseProjection all$(int maxDepth) {
		success();
		typename();
		return this;
	}

	public DeleteDataProductResponseProjection success() {
		return success(null);
	}

	/**
	 * The no-argument form supplies a null alias, so the field keeps its own name.
	 */
	public DeleteDataProductResponseProjection success(String alias) {
		fields.add(new GraphQLResponseField("success").alias(alias));
		return this;
	}

	public DeleteDataProductResponseProjection typename() {
		return typename(null);
	}

	public DeleteDataProductResponseProjection typename(String alias) {
		fields.add(new GraphQLResponseField("__typename").alias(alias));
		return this;
	}

}
