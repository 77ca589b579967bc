/*
 * Holds the outcome of a SQL run as a mutable, serializable value: column names, rows of string
 * cells, the query text, an error flag and message, two sampling flags, an idempotency status and
 * a download link. An instance comes from the no-argument constructor plus setters, from the
 * all-fields constructor, or from the nested Builder. The Builder's build() passes its fields to
 * that constructor in declaration order. No field is checked or given a default, so any of them
 * may be null, and toString renders only the fields that are set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class SQLResponse implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes bytes written under the old
     * value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    private List<String> columns;

    private List<List<String>> rows;

    private String query;

    /**
     * A Boolean rather than a boolean, so null means absent and is distinct from false; unboxing a
     * null value into a boolean throws NullPointerException.
     */
    private Boolean hasError;

    private String error;

    /**
     * Same tri-state rule as hasError: null, true and false are three distinct states for both
     * sampling flags.
     */
    private Boolean samplingDisabled;

    private Boolean samplingRestricted;

    private IdempotentStatus idempotentStatus;

    private String downloadUrl;

    public SQLResponse() {
    }

    /**
     * Stores each argument as given, with no checks. The lists are kept by reference, so later
     * changes to a passed list show through this object and its getters.
     */
    public SQLResponse(List<String> columns, List<List<String>> rows, String query, Boolean hasError, String error, Boolean samplingDisabled, Boolean samplingRestricted, IdempotentStatus idempotentStatus, String downloadUrl) {
        this.columns = columns;
        this.rows = rows;
        this.query = query;
        this.hasError = hasError;
        this.error = error;
        this.samplingDisabled = samplingDisabled;
        this.samplingRestricted = samplingRestricted;
        this.idempotentStatus = idempotentStatus;
        this.downloadUrl = downloadUrl;
    }

    public List<String> getColumns() {
        return columns;
    }

    public void setColumns(List<String> columns) {
        this.columns = columns;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this instance.
     */
    public List<List<String>> getRows() {
        return rows;
    }

    public void setRows(List<List<String>> rows) {
        this.rows = rows;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public Boolean getHasError() {
        return hasError;
    }

    public void setHasError(Boolean hasError) {
        this.hasError = hasError;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public Boolean getSamplingDisabled() {
        return samplingDisabled;
    }

    public void setSamplingDisabled(Boolean samplingDisabled) {
        this.samplingDisabled = samplingDisabled;
    }

    public Boolean getSamplingRestricted() {
        return samplingRestricted;
    }

    public void setSamplingRestricted(Boolean samplingRestricted) {
        this.samplingRestricted = samplingRestricted;
    }

    public IdempotentStatus getIdempotentStatus() {
        return idempotentStatus;
    }

    public void setIdempotentStatus(IdempotentStatus idempotentStatus) {
        this.idempotentStatus = idempotentStatus;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Override
    public String toString() {
        // When every field is null, the joiner emits only its prefix and suffix, giving "{  }".
        // Otherwise the set fields appear in declaration order, separated by ", ".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");

        if (columns != null) {
            // Values are formatted through GraphQLRequestSerializer.getEntry rather than plain
            // toString.
            joiner.add("columns: " + GraphQLRequestSerializer.getEntry(columns));
        }
        if (rows != null) {
            joiner.add("rows: " + GraphQLRequestSerializer.getEntry(rows));
        }
        if (query != null) {
            joiner.add("query: " + GraphQLRequestSerializer.getEntry(query));
        }
        if (hasError != null) {
            joiner.add("hasError: " + GraphQLRequestSerializer.getEntry(hasError));
        }
        if (error != null) {
            joiner.add("error: " + GraphQLRequestSerializer.getEntry(error));
        }
        if (samplingDisabled != null) {
            joiner.add("samplingDisabled: " + GraphQLRequestSerializer.getEntry(samplingDisabled));
        }
        if (samplingRestricted != null) {
            joiner.add("samplingRestricted: " + GraphQLRequestSerializer.getEntry(samplingRestricted));
        }
        if (idempotentStatus != null) {
            joiner.add("idempotentStatus: " + GraphQLRequestSerializer.getEntry(idempotentStatus));
        }
        if (downloadUrl != null) {
            joiner.add("downloadUrl: " + GraphQLRequestSerializer.getEntry(downloadUrl));
        }
        return joiner.toString();
    }

    /**
     * Returns a fresh Builder on each call, so separate builders share no state.
     */
    public static SQLResponse.Builder builder() {
        return new SQLResponse.Builder();
    }

    /**
     * Collects the same nine values as SQLResponse. Each setter returns the builder for chaining,
     * and any field left unset stays null in the built object.
     */
    public static class Builder {

        private List<String> columns;

        private List<List<String>> rows;

        private String query;

        private Boolean hasError;

        private String error;

        private Boolean samplingDisabled;

        private Boolean samplingRestricted;

        private IdempotentStatus idempotentStatus;

        private String downloadUrl;

        public SQLResponse.Builder setColumns(List<String> columns) {
            this.columns = columns;
            return this;
        }

        public SQLResponse.Builder setRows(List<List<String>> rows) {
            this.rows = rows;
            return this;
        }

        public SQLResponse.Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public SQLResponse.Builder setHasError(Boolean hasError) {
            this.hasError = hasError;
            return this;
        }

        public SQLResponse.Builder setError(String error) {
            this.error = error;
            return this;
        }

        public SQLResponse.Builder setSamplingDisabled(Boolean samplingDisabled) {
            this.samplingDisabled = samplingDisabled;
            return this;
        }

        public SQLResponse.Builder setSamplingRestricted(Boolean samplingRestricted) {
            this.samplingRestricted = samplingRestricted;
            return this;
        }

        public SQLResponse.Builder setIdempotentStatus(IdempotentStatus idempotentStatus) {
            this.idempotentStatus = idempotentStatus;
            return this;
        }

        public SQLResponse.Builder setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
            return this;
        }

        /**
         * May be called more than once. Each call creates a new SQLResponse, but all of them share
         * the list references held by the builder.
         */
        public SQLResponse build() {
            return new SQLResponse(columns, rows, query, hasError, error
                    , samplingDisabled, samplingRestricted, idempotentStatus, downloadUrl
            );
        }
    }

}
