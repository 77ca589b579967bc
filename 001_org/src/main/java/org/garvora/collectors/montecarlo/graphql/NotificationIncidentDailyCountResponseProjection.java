/*
 * Builds the field selection for a per-day incident count result. Each call appends one named
 * field, with an optional alias, to the inherited fields collection and returns the same
 * projection so calls can be chained. all$ selects day, incidentCount and __typename together.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class NotificationIncidentDailyCountResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    /**
     * Uses a default depth of 3. Every field here is a plain scalar with no sub-projection, so the
     * depth never changes what gets selected.
     */
    public NotificationIncidentDailyCountResponseProjection all$() {
        return all$(3);
    }

    public NotificationIncidentDailyCountResponseProjection all$(int maxDepth) {
        day();
        incidentCount();
        typename();
        return this;
    }

    /**
     * Date that the alerts were generated
     */
    public NotificationIncidentDailyCountResponseProjection day() {
        return day(null);
    }

    /**
     * Date that the alerts were generated
     */
    public NotificationIncidentDailyCountResponseProjection day(String alias) {
        fields.add(new GraphQLResponseField("day").alias(alias));
        return this;
    }

    public NotificationIncidentDailyCountResponseProjection incidentCount() {
        return incidentCount(null);
    }

    public NotificationIncidentDailyCountResponseProjection incidentCount(String alias) {
        fields.add(new GraphQLResponseField("incidentCount").alias(alias));
        return this;
    }

    public NotificationIncidentDailyCountResponseProjection typename() {
        return typename(null);
    }

    public NotificationIncidentDailyCountResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that names the concrete type of the returned
        // object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
