/*
 * Builds the set of fields requested for a SizeCollectionConfiguration in a GraphQL response by
 * appending entries to the inherited fields collection. Each field has a no-argument method that
 * passes a null alias and an alias method that adds the field and returns this, so calls chain.
 * all$ adds all four data fields plus __typename in one call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SizeCollectionConfigurationResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SizeCollectionConfigurationResponseProjection all$() {
        return all$(3);
    }

    public SizeCollectionConfigurationResponseProjection all$(int maxDepth) {
        enabled();
        whereCondition();
        collectionStatus();
        collectionError();
        typename();
        return this;
    }

    public SizeCollectionConfigurationResponseProjection enabled() {
        return enabled(null);
    }

    /**
     * An alias changes the key the value comes back under, so code that reads the response must
     * look for the alias rather than "enabled"; the same holds for the other alias overloads.
     */
    public SizeCollectionConfigurationResponseProjection enabled(String alias) {
        fields.add(new GraphQLResponseField("enabled").alias(alias));
        return this;
    }

    public SizeCollectionConfigurationResponseProjection whereCondition() {
        return whereCondition(null);
    }

    public SizeCollectionConfigurationResponseProjection whereCondition(String alias) {
        fields.add(new GraphQLResponseField("whereCondition").alias(alias));
        return this;
    }

    public SizeCollectionConfigurationResponseProjection collectionStatus() {
        return collectionStatus(null);
    }

    public SizeCollectionConfigurationResponseProjection collectionStatus(String alias) {
        fields.add(new GraphQLResponseField("collectionStatus").alias(alias));
        return this;
    }

    public SizeCollectionConfigurationResponseProjection collectionError() {
        return collectionError(null);
    }

    public SizeCollectionConfigurationResponseProjection collectionError(String alias) {
        fields.add(new GraphQLResponseField("collectionError").alias(alias));
        return this;
    }

    public SizeCollectionConfigurationResponseProjection typename() {
        return typename(null);
    }

    /**
     * Requests the GraphQL meta-field __typename, whose value is the server's name for the
     * returned object type.
     */
    public SizeCollectionConfigurationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
