/*
 * Builds the selection set for a deleteDomain payload, which exposes a deleted field instead of
 * success. Each selector appends to the inherited fields collection and returns this.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeleteDomainResponseProjection extends GraphQLResponseProjection {

	private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

	/**
	 * A depth of 3 is forwarded, and the overload adds deleted and then __typename.
	 */
	public DeleteDomainResponseProjection all$() {
		return all$(3);
	}

	public DeleteDomainResponseProjection all$(int maxDepth) {
		deleted();
		typename();
		return this;
	}

	public DeleteDomainResponseProjection deleted() {
		return deleted(null);
	}

	/**
	 * A null alias, as the no-argument form passes, requests the field under its own name.
	 */
	public DeleteDomainResponseProjection deleted(String alias) {
		fields.add(new GraphQLResponseField("deleted").alias(alias));
		return this;
	}

	public DeleteDomainResponseProjection typename() {
		return typename(null);
	}

	public DeleteDomainResponseProjection typename(String alias) {
		fields.add(new GraphQLResponseField("__typename").alias(alias));
		return this;
	}

}
