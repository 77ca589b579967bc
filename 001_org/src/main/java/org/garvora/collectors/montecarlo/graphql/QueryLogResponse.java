/*
 * Carries a query-log response: a QueryDataObject, the list of QueryLogMetadata entries and an
 * offset. Instances are built through the setters, the three-argument constructor, or the nested
 * Builder, which collects the same three values and hands them to that constructor in order.
 * toString lists only the non-null fields, each formatted by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class QueryLogResponse implements Serializable {
    private QueryDataObject queryData;
    private List<QueryLogMetadata> queries;
    private Integer offset;

    private static final long serialVersionUID = 1L;

    public QueryLogResponse() {
    }

    /**
     * The argument order is queryData, queries, offset. The references are stored directly, with
     * no null checks and no copy of the list.
     */
    public QueryLogResponse(QueryDataObject queryData, List<QueryLogMetadata> queries, Integer offset) {
        this.queryData = queryData;
        this.queries = queries;
        this.offset = offset;
    }

    public QueryDataObject getQueryData() {
        return this.queryData;
    }

    public void setQueryData(QueryDataObject queryData) {
        this.queryData = queryData;
    }

    public List<QueryLogMetadata> getQueries() {
        return this.queries;
    }

    public void setQueries(List<QueryLogMetadata> queries) {
        this.queries = queries;
    }

    public Integer getOffset() {
        return this.offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, so with only offset set the result is "{ offset: ...
        // }". A response with every field null prints "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.queryData != null) {
            joiner.add("queryData: " + GraphQLRequestSerializer.getEntry(queryData));
        }
        if (this.queries != null) {
            joiner.add("queries: " + GraphQLRequestSerializer.getEntry(queries));
        }
        if (this.offset != null) {
            joiner.add("offset: " + GraphQLRequestSerializer.getEntry(offset));
        }
        return joiner.toString();
    }

    public static Builder builder() {

        return new Builder();
    }
    /**
     * Each build() returns a new QueryLogResponse from the Builder's current values, and any value
     * never set is null.
     */
    public static class Builder {

        private QueryDataObject queryData;
        private List<QueryLogMetadata> queries;
        private Integer offset;

        public Builder setQueryData(QueryDataObject queryData){
            this.queryData = queryData;
            return this;
        }

        public Builder setQueries(List<QueryLogMetadata> queries){
            this.queries = queries;
            return this;
        }

        public Builder setOffset(Integer offset ) {
            this.offset = offset;
            return this;
        }
        public QueryLogResponse build() {
            return new QueryLogResponse(
                queryData,
                queries,
                offset
            );
        }
    }
}
