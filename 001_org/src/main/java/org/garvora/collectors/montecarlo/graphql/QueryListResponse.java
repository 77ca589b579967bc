/*
 * Carries one page of query-list results: a queries list, a queriesByType list of QueryMapObject
 * entries and an offset. The fields can be filled through the constructor, setters or the Builder.
 * toString lists only the non-null fields and hands the formatting of both lists and the Integer
 * to GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class QueryListResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The constructor, setters and Builder all store the caller's list reference as given without
	 * copying, so later changes to a passed list are visible through getQueries.
	 */
	private List<QueryListObject> queries;
    private List<QueryMapObject> queriesByType;
    /**
     * offset is a boxed Integer, so a missing offset stays null and is left out of toString rather
     * than shown as 0.
     */
    private Integer offset;

    public QueryListResponse() {
    }

    public QueryListResponse(List<QueryListObject> queries, List<QueryMapObject> queriesByType, Integer offset) {
        this.queries = queries;
        this.queriesByType = queriesByType;
        this.offset = offset;
    }

    /**
     * 
     * @return Retrieves queries
     */
    public List<QueryListObject> getQueries() {
        return queries;
    }

    /**
     * 
     * @param queries Sets queries
     */
    public void setQueries(List<QueryListObject> queries) {
        this.queries = queries;
    }

    /**
     * 
     * @return Retrieves queriesByType
     */
    public List<QueryMapObject> getQueriesByType() {
        return queriesByType;
    }

    /**
     * 
     * @param queriesByType Sets queriesByType
     */
    public void setQueriesByType(List<QueryMapObject> queriesByType) {
        this.queriesByType = queriesByType;
    }

    /**
     * 
     * @return Retrieves offset
     */
    public Integer getOffset() {
        return offset;
    }

    /**
     * 
     * @param offset Sets offset
     */
    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    @Override
    public String toString() {
        // With only offset set to 20 the output is "{ offset: " + getEntry(20) + " }"; with all
        // three fields null it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (queries != null) {
            joiner.add("queries: " + GraphQLRequestSerializer.getEntry(queries));
        }
        if (queriesByType != null) {
            joiner.add("queriesByType: " + GraphQLRequestSerializer.getEntry(queriesByType));
        }
        if (offset != null) {
            joiner.add("offset: " + GraphQLRequestSerializer.getEntry(offset));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each build passes the current list references into a new QueryListResponse, so objects built
     * from one Builder share the same list instances unless the lists are replaced in between.
     */
    public static class Builder {
        private List<QueryListObject> queries;
        private List<QueryMapObject> queriesByType;
        private Integer offset;
    
        public Builder setQueries(List<QueryListObject> queries) {
            this.queries = queries;
            return this;
        }

        public Builder setQueriesByType(List<QueryMapObject> queriesByType) {
            this.queriesByType = queriesByType;
            return this;
        }

        public Builder setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }
    
        public QueryListResponse build() {
            return new QueryListResponse(queries, queriesByType, offset);
        }
    }
}
