/*
 * Adapts the generic JDBC collector to MySQL. It builds a JDBC URL for each database, lists
 * databases with SHOW DATABASES, and uses each connection's current catalog as the schema name,
 * since it reports that schemas are not supported. Stored procedures are selected by an
 * INFORMATION_SCHEMA.ROUTINES query wrapped in a query-based filter. A failure there is logged as
 * a permissions problem and then rethrown. The anonymous dialect supplies MySQL type-name sets,
 * turns sampling off, and quotes identifiers with backticks, dropping null name parts before
 * joining them with dots.
 */
package org.garvora.collectors.mysql;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.jena.rdf.model.Resource;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.JdbcConfig;
import org.garvora.collectors.jdbc.JdbcDialect;
import org.garvora.collectors.jdbc.ResilientConnection;
import org.garvora.collectors.jdbc.mysql.MySqlUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A data catalog collector for MySQL databases.
 */
public class MySqlCollector extends AbstractJdbcCollector<JdbcConfig> {
	private static final Logger log = LoggerFactory.getLogger(MySqlCollector.class);

	/**
	 * Value returned by getCollectorName, which is final, so subclasses keep this name.
	 */
	static final String COLLECTOR_NAME = "MySQL";


	public MySqlCollector() {
	}

	/**
	 * Used by MySqlCommand to pass in the connection factory the collector connects through.
	 */
	public MySqlCollector(ConnectionFactory connectionFactory) {
		super(connectionFactory);
	}

	@Override
	public String generateJdbcUrl(JdbcConfig config, String databaseName) {
		// The database name goes into the URL, so each database gets its own connection URL.
		return MySqlUtil.makeJdbcUrl(config.getHost(), config.getPort(), databaseName);
	}

	@Override
	public Resource getDatabaseType() {
		return KosTerms.DB_TYPE_MYSQL;
	}

	@Override
	protected String getSchemaName(ResilientConnection conn) throws SQLException {
		// In MySQL a database is the JDBC catalog, so the connection's current catalog serves as
		// the schema name.
		return conn.getConnection().getCatalog();
	}

	@Override
	protected Set<String> getAllDatabases(JdbcConfig config) throws SQLException {
		// A set, so a name returned twice is kept once, and the order of the listing is not kept.
		Set<String> ret = new HashSet<>();

		// Connects with a null database name so the server-wide list can be read; the connection,
		// statement and result set are all closed on exit, including when an exception is thrown.
		try (ResilientConnection connection = connect(config, null);
			Statement s = connection.getConnection().createStatement();
			ResultSet rs = s.executeQuery("show databases")) {
			while(rs.next()) {
				// Column 1 of the SHOW DATABASES result holds the database name.
				ret.add(rs.getString(1));
			}
		}

		return ret;
	}

	@Override
	protected boolean supportsSchemas() {
		// Reports that there is no separate schema level beneath each database.
		return false;
	}

	@Override
	protected DatabaseObjectFilter getStoredProcedureFilter(ResilientConnection connection, String databaseSchema) throws SQLException {
		try {
			// The schema name is embedded through escapeLiteral, so O'Hara appears as 'O''Hara' in
			// the WHERE clause; an SQLException from building or initialising the filter reaches
			// the catch below.
			return new QueryBasedDatabaseObjectFilter("""
            SELECT ROUTINE_SCHEMA AS schema_name, ROUTINE_NAME AS object_name FROM INFORMATION_SCHEMA.ROUTINES WHERE ROUTINE_SCHEMA = '%s' AND ROUTINE_TYPE = 'PROCEDURE'
        """.formatted(escapeLiteral(databaseSchema)), connection).init();
		} catch (SQLException ex) {
			// The failure is classed as a permissions problem, with advice about
			// INFORMATION_SCHEMA.ROUTINES access, and is then rethrown to the caller.
			log.warn(logMessageHandler.handleErrorMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions,
				"An error occurred while querying stored procedures for database schema " + databaseSchema,
				"Ensure the credentials used have permissions to query INFORMATION_SCHEMA.ROUTINES.",
				ex));
			throw ex;
		}
	}

	@Override
	public JdbcDialect getJdbcDialect() {
		return new JdbcDialect() {
			@Override
			public Set<String> getIntegralTypes() {
				return Set.of("BIT", "SMALLINT", "TINYINT", "MEDIUMINT", "INTEGER", "INT", "BIGINT");
			}

			@Override
			public Set<String> getFractionalTypes() {
				return Set.of("DECIMAL", "NUMERIC", "FLOAT", "DOUBLE", "DOUBLE PRECISION", "REAL");
			}

			@Override
			public Set<String> getStringTypes() {
				return Set.of("CHAR", "VARCHAR", "TEXT", "TINYTEXT", "MEDIUMTEXT", "LONGTEXT");
			}

			@Override
			public boolean isSamplingSupported() {
				return false;
			}

			// The schema argument is ignored, e.g. ("sales", "x", "orders") gives
			// `sales`.`orders`.
			@Override
			public String createQualifiedTableName(String databaseName, String databaseSchema, String tableName) {
				// MySQL has no schemas, so the table is qualified by database and table name only.

				return quoteId(databaseName, tableName);
			}

			@Override
			public String quoteId(String identifier) {
				// MySQL quotes identifiers with backticks, so a column name with a space still reads.
				return "`" + identifier + "`";
			}

			@Override
			public String quoteId(String... identifiers) {
				// Null parts are dropped before quoting and joining, so a null database yields just the
				// quoted table name, e.g. (null, "t") gives "`t`".
				return Stream.of(identifiers)
					.filter(Objects::nonNull)
					.map(id -> quoteId(id))
					.collect(Collectors.joining("."));
			}
		};
	}

	// Escapes backslashes and doubles single quotes so the value can be embedded in a MySQL string literal.
	private static String escapeLiteral(String value) {
		// A null value passes through as null; otherwise a\b becomes a\\b and it's becomes it''s,
		// with backslashes handled first so the added quote never gets doubled.
		return value == null ? null : value.replace("\\", "\\\\").replace("'", "''");
	}

	@Override
	protected final String getCollectorName() {
		return COLLECTOR_NAME;
	}
}
