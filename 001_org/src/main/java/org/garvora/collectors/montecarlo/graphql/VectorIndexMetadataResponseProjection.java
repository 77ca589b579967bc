package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

/**
 * Response projection for VectorIndexMetadata
 */
public class VectorIndexMetadataResponseProjection extends GraphQLResponseProjection {

    /**
     * all$ never touches this map, because it adds no nested fields.
     */
    private final java.util.Map<String, Integer> projectionDepthOnFields = new java.util.HashMap<>();

    public VectorIndexMetadataResponseProjection() {
        super();
    }

    /**
     * Projection for all fields of VectorIndexMetadata (with max depth of 3 for nested fields; for circular types)
     */
    public VectorIndexMetadataResponseProjection all$() {
        return all$(3);
    }

    /**
     * Projection for all fields of VectorIndexMetadata (with custom depth for nested fields; for circular types)
     */
    public VectorIndexMetadataResponseProjection all$(final int maxDepth) {
        // For this union-like type, all$ selects only __typename; the fields of concrete types
        // come in only through the on... methods.
        typename();
        return this;
    }

    /**
     * Projection for PineconeVectorIndexMetadata object type fields
     */
    public VectorIndexMetadataResponseProjection onPineconeVectorIndexMetadata(PineconeVectorIndexMetadataResponseProjection subProjection) {
        return onPineconeVectorIndexMetadata(null, subProjection);
    }

    /**
     * Projection for PineconeVectorIndexMetadata object type fields
     */
    public VectorIndexMetadataResponseProjection onPineconeVectorIndexMetadata(String fieldAlias, PineconeVectorIndexMetadataResponseProjection subProjection) {
        // The field name holds an inline fragment, so the projection applies only when the
        // returned object is a PineconeVectorIndexMetadata.
        fields.add(new GraphQLResponseField("...on PineconeVectorIndexMetadata").alias(fieldAlias).projection(subProjection));
        return this;
    }

    /**
     * Projection for UnknownVectorIndexMetadata object type fields
     */
    public VectorIndexMetadataResponseProjection onUnknownVectorIndexMetadata(UnknownVectorIndexMetadataResponseProjection subProjection) {
        return onUnknownVectorIndexMetadata(null, subProjection);
    }

    /**
     * Projection for UnknownVectorIndexMetadata object type fields
     */
    public VectorIndexMetadataResponseProjection onUnknownVectorIndexMetadata(String fieldAlias, UnknownVectorIndexMetadataResponseProjection subProjection) {
        // Lets the query select fields of the unknown variant; if no fragment is added, only the
        // type name comes back.
        fields.add(new GraphQLResponseField("...on UnknownVectorIndexMetadata").alias(fieldAlias).projection(subProjection));
        return this;
    }

    /**
     * GraphQL type name
     */
    public VectorIndexMetadataResponseProjection typename() {
        return typename(null);
    }

    /**
     * GraphQL type name
     */
    public VectorIndexMetadataResponseProjection typename(String fieldAlias) {
        // __typename tells the caller which concrete metadata type it got back.
        fields.add(new GraphQLResponseField("__typename").alias(fieldAlias));
        return this;
    }

}
