/*
 * Holds a list of strings named tables, set through the setter, the constructor or the nested
 * Builder. toString prints the list through GraphQLRequestSerializer.getEntry when it is not null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class IncidentTableMcons implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> tables;

    public IncidentTableMcons() {
    }

    /**
     * Keeps the caller's list itself, so later additions to it show up in this object and in
     * toString.
     */
    public IncidentTableMcons(List<String> tables) {
        this.tables = tables;
    }

    public List<String> getTables() {
        return tables;
    }

    public void setTables(List<String> tables) {
        this.tables = tables;
    }

    @Override
    public String toString() {
        // An empty list is still printed, since only null is skipped. A null list gives "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (tables != null) {
            joiner.add("tables: " + GraphQLRequestSerializer.getEntry(tables));
        }
        return joiner.toString();
    }

    public static IncidentTableMcons.Builder builder() {
        return new IncidentTableMcons.Builder();
    }

    public static class Builder {

        private List<String> tables;

        public Builder() {
        }

        public Builder setTables(List<String> tables) {
            this.tables = tables;
            return this;
        }

        public IncidentTableMcons build() {
            return new IncidentTableMcons(tables);
        }

    }
}
