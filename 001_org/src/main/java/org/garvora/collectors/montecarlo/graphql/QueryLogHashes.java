/*
 * Holds one page of query-log hashes for a table: the table identifier, an offset and the list of
 * QueryLogHash entries. It can be filled three ways: the no-argument constructor plus setters, the
 * three-argument constructor, or the nested Builder, whose build() passes its three values to that
 * constructor. toString renders only the non-null fields, each value formatted by
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class QueryLogHashes implements Serializable {
    private String fullTableId;
    private Integer offset;
    private List<QueryLogHash> queryHashes;

    private static final long serialVersionUID = 1L;

    public QueryLogHashes() {
    }

    /**
     * Stores the given references as they are and does not copy the list, so later changes to the
     * caller's list show through getQueryHashes.
     */
    public QueryLogHashes(String fullTableId, Integer offset, List<QueryLogHash> queryHashes) {
        this.fullTableId = fullTableId;
        this.offset = offset;
        this.queryHashes = queryHashes;
    }

    public String getFullTableId() {
        return this.fullTableId;
    }

    public void setFullTableId(String fullTableId) {
        this.fullTableId = fullTableId;
    }

    public Integer getOffset() {
        return this.offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public List<QueryLogHash> getQueryHashes() {
        return this.queryHashes;
    }

    public void setQueryHashes(List<QueryLogHash> queryHashes) {
        this.queryHashes = queryHashes;
    }

    @Override
    public String toString() {
        // The delimiter and wrappers give output such as "{ fullTableId: ..., offset: ... }". If
        // every field is null, nothing is added and the result is just "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.fullTableId != null) {
            joiner.add("fullTableId: " + GraphQLRequestSerializer.getEntry(fullTableId));
        }
        if (this.offset != null) {
            joiner.add("offset: " + GraphQLRequestSerializer.getEntry(offset));
        }
        if (this.queryHashes != null) {
            joiner.add("queryHashes: " + GraphQLRequestSerializer.getEntry(queryHashes));
        }
        return joiner.toString();
    }

    public static Builder builder() {

        return new Builder();

    }

    /**
     * Fields left unset stay null in the built object. The Builder can be reused, and each build()
     * creates a new QueryLogHashes that shares the same list reference.
     */
    public static class Builder {

        private String fullTableId;
        private Integer offset;
        private List<QueryLogHash> queryHashes;

        public Builder setFullTableId( String fullTableId){
            this.fullTableId = fullTableId;
            return this;
        }

        public Builder setOffset( Integer offset){
            this.offset = offset;
            return this;
        }

        public Builder setQueryHashes( List<QueryLogHash> queryHashes){
            this.queryHashes = queryHashes;
            return this;
        }

        public QueryLogHashes build(){

            return new QueryLogHashes(
                fullTableId,
                offset,
                queryHashes
            );
        }

    }
}
