/*
 * Collects up to twenty optional arguments and renders them, through toString, as the
 * parenthesised argument list that GraphQLParametrizedInput supplies to a GraphQL request. Callers
 * fill it either through the all-argument constructor or through the chained setters, then read
 * toString. Each argument is a nullable reference. Only the non-null ones reach the output, always
 * in the fixed order the fields are declared.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.List;
import java.util.StringJoiner;

public class WarehouseTableAnomaliesParametrizedInput implements GraphQLParametrizedInput {

    /**
     * Every argument uses a nullable wrapper or reference, where null means "not set" and the
     * argument is left out of the rendered text; values such as Boolean.FALSE or 0 are still sent.
     */
    private List<String> reasons;

    private Integer offset;

    private String before;

    private String after;

    private Integer first;

    private Integer last;

    private String uuid;

    private String uniqueKey;

    private String groupingKey;

    private String warehouseUuid;

    private String table;

    private String ruleUuid;

    private String anomalyId;

    private String detectedOn;

    private String startTime;

    private String endTime;

    private Boolean isActive;

    private Boolean isFalsePositive;

    private String reason;

    private String orderBy;

    /**
     * Leaves all twenty arguments null, so toString yields just "()" until some are set.
     */
    public WarehouseTableAnomaliesParametrizedInput() {
    }

    /**
     * Positional, taking the arguments in field order. Many of them share the type String, so
     * swapping two compiles but sends values under the wrong names. The list is stored as the
     * caller's own reference, so changing it later changes what toString renders.
     */
    public WarehouseTableAnomaliesParametrizedInput(List<String> reasons, Integer offset, String before, String after, Integer first, Integer last, String uuid, String uniqueKey, String groupingKey, String warehouseUuid, String table, String ruleUuid, String anomalyId, String detectedOn, String startTime, String endTime, Boolean isActive, Boolean isFalsePositive, String reason, String orderBy) {
        this.reasons = reasons;
        this.offset = offset;
        this.before = before;
        this.after = after;
        this.first = first;
        this.last = last;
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
        this.orderBy = orderBy;
    }

    /**
     * Each setter overwrites one argument and returns this so calls chain; passing null unsets the
     * argument again. The last call wins, for example offset(5).offset(10) renders offset: 10.
     */
    public WarehouseTableAnomaliesParametrizedInput reasons(List<String> reasons) {
        this.reasons = reasons;
        return this;
    }

    public WarehouseTableAnomaliesParametrizedInput offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public WarehouseTableAnomaliesParametrizedInput before(String before) {
        this.before = before;
        return this;
    }

    public WarehouseTableAnomaliesParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public WarehouseTableAnomaliesParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public WarehouseTableAnomaliesParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    public WarehouseTableAnomaliesParametrizedInput uuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public WarehouseTableAnomaliesParametrizedInput uniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }

    public WarehouseTableAnomaliesParametrizedInput groupingKey(String groupingKey) {
        this.groupingKey = groupingKey;
        return this;
    }

    public WarehouseTableAnomaliesParametrizedInput warehouseUuid(String warehouseUuid) {
        this.warehouseUuid = warehouseUuid;
        return this;
    }

    public WarehouseTableAnomaliesParametrizedInput table(String table) {
        this.table = table;
        return this;
    }

    public WarehouseTableAnomaliesParametrizedInput ruleUuid(String ruleUuid) {
        this.ruleUuid = ruleUuid;
        return this;
    }

    public WarehouseTableAnomaliesParametrizedInput anomalyId(String anomalyId) {
        this.anomalyId = anomalyId;
        return this;
    }

    public WarehouseTableAnomaliesParametrizedInput detectedOn(String detectedOn) {
        this.detectedOn = detectedOn;
        return this;
    }

    public WarehouseTableAnomaliesParametrizedInput startTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public WarehouseTableAnomaliesParametrizedInput endTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public WarehouseTableAnomaliesParametrizedInput isActive(Boolean isActive) {
        this.isActive = isActive;
        return this;
    }

    public WarehouseTableAnomaliesParametrizedInput isFalsePositive(Boolean isFalsePositive) {
        this.isFalsePositive = isFalsePositive;
        return this;
    }

    public WarehouseTableAnomaliesParametrizedInput reason(String reason) {
        this.reason = reason;
        return this;
    }

    public WarehouseTableAnomaliesParametrizedInput orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    /**
     * Builds the argument list by checking the twenty fields in declaration order and joining each
     * non-null one as "name: value", with getEntry producing the value's GraphQL literal form. The
     * output order never depends on the order in which setters were called.
     */
    @Override
    public String toString() {
        // The "(" and ")" wrapper is present even when nothing is added. With offset 0 and first
        // 50 set and all else null, the result is (offset: 0, first: 50); with nothing set, it is
        // ().
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        // The list-valued reasons is rendered separately from the single reason further down; both
        // can be set at once and both are then emitted.
        if (reasons != null) {
            joiner.add("reasons: " + GraphQLRequestSerializer.getEntry(reasons));
        }
        if (offset != null) {
            joiner.add("offset: " + GraphQLRequestSerializer.getEntry(offset));
        }
        if (before != null) {
            joiner.add("before: " + GraphQLRequestSerializer.getEntry(before));
        }
        if (after != null) {
            joiner.add("after: " + GraphQLRequestSerializer.getEntry(after));
        }
        if (first != null) {
            joiner.add("first: " + GraphQLRequestSerializer.getEntry(first));
        }
        if (last != null) {
            joiner.add("last: " + GraphQLRequestSerializer.getEntry(last));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (uniqueKey != null) {
            joiner.add("uniqueKey: " + GraphQLRequestSerializer.getEntry(uniqueKey));
        }
        if (groupingKey != null) {
            joiner.add("groupingKey: " + GraphQLRequestSerializer.getEntry(groupingKey));
        }
        if (warehouseUuid != null) {
            joiner.add("warehouseUuid: " + GraphQLRequestSerializer.getEntry(warehouseUuid));
        }
        if (table != null) {
            joiner.add("table: " + GraphQLRequestSerializer.getEntry(table));
        }
        if (ruleUuid != null) {
            joiner.add("ruleUuid: " + GraphQLRequestSerializer.getEntry(ruleUuid));
        }
        if (anomalyId != null) {
            joiner.add("anomalyId: " + GraphQLRequestSerializer.getEntry(anomalyId));
        }
        if (detectedOn != null) {
            joiner.add("detectedOn: " + GraphQLRequestSerializer.getEntry(detectedOn));
        }
        if (startTime != null) {
            joiner.add("startTime: " + GraphQLRequestSerializer.getEntry(startTime));
        }
        if (endTime != null) {
            joiner.add("endTime: " + GraphQLRequestSerializer.getEntry(endTime));
        }
        // Booleans are tested for null, not for truth, so isActive(false) still emits isActive:
        // false.
        if (isActive != null) {
            joiner.add("isActive: " + GraphQLRequestSerializer.getEntry(isActive));
        }
        if (isFalsePositive != null) {
            joiner.add("isFalsePositive: " + GraphQLRequestSerializer.getEntry(isFalsePositive));
        }
        if (reason != null) {
            joiner.add("reason: " + GraphQLRequestSerializer.getEntry(reason));
        }
        if (orderBy != null) {
            joiner.add("orderBy: " + GraphQLRequestSerializer.getEntry(orderBy));
        }
        // The text is rebuilt on every call, so it reflects the current field values, including
        // later changes made to the reasons list.
        return joiner.toString();
    }
}
