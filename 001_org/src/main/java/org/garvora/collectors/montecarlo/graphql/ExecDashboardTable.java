/*
 * Holds one dashboard table result: which table it is, its column descriptions, its rows, and
 * visibility and error flags. Values arrive through setters, through the five-argument
 * constructor, or through the nested Builder, whose build passes its fields to that constructor in
 * the same order. toString joins only the non-null fields as "name: value" pairs, with each value
 * formatted by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class ExecDashboardTable implements Serializable {

    private static final long serialVersionUID = 1L;
    @NotNull
    private ExecDashboardTables table;
    private List<ExecDashboardDataColumn> dataColumns;
    private List<ExecDashboardDataRow> dataRows;
    private Boolean isVisible;
    private Boolean hasError;

    public ExecDashboardTable() {
    }

    /**
     * isVisible and hasError are both Boolean and sit next to each other, so swapping them still
     * compiles. The Builder's named setters avoid that mix-up. Each boxed flag can be true, false
     * or null.
     */
    public ExecDashboardTable(ExecDashboardTables table, List<ExecDashboardDataColumn> dataColumns, List<ExecDashboardDataRow> dataRows, Boolean isVisible, Boolean hasError) {
        this.table = table;
        this.dataColumns = dataColumns;
        this.dataRows = dataRows;
        this.isVisible = isVisible;
        this.hasError = hasError;
    }

    public ExecDashboardTables getTable() {
        return table;
    }

    public void setTable(ExecDashboardTables table) {
        this.table = table;
    }

    public List<ExecDashboardDataColumn> getDataColumns() {
        return dataColumns;
    }

    public void setDataColumns(List<ExecDashboardDataColumn> dataColumns) {
        this.dataColumns = dataColumns;
    }

    public List<ExecDashboardDataRow> getDataRows() {
        return dataRows;
    }

    public void setDataRows(List<ExecDashboardDataRow> dataRows) {
        this.dataRows = dataRows;
    }

    public Boolean getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(Boolean isVisible) {
        this.isVisible = isVisible;
    }

    public Boolean getHasError() {
        return hasError;
    }

    public void setHasError(Boolean hasError) {
        this.hasError = hasError;
    }

    @Override
    public String toString() {
        // Fields are added in declaration order: table, dataColumns, dataRows, isVisible,
        // hasError. An object with nothing set prints "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (table != null) {
            joiner.add("table: " + GraphQLRequestSerializer.getEntry(table));
        }
        if (dataColumns != null) {
            joiner.add("dataColumns: " + GraphQLRequestSerializer.getEntry(dataColumns));
        }
        if (dataRows != null) {
            joiner.add("dataRows: " + GraphQLRequestSerializer.getEntry(dataRows));
        }
        // A null isVisible is left out of the output entirely, while false is printed, so the two
        // cases stay distinguishable.
        if (isVisible != null) {
            joiner.add("isVisible: " + GraphQLRequestSerializer.getEntry(isVisible));
        }
        if (hasError != null) {
            joiner.add("hasError: " + GraphQLRequestSerializer.getEntry(hasError));
        }
        return joiner.toString();
    }


    public static Builder builder() {
        return new Builder();
    }

    /**
     * Setters return the builder so calls can chain. Any field left unset stays null and passes to
     * the constructor as null.
     */
    public static class Builder {

        private ExecDashboardTables table;
        private List<ExecDashboardDataColumn> dataColumns;
        private List<ExecDashboardDataRow> dataRows;
        private Boolean isVisible;
        private Boolean hasError;

        public Builder setTable(ExecDashboardTables table) {
            this.table = table;
            return this;
        }

        public Builder setDataColumns(List<ExecDashboardDataColumn> dataColumns) {
            this.dataColumns = dataColumns;
            return this;
        }

        public Builder setDataRows(List<ExecDashboardDataRow> dataRows) {
            this.dataRows = dataRows;
            return this;
        }

        public Builder setIsVisible(Boolean isVisible) {
            this.isVisible = isVisible;
            return this;
        }

        public Builder setHasError(Boolean hasError) {
            this.hasError = hasError;
            return this;
        }

        /**
         * The lists are passed by reference, so two tables built from one builder share their
         * column and row lists.
         */
        public ExecDashboardTable build() {
            return new ExecDashboardTable(table, dataColumns, dataRows, isVisible, hasError);
        }


    }
}
