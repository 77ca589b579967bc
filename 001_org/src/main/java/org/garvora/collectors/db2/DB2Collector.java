/*
 * Adapts the shared JDBC harvesting flow to DB2. It builds DB2 JDBC URLs through DB2Util,
 * uppercases schema patterns, uses no database pattern and limits the table types searched.
 * Procedures and functions are read by querying the SYSCAT.ROUTINES catalog view directly. The
 * base collector drives these overrides. Both routine fetchers reuse the connection behind the
 * given DatabaseMetaData and return an immutable list of DatabaseProcedure entries. Its dialect
 * names DB2 numeric and character types and turns sampling off.
 */
package org.garvora.collectors.db2;

import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.jena.rdf.model.Resource;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.JdbcConfig;
import org.garvora.collectors.jdbc.JdbcDialect;
import org.garvora.collectors.jdbc.db2.DB2Util;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DB2Collector extends AbstractJdbcCollector<JdbcConfig> {
    private static final Logger log = LoggerFactory.getLogger(DB2Collector.class);

    /**
     * Only these table types are passed to the metadata search, so any other type, such as VIEW,
     * is left out.
     */
    public static final String[] TABLE_TYPES_TO_SEARCH = new String[]{"TABLE", "ALIAS", "MATERIALIZED QUERY TABLE"};
    /**
     * ROUTINETYPE 'F' and 'M' select functions and methods, and 'P' in the next template selects
     * procedures; the single %s takes the escaped schema name.
     */
    static final String FUNCTION_HARVESTING_QUERY_TEMPLATE = "SELECT ROUTINENAME, SPECIFICNAME, ROUTINESCHEMA, FUNCTIONTYPE, REMARKS FROM SYSCAT.ROUTINES WHERE ROUTINESCHEMA='%s' AND ROUTINETYPE in ('F','M')";
    static final String PROCEDURE_HARVESTING_QUERY_TEMPLATE = "SELECT ROUTINENAME, SPECIFICNAME, ROUTINESCHEMA, REMARKS FROM SYSCAT.ROUTINES WHERE ROUTINESCHEMA='%s' AND ROUTINETYPE in ('P')";

    /**
     * Also used by DB2Command as its label, so the command and the collector report the same name.
     */
    static final String COLLECTOR_NAME = "DB2";

    public DB2Collector(ConnectionFactory connectionFactory) {
        super(connectionFactory);
    }

    public DB2Collector() {
    }

    /**
     * Static so a URL can be built without a collector instance; it only delegates to DB2Util.
     */
    public static String makeJdbcUrl(String host, Integer port, String database) {
        return DB2Util.makeJdbcUrl(host, port, database);
    }

    @Override
    public String generateJdbcUrl(JdbcConfig config, String databaseName) {
        return makeJdbcUrl(config.getHost(), config.getPort(), databaseName);
    }

    /**
     * Takes the base class's patterns and maps each one, keeping null entries as null; for
     * example, a schema given as sales is searched as SALES.
     */
    @Override
    protected String[] getMetadataSchemaPatternValue(JdbcConfig config, String[] connectionSchemaName) {
        // schema patterns are passed to DB2 in uppercase
        return Arrays.stream(super.getMetadataSchemaPatternValue(config, connectionSchemaName)).map(s -> s == null ? null : s.toUpperCase()).toList().toArray(new String[]{});
    }

    @Override
    protected String getMetadataDatabasePatternValue(String connectionDatabaseName) {
        // no database pattern is used for DB2
        return null;
    }

    @Override
    protected String[] getTableTypesToSearch() {
        return TABLE_TYPES_TO_SEARCH;
    }

    @Override
    protected List<DatabaseProcedure> fetchStoredProcedures(DatabaseAsset databaseAsset, String databaseSchema, DatabaseMetaData databaseMetaData) throws SQLException {
        var ret = new ArrayList<DatabaseProcedure>();
        // single quotes are doubled so the schema name stays inside the SQL string literal
        var sql = PROCEDURE_HARVESTING_QUERY_TEMPLATE.formatted(databaseSchema == null ? null : databaseSchema.replace("'", "''")).trim();
        // Try-with-resources closes the statement and result set; the connection is borrowed from
        // the metadata object and is left open.
        try (var s = databaseMetaData.getConnection().createStatement(); var rs = s.executeQuery(sql)) {
            while (rs.next()) {
                var procedureName = rs.getString("ROUTINENAME");
                ret.add(DatabaseProcedure.builder()
                        .name(procedureName)
                        .specificName(rs.getString("SPECIFICNAME"))
                        .remarks(rs.getString("REMARKS"))
                        .type((short) DatabaseMetaData.procedureResultUnknown)
                        .build()
                );
            }
        }
        // Callers get a read-only view; a schema with no matching rows gives an empty list, not
        // null.
        return Collections.unmodifiableList(ret);
    }

    @Override
    protected List<DatabaseProcedure> fetchFunctions(DatabaseAsset databaseAsset, String databaseSchema, DatabaseMetaData databaseMetaData) throws SQLException {
        var ret = new ArrayList<DatabaseProcedure>();
        // single quotes are doubled so the schema name stays inside the SQL string literal
        var sql = FUNCTION_HARVESTING_QUERY_TEMPLATE.formatted(databaseSchema == null ? null : databaseSchema.replace("'", "''")).trim();
        try (var s = databaseMetaData.getConnection().createStatement(); var rs = s.executeQuery(sql)) {
            while (rs.next()) {
                var procedureName = rs.getString("ROUTINENAME");
                var dataTypeRaw = rs.getString("FUNCTIONTYPE");
                // Defaults to a scalar function; only a FUNCTIONTYPE of T after trimming, such as
                // 'T ' from a padded column, marks a table-returning function, and null or any
                // other code keeps the default.
                int type = DatabaseMetaData.functionNoTable;
                if (dataTypeRaw != null && "T".equals(dataTypeRaw.trim())) {
                    type = DatabaseMetaData.functionReturnsTable;
                }
                ret.add(DatabaseProcedure.builder()
                        .name(procedureName)
                        .specificName(rs.getString("SPECIFICNAME"))
                        .remarks(rs.getString("REMARKS"))
                        .type((short) type)
                        .build()
                );
            }
        }
        return Collections.unmodifiableList(ret);
    }

    @Override
    public JdbcDialect getJdbcDialect() {
        // A new anonymous dialect is created on each call. It groups DB2 type names into integral,
        // fractional and string sets.
        return new JdbcDialect() {
            @Override
            public Set<String> getIntegralTypes() {
                return Set.of("SMALLINT", "INTEGER", "BIGINT");
            }

            @Override
            public Set<String> getFractionalTypes() {
                return Set.of("DECIMAL", "NUMERIC", "DECFLOAT", "FLOAT", "DOUBLE", "REAL");
            }

            @Override
            public Set<String> getStringTypes() {
                return Set.of("CHAR", "VARCHAR");
            }

            @Override
            public boolean isSamplingSupported() {
                // Returning false tells callers that this dialect offers no data sampling.
                return false;
            }
        };
    }

    @Override
    public Resource getDatabaseType() {
        return KosTerms.DB_TYPE_DB2;
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }
}
