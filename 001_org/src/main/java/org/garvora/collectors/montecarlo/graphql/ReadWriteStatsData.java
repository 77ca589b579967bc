/*
 * Holds two optional percentile values, one for table reads and one for table writes. They can be
 * set through the two-argument constructor, the setters or the nested Builder. toString renders
 * only the non-null fields in a brace-wrapped "name: value" form, and each value is formatted by
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ReadWriteStatsData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Either value may be null, and a null value is left out of toString.
     */
    private Double tableReadPercentile;
    private Double tableWritePercentile;

    public ReadWriteStatsData() {
    }

    public ReadWriteStatsData(Double tableReadPercentile, Double tableWritePercentile) {
        this.tableReadPercentile = tableReadPercentile;
        this.tableWritePercentile = tableWritePercentile;
    }

    public Double getTableReadPercentile() {
        return tableReadPercentile;
    }

    public void setTableReadPercentile(Double tableReadPercentile) {
        this.tableReadPercentile = tableReadPercentile;
    }

    public Double getTableWritePercentile() {
        return tableWritePercentile;
    }

    public void setTableWritePercentile(Double tableWritePercentile) {
        this.tableWritePercentile = tableWritePercentile;
    }

    @Override
    public String toString() {
        // With the read value set and the write value null, the result is "{ tableReadPercentile:
        // " followed by the serialized value and " }". With both null it is "{  }", which is just
        // the prefix and the suffix.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (tableReadPercentile != null) {
            joiner.add("tableReadPercentile: " + GraphQLRequestSerializer.getEntry(tableReadPercentile));
        }
        if (tableWritePercentile != null) {
            joiner.add("tableWritePercentile: " + GraphQLRequestSerializer.getEntry(tableWritePercentile));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both fields start as null. build passes the current values to a new ReadWriteStatsData, so
     * one builder can produce several instances.
     */
    public static class Builder {
        private Double tableReadPercentile;
        private Double tableWritePercentile;

        public Builder setTableReadPercentile(Double tableReadPercentile) {
            this.tableReadPercentile = tableReadPercentile;
            return this;
        }

        public Builder setTableWritePercentile(Double tableWritePercentile) {
            this.tableWritePercentile = tableWritePercentile;
            return this;
        }

        public ReadWriteStatsData build() {
            return new ReadWriteStatsData(tableReadPercentile, tableWritePercentile);
        }
    }

}
