/*
 * Holds the four arguments for the maintenanceWindows field and renders them as a GraphQL argument
 * list. Values arrive through the constructor or through chained setters that each return this.
 * toString then emits each non-null argument in a fixed order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Parametrized input for the maintenanceWindows field of type {@code WarehouseTable}
 */
public class WarehouseTableMaintenanceWindowsParametrizedInput implements GraphQLParametrizedInput {
    
	@NotNull
	private String startTime;
	@NotNull
	private String endTime;

	@NotNull
	private String mcon;

	@NotNull
	private DataMaintenanceMetric metricType;

    /**
     * Leaves every argument null, so toString yields () until setters are called.
     */
    public WarehouseTableMaintenanceWindowsParametrizedInput() {}

    public WarehouseTableMaintenanceWindowsParametrizedInput(String startTime, String endTime, String mcon, DataMaintenanceMetric metricType) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.mcon = mcon;
        this.metricType = metricType;
    }

    public WarehouseTableMaintenanceWindowsParametrizedInput startTime(String startTime) {
        this.startTime = startTime;
        return this;
    }
    public WarehouseTableMaintenanceWindowsParametrizedInput endTime(String endTime) {
        this.endTime = endTime;
        return this;
    }
    public WarehouseTableMaintenanceWindowsParametrizedInput mcon(String mcon) {
        this.mcon = mcon;
        return this;
    }
    public WarehouseTableMaintenanceWindowsParametrizedInput metricType(DataMaintenanceMetric metricType) {
        this.metricType = metricType;
        return this;
    }

    @Override
    public String toString() {
        // Prefix and suffix wrap the list. For example, with only startTime and endTime set the
        // result is (startTime: …, endTime: …), with each value formatted by
        // GraphQLRequestSerializer.getEntry. With nothing set, StringJoiner returns just the
        // parentheses.
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        
        if(startTime != null) {
            joiner.add("startTime: " + GraphQLRequestSerializer.getEntry(startTime));
        }
        if(endTime != null) {
            joiner.add("endTime: " + GraphQLRequestSerializer.getEntry(endTime));
        }
        if(mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        // metricType is an enum value and goes through the same getEntry call as the string
        // arguments.
        if(metricType != null) {
            joiner.add("metricType: " + GraphQLRequestSerializer.getEntry(metricType));
        }
        return joiner.toString();
    }

}
