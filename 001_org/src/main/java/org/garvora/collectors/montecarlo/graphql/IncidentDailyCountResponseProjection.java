/*
 * Builds the GraphQL selection for a daily incident count object: each method appends one field to
 * the inherited fields collection and returns this so calls chain, and all$ selects day,
 * incidentCount and __typename in that order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class IncidentDailyCountResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    public IncidentDailyCountResponseProjection all$() {
        return all$(3);
    }

    /**
     * None of these three fields takes a nested projection, so all$() and all$(0) select the same
     * fields.
     */
    public IncidentDailyCountResponseProjection all$(int maxDepth) {
        day();
        incidentCount();
        typename();
        return this;
    }

    public IncidentDailyCountResponseProjection day() {
        return day(null);
    }

    public IncidentDailyCountResponseProjection day(String alias) {
        fields.add(new GraphQLResponseField("day").alias(alias));
        return this;
    }

    public IncidentDailyCountResponseProjection incidentCount() {
        return incidentCount(null);
    }

    public IncidentDailyCountResponseProjection incidentCount(String alias) {
        fields.add(new GraphQLResponseField("incidentCount").alias(alias));
        return this;
    }

    public IncidentDailyCountResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the standard GraphQL meta-field holding the object's type name, and a given
     * alias renames it in the response.
     */
    public IncidentDailyCountResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
