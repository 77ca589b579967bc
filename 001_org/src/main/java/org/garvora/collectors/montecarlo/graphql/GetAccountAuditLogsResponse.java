/*
 * Carries one page of account audit log records together with the PageInfo describing that page,
 * as a serializable value. It is filled by setters, the two-argument constructor or the Builder,
 * and toString lists only the fields that are non-null, with records first.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class GetAccountAuditLogsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<AccountAuditLog> records;
    @NotNull
    private PageInfo pageInfo;

    public GetAccountAuditLogsResponse() {
    }

    /**
     * The list reference is stored directly, not copied, so later changes to the caller's list
     * show up in this object.
     */
    public GetAccountAuditLogsResponse(List<AccountAuditLog> records, PageInfo pageInfo) {
        this.records = records;
        this.pageInfo = pageInfo;
    }

    public List<AccountAuditLog> getRecords() {
        return records;
    }

    public void setRecords(List<AccountAuditLog> records) {
        this.records = records;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @Override
    public String toString() {
        // With records null and pageInfo set, the output is "{ pageInfo: ... }"; with both
        // present, records is printed before pageInfo.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (records != null) {
            joiner.add("records: " + GraphQLRequestSerializer.getEntry(records));
        }
        if (pageInfo != null) {
            joiner.add("pageInfo: " + GraphQLRequestSerializer.getEntry(pageInfo));
        }
        return joiner.toString();
    }

    public static GetAccountAuditLogsResponse.Builder builder() {
        return new GetAccountAuditLogsResponse.Builder();
    }

    public static class Builder {

        private List<AccountAuditLog> records;
        private PageInfo pageInfo;

        public Builder() {
        }

        public Builder setRecords(List<AccountAuditLog> records) {
            this.records = records;
            return this;
        }

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public GetAccountAuditLogsResponse build() {
            return new GetAccountAuditLogsResponse(records, pageInfo);
        }

    }
}
