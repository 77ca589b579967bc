/*
 * Carries the three strings needed to reach a Databricks SQL warehouse (workspace URL, warehouse
 * ID and token) as a serializable input object that DatabricksSqlWarehouseConnectionInput nests.
 * Values arrive through setters, the three-argument constructor or the Builder, and toString
 * renders the non-null ones in a GraphQL-style literal.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DatabricksSqlWarehouseInput implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String databricksWorkspaceUrl;

    @NotNull
    private String databricksWarehouseId;

    @NotNull
    private String databricksToken;

    public DatabricksSqlWarehouseInput() {}
    public DatabricksSqlWarehouseInput(String databricksWorkspaceUrl, String databricksWarehouseId, String databricksToken) {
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
        // Fields are appended in declaration order and nulls are skipped. With the URL and
        // warehouse ID set and the token null, the result is "{ databricksWorkspaceUrl: ...,
        // databricksWarehouseId: ... }". When the token is set, it is rendered in the output like
        // the other fields.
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

        public DatabricksSqlWarehouseInput build() {
            return new DatabricksSqlWarehouseInput(this.databricksWorkspaceUrl, this.databricksWarehouseId, this.databricksToken);
        }
    }
}
