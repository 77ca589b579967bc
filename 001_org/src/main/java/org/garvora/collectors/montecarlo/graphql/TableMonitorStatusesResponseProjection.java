/*
 * Builds the GraphQL selection for a wrapper whose single data field, tableMonitorStatuses, takes
 * a nested TableMonitorStatusResponseProjection. all$ expands that nested field under a
 * per-instance depth counter and then adds __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableMonitorStatusesResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per field key, how many times all$ on this instance has expanded that field; each
     * new projection starts with an empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableMonitorStatusesResponseProjection all$() {
        return all$(3);
    }

    public TableMonitorStatusesResponseProjection all$(int projectionDepth) {
        // The field expands while its counter is at most the depth. all$() with depth 3 finds 0,
        // stores 1 and builds the child with 3 - 1 = 2. Repeated calls on the same instance raise
        // the counter, and on a fifth call at depth 3 the counter is 4, so the nested field is
        // skipped and only __typename is added.
        if (projectionDepthOnFields.getOrDefault("TableMonitorStatusesResponseProjection.TableMonitorStatusResponseProjection.tableMonitorStatuses", 0) <= projectionDepth) {
            projectionDepthOnFields.put("TableMonitorStatusesResponseProjection.TableMonitorStatusResponseProjection.tableMonitorStatuses", projectionDepthOnFields.getOrDefault("TableMonitorStatusesResponseProjection.TableMonitorStatusResponseProjection.tableMonitorStatuses", 0) + 1);
            tableMonitorStatuses(new TableMonitorStatusResponseProjection().all$((projectionDepth - projectionDepthOnFields.getOrDefault("TableMonitorStatusesResponseProjection.TableMonitorStatusResponseProjection.tableMonitorStatuses", 0))));
        }
        typename();
        return this;
    }

    public TableMonitorStatusesResponseProjection tableMonitorStatuses(TableMonitorStatusResponseProjection subProjection) {
        return tableMonitorStatuses(null, subProjection);
    }

    public TableMonitorStatusesResponseProjection tableMonitorStatuses(String alias, TableMonitorStatusResponseProjection subProjection) {
        // Attaches the sub-projection as this field's nested selection, so the caller chooses
        // which status fields appear for each list element.
        fields.add(new GraphQLResponseField("tableMonitorStatuses").alias(alias).projection(subProjection));
        return this;
    }

    public TableMonitorStatusesResponseProjection typename() {
        return typename(null);
    }

    public TableMonitorStatusesResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
