package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Search Results
 */
public class SearchResponseResponseProjection extends GraphQLResponseProjection {

	/**
	 * Counts how many times each nested field has been expanded on this instance; the key names
	 * the parent projection, the child projection and the field.
	 */
	private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

	/**
	 * Selects every field, expanding nested objects up to the default depth of 3.
	 */
	public SearchResponseResponseProjection all$() {
		return all$(3);
	}

	/**
	 * Each nested field is expanded only while its count is at most maxDepth, and the count is
	 * raised before the child is built. The child then gets a smaller depth budget. With maxDepth
	 * 3, the first call gives results a child depth of 3 - 1 = 2. A second call of all$ on the
	 * same instance gives 3 - 2 = 1, and each further call shrinks the budget again.
	 */
	public SearchResponseResponseProjection all$(int maxDepth) {
		totalHits();
		offset();
		// If the count already exceeds maxDepth, the field is left out entirely rather than
		// selected without its subfields.
		if (projectionDepthOnFields.getOrDefault("SearchResponseResponseProjection.SearchResultResponseProjection.results", 0) <= maxDepth) {
			projectionDepthOnFields.put("SearchResponseResponseProjection.SearchResultResponseProjection.results", projectionDepthOnFields.getOrDefault("SearchResponseResponseProjection.SearchResultResponseProjection.results", 0) + 1);
			results(new SearchResultResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SearchResponseResponseProjection.SearchResultResponseProjection.results", 0)));
		}
		if (projectionDepthOnFields.getOrDefault("SearchResponseResponseProjection.FacetResultsResponseProjection.facetResults", 0) <= maxDepth) {
			projectionDepthOnFields.put("SearchResponseResponseProjection.FacetResultsResponseProjection.facetResults", projectionDepthOnFields.getOrDefault("SearchResponseResponseProjection.FacetResultsResponseProjection.facetResults", 0) + 1);
			facetResults(new FacetResultsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SearchResponseResponseProjection.FacetResultsResponseProjection.facetResults", 0)));
		}
		typename();
		return this;
	}

	/**
	 * Total number of results.
	 */
	public SearchResponseResponseProjection totalHits() {
		return totalHits(null);
	}

	/**
	 * Total number of results.
	 * 
	 * @param alias Optional alias that can be used to rename values in the JSON response
	 */
	public SearchResponseResponseProjection totalHits(String alias) {
		fields.add(new GraphQLResponseField("totalHits").alias(alias));
		return this;
	}

	/**
	 * Offset for displaying the number of results.
	 */
	public SearchResponseResponseProjection offset() {
		return offset(null);
	}

	/**
	 * Offset for displaying the number of results.
	 * 
	 * @param alias Optional alias that can be used to rename values in the JSON response
	 */
	public SearchResponseResponseProjection offset(String alias) {
		fields.add(new GraphQLResponseField("offset").alias(alias));
		return this;
	}

	/**
	 * Returns a list of matching objects.
	 */
	public SearchResponseResponseProjection results(SearchResultResponseProjection subProjection) {
		return results(null, subProjection);
	}

	/**
	 * Returns a list of matching objects.
	 * 
	 * @param alias Optional alias that can be used to rename values in the JSON response
	 */
	public SearchResponseResponseProjection results(String alias, SearchResultResponseProjection subProjection) {
		// The sub-projection chooses which fields of each result are requested; an object field
		// has to have a selection to form a valid query.
		fields.add(new GraphQLResponseField("results").alias(alias).projection(subProjection));
		return this;
	}

	/**
	 * The results of the facets included in the request.
	 */
	public SearchResponseResponseProjection facetResults(FacetResultsResponseProjection subProjection) {
		return facetResults(null, subProjection);
	}

	/**
	 * The results of the facets included in the request.
	 * 
	 * @param alias Optional alias that can be used to rename values in the JSON response
	 */
	public SearchResponseResponseProjection facetResults(String alias, FacetResultsResponseProjection subProjection) {
		fields.add(new GraphQLResponseField("facetResults").alias(alias).projection(subProjection));
		return this;
	}

	public SearchResponseResponseProjection typename() {
		return typename(null);
	}

	public SearchResponseResponseProjection typename(String alias) {
		fields.add(new GraphQLResponseField("__typename").alias(alias));
		return this;
	}
}
