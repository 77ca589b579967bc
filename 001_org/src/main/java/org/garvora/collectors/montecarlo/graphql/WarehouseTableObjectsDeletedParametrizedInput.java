/*
 * Holds the arguments for the objectsDeleted field. Only startTime is marked @NotNull, while
 * endTime and granularity are optional. Setters return this for chaining, and toString emits each
 * non-null argument in a fixed order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Parametrized input for the objectsDeleted field of type {@code WarehouseTable}
 */
public class WarehouseTableObjectsDeletedParametrizedInput implements GraphQLParametrizedInput {
    
	@NotNull
	private String startTime;
	/**
	 * Optional; when null it is left out of the rendered list.
	 */
	private String endTime;

	private String granularity;

    public WarehouseTableObjectsDeletedParametrizedInput() {}

    public WarehouseTableObjectsDeletedParametrizedInput(String startTime, String endTime, String granularity) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.granularity = granularity;
    }

    public WarehouseTableObjectsDeletedParametrizedInput startTime(String startTime) {
        this.startTime = startTime;
        return this;
    }
    public WarehouseTableObjectsDeletedParametrizedInput endTime(String endTime) {
        this.endTime = endTime;
        return this;
    }
    public WarehouseTableObjectsDeletedParametrizedInput granularity(String granularity) {
        this.granularity = granularity;
        return this;
    }

    @Override
    public String toString() {
        // Unset arguments are skipped rather than rendered as null, so an input with only
        // startTime gives (startTime: …). With nothing set the result is ().
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        
        if(startTime != null) {
            joiner.add("startTime: " + GraphQLRequestSerializer.getEntry(startTime));
        }
        if(endTime != null) {
            joiner.add("endTime: " + GraphQLRequestSerializer.getEntry(endTime));
        }
        if(granularity != null) {
            joiner.add("granularity: " + GraphQLRequestSerializer.getEntry(granularity));
        }
        return joiner.toString();
    }

}
