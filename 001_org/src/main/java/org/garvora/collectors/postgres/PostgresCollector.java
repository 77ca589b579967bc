package org.garvora.collectors.postgres;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Set;

import org.apache.jena.rdf.model.Resource;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.JdbcConfig;
import org.garvora.collectors.jdbc.JdbcDialect;
import org.garvora.collectors.jdbc.ResilientConnection;
import org.garvora.collectors.jdbc.parsing.ParsedSelect;
import org.garvora.collectors.jdbc.parsing.SqlParser;
import org.garvora.collectors.jdbc.postgres.PostgresUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collector for PostgreSQL.
 */
public class PostgresCollector extends AbstractJdbcCollector<JdbcConfig> {

    private static final Logger log = LoggerFactory.getLogger(PostgresCollector.class);

    public PostgresCollector() {
    }

    public PostgresCollector(ConnectionFactory connectionFactory) {
        super(connectionFactory);
    }

    /**
     * Helper method which generates a JDBC URL from components.
     *
     * @param config a config instance
     * @param databaseName a database name as used by this DBMS
     * @return a JDBC URL, as a String
     */
    @Override
    public String generateJdbcUrl(JdbcConfig config, String databaseName) {
        return PostgresUtil.makeJdbcUrl(config.getHost(), config.getPort(), databaseName);
    }

    /**
     * Use an initial plain JDBC connection to retrieve all the non-template databases in this instance.
     *
     * @param config a config instance
     * @return a set of database names
     * @throws SQLException if the initial connection or retrieval query go wrong
     */
    @Override
    protected Set<String> getAllDatabases(JdbcConfig config) throws SQLException {
        Set<String> ret = new HashSet<>();
        // Connects without a database name to list databases; template databases are left out, so
        // they are never cataloged.
        try (ResilientConnection connection = connect(config, null); Statement s = connection.getConnection().createStatement(); ResultSet rs = s.executeQuery("select datname from pg_database where datistemplate=false")) {
            while (rs.next()) {
                // A set, so a name returned twice is kept once.
                ret.add(rs.getString(1));
            }
        }
        return ret;
    }

    /**
     * The RDF type for PostgreSQL databases.
     */
    @Override
    public Resource getDatabaseType() {
        return KosTerms.DB_TYPE_POSTGRESQL;
    }

    /**
     * Names of the information schemas.
     */
    @Override
    protected Set<String> getInformationSchemaNames() {
        return Set.of("information_schema");
    }

    /**
     * Retrieve the SQL for the input view.
     * <p/>
     * This relies on the <pre>information_schema</pre> schema.
     *
     * @param config a JDBC collector configuration
     * @param databaseName the database to connect to
     * @param baseTableMetadata assumed to be a VIEW
     * @return SQL for the SELECT statement of the input view
     */
    @Override
    protected String getViewSql(JdbcConfig config, String databaseName, BaseTableMetadata baseTableMetadata) {
        // Schema and view names come from the table metadata; the caller is expected to pass a
        // view.
        String schemaName = baseTableMetadata.getParentTableSchemaName();
        String viewName = baseTableMetadata.getTableName();

        String ret = null;

        // Opens a separate connection to the named database, since view definitions are read per
        // database.
        try (ResilientConnection connection = connect(config, databaseName)) {
            Connection conn = connection.getConnection();
            // Bound parameters, so names with quotes or mixed case match as stored and are not
            // parsed as SQL.
            try (PreparedStatement s = conn.prepareStatement("select view_definition from information_schema.views where table_schema=? and table_name=?")) {
                s.setString(1, schemaName);
                s.setString(2, viewName);
                try (ResultSet rs = s.executeQuery()) {
                    // Only the first matching row is read; with no row the method returns null and
                    // lineage for this view is skipped.
                    if (rs.next()) {
                        ret = rs.getString(1);
                    } else {
                        log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, "View " + viewName + " not found in schema" + " " + schemaName + "; no lineage information will be harvested"));
                    }
                }
            }
        } catch (SQLException e) {
            // Connection or query failures are logged as lineage warnings and give null, so one
            // unreadable view does not stop the whole collection.
            log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, "Unable to connect to database to retrieve view select SQL for " + schemaName + "." + viewName + ". Skipping intra-database lineage harvesting.", "See the log for more information.", e));
        }
        return ret;
    }

    @Override
    protected String getMaterializedViewSql(JdbcConfig config, String databaseName, BaseTableMetadata baseTableMetadata) {
        String schemaName = baseTableMetadata.getParentTableSchemaName();
        String viewName = baseTableMetadata.getTableName();

        String ret = null;

        try (ResilientConnection resilientConnection = connect(config, databaseName)) {

            Connection conn = resilientConnection.getConnection();
            // Materialized views are read from pg_matviews rather than information_schema.views,
            // which does not list them; the parameter order here is name, then schema.
            try (PreparedStatement s = conn.prepareStatement("select definition from pg_matviews where matviewname = ? and schemaname = ?")) {
                s.setString(1, viewName);
                s.setString(2, schemaName);
                try (ResultSet rs = s.executeQuery()) {
                    if (rs.next()) {
                        ret = rs.getString(1);
                    } else {
                        // A missing row gives null and a warning, the same as for plain views.
                        log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, "Materialized view " + viewName + " not found in schema" + " " + schemaName + "; no lineage information will be harvested"));
                    }
                }
            }

        } catch (SQLException e) {
            log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, "Unable to connect to database to retrieve materialized view select SQL for " + schemaName + "." + viewName + ". Skipping intra-database lineage harvesting.", "See the log for more information.", e));
        }

        return ret;
    }

    @Override
    protected ParsedSelect parseViewSql(String viewDefinitionSql, SqlParser sqlParser) {
        // Postgres view definitions are plain SELECT text, so they go straight to the shared
        // parser with no rewriting.
        return sqlParser.parseSelectStatement(viewDefinitionSql);
    }

    @Override
    public JdbcDialect getJdbcDialect() {
       return new JdbcDialect() {

           @Override
           public Set<String> getIntegralTypes() {
               // Type names are upper-case and include Postgres aliases such as INT4 and INT8, so
               // both spellings fall into the same class.
               return Set.of("SMALLINT", "INT2", "INTEGER", "INT", "INT4", "BIGINT", "INT8");
           }

           @Override
           public Set<String> getFractionalTypes() {
               return Set.of("DECIMAL", "NUMERIC", "FLOAT", "FLOAT4", "FLOAT8", "DOUBLE PRECISION", "REAL");
           }

           @Override
           public Set<String> getStringTypes() {
               return Set.of("CHAR", "CHARACTER", "BPCHAR", "VARCHAR", "CHARACTER VARYING", "TEXT");
           }

           @Override
           public String getDoublePrecisionTypeName() {
               // Postgres REAL is single precision, so this dialect returns DOUBLE PRECISION as its
               // double-precision type name.
               return "DOUBLE PRECISION";
           }
       };
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }

    /**
     * Used as the collector name; the command label is a separate literal with the same text.
     */
    static final String COLLECTOR_NAME = "PostgreSQL";
}
