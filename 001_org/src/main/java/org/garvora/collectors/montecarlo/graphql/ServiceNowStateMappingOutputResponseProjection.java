/*
 * Builds the selection set for the state-mapping output type. incidentFeedback and
 * servicenowIncidentState are each added as a plain response field with an optional alias, and
 * every method returns this so calls can be chained. all$ selects both fields and then __typename;
 * because both fields are plain values, no nested projection is built.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * ServiceNowStateMappingOutputResponseProjection
 */
public class ServiceNowStateMappingOutputResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ServiceNowStateMappingOutputResponseProjection all$() {
        return all$(3);
    }

    /**
     * The selection order is fixed: incidentFeedback, then servicenowIncidentState, then
     * __typename.
     */
    public ServiceNowStateMappingOutputResponseProjection all$(int maxDepth) {
        this.incidentFeedback();
        this.servicenowIncidentState();
        this.typename();
        return this;
    }

    public ServiceNowStateMappingOutputResponseProjection incidentFeedback() {
        return incidentFeedback(null);
    }

    /**
     * A non-null alias renames the field in the response. Two selections of this field need
     * different aliases to come back under separate keys.
     */
    public ServiceNowStateMappingOutputResponseProjection incidentFeedback(String alias) {
        fields.add(new GraphQLResponseField("incidentFeedback").alias(alias));
        return this;
    }

    public ServiceNowStateMappingOutputResponseProjection servicenowIncidentState() {
        return servicenowIncidentState(null);
    }

    public ServiceNowStateMappingOutputResponseProjection servicenowIncidentState(String alias) {
        fields.add(new GraphQLResponseField("servicenowIncidentState").alias(alias));
        return this;
    }

    public ServiceNowStateMappingOutputResponseProjection typename() {
        return typename(null);
    }

    public ServiceNowStateMappingOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
