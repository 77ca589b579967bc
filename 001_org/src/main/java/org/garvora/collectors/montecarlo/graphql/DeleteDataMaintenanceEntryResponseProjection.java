/*
 * Builds the selection set for a deleteDataMaintenanceEntry payload. Each selector appends one
 * field to the inherited fields collection and returns this, so several selections can be chained.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeleteDataMaintenanceEntryResponseProjection extends GraphQLResponseProjection {

	private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

	/**
	 * The default depth of 3 is forwarded to the overload, which adds success followed by
	 * __typename.
	 */
	public DeleteDataMaintenanceEntryResponseProjection all$() {
		return all$(3);
	}

	public DeleteDataMaintenanceEntryResponseProjection all$(int maxDepth) {
		success();
		typename();
		return this;
	}

	public DeleteDataMaintenanceEntryResponseProjection success() {
		return success(null);
	}

	/**
	 * A null alias, passed by the no-argument overload, requests the field under its schema name.
	 */
	public DeleteDataMaintenanceEntryResponseProjection success(String alias) {
		fields.add(new GraphQLResponseField("success").alias(alias));
		return this;
	}

	public DeleteDataMaintenanceEntryResponseProjection typename() {
		return typename(null);
	}

	public DeleteDataMaintenanceEntryResponseProjection typename(String alias) {
		fields.add(new GraphQLResponseField("__typename").alias(alias));
		return this;
	}

}
