/*
 * Holds one page of DatasetEntity results together with a nextPageToken string, filled by the
 * constructor, setters or builder. Neither field is checked. The list is stored by reference, and
 * toString shows only the non-null fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class ListDatasetsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The constructor, setter and builder keep the caller's list object rather than a copy, so
     * changes made to that list afterwards show up here and in toString.
     */
    private List<DatasetEntity> datasets;
    /**
     * Only stored and printed by this class; nothing here interprets the token, and a null token
     * is simply omitted from toString.
     */
    private String nextPageToken;

    public ListDatasetsResponse() {
    }

    public ListDatasetsResponse(List<DatasetEntity> datasets, String nextPageToken) {
        this.datasets = datasets;
        this.nextPageToken = nextPageToken;
    }

    public List<DatasetEntity> getDatasets() {
        return datasets;
    }

    public void setDatasets(List<DatasetEntity> datasets) {
        this.datasets = datasets;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null list is skipped entirely, whereas an empty list is still passed to the serializer
        // and produces a datasets entry.
        if (datasets != null) {
            joiner.add("datasets: " + GraphQLRequestSerializer.getEntry(datasets));
        }
        if (nextPageToken != null) {
            joiner.add("nextPageToken: " + GraphQLRequestSerializer.getEntry(nextPageToken));
        }
        return joiner.toString();
    }

    public static ListDatasetsResponse.Builder builder() {
        return new ListDatasetsResponse.Builder();
    }

    public static class Builder {

        private List<DatasetEntity> datasets;
        private String nextPageToken;

        public Builder() {
        }

        public Builder setDatasets(List<DatasetEntity> datasets) {
            this.datasets = datasets;
            return this;
        }

        public Builder setNextPageToken(String nextPageToken) {
            this.nextPageToken = nextPageToken;
            return this;
        }

        public ListDatasetsResponse build() {
            return new ListDatasetsResponse(datasets, nextPageToken);
        }

    }
}
