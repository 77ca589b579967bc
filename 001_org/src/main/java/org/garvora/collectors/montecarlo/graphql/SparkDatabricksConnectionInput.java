package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * GraphQL input object for a Spark connection backed by Databricks. Every field is optional here,
 * and any field left null is left out of the serialized form.
 */
@SuppressWarnings("unused")
public class SparkDatabricksConnectionInput implements Serializable {

    private static final long serialVersionUID = 1L;

    
    private String dcId;
    
    private String connectionType;
    
    private SparkDatabricksInput databricksConfig;

    public SparkDatabricksConnectionInput() {
    }

    public SparkDatabricksConnectionInput(String dcId, String connectionType, SparkDatabricksInput databricksConfig) {
        this.dcId = dcId;
        this.connectionType = connectionType;
        this.databricksConfig = databricksConfig;
    }

    public String getDcId() {
        return dcId;
    }

    public void setDcId(String dcId) {
        this.dcId = dcId;
    }

    public String getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    public SparkDatabricksInput getDatabricksConfig() {
        return databricksConfig;
    }

    public void setDatabricksConfig(SparkDatabricksInput databricksConfig) {
        this.databricksConfig = databricksConfig;
    }



    /**
     * Builds the GraphQL input literal, for example { dcId: "x", connectionType: "y" }. Null
     * fields are skipped rather than written as null, so an all-null object gives "{  }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (dcId != null) {
            joiner.add("dcId: " + GraphQLRequestSerializer.getEntry(dcId));
        }
        if (connectionType != null) {
            joiner.add("connectionType: " + GraphQLRequestSerializer.getEntry(connectionType));
        }
        if (databricksConfig != null) {
            // The nested input is rendered through its own toString-style serialization, yielding
            // a nested object literal.
            joiner.add("databricksConfig: " + GraphQLRequestSerializer.getEntry(databricksConfig));
        }
        return joiner.toString();
    }

    /**
     * The builder starts with all fields null. Unset fields therefore drop out of the serialized
     * input.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * {@code SparkDatabricksConnectionInput} builder static inner class.
     */
    public static class Builder {

        private String dcId;

        private String connectionType;

        private SparkDatabricksInput databricksConfig;

        /**
         * Sets the {@code dcId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param dcId the {@code dcId} to set
         * @return a reference to this Builder
         */
        public Builder setDcId(String dcId) {
            this.dcId = dcId;
            return this;
        }

        /**
         * Sets the {@code connectionType} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param connectionType the {@code connectionType} to set
         * @return a reference to this Builder
         */
        public Builder setConnectionType(String connectionType) {
            this.connectionType = connectionType;
            return this;
        }

        /**
         * Sets the {@code databricksConfig} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param databricksConfig the {@code databricksConfig} to set
         * @return a reference to this Builder
         */
        public Builder setDatabricksConfig(SparkDatabricksInput databricksConfig) {
            this.databricksConfig = databricksConfig;
            return this;
        }

        /**
         * Returns a {@code SparkDatabricksConnectionInput} built from the parameters previously set.
         *
         * @return a {@code SparkDatabricksConnectionInput} built with parameters of this {@code SparkDatabricksConnectionInput.Builder}
         */
        public SparkDatabricksConnectionInput build() {
            // No validation happens here. Any field the caller did not set stays null.
            return new SparkDatabricksConnectionInput(dcId, connectionType, databricksConfig);
        }
    }
}
