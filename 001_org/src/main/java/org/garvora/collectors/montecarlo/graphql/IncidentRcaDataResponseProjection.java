/*
 * Builds the GraphQL selection for the incident RCA data type, which has three object-valued
 * fields plus __typename. Each object field takes a nested projection that selects that type's own
 * fields. all$ creates those nested projections itself, one fresh instance per field. It uses the
 * per-instance projectionDepthOnFields map, keyed by parent, child type and field, to shrink the
 * depth passed down, so selections through cyclic types end.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class IncidentRcaDataResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    public IncidentRcaDataResponseProjection all$() {
        return all$(3);
    }

    /**
     * Each of the three blocks below follows the same steps. It reads the field's counter (0 on a
     * new instance) and skips the field once the counter exceeds maxDepth. Otherwise it increments
     * the counter and calls the child's all$ with maxDepth minus the new count. For all$(),
     * maxDepth is 3 and each child gets all$(2); for all$(-1), all three are skipped.
     */
    public IncidentRcaDataResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("IncidentRcaDataResponseProjection.PrimaryRcaDataResponseProjection.primaryRca", 0) <= maxDepth) {
            projectionDepthOnFields.put("IncidentRcaDataResponseProjection.PrimaryRcaDataResponseProjection.primaryRca", projectionDepthOnFields.getOrDefault("IncidentRcaDataResponseProjection.PrimaryRcaDataResponseProjection.primaryRca", 0) + 1);
            primaryRca(new PrimaryRcaDataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IncidentRcaDataResponseProjection.PrimaryRcaDataResponseProjection.primaryRca", 0)));
        }
        // Counters are kept per field, so selecting primaryRca does not reduce the depth left for
        // eventRcas or incidentRcas.
        if (projectionDepthOnFields.getOrDefault("IncidentRcaDataResponseProjection.EventRcaDataResponseProjection.eventRcas", 0) <= maxDepth) {
            projectionDepthOnFields.put("IncidentRcaDataResponseProjection.EventRcaDataResponseProjection.eventRcas", projectionDepthOnFields.getOrDefault("IncidentRcaDataResponseProjection.EventRcaDataResponseProjection.eventRcas", 0) + 1);
            eventRcas(new EventRcaDataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IncidentRcaDataResponseProjection.EventRcaDataResponseProjection.eventRcas", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("IncidentRcaDataResponseProjection.IncidentScopedRcaDataResponseProjection.incidentRcas", 0) <= maxDepth) {
            projectionDepthOnFields.put("IncidentRcaDataResponseProjection.IncidentScopedRcaDataResponseProjection.incidentRcas", projectionDepthOnFields.getOrDefault("IncidentRcaDataResponseProjection.IncidentScopedRcaDataResponseProjection.incidentRcas", 0) + 1);
            incidentRcas(new IncidentScopedRcaDataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IncidentRcaDataResponseProjection.IncidentScopedRcaDataResponseProjection.incidentRcas", 0)));
        }
        // __typename is added after the object fields at any depth, so a selection whose object
        // fields were all cut off is still not empty.
        typename();
        return this;
    }

    public IncidentRcaDataResponseProjection primaryRca(PrimaryRcaDataResponseProjection subProjection) {
        return primaryRca(null, subProjection);
    }

    /**
     * The sub-projection becomes the braces block selected under primaryRca; eventRcas and
     * incidentRcas follow the same pattern with their own projection types.
     */
    public IncidentRcaDataResponseProjection primaryRca(String alias, PrimaryRcaDataResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("primaryRca").alias(alias).projection(subProjection));
        return this;
    }

    public IncidentRcaDataResponseProjection eventRcas(EventRcaDataResponseProjection subProjection) {
        return eventRcas(null, subProjection);
    }

    public IncidentRcaDataResponseProjection eventRcas(String alias, EventRcaDataResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("eventRcas").alias(alias).projection(subProjection));
        return this;
    }

    public IncidentRcaDataResponseProjection incidentRcas(IncidentScopedRcaDataResponseProjection subProjection) {
        return incidentRcas(null, subProjection);
    }

    public IncidentRcaDataResponseProjection incidentRcas(String alias, IncidentScopedRcaDataResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("incidentRcas").alias(alias).projection(subProjection));
        return this;
    }

    public IncidentRcaDataResponseProjection typename() {
        return typename(null);
    }

    public IncidentRcaDataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
