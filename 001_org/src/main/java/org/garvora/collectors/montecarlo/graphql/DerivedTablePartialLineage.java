/*
 * Holds one destination entry of a lineage result: an mcon string, the list of source columns, a
 * Boolean flag and a display name. Values arrive through the setters, the all-arguments
 * constructor or the nested Builder, which calls that constructor. toString renders only the
 * fields that are set, using the GraphQL request serializer's entry format.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class DerivedTablePartialLineage implements Serializable {

    private static final long serialVersionUID = 1L;
    private String mcon;
    /**
     * The list reference is stored as given, so later changes to the caller's list show up here.
     */
    private List<SourceColumn> columns;
    /**
     * The type is a Boolean object, so null (not set) stays distinct from false. toString relies
     * on that to skip the field.
     */
    private Boolean sourceColumnUsedAsNonSelected;
    private String displayName;

    public DerivedTablePartialLineage() {
    }

    /**
     * Assigns all four values directly without any checks, so null is accepted for each.
     */
    public DerivedTablePartialLineage(String mcon, List<SourceColumn> columns, Boolean sourceColumnUsedAsNonSelected, String displayName) {
        this.mcon = mcon;
        this.columns = columns;
        this.sourceColumnUsedAsNonSelected = sourceColumnUsedAsNonSelected;
        this.displayName = displayName;
    }

    public String getMcon() {
        return this.mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    public List<SourceColumn> getColumns() {
        return this.columns;
    }

    public void setColumns(List<SourceColumn> columns) {
        this.columns = columns;
    }

    public Boolean getSourceColumnUsedAsNonSelected() {
        return this.sourceColumnUsedAsNonSelected;
    }

    public void setSourceColumnUsedAsNonSelected(Boolean sourceColumnUsedAsNonSelected) {
        this.sourceColumnUsedAsNonSelected = sourceColumnUsedAsNonSelected;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Null fields are left out. With only mcon set, the result is "{ mcon: <entry> }". With
     * nothing set, the StringJoiner returns just its prefix and suffix, "{  }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        if (columns != null) {
            joiner.add("columns: " + GraphQLRequestSerializer.getEntry(columns));
        }
        if (sourceColumnUsedAsNonSelected != null) {
            joiner.add("sourceColumnUsedAsNonSelected: " + GraphQLRequestSerializer.getEntry(sourceColumnUsedAsNonSelected));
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
     * Every field starts as null. Each build() makes a new object from the current values, so one
     * builder can produce several instances that share the same columns list.
     */
    public static class Builder {

        private String mcon;
        private List<SourceColumn> columns;
        private Boolean sourceColumnUsedAsNonSelected;
        private String displayName;

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setColumns(List<SourceColumn> columns) {
            this.columns = columns;
            return this;
        }

        public Builder setSourceColumnUsedAsNonSelected(Boolean sourceColumnUsedAsNonSelected) {
            this.sourceColumnUsedAsNonSelected = sourceColumnUsedAsNonSelected;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public DerivedTablePartialLineage build() {
            return new DerivedTablePartialLineage(mcon, columns, sourceColumnUsedAsNonSelected, displayName);
        }
    }

}
