/*
 * Builds the selection set for the setIncidentFeedback payload: the nested incident,
 * clientMutationId and __typename. all$ selects all three, and each chained method appends one
 * field to the inherited fields collection and returns this.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SetIncidentFeedbackPayloadResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance count of how many times all$ has expanded each nested field; it is never
     * cleared.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public SetIncidentFeedbackPayloadResponseProjection all$() {
        return all$(3);
    }

    public SetIncidentFeedbackPayloadResponseProjection all$(int maxDepth) {
        // First all$(3) call: the incident count goes from 0 to 1 and the incident projection gets
        // depth 3 - 1 = 2. A second call gives 1, a third gives 0, a fourth gives -1, and a fifth
        // skips the incident entirely.
        if (projectionDepthOnFields.getOrDefault("SetIncidentFeedbackPayloadResponseProjection.IncidentResponseProjection.incident", 0) <= maxDepth) {
            projectionDepthOnFields.put("SetIncidentFeedbackPayloadResponseProjection.IncidentResponseProjection.incident", projectionDepthOnFields.getOrDefault("SetIncidentFeedbackPayloadResponseProjection.IncidentResponseProjection.incident", 0) + 1);
            incident(new IncidentResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SetIncidentFeedbackPayloadResponseProjection.IncidentResponseProjection.incident", 0)));
        }
        // The scalar fields are added on every all$ call, outside the depth check, so they appear
        // even when the incident is skipped.
        clientMutationId();
        typename();
        return this;
    }

    public SetIncidentFeedbackPayloadResponseProjection incident(IncidentResponseProjection subProjection) {
        return incident(null, subProjection);
    }

    public SetIncidentFeedbackPayloadResponseProjection incident(String alias, IncidentResponseProjection subProjection) {
        // The incident field takes a sub-projection because it is an object; the scalar fields
        // below take only an alias.
        fields.add(new GraphQLResponseField("incident").alias(alias).projection(subProjection));
        return this;
    }

    public SetIncidentFeedbackPayloadResponseProjection clientMutationId() {
        return clientMutationId(null);
    }

    public SetIncidentFeedbackPayloadResponseProjection clientMutationId(String alias) {
        fields.add(new GraphQLResponseField("clientMutationId").alias(alias));
        return this;
    }

    public SetIncidentFeedbackPayloadResponseProjection typename() {
        return typename(null);
    }

    public SetIncidentFeedbackPayloadResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
