/*
 * Builds the field selection for the Databricks SQL warehouse credentials update result: a nested
 * result object plus __typename. all$ recurses into the result's own projection with a shrinking
 * depth budget. The per-instance depth map counts how often the nested field has been expanded, so
 * repeated all$ calls on one instance stop adding it once the count passes maxDepth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UpdateDatabricksSQLWarehouseCredentialsV2MutationResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UpdateDatabricksSQLWarehouseCredentialsV2MutationResponseProjection all$() {
        return all$(3);
    }

    public UpdateDatabricksSQLWarehouseCredentialsV2MutationResponseProjection all$(int maxDepth) {

        // The counter starts at 0, and 0 <= 3 passes on the first call. The nested field is
        // skipped once this instance has expanded it more than maxDepth times.
        if(projectionDepthOnFields.getOrDefault("UpdateDatabricksSQLWarehouseCredentialsV2MutationResponseProjection.UpdateCredentialsV2ResultResponseProjection.result", 0) <= maxDepth) {
            // Increments before recursing, so the child's budget below is computed from the
            // updated count.
            projectionDepthOnFields.put("UpdateDatabricksSQLWarehouseCredentialsV2MutationResponseProjection.UpdateCredentialsV2ResultResponseProjection.result", projectionDepthOnFields.getOrDefault("UpdateDatabricksSQLWarehouseCredentialsV2MutationResponseProjection.UpdateCredentialsV2ResultResponseProjection.result", 0) + 1);
            // Trace with maxDepth 3: the count becomes 1 and the child gets all$(3 - 1), which is
            // 2. A second all$(3) on the same instance makes the count 2 and passes the child 1.
            this.result(new UpdateCredentialsV2ResultResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UpdateDatabricksSQLWarehouseCredentialsV2MutationResponseProjection.UpdateCredentialsV2ResultResponseProjection.result", 0)));
        }

        this.typename();
        return this;
    }

    public UpdateDatabricksSQLWarehouseCredentialsV2MutationResponseProjection result(UpdateCredentialsV2ResultResponseProjection subProjection) {
        return result(null, subProjection);
    }

    public UpdateDatabricksSQLWarehouseCredentialsV2MutationResponseProjection result(String alias, UpdateCredentialsV2ResultResponseProjection subProjection) {
        // Attaches the sub-projection, so the nested selection set is emitted inside "result".
        GraphQLResponseField field = new GraphQLResponseField("result").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    public UpdateDatabricksSQLWarehouseCredentialsV2MutationResponseProjection typename() {
        return typename(null);
    }

    public UpdateDatabricksSQLWarehouseCredentialsV2MutationResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}
