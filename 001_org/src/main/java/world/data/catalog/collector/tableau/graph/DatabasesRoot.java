package world.data.catalog.collector.tableau.graph;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import world.data.catalog.collector.DwccLogMessageHandler;
import world.data.catalog.collector.tableau.TableauIdentifiableObject;
import world.data.catalog.collector.tableau.TableauObject;
import world.data.catalog.collector.tableau.TableauResourceType;

/**
 * A database from the metadata API with its tables and their columns. The luid is shared with the
 * database server entry for the same connection.
 */
@Data
@Slf4j
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class DatabasesRoot extends TableauIdentifiableObject implements TableauObject {
	private String luid;
	private String connectionType;
	private String description;
	private List<DatabaseTable> tables = Collections.emptyList();

	/** schema.table, either part plain or in brackets: "dbo.orders", "[dbo].[order lines]". */
	private static final Pattern QUALIFIED_NAME = Pattern.compile("^(\\[[^\\]]*\\]|[^.\\[\\]]+)\\.(\\[[^\\]]*\\]|[^.\\[\\]]+)$");

	@Override
	public TableauResourceType getResourceType() {
		return TableauResourceType.Database;
	}

	/**
	 * Points each column at the table that holds it.
	 */
	public void hydrateTableParentage() {
		// Run after parsing and before anything reads a column's parent. The reply never fills the
		// parent, so until this runs it is null.
		tables.forEach(table -> table.getColumns().forEach(column -> column.setParent(table)));
	}

	/**
	 * Takes the brackets off quoted names ("[dbo]" gives "dbo") and, for a table without a schema
	 * whose name is qualified ("dbo.orders"), moves the qualifier into the schema.
	 */
	public void fixSchemaAndTableNames(DwccLogMessageHandler logMessageHandler) {
		tables.forEach(table -> {
			String name = table.getName();
			String schema = table.getSchema();
			// Only a table with no schema and a dotted name is split, so a schema that is already
			// set is never overwritten.
			if (schema == null && name != null && name.contains(".")) {
				final Matcher matcher = QUALIFIED_NAME.matcher(name);
				// The name must be exactly two parts. "a.b.c" and "dbo." don't match and keep
				// their name with a warning. "[sales.eu].orders" matches, with schema
				// "[sales.eu]".
				if (matcher.matches()) {
					schema = matcher.group(1);
					name = matcher.group(2);
				} else {
					log.warn(logMessageHandler.handleWarningMessage("Table " + table.getId() + " in Tableau database " + getLuid()
						+ " has the name " + name + ", which does not split into a schema and a table name"));
				}
			}
			// Unquoting runs for every table, split or not, so "[orders]" gives "orders" even when
			// the schema was already set.
			table.setName(unquote(name));
			table.setSchema(unquote(schema));
		});
	}

	private static String unquote(String name) {
		// Only a value wrapped in brackets at both ends loses them: "[dbo]" gives "dbo" and "[]"
		// gives "". A lone "[" or a null is returned unchanged.
		return name != null && name.length() > 1 && name.startsWith("[") && name.endsWith("]")
			? name.substring(1, name.length() - 1) : name;
	}

	@Data
	@EqualsAndHashCode(callSuper = true)
	@ToString(callSuper = true)
	public static class DatabaseTable extends TableauIdentifiableObject implements TableauObject {
		private String luid;
		private String schema;
		private List<DatabaseColumn> columns = Collections.emptyList();

		@Override
		public TableauResourceType getResourceType() {
			return TableauResourceType.DatabaseTable;
		}

		/**
		 * The table's luid, or its metadata API id when it has none.
		 */
		public String getUniqueIdentifier() {
			// Prefers the luid. A table without one falls back to its metadata API id, so it still
			// gets an identifier.
			return luid != null ? luid : getId();
		}

		@Data
		@EqualsAndHashCode(callSuper = true)
		@ToString(callSuper = true)
		public static class DatabaseColumn extends TableauIdentifiableObject implements TableauObject {
			/** Set by hydrateTableParentage, not read from the reply. */
			@EqualsAndHashCode.Exclude
			@ToString.Exclude
			private DatabaseTable parent;

			@Override
			public TableauResourceType getResourceType() {
				return TableauResourceType.DatabaseColumn;
			}
		}
	}
}
