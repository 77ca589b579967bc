/*
 * Contract for deciding whether a table can be read. init receives a connection and a database
 * before getTableAccess is asked about single tables.
 */
package org.garvora.collectors.jdbc.parsing;

import java.sql.Connection;
import java.sql.SQLException;

public interface AccessResolver {

	public enum AccessLevel {
		ACCESSIBLE, NOT_ACCESSIBLE, UNKNOWN
	}

	public void init(Connection conn, String database) throws SQLException;

	public AccessLevel getTableAccess(String database, String schema, String table) throws SQLException;

	/**
	 * DEFAULT ignores the connection and answers UNKNOWN for every table.
	 */
	static final AccessResolver DEFAULT = new AccessResolver() {
		@Override
		public void init(Connection conn, String database) {
		}

		@Override
		public AccessLevel getTableAccess(String database, String schema, String table) {
			return AccessLevel.UNKNOWN;
		}
	};
}
