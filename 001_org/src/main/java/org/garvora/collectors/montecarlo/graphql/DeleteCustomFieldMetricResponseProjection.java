/*
 * Builds the fields to request from a deleteCustomFieldMetric payload. Each selector adds one
 * GraphQLResponseField to the inherited fields collection and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeleteCustomFieldMetricResponseProjection extends GraphQLResponseProjection {

	private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

	/**
	 * Delegates with a depth of 3, and the overload selects success followed by __typename.
	 */
	public DeleteCustomFieldMetricResponseProjection all$() {
		return all$(3);
	}

	public DeleteCustomFieldMetricResponseProjection all$(int maxDepth) {
		success();
		typename();
		return this;
	}

	public DeleteCustomFieldMetricResponseProjection success() {
		return success(null);
	}

	/**
	 * A null alias, which the no-argument overload passes, requests the field under its plain
	 * name.
	 */
	public DeleteCustomFieldMetricResponseProjection success(String alias) {
		fields.add(new GraphQLResponseField("success").alias(alias));
		return this;
	}

	public DeleteCustomFieldMetricResponseProjection typename() {
		return typename(null);
	}

	public DeleteCustomFieldMetricResponseProjection typename(String alias) {
		fields.add(new GraphQLResponseField("__typename").alias(alias));
		return this;
	}

}
