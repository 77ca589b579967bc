/*
 * Holds the single dashboard value that CreateOrUpdateDataExplorerDashboardMutationResponse
 * extracts from the response data. It can be filled through the setter, the one-argument
 * constructor or the Builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateDataExplorerDashboardMutation implements Serializable {

    private static final long serialVersionUID = 1L;

    private DataExplorerDashboardType dataExplorerDashboard;

    public CreateOrUpdateDataExplorerDashboardMutation() {
    }

    public CreateOrUpdateDataExplorerDashboardMutation(DataExplorerDashboardType dataExplorerDashboard) {
        this.dataExplorerDashboard = dataExplorerDashboard;
    }

    public DataExplorerDashboardType getDataExplorerDashboard() {
        return dataExplorerDashboard;
    }

    public void setDataExplorerDashboard(DataExplorerDashboardType dataExplorerDashboard) {
        this.dataExplorerDashboard = dataExplorerDashboard;
    }

    @Override
    public String toString() {
        // Joins the non-null fields between padded braces. With a null dashboard the joiner has no
        // elements and returns just its prefix and suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (dataExplorerDashboard != null) {
            joiner.add("dataExplorerDashboard: " + GraphQLRequestSerializer.getEntry(dataExplorerDashboard));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the one field and hands it to the all-fields constructor in build. A field never
     * set stays null, and nothing is validated.
     */
    public static class Builder {

        private DataExplorerDashboardType dataExplorerDashboard;

        public Builder setDataExplorerDashboard(DataExplorerDashboardType dataExplorerDashboard) {
            this.dataExplorerDashboard = dataExplorerDashboard;
            return this;
        }

        public CreateOrUpdateDataExplorerDashboardMutation build() {
            return new CreateOrUpdateDataExplorerDashboardMutation(dataExplorerDashboard);
        }

    }
}
