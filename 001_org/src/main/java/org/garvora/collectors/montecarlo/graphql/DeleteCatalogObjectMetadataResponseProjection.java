/*
 * Builds the selection set requested for a deleteCatalogObjectMetadata payload. Each selector
 * appends one field to the inherited fields collection and returns this, so calls can be chained.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeleteCatalogObjectMetadataResponseProjection extends GraphQLResponseProjection {

	private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

	/**
	 * The default depth of 3 goes to the overload, which selects success and then __typename, in
	 * that order.
	 */
	public DeleteCatalogObjectMetadataResponseProjection all$() {
		return all$(3);
	}

	public DeleteCatalogObjectMetadataResponseProjection all$(int maxDepth) {
		success();
		typename();
		return this;
	}

	public DeleteCatalogObjectMetadataResponseProjection success() {
		return success(null);
	}

	/**
	 * The no-argument form passes a null alias, which asks for the field under its own name.
	 */
	public DeleteCatalogObjectMetadataResponseProjection success(String alias) {
		fields.add(new GraphQLResponseField("success").alias(alias));
		return this;
	}

	public DeleteCatalogObjectMetadataResponseProjection typename() {
		return typename(null);
	}

	public DeleteCatalogObjectMetadataResponseProjection typename(String alias) {
		fields.add(new GraphQLResponseField("__typename").alias(alias));
		return this;
	}

}
