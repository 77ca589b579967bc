/*
 * Decides table access from the information_schema.table_privileges view of each database. The
 * rows are read once into a per-database set and kept in memory. init stores the connection and
 * loads the first database. Later lookups for other databases query them lazily on the same
 * connection. A table counts as accessible only if a SELECT or OWNERSHIP privilege row exists for
 * its exact catalog, schema and name.
 */
package org.garvora.collectors.jdbc.parsing;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.garvora.collectors.jdbc.LiteralIdentifierConverter;
import org.garvora.collectors.jdbc.QualifiedTable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InfoSchemaQueryAccessResolver implements AccessResolver {

	private static final Logger log = LoggerFactory.getLogger(InfoSchemaQueryAccessResolver.class);

	/**
	 * Keyed by the database name exactly as callers pass it, before conversion; the stored rows
	 * are kept as the driver returned them.
	 */
	private final Map<String, Set<QualifiedTable>> qualifiedTableDatabaseMap = new HashMap<>();

	/**
	 * Set by init; getTableAccess for a database not yet cached needs init to have run first.
	 */
	private Connection conn;
	private final LiteralIdentifierConverter literalIdentifierConverter;

	public InfoSchemaQueryAccessResolver(LiteralIdentifierConverter literalIdentifierConverter) {
		this.literalIdentifierConverter = literalIdentifierConverter;
	}

	@Override
	public void init(Connection conn, String database) throws SQLException {
		this.conn = conn;
		populateQualifiedTableInfoForDatabase(database);
	}

	@Override
	public AccessLevel getTableAccess(String database, String schema, String table) throws SQLException {
		Set<QualifiedTable> tableSet = qualifiedTableDatabaseMap.get(database);
		if (tableSet == null) {
			// A cache miss runs the privileges query now, so this call can throw SQLException.
			tableSet = populateQualifiedTableInfoForDatabase(database);
		}
		// Conversion happens after the cache lookup, so the key stays unconverted while the triple
		// compared against the rows is converted.
		database = literalIdentifierConverter.convertLiteralIdentifier(database);
		schema = literalIdentifierConverter.convertLiteralIdentifier(schema);
		table = literalIdentifierConverter.convertLiteralIdentifier(table);

		// Never returns UNKNOWN: any table missing from the set, including one whose name converts
		// differently from the stored row, is NOT_ACCESSIBLE.
		return tableSet.contains(new QualifiedTable(database, schema, table))
				? AccessLevel.ACCESSIBLE : AccessLevel.NOT_ACCESSIBLE;
	}

	private Set<QualifiedTable> populateQualifiedTableInfoForDatabase(String database) throws SQLException {
		Set<QualifiedTable> tableSet = new HashSet<>();
		try (Statement s = conn.createStatement();
				ResultSet rs = s.executeQuery(getTablePrivilegesQuery(database))) {
			while (rs.next()) {
				tableSet.add(new QualifiedTable(rs.getString(1), rs.getString(2), rs.getString(3)));
			}
		}
		// Replaces any earlier set for the same name; an empty result is cached too, so it is not
		// queried again.
		qualifiedTableDatabaseMap.put(database, tableSet);
		return tableSet;
	}

	private String getTablePrivilegesQuery(String database) {
		// Only SELECT and OWNERSHIP privilege rows are read; other privilege types do not make a
		// table accessible.
		return "select table_catalog, table_schema, table_name from " + quoteDatabaseIdentifier(database)
				+ ".information_schema.table_privileges where privilege_type in ('SELECT','OWNERSHIP')";
	}

	/**
	 * Wraps the converted name in double quotes and doubles any embedded quote. For example, my"db
	 * becomes "my""db". If conversion returns null, String.valueOf is used instead, so a null
	 * database yields "null".
	 */
	private String quoteDatabaseIdentifier(String database) {
		String name = literalIdentifierConverter.convertLiteralIdentifier(database);
		if (name == null) {
			name = String.valueOf(database);
		}
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}
}
