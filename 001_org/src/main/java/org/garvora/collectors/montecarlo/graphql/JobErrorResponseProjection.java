/*
 * Builds the GraphQL selection set for a job error object. Each selector appends one field,
 * optionally aliased, to the inherited fields collection and returns this, so calls chain into one
 * projection. all$ selects the eight data fields in the same order as the job error type declares
 * them, then __typename. All fields are scalars, so no sub-projections or depth tracking come into
 * play.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class JobErrorResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public JobErrorResponseProjection all$() {
        // Forwards the default depth of 3; since every field is a leaf, all$(int) gives the same
        // selection for any depth.
        return all$(3);
    }

    /**
     * Calls the no-argument selectors in turn, so every field is requested without an alias; a
     * caller who needs aliases selects fields one by one instead.
     */
    public JobErrorResponseProjection all$(int maxDepth) {
        message();
        jobExecutionUuid();
        dcScheduleUuid();
        timestamp();
        resultCount();
        jobType();
        stackName();
        dataCollectorUuid();
        typename();
        return this;
    }
    public JobErrorResponseProjection message() {
        return message(null);
    }
    public JobErrorResponseProjection message(String alias) {
        // A null alias keeps the schema name "message" as the response key.
        fields.add(new GraphQLResponseField("message").alias(alias));
        return this;
    }

    public JobErrorResponseProjection jobExecutionUuid() {
        return jobExecutionUuid(null);
    }
    public JobErrorResponseProjection jobExecutionUuid(String alias) {
        fields.add(new GraphQLResponseField("jobExecutionUuid").alias(alias));
        return this;
    }

    public JobErrorResponseProjection dcScheduleUuid() {
        return dcScheduleUuid(null);
    }
    public JobErrorResponseProjection dcScheduleUuid(String alias) {
        fields.add(new GraphQLResponseField("dcScheduleUuid").alias(alias));
        return this;
    }

    public JobErrorResponseProjection timestamp() {
        return timestamp(null);
    }
    public JobErrorResponseProjection timestamp(String alias) {
        fields.add(new GraphQLResponseField("timestamp").alias(alias));
        return this;
    }

    public JobErrorResponseProjection resultCount() {
        return resultCount(null);
    }
    public JobErrorResponseProjection resultCount(String alias) {
        // Selects the count field, which arrives as a nullable Integer on the job error object.
        fields.add(new GraphQLResponseField("resultCount").alias(alias));
        return this;
    }

    public JobErrorResponseProjection jobType() {
        return jobType(null);
    }
    public JobErrorResponseProjection jobType(String alias) {
        fields.add(new GraphQLResponseField("jobType").alias(alias));
        return this;
    }

    public JobErrorResponseProjection stackName() {
        return stackName(null);
    }
    public JobErrorResponseProjection stackName(String alias) {
        fields.add(new GraphQLResponseField("stackName").alias(alias));
        return this;
    }

    public JobErrorResponseProjection dataCollectorUuid() {
        return dataCollectorUuid(null);
    }
    public JobErrorResponseProjection dataCollectorUuid(String alias) {
        fields.add(new GraphQLResponseField("dataCollectorUuid").alias(alias));
        return this;
    }
    public JobErrorResponseProjection typename() {
        return typename(null);
    }
    public JobErrorResponseProjection typename(String alias) {
        // Adds the GraphQL meta-field that reports the concrete type of the returned object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
