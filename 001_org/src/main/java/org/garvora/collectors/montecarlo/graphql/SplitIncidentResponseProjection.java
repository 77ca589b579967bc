/*
 * Builds the selection set for a split incident result: incidentUuid() and typename() each append
 * one field, with an optional alias, to the inherited fields collection and return this projection
 * for chaining. all$ selects both, with incidentUuid first.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for {@link SplitIncident}
 */
@SuppressWarnings("unused")
public class SplitIncidentResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SplitIncidentResponseProjection all$() {
        return all$(3);
    }

    public SplitIncidentResponseProjection all$(int maxDepth) {
        incidentUuid();
        typename();
        return this;
    }

    public SplitIncidentResponseProjection incidentUuid() {
        return incidentUuid(null);
    }

    /**
     * The no-argument overload passes null, so the field is requested without an alias.
     */
    public SplitIncidentResponseProjection incidentUuid(String alias) {
        fields.add(new GraphQLResponseField("incidentUuid").alias(alias));
        return this;
    }

    public SplitIncidentResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is GraphQL's built-in meta-field that names the object's concrete type.
     */
    public SplitIncidentResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
