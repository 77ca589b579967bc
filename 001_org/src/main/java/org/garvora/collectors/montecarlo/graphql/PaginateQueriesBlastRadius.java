package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

/**
 * All the columns that were queried in association with an individual table
 */
public class PaginateQueriesBlastRadius implements Serializable {
    
    /**
     * Keep this fixed unless serialized forms must become incompatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Cursor for use in pagination.
     */
    private QueryAfterKey afterKey;

    /**
     * All of the columns of a table that were queried by one or more of its downstream
     * entities.
     */
    private List<QueryBlastRadius> data;

    /**
     * No-argument constructor so the object can be created empty and filled through its setters.
     */
    public PaginateQueriesBlastRadius() {
    }

    /**
     * Stores the list reference as given and does not copy it.
     */
    public PaginateQueriesBlastRadius(QueryAfterKey afterKey, List<QueryBlastRadius> data) {
        this.afterKey = afterKey;
        this.data = data;
    }

    /**
     * Cursor for use in pagination.
     */
    public QueryAfterKey getAfterKey() {
        return afterKey;
    }

    public void setAfterKey(QueryAfterKey afterKey) {
        this.afterKey = afterKey;
    }

    /**
     * All of the columns of a table that were queried by one or more of its downstream
     * entities.
     */
    public List<QueryBlastRadius> getData() {
        return data;
    }

    public void setData(List<QueryBlastRadius> data) {
        this.data = data;
    }


    /**
     * Fields that are null are left out entirely. With both null the output is "{  }", because the
     * joiner's prefix and suffix are still written.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (afterKey != null) joiner.add("afterKey: " + GraphQLRequestSerializer.getEntry(afterKey));
        if (data != null) joiner.add("data: " + GraphQLRequestSerializer.getEntry(data));
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields left unset stay null in the built object.
     */
    public static class Builder {

        private QueryAfterKey afterKey;
        private List<QueryBlastRadius> data;

        /**
         * Cursor for use in pagination.
         */
        public Builder setAfterKey(QueryAfterKey afterKey) {
            this.afterKey = afterKey;
            return this;
        }

        /**
         * All of the columns of a table that were queried by one or more of its downstream
         * entities.
         */
        public Builder setData(List<QueryBlastRadius> data) {
            this.data = data;
            return this;
        }

        /**
         * Each call makes a new instance that shares the same data list reference.
         */
        public PaginateQueriesBlastRadius build() {
            return new PaginateQueriesBlastRadius(afterKey, data);
        }
    }
}
