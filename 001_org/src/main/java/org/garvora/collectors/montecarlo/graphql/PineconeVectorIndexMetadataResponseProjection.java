/*
 * Builds the selection set for vector index metadata results. Each field method appends a
 * GraphQLResponseField to the inherited fields list and returns this for chaining. all$ selects
 * all seven scalar fields plus __typename, and because none of them has a sub-projection, every
 * call selects the same flat list.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class PineconeVectorIndexMetadataResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PineconeVectorIndexMetadataResponseProjection all$() {
        // Defaults the depth to 3, the same default used by the other projections here.
        return all$(3);
    }
    /**
     * Fields are appended in the order dimensions, host, metric, podType, pods, replicas, shards,
     * __typename, and that order carries into the selection. Calling this twice on one instance
     * appends all eight again.
     */
    public PineconeVectorIndexMetadataResponseProjection all$(int maxDepth) {

        this.dimensions();
        this.host();
        this.metric();
        this.podType();
        this.pods();
        this.replicas();
        this.shards();
        this.typename();
        return this;
    }

    public PineconeVectorIndexMetadataResponseProjection dimensions() {
        return dimensions(null);
    }

    public PineconeVectorIndexMetadataResponseProjection dimensions(String alias) {
        // A null alias, as passed by the no-argument overload, leaves the field under its schema
        // name, while a non-null alias renames it in the response.
        fields.add(new GraphQLResponseField("dimensions").alias(alias));
        return this;
    }

    public PineconeVectorIndexMetadataResponseProjection host() {
        return host(null);
    }

    public PineconeVectorIndexMetadataResponseProjection host(String alias) {
        fields.add(new GraphQLResponseField("host").alias(alias));
        return this;
    }

    public PineconeVectorIndexMetadataResponseProjection metric() {
        return metric(null);
    }

    public PineconeVectorIndexMetadataResponseProjection metric(String alias) {
        fields.add(new GraphQLResponseField("metric").alias(alias));
        return this;
    }

    public PineconeVectorIndexMetadataResponseProjection podType() {
        return podType(null);
    }

    public PineconeVectorIndexMetadataResponseProjection podType(String alias) {
        fields.add(new GraphQLResponseField("podType").alias(alias));
        return this;
    }

    public PineconeVectorIndexMetadataResponseProjection pods() {
        return pods(null);
    }

    public PineconeVectorIndexMetadataResponseProjection pods(String alias) {
        fields.add(new GraphQLResponseField("pods").alias(alias));
        return this;
    }

    public PineconeVectorIndexMetadataResponseProjection replicas() {
        return replicas(null);
    }

    public PineconeVectorIndexMetadataResponseProjection replicas(String alias) {
        fields.add(new GraphQLResponseField("replicas").alias(alias));
        return this;
    }

    public PineconeVectorIndexMetadataResponseProjection shards() {
        return shards(null);
    }

    public PineconeVectorIndexMetadataResponseProjection shards(String alias) {
        fields.add(new GraphQLResponseField("shards").alias(alias));
        return this;
    }

    public PineconeVectorIndexMetadataResponseProjection typename() {
        return typename(null);
    }

    public PineconeVectorIndexMetadataResponseProjection typename(String alias) {
        // __typename is requested alongside the data fields so that the response carries the
        // concrete GraphQL type name of the object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
