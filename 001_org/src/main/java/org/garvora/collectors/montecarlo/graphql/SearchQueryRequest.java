package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Root query permitting the user to search for objects.
 */
public class SearchQueryRequest implements GraphQLOperationRequest {

	public static final String OPERATION_NAME = "search";
	public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;
	private String alias;
	/**
	 * Insertion order is kept, so input arguments serialize in the order they were first set. A
	 * setter called with null still adds the key with a null value.
	 */
	private final Map<String, Object> input = new LinkedHashMap<String, Object>();
	/**
	 * Always empty here; no input name is marked for object-mapper serialization.
	 */
	private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

	/**
	 * Root query permitting the user to search for objects.
	 */
	public SearchQueryRequest() {
	}

	/**
	 * Root query permitting the user to search for objects.
	 * 
	 * @param alias Alias for the GraphQL query variable
	 */
	public SearchQueryRequest(String alias) {
		this.alias = alias;
	}

	/**
	 * Object types to filter on in the search result. If provided, the returned results will be limited to specific types.
	 */
	public void setObjectTypes(List<String> objectTypes) {
		input.put("objectTypes", objectTypes);
	}

	/**
	 * Object types to ignore while searching. If provided, any objects types that match will not be returned in the results.
	 */
	public void setIgnoreObjectTypes(List<String> ignoreObjectTypes) {
		input.put("ignoreObjectTypes", ignoreObjectTypes);
	}

	/**
	 * A search query in Lucene format.
	 */
	public void setQuery(String query) {
		input.put("query", query);
	}

	/**
	 * Page offset to paginate search result.
	 */
	public void setOffset(Integer offset) {
		input.put("offset", offset);
	}

	/**
	 * Defines the page limit to paginate search result.
	 */
	public void setLimit(Integer limit) {
		input.put("limit", limit);
	}

	/**
	 * Set to false to reduce the size of results by only returning the indexed fields. Set to true to return all fields.
	 */
	public void setFullResults(Boolean fullResults) {
		input.put("fullResults", fullResults);
	}

	/**
	 * The logical query operation to perform for matching search terms in the query.
	 */
	public void setOperator(String operator) {
		input.put("operator", operator);
	}

	/**
	 * A unique identifier for the object.
	 */
	public void setMcon(String mcon) {
		input.put("mcon", mcon);
	}

	/**
	 * A unique identifier for the parent object.
	 */
	public void setParentMcon(String parentMcon) {
		input.put("parentMcon", parentMcon);
	}

	/**
	 * Domain uuid for domain get
	 */
	public void setDomainId(String domainId) {
		input.put("domainId", domainId);
	}

	/**
	 * Set to true to query *just* tags.
	 */
	public void setTagsOnly(Boolean tagsOnly) {
		input.put("tagsOnly", tagsOnly);
	}

	/**
	 * List of Facet Types for which aggregations are returned
	 */
	public void setIncludeFacetTypes(List<FacetType> includeFacetTypes) {
		input.put("includeFacetTypes", includeFacetTypes);
	}

	/**
	 * Represents the number of aggregated unique values that should be returned.
	 */
	public void setFacetResultsLimit(Integer facetResultsLimit) {
		input.put("facetResultsLimit", facetResultsLimit);
	}

	/**
	 * List of Tag Keys and/or Tag:Value pairs to search for.
	 */
	public void setTags(List<String> tags) {
		input.put("tags", tags);
	}

	/**
	 * Tag Query for searching for Tag Names
	 */
	public void setTagNameQuery(String tagNameQuery) {
		input.put("tagNameQuery", tagNameQuery);
	}

	/**
	 * Tag Query for searching for Tag Values
	 */
	public void setTagValueQuery(String tagValueQuery) {
		input.put("tagValueQuery", tagValueQuery);
	}

	/**
	 * List of resource IDs to limit the search to
	 */
	public void setResourceIds(List<String> resourceIds) {
		input.put("resourceIds", resourceIds);
	}

	/**
	 * List of TagFilters for searching in resource tags
	 */
	public void setTagFilters(List<TagFilterInput> tagFilters) {
		input.put("tagFilters", tagFilters);
	}

	/**
	 * Filter by monitor type
	 */
	public void setMonitorType(String monitorType) {
		input.put("monitorType", monitorType);
	}

	@Override
	public GraphQLOperation getOperationType() {
		return OPERATION_TYPE;
	}

	@Override
	public String getOperationName() {
		return OPERATION_NAME;
	}

	@Override
	public String getAlias() {
		// Falls back to the operation name "search" when no alias was given.
		return alias != null ? alias : OPERATION_NAME;
	}

	@Override
	public Map<String, Object> getInput() {
		// Returns the live map, so changes by the caller alter the request itself.
		return input;
	}

	@Override
	public Set<String> getUseObjectMapperForInputSerialization() {
		return useObjectMapperForInputSerialization;
	}

	@Override
	public String toString() {
		// Prints the raw input map, nulls included, not the GraphQL argument syntax.
		return Objects.toString(input);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Unlike the plain constructor, the builder carries defaults: offset 0, limit 50, fullResults
	 * true, operator "OR", tagsOnly false and facetResultsLimit 10.
	 */
	public static class Builder {

		private String $alias;
		private List<String> objectTypes;
		private List<String> ignoreObjectTypes;
		private String query;
		/**
		 * These defaults are only applied through build(); a request made with new
		 * SearchQueryRequest() sends just the arguments set on it.
		 */
		private Integer offset = 0;
		private Integer limit = 50;
		private Boolean fullResults = true;
		private String operator = "OR";
		private String mcon;
		private String parentMcon;
		private String domainId;
		private Boolean tagsOnly = false;
		private List<FacetType> includeFacetTypes;
		private Integer facetResultsLimit = 10;
		private List<String> tags;
		private String tagNameQuery;
		private String tagValueQuery;
		private List<String> resourceIds;
		private List<TagFilterInput> tagFilters;
		private String monitorType;

		/**
		 * Root query permitting the user to search for objects.
		 * 
		 * @param alias Alias for the GraphQL query variable
		 */
		public Builder alias(String alias) {
			this.$alias = alias;
			return this;
		}

		/**
		 * Object types to filter on in the search result. If provided, the returned results will be limited to specific types.
		 */
		public Builder setObjectTypes(List<String> objectTypes) {
			this.objectTypes = objectTypes;
			return this;
		}

		/**
		 * Object types to ignore while searching. If provided, any objects types that match will not be returned in the results.
		 */
		public Builder setIgnoreObjectTypes(List<String> ignoreObjectTypes) {
			this.ignoreObjectTypes = ignoreObjectTypes;
			return this;
		}

		/**
		 * A search query in Lucene format.
		 */
		public Builder setQuery(String query) {
			this.query = query;
			return this;
		}

		/**
		 * Page offset to paginate search result.
		 */
		public Builder setOffset(Integer offset) {
			this.offset = offset;
			return this;
		}

		/**
		 * Defines the page limit to paginate search result.
		 */
		public Builder setLimit(Integer limit) {
			this.limit = limit;
			return this;
		}

		/**
		 * Set to false to reduce the size of results by only returning the indexed fields. Set to true to return all fields.
		 */
		public Builder setFullResults(Boolean fullResults) {
			this.fullResults = fullResults;
			return this;
		}

		/**
		 * The logical query operation to perform for matching search terms in the query.
		 */
		public Builder setOperator(String operator) {
			this.operator = operator;
			return this;
		}

		/**
		 * A unique identifier for the object.
		 */
		public Builder setMcon(String mcon) {
			this.mcon = mcon;
			return this;
		}

		/**
		 * A unique identifier for the parent object.
		 */
		public Builder setParentMcon(String parentMcon) {
			this.parentMcon = parentMcon;
			return this;
		}

		/**
		 * Domain uuid for domain get
		 */
		public Builder setDomainId(String domainId) {
			this.domainId = domainId;
			return this;
		}

		/**
		 * Set to true to query *just* tags.
		 */
		public Builder setTagsOnly(Boolean tagsOnly) {
			this.tagsOnly = tagsOnly;
			return this;
		}

		/**
		 * List of Facet Types for which aggregations are returned
		 */
		public Builder setIncludeFacetTypes(List<FacetType> includeFacetTypes) {
			this.includeFacetTypes = includeFacetTypes;
			return this;
		}

		/**
		 * Represents the number of aggregated unique values that should be returned.
		 */
		public Builder setFacetResultsLimit(Integer facetResultsLimit) {
			this.facetResultsLimit = facetResultsLimit;
			return this;
		}

		/**
		 * List of Tag Keys and/or Tag:Value pairs to search for.
		 */
		public Builder setTags(List<String> tags) {
			this.tags = tags;
			return this;
		}

		/**
		 * Tag Query for searching for Tag Names
		 */
		public Builder setTagNameQuery(String tagNameQuery) {
			this.tagNameQuery = tagNameQuery;
			return this;
		}

		/**
		 * Tag Query for searching for Tag Values
		 */
		public Builder setTagValueQuery(String tagValueQuery) {
			this.tagValueQuery = tagValueQuery;
			return this;
		}

		/**
		 * List of resource IDs to limit the search to
		 */
		public Builder setResourceIds(List<String> resourceIds) {
			this.resourceIds = resourceIds;
			return this;
		}

		/**
		 * List of TagFilters for searching in resource tags
		 */
		public Builder setTagFilters(List<TagFilterInput> tagFilters) {
			this.tagFilters = tagFilters;
			return this;
		}

		/**
		 * Filter by monitor type
		 */
		public Builder setMonitorType(String monitorType) {
			this.monitorType = monitorType;
			return this;
		}

		/**
		 * Every setter is called, so the built input always holds all nineteen keys, with null for
		 * any that were left unset; a request of offset 0 and limit 50 therefore covers results 0
		 * to 49.
		 */
		public SearchQueryRequest build() {
			SearchQueryRequest obj = new SearchQueryRequest($alias);
			obj.setObjectTypes(objectTypes);
			obj.setIgnoreObjectTypes(ignoreObjectTypes);
			obj.setQuery(query);
			obj.setOffset(offset);
			obj.setLimit(limit);
			obj.setFullResults(fullResults);
			obj.setOperator(operator);
			obj.setMcon(mcon);
			obj.setParentMcon(parentMcon);
			obj.setDomainId(domainId);
			obj.setTagsOnly(tagsOnly);
			obj.setIncludeFacetTypes(includeFacetTypes);
			obj.setFacetResultsLimit(facetResultsLimit);
			obj.setTags(tags);
			obj.setTagNameQuery(tagNameQuery);
			obj.setTagValueQuery(tagValueQuery);
			obj.setResourceIds(resourceIds);
			obj.setTagFilters(tagFilters);
			obj.setMonitorType(monitorType);
			return obj;
		}
	}
}
