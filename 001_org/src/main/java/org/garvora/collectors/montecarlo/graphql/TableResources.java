/*
 * Serializable holder for four optional Integer values named table, view, external and
 * wildcardTable. It can be filled through the four-argument constructor, the setters or the
 * Builder. toString renders only the non-null values as "{ name: value, ... }", always in
 * declaration order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TableResources implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Each value uses the boxed Integer type, so null means "not set" and is left out of toString.
     * Zero is still written, because only null is checked.
     */
    private Integer table;
    private Integer view;
    private Integer external;
    private Integer wildcardTable;

    public TableResources() {}

    /**
     * Arguments are positional in the order table, view, external, wildcardTable. Build calls this
     * constructor in that same order, so swapping any two parameters would silently misassign the
     * counts.
     */
    public TableResources(Integer table, Integer view, Integer external, Integer wildcardTable) {
        this.table = table;
        this.view = view;
        this.external = external;
        this.wildcardTable = wildcardTable;
    }

    public Integer getTable() {
        return table;
    }

    public void setTable(Integer table) {
        this.table = table;
    }

    public Integer getView() {
        return view;
    }

    public void setView(Integer view) {
        this.view = view;
    }

    public Integer getExternal() {
        return external;
    }

    public void setExternal(Integer external) {
        this.external = external;
    }

    public Integer getWildcardTable() {
        return wildcardTable;
    }

    public void setWildcardTable(Integer wildcardTable) {
        this.wildcardTable = wildcardTable;
    }

    @Override
    public String toString() {
        // With table 5 and external 2 set and the others null, the output is "{ table: " plus
        // getEntry(5) plus ", external: " plus getEntry(2) plus " }". The view entry is skipped
        // entirely, with no empty slot left for it.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (table != null) {
            joiner.add("table" + ": " + GraphQLRequestSerializer.getEntry(table));
        }
        if (view != null) {
            joiner.add("view" + ": " + GraphQLRequestSerializer.getEntry(view));
        }
        if (external != null) {
            joiner.add("external" + ": " + GraphQLRequestSerializer.getEntry(external));
        }
        if (wildcardTable != null) {
            joiner.add("wildcardTable" + ": " + GraphQLRequestSerializer.getEntry(wildcardTable));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mirrors the four fields. Setting the same value twice keeps the last one, and anything never
     * set reaches the constructor as null.
     */
    public static class Builder {
        private Integer table;
        private Integer view;
        private Integer external;
        private Integer wildcardTable;

        public Builder setTable(Integer table) {
            this.table = table;
            return this;
        }

        public Builder setView(Integer view) {
            this.view = view;
            return this;
        }

        public Builder setExternal(Integer external) {
            this.external = external;
            return this;
        }

        public Builder setWildcardTable(Integer wildcardTable) {
            this.wildcardTable = wildcardTable;
            return this;
        }

        public TableResources build() {
            return new TableResources(table, view, external, wildcardTable);
        }
    }
}
