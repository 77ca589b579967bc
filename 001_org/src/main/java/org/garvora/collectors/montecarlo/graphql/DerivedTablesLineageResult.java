/*
 * Holds one page of derived-table lineage for a source: the mcon and sourceColumn strings, the
 * list of destination entries, and the paging values isLastPage and cursor. Data gets in through
 * the setters, the constructor or the nested Builder, and toString prints only the non-null fields
 * through the GraphQL request serializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class DerivedTablesLineageResult implements Serializable {

    private static final long serialVersionUID = 1L;
    private String mcon;
    private String sourceColumn;
    /**
     * The list is stored by reference. Its entries are DerivedTablePartialLineage objects, so
     * toString renders each of them through the serializer.
     */
    private List<DerivedTablePartialLineage> destinations;
    /**
     * This is a Boolean object, so a missing value (null) can be told apart from false. toString
     * leaves it out when it is null.
     */
    private Boolean isLastPage;
    private String cursor;

    public DerivedTablesLineageResult() {
    }

    /**
     * Copies the five arguments in order with no validation. Nulls are stored as given.
     */
    public DerivedTablesLineageResult(String mcon, String sourceColumn, List<DerivedTablePartialLineage> destinations, Boolean isLastPage, String cursor) {
        this.mcon = mcon;
        this.sourceColumn = sourceColumn;
        this.destinations = destinations;
        this.isLastPage = isLastPage;
        this.cursor = cursor;
    }

    public String getMcon() {
        return this.mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    public String getSourceColumn() {
        return this.sourceColumn;
    }

    public void setSourceColumn(String sourceColumn) {
        this.sourceColumn = sourceColumn;
    }

    public List<DerivedTablePartialLineage> getDestinations() {
        return this.destinations;
    }

    public void setDestinations(List<DerivedTablePartialLineage> destinations) {
        this.destinations = destinations;
    }

    public Boolean getIsLastPage() {
        return this.isLastPage;
    }

    public void setIsLastPage(Boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public String getCursor() {
        return this.cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    /**
     * A field appears only when it is non-null, in the order mcon, sourceColumn, destinations,
     * isLastPage, cursor. If isLastPage is false and cursor is set, both still appear, because
     * only null is skipped.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        if (sourceColumn != null) {
            joiner.add("sourceColumn: " + GraphQLRequestSerializer.getEntry(sourceColumn));
        }
        if (destinations != null) {
            joiner.add("destinations: " + GraphQLRequestSerializer.getEntry(destinations));
        }
        if (isLastPage != null) {
            joiner.add("isLastPage: " + GraphQLRequestSerializer.getEntry(isLastPage));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every field defaults to null. build() passes the current values to the five-argument
     * constructor, so setters called after a build do not change objects already built.
     */
    public static class Builder {

        private String mcon;
        private String sourceColumn;
        private List<DerivedTablePartialLineage> destinations;
        private Boolean isLastPage;
        private String cursor;

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setSourceColumn(String sourceColumn) {
            this.sourceColumn = sourceColumn;
            return this;
        }

        public Builder setDestinations(List<DerivedTablePartialLineage> destinations) {
            this.destinations = destinations;
            return this;
        }

        public Builder setIsLastPage(Boolean isLastPage) {
            this.isLastPage = isLastPage;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public DerivedTablesLineageResult build() {
            return new DerivedTablesLineageResult(mcon, sourceColumn, destinations, isLastPage, cursor);
        }
    }

}
