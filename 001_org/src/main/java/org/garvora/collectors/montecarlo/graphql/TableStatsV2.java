/*
 * Returns table statistics as a flat list of TableStat together with a total count and a PageInfo,
 * unlike the edge-based TableStatsConnection. It is filled through setters or the nested Builder,
 * and toString prints the three fields in declaration order, skipping any that are null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class TableStatsV2 implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<TableStat> tableStats;
    /**
     * A boxed Integer, so an absent count stays null instead of reading as 0. toString leaves out
     * a null count but prints a count of 0.
     */
    private Integer totalCount;
    @NotNull
    private PageInfo pageInfo;

    public TableStatsV2() {
    }

    public TableStatsV2(List<TableStat> tableStats, Integer totalCount, PageInfo pageInfo) {
        this.tableStats = tableStats;
        // Nothing here checks totalCount against the size of tableStats, so the two can disagree.
        this.totalCount = totalCount;
        this.pageInfo = pageInfo;
    }

    public List<TableStat> getTableStats() {
        return tableStats;
    }

    public void setTableStats(List<TableStat> tableStats) {
        this.tableStats = tableStats;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (tableStats != null) {
            joiner.add("tableStats: " + GraphQLRequestSerializer.getEntry(tableStats));
        }
        if (totalCount != null) {
            // Runs only when the count is non-null, so a count of 0 is still shown.
            joiner.add("totalCount: " + GraphQLRequestSerializer.getEntry(totalCount));
        }
        if (pageInfo != null) {
            joiner.add("pageInfo: " + GraphQLRequestSerializer.getEntry(pageInfo));
        }
        return joiner.toString();
    }

    public static TableStatsV2.Builder builder() {
        return new TableStatsV2.Builder();
    }

    public static class Builder {

        private List<TableStat> tableStats;
        private Integer totalCount;
        private PageInfo pageInfo;

        public Builder() {
        }

        public Builder setTableStats(List<TableStat> tableStats) {
            this.tableStats = tableStats;
            return this;
        }

        public Builder setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
            return this;
        }

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        /**
         * Build does not enforce pageInfo, so an unset value stays null.
         */
        public TableStatsV2 build() {
            return new TableStatsV2(tableStats, totalCount, pageInfo);
        }

    }
}
