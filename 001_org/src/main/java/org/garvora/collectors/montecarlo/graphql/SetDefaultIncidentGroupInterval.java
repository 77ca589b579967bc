/*
 * Carries one string, warehouseConfig, set by the constructor, the setter or the Builder, and
 * shown by toString only when present.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SetDefaultIncidentGroupInterval implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No null or format check exists anywhere in the class; any string, including an empty one, is
     * stored unchanged.
     */
    private String warehouseConfig;

    public SetDefaultIncidentGroupInterval() {
    }

    public SetDefaultIncidentGroupInterval(String warehouseConfig) {
        this.warehouseConfig = warehouseConfig;
    }

    public String getWarehouseConfig() {
        return warehouseConfig;
    }

    public void setWarehouseConfig(String warehouseConfig) {
        this.warehouseConfig = warehouseConfig;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Omitting null keeps the output to "{  }" for an unset value; an empty string is not null
        // and so still produces a warehouseConfig entry.
        if (warehouseConfig != null) {
            joiner.add("warehouseConfig: " + GraphQLRequestSerializer.getEntry(warehouseConfig));
        }
        return joiner.toString();
    }

    public static SetDefaultIncidentGroupInterval.Builder builder() {
        return new SetDefaultIncidentGroupInterval.Builder();
    }

    public static class Builder {

        private String warehouseConfig;

        public Builder() {
        }

        public Builder setWarehouseConfig(String warehouseConfig) {
            this.warehouseConfig = warehouseConfig;
            return this;
        }

        /**
         * Each call yields a separate instance holding the builder's current string.
         */
        public SetDefaultIncidentGroupInterval build() {
            return new SetDefaultIncidentGroupInterval(warehouseConfig);
        }

    }
}
