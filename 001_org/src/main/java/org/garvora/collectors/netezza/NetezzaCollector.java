/*
 * Adapts the generic JDBC collector to Netezza. It reads extra metadata from the system views
 * _v_view, _v_database, _v_schema, _v_table, _V_FUNCTION and _V_PROCEDURE, using queries built as
 * strings whose literals pass through escapeLiteral. View and materialized-view SQL is fetched
 * over a separate connection to the given database and parsed as a plain SELECT. The database,
 * schema, table, function and stored-procedure passes add owner, creation time and other literals
 * to the shared catalog model, parsing CREATEDATE text as UTC. Functions and procedures are keyed
 * by a specific name built from the object name and OBJID; this key is stored when fetching and
 * reused when minting resources.
 */
package org.garvora.collectors.netezza;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Resource;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.JdbcConfig;
import org.garvora.collectors.jdbc.JdbcDialect;
import org.garvora.collectors.jdbc.JdbcIriMint;
import org.garvora.collectors.jdbc.ResilientConnection;
import org.garvora.collectors.jdbc.parsing.ParsedSelect;
import org.garvora.collectors.jdbc.parsing.SqlParser;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * KOS data catalog collector for Netezza databases.
 *
 */
public class NetezzaCollector extends AbstractJdbcCollector<JdbcConfig> {
    private static final Logger log = LoggerFactory.getLogger(NetezzaCollector.class);
    static final String COLLECTOR_NAME = "Netezza";
    /**
     * Parses text of the form yyyy-MM-dd HH:mm:ss, which has no zone of its own, so UTC is
     * attached to every parsed value.
     */
    private static final DateTimeFormatter NETEZZA_TIMESTAMP_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    public NetezzaCollector() {
    }

    /**
     * Used by NetezzaCommand to pass in the connection factory the collector connects through.
     */
    public NetezzaCollector(ConnectionFactory connectionFactory) {
        super(connectionFactory);
    }


    @Override
    public JdbcDialect getJdbcDialect() {
        return new JdbcDialect() {
            @Override
            public Set<String> getIntegralTypes() {
                // Lists Netezza's INT1, INT2, INT4 and INT8 aliases alongside the standard integer
                // names.
                return Set.of("BYTEINT", "INT", "SMALLINT", "INTEGER", "BIGINT", "INT1", "INT2", "INT4", "INT8");
            }

            @Override
            public Set<String> getFractionalTypes() {
                return Set.of("DOUBLE", "DECIMAL", "NUMERIC", "FLOAT", "FLOAT4", "FLOAT8", "DOUBLE PRECISION", "REAL");
            }

            @Override
            public Set<String> getStringTypes() {
                return Set.of("CHAR", "VARCHAR", "NCHAR", "NVARCHAR");
            }

            @Override
            public String getDoublePrecisionTypeName() {
                // Gives the name the dialect reports for the double-precision type.
                return "DOUBLE PRECISION";
            }
        };
    }

    @Override
    public String generateJdbcUrl(JdbcConfig config, String databaseName) {
        Integer configPort = config.getPort();
        int port = configPort == null ? getDefaultPort() : configPort;
        return "jdbc:netezza://" + config.getHost() + ":" + port + "/" + databaseName;
    }

    @Override
    public Resource getDatabaseType() {
        return KosTerms.DB_TYPE_NETEZZA;
    }

    @Override
    protected Set<String> getInformationSchemaNames() {
        // Returns the single name INFORMATION_SCHEMA as this collector's information-schema set.
        return Set.of("INFORMATION_SCHEMA");
    }

    @Override
    protected String getViewSql(JdbcConfig config, String databaseName, BaseTableMetadata baseTableMetadata) {

        String schemaName = baseTableMetadata.getParentTableSchemaName();
        String viewName = baseTableMetadata.getTableName();
        // Stays null when no row matches or the query fails, so callers receive null in either
        // case.
        String ret = null;

        // Opens a separate connection scoped to databaseName; it is closed together with its
        // statement and result set when the block ends.
        try(ResilientConnection resilientConnection = connect(config, databaseName);
            Statement s = resilientConnection.getConnection().createStatement();
            ResultSet rs = s.executeQuery("SELECT DEFINITION FROM _v_view WHERE VIEWNAME = '" + escapeLiteral(viewName) + "' AND SCHEMA = '" + escapeLiteral(schemaName) + "';")) {
            // Only the first matching row is read; if there is none, a warning says no lineage
            // will be harvested for this view.
            if(rs.next()) {
                ret = rs.getString(1);
                log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting intra-database lineage from view: " + schemaName + "." + viewName));
            } else {
                log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, "View " + viewName + " not found in schema " + schemaName + "; no lineage information will be harvested"));
            }
        } catch(SQLException e) {
            // The failure goes to handleConnectionError, after which the method returns whatever
            // ret holds.
            handleConnectionError("Unable to connect to database to retrieve view select SQL for " + schemaName + "." + viewName + ". Skipping intra-database lineage harvesting.", e);
        }

        return ret;
    }

    @Override
    protected String getMaterializedViewSql(JdbcConfig config, String databaseName, BaseTableMetadata baseTableMetadata) {
        // For Netezza, materialized views are just materialized SELECT statements, so the
        // view SQL query may be harvested as is.
        return getViewSql(config, databaseName, baseTableMetadata);
    }

    @Override
    protected ParsedSelect parseViewSql(String viewDefinitionSql, SqlParser sqlParser) {
        // The definition text is handed to the parser as a single SELECT statement.
        return sqlParser.parseSelectStatement(viewDefinitionSql);
    }

    @Override
    protected void collectExtendedDatabaseMetadata(Resource dbResource, DatabaseAsset databaseAsset,
            CollectorEnvironmentContext context, ResilientConnection connection) {

        log.info(logMessageHandler.handleCollectorStatusMessage("Harvest Netezza extended database metadata for database: " + databaseAsset.getName()));
        // Works on the caller's connection and leaves it open; only the statement and result set
        // are closed here.
        try(Statement s = connection.getConnection().createStatement();
                ResultSet rs = s.executeQuery("SELECT OWNER, CREATEDATE FROM _v_database WHERE DATABASE = '" + escapeLiteral(databaseAsset.getName()) + "'")) {
            // At most one row is used, and if the database is absent from _v_database, nothing is
            // added.
            if(rs.next()) {
                getCatalogModel().add(dbResource, KosTerms.hasOwner, getAgentResource(getMetadataResultSetString(rs, "OWNER")));
                // getZonedDateTime gives null when CREATEDATE is missing or cannot be parsed, so
                // the nullable helper receives null in those cases.
                addNullableZonedDateTimeLiteralToModel(dbResource, KosTerms.created, getZonedDateTime(getMetadataResultSetString(rs, "CREATEDATE")));
            }
        }
        catch(SQLException ex) {
            handleConnectionError("Unable to fetch extended metadata for Netezza database ", ex);
        }
    }

    @Override
    protected void collectExtendedSchemaMetadata(Resource schemaResource, DatabaseAsset databaseAsset,
        String databaseSchema, CollectorEnvironmentContext context, ResilientConnection connection) {

        log.info(logMessageHandler.handleCollectorStatusMessage("Harvest Netezza extended metadata for schema: " + databaseSchema));

        try {
            Connection conn = connection.getConnection();
            try (Statement statement = conn.createStatement()) {
                // Rows are matched on the schema name alone, escaped the same way as the other
                // literals.
                String sql = "SELECT OWNER, CREATEDATE FROM _v_schema WHERE SCHEMA = '" + escapeLiteral(databaseSchema) + "'";
                try (ResultSet rs = statement.executeQuery(sql)) {
                    if (rs.next()) {
                        getCatalogModel().add(schemaResource, KosTerms.hasOwner, getAgentResource(getMetadataResultSetString(rs, "OWNER")));
                        addNullableZonedDateTimeLiteralToModel(schemaResource, KosTerms.created, getZonedDateTime(getMetadataResultSetString(rs, "CREATEDATE")));
                    }
                }
            }
        }
        catch(SQLException e) {
            handleConnectionError("Unable to fetch extended schema metadata for schema " + databaseSchema, e);
        }
    }

    @Override
    protected void collectExtendedTableMetadata(JdbcConfig config, CollectorEnvironmentContext context, ResilientConnection connection,
                                                String databaseName, String databaseSchema, Map<String, BaseTableMetadata> tableMap) {

        log.info(logMessageHandler.handleCollectorStatusMessage("Harvest Netezza extended table metadata for the tables in schema: " + databaseSchema));

        try {
            Connection conn = connection.getConnection();
            try(Statement statement = conn.createStatement()) {

                // Runs one query per table on a single reused Statement, and each ResultSet is
                // closed before the next executeQuery.
                for(BaseTableMetadata baseTableMetadata : tableMap.values()) {

                    // The table and schema are escaped separately, e.g. table O'X in schema S
                    // gives TABLENAME = 'O''X' AND SCHEMA = 'S'.
                    String sql = "SELECT OWNER, CREATEDATE FROM _v_table WHERE TABLENAME = '" + escapeLiteral(baseTableMetadata.getTableName()) + "' AND SCHEMA = '" + escapeLiteral(databaseSchema) + "';";

                    try(ResultSet rs = statement.executeQuery(sql)) {
                        // Tables with no table resource are skipped even when a row is found.
                        if(rs.next() && baseTableMetadata.getTableResource() != null) {
                            getCatalogModel().add(baseTableMetadata.getTableResource(), KosTerms.hasOwner,
                                    getAgentResource(getMetadataResultSetString(rs, "OWNER")));
                            addNullableZonedDateTimeLiteralToModel(baseTableMetadata.getTableResource(), KosTerms.created,
                                    getZonedDateTime(getMetadataResultSetString(rs, "CREATEDATE")));
                        }
                    }
                }
            }
        }
        catch(SQLException e) {
            // The catch sits outside the loop, so one failing query ends the pass and later tables
            // in the map get no owner or created date.
            handleConnectionError("Unable to fetch extended table metadata for schema "
                + databaseSchema + ". Cannot harvest table created date/owner.", e);
        }
    }


    @Override
    protected void collectExtendedStoredProcedureMetadata(JdbcConfig config, DatabaseAsset databaseAsset, String databaseSchema,
        JdbcIriMint mint, ResilientConnection connection, List<DatabaseProcedure> procedures){

        log.info(logMessageHandler.handleInfoMessage("Harvesting Netezza specific " +
            "stored procedure properties in schema: " + databaseSchema));

        try {
            Connection conn = connection.getConnection();
            try(Statement s = conn.createStatement()) {

                // Procedure names come from the driver's metadata, and each one is then looked up
                // in _v_procedure for the Netezza-specific columns.
                DatabaseMetaData databaseMetaData = connection.getConnection().getMetaData();

                // The database name goes through getMetadataDatabasePatternValue before being used
                // as the catalog argument.
                try (ResultSet storedProcedures = databaseMetaData.getProcedures(getMetadataDatabasePatternValue(databaseAsset.getName()), databaseSchema, null) ){
                    while (storedProcedures.next()) {
                        String storedProcedureName = storedProcedures.getString("PROCEDURE_NAME");
                        // The shared Statement runs a query for each procedure while the metadata
                        // result set stays open.
                        try( ResultSet rs = s.executeQuery("SELECT * FROM _v_procedure WHERE procedure = '" +
                            escapeLiteral(storedProcedureName) + "' AND SCHEMA = '" + escapeLiteral(databaseSchema) + "';")) {

                            if (rs.next()) {
                                // Only the first _v_procedure row matching each name and schema is
                                // passed on.
                                harvestStoredProcedures(config, rs, databaseAsset, databaseSchema, mint, connection);
                            }
                        }
                    }
                }
            }
        }
        catch(SQLException e) {
            handleConnectionError("Unable to harvest the Netezza extended stored procedure metadata for schema "
                + databaseSchema, e);
        }
    }

    @Override
    protected void collectExtendedFunctionMetadata(JdbcConfig config, DatabaseAsset databaseAsset, String databaseSchema,
        JdbcIriMint mint, ResilientConnection connection, List<DatabaseProcedure> procedures){

        log.info(logMessageHandler.handleInfoMessage("Harvesting Netezza specific " +
            "functions properties in schema: " + databaseSchema));

        try {
            Connection conn = connection.getConnection();
            try(Statement s = conn.createStatement()) {

                // Selects all columns so that FUNCTION, OBJID, OWNER, RESULT and CREATEDATE are
                // available for each function in this database and schema.
                String sql = "SELECT * FROM _V_FUNCTION WHERE " +
                    "DATABASE='%s' and SCHEMA='%s' and OBJTYPE='FUNCTION'";

                sql = sql.formatted(escapeLiteral(databaseAsset.getName()), escapeLiteral(databaseSchema));

                try (ResultSet rs = s.executeQuery(sql)) {

                    while (rs.next()) {

                        // Rows with a null FUNCTION are logged and skipped.
                        String function = getMetadataResultSetString(rs, "FUNCTION");

                        if(function != null) {
                            // Uses the same name_OBJID key that fetchFunctions stores as the
                            // specific name, e.g. function F with OBJID 123 gives F_123.
                            String specificName = getFunctionSpecificName(rs);
                            Resource  functionResource = mint .coinFunctionUri(databaseAsset, databaseSchema,
                                specificName);
                            ZonedDateTime created = getZonedDateTime(getMetadataResultSetString(rs, "CREATEDATE"));

                            getCatalogModel().add(functionResource, KosTerms.hasOwner,
                                getAgentResource(getMetadataResultSetString(rs, "OWNER")));
                            addNullableStringLiteralToModel(functionResource,
                                KosTerms.returnType, getMetadataResultSetString(rs, "RESULT"));
                            addNullableZonedDateTimeLiteralToModel(functionResource,
                                KosTerms.created, created);

                        }
                        else {
                            log.warn(logMessageHandler.handleWarningMessage("Cannot harvest extended metadata " +
                                "for function in schema " + databaseSchema + " as the function name is null"));
                        }
                    }
                }
            }
        }
        catch(SQLException e) {
            handleConnectionError("Unable to harvest Netezza extended stored procedure metadata for schema "
                + databaseSchema, e);
        }
    }

    @Override
    protected List<DatabaseProcedure> fetchFunctions(DatabaseAsset databaseAsset, String databaseSchema,
                                                     DatabaseMetaData databaseMetaData) throws SQLException {

        List<DatabaseProcedure> ret = new ArrayList<>();
        String sql = "SELECT OBJID, FUNCTION, DESCRIPTION, RESULT " +
                "FROM _V_FUNCTION WHERE DATABASE='%s' and SCHEMA='%s' and OBJTYPE='FUNCTION'";

        sql = sql.formatted(escapeLiteral(databaseAsset.getName()), escapeLiteral(databaseSchema));

        // The statement is created on the metadata's connection, which is not closed here.
        try (Statement s = databaseMetaData.getConnection().createStatement()) {
            try (ResultSet rs = s.executeQuery(sql)) {
                while (rs.next()) {
                    String procedureName = rs.getString("FUNCTION");
                    String returnType = rs.getString("RESULT");

                    // A null RESULT keeps the type unknown; a RESULT starting with REFTABLE marks
                    // a table-returning function, so REFTABLE(...) gives procedureReturnsResult
                    // while INTEGER gives procedureNoResult.
                    int type = DatabaseMetaData.procedureResultUnknown;
                    if(returnType != null) {
                        type = returnType.startsWith("REFTABLE") ?  DatabaseMetaData.procedureReturnsResult : DatabaseMetaData.procedureNoResult;
                    }

                    // Each row becomes one entry, and the list is returned unmodifiable.
                    ret.add(DatabaseProcedure.builder()
                        .name(procedureName)
                        .specificName(getFunctionSpecificName(rs))
                        .remarks(rs.getString("DESCRIPTION"))
                        .type((short) type)
                        .build());
                }
            }
        }

        return Collections.unmodifiableList(ret);
    }

    @Override
    protected List<DatabaseProcedure> fetchStoredProcedures(
            DatabaseAsset databaseAsset, String databaseSchema, DatabaseMetaData databaseMetaData)
            throws SQLException {

        List<DatabaseProcedure> ret = new ArrayList<>();
        String sql = "SELECT OBJID, PROCEDURE, DESCRIPTION, RESULT " +
                "FROM _V_PROCEDURE WHERE DATABASE='%s' and SCHEMA='%s'";

        sql = sql.formatted(escapeLiteral(databaseAsset.getName()), escapeLiteral(databaseSchema));

        try (Statement s = databaseMetaData.getConnection().createStatement()) {
            try (ResultSet rs = s.executeQuery(sql)) {
                while (rs.next()) {

                    String procedureName = rs.getString("PROCEDURE");
                    String returnType = rs.getString("RESULT");

                    // Any non-null RESULT counts as returning a result and null stays unknown,
                    // unlike fetchFunctions, which also checks for the REFTABLE prefix.
                    ret.add(DatabaseProcedure.builder()
                        .name(procedureName)
                        .specificName(getProcedureSpecificName(rs))
                        .remarks(rs.getString("DESCRIPTION"))
                        .type((short) (returnType != null ? DatabaseMetaData.procedureReturnsResult : DatabaseMetaData.procedureResultUnknown))
                        .build());
                }
            }
        }

        return Collections.unmodifiableList(ret);
    }

    private String getProcedureSpecificName(ResultSet vProcedureResultSet) throws SQLException {
        // Builds name_OBJID, e.g. procedure P with OBJID 42 gives P_42; a SQL NULL OBJID reads as
        // 0 through getInt.
        return vProcedureResultSet.getString("PROCEDURE") + "_" +
            vProcedureResultSet.getInt("OBJID");
    }

    private String getFunctionSpecificName(ResultSet vFunctionResultSet)
        throws SQLException {
        // Follows the same scheme for functions, reading the FUNCTION column instead.
        return vFunctionResultSet.getString("FUNCTION") + "_" +
            vFunctionResultSet.getInt("OBJID");
    }

    private void harvestStoredProcedures(JdbcConfig config, ResultSet rs, DatabaseAsset databaseAsset,
        String databaseSchema, JdbcIriMint mint, ResilientConnection connection) throws SQLException {
        // Reads the current row of the _v_procedure result, which the caller has already advanced.
        String storedProcedureName = getMetadataResultSetString(rs, "PROCEDURE");

        if(storedProcedureName != null) {
            String specificName = getProcedureSpecificName(rs);
            // The URI is minted from the name_OBJID key, the same key fetchStoredProcedures stores
            // as the specific name.
            Resource storedProcedureResource = mint.coinStoredProcedureUri(databaseAsset, databaseSchema,
                specificName);

            ZonedDateTime created = getZonedDateTime(getMetadataResultSetString(rs, "CREATEDATE"));
            String definitionSql = getMetadataResultSetString(rs, "PROCEDURESOURCE");

            getCatalogModel().add(storedProcedureResource, KosTerms.hasOwner,
                getAgentResource(getMetadataResultSetString(rs, "OWNER")));
            addNullableStringLiteralToModel(storedProcedureResource,
                KosTerms.procedureArgumentSignature, getMetadataResultSetString(rs, "PROCEDURESIGNATURE"));
            addNullableStringLiteralToModel(storedProcedureResource,
                KosTerms.procedureReturnType, getMetadataResultSetString(rs, "RETURNS"));
            addNullableStringLiteralToModel(storedProcedureResource,
                KosTerms.procedureDefinition, definitionSql);
            addNullableZonedDateTimeLiteralToModel(storedProcedureResource,
                KosTerms.created, created);

            // Lineage is attempted only when it is enabled in the config and the procedure source
            // is non-empty, and it reuses the caller's connection.
            if(!config.isDisableLineage() && !StringUtils.isEmpty(definitionSql)) {
                collectStoredProcedureLineage(connection, databaseAsset, databaseSchema, definitionSql, storedProcedureName, specificName, mint);
            }
        }
        else {
            log.warn(logMessageHandler.handleWarningMessage("Cannot harvest extended metadata " +
                "for stored procedure in schema " + databaseSchema + " as the stored procedure name is null"));
        }
    }

    // Doubles single quotes so the value can be embedded in a SQL string literal.
    private static String escapeLiteral(String value) {
        // Null passes through; otherwise it's becomes it''s, and backslashes are left as they are.
        return value == null ? null : value.replace("'", "''");
    }

    private static ZonedDateTime getZonedDateTime(String dateTime) {
        ZonedDateTime zonedDateTime = null;
        try {
            // A null input gives null without any parsing.
            zonedDateTime = dateTime == null ? null : ZonedDateTime.parse(dateTime, NETEZZA_TIMESTAMP_FORMATTER);
        }
        catch(DateTimeParseException dtpe) {
            // An unparseable value is printed to standard output, and the method returns null.
            System.out.println("Date/time value " + dateTime + " could not be parsed.");
        }
        return zonedDateTime;
    }

    @Override
    protected final String getCollectorName() {
        return COLLECTOR_NAME;
    }
}
