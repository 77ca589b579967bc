/*
 * Builds the selection set for the createOrUpdateMonitorLabel result. monitorLabel() adds a nested
 * monitorLabel selection, typename() adds __typename, and all$ adds both. A per-instance counter
 * map caps how often all$ expands monitorLabel.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateOrUpdateMonitorLabelResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateMonitorLabelResponseProjection() {
    }

    public CreateOrUpdateMonitorLabelResponseProjection all$() {
        return all$(3);
    }

    public CreateOrUpdateMonitorLabelResponseProjection all$(int maxDepth) {
        // With maxDepth 3, the first call moves the count from 0 to 1 and nests all$(2). The third
        // call nests all$(0), the fourth nests all$(-1), and the fifth finds 4, which is above 3,
        // so it adds only __typename.
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateMonitorLabelResponseProjection.MonitorLabelObjectResponseProjection.monitorLabel", 0) <= maxDepth) {
            projectionDepthOnFields.put("CreateOrUpdateMonitorLabelResponseProjection.MonitorLabelObjectResponseProjection.monitorLabel", projectionDepthOnFields.getOrDefault("CreateOrUpdateMonitorLabelResponseProjection.MonitorLabelObjectResponseProjection.monitorLabel" ,0) +  1);
            this.monitorLabel(new MonitorLabelObjectResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateMonitorLabelResponseProjection.MonitorLabelObjectResponseProjection.monitorLabel", 0)));
        }
        typename();
        return this;
    }

    public CreateOrUpdateMonitorLabelResponseProjection monitorLabel(MonitorLabelObjectResponseProjection subProjection) {
        return monitorLabel(null, subProjection);
    }

    public CreateOrUpdateMonitorLabelResponseProjection monitorLabel(String alias, MonitorLabelObjectResponseProjection subProjection) {
        // The alias and the subprojection are attached to the new field; monitorLabel(sub) passes
        // a null alias.
        fields.add(new GraphQLResponseField("monitorLabel").alias(alias).projection(subProjection));
        return this;
    }

    public CreateOrUpdateMonitorLabelResponseProjection typename() {
        return typename(null);
    }

    /**
     * The name of the current Object type at runtime.
     */
    public CreateOrUpdateMonitorLabelResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
