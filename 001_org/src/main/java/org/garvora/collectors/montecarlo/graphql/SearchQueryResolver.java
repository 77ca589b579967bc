package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

/**
 * Search Query Resolver
 */
public interface SearchQueryResolver {

	/**
	 * Root query permitting the user to search for objects.
	 * 
	 * @param objectTypes Object types to filter on in the search result. If provided, the returned results will be limited to specific types.
	 * @param ignoreObjectTypes Object types to ignore while searching. If provided, any objects types that match will not be returned in the results.
	 * @param query A search query in Lucene format.
	 * @param offset Page offset to paginate search result.
	 * @param limit Defines the page limit to paginate search result.
	 * @param fullResults Set to false to reduce the size of results by only returning the indexed fields. Set to true to return all fields.
	 * @param operator The logical query operation to perform for matching search terms in the query.
	 * @param mcon A unique identifier for the object.
	 * @param parentMcon A unique identifier for the parent object.
	 * @param domainId Domain uuid for domain get
	 * @param tagsOnly Set to true to query *just* tags.
	 * @param includeFacetTypes List of Facet Types for which aggregations are returned
	 * @param facetResultsLimit Represents the number of aggregated unique values that should be returned.
	 * @param tags List of Tag Keys and/or Tag:Value pairs to search for.
	 * @param tagNameQuery Tag Query for searching for Tag Names
	 * @param tagValueQuery Tag Query for searching for Tag Values
	 * @param resourceIds List of resource IDs to limit the search to
	 * @param tagFilters List of TagFilters for searching in resource tags
	 * @param monitorType Filter by monitor type
	 */
	SearchResponse search(
		List<String> objectTypes,
		List<String> ignoreObjectTypes,
		String query,
		Integer offset,
		Integer limit,
		Boolean fullResults,
		String operator,
		String mcon,
		String parentMcon,
		String domainId,
		Boolean tagsOnly,
		List<FacetType> includeFacetTypes,
		Integer facetResultsLimit,
		List<String> tags,
		String tagNameQuery,
		String tagValueQuery,
		List<String> resourceIds,
		List<TagFilterInput> tagFilters,
		String monitorType
	) throws Exception;
}
