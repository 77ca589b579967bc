/*
 * Builds the selection set for the ETL task union. all$ requests only __typename, so concrete task
 * fields have to be selected through onAirflowTask, which nests an AirflowTaskResponseProjection
 * under an inline fragment. Every method appends to the inherited fields list and returns this for
 * chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ETLTaskUnionTypeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ETLTaskUnionTypeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Only __typename is added here, so the response tells which member type came back but carries
     * no task fields unless onAirflowTask is also called.
     */
    public ETLTaskUnionTypeResponseProjection all$(int projectionDepth) {
        typename();
        return this;
    }

    public ETLTaskUnionTypeResponseProjection onAirflowTask(AirflowTaskResponseProjection AirflowTaskResponseProjection) {
        return onAirflowTask(null, AirflowTaskResponseProjection);
    }

    public ETLTaskUnionTypeResponseProjection onAirflowTask(String alias, AirflowTaskResponseProjection airflowTaskResponseProjection) {
        // The field name is the fragment text itself, so the AirflowTask selection is placed
        // inside an inline fragment on that type.
        GraphQLResponseField fragmentField = new GraphQLResponseField("...on AirflowTask").alias(alias).projection(airflowTaskResponseProjection);
        fields.add(fragmentField);
        return this;
    }

    public ETLTaskUnionTypeResponseProjection typename() {
        return typename(null);
    }

    public ETLTaskUnionTypeResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}
