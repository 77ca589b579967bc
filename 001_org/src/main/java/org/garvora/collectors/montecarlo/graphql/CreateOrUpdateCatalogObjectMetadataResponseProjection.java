/*
 * Declares which fields of a create-or-update catalog object metadata result the client asks for.
 * Each selector adds a GraphQLResponseField to the inherited fields collection and returns this
 * for chaining. all$ picks catalogObjectMetadata with a nested all$ projection and always adds
 * __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateOrUpdateCatalogObjectMetadataResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance counter keyed by the nested path; it is never reset, so a second all$ call on
     * the same object sees count 1, stores 2 and passes maxDepth - 2 down.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateCatalogObjectMetadataResponseProjection all$() {
        return all$(3);
    }

    public CreateOrUpdateCatalogObjectMetadataResponseProjection all$(int maxDepth) {
        // With the default depth of 3 from all$(), the check 0 <= 3 passes, the counter becomes 1,
        // and CatalogObjectMetadataResponseProjection.all$ receives 2.
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateCatalogObjectMetadataResponseProjection.CatalogObjectMetadataResponseProjection.catalogObjectMetadata", 0) <= maxDepth) {
            projectionDepthOnFields.put("CreateOrUpdateCatalogObjectMetadataResponseProjection.CatalogObjectMetadataResponseProjection.catalogObjectMetadata", projectionDepthOnFields.getOrDefault("CreateOrUpdateCatalogObjectMetadataResponseProjection.CatalogObjectMetadataResponseProjection.catalogObjectMetadata", 0) + 1);
            catalogObjectMetadata(new CatalogObjectMetadataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateCatalogObjectMetadataResponseProjection.CatalogObjectMetadataResponseProjection.catalogObjectMetadata", 0)));
        }
        typename();
        return this;
    }

    public CreateOrUpdateCatalogObjectMetadataResponseProjection catalogObjectMetadata(CatalogObjectMetadataResponseProjection subProjection) {
        return catalogObjectMetadata(null, subProjection);
    }

    public CreateOrUpdateCatalogObjectMetadataResponseProjection catalogObjectMetadata(String alias, CatalogObjectMetadataResponseProjection subProjection) {
        // The one-argument overload reaches here with a null alias; the sub-projection is attached
        // to the field as its nested selection.
        fields.add(new GraphQLResponseField("catalogObjectMetadata").alias(alias).projection(subProjection));
        return this;
    }

    public CreateOrUpdateCatalogObjectMetadataResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateCatalogObjectMetadataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
