/*
 * Selects four scalar fields of a lineage job's attributes, dagId, taskId, displayName and
 * resourceName, plus __typename, for a GraphQL response. Each selection method adds one
 * GraphQLResponseField to the inherited fields list and returns this so calls can be chained;
 * typename sends the literal name __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class LineageAirflowJobAttributesResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public LineageAirflowJobAttributesResponseProjection all$() {
        return all$(3);
    }

    /**
     * Appends the fields in a fixed order, dagId first and __typename last; calling it again on
     * one instance appends them a second time.
     */
    public LineageAirflowJobAttributesResponseProjection all$(int maxDepth) {
        dagId();
        taskId();
        displayName();
        resourceName();
        typename();
        return this;
    }

    public LineageAirflowJobAttributesResponseProjection dagId() {
        return dagId(null);
    }

    /**
     * A non-null alias makes that alias the response key for dagId; the no-argument form passes
     * null.
     */
    public LineageAirflowJobAttributesResponseProjection dagId(String alias) {
        fields.add(new GraphQLResponseField("dagId").alias(alias));
        return this;
    }

    public LineageAirflowJobAttributesResponseProjection taskId() {
        return taskId(null);
    }

    public LineageAirflowJobAttributesResponseProjection taskId(String alias) {
        fields.add(new GraphQLResponseField("taskId").alias(alias));
        return this;
    }

    public LineageAirflowJobAttributesResponseProjection displayName() {
        return displayName(null);
    }

    public LineageAirflowJobAttributesResponseProjection displayName(String alias) {
        fields.add(new GraphQLResponseField("displayName").alias(alias));
        return this;
    }

    public LineageAirflowJobAttributesResponseProjection resourceName() {
        return resourceName(null);
    }

    public LineageAirflowJobAttributesResponseProjection resourceName(String alias) {
        fields.add(new GraphQLResponseField("resourceName").alias(alias));
        return this;
    }

    public LineageAirflowJobAttributesResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename asks the server for the concrete type name of the returned object.
     */
    public LineageAirflowJobAttributesResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
