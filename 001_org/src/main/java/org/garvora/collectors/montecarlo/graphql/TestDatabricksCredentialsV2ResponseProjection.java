/*
 * Chooses which fields of a TestDatabricksCredentialsV2 result a GraphQL response should include.
 * Each field method appends an entry to the inherited fields collection and returns this.
 * validationResult takes a TestCredentialsV2ResponseResponseProjection as its nested selection,
 * and all$ descends into it under a depth limit tracked per instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestDatabricksCredentialsV2ResponseProjection extends GraphQLResponseProjection {

	/**
	 * Counts how many times all$ on this instance has descended into validationResult. The count
	 * is kept for the life of the instance.
	 */
	private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

	public TestDatabricksCredentialsV2ResponseProjection() {
		super();
	}

	public TestDatabricksCredentialsV2ResponseProjection all$() {
		return all$(3);
	}

	public TestDatabricksCredentialsV2ResponseProjection all$(int maxDepth) {
		key();
		// On a fresh instance, all$(3) finds count 0, raises it to 1 and selects validationResult
		// with all$(2). With maxDepth below 0 the nested field is skipped, leaving only key and
		// __typename.
		if (projectionDepthOnFields.getOrDefault("TestDatabricksCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) <= maxDepth) {
			projectionDepthOnFields.put("TestDatabricksCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", projectionDepthOnFields
					.getOrDefault("TestDatabricksCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) + 1);
			validationResult(new TestCredentialsV2ResponseResponseProjection().all$(maxDepth
					- projectionDepthOnFields.getOrDefault("TestDatabricksCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0)));
		}
		typename();
		return this;
	}

	public TestDatabricksCredentialsV2ResponseProjection key() {
		return key(null);
	}

	public TestDatabricksCredentialsV2ResponseProjection key(String alias) {
		fields.add(new GraphQLResponseField("key").alias(alias));
		return this;
	}

	public TestDatabricksCredentialsV2ResponseProjection validationResult(TestCredentialsV2ResponseResponseProjection subProjection) {
		return validationResult(null, subProjection);
	}

	public TestDatabricksCredentialsV2ResponseProjection validationResult(String alias, TestCredentialsV2ResponseResponseProjection subProjection) {
		// Passing the nested projection here makes it the selection for validationResult; a null
		// alias comes from the one-argument overload.
		fields.add(new GraphQLResponseField("validationResult").alias(alias).projection(subProjection));
		return this;
	}

	public TestDatabricksCredentialsV2ResponseProjection typename() {
		return typename(null);
	}

	public TestDatabricksCredentialsV2ResponseProjection typename(String alias) {
		fields.add(new GraphQLResponseField("__typename").alias(alias));
		return this;
	}

}
