/*
 * Chooses which fields of a TestDatabaseCredentials result a GraphQL response should include. Each
 * field method appends an entry to the inherited fields collection and returns this, so calls can
 * be chained. validations and warnings also carry a ConnectionValidationResponseProjection as
 * their nested selection. all$ selects everything, and it limits how far it descends into the
 * nested projections with a per-instance counter map checked against maxDepth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestDatabaseCredentialsResponseProjection extends GraphQLResponseProjection {

	/**
	 * Counts, per nested field, how many times all$ on this instance has descended into it. The
	 * counts are never reset.
	 */
	private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

	public TestDatabaseCredentialsResponseProjection() {
		super();
	}

	public TestDatabaseCredentialsResponseProjection all$() {
		// The default depth is 3.
		return all$(3);
	}

	public TestDatabaseCredentialsResponseProjection all$(int maxDepth) {
		key();
		success();
		// Trace on a fresh instance with maxDepth 3: the count is 0, which is at most 3, so it
		// becomes 1 and the nested call is all$(3 - 1) = all$(2). A negative maxDepth fails this
		// check, so the nested field is left out. A repeat call on the same instance reads count
		// 1, and its nested depth shrinks to 1.
		if (projectionDepthOnFields.getOrDefault("TestDatabaseCredentialsResponseProjection.ConnectionValidationResponseProjection.validations", 0) <= maxDepth) {
			projectionDepthOnFields.put("TestDatabaseCredentialsResponseProjection.ConnectionValidationResponseProjection.validations", projectionDepthOnFields
					.getOrDefault("TestDatabaseCredentialsResponseProjection.ConnectionValidationResponseProjection.validations", 0) + 1);
			validations(new ConnectionValidationResponseProjection().all$(maxDepth
					- projectionDepthOnFields.getOrDefault("TestDatabaseCredentialsResponseProjection.ConnectionValidationResponseProjection.validations", 0)));
		}
		// warnings keeps its own counter, separate from validations, so both are checked against
		// the same maxDepth independently.
		if (projectionDepthOnFields.getOrDefault("TestDatabaseCredentialsResponseProjection.ConnectionValidationResponseProjection.warnings", 0) <= maxDepth) {
			projectionDepthOnFields.put("TestDatabaseCredentialsResponseProjection.ConnectionValidationResponseProjection.warnings", projectionDepthOnFields
					.getOrDefault("TestDatabaseCredentialsResponseProjection.ConnectionValidationResponseProjection.warnings", 0) + 1);
			warnings(new ConnectionValidationResponseProjection().all$(maxDepth
					- projectionDepthOnFields.getOrDefault("TestDatabaseCredentialsResponseProjection.ConnectionValidationResponseProjection.warnings", 0)));
		}
		// __typename is appended after the nested fields, so it comes last in the selection built
		// by all$.
		typename();
		return this;
	}

	public TestDatabaseCredentialsResponseProjection key() {
		return key(null);
	}

	public TestDatabaseCredentialsResponseProjection key(String alias) {
		// Each call appends a new entry, so selecting the same field twice adds it twice; the
		// one-argument overload passes null as the alias.
		fields.add(new GraphQLResponseField("key").alias(alias));
		return this;
	}

	public TestDatabaseCredentialsResponseProjection success() {
		return success(null);
	}

	public TestDatabaseCredentialsResponseProjection success(String alias) {
		fields.add(new GraphQLResponseField("success").alias(alias));
		return this;
	}

	public TestDatabaseCredentialsResponseProjection validations(ConnectionValidationResponseProjection subProjection) {
		return validations(null, subProjection);
	}

	public TestDatabaseCredentialsResponseProjection validations(String alias, ConnectionValidationResponseProjection subProjection) {
		// The subProjection is attached as this field's nested selection.
		fields.add(new GraphQLResponseField("validations").alias(alias).projection(subProjection));
		return this;
	}

	public TestDatabaseCredentialsResponseProjection warnings(ConnectionValidationResponseProjection subProjection) {
		return warnings(null, subProjection);
	}

	public TestDatabaseCredentialsResponseProjection warnings(String alias, ConnectionValidationResponseProjection subProjection) {
		fields.add(new GraphQLResponseField("warnings").alias(alias).projection(subProjection));
		return this;
	}

	public TestDatabaseCredentialsResponseProjection typename() {
		return typename(null);
	}

	public TestDatabaseCredentialsResponseProjection typename(String alias) {
		fields.add(new GraphQLResponseField("__typename").alias(alias));
		return this;
	}

}
