/*
 * Holds one table anomaly record: its identifiers, the WarehouseTable it concerns, an optional
 * rule reference, detection and time-window strings, active and false-positive flags, a reason
 * value and a free-form data string. It implements Node through getId and offers JavaBean
 * accessors. A fifteen-argument constructor takes the fields in declaration order, and the Builder
 * calls it the same way. toString renders the set fields in that same order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class TableAnomaly implements Serializable, Node {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;

    @NotNull
    private String uuid;

    private String uniqueKey;

    private String groupingKey;

    @NotNull
    private String warehouseUuid;

    /**
     * Stored by reference: neither the constructor nor the setter copies the table, so changes
     * made to that object are seen through this anomaly.
     */
    private WarehouseTable table;

    private String ruleUuid;

    private String anomalyId;

    /**
     * detectedOn, startTime and endTime are kept as raw strings. No parsing, format check, or
     * ordering between start and end is enforced in this class.
     */
    @NotNull
    private String detectedOn;

    private String startTime;

    private String endTime;

    /**
     * Both primitive flags default to false in the no-argument constructor and in an unset
     * Builder, and neither can be null.
     */
    private boolean isActive;

    private boolean isFalsePositive;

    @NotNull
    private TableAnomalyModelReason reason;

    /**
     * The class stores and prints data but never inspects its content.
     */
    private String data;

    public TableAnomaly() {
    }

    /**
     * Arguments are assigned by position, so build() must pass them in exactly this order.
     * Swapping two String parameters, such as uuid and uniqueKey, would still compile and would
     * put each value in the other field.
     */
    public TableAnomaly(String id, String uuid, String uniqueKey, String groupingKey, String warehouseUuid, WarehouseTable table, String ruleUuid, String anomalyId, String detectedOn, String startTime, String endTime, boolean isActive, boolean isFalsePositive, TableAnomalyModelReason reason, String data) {
        this.id = id;
        this.uuid = uuid;
        this.uniqueKey = uniqueKey;
        this.groupingKey = groupingKey;
        this.warehouseUuid = warehouseUuid;
        this.table = table;
        this.ruleUuid = ruleUuid;
        this.anomalyId = anomalyId;
        this.detectedOn = detectedOn;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.isFalsePositive = isFalsePositive;
        this.reason = reason;
        this.data = data;
    }

    /**
     * Implements the Node accessor, so code that holds this object as a Node reads the id field
     * directly.
     */
    @Override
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

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public String getGroupingKey() {
        return groupingKey;
    }

    public void setGroupingKey(String groupingKey) {
        this.groupingKey = groupingKey;
    }

    public String getWarehouseUuid() {
        return warehouseUuid;
    }

    public void setWarehouseUuid(String warehouseUuid) {
        this.warehouseUuid = warehouseUuid;
    }

    public WarehouseTable getTable() {
        return table;
    }

    public void setTable(WarehouseTable table) {
        this.table = table;
    }

    public String getRuleUuid() {
        return ruleUuid;
    }

    public void setRuleUuid(String ruleUuid) {
        this.ruleUuid = ruleUuid;
    }

    public String getAnomalyId() {
        return anomalyId;
    }

    public void setAnomalyId(String anomalyId) {
        this.anomalyId = anomalyId;
    }

    public String getDetectedOn() {
        return detectedOn;
    }

    public void setDetectedOn(String detectedOn) {
        this.detectedOn = detectedOn;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * The getIsActive and getIsFalsePositive names keep the fields' is prefix rather than using
     * the isActive() form.
     */
    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean getIsFalsePositive() {
        return isFalsePositive;
    }

    public void setIsFalsePositive(boolean isFalsePositive) {
        this.isFalsePositive = isFalsePositive;
    }

    public TableAnomalyModelReason getReason() {
        return reason;
    }

    public void setReason(TableAnomalyModelReason reason) {
        this.reason = reason;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Joins entries with ", " between "{ " and " }". Null reference fields are skipped, while
     * isActive and isFalsePositive always appear. Example: an instance with only id set prints an
     * id entry, then isActive and isFalsePositive entries each formatted from false.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(this.id));
        }
        if (this.uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(this.uuid));
        }
        if (this.uniqueKey != null) {
            joiner.add("uniqueKey: " + GraphQLRequestSerializer.getEntry(this.uniqueKey));
        }
        if (this.groupingKey != null) {
            joiner.add("groupingKey: " + GraphQLRequestSerializer.getEntry(this.groupingKey));
        }
        if (this.warehouseUuid != null) {
            joiner.add("warehouseUuid: " + GraphQLRequestSerializer.getEntry(this.warehouseUuid));
        }
        if (this.table != null) {
            joiner.add("table: " + GraphQLRequestSerializer.getEntry(this.table));
        }
        if (this.ruleUuid != null) {
            joiner.add("ruleUuid: " + GraphQLRequestSerializer.getEntry(this.ruleUuid));
        }
        if (this.anomalyId != null) {
            joiner.add("anomalyId: " + GraphQLRequestSerializer.getEntry(this.anomalyId));
        }
        if (this.detectedOn != null) {
            joiner.add("detectedOn: " + GraphQLRequestSerializer.getEntry(this.detectedOn));
        }
        if (this.startTime != null) {
            joiner.add("startTime: " + GraphQLRequestSerializer.getEntry(this.startTime));
        }
        if (this.endTime != null) {
            joiner.add("endTime: " + GraphQLRequestSerializer.getEntry(this.endTime));
        }
        joiner.add("isActive: " + GraphQLRequestSerializer.getEntry(this.isActive));
        joiner.add("isFalsePositive: " + GraphQLRequestSerializer.getEntry(this.isFalsePositive));
        if (this.reason != null) {
            joiner.add("reason: " + GraphQLRequestSerializer.getEntry(this.reason));
        }
        if (this.data != null) {
            joiner.add("data: " + GraphQLRequestSerializer.getEntry(this.data));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder starts with every reference null and both flags false, and each setter returns this
     * for chaining. build() may be called more than once, and each call creates a new TableAnomaly
     * that shares the same table and other referenced objects.
     */
    public static class Builder {
        private String id;
        private String uuid;
        private String uniqueKey;
        private String groupingKey;
        private String warehouseUuid;
        private WarehouseTable table;
        private String ruleUuid;
        private String anomalyId;
        private String detectedOn;
        private String startTime;
        private String endTime;
        private boolean isActive;
        private boolean isFalsePositive;
        private TableAnomalyModelReason reason;
        private String data;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setUniqueKey(String uniqueKey) {
            this.uniqueKey = uniqueKey;
            return this;
        }

        public Builder setGroupingKey(String groupingKey) {
            this.groupingKey = groupingKey;
            return this;
        }

        public Builder setWarehouseUuid(String warehouseUuid) {
            this.warehouseUuid = warehouseUuid;
            return this;
        }

        public Builder setTable(WarehouseTable table) {
            this.table = table;
            return this;
        }

        public Builder setRuleUuid(String ruleUuid) {
            this.ruleUuid = ruleUuid;
            return this;
        }

        public Builder setAnomalyId(String anomalyId) {
            this.anomalyId = anomalyId;
            return this;
        }

        public Builder setDetectedOn(String detectedOn) {
            this.detectedOn = detectedOn;
            return this;
        }

        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder setIsActive(boolean isActive) {
            this.isActive = isActive;
            return this;
        }

        public Builder setIsFalsePositive(boolean isFalsePositive) {
            this.isFalsePositive = isFalsePositive;
            return this;
        }

        public Builder setReason(TableAnomalyModelReason reason) {
            this.reason = reason;
            return this;
        }

        public Builder setData(String data) {
            this.data = data;
            return this;
        }

        /**
         * Passes the fields in the constructor's parameter order, so adding a field means updating
         * the Builder fields, this call and the constructor together.
         */
        public TableAnomaly build() {
            return new TableAnomaly(id, uuid, uniqueKey, groupingKey, warehouseUuid, table, ruleUuid, anomalyId, detectedOn, startTime, endTime, isActive, isFalsePositive, reason, data);
        }
    }

}
