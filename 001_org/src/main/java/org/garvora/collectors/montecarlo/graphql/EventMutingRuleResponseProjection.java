/*
 * Builds the selection set for an event muting rule query: each field method appends one response
 * field, with an optional alias, to the collection inherited from GraphQLResponseProjection and
 * returns this so calls can be chained. all$ selects every flat field plus a nested warehouse
 * selection, and uses a per-instance counter map to bound how deep warehouse is expanded. Nothing
 * checks for duplicates, so calling a field method or all$ twice adds that field twice.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class EventMutingRuleResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field key, how many times all$ on this instance has expanded that field;
     * counts only grow, and a fresh instance starts every count at zero.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public EventMutingRuleResponseProjection all$() {
        // Default depth of 3: on a fresh instance the warehouse check passes (0 <= 3), the count
        // becomes 1 and the nested projection gets all$(3 - 1) = 2.
        return all$(3);
    }

    public EventMutingRuleResponseProjection all$(int maxDepth) {
        id();
        uuid();
        // The count is read before it is incremented, so with maxDepth 3 the first four all$ calls
        // on one instance expand warehouse (counts 0 to 3) and the fifth skips it; a negative
        // maxDepth skips it at once.
        if (projectionDepthOnFields.getOrDefault("EventMutingRuleResponseProjection.WarehouseResponseProjection.warehouse", 0) <= maxDepth) {
            projectionDepthOnFields.put("EventMutingRuleResponseProjection.WarehouseResponseProjection.warehouse", projectionDepthOnFields.getOrDefault("EventMutingRuleResponseProjection.WarehouseResponseProjection.warehouse", 0) + 1);
            // The depth handed down is maxDepth minus the updated count, so each nesting level and
            // each repeat call on this instance gives the nested projection less room.
            warehouse(new WarehouseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EventMutingRuleResponseProjection.WarehouseResponseProjection.warehouse", 0)));
        }
        ruleType();
        rule();
        isActive();
        createdTime();
        lastUpdateTime();
        eventTypes();
        typename();
        return this;
    }

    public EventMutingRuleResponseProjection id() {
        return id(null);
    }

    public EventMutingRuleResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public EventMutingRuleResponseProjection uuid() {
        return uuid(null);
    }

    public EventMutingRuleResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public EventMutingRuleResponseProjection warehouse(WarehouseResponseProjection subProjection) {
        return warehouse(null, subProjection);
    }

    public EventMutingRuleResponseProjection warehouse(String alias, WarehouseResponseProjection subProjection) {
        // The sub projection supplies the nested selection inside warehouse and is attached as
        // passed.
        fields.add(new GraphQLResponseField("warehouse").alias(alias).projection(subProjection));
        return this;
    }

    public EventMutingRuleResponseProjection ruleType() {
        return ruleType(null);
    }

    public EventMutingRuleResponseProjection ruleType(String alias) {
        fields.add(new GraphQLResponseField("ruleType").alias(alias));
        return this;
    }

    public EventMutingRuleResponseProjection rule() {
        return rule(null);
    }

    public EventMutingRuleResponseProjection rule(String alias) {
        fields.add(new GraphQLResponseField("rule").alias(alias));
        return this;
    }

    public EventMutingRuleResponseProjection isActive() {
        return isActive(null);
    }

    public EventMutingRuleResponseProjection isActive(String alias) {
        fields.add(new GraphQLResponseField("isActive").alias(alias));
        return this;
    }

    public EventMutingRuleResponseProjection createdTime() {
        return createdTime(null);
    }

    public EventMutingRuleResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public EventMutingRuleResponseProjection lastUpdateTime() {
        return lastUpdateTime(null);
    }

    public EventMutingRuleResponseProjection lastUpdateTime(String alias) {
        fields.add(new GraphQLResponseField("lastUpdateTime").alias(alias));
        return this;
    }

    public EventMutingRuleResponseProjection eventTypes() {
        return eventTypes(null);
    }

    public EventMutingRuleResponseProjection eventTypes(String alias) {
        fields.add(new GraphQLResponseField("eventTypes").alias(alias));
        return this;
    }

    public EventMutingRuleResponseProjection typename() {
        return typename(null);
    }

    public EventMutingRuleResponseProjection typename(String alias) {
        // Selects the standard GraphQL __typename meta-field, which returns the name of the
        // object's concrete type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
