/*
 * Builds the fields requested from a DeleteCustomSQLTemplate payload, which the
 * deleteCustomSqlTemplate mutation returns. Each selector appends a GraphQLResponseField to the
 * inherited collection and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeleteCustomSQLTemplateResponseProjection extends GraphQLResponseProjection {

	private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

	/**
	 * Forwards a depth of 3, and the overload selects success before __typename.
	 */
	public DeleteCustomSQLTemplateResponseProjection all$() {
		return all$(3);
	}

	public DeleteCustomSQLTemplateResponseProjection all$(int maxDepth) {
		success();
		typename();
		return this;
	}

	public DeleteCustomSQLTemplateResponseProjection success() {
		return success(null);
	}

	/**
	 * A null alias, as supplied by the no-argument overload, requests the field unaliased.
	 */
	public DeleteCustomSQLTemplateResponseProjection success(String alias) {
		fields.add(new GraphQLResponseField("success").alias(alias));
		return this;
	}

	public DeleteCustomSQLTemplateResponseProjection typename() {
		return typename(null);
	}

	public DeleteCustomSQLTemplateResponseProjection typename(String alias) {
		fields.add(new GraphQLResponseField("__typename").alias(alias));
		return this;
	}

}
