/*
 * Declares the contract for listing WhereConditionSegments for a monitorUuid, warehouseUuid and
 * fullTableId, all three marked not-null, with nullable start and end time strings. The matching
 * request class stores these as plain strings.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetSegmentedWhereConditionLabelsQueryResolver {
    public java.util.List<WhereConditionSegments> getSegmentedWhereConditionLabels(
            @javax.validation.constraints.NotNull java.lang.String monitorUuid,
            @javax.validation.constraints.NotNull java.lang.String warehouseUuid,
            @javax.validation.constraints.NotNull java.lang.String fullTableId,
            java.lang.String startTime,
            java.lang.String endTime
    ) throws Exception;
}
