/*
 * Builds the selection for event RCA data: eventUuid, a nested rcas selection and __typename, each
 * appended to the inherited fields collection by a chaining method. all$ bounds the nested rcas
 * expansion with a per-instance counter map keyed by the field path.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class EventRcaDataResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public EventRcaDataResponseProjection all$() {
        return all$(3);
    }

    public EventRcaDataResponseProjection all$(int maxDepth) {
        eventUuid();
        // With the default maxDepth 3 and a fresh instance, the count goes from 0 to 1 and
        // ExtendedRcaResponseProjection.all$ receives 3 - 1 = 2; once the count on this instance
        // exceeds maxDepth, later all$ calls leave rcas out.
        if (projectionDepthOnFields.getOrDefault("EventRcaDataResponseProjection.ExtendedRcaResponseProjection.rcas", 0) <= maxDepth) {
            projectionDepthOnFields.put("EventRcaDataResponseProjection.ExtendedRcaResponseProjection.rcas", projectionDepthOnFields.getOrDefault("EventRcaDataResponseProjection.ExtendedRcaResponseProjection.rcas", 0) + 1);
            rcas(new ExtendedRcaResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EventRcaDataResponseProjection.ExtendedRcaResponseProjection.rcas", 0)));
        }
        typename();
        return this;
    }

    public EventRcaDataResponseProjection eventUuid() {
        return eventUuid(null);
    }

    public EventRcaDataResponseProjection eventUuid(String alias) {
        fields.add(new GraphQLResponseField("eventUuid").alias(alias));
        return this;
    }

    public EventRcaDataResponseProjection rcas(ExtendedRcaResponseProjection subProjection) {
        return rcas(null, subProjection);
    }

    public EventRcaDataResponseProjection rcas(String alias, ExtendedRcaResponseProjection subProjection) {
        // The nested projection decides which ExtendedRca fields are requested inside rcas.
        fields.add(new GraphQLResponseField("rcas").alias(alias).projection(subProjection));
        return this;
    }

    public EventRcaDataResponseProjection typename() {
        return typename(null);
    }

    public EventRcaDataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
