/*
 * Builds the selection set for a deleteCustomRule payload. Unlike the success-based payloads, it
 * exposes uuid. Each selector appends to the inherited fields collection and returns this.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeleteCustomRuleResponseProjection extends GraphQLResponseProjection {

	private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

	/**
	 * Passes a depth of 3 to the overload, which adds uuid and then __typename.
	 */
	public DeleteCustomRuleResponseProjection all$() {
		return all$(3);
	}

	public DeleteCustomRuleResponseProjection all$(int maxDepth) {
		uuid();
		typename();
		return this;
	}

	public DeleteCustomRuleResponseProjection uuid() {
		return uuid(null);
	}

	/**
	 * The no-argument form passes a null alias, so the field is requested under its own name.
	 */
	public DeleteCustomRuleResponseProjection uuid(String alias) {
		fields.add(new GraphQLResponseField("uuid").alias(alias));
		return this;
	}

	public DeleteCustomRuleResponseProjection typename() {
		return typename(null);
	}

	public DeleteCustomRuleResponseProjection typename(String alias) {
		fields.add(new GraphQLResponseField("__typename").alias(alias));
		return this;
	}

}
