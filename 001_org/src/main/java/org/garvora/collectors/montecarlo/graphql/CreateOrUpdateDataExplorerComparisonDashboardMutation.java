/*
 * Wraps the DataExplorerComparisonDashboardType returned by the
 * createOrUpdateDataExplorerComparisonDashboard mutation in a serializable holder. It has a
 * getter, a setter, a builder and a toString that writes the field only when it is set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

@SuppressWarnings("unused")
public class CreateOrUpdateDataExplorerComparisonDashboardMutation implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set through the constructor, setter or builder; toString skips it while null.
     */
    private DataExplorerComparisonDashboardType dataExplorerComparisonDashboard;

    public CreateOrUpdateDataExplorerComparisonDashboardMutation() {
    }

    public CreateOrUpdateDataExplorerComparisonDashboardMutation(DataExplorerComparisonDashboardType dataExplorerComparisonDashboard) {
        this.dataExplorerComparisonDashboard = dataExplorerComparisonDashboard;
    }

    public DataExplorerComparisonDashboardType getDataExplorerComparisonDashboard() {
        return dataExplorerComparisonDashboard;
    }

    public void setDataExplorerComparisonDashboard(DataExplorerComparisonDashboardType dataExplorerComparisonDashboard) {
        this.dataExplorerComparisonDashboard = dataExplorerComparisonDashboard;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (dataExplorerComparisonDashboard != null) {
            // Only a non-null dashboard is written, formatted by the library's getEntry; with null
            // the result is the bare prefix and suffix, {  }.
            joiner.add("dataExplorerComparisonDashboard: " + GraphQLRequestSerializer.getEntry(dataExplorerComparisonDashboard));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private DataExplorerComparisonDashboardType dataExplorerComparisonDashboard;

        public Builder setDataExplorerComparisonDashboard(DataExplorerComparisonDashboardType dataExplorerComparisonDashboard) {
            this.dataExplorerComparisonDashboard = dataExplorerComparisonDashboard;
            return this;
        }

        /**
         * Hands the builder's value to the constructor unchanged, so build() with nothing set
         * gives a holder whose dashboard is null.
         */
        public CreateOrUpdateDataExplorerComparisonDashboardMutation build() {
            return new CreateOrUpdateDataExplorerComparisonDashboardMutation(dataExplorerComparisonDashboard);
        }
    }

}
