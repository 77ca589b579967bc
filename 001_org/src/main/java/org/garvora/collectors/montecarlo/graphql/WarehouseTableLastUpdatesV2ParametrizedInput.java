/*
 * Holds the optional startTime and endTime arguments of a table's V2 last-updates field and
 * renders them as a GraphQL argument list from toString. Both are unchecked strings, set by the
 * constructor or the chainable setters.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class WarehouseTableLastUpdatesV2ParametrizedInput implements GraphQLParametrizedInput {

    /**
     * Null until set; a null value is dropped rather than written as a null argument.
     */
    private java.lang.String startTime;
    private java.lang.String endTime;

    public WarehouseTableLastUpdatesV2ParametrizedInput() {
    }

    public WarehouseTableLastUpdatesV2ParametrizedInput(java.lang.String startTime, java.lang.String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public WarehouseTableLastUpdatesV2ParametrizedInput startTime(java.lang.String startTime) {
        this.startTime = startTime;
        return this;
    }

    public WarehouseTableLastUpdatesV2ParametrizedInput endTime(java.lang.String endTime) {
        this.endTime = endTime;
        return this;
    }

    @Override
    public String toString() {
        // startTime is always written before endTime; both set gives "(startTime: S, endTime: E)",
        // neither gives "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (startTime != null) {
            joiner.add("startTime: " + getEntry(startTime));
        }
        if (endTime != null) {
            joiner.add("endTime: " + getEntry(endTime));
        }
        return joiner.toString();
    }

}
