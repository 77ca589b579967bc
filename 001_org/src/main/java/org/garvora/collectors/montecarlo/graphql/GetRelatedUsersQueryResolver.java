/*
 * Declares the contract for listing RelatedUserCount entries for a tableId marked not-null. The
 * start time, end time and segment where-condition strings are nullable.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetRelatedUsersQueryResolver {
    public java.util.List<RelatedUserCount> getRelatedUsers(
            @javax.validation.constraints.NotNull java.lang.String tableId,
            java.lang.String startTime,
            java.lang.String endTime,
            java.lang.String segmentWhereCondition
    ) throws Exception;
}
