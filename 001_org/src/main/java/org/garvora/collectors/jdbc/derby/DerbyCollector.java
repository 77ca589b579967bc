/*
 * Collects metadata from in-memory Derby databases, building on the shared JDBC collector. It
 * supplies the URL form, the database type resource and the system schema names. It also supplies
 * a dialect that describes Derby column types and features it reports as unsupported. Its view
 * lookup reads a view's SQL text from the Derby system catalog, so lineage can be harvested inside
 * the database, and opens its own connection on each call through the inherited connect method.
 */
package org.garvora.collectors.jdbc.derby;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Set;

import org.apache.jena.rdf.model.Resource;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.JdbcConfig;
import org.garvora.collectors.jdbc.JdbcDialect;
import org.garvora.collectors.jdbc.ResilientConnection;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DerbyCollector extends AbstractJdbcCollector<JdbcConfig> {
    private static final Logger log = LoggerFactory.getLogger(DerbyCollector.class);
    static final String COLLECTOR_NAME = "Redshift";

    @Override
    public String generateJdbcUrl(JdbcConfig config, String databaseName) {
        // Config is not used, because the URL names only an in-memory database: testdb gives
        // jdbc:derby:memory:testdb.
        return "jdbc:derby:memory:" + databaseName;
    }

    @Override
    public Resource getDatabaseType() {
        return KosTerms.DB_TYPE_DERBY;
    }

    @Override
    protected Set<String> getInformationSchemaNames() {
        // Names of Derby's built-in system schemas, handed to the base collector as a fixed,
        // immutable set.
        return Set.of("SQLJ",
                "SYS",
                "SYSCAT",
                "SYSCS_DIAG",
                "SYSCS_UTIL",
                "SYSFUN",
                "SYSIBM",
                "SYSPROC",
                "SYSSTAT");
    }

    @Override
    public JdbcDialect getJdbcDialect() {
        // A new stateless anonymous dialect is built on each call.
        return new JdbcDialect() {

            @Override
            public Set<String> getIntegralTypes() {
                return Set.of("SMALLINT",
                        "INTEGER");
            }

            @Override
            public Set<String> getFractionalTypes() {
                return Set.of("DECIMAL",
                        "NUMERIC",
                        "REAL",
                        "FLOAT",
                        "DOUBLE PRECISION");
            }

            @Override
            public Set<String> getStringTypes() {
                return Set.of("CHAR",
                        "VARCHAR");
            }

            @Override
            public boolean isSamplingSupported() {
                return false;
            }

            @Override
            public String createQualifiedTableName(String databaseName, String databaseSchema, String tableName) {
                // The database name plays no part; the result is quoteId applied to the schema and
                // then the table.
                return quoteId(databaseSchema, tableName);
            }

            @Override
            public boolean isCountDistinctSupported() {
                return false;
            }

            @Override
            public String getDoublePrecisionTypeName() {
                // The dialect names REAL for double precision, although DOUBLE PRECISION also
                // appears among the fractional types above.
                return "REAL";
            }
        };
    }

    @Override
    protected String getViewSql(JdbcConfig config, String databaseName, BaseTableMetadata baseTableMetadata) {
        // Looks up the view's SQL in two steps. First the schema and table names are mapped to the
        // catalog's SCHEMAID and TABLEID, and then those ids select VIEWDEFINITION from
        // SYS.SYSVIEWS. The method returns null when either query finds no row or when any
        // SQLException occurs.
        String schemaName = baseTableMetadata.getParentTableSchemaName();
        String viewName = baseTableMetadata.getTableName();

        String ret = null;

        // try-with-resources closes the result sets, the statements and the connection in reverse
        // order, including on the warning path.
        try (final ResilientConnection resilientConnection = connect(config, databaseName)) {
            Connection conn = resilientConnection.getConnection();

            try (PreparedStatement s = conn.prepareStatement("select sch.SCHEMAID, TABLEID\n" +
                    "  from SYS.SYSSCHEMAS as sch\n" +
                    " inner join SYS.SYSTABLES as tab on sch.SCHEMAID=tab.SCHEMAID\n" +
                    " where SCHEMANAME=? and TABLENAME=?\n")) {

                s.setString(1, schemaName);
                s.setString(2, viewName);

                try (ResultSet viewResultSet = s.executeQuery()) {
                    // Only the first matching row is read. SCHEMANAME and TABLENAME are compared
                    // with plain equality, so the names must arrive in the case stored in the
                    // catalog.
                    if (viewResultSet.next()) {
                        String schemaId = viewResultSet.getString(1);
                        String tableId = viewResultSet.getString(2);

                        try (PreparedStatement viewDefQuery = conn.prepareStatement("select VIEWDEFINITION\n" +
                                "  from SYS.SYSVIEWS\n" +
                                " where TABLEID=? and COMPILATIONSCHEMAID=?\n")) {
                            viewDefQuery.setString(1, tableId);
                            // COMPILATIONSCHEMAID is matched against the id of the schema that
                            // owns the view, found by the first query.
                            viewDefQuery.setString(2, schemaId);

                            try (ResultSet viewDefinitionResultSet = viewDefQuery.executeQuery()) {
                                if (viewDefinitionResultSet.next()) {
                                    ret = viewDefinitionResultSet.getString(1);

                                    log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting intra-database lineage from view: " + ret));
                                }
                            }
                        }
                    }
                }
            }
        } catch (SQLException e) {
            // The failure is logged as a lineage warning and goes no further, so no exception
            // reaches the caller and the method returns null.
            log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                    "Unable to connect to database to retrieve view select SQL. Skipping intra-database lineage harvesting for " + schemaName + "." + viewName,
                    "See the log for more information.", e));
        }

        return ret;
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }
}
