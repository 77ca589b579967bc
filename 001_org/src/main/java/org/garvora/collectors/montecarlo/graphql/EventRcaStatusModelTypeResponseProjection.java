/*
 * Builds the field selection for a GraphQL response of the RCA status model type. Each method
 * appends one response field, with an optional alias, to the inherited fields collection and
 * returns this so calls can be chained. all$ selects every scalar and also the nested event and
 * rca objects, recursing into their own projections with a shrinking depth budget. A per-instance
 * map of counters limits how often each nested field is expanded on this object, so repeated all$
 * calls stop at the depth limit.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class EventRcaStatusModelTypeResponseProjection extends GraphQLResponseProjection {
    
    /**
     * Counts how many times all$ has expanded each nested field on this instance, keyed by a
     * string joining this type, the child projection type and the field name.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Default depth of 3: on a fresh instance, the nested event and rca projections are built with
     * all$(2).
     */
    public EventRcaStatusModelTypeResponseProjection all$() {
        return all$(3);
    }

    public EventRcaStatusModelTypeResponseProjection all$(int maxDepth) {
        id();
        // The counter starts at 0, so the first expansion passes unless maxDepth is negative. It
        // is bumped before recursing, and the child gets maxDepth minus the new count; for
        // example, maxDepth 3 with count 1 gives all$(2).
        if (projectionDepthOnFields.getOrDefault("EventRcaStatusModelTypeResponseProjection.EventResponseProjection.event", 0) <= maxDepth) {
            projectionDepthOnFields.put("EventRcaStatusModelTypeResponseProjection.EventResponseProjection.event", projectionDepthOnFields.getOrDefault("EventRcaStatusModelTypeResponseProjection.EventResponseProjection.event", 0) + 1);
            event(new EventResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EventRcaStatusModelTypeResponseProjection.EventResponseProjection.event", 0)));
        }
        // Same guard for rca under its own key, so the event and rca budgets are counted
        // independently.
        if (projectionDepthOnFields.getOrDefault("EventRcaStatusModelTypeResponseProjection.RcaJobResponseProjection.rca", 0) <= maxDepth) {
            projectionDepthOnFields.put("EventRcaStatusModelTypeResponseProjection.RcaJobResponseProjection.rca", projectionDepthOnFields.getOrDefault("EventRcaStatusModelTypeResponseProjection.RcaJobResponseProjection.rca", 0) + 1);
            rca(new RcaJobResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EventRcaStatusModelTypeResponseProjection.RcaJobResponseProjection.rca", 0)));
        }
        setTs();
        reason();
        rcaModule();
        typename();
        return this;
    }
    
    public EventRcaStatusModelTypeResponseProjection id() {
        return id(null);
    }
    
    /**
     * The no-argument overloads delegate to their alias forms with a null alias. Scalar fields
     * like this one carry no sub-projection.
     */
    public EventRcaStatusModelTypeResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }
    
    
    public EventRcaStatusModelTypeResponseProjection event(EventResponseProjection subProjection) {
        return event(null, subProjection);
    }
    
    /**
     * Attaches the child projection so that its selected fields are rendered nested inside event.
     */
    public EventRcaStatusModelTypeResponseProjection event(String alias, EventResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("event").alias(alias).projection(subProjection));
        return this;
    }
    
    
    public EventRcaStatusModelTypeResponseProjection rca(RcaJobResponseProjection subProjection) {
        return rca(null, subProjection);
    }
    
    public EventRcaStatusModelTypeResponseProjection rca(String alias, RcaJobResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("rca").alias(alias).projection(subProjection));
        return this;
    }
    
    
    public EventRcaStatusModelTypeResponseProjection setTs() {
        return setTs(null);
    }
    
    public EventRcaStatusModelTypeResponseProjection setTs(String alias) {
        fields.add(new GraphQLResponseField("setTs").alias(alias));
        return this;
    }
    
    
    public EventRcaStatusModelTypeResponseProjection reason() {
        return reason(null);
    }
    
    public EventRcaStatusModelTypeResponseProjection reason(String alias) {
        fields.add(new GraphQLResponseField("reason").alias(alias));
        return this;
    }
    
    
    public EventRcaStatusModelTypeResponseProjection rcaModule() {
        return rcaModule(null);
    }
    
    public EventRcaStatusModelTypeResponseProjection rcaModule(String alias) {
        fields.add(new GraphQLResponseField("rcaModule").alias(alias));
        return this;
    }
    
    
    public EventRcaStatusModelTypeResponseProjection typename() {
        return typename(null);
    }
    
    /**
     * Selects the GraphQL meta field __typename, which returns the concrete type name of the
     * object.
     */
    public EventRcaStatusModelTypeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
    
}
