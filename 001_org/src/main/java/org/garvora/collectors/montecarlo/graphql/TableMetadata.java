/*
 * Holds descriptive data about a table: a path as a list of strings, a wildcard flag, a view query
 * string, a list of external data sources, and a creation time kept as text. No field carries
 * @NotNull, so an object may hold any subset. It is filled by setters, the five-argument
 * constructor or the Builder. toString prints only the non-null fields through
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class TableMetadata implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The field stores the caller's list reference, not a copy. An empty list is kept and printed,
     * whereas toString skips a null one.
     */
    private List<String> tablePath;

    private Boolean isWildcard;

    private String viewQuery;

    private List<String> externalDataSources;

    /**
     * The creation time is kept as a String, and this class does no date parsing or format check.
     */
    private String createdOn;

    public TableMetadata() {
    }

    /**
     * The argument order must match the field order. tablePath and externalDataSources are both
     * List<String> and sit in first and fourth place, so swapping them still compiles.
     */
    public TableMetadata(List<String> tablePath, Boolean isWildcard, String viewQuery, List<String> externalDataSources, String createdOn) {
        this.tablePath = tablePath;
        this.isWildcard = isWildcard;
        this.viewQuery = viewQuery;
        this.externalDataSources = externalDataSources;
        this.createdOn = createdOn;
    }

    public List<String> getTablePath() {
        return tablePath;
    }

    public void setTablePath(List<String> tablePath) {
        this.tablePath = tablePath;
    }

    public Boolean getIsWildcard() {
        return isWildcard;
    }

    public void setIsWildcard(Boolean isWildcard) {
        this.isWildcard = isWildcard;
    }

    public String getViewQuery() {
        return viewQuery;
    }

    public void setViewQuery(String viewQuery) {
        this.viewQuery = viewQuery;
    }

    public List<String> getExternalDataSources() {
        return externalDataSources;
    }

    public void setExternalDataSources(List<String> externalDataSources) {
        this.externalDataSources = externalDataSources;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    @Override
    public String toString() {
        // Fields print in declaration order; if all five are null, the result is "{  }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (tablePath != null) {
            sj.add("tablePath: " + GraphQLRequestSerializer.getEntry(tablePath));
        }
        if (isWildcard != null) {
            sj.add("isWildcard: " + GraphQLRequestSerializer.getEntry(isWildcard));
        }
        if (viewQuery != null) {
            sj.add("viewQuery: " + GraphQLRequestSerializer.getEntry(viewQuery));
        }
        if (externalDataSources != null) {
            sj.add("externalDataSources: " + GraphQLRequestSerializer.getEntry(externalDataSources));
        }
        if (createdOn != null) {
            sj.add("createdOn: " + GraphQLRequestSerializer.getEntry(createdOn));
        }
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter returns the Builder for chaining. Setting the same field twice keeps the last
     * value, and build() reads whatever values are set at that moment.
     */
    public static class Builder {
        private List<String> tablePath;
        private Boolean isWildcard;
        private String viewQuery;
        private List<String> externalDataSources;
        private String createdOn;

        public Builder setTablePath(List<String> tablePath) {
            this.tablePath = tablePath;
            return this;
        }

        public Builder setIsWildcard(Boolean isWildcard) {
            this.isWildcard = isWildcard;
            return this;
        }

        public Builder setViewQuery(String viewQuery) {
            this.viewQuery = viewQuery;
            return this;
        }

        public Builder setExternalDataSources(List<String> externalDataSources) {
            this.externalDataSources = externalDataSources;
            return this;
        }

        public Builder setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
            return this;
        }

        public TableMetadata build() {
            return new TableMetadata(tablePath, isWildcard, viewQuery, externalDataSources, createdOn);
        }
    }
}
