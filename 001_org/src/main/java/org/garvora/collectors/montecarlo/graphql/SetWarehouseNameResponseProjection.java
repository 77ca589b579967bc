/*
 * Builds the field selection for the setWarehouseName mutation result. Each selector appends a
 * field, optionally aliased, to the inherited fields list and returns this for chaining. all$
 * selects the nested warehouse object through a WarehouseResponseProjection expanded with a
 * reduced depth, then adds __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SetWarehouseNameResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per instance, how often all$ has expanded each nested field; the count is subtracted
     * from maxDepth, so nested projections get a smaller depth budget.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SetWarehouseNameResponseProjection() {
    }

    public SetWarehouseNameResponseProjection all$() {
        return all$(3);
    }

    public SetWarehouseNameResponseProjection all$(int maxDepth) {
        // Worked example with the default depth 3: the counter starts at 0, 0 <= 3 passes, the
        // counter becomes 1, and warehouse is expanded with all$(3 - 1 = 2).
        if (projectionDepthOnFields.getOrDefault("SetWarehouseNameResponseProjection.WarehouseResponseProjection.warehouse", 0) <= maxDepth) {
            projectionDepthOnFields.put("SetWarehouseNameResponseProjection.WarehouseResponseProjection.warehouse",
                    projectionDepthOnFields.getOrDefault("SetWarehouseNameResponseProjection.WarehouseResponseProjection.warehouse", 0) + 1);
            warehouse(new WarehouseResponseProjection().all$(maxDepth - projectionDepthOnFields
                    .getOrDefault("SetWarehouseNameResponseProjection.WarehouseResponseProjection.warehouse", 0)));
        }
        // Added whether or not the depth check let warehouse through.
        typename();
        return this;
    }

    public SetWarehouseNameResponseProjection warehouse(WarehouseResponseProjection subProjection) {
        return warehouse(null, subProjection);
    }

    public SetWarehouseNameResponseProjection warehouse(String alias, WarehouseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("warehouse").alias(alias).projection(subProjection));
        return this;
    }

    public SetWarehouseNameResponseProjection typename() {
        return typename(null);
    }

    public SetWarehouseNameResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
