/*
 * Holds one page of search results, made up of a total hit count, the page offset, the result list
 * and the facet aggregations. It can be filled through setters, the constructor or the Builder,
 * and toString renders it as a brace-wrapped field list formatted with GraphQLRequestSerializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class SearchResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * totalHits is a primitive, so it defaults to 0 and can never be null.
	 */
	private int totalHits;
	private Integer offset;

	@NotNull
	private List<SearchResult> results;
	private List<FacetResults> facetResults;

	public SearchResponse() {
	}

	public SearchResponse(int totalHits, Integer offset, List<SearchResult> results, List<FacetResults> facetResults) {
		this.totalHits = totalHits;
		this.offset = offset;
		this.results = results;
		this.facetResults = facetResults;
	}

	public int getTotalHits() {
		return totalHits;
	}

	public void setTotalHits(int totalHits) {
		this.totalHits = totalHits;
	}

	public Integer getOffset() {
		return offset;
	}

	public void setOffset(Integer offset) {
		this.offset = offset;
	}

	public List<SearchResult> getResults() {
		return results;
	}

	public void setResults(List<SearchResult> results) {
		this.results = results;
	}

	public List<FacetResults> getFacetResults() {
		return facetResults;
	}

	public void setFacetResults(List<FacetResults> facetResults) {
		this.facetResults = facetResults;
	}

	@Override
	public String toString() {
		StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
		// totalHits is printed unconditionally because an int has no null state; a new empty
		// object prints only "{ totalHits: " followed by the formatted 0 and " }".
		joiner.add("totalHits: " + GraphQLRequestSerializer.getEntry(totalHits));
		// The nullable fields are left out when null instead of being printed as null.
		if(offset!=null){
			joiner.add("offset: " + GraphQLRequestSerializer.getEntry(offset));
		}
		if(results!=null){
			joiner.add("results: " + GraphQLRequestSerializer.getEntry(results));
		}
		if(facetResults!=null){
			joiner.add("facetResults: " + GraphQLRequestSerializer.getEntry(facetResults));
		}
		return joiner.toString();
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {

		/**
		 * The Builder's totalHits also defaults to 0, so build() without setTotalHits gives a hit
		 * count of 0.
		 */
		private int totalHits;
		private Integer offset;
		private List<SearchResult> results;
		private List<FacetResults> facetResults;

		public Builder setTotalHits(int totalHits) {
			this.totalHits = totalHits;
			return this;
		}

		public Builder setOffset(Integer offset) {
			this.offset = offset;
			return this;
		}

		public Builder setResults(List<SearchResult> results) {
			this.results = results;
			return this;
		}

		public Builder setFacetResults(List<FacetResults> facetResults) {
			this.facetResults = facetResults;
			return this;
		}

		public SearchResponse build() {
			return new SearchResponse(totalHits, offset, results, facetResults);
		}
	}
}
