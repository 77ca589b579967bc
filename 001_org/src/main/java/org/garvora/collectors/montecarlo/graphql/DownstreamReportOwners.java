/*
 * Carries one page of owner ids with the paging values returned alongside it: hasNextPage, limit
 * and offset. The class only stores and returns these values. It does not work out a next offset
 * or compare the list size with limit. Values come in by setters, the four-argument constructor or
 * the Builder, and toString lists the non-null ones.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class DownstreamReportOwners implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The list is kept by reference as passed, so later changes the caller makes to that list show
     * up in getOwnerIds and toString.
     */
    private List<String> ownerIds;
    /**
     * Boxed types let each paging value be absent; a null one is skipped by toString and a null
     * hasNextPage throws NullPointerException if unboxed to boolean.
     */
    private Boolean hasNextPage;
    private Integer limit;
    private Integer offset;

    public DownstreamReportOwners() {
    }

    public DownstreamReportOwners(List<String> ownerIds, Boolean hasNextPage, Integer limit, Integer offset) {
        this.ownerIds = ownerIds;
        this.hasNextPage = hasNextPage;
        this.limit = limit;
        this.offset = offset;
    }

    public List<String> getOwnerIds() {
        return ownerIds;
    }

    public void setOwnerIds(List<String> ownerIds) {
        this.ownerIds = ownerIds;
    }

    public Boolean getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    @Override
    public String toString() {
        // Entries follow declaration order, not the order values were set; with ownerIds and
        // offset 20 set and the rest null, the text is the ownerIds entry, then ", offset: 20",
        // between "{ " and " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (ownerIds != null) {
            joiner.add("ownerIds: " + GraphQLRequestSerializer.getEntry(ownerIds));
        }
        if (hasNextPage != null) {
            joiner.add("hasNextPage: " + GraphQLRequestSerializer.getEntry(hasNextPage));
        }
        if (limit != null) {
            joiner.add("limit: " + GraphQLRequestSerializer.getEntry(limit));
        }
        if (offset != null) {
            joiner.add("offset: " + GraphQLRequestSerializer.getEntry(offset));
        }
        return joiner.toString();
    }

    public static DownstreamReportOwners.Builder builder() {
        return new DownstreamReportOwners.Builder();
    }

    public static class Builder {

        private List<String> ownerIds;
        private Boolean hasNextPage;
        private Integer limit;
        private Integer offset;

        public Builder() {
        }

        public Builder setOwnerIds(List<String> ownerIds) {
            this.ownerIds = ownerIds;
            return this;
        }

        public Builder setHasNextPage(Boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }

        /**
         * build passes ownerIds, hasNextPage, limit, offset in the constructor's order; limit and
         * offset are both Integer, so swapping them in either place would still compile.
         */
        public DownstreamReportOwners build() {
            return new DownstreamReportOwners(ownerIds, hasNextPage, limit, offset);
        }

    }
}
