/*
 * Holds seven asset counts as a mutable Serializable bean. Instances can be built through setters,
 * the all-arguments constructor or the nested Builder. toString renders the counts in a fixed
 * brace-wrapped form, using the GraphQL serializer for each value. The counts are primitive ints,
 * so an absent count reads as 0 rather than null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DataAssetDashboard implements Serializable  {

    /**
     * Fixed serialization version. Adding or removing fields keeps this value, so Java
     * serialization treats the old and new forms as compatible and leaves missing ints at 0.
     */
    private static final long serialVersionUID = 1L;

	/**
	 * The counts are independent; nothing here checks that they are non-negative or consistent
	 * with one another.
	 */
	private int dataSourcesCount;
	
	private int projectCount;
	
	private int schemaCount;
	
	private int tableCount;
	
	private int viewCount;
	
	private int externalTableCount;
	
	private int wildcardTableCount;

	/**
	 * Leaves every count at 0 until a setter changes it.
	 */
	public DataAssetDashboard() {

	}

	/**
	 * The argument order must match build() in the Builder, which passes values by position.
	 * Swapping two ints would still compile and go unnoticed.
	 */
	public DataAssetDashboard(int dataSourcesCount, int projectCount, int schemaCount, int tableCount, int viewCount,
			int externalTableCount, int wildcardTableCount) {
		super();
		this.dataSourcesCount = dataSourcesCount;
		this.projectCount = projectCount;
		this.schemaCount = schemaCount;
		this.tableCount = tableCount;
		this.viewCount = viewCount;
		this.externalTableCount = externalTableCount;
		this.wildcardTableCount = wildcardTableCount;
	}

	public int getDataSourcesCount() {
		return dataSourcesCount;
	}

	public void setDataSourcesCount(int dataSourcesCount) {
		this.dataSourcesCount = dataSourcesCount;
	}

	public int getProjectCount() {
		return projectCount;
	}

	public void setProjectCount(int projectCount) {
		this.projectCount = projectCount;
	}

	public int getSchemaCount() {
		return schemaCount;
	}

	public void setSchemaCount(int schemaCount) {
		this.schemaCount = schemaCount;
	}

	public int getTableCount() {
		return tableCount;
	}

	public void setTableCount(int tableCount) {
		this.tableCount = tableCount;
	}

	public int getViewCount() {
		return viewCount;
	}

	public void setViewCount(int viewCount) {
		this.viewCount = viewCount;
	}

	public int getExternalTableCount() {
		return externalTableCount;
	}

	public void setExternalTableCount(int externalTableCount) {
		this.externalTableCount = externalTableCount;
	}

	public int getWildcardTableCount() {
		return wildcardTableCount;
	}

	public void setWildcardTableCount(int wildcardTableCount) {
		this.wildcardTableCount = wildcardTableCount;
	}

	@Override
	public String toString() {
		// Produces a form like { dataSourcesCount: a, projectCount: b, ... }, with ", " between
		// entries. Each int is boxed and passed through GraphQLRequestSerializer.getEntry.
		StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
		joiner.add("dataSourcesCount: " + GraphQLRequestSerializer.getEntry(this.dataSourcesCount));
		joiner.add("projectCount: " + GraphQLRequestSerializer.getEntry(this.projectCount));
		joiner.add("schemaCount: " + GraphQLRequestSerializer.getEntry(this.schemaCount));
		joiner.add("tableCount: " + GraphQLRequestSerializer.getEntry(this.tableCount));
		joiner.add("viewCount: " + GraphQLRequestSerializer.getEntry(this.viewCount));
		joiner.add("externalTableCount: " + GraphQLRequestSerializer.getEntry(this.externalTableCount));
		joiner.add("wildcardTableCount: " + GraphQLRequestSerializer.getEntry(this.wildcardTableCount));
		return joiner.toString();
	}
	

	public static Builder builder() {
		return new Builder();
	}
	

	/**
	 * Fluent builder: each setter returns this, and unset counts stay 0. build() copies the
	 * current ints into a new object, so one builder can produce several independent instances.
	 */
	public static class Builder {

		private int dataSourcesCount;
		
		private int projectCount;
		
		private int schemaCount;
		
		private int tableCount;
		
		private int viewCount;
		
		private int externalTableCount;
		
		private int wildcardTableCount;
		
		public Builder setDataSourcesCount(int dataSourcesCount) {
			this.dataSourcesCount = dataSourcesCount;
			return this;
		}
		
		public Builder setProjectCount(int projectCount) {
			this.projectCount = projectCount;
			return this;
		}
		
		public Builder setSchemaCount(int schemaCount) {
			this.schemaCount = schemaCount;
			return this;
		}
		
		public Builder setTableCount(int tableCount) {
			this.tableCount = tableCount;
			return this;
		}
		
		public Builder setViewCount(int viewCount) {
			this.viewCount = viewCount;
			return this;
		}
		
		public Builder setExternalTableCount(int externalTableCount) {
			this.externalTableCount = externalTableCount;
			return this;
		}
		
		public Builder setWildcardTableCount(int wildcardTableCount) {
			this.wildcardTableCount = wildcardTableCount;
			return this;
		}
		
		/**
		 * Positional call; keep this argument list aligned with the seven-int constructor above.
		 */
		public DataAssetDashboard build() {
			return new DataAssetDashboard(dataSourcesCount, projectCount, schemaCount, tableCount, viewCount,
					externalTableCount, wildcardTableCount);
		}

		
		
	}





}
