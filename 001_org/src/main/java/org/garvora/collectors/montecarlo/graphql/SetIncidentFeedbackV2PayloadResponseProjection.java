/*
 * Builds the GraphQL selection set for the SetIncidentFeedbackV2 payload. Each field method
 * appends a GraphQLResponseField to the inherited fields list and returns this, so calls chain.
 * all$ selects every field: incident with a nested IncidentResponseProjection, then
 * clientMutationId and __typename. A per-instance depth counter limits how deep the nested
 * incident selection expands.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SetIncidentFeedbackV2PayloadResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ has expanded each nested field on this instance, keyed by a path
     * string. The counter only grows, so repeated all$ calls on one instance give shallower
     * incident selections.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SetIncidentFeedbackV2PayloadResponseProjection all$() {
        return all$(3);
    }

    public SetIncidentFeedbackV2PayloadResponseProjection all$(int maxDepth) {
        // Trace on a fresh instance with maxDepth 3: the count 0 is <= 3, so it becomes 1 and the
        // nested projection gets all$(3 - 1) = 2. A second call with 3 sees count 1, stores 2 and
        // passes 1 down.
        if (projectionDepthOnFields.getOrDefault("SetIncidentFeedbackV2PayloadResponseProjection.IncidentResponseProjection.incident", 0) <= maxDepth) {
            projectionDepthOnFields.put("SetIncidentFeedbackV2PayloadResponseProjection.IncidentResponseProjection.incident", projectionDepthOnFields.getOrDefault("SetIncidentFeedbackV2PayloadResponseProjection.IncidentResponseProjection.incident", 0) + 1);
            incident(new IncidentResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SetIncidentFeedbackV2PayloadResponseProjection.IncidentResponseProjection.incident", 0)));
        }
        clientMutationId();
        typename();
        return this;
    }

    public SetIncidentFeedbackV2PayloadResponseProjection incident(IncidentResponseProjection subProjection) {
        return incident(null, subProjection);
    }

    public SetIncidentFeedbackV2PayloadResponseProjection incident(String alias, IncidentResponseProjection subProjection) {
        // The sub-projection is attached to the field, so incident renders with its own nested
        // selection and not as a scalar.
        fields.add(new GraphQLResponseField("incident").alias(alias).projection(subProjection));
        return this;
    }

    public SetIncidentFeedbackV2PayloadResponseProjection clientMutationId() {
        return clientMutationId(null);
    }

    public SetIncidentFeedbackV2PayloadResponseProjection clientMutationId(String alias) {
        fields.add(new GraphQLResponseField("clientMutationId").alias(alias));
        return this;
    }

    public SetIncidentFeedbackV2PayloadResponseProjection typename() {
        return typename(null);
    }

    public SetIncidentFeedbackV2PayloadResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
