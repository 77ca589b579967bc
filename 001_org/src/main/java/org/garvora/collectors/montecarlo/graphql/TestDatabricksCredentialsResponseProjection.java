/*
 * Chooses which fields of a TestDatabricksCredentials result a GraphQL response should include.
 * Each field method appends an entry to the inherited fields collection and returns this for
 * chaining, and the one-argument overloads take an alias. The no-argument overloads pass null as
 * the alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestDatabricksCredentialsResponseProjection extends GraphQLResponseProjection {

	private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

	public TestDatabricksCredentialsResponseProjection() {
		super();
	}

	public TestDatabricksCredentialsResponseProjection all$() {
		return all$(3);
	}

	/**
	 * Appends key, success and __typename in that order. None of them has a nested selection, so
	 * no depth check is made here.
	 */
	public TestDatabricksCredentialsResponseProjection all$(int maxDepth) {
		key();
		success();
		typename();
		return this;
	}

	public TestDatabricksCredentialsResponseProjection key() {
		return key(null);
	}

	public TestDatabricksCredentialsResponseProjection key(String alias) {
		fields.add(new GraphQLResponseField("key").alias(alias));
		return this;
	}

	public TestDatabricksCredentialsResponseProjection success() {
		return success(null);
	}

	public TestDatabricksCredentialsResponseProjection success(String alias) {
		fields.add(new GraphQLResponseField("success").alias(alias));
		return this;
	}

	public TestDatabricksCredentialsResponseProjection typename() {
		return typename(null);
	}

	public TestDatabricksCredentialsResponseProjection typename(String alias) {
		fields.add(new GraphQLResponseField("__typename").alias(alias));
		return this;
	}

}
