/*
 * Holds the same three Databricks warehouse strings as DatabricksSqlWarehouseInput, but none
 * carries @NotNull, so each may be left null as an absent value. It is a serializable object built
 * through setters, the three-argument constructor or the Builder, and toString writes out only the
 * fields that are set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DatabricksSqlWarehouseUpdateConnectionDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Unlike the input type, these fields are not annotated, so validation does not require any of
     * them to be present.
     */
    private String databricksWorkspaceUrl;

    private String databricksWarehouseId;

    private String databricksToken;

    public DatabricksSqlWarehouseUpdateConnectionDetails() {}
    public DatabricksSqlWarehouseUpdateConnectionDetails(String databricksWorkspaceUrl, String databricksWarehouseId, String databricksToken) {
        this.databricksWorkspaceUrl = databricksWorkspaceUrl;
        this.databricksWarehouseId = databricksWarehouseId;
        this.databricksToken = databricksToken;
    }

    public String getDatabricksWorkspaceUrl() {
        return databricksWorkspaceUrl;
    }

    public void setDatabricksWorkspaceUrl(String databricksWorkspaceUrl) {
        this.databricksWorkspaceUrl = databricksWorkspaceUrl;
    }

    public String getDatabricksWarehouseId() {
        return databricksWarehouseId;
    }

    public void setDatabricksWarehouseId(String databricksWarehouseId) {
        this.databricksWarehouseId = databricksWarehouseId;
    }

    public String getDatabricksToken() {
        return databricksToken;
    }

    public void setDatabricksToken(String databricksToken) {
        this.databricksToken = databricksToken;
    }

    @Override
    public String toString() {
        // Because null fields are dropped, an object with only databricksToken set renders as "{
        // databricksToken: ... }". An object with nothing set renders as "{  }" from the joiner's
        // prefix and suffix alone.
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (this.databricksWorkspaceUrl != null) {
            sj.add("databricksWorkspaceUrl: " + GraphQLRequestSerializer.getEntry(this.databricksWorkspaceUrl));
        }
        if (this.databricksWarehouseId != null) {
            sj.add("databricksWarehouseId: " + GraphQLRequestSerializer.getEntry(this.databricksWarehouseId));
        }
        if (this.databricksToken != null) {
            sj.add("databricksToken: " + GraphQLRequestSerializer.getEntry(this.databricksToken));
        }
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder fields start null and each setter returns the builder, so only the fields whose
     * setters are called end up non-null in the built object.
     */
    public static class Builder {

        private String databricksWorkspaceUrl;
        private String databricksWarehouseId;
        private String databricksToken;

        public Builder setDatabricksWorkspaceUrl(String databricksWorkspaceUrl) {
            this.databricksWorkspaceUrl = databricksWorkspaceUrl;
            return this;
        }

        public Builder setDatabricksWarehouseId(String databricksWarehouseId) {
            this.databricksWarehouseId = databricksWarehouseId;
            return this;
        }

        public Builder setDatabricksToken(String databricksToken) {
            this.databricksToken = databricksToken;
            return this;
        }

        /**
         * Passes all three builder values straight to the constructor with no checks, so a built
         * object may carry any mix of set and null fields.
         */
        public DatabricksSqlWarehouseUpdateConnectionDetails build() {
            return new DatabricksSqlWarehouseUpdateConnectionDetails(this.databricksWorkspaceUrl, this.databricksWarehouseId, this.databricksToken);
        }
    }
}
