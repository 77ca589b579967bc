/*
 * Builds the response selection for lineage job attributes. Each field method appends one entry to
 * the inherited fields collection and returns the same projection, so calls chain and the
 * selection follows call order. all$ selects every field here, each a leaf field with no
 * sub-selection, plus __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class LineageKafkaConnectorJobAttributesResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Delegates with a default depth of 3 and adds to whatever selection this projection already
     * holds rather than replacing it.
     */
    public LineageKafkaConnectorJobAttributesResponseProjection all$() {
        return all$(3);
    }

    public LineageKafkaConnectorJobAttributesResponseProjection all$(int maxDepth) {
        jobId();
        displayName();
        externalOriginId();
        externalClusterId();
        typename();
        return this;
    }

    public LineageKafkaConnectorJobAttributesResponseProjection jobId() {
        // Passes a null alias to the aliased overload, the form used when the field needs no
        // alias.
        return jobId(null);
    }

    /**
     * A non-null alias lets one query select the same field more than once under different result
     * keys.
     */
    public LineageKafkaConnectorJobAttributesResponseProjection jobId(String alias) {
        fields.add(new GraphQLResponseField("jobId").alias(alias));
        return this;
    }

    public LineageKafkaConnectorJobAttributesResponseProjection displayName() {
        return displayName(null);
    }

    public LineageKafkaConnectorJobAttributesResponseProjection displayName(String alias) {
        fields.add(new GraphQLResponseField("displayName").alias(alias));
        return this;
    }

    public LineageKafkaConnectorJobAttributesResponseProjection externalOriginId() {
        return externalOriginId(null);
    }

    public LineageKafkaConnectorJobAttributesResponseProjection externalOriginId(String alias) {
        fields.add(new GraphQLResponseField("externalOriginId").alias(alias));
        return this;
    }

    public LineageKafkaConnectorJobAttributesResponseProjection externalClusterId() {
        return externalClusterId(null);
    }

    public LineageKafkaConnectorJobAttributesResponseProjection externalClusterId(String alias) {
        fields.add(new GraphQLResponseField("externalClusterId").alias(alias));
        return this;
    }

    public LineageKafkaConnectorJobAttributesResponseProjection typename() {
        return typename(null);
    }

    public LineageKafkaConnectorJobAttributesResponseProjection typename(String alias) {
        // Requests GraphQL's built-in __typename meta-field, which returns the concrete type name
        // of the object in the response.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
