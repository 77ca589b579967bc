/*
 * Holds one page of DownstreamReport objects with the paging values that came with it: limit,
 * offset and hasNextPage. It is a plain holder filled by setters, the four-argument constructor or
 * the Builder, and it does no paging arithmetic itself. toString renders each non-null field, with
 * the list's elements formatted by the serializer's getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class DownstreamReports implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stored by reference and not copied, so the caller and this object see the same list; a null
     * list is simply omitted from toString.
     */
    private List<DownstreamReport> downstreamReports;
    private Integer limit;
    private Integer offset;
    /**
     * Null means the value was not given; unboxing a null hasNextPage into a boolean throws
     * NullPointerException.
     */
    private Boolean hasNextPage;

    public DownstreamReports() {
    }

    /**
     * Here limit and offset come before hasNextPage, unlike the order in DownstreamReportOwners.
     * Both are Integer, so a swapped pair of arguments compiles without complaint.
     */
    public DownstreamReports(List<DownstreamReport> downstreamReports, Integer limit, Integer offset, Boolean hasNextPage) {
        this.downstreamReports = downstreamReports;
        this.limit = limit;
        this.offset = offset;
        this.hasNextPage = hasNextPage;
    }

    public List<DownstreamReport> getDownstreamReports() {
        return downstreamReports;
    }

    public void setDownstreamReports(List<DownstreamReport> downstreamReports) {
        this.downstreamReports = downstreamReports;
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

    public Boolean getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    @Override
    public String toString() {
        // Order of entries is fixed as downstreamReports, limit, offset, hasNextPage; with limit
        // 50 and hasNextPage true only, the output is "{ limit: 50, hasNextPage: true }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (downstreamReports != null) {
            joiner.add("downstreamReports: " + GraphQLRequestSerializer.getEntry(downstreamReports));
        }
        if (limit != null) {
            joiner.add("limit: " + GraphQLRequestSerializer.getEntry(limit));
        }
        if (offset != null) {
            joiner.add("offset: " + GraphQLRequestSerializer.getEntry(offset));
        }
        if (hasNextPage != null) {
            joiner.add("hasNextPage: " + GraphQLRequestSerializer.getEntry(hasNextPage));
        }
        return joiner.toString();
    }

    public static DownstreamReports.Builder builder() {
        return new DownstreamReports.Builder();
    }

    public static class Builder {

        private List<DownstreamReport> downstreamReports;
        private Integer limit;
        private Integer offset;
        private Boolean hasNextPage;

        public Builder() {
        }

        public Builder setDownstreamReports(List<DownstreamReport> downstreamReports) {
            this.downstreamReports = downstreamReports;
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

        public Builder setHasNextPage(Boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
            return this;
        }

        /**
         * Creates a fresh instance from whatever the builder holds at that moment; fields never
         * set stay null.
         */
        public DownstreamReports build() {
            return new DownstreamReports(downstreamReports, limit, offset, hasNextPage);
        }

    }
}
