/*
 * Holds the search criteria for a GraphQL input, built either through setters, through the
 * all-arguments constructor or through the nested Builder. toString renders the object as an input
 * literal that lists only the non-null fields, with each value formatted by
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

/**
 * Search Criteria
 */
public class SearchCriteriaType implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<IndexedFieldFilterType> indexedFieldFilters;
	private String queryGroup;
	private String startTime;
	private String endTime;
	/**
	 * Only the no-argument constructor keeps this default; the all-arguments constructor
	 * overwrites it, even with null.
	 */
	private String queryGroupField = "group_hash";
	private List<String> queryIds;

	public SearchCriteriaType() {
	}

	/**
	 * Assigns every field directly, so a null queryGroupField passed here replaces the
	 * "group_hash" default.
	 */
	public SearchCriteriaType(
			List<IndexedFieldFilterType> indexedFieldFilters,
			String queryGroup,
			String startTime,
			String endTime,
			String queryGroupField,
			List<String> queryIds
			) {
		this.indexedFieldFilters = indexedFieldFilters;
		this.queryGroup = queryGroup;
		this.startTime = startTime;
		this.endTime = endTime;
		this.queryGroupField = queryGroupField;
		this.queryIds = queryIds;
	}

	public List<IndexedFieldFilterType> getIndexedFieldFilters() {
		return indexedFieldFilters;
	}

	public void setIndexedFieldFilters(List<IndexedFieldFilterType> indexedFieldFilters) {
		this.indexedFieldFilters = indexedFieldFilters;
	}

	public String getQueryGroup() {
		return queryGroup;
	}

	public void setQueryGroup(String queryGroup) {
		this.queryGroup = queryGroup;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getQueryGroupField() {
		return queryGroupField;
	}

	public void setQueryGroupField(String queryGroupField) {
		this.queryGroupField = queryGroupField;
	}

	public List<String> getQueryIds() {
		return queryIds;
	}

	public void setQueryIds(List<String> queryIds) {
		this.queryIds = queryIds;
	}

	@Override
	public String toString() {
		// Output looks like "{ name: value, ... }", with entries in declaration order. For
		// example, an object made with the no-argument constructor and left unchanged prints only
		// the queryGroupField entry, because that is its only non-null field.
		StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
		if(indexedFieldFilters!=null){
			joiner.add("indexedFieldFilters: " + GraphQLRequestSerializer.getEntry(indexedFieldFilters));
		}
		if(queryGroup!=null){
			joiner.add("queryGroup: " + GraphQLRequestSerializer.getEntry(queryGroup));
		}
		if(startTime!=null){
			joiner.add("startTime: " + GraphQLRequestSerializer.getEntry(startTime));
		}
		if(endTime!=null){
			joiner.add("endTime: " + GraphQLRequestSerializer.getEntry(endTime));
		}
		// Setting queryGroupField to null removes it from the output rather than printing null.
		if(queryGroupField!=null){
			joiner.add("queryGroupField: " + GraphQLRequestSerializer.getEntry(queryGroupField));
		}
		if(queryIds!=null){
			joiner.add("queryIds: " + GraphQLRequestSerializer.getEntry(queryIds));
		}
		return joiner.toString();
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {

		private List<IndexedFieldFilterType> indexedFieldFilters;
		private String queryGroup;
		private String startTime;
		private String endTime;
		/**
		 * The Builder holds its own copy of the default, so build() passes "group_hash" unless
		 * setQueryGroupField was called.
		 */
		private String queryGroupField = "group_hash";
		private List<String> queryIds;

		public Builder setIndexedFieldFilters(List<IndexedFieldFilterType> indexedFieldFilters) {
			this.indexedFieldFilters = indexedFieldFilters;
			return this;
		}

		public Builder setQueryGroup(String queryGroup) {
			this.queryGroup = queryGroup;
			return this;
		}

		public Builder setStartTime(String startTime) {
			this.startTime = startTime;
			return this;
		}

		public Builder setEndTime(String endTime) {
			this.endTime = endTime;
			return this;
		}

		public Builder setQueryGroupField(String queryGroupField) {
			this.queryGroupField = queryGroupField;
			return this;
		}

		public Builder setQueryIds(List<String> queryIds) {
			this.queryIds = queryIds;
			return this;
		}

		public SearchCriteriaType build() {
			// Every builder value is passed to the constructor, including any nulls that were set
			// explicitly.
			return new SearchCriteriaType(indexedFieldFilters, queryGroup, startTime, endTime, queryGroupField, queryIds);
		}
	}
}
