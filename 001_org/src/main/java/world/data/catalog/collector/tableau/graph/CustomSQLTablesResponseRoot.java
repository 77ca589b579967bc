/*
 * Read as one entry of a metadata API reply; it reports the CustomSQLTable type, so its URI takes
 * the "customsql" prefix, while the nested classes carry only ids, names and the fields shown.
 */
package world.data.catalog.collector.tableau.graph;

import java.util.Collections;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import world.data.catalog.collector.tableau.LegacyIdentifiableObject;
import world.data.catalog.collector.tableau.TableauIdentifiableObject;
import world.data.catalog.collector.tableau.TableauObject;
import world.data.catalog.collector.tableau.TableauResourceType;

/**
 * A custom SQL query used as a table, the database it runs on, and for each of its columns the
 * database tables the column comes from.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public final class CustomSQLTablesResponseRoot extends TableauIdentifiableObject implements TableauObject {
	private String description;
	private String query;
	/**
	 * Typed as LegacyIdentifiableObject, unlike the TableauIdentifiableObject database on each
	 * TableReference.
	 */
	private LegacyIdentifiableObject database;
	/**
	 * The list fields default to empty, so a reply without columns or downstream tables gives an
	 * empty list.
	 */
	private List<Column> columns = Collections.emptyList();

	@Override
	public TableauResourceType getResourceType() {
		return TableauResourceType.CustomSQLTable;
	}

	@Data
	@EqualsAndHashCode(callSuper = true)
	@ToString(callSuper = true)
	public static class Column extends TableauIdentifiableObject {
		private List<TableReference> downstreamTables = Collections.emptyList();
	}

	@Data
	@EqualsAndHashCode(callSuper = true)
	@ToString(callSuper = true)
	public static class TableReference extends TableauIdentifiableObject {
		/**
		 * Held beside the inherited metadata API id; DatabasesRoot.DatabaseTable likewise prefers
		 * its luid and falls back to the id.
		 */
		private String luid;
		private String schema;
		private TableauIdentifiableObject database;
	}
}
