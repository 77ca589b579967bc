/*
 * Groups two usage measurements for a table, a freshness cycle and read/write statistics, each
 * held as its own nested object. It is a mutable bean with setters, a fluent Builder, and a
 * toString that prints whichever nested objects are set, formatted through
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TableUsageStatsData implements Serializable {

    private static final long serialVersionUID = 1L;

    private FreshnessCycleData freshnessCycle;
    private ReadWriteStatsData readWriteStats;

    public TableUsageStatsData() {
    }

    /**
     * Stores the two references as given; either one may be null.
     */
    public TableUsageStatsData(FreshnessCycleData freshnessCycle, ReadWriteStatsData readWriteStats) {
        this.freshnessCycle = freshnessCycle;
        this.readWriteStats = readWriteStats;
    }

	public FreshnessCycleData getFreshnessCycle() {
        return freshnessCycle;
    }
    public void setFreshnessCycle(FreshnessCycleData freshnessCycle) {
        this.freshnessCycle = freshnessCycle;
    }

	public ReadWriteStatsData getReadWriteStats() {
        return readWriteStats;
    }
    public void setReadWriteStats(ReadWriteStatsData readWriteStats) {
        this.readWriteStats = readWriteStats;
    }

    @Override
    public String toString() {
        // With only readWriteStats set, the result holds just that entry; with neither set it is
        // "{  }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (freshnessCycle != null) {
            sj.add("freshnessCycle: " + GraphQLRequestSerializer.getEntry(freshnessCycle));
        }
        if (readWriteStats != null) {
            sj.add("readWriteStats: " + GraphQLRequestSerializer.getEntry(readWriteStats));
        }
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both nested objects start null, so calling build with no setters gives an instance whose
     * toString is "{  }".
     */
    public static class Builder {

        private FreshnessCycleData freshnessCycle;
        private ReadWriteStatsData readWriteStats;

        public Builder() {
        }

        public Builder setFreshnessCycle(FreshnessCycleData freshnessCycle) {
            this.freshnessCycle = freshnessCycle;
            return this;
        }

        public Builder setReadWriteStats(ReadWriteStatsData readWriteStats) {
            this.readWriteStats = readWriteStats;
            return this;
        }

        public TableUsageStatsData build() {
            return new TableUsageStatsData(freshnessCycle, readWriteStats);
        }
    }
}
