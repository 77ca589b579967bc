/*
 * Builds the fields requested from a deleteDataProductV2 payload. Each selector appends a
 * GraphQLResponseField to the inherited fields collection and returns this, so calls chain.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeleteDataProductV2ResponseProjection extends GraphQLResponseProjection {

	private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

	/**
	 * Passes a depth of 3 on, and the overload selects success and then __typename.
	 */
	public DeleteDataProductV2ResponseProjection all$() {
		return all$(3);
	}

	public DeleteDataProductV2ResponseProjection all$(int maxDepth) {
		success();
		typename();
		return this;
	}

	public DeleteDataProductV2ResponseProjection success() {
		return success(null);
	}

	/**
	 * The no-argument form passes a null alias, so the field is requested unaliased.
	 */
	public DeleteDataProductV2ResponseProjection success(String alias) {
		fields.add(new GraphQLResponseField("success").alias(alias));
		return this;
	}

	public DeleteDataProductV2ResponseProjection typename() {
		return typename(null);
	}

	public DeleteDataProductV2ResponseProjection typename(String alias) {
		fields.add(new GraphQLResponseField("__typename").alias(alias));
		return this;
	}

}
