/*
 * Builds the selection for the updateDatabricksMetastoreCredentialsV2 mutation payload: result,
 * whose subfields come from an UpdateCredentialsV2ResultResponseProjection, and __typename. all$
 * selects both and limits how deep result is expanded with a counter stored in
 * projectionDepthOnFields. result and typename can also be chained one by one, each appending to
 * the inherited fields list.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UpdateDatabricksMetastoreCredentialsV2MutationResponseProjection extends GraphQLResponseProjection {

    /**
     * One counter per nested-field key, local to this instance and raised only by all$.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UpdateDatabricksMetastoreCredentialsV2MutationResponseProjection all$() {
        return all$(3);
    }


    public UpdateDatabricksMetastoreCredentialsV2MutationResponseProjection all$(int depth) {

        // Expands result while the counter is at most depth; at the default 3, calls one to four
        // expand it, and the fifth, seeing 4, skips it.
        if (projectionDepthOnFields.getOrDefault(
                "UpdateDatabricksMetastoreCredentialsV2MutationResponseProjection.UpdateCredentialsV2ResultResponseProjection.result",
                0)
                <= depth) {

            projectionDepthOnFields.put(
                    "UpdateDatabricksMetastoreCredentialsV2MutationResponseProjection.UpdateCredentialsV2ResultResponseProjection.result",
                    projectionDepthOnFields.getOrDefault(
                            "UpdateDatabricksMetastoreCredentialsV2MutationResponseProjection.UpdateCredentialsV2ResultResponseProjection.result",
                            0)
                            + 1);
            // The nested projection gets depth minus the updated counter, so successive all$()
            // calls pass 2, 1, 0 and -1.
            result(
                    new UpdateCredentialsV2ResultResponseProjection().all$(depth -
                            projectionDepthOnFields.getOrDefault(
                                    "UpdateDatabricksMetastoreCredentialsV2MutationResponseProjection.UpdateCredentialsV2ResultResponseProjection.result", 0)));
        }

        // __typename is added whether or not result was expanded.
        typename();

        return this;
    }

    public UpdateDatabricksMetastoreCredentialsV2MutationResponseProjection result(UpdateCredentialsV2ResultResponseProjection subProjection) {
        return result(null, subProjection);
    }

    public UpdateDatabricksMetastoreCredentialsV2MutationResponseProjection result(
            String alias,
            UpdateCredentialsV2ResultResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("result").alias(alias).projection(subProjection));
        return this;
    }

    public UpdateDatabricksMetastoreCredentialsV2MutationResponseProjection typename() {
        return typename(null);
    }

    public UpdateDatabricksMetastoreCredentialsV2MutationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}
