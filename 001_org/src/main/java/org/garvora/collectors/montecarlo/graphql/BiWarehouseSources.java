/*
 * Holds the three string identifiers of a warehouse source in a serializable Lombok bean with
 * getters, setters, both constructors and a builder. The builder's methods carry the set prefix,
 * for example builder().setBiWarehouseId(...).build().
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@SuppressWarnings("ALL")
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder(builderClassName = "Builder", builderMethodName = "builder", setterPrefix = "set")
public class BiWarehouseSources implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The NotNull constraints take effect only when a Bean Validation validator checks the object.
     * The constructors, setters and builder all accept null.
     */
    @NotNull
    private String warehouseResourceId;
    @NotNull
    private String warehouseResourceType;
    @NotNull
    private String biWarehouseId;

    /**
     * Null fields are left out rather than printed. If all three are null, the result is only the
     * prefix and suffix, "{  }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (warehouseResourceId != null) {
            joiner.add("warehouseResourceId: " + GraphQLRequestSerializer.getEntry(warehouseResourceId));
        }
        if (warehouseResourceType != null) {
            joiner.add("warehouseResourceType: " + GraphQLRequestSerializer.getEntry(warehouseResourceType));
        }
        if (biWarehouseId != null) {
            joiner.add("biWarehouseId: " + GraphQLRequestSerializer.getEntry(biWarehouseId));
        }
        return joiner.toString();
    }

}
