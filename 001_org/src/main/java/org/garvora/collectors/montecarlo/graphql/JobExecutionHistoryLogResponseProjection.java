/*
 * Builds the selection set for a job execution history log in a GraphQL query. Each selection
 * method appends one GraphQLResponseField to the inherited fields list and returns this, so calls
 * chain and their order is the order of selection. all$ selects the scalar fields, then nests a
 * JobExecutionExceptionResponseProjection under exceptionsDetail with a smaller depth budget, then
 * adds __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class JobExecutionHistoryLogResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested-field key, how many times all$ on this instance has already descended
     * into that field; a fresh projection starts every key at 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public JobExecutionHistoryLogResponseProjection all$() {
        return all$(3);
    }

    public JobExecutionHistoryLogResponseProjection all$(int maxDepth) {
        jobExecutionUuid();
        startTime();
        status();
        endTime();
        exceptions();
        // Descends only while the stored count is within maxDepth: a fresh instance with maxDepth
        // 3 sees 0, stores 1 and passes 3 - 1 = 2 down, while a negative maxDepth fails the test
        // and leaves exceptionsDetail out; a second all$(3) on the same instance stores 2 and
        // passes 1.
        if (projectionDepthOnFields.getOrDefault("JobExecutionHistoryLogResponseProjection.JobExecutionExceptionResponseProjection.exceptionsDetail", 0) <= maxDepth) {
            projectionDepthOnFields.put("JobExecutionHistoryLogResponseProjection.JobExecutionExceptionResponseProjection.exceptionsDetail", projectionDepthOnFields.getOrDefault("JobExecutionHistoryLogResponseProjection.JobExecutionExceptionResponseProjection.exceptionsDetail", 0) + 1);
            // The count is read after the increment, so the child budget is always at least one
            // below maxDepth.
            exceptionsDetail(new JobExecutionExceptionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("JobExecutionHistoryLogResponseProjection.JobExecutionExceptionResponseProjection.exceptionsDetail", 0)));
        }
        typename();
        return this;
    }

    public JobExecutionHistoryLogResponseProjection jobExecutionUuid() {
        return jobExecutionUuid(null);
    }

    /**
     * The no-argument forms pass a null alias here; every call appends a new entry, so selecting a
     * field twice adds it twice.
     */
    public JobExecutionHistoryLogResponseProjection jobExecutionUuid(String alias) {
        fields.add(new GraphQLResponseField("jobExecutionUuid").alias(alias));
        return this;
    }

    public JobExecutionHistoryLogResponseProjection startTime() {
        return startTime(null);
    }

    public JobExecutionHistoryLogResponseProjection startTime(String alias) {
        fields.add(new GraphQLResponseField("startTime").alias(alias));
        return this;
    }

    public JobExecutionHistoryLogResponseProjection status() {
        return status(null);
    }

    public JobExecutionHistoryLogResponseProjection status(String alias) {
        fields.add(new GraphQLResponseField("status").alias(alias));
        return this;
    }

    public JobExecutionHistoryLogResponseProjection endTime() {
        return endTime(null);
    }

    public JobExecutionHistoryLogResponseProjection endTime(String alias) {
        fields.add(new GraphQLResponseField("endTime").alias(alias));
        return this;
    }

    public JobExecutionHistoryLogResponseProjection exceptions() {
        return exceptions(null);
    }

    public JobExecutionHistoryLogResponseProjection exceptions(String alias) {
        fields.add(new GraphQLResponseField("exceptions").alias(alias));
        return this;
    }

    /**
     * exceptionsDetail is an object field and needs a sub-projection naming its inner fields.
     */
    public JobExecutionHistoryLogResponseProjection exceptionsDetail(JobExecutionExceptionResponseProjection subProjection) {
        return exceptionsDetail(null, subProjection);
    }

    public JobExecutionHistoryLogResponseProjection exceptionsDetail(String alias, JobExecutionExceptionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("exceptionsDetail").alias(alias).projection(subProjection));
        return this;
    }

    public JobExecutionHistoryLogResponseProjection typename() {
        return typename(null);
    }

    public JobExecutionHistoryLogResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
