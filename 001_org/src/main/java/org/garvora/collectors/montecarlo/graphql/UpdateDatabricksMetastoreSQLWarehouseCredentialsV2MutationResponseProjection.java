/*
 * Builds the selection for the Databricks metastore SQL warehouse credentials V2 mutation payload:
 * result, nested through an UpdateCredentialsV2ResultResponseProjection, and __typename. all$
 * selects both and bounds the expansion of result with a per-instance counter. result and typename
 * can also be called directly; each adds to the inherited fields list and returns this for
 * chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UpdateDatabricksMetastoreSQLWarehouseCredentialsV2MutationResponseProjection extends GraphQLResponseProjection {

    /**
     * Count of all$ expansions per nested-field key, kept per instance and never lowered.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UpdateDatabricksMetastoreSQLWarehouseCredentialsV2MutationResponseProjection all$() {
        // Default depth 3 makes the first expansion give the nested projection 3 - 1 = 2.
        return all$(3);
    }


    public UpdateDatabricksMetastoreSQLWarehouseCredentialsV2MutationResponseProjection all$(int depth) {

        // At most depth: at depth 3, the fifth all$ call on one instance sees a count of 4 and
        // leaves result out.
        if (projectionDepthOnFields.getOrDefault(
                "UpdateDatabricksMetastoreSQLWarehouseCredentialsV2MutationResponseProjection.UpdateCredentialsV2ResultResponseProjection.result",
                0)
                <= depth) {

            projectionDepthOnFields.put(
                    "UpdateDatabricksMetastoreSQLWarehouseCredentialsV2MutationResponseProjection.UpdateCredentialsV2ResultResponseProjection.result",
                    projectionDepthOnFields.getOrDefault(
                            "UpdateDatabricksMetastoreSQLWarehouseCredentialsV2MutationResponseProjection.UpdateCredentialsV2ResultResponseProjection.result",
                            0)
                            + 1);
            result(
                    new UpdateCredentialsV2ResultResponseProjection().all$(depth -
                            projectionDepthOnFields.getOrDefault(
                                    "UpdateDatabricksMetastoreSQLWarehouseCredentialsV2MutationResponseProjection.UpdateCredentialsV2ResultResponseProjection.result", 0)));
        }

        // __typename is appended on every call, even after result stops being expanded.
        typename();

        return this;
    }

    public UpdateDatabricksMetastoreSQLWarehouseCredentialsV2MutationResponseProjection result(UpdateCredentialsV2ResultResponseProjection subProjection) {
        return result(null, subProjection);
    }

    public UpdateDatabricksMetastoreSQLWarehouseCredentialsV2MutationResponseProjection result(
            String alias,
            UpdateCredentialsV2ResultResponseProjection subProjection) {
        // Attaches the nested projection so its selected subfields sit inside result.
        fields.add(new GraphQLResponseField("result").alias(alias).projection(subProjection));
        return this;
    }

    public UpdateDatabricksMetastoreSQLWarehouseCredentialsV2MutationResponseProjection typename() {
        return typename(null);
    }

    public UpdateDatabricksMetastoreSQLWarehouseCredentialsV2MutationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}
