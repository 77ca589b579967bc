/*
 * Builds the field selection for a GraphQL response describing an event's RCA status. Every field
 * method adds one response field to the inherited collection, with an optional alias, and returns
 * this for chaining. all$ picks all scalars, including rcaJobUuid, and expands the nested event
 * and rca objects through their own projections. The depth budget for those nested projections is
 * decreased through counters kept in this object. Repeated expansion on the same instance
 * therefore yields shallower children and eventually none.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class EventRcaStatusResponseProjection extends GraphQLResponseProjection {
    
    /**
     * Per-instance expansion counters for the nested fields, each stored under a key built from
     * this class, the child projection class and the field.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses a default depth of 3, so a fresh instance nests event and rca via all$(2).
     */
    public EventRcaStatusResponseProjection all$() {
        return all$(3);
    }

    public EventRcaStatusResponseProjection all$(int maxDepth) {
        id();
        // Passes while the stored count is at most maxDepth, so a negative maxDepth skips event
        // entirely. A second all$(3) call on the same object passes with count 1, stores 2 and
        // nests all$(1).
        if (projectionDepthOnFields.getOrDefault("EventRcaStatusResponseProjection.EventResponseProjection.event", 0) <= maxDepth) {
            projectionDepthOnFields.put("EventRcaStatusResponseProjection.EventResponseProjection.event", projectionDepthOnFields.getOrDefault("EventRcaStatusResponseProjection.EventResponseProjection.event", 0) + 1);
            event(new EventResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EventRcaStatusResponseProjection.EventResponseProjection.event", 0)));
        }
        // rca keeps a separate counter, so expanding event does not reduce its budget.
        if (projectionDepthOnFields.getOrDefault("EventRcaStatusResponseProjection.RcaJobResponseProjection.rca", 0) <= maxDepth) {
            projectionDepthOnFields.put("EventRcaStatusResponseProjection.RcaJobResponseProjection.rca", projectionDepthOnFields.getOrDefault("EventRcaStatusResponseProjection.RcaJobResponseProjection.rca", 0) + 1);
            rca(new RcaJobResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EventRcaStatusResponseProjection.RcaJobResponseProjection.rca", 0)));
        }
        setTs();
        reason();
        rcaModule();
        // Unlike the model-type projection, this one also selects rcaJobUuid, placed just before
        // __typename.
        rcaJobUuid();
        typename();
        return this;
    }
    
    public EventRcaStatusResponseProjection id() {
        return id(null);
    }
    
    public EventRcaStatusResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }
    
    
    public EventRcaStatusResponseProjection event(EventResponseProjection subProjection) {
        return event(null, subProjection);
    }
    
    /**
     * The child projection is attached to the field, so its own selection appears nested under
     * event.
     */
    public EventRcaStatusResponseProjection event(String alias, EventResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("event").alias(alias).projection(subProjection));
        return this;
    }
    
    
    public EventRcaStatusResponseProjection rca(RcaJobResponseProjection subProjection) {
        return rca(null, subProjection);
    }
    
    public EventRcaStatusResponseProjection rca(String alias, RcaJobResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("rca").alias(alias).projection(subProjection));
        return this;
    }
    
    
    public EventRcaStatusResponseProjection setTs() {
        return setTs(null);
    }
    
    public EventRcaStatusResponseProjection setTs(String alias) {
        fields.add(new GraphQLResponseField("setTs").alias(alias));
        return this;
    }
    
    
    public EventRcaStatusResponseProjection reason() {
        return reason(null);
    }
    
    public EventRcaStatusResponseProjection reason(String alias) {
        fields.add(new GraphQLResponseField("reason").alias(alias));
        return this;
    }
    
    
    public EventRcaStatusResponseProjection rcaModule() {
        return rcaModule(null);
    }
    
    public EventRcaStatusResponseProjection rcaModule(String alias) {
        fields.add(new GraphQLResponseField("rcaModule").alias(alias));
        return this;
    }
    
    
    public EventRcaStatusResponseProjection rcaJobUuid() {
        return rcaJobUuid(null);
    }
    
    /**
     * Scalar field added without a sub-projection; the no-argument overload passes a null alias.
     */
    public EventRcaStatusResponseProjection rcaJobUuid(String alias) {
        fields.add(new GraphQLResponseField("rcaJobUuid").alias(alias));
        return this;
    }
    
    
    public EventRcaStatusResponseProjection typename() {
        return typename(null);
    }
    
    /**
     * The name is the GraphQL meta field __typename, which reports the runtime type of the
     * returned object.
     */
    public EventRcaStatusResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
    
}
