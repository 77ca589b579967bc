package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DatabricksWarehouseResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String warehouseId;
    @NotNull
    private String state;

    public DatabricksWarehouseResponse() {
    }

    public DatabricksWarehouseResponse(String warehouseId, String state) {
        this.warehouseId = warehouseId;
        this.state = state;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Entries follow declaration order and nulls are skipped. With only state set, only the
        // state entry appears; with neither set the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (warehouseId != null) {
            joiner.add("warehouseId: " + GraphQLRequestSerializer.getEntry(warehouseId));
        }
        if (state != null) {
            joiner.add("state: " + GraphQLRequestSerializer.getEntry(state));
        }
        return joiner.toString();
    }

    public static DatabricksWarehouseResponse.Builder builder() {
        return new DatabricksWarehouseResponse.Builder();
    }

    public static class Builder {

        private String warehouseId;
        private String state;

        public Builder() {
        }

        public Builder setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
            return this;
        }

        public Builder setState(String state) {
            this.state = state;
            return this;
        }

        /**
         * Each call makes a new instance from the Builder's current values, so one Builder can be
         * changed and built again.
         */
        public DatabricksWarehouseResponse build() {
            return new DatabricksWarehouseResponse(warehouseId, state);
        }

    }
}
