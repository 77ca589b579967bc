/*
 * Pairs an identifier string, dcId, with a nested DatabricksSqlWarehouseInput as one serializable
 * input value. It can be assembled through setters, the two-argument constructor or the Builder,
 * and toString emits only the non-null fields in a GraphQL-style literal.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DatabricksSqlWarehouseConnectionInput implements Serializable {

    private static final long serialVersionUID = 1L;

    private String dcId;

    /**
     * Holds a reference to the supplied warehouse input object, so later changes made through that
     * object's setters show up here as well.
     */
    private DatabricksSqlWarehouseInput databricksConfig;

    public DatabricksSqlWarehouseConnectionInput() {}
    public DatabricksSqlWarehouseConnectionInput(String dcId, DatabricksSqlWarehouseInput databricksConfig) {
        this.dcId = dcId;
        this.databricksConfig = databricksConfig;
    }

    public String getDcId() {
        return dcId;
    }

    public void setDcId(String dcId) {
        this.dcId = dcId;
    }

    public DatabricksSqlWarehouseInput getDatabricksConfig() {
        return databricksConfig;
    }

    public void setDatabricksConfig(DatabricksSqlWarehouseInput databricksConfig) {
        this.databricksConfig = databricksConfig;
    }

    @Override
    public String toString() {
        // When databricksConfig is set, getEntry receives the nested object itself, so the
        // serializer decides how its fields appear. With only dcId set, the result is "{ dcId: ...
        // }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (this.dcId != null) {
            sj.add("dcId: " + GraphQLRequestSerializer.getEntry(this.dcId));
        }
        if (this.databricksConfig != null) {
            sj.add("databricksConfig: " + GraphQLRequestSerializer.getEntry(this.databricksConfig));
        }
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String dcId;
        private DatabricksSqlWarehouseInput databricksConfig;

        public Builder setDcId(String dcId) {
            this.dcId = dcId;
            return this;
        }

        public Builder setDatabricksConfig(DatabricksSqlWarehouseInput databricksConfig) {
            this.databricksConfig = databricksConfig;
            return this;
        }

        public DatabricksSqlWarehouseConnectionInput build() {
            return new DatabricksSqlWarehouseConnectionInput(this.dcId, this.databricksConfig);
        }
    }
}
