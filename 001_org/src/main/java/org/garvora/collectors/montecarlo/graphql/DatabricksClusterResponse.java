package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DatabricksClusterResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept by reference and never copied, so later changes to the caller's list show through this
     * object.
     */
    private List<String> clusterId;
    @NotNull
    private String state;

    public DatabricksClusterResponse() {
    }

    public DatabricksClusterResponse(List<String> clusterId, String state) {
        this.clusterId = clusterId;
        this.state = state;
    }

    public List<String> getClusterId() {
        return clusterId;
    }

    public void setClusterId(List<String> clusterId) {
        this.clusterId = clusterId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Null fields are left out, but an empty list is still printed. With both fields null the
        // result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (clusterId != null) {
            joiner.add("clusterId: " + GraphQLRequestSerializer.getEntry(clusterId));
        }
        if (state != null) {
            joiner.add("state: " + GraphQLRequestSerializer.getEntry(state));
        }
        return joiner.toString();
    }

    public static DatabricksClusterResponse.Builder builder() {
        return new DatabricksClusterResponse.Builder();
    }

    public static class Builder {

        private List<String> clusterId;
        private String state;

        public Builder() {
        }

        public Builder setClusterId(List<String> clusterId) {
            this.clusterId = clusterId;
            return this;
        }

        public Builder setState(String state) {
            this.state = state;
            return this;
        }

        public DatabricksClusterResponse build() {
            return new DatabricksClusterResponse(clusterId, state);
        }

    }
}
