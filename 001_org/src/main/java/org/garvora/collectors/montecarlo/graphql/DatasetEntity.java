package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * Wraps a single datasetId that may be null. In that case toString yields "{  }".
 */
public class DatasetEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String datasetId;

    public DatasetEntity() {
    }

    public DatasetEntity(String datasetId) {
        this.datasetId = datasetId;
    }

    public String getDatasetId() {
        return datasetId;
    }

    public void setDatasetId(String datasetId) {
        this.datasetId = datasetId;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (datasetId != null) {
            joiner.add("datasetId: " + GraphQLRequestSerializer.getEntry(datasetId));
        }
        return joiner.toString();
    }

    public static DatasetEntity.Builder builder() {
        return new DatasetEntity.Builder();
    }

    public static class Builder {

        private String datasetId;

        public Builder() {
        }

        public Builder setDatasetId(String datasetId) {
            this.datasetId = datasetId;
            return this;
        }

        /**
         * Each call returns a new instance holding the Builder's current datasetId.
         */
        public DatasetEntity build() {
            return new DatasetEntity(datasetId);
        }

    }
}
