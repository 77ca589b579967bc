/*
 * Holds a table reference as a full id string plus a path list, filled through the constructor,
 * the setters or the nested Builder. toString writes only the non-null fields, each formatted by
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class TableRef implements Serializable {
    private static final long serialVersionUID = 1L;

    private String fullTableId;
    private List<String> tablePath;

    public TableRef() {}

    public TableRef(String fullTableId, List<String> tablePath) {
        this.fullTableId = fullTableId;
        // The list is stored as given, not copied, so later changes to the caller's list show
        // through this object.
        this.tablePath = tablePath;
    }

    public String getFullTableId() {
        return fullTableId;
    }

    public void setFullTableId(String fullTableId) {
        this.fullTableId = fullTableId;
    }

    public List<String> getTablePath() {
        return tablePath;
    }

    public void setTablePath(List<String> tablePath) {
        this.tablePath = tablePath;
    }

    @Override
    public String toString() {
        // If both fields are null, the joiner adds nothing and returns prefix plus suffix, giving
        // "{  }". If only fullTableId is set, the output is "{ fullTableId: " plus its getEntry
        // form plus " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (fullTableId != null) {
            joiner.add("fullTableId" + ": " + GraphQLRequestSerializer.getEntry(fullTableId));
        }
        if (tablePath != null) {
            joiner.add("tablePath" + ": " + GraphQLRequestSerializer.getEntry(tablePath));
        }
        return joiner.toString();
    }

    public static TableRef.Builder builder() {
        return new TableRef.Builder();
    }

    /**
     * Collects values before construction. Each build call makes a new TableRef from the current
     * values, and any value never set stays null.
     */
    public static class Builder {
        private String fullTableId;
        private List<String> tablePath;

        public TableRef.Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        public TableRef.Builder setTablePath(List<String> tablePath) {
            this.tablePath = tablePath;
            return this;
        }

        public TableRef build() {
            return new TableRef(fullTableId, tablePath);
        }
    }
}
