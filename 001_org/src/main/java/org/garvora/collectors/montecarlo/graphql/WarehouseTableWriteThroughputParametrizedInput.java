/*
 * Collects the startTime, endTime and granularity arguments of the writeThroughput field and
 * renders them in parentheses as GraphQL argument text. Setters return this so they can be chained
 * after the no-argument constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class WarehouseTableWriteThroughputParametrizedInput implements GraphQLParametrizedInput {

    
    @NotNull
    private String startTime;

    private String endTime;
    private String granularity;

    public WarehouseTableWriteThroughputParametrizedInput() {
    }

    public WarehouseTableWriteThroughputParametrizedInput(String startTime, String endTime, String granularity) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.granularity = granularity;
    }

    public WarehouseTableWriteThroughputParametrizedInput startTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public WarehouseTableWriteThroughputParametrizedInput endTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public WarehouseTableWriteThroughputParametrizedInput granularity(String granularity) {
        this.granularity = granularity;
        return this;
    }

    @Override
    public String toString() {
        // Fields are emitted in declaration order, and null ones are skipped. With only
        // granularity set, the output is "(granularity: …)", and with nothing set it is "()".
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
            if (granularity != null) {
                joiner.add("granularity: " + GraphQLRequestSerializer.getEntry(granularity));
            }
        }
        return joiner.toString();
    }

}
