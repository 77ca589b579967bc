/*
 * Describes one muting rule tied to a Warehouse: its rule type and rule text, whether it is
 * active, when it was created and last changed, and the event types it covers. Values come in
 * through the no-argument constructor with setters, the all-argument constructor, or the nested
 * Builder, whose build() feeds that constructor. toString emits a brace-wrapped list of "name:
 * value" pairs built with GraphQLRequestSerializer.getEntry and leaves out null references.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class EventMutingRule implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;
    @NotNull
    private String uuid;
    @NotNull
    private Warehouse warehouse;
    private CustomRuleModelRuleType ruleType;
    private String rule;
    /**
     * Primitive flag that is false unless set and is always present in the toString output.
     */
    private boolean isActive;
    @NotNull
    private String createdTime;
    private String lastUpdateTime;
    /**
     * Kept as the caller's list reference at every entry point, so changes made to that list after
     * construction are visible through this rule; null means no list was given, and toString then
     * omits the entry.
     */
    private List<String> eventTypes;

    public EventMutingRule() {
    }

    /**
     * Several neighbouring parameters share the type String, so swapping id and uuid, or
     * createdTime and lastUpdateTime, compiles without complaint.
     */
    public EventMutingRule(String id, String uuid, Warehouse warehouse, CustomRuleModelRuleType ruleType, String rule, boolean isActive, String createdTime, String lastUpdateTime, List<String> eventTypes) {
        this.id = id;
        this.uuid = uuid;
        this.warehouse = warehouse;
        this.ruleType = ruleType;
        this.rule = rule;
        this.isActive = isActive;
        this.createdTime = createdTime;
        this.lastUpdateTime = lastUpdateTime;
        this.eventTypes = eventTypes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Warehouse getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(Warehouse warehouse) {
        this.warehouse = warehouse;
    }

    public CustomRuleModelRuleType getRuleType() {
        return ruleType;
    }

    public void setRuleType(CustomRuleModelRuleType ruleType) {
        this.ruleType = ruleType;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public List<String> getEventTypes() {
        return eventTypes;
    }

    public void setEventTypes(List<String> eventTypes) {
        this.eventTypes = eventTypes;
    }

    @Override
    public String toString() {
        // Output follows the field order, with isActive between rule and createdTime. A rule with
        // only id set prints { id: <entry>, isActive: <entry> }, and the flag shows false.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (warehouse != null) {
            joiner.add("warehouse: " + GraphQLRequestSerializer.getEntry(warehouse));
        }
        if (ruleType != null) {
            joiner.add("ruleType: " + GraphQLRequestSerializer.getEntry(ruleType));
        }
        if (rule != null) {
            joiner.add("rule: " + GraphQLRequestSerializer.getEntry(rule));
        }
        joiner.add("isActive: " + GraphQLRequestSerializer.getEntry(isActive));
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (lastUpdateTime != null) {
            joiner.add("lastUpdateTime: " + GraphQLRequestSerializer.getEntry(lastUpdateTime));
        }
        if (eventTypes != null) {
            // The whole list goes to getEntry as one value rather than element by element.
            joiner.add("eventTypes: " + GraphQLRequestSerializer.getEntry(eventTypes));
        }
        return joiner.toString();
    }

    public static EventMutingRule.Builder builder() {
        return new EventMutingRule.Builder();
    }

    /**
     * Mirrors every field with chaining setters that return this; it performs no checks, and its
     * isActive also starts false.
     */
    public static class Builder {

        private String id;
        private String uuid;
        private Warehouse warehouse;
        private CustomRuleModelRuleType ruleType;
        private String rule;
        private boolean isActive;
        private String createdTime;
        private String lastUpdateTime;
        private List<String> eventTypes;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setWarehouse(Warehouse warehouse) {
            this.warehouse = warehouse;
            return this;
        }

        public Builder setRuleType(CustomRuleModelRuleType ruleType) {
            this.ruleType = ruleType;
            return this;
        }

        public Builder setRule(String rule) {
            this.rule = rule;
            return this;
        }

        public Builder setIsActive(boolean isActive) {
            this.isActive = isActive;
            return this;
        }

        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public Builder setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
            return this;
        }

        public Builder setEventTypes(List<String> eventTypes) {
            this.eventTypes = eventTypes;
            return this;
        }

        /**
         * Each call yields a new rule from the builder's current values; the Warehouse and the
         * eventTypes list pass by reference, so instances built from one builder share them.
         */
        public EventMutingRule build() {
            return new EventMutingRule(id, uuid, warehouse, ruleType, rule, isActive, createdTime, lastUpdateTime, eventTypes);
        }

    }
}
