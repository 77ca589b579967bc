/*
 * Builds the field selection for an Rca job in a GraphQL query by adding GraphQLResponseField
 * entries to the inherited fields collection, and returns this from every method so selections
 * chain. Each scalar field has a no-argument form that delegates with a null alias and an alias
 * form that adds the field. The nested event and statusReason fields need a sub-projection for
 * their own selection. all$ selects every field in declaration order, ending with __typename, and
 * nests sub-projections with a shrinking depth budget that it tracks per field in a per-instance
 * map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class RcaJobResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field key, how many times all$ on this instance has expanded that field.
     * The count is subtracted from maxDepth to get the budget passed to the nested projection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public RcaJobResponseProjection all$() {
        // The default depth budget of 3 is what callers get when they select everything without
        // naming a depth.
        return all$(3);
    }

    public RcaJobResponseProjection all$(int maxDepth) {
        id();
        uuid();
        jobType();
        // For a fresh projection the count is 0, so all$(3) passes the 0 <= 3 test, raises the
        // count to 1 and builds the nested projection with all$(3 - 1) = all$(2). The test uses
        // <=, so even all$(0) includes event once, passing it a budget of -1. A second all$ call
        // on the same instance starts from a count of 1 and passes one less.
        if (projectionDepthOnFields.getOrDefault("RcaJobResponseProjection.EventResponseProjection.event", 0) <= maxDepth) {
            projectionDepthOnFields.put("RcaJobResponseProjection.EventResponseProjection.event", projectionDepthOnFields.getOrDefault("RcaJobResponseProjection.EventResponseProjection.event", 0) + 1);
            event(new EventResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("RcaJobResponseProjection.EventResponseProjection.event", 0)));
        }
        setTs();
        status();
        executionStats();
        jobExecutionUuid();
        // statusReason follows the same counting as event, but under its own map key, so the two
        // nested fields use up their budgets independently.
        if (projectionDepthOnFields.getOrDefault("RcaJobResponseProjection.EventRcaStatusModelTypeResponseProjection.statusReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("RcaJobResponseProjection.EventRcaStatusModelTypeResponseProjection.statusReason", projectionDepthOnFields.getOrDefault("RcaJobResponseProjection.EventRcaStatusModelTypeResponseProjection.statusReason", 0) + 1);
            statusReason(new EventRcaStatusModelTypeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("RcaJobResponseProjection.EventRcaStatusModelTypeResponseProjection.statusReason", 0)));
        }
        typename();
        return this;
    }

    public RcaJobResponseProjection id() {
        // Delegating with a null alias requests the field under its schema name. Every no-argument
        // selector in this class follows the same pattern.
        return id(null);
    }

    public RcaJobResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public RcaJobResponseProjection uuid() {
        return uuid(null);
    }

    public RcaJobResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public RcaJobResponseProjection jobType() {
        return jobType(null);
    }

    public RcaJobResponseProjection jobType(String alias) {
        fields.add(new GraphQLResponseField("jobType").alias(alias));
        return this;
    }

    public RcaJobResponseProjection event(EventResponseProjection subProjection) {
        return event(null, subProjection);
    }

    public RcaJobResponseProjection event(String alias, EventResponseProjection subProjection) {
        // The sub-projection is attached to the field, so the nested selection comes from whatever
        // fields that projection holds when the query is built.
        fields.add(new GraphQLResponseField("event").alias(alias).projection(subProjection));
        return this;
    }

    public RcaJobResponseProjection setTs() {
        return setTs(null);
    }

    public RcaJobResponseProjection setTs(String alias) {
        fields.add(new GraphQLResponseField("setTs").alias(alias));
        return this;
    }

    public RcaJobResponseProjection status() {
        return status(null);
    }

    public RcaJobResponseProjection status(String alias) {
        fields.add(new GraphQLResponseField("status").alias(alias));
        return this;
    }

    public RcaJobResponseProjection executionStats() {
        return executionStats(null);
    }

    public RcaJobResponseProjection executionStats(String alias) {
        fields.add(new GraphQLResponseField("executionStats").alias(alias));
        return this;
    }

    public RcaJobResponseProjection jobExecutionUuid() {
        return jobExecutionUuid(null);
    }

    public RcaJobResponseProjection jobExecutionUuid(String alias) {
        fields.add(new GraphQLResponseField("jobExecutionUuid").alias(alias));
        return this;
    }

    public RcaJobResponseProjection statusReason(EventRcaStatusModelTypeResponseProjection subProjection) {
        return statusReason(null, subProjection);
    }

    public RcaJobResponseProjection statusReason(String alias, EventRcaStatusModelTypeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("statusReason").alias(alias).projection(subProjection));
        return this;
    }

    public RcaJobResponseProjection typename() {
        return typename(null);
    }

    public RcaJobResponseProjection typename(String alias) {
        // Requests the GraphQL meta field __typename, which all$ always adds last.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
