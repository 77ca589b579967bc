/*
 * Carries the startTime, endTime and eliminateGaps arguments of the totalRowCounts field and turns
 * them into GraphQL argument text. Values can be set all at once through the constructor or one by
 * one through setters that return this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

public class WarehouseTableTotalRowCountsParametrizedInput implements GraphQLParametrizedInput {

    private String startTime;
    private String endTime;
    private Boolean eliminateGaps;

    public WarehouseTableTotalRowCountsParametrizedInput() {
    }

    public WarehouseTableTotalRowCountsParametrizedInput(String startTime, String endTime, Boolean eliminateGaps) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.eliminateGaps = eliminateGaps;
    }

    public WarehouseTableTotalRowCountsParametrizedInput startTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public WarehouseTableTotalRowCountsParametrizedInput endTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public WarehouseTableTotalRowCountsParametrizedInput eliminateGaps(Boolean eliminateGaps) {
        this.eliminateGaps = eliminateGaps;
        return this;
    }

    @Override
    public String toString() {
        // A field left null is omitted rather than sent as null. Setting startTime and endTime
        // gives "(startTime: …, endTime: …)", and setting nothing gives "()". Each value is
        // rendered by GraphQLRequestSerializer.getEntry, which handles quoting.
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        {
            if (startTime != null) {
                joiner.add("startTime: " + GraphQLRequestSerializer.getEntry(startTime));
            }
        }
        {
            if (endTime != null) {
                joiner.add("endTime: " + GraphQLRequestSerializer.getEntry(endTime));
            }
        }
        {
            if (eliminateGaps != null) {
                joiner.add("eliminateGaps: " + GraphQLRequestSerializer.getEntry(eliminateGaps));
            }
        }
        return joiner.toString();
    }

}
