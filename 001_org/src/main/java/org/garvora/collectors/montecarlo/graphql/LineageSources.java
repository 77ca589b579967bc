/*
 * Links one source table, named by its mcon, to the list of columns that feed this table or
 * report. Values are set through the constructor, the setters or the Builder. toString prints the
 * ones that are not null in a GraphQL-style text form.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

/** Source columns where data of this table/report originates from
 */
public class LineageSources implements Serializable {
	private static final long serialVersionUID = 1L;

	/** MCON  of the source table
	 */
	private String mcon;

	/** Source columns for this lineage source
	 */
	private List<SourceColumn> sourceColumns;

	public LineageSources() {
	}

	public LineageSources(
			String mcon,
			List<SourceColumn> sourceColumns) {
		this.mcon = mcon;
		// The list is kept as the given reference and is not copied, so later changes to the
		// caller's list show up through getSourceColumns and in toString.
		this.sourceColumns = sourceColumns;
	}

	public String getMcon() {
		return mcon;
	}

	public void setMcon(String mcon) {
		this.mcon = mcon;
	}

	public List<SourceColumn> getSourceColumns() {
		return sourceColumns;
	}

	public void setSourceColumns(List<SourceColumn> sourceColumns) {
		this.sourceColumns = sourceColumns;
	}

	@Override
	public String toString() {
		StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
		if (mcon != null) {
			joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
		}
		// Only null is skipped here, so an empty list is still printed. The whole list is
		// formatted by getEntry as one entry.
		if (sourceColumns != null) {
			joiner.add("sourceColumns: " + GraphQLRequestSerializer.getEntry(sourceColumns));
		}
		return joiner.toString();
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {

		private String mcon;

		private List<SourceColumn> sourceColumns;

		public Builder setMcon(String mcon) {
			this.mcon = mcon;
			return this;
		}

		public Builder setSourceColumns(List<SourceColumn> sourceColumns) {
			this.sourceColumns = sourceColumns;
			return this;
		}

		public LineageSources build() {
			return new LineageSources(mcon, sourceColumns);
		}

	}

}
