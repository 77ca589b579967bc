/*
 * Wraps one Warehouse reference, supplied by the Builder, the constructor or setWarehouse, and
 * printed by toString when present.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class SetWarehouseName implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Required only when a Bean Validation validator checks the object; the constructor, the
     * setter and the Builder all let null through.
     */
    @NotNull
    private Warehouse warehouse;

    public SetWarehouseName() {
    }

    public SetWarehouseName(Warehouse warehouse) {
        this.warehouse = warehouse;
    }

    public Warehouse getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(Warehouse warehouse) {
        this.warehouse = warehouse;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Guards against null even though the field is marked @NotNull, because that mark isn't
        // enforced here; an unset warehouse prints "{  }".
        if (warehouse != null) {
            joiner.add("warehouse: " + GraphQLRequestSerializer.getEntry(warehouse));
        }
        return joiner.toString();
    }

    public static SetWarehouseName.Builder builder() {
        return new SetWarehouseName.Builder();
    }

    public static class Builder {

        private Warehouse warehouse;

        public Builder() {
        }

        public Builder setWarehouse(Warehouse warehouse) {
            this.warehouse = warehouse;
            return this;
        }

        public SetWarehouseName build() {
            // Passes the builder's reference straight to the constructor, shared and not copied.
            return new SetWarehouseName(warehouse);
        }

    }
}
