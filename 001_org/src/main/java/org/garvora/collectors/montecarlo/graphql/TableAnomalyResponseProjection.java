/*
 * Builds the GraphQL selection set for a table anomaly: scalar fields, a nested table, a nested
 * events connection and __typename. Every selector appends one GraphQLResponseField to the
 * inherited fields collection and returns this, so calls can be chained in any order. all$ selects
 * all of them. It expands table and events through fresh sub-projections whose depth budget is
 * reduced by this instance's expansion counter. Each selector has a no-alias form, which delegates
 * with a null alias, and an aliased form, which does the work.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class TableAnomalyResponseProjection extends GraphQLResponseProjection {
    /**
     * Expansion counts are keyed by owner, target projection and field name. They are kept on the
     * instance, so a second all$ call starts from the counts left by the first.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    public TableAnomalyResponseProjection all$() {
        return all$(3);
    }
    /**
     * Scalars, table, more scalars, events and then __typename are added in this fixed order.
     */
    public TableAnomalyResponseProjection all$(int maxDepth) {
        
        id();
        
        uuid();
        
        uniqueKey();
        
        groupingKey();
        
        warehouseUuid();
        
        // On a fresh instance with maxDepth 3 the count is 0, so table is expanded and
        // WarehouseTableResponseProjection.all$ gets 3 - 1 = 2. When this projection is reached
        // from an edge's all$(2), table gets 1.
        if (projectionDepthOnFields.getOrDefault("TableAnomalyResponseProjection.WarehouseTableResponseProjection.table", 0) <= maxDepth) {
            // The counter is raised before the nested call, so the subtraction on the next line
            // uses the updated count.
            projectionDepthOnFields.put("TableAnomalyResponseProjection.WarehouseTableResponseProjection.table", projectionDepthOnFields.getOrDefault("TableAnomalyResponseProjection.WarehouseTableResponseProjection.table", 0) + 1);
            table(new WarehouseTableResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableAnomalyResponseProjection.WarehouseTableResponseProjection.table", 0)));
        }
        
        ruleUuid();
        
        anomalyId();
        
        detectedOn();
        
        startTime();
        
        endTime();
        
        isActive();
        
        isFalsePositive();
        
        reason();
        
        data();
        
        // events has its own counter, so it is expanded independently of table and gets the same
        // reduced budget. With a negative maxDepth both nested fields are left out, while every
        // scalar is still selected.
        if (projectionDepthOnFields.getOrDefault("TableAnomalyResponseProjection.EventConnectionResponseProjection.events", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableAnomalyResponseProjection.EventConnectionResponseProjection.events", projectionDepthOnFields.getOrDefault("TableAnomalyResponseProjection.EventConnectionResponseProjection.events", 0) + 1);
            events(new EventConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableAnomalyResponseProjection.EventConnectionResponseProjection.events", 0)));
        }
        
        typename();
        return this;
    }
    
    public TableAnomalyResponseProjection id() {
        return id(null);
    }
    /**
     * Each scalar selector adds a field by its schema name. A non-null alias makes the field
     * appear under a different key in the response, so the same field can be selected more than
     * once.
     */
    public TableAnomalyResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }
    
    public TableAnomalyResponseProjection uuid() {
        return uuid(null);
    }
    public TableAnomalyResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }
    
    public TableAnomalyResponseProjection uniqueKey() {
        return uniqueKey(null);
    }
    public TableAnomalyResponseProjection uniqueKey(String alias) {
        fields.add(new GraphQLResponseField("uniqueKey").alias(alias));
        return this;
    }
    
    public TableAnomalyResponseProjection groupingKey() {
        return groupingKey(null);
    }
    public TableAnomalyResponseProjection groupingKey(String alias) {
        fields.add(new GraphQLResponseField("groupingKey").alias(alias));
        return this;
    }
    
    public TableAnomalyResponseProjection warehouseUuid() {
        return warehouseUuid(null);
    }
    public TableAnomalyResponseProjection warehouseUuid(String alias) {
        fields.add(new GraphQLResponseField("warehouseUuid").alias(alias));
        return this;
    }
    
    public TableAnomalyResponseProjection table(WarehouseTableResponseProjection subProjection) {
        return table(null, subProjection);
    }
    public TableAnomalyResponseProjection table(String alias, WarehouseTableResponseProjection subProjection) {
        // table takes a sub-projection because it is an object field; a projection built without
        // all$ selects only the fields chosen on it.
        fields.add(new GraphQLResponseField("table").alias(alias).projection(subProjection));
        return this;
    }
    
    public TableAnomalyResponseProjection ruleUuid() {
        return ruleUuid(null);
    }
    public TableAnomalyResponseProjection ruleUuid(String alias) {
        fields.add(new GraphQLResponseField("ruleUuid").alias(alias));
        return this;
    }
    
    public TableAnomalyResponseProjection anomalyId() {
        return anomalyId(null);
    }
    public TableAnomalyResponseProjection anomalyId(String alias) {
        fields.add(new GraphQLResponseField("anomalyId").alias(alias));
        return this;
    }
    
    public TableAnomalyResponseProjection detectedOn() {
        return detectedOn(null);
    }
    public TableAnomalyResponseProjection detectedOn(String alias) {
        fields.add(new GraphQLResponseField("detectedOn").alias(alias));
        return this;
    }
    
    public TableAnomalyResponseProjection startTime() {
        return startTime(null);
    }
    public TableAnomalyResponseProjection startTime(String alias) {
        fields.add(new GraphQLResponseField("startTime").alias(alias));
        return this;
    }
    
    public TableAnomalyResponseProjection endTime() {
        return endTime(null);
    }
    public TableAnomalyResponseProjection endTime(String alias) {
        fields.add(new GraphQLResponseField("endTime").alias(alias));
        return this;
    }
    
    public TableAnomalyResponseProjection isActive() {
        return isActive(null);
    }
    public TableAnomalyResponseProjection isActive(String alias) {
        fields.add(new GraphQLResponseField("isActive").alias(alias));
        return this;
    }
    
    public TableAnomalyResponseProjection isFalsePositive() {
        return isFalsePositive(null);
    }
    public TableAnomalyResponseProjection isFalsePositive(String alias) {
        fields.add(new GraphQLResponseField("isFalsePositive").alias(alias));
        return this;
    }
    
    public TableAnomalyResponseProjection reason() {
        return reason(null);
    }
    public TableAnomalyResponseProjection reason(String alias) {
        fields.add(new GraphQLResponseField("reason").alias(alias));
        return this;
    }
    
    public TableAnomalyResponseProjection data() {
        return data(null);
    }
    public TableAnomalyResponseProjection data(String alias) {
        fields.add(new GraphQLResponseField("data").alias(alias));
        return this;
    }
    
    public TableAnomalyResponseProjection events(EventConnectionResponseProjection subProjection) {
        // The (String) cast picks the alias overload. A bare null would match both events(String,
        // ...) and events(TableAnomalyEventsParametrizedInput, ...), and the call would not
        // compile because it is ambiguous.
        return events((String)null, subProjection);
    }
    public TableAnomalyResponseProjection events(String alias, EventConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("events").alias(alias).projection(subProjection));
        return this;
    }
    /**
     * Selects events with arguments carried by input and without an alias; the two overloads above
     * add no parameters.
     */
    public TableAnomalyResponseProjection events(TableAnomalyEventsParametrizedInput input, EventConnectionResponseProjection subProjection) {
        return events(null, input, subProjection);
    }
    
    public TableAnomalyResponseProjection events(String alias, TableAnomalyEventsParametrizedInput input, EventConnectionResponseProjection subProjection) {
        // Arguments are attached through parameters(input); only this overload and the one above
        // send arguments for events.
        fields.add(new GraphQLResponseField("events").alias(alias).parameters(input).projection(subProjection));
        return this;
    }
    
    /**
     * __typename is the standard GraphQL meta-field that names the concrete object type of each
     * result.
     */
    public TableAnomalyResponseProjection typename() {
        return typename(null);
    }
    public TableAnomalyResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
