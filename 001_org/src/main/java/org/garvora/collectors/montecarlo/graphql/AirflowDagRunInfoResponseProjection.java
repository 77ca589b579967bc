/*
 * Selects the leaf fields of a single Airflow DAG run summary: run id, start and end dates,
 * success flag, duration and error. No field here takes a child projection, so all$ needs no
 * recursion guard.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AirflowDagRunInfoResponseProjection extends GraphQLResponseProjection{
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AirflowDagRunInfoResponseProjection all$() {
        return all$(3);
    }

    /**
     * Every field of this type is a leaf, so the depth argument changes nothing: any value,
     * including a negative one, selects the same seven fields, __typename included.
     */
    public AirflowDagRunInfoResponseProjection all$(int maxDepth) {
        runId();
        startDate();
        endDate();
        success();
        duration();
        error();
        typename();
        return this;
    }
    public AirflowDagRunInfoResponseProjection runId() {
        return runId(null);
    }
    /**
     * The alias lets a query request runId under another response key; the no-argument form passes
     * null to keep the schema name.
     */
    public AirflowDagRunInfoResponseProjection runId(String alias) {
        fields.add(new GraphQLResponseField("runId").alias(alias));
        return this;
    }
    public AirflowDagRunInfoResponseProjection startDate() {
        return startDate(null);
    }
    public AirflowDagRunInfoResponseProjection startDate(String alias) {
        fields.add(new GraphQLResponseField("startDate").alias(alias));
        return this;
    }
    public AirflowDagRunInfoResponseProjection endDate() {
        return endDate(null);
    }
    public AirflowDagRunInfoResponseProjection endDate(String alias) {
        fields.add(new GraphQLResponseField("endDate").alias(alias));
        return this;
    }
    public AirflowDagRunInfoResponseProjection success() {
        return success(null);
    }
    public AirflowDagRunInfoResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }
    public AirflowDagRunInfoResponseProjection duration() {
        return duration(null);
    }
    /**
     * Like the other leaf selectors, duration adds a plain field entry with no arguments and no
     * child selection.
     */
    public AirflowDagRunInfoResponseProjection duration(String alias) {
        fields.add(new GraphQLResponseField("duration").alias(alias));
        return this;
    }
    public AirflowDagRunInfoResponseProjection error() {
        return error(null);
    }
    public AirflowDagRunInfoResponseProjection error(String alias) {
        fields.add(new GraphQLResponseField("error").alias(alias));
        return this;
    }
    public AirflowDagRunInfoResponseProjection typename() {
        return typename(null);
    }
    /**
     * Sends the GraphQL meta field __typename, which returns the object's concrete type name.
     */
    public AirflowDagRunInfoResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
