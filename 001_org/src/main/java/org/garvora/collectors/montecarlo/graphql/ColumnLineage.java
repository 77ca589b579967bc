/*
 * Carries one selected column together with the list of sources it is derived from, as a
 * serializable bean built through the constructor, setters or Builder. toString emits the non-null
 * values as a GraphQL input-object literal.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class ColumnLineage implements Serializable {
    private static final long serialVersionUID = 1L;

    private String selectedColumn;
    private List<LineageSources> lineageSources;

    public ColumnLineage() {
    }

    public ColumnLineage(String selectedColumn, List<LineageSources> lineageSources) {
        this.selectedColumn = selectedColumn;
        this.lineageSources = lineageSources;
    }

    public String getSelectedColumn() {
        return selectedColumn;
    }

    public void setSelectedColumn(String selectedColumn) {
        this.selectedColumn = selectedColumn;
    }

    public List<LineageSources> getLineageSources() {
        // Returns the stored list itself, not a copy, so editing it changes this object.
        return lineageSources;
    }

    public void setLineageSources(List<LineageSources> lineageSources) {
        this.lineageSources = lineageSources;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Null fields are skipped, but an empty list is not null and is still emitted, rendered by
        // getEntry. For example, with only selectedColumn set the result is "{ selectedColumn: …
        // }", and with nothing set it is "{  }".
        if (selectedColumn != null) {
            joiner.add("selectedColumn: " + GraphQLRequestSerializer.getEntry(selectedColumn));
        }
        if (lineageSources != null) {
            joiner.add("lineageSources: " + GraphQLRequestSerializer.getEntry(lineageSources));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String selectedColumn;
        private List<LineageSources> lineageSources;

        public Builder setSelectedColumn(String selectedColumn) {
            this.selectedColumn = selectedColumn;
            return this;
        }

        public Builder setLineageSources(List<LineageSources> lineageSources) {
            this.lineageSources = lineageSources;
            return this;
        }

        public ColumnLineage build() {
            // Builds from the current builder values each time; every instance built receives the
            // same list reference, so they all share it.
            return new ColumnLineage(selectedColumn, lineageSources);
        }
    }
}
