/*
 * Builds the field selection for the audit log response: each method appends one field, optionally
 * aliased, to the inherited fields list and returns this for chaining. records and pageInfo wrap
 * nested projections, and all$ selects every field, descending into both nested types with a depth
 * budget tracked per field path.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class GetAccountAuditLogsResponseResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per nested field path, how many times all$ has descended into it on this instance;
     * missing keys read as zero.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public GetAccountAuditLogsResponseResponseProjection all$() {
        return all$(3);
    }

    public GetAccountAuditLogsResponseResponseProjection all$(int maxDepth) {
        // Descends only while this path's count is at most maxDepth; with maxDepth 3, calls one to
        // four on one instance see counts 0 to 3 and descend, while a fifth finds 4 and skips
        // records.
        if (projectionDepthOnFields.getOrDefault("GetAccountAuditLogsResponseResponseProjection.AccountAuditLogResponseProjection.records", 0) <= maxDepth) {
            projectionDepthOnFields.put("GetAccountAuditLogsResponseResponseProjection.AccountAuditLogResponseProjection.records", projectionDepthOnFields.getOrDefault("GetAccountAuditLogsResponseResponseProjection.AccountAuditLogResponseProjection.records", 0) + 1);
            // The count is raised before it is read back, so the child budget is maxDepth minus
            // the new count: a first all$(3) passes 2 to the record projection, a second call on
            // the same instance passes 1.
            records(new AccountAuditLogResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("GetAccountAuditLogsResponseResponseProjection.AccountAuditLogResponseProjection.records", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("GetAccountAuditLogsResponseResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("GetAccountAuditLogsResponseResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("GetAccountAuditLogsResponseResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("GetAccountAuditLogsResponseResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // __typename is added even when both nested fields were skipped.
        typename();
        return this;
    }

    public GetAccountAuditLogsResponseResponseProjection records(AccountAuditLogResponseProjection subProjection) {
        return records(null, subProjection);
    }

    public GetAccountAuditLogsResponseResponseProjection records(String alias, AccountAuditLogResponseProjection subProjection) {
        // Attaches the nested projection as the sub-selection of records.
        GraphQLResponseField field = new GraphQLResponseField("records").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    public GetAccountAuditLogsResponseResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public GetAccountAuditLogsResponseResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    public GetAccountAuditLogsResponseResponseProjection typename() {
        return typename(null);
    }

    public GetAccountAuditLogsResponseResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}
