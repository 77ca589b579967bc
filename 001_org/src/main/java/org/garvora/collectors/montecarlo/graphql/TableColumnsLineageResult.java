/*
 * Carries column lineage for one table as a serializable value object: the mcon string, a list of
 * column lineages, a list of LineageSources for non-selected source columns, a timestamp string
 * and a display name. Values enter through the five-argument constructor, the setters, or the
 * Builder, whose build() hands its fields to that constructor in the same order. toString lists
 * only the non-null fields, each formatted by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class TableColumnsLineageResult implements Serializable {

    
    /**
     * Fixed serialization id that Java serialization checks on read. A populated object can only
     * be written if its ColumnLineage and LineageSources elements are also serializable.
     */
    private static final long serialVersionUID = 1L;

    private String mcon;
    private List<ColumnLineage> columnsLineage;
    private List<LineageSources> nonSelectedSourceColumns;
    private String timestamp;
    private String displayName;

    public TableColumnsLineageResult() {
    }

    /**
     * The lists are stored as given, not copied, so later changes to a caller's list show through
     * getColumnsLineage and getNonSelectedSourceColumns.
     */
    public TableColumnsLineageResult(String mcon, List<ColumnLineage> columnsLineage, List<LineageSources> nonSelectedSourceColumns, String timestamp, String displayName) {
        this.mcon = mcon;
        this.columnsLineage = columnsLineage;
        this.nonSelectedSourceColumns = nonSelectedSourceColumns;
        this.timestamp = timestamp;
        this.displayName = displayName;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    /**
     * Returns the stored list itself, so changing it changes this object; it is null if it was
     * never set.
     */
    public List<ColumnLineage> getColumnsLineage() {
        return columnsLineage;
    }

    public void setColumnsLineage(List<ColumnLineage> columnsLineage) {
        this.columnsLineage = columnsLineage;
    }

    public List<LineageSources> getNonSelectedSourceColumns() {
        return nonSelectedSourceColumns;
    }

    public void setNonSelectedSourceColumns(List<LineageSources> nonSelectedSourceColumns) {
        this.nonSelectedSourceColumns = nonSelectedSourceColumns;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        // An empty list is non-null and still appears, while a null list is left out. For example,
        // with only mcon and an empty columnsLineage set, the output has exactly those two
        // entries.
        if (columnsLineage != null) {
            joiner.add("columnsLineage: " + GraphQLRequestSerializer.getEntry(columnsLineage));
        }
        if (nonSelectedSourceColumns != null) {
            joiner.add("nonSelectedSourceColumns: " + GraphQLRequestSerializer.getEntry(nonSelectedSourceColumns));
        }
        if (timestamp != null) {
            joiner.add("timestamp: " + GraphQLRequestSerializer.getEntry(timestamp));
        }
        if (displayName != null) {
            joiner.add("displayName: " + GraphQLRequestSerializer.getEntry(displayName));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The Builder's fields mirror the result's fields; any field that is not set reaches build()
     * as null.
     */
    public static class Builder {
        private String mcon;
        private List<ColumnLineage> columnsLineage;
        private List<LineageSources> nonSelectedSourceColumns;
        private String timestamp;
        private String displayName;

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setColumnsLineage(List<ColumnLineage> columnsLineage) {
            this.columnsLineage = columnsLineage;
            return this;
        }

        public Builder setNonSelectedSourceColumns(List<LineageSources> nonSelectedSourceColumns) {
            this.nonSelectedSourceColumns = nonSelectedSourceColumns;
            return this;
        }

        public Builder setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }


        /**
         * Each build() makes a new result, but results built from the same Builder share the same
         * list instances.
         */
        public TableColumnsLineageResult build() {
            return new TableColumnsLineageResult(mcon, columnsLineage, nonSelectedSourceColumns, timestamp, displayName);
        }
    }
}
