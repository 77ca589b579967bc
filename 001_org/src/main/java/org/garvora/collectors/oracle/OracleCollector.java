/*
 * Harvests Oracle catalog metadata by filling the generic JDBC collector's hooks with
 * Oracle-specific behaviour. It supplies a type dialect, the JDBC URL and connection user, and
 * then queries Oracle dictionary views (ALL_VIEWS, ALL_TAB_COMMENTS, ALL_COL_COMMENTS,
 * ALL_PROCEDURES joined to ALL_ARGUMENTS, ALL_SOURCE, all_objects). From these it adds view SQL,
 * descriptions, packages, functions and procedures to the shared catalog model from
 * getCatalogModel. Resources are coined by the JDBC mint, and packages by an Oracle mint. The
 * procedure lists built by fetchFunctions and fetchStoredProcedures hold OracleDatabaseProcedure
 * objects, and the extended-metadata hooks later cast them to read package names. Most SQL
 * failures are logged as warnings or passed to handleConnectionError; only the fetch methods let
 * SQLException propagate.
 */
package org.garvora.collectors.oracle;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.function.Function;

import lombok.Data;
import lombok.experimental.SuperBuilder;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.OracleKosTerms;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.JdbcDialect;
import org.garvora.collectors.jdbc.JdbcIriMint;
import org.garvora.collectors.jdbc.ResilientConnection;
import org.garvora.collectors.jdbc.oracle.OracleUtil;
import org.garvora.collectors.jdbc.parsing.ParsedSelect;
import org.garvora.collectors.jdbc.parsing.SqlParser;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OracleCollector extends AbstractJdbcCollector<OracleConfig> {

    private static final Logger log = LoggerFactory.getLogger(OracleCollector.class);

    /**
     * Returned by getCollectorName; package-private so other classes in this package can read it.
     */
    final static String COLLECTOR_NAME = "Oracle";

    public OracleCollector() {
    }

    /**
     * Hands the connection factory to the superclass; the no-argument constructor leaves that
     * choice to the superclass.
     */
    public OracleCollector(ConnectionFactory connectionFactory) {
        super(connectionFactory);
    }

    @Override
    public JdbcDialect getJdbcDialect() {
        // A new anonymous dialect is built on each call; it holds no state beyond the fixed name
        // set below.
        return new JdbcDialect() {

            // Names whose integral or fractional nature depends on scale, since Oracle reports
            // NUMBER for both whole and decimal columns.
            private final Set<String> numericTypeNames = Set.of("DECIMAL", "NUMERIC", "NUMBER");
            @Override
            public boolean isIntegral(String typeName, int decimalDigits) {
                // Matching is case-insensitive via toUpperCase, so typeName must be non-null. For
                // example NUMBER with decimalDigits 0 is integral, while NUMBER with decimalDigits
                // 2 falls through to the interface default here and is caught by isFractional
                // instead.
                if (numericTypeNames.contains(typeName.toUpperCase()) && decimalDigits == 0) {
                    return true;
                }
                return JdbcDialect.super.isIntegral(typeName, decimalDigits);
            }

            @Override
            public boolean isFractional(String typeName, int decimalDigits) {
                // The mirror of isIntegral: for example NUMBER with decimalDigits 2 is fractional,
                // and any other name or scale is left to the interface default.
                if (numericTypeNames.contains(typeName.toUpperCase()) && decimalDigits != 0) {
                    return true;
                }
                return JdbcDialect.super.isFractional(typeName, decimalDigits);
            }

            @Override
            public Set<String> getIntegralTypes() {
                // NUMBER is absent from these sets; it is classified by the scale checks in
                // isIntegral and isFractional.
                return Set.of("SMALLINT", "INT", "INTEGER");
            }

            @Override
            public Set<String> getFractionalTypes() {
                return Set.of("FLOAT", "REAL", "DOUBLE PRECISION", "DECIMAL", "NUMERIC");
            }

            @Override
            public Set<String> getStringTypes() {
                return Set.of("CHAR", "VARCHAR", "NCHAR", "NVARCHAR", "VARCHAR2", "NVARCHAR2");
            }

            @Override
            public String getDoublePrecisionTypeName() {
                return "FLOAT";
            }

            @Override
            public String createQualifiedTableName(String databaseName, String databaseSchema, String tableName) {
                // databaseName is ignored, because the qualified name is only schema and table
                // passed through quoteId.
                return quoteId(databaseSchema, tableName);
            }

            @Override
            public String generateSamplingString(int targetSampleSize, int samplePercent) {
                // targetSampleSize is ignored; only the percentage is emitted, so samplePercent 5
                // yields "SAMPLE (5)".
                return "SAMPLE (" + samplePercent + ")";
            }

        };
    }

    @Override
    public String generateJdbcUrl(OracleConfig config, String databaseName) {
        // The SID-mode flag from the config is passed through so OracleUtil decides how
        // databaseName is placed in the URL.
        return OracleUtil.makeJdbcUrl(config.getHost(), config.getPort(), databaseName, config.isOracleSidMode());
    }

    @Override
    public Resource getDatabaseType() {
        return KosTerms.DB_TYPE_ORACLE;
    }

    @Override
    protected Properties getConnectionProperties(OracleConfig config) {
        Properties properties = super.getConnectionProperties(config);
        String user = properties.getProperty("user");
        // Only the exact lower-case user "sys" is rewritten to "sys as sysdba" so that it connects
        // with the SYSDBA role; "SYS" or any other user is kept unchanged.
        String usernameForConnection = "sys".equals(user) ? "sys as sysdba" : user;
        properties.put("user", usernameForConnection);
        return properties;

    }

    @Override
    protected String getMetadataDatabasePatternValue(String connectionDatabaseName) {
        // This is not applied in the Oracle collector
        return null;
    }

    @Override
    protected String getViewSql(OracleConfig config, String databaseName, BaseTableMetadata baseTableMetadata) {
        String schemaName = baseTableMetadata.getParentTableSchemaName();
        String viewName = baseTableMetadata.getTableName();
        String ret = null;

        // Opens its own connection for this view and closes it with the statement, separately from
        // any connection the caller holds.
        try (ResilientConnection resilientConnection = connect(config, databaseName);
             PreparedStatement s = resilientConnection.getConnection()
                     .prepareStatement("SELECT TEXT FROM ALL_VIEWS WHERE OWNER = ? AND VIEW_NAME = ?")) {
            // Names are bound exactly as given, so they must match the case stored in the
            // dictionary, which is upper case for unquoted identifiers.
            s.setString(1, schemaName);
            s.setString(2, viewName);

            try (ResultSet rs = s.executeQuery()) {
                // Only the first row is read; ret stays null when the view is not listed, and
                // callers receive null in that case.
                if (rs.next()) {
                    ret = rs.getString(1);
                } else {
                    log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                            "View " + viewName + " not found in schema " + schemaName + "; no lineage information will be harvested for this view"));

                }
            }
        } catch (SQLException e) {
            // On a query or connection failure, a permissions warning and a lineage warning are
            // both reported, and null is returned.
            log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions, "An error occurred while attempting to retrieve view select " +
                    "SQL for view " + viewName + " in schema " + schemaName + ".",
                    "Ensure the credentials used have adequate permissions to query ALL_VIEWS. ", e));
           log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, "Unable to retrieve definition for view " +
                   viewName + " in schema " + schemaName + ". Unable to harvest lineage for this view.", null, e));
        }

        return ret;
    }

    @Override
    protected ParsedSelect parseViewSql(String viewDefinitionSql, SqlParser sqlParser) {
        // ALL_VIEWS.TEXT holds only the view's SELECT, not a CREATE VIEW statement.
        return sqlParser.parseSelectStatement(viewDefinitionSql);
    }

    @Override
    protected void collectExtendedTableMetadata(OracleConfig config, CollectorEnvironmentContext environmentContext, ResilientConnection connection, String databaseName, String databaseSchema, Map<String, BaseTableMetadata> tableMap) {
        // table comments
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvest oracle extended "
                + "table metadata for the tables in schema: " + databaseSchema));

        try {
            Connection conn = connection.getConnection();
            // One prepared statement is reused for every table and rebound on each pass, which
            // avoids preparing it again per table.
            try (PreparedStatement statement = conn.prepareStatement("SELECT *  FROM ALL_TAB_COMMENTS WHERE OWNER = ? AND TABLE_NAME = ?")) {

                // The loop sits inside the inner try, so a query failure for one table stops the
                // remaining tables in this schema from getting descriptions.
                for (BaseTableMetadata baseTableMetadata : tableMap.values()) {
                    statement.setString(1, databaseSchema);
                    statement.setString(2, baseTableMetadata.getTableName());
                    try (ResultSet rs = statement.executeQuery()) {
                        // Each returned row contributes its COMMENTS value as a description of the
                        // table resource.
                        while (rs.next()) {
                            addNullableStringLiteralToModel(baseTableMetadata.getTableResource(),
                                                            KosTerms.description, rs.getString("COMMENTS"));

                        }
                    }
                }

            } catch (SQLException e) {
                log.warn(logMessageHandler.
                        handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, "An error occurred while fetching extended table metadata for " +
                                "schema " + databaseSchema + ". Cannot harvest table description.",
                                "See the log for more information.", e));

            }
        } catch (SQLException e) {
            // handle connection error
            handleConnectionError("Unable to fetch extended table metadata for schema " + databaseSchema
                    + ". Cannot harvest table description", e);

        }

    }

    @Override
    protected void collectExtendedColumnMetadata(OracleConfig config, CollectorEnvironmentContext context, ResilientConnection connection, String databaseName, String databaseSchema, Map<String, BaseTableMetadata> tableMap, Map<String, List<AbstractJdbcCollector.ColumnMetadata>> tableColumnMap) {
        // column comments

        log.info(logMessageHandler.handleCollectorStatusMessage("Harvest oracle extended column metadata for the tables and columns in schema: " + databaseSchema));
        // Only columns whose table key is present in tableMap are processed. Each column runs its
        // own query, and its errors are handled per column, so one failing column does not stop
        // the others.
        tableColumnMap.entrySet().stream()
                .filter(entry -> tableMap.containsKey(entry.getKey()))
                .forEach(entry -> entry.getValue().forEach(columnMetadata -> harvestColumnDescription(connection, columnMetadata)));
    }

    @Override
    protected void postStandardSchemaConvert(OracleConfig config,
                                             JdbcIriMint jdbcMint,
                                             ResilientConnection connection,
                                             DatabaseAsset databaseAsset,
                                             String schemaName,
                                             Map<String, List<ColumnMetadata>> tableColumnMap) {

        // Packages are harvested after the standard schema conversion, in the same schema and with
        // the same connection.
        harvestOraclePackages(config, jdbcMint, connection, databaseAsset, schemaName);
    }

    @Override
    protected Resource getFunctionTypeResource() {
        return OracleKosTerms.OracleDatabaseFunction;
    }

    @Override
    protected Resource getStoredProcedureTypeResource() {
        return OracleKosTerms.OracleDatabaseStoredProcedure;
    }

    @Override
    protected List<DatabaseProcedure> fetchFunctions(DatabaseAsset databaseAsset, String databaseSchema, DatabaseMetaData databaseMetaData) throws SQLException {

        // Maps the return argument's DATA_TYPE to a JDBC procedure result kind. A null DATA_TYPE,
        // meaning no return row was joined, gives 0 (procedureResultUnknown). "TABLE" or "PL/SQL
        // TABLE" gives procedureReturnsResult, and any other type, such as NUMBER, gives
        // procedureNoResult.
        Function<String, Integer> procedureTypeProducer = dataType -> {
            int type = 0;

            if (dataType != null) {
                type = Set.of("TABLE", "PL/SQL TABLE").contains(dataType) ?
                        DatabaseMetaData.procedureReturnsResult :
                        DatabaseMetaData.procedureNoResult;
            }

            return type;
        };

        return fetchOracleProcedures(databaseSchema, databaseMetaData, "FUNCTION", procedureTypeProducer);
    }

    @Override
    protected List<DatabaseProcedure> fetchStoredProcedures(DatabaseAsset databaseAsset, String databaseSchema, DatabaseMetaData databaseMetaData) throws SQLException {
        // Procedures have no return value, so every one is marked procedureNoResult whatever
        // DATA_TYPE the row carries.
        return fetchOracleProcedures(databaseSchema, databaseMetaData, "PROCEDURE", dataType -> DatabaseMetaData.procedureNoResult);
    }

    @Override
    protected void collectExtendedStoredProcedureMetadata(OracleConfig config, DatabaseAsset databaseAsset, String databaseSchema,
                                                          JdbcIriMint mint, ResilientConnection connection,
                                                          List<DatabaseProcedure> procedures) {
        log.info("Harvesting package - stored procedure relationships in schema " + databaseSchema);

        // Package links are added before the source definitions; both steps take the same
        // procedure list built by fetchStoredProcedures.
        harvestProcedurePackageRelationships(config, databaseAsset, databaseSchema, mint,
                procedures, OracleKosTerms.containsStoredProcedure);

        harvestDefinition(connection, databaseAsset, databaseSchema, mint, "PROCEDURE", procedures);
    }

    @Override
    protected void collectExtendedFunctionMetadata(OracleConfig config, DatabaseAsset databaseAsset, String databaseSchema,
                                                   JdbcIriMint mint, ResilientConnection connection,
                                                   List<DatabaseProcedure> procedures) {
        log.info("Harvesting package - function relationships in schema " + databaseSchema);

        // Same order as for stored procedures, with containsFunction as the link from package to
        // function.
        harvestProcedurePackageRelationships(config, databaseAsset, databaseSchema, mint,
                procedures, OracleKosTerms.containsFunction);

        harvestDefinition(connection, databaseAsset, databaseSchema, mint, "FUNCTION", procedures);
    }

    /**
     * Carries the owning package name; it is null for standalone procedures and functions, as set
     * from PACKAGE_NAME in fetchOracleProcedures.
     */
    @SuperBuilder
    @Data
    private static class OracleDatabaseProcedure extends DatabaseProcedure {

        private final String packageName;

    }

    /**
     * The cast to OracleDatabaseProcedure requires that every list element was built by
     * fetchOracleProcedures; any other DatabaseProcedure would throw ClassCastException.
     */
    private void harvestProcedurePackageRelationships(OracleConfig config, DatabaseAsset databaseAsset, String databaseSchema, JdbcIriMint mint,
                                                      List<DatabaseProcedure> procedures, Property relationshipProperty) {
        // Builds a fresh Oracle mint over the same catalog model and IRI base for each call.
        OracleIriMint oracleIriMint = new OracleIriMintFactory().createMint(getCatalogModel(), config.getIriBase());

        procedures.forEach(procedure -> {
            String specificName = procedure.getSpecificName();
            String packageName = ((OracleDatabaseProcedure) procedure).getPackageName();

            // Standalone objects have a null package name and get no package link.
            if (packageName != null) {
                log.info("Procedure " + procedure.getName() + " (specific name " + specificName + ")" + " found in package " + packageName);

                Resource procedureResource = mint.coinStoredProcedureUri(databaseAsset, databaseSchema, specificName);
                Resource packageResource = oracleIriMint.coinPackageIri(databaseAsset, databaseSchema, packageName);

                getCatalogModel().add(packageResource, relationshipProperty, procedureResource);
            }

        });
    }

    /**
     * @param oracleProcedureType either PROCEDURE or FUNCTION
     */
    private void harvestDefinition(ResilientConnection connection, DatabaseAsset databaseAsset, String databaseSchema,  JdbcIriMint mint, String  oracleProcedureType, List<DatabaseProcedure> procedures) {

        // Runs one ALL_SOURCE query per procedure on the shared connection, appending the rows
        // into one definition string.
        procedures.forEach(procedure -> {
            log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting definition for " + procedure.getName() + " of type "
                    + oracleProcedureType + " in schema " + databaseSchema));

            StringBuilder procedureDefinition = new StringBuilder();

           // ALL_SOURCE returns one row per source line. This query orders by LINE, so the rows
           // are concatenated in source order.
           try (PreparedStatement stmt = connection.getConnection()
                   .prepareStatement("SELECT TEXT FROM ALL_SOURCE WHERE OWNER = ? AND NAME = ? AND TYPE = ? ORDER BY LINE")) {
               stmt.setString(1, databaseSchema);
               stmt.setString(2, procedure.getName());
               stmt.setString(3, oracleProcedureType);

               try (ResultSet rs = stmt.executeQuery()) {
                   while (rs.next()) {
                       String text = rs.getString("TEXT");

                       if (text != null) {
                           // Carriage returns become newlines, so a line ending "\r\n" turns into
                           // "\n\n" and a lone "\r" into "\n".
                           text = text.replace("\r", "\n");
                           procedureDefinition.append(text);
                       }
                   }
               }

               // The type string selects both the minting method and the predicate; any value
               // other than PROCEDURE or FUNCTION adds nothing to the model.
               if (oracleProcedureType.equals("PROCEDURE")) {
                   Resource procedureResource = mint.coinStoredProcedureUri(databaseAsset, databaseSchema, procedure.getSpecificName());
                   addNullableStringLiteralToModel(procedureResource, KosTerms.procedureDefinition, procedureDefinition.toString());
               } else if (oracleProcedureType.equals("FUNCTION")) {
                   Resource functionResource = mint.coinFunctionUri(databaseAsset, databaseSchema, procedure.getSpecificName());
                   addNullableStringLiteralToModel(functionResource, KosTerms.functionDefinition, procedureDefinition.toString());
               }

           } catch (SQLException e) {
               // A failure is reported for this procedure alone, and forEach continues with the
               // next one.
               handleConnectionError(
                       "Unable to fetch definition for " + procedure.getName() + " of type " + oracleProcedureType + " in schema " + databaseSchema, e);
           }
        });

    }

    /**
     * Runs one query that returns every subprogram owned by the schema, then keeps only the rows
     * whose computed OTYPE equals oracleProcedureType.
     */
    private List<DatabaseProcedure> fetchOracleProcedures(String databaseSchema, DatabaseMetaData databaseMetaData, String oracleProcedureType, Function<String, Integer> procedureTypeProducer) throws SQLException {
        List<DatabaseProcedure> ret = new ArrayList<>();

        // The LEFT JOIN picks the return-value row from ALL_ARGUMENTS: top level (DATA_LEVEL 0)
        // with no argument name. If such a row exists, OTYPE is FUNCTION. Otherwise a row with
        // PROCEDURE_NAME set is a packaged PROCEDURE, and one without it takes the object's own
        // type, such as PACKAGE, which no caller requests. PACKAGE_NAME is filled only for
        // packaged subprograms.
        String sql = """
                    SELECT P.OBJECT_NAME, P.PROCEDURE_NAME, P.OBJECT_ID, P.SUBPROGRAM_ID, A.DATA_TYPE, P.OBJECT_ID,
                    CASE WHEN a.object_id IS NULL THEN
                        CASE WHEN PROCEDURE_NAME IS NULL THEN
                            P.OBJECT_TYPE
                        ELSE
                            'PROCEDURE'
                        END
                    ELSE
                        'FUNCTION'
                    END AS OTYPE,
                    CASE WHEN PROCEDURE_NAME IS NOT NULL THEN
                            P.OBJECT_NAME
                        ELSE
                            NULL
                        END AS PACKAGE_NAME
                    FROM ALL_PROCEDURES P LEFT JOIN ALL_ARGUMENTS A ON (A.OBJECT_ID = P.OBJECT_ID AND A.SUBPROGRAM_ID = P.SUBPROGRAM_ID AND A.DATA_LEVEL = 0 AND A.ARGUMENT_NAME IS NULL)
                    WHERE P.OBJECT_NAME IS NOT NULL AND (A.IN_OUT IS NULL OR A.IN_OUT='OUT') AND P.OWNER=?
                """.trim();

        // The statement is closed here, but the connection borrowed from databaseMetaData stays
        // open for the caller.
        try (PreparedStatement s = databaseMetaData.getConnection().prepareStatement(sql)) {
            s.setString(1, databaseSchema);

            try (ResultSet rs = s.executeQuery()) {
                while (rs.next()) {
                    String objectType = rs.getString("OTYPE");

                    if (oracleProcedureType.equals(objectType)) {
                        // Procedures inside a package are named by PROCEDURE_NAME; standalone ones by OBJECT_NAME.
                        String objectName = rs.getString("OBJECT_NAME");
                        String childProcedureName = rs.getString("PROCEDURE_NAME");
                        int subprogramId = rs.getInt("SUBPROGRAM_ID");
                        int objectId = rs.getInt("OBJECT_ID");

                        String procedureName = childProcedureName != null ? childProcedureName : objectName;
                        // Object and subprogram ids keep overloaded or same-named subprograms
                        // apart; for example GET_X with OBJECT_ID 1234 and SUBPROGRAM_ID 3 gives
                        // "GET_X_1234_3".
                        String specificName = procedureName + "_" + objectId + "_" + subprogramId;

                        ret.add(OracleDatabaseProcedure.builder()
                                .name(procedureName)
                                .specificName(specificName)
                                .packageName(rs.getString("PACKAGE_NAME"))
                                .type((short) procedureTypeProducer.apply(rs.getString("DATA_TYPE")).intValue())
                                .build());
                    }


                }
            }
        }

        // Callers receive a read-only view; attempts to modify it throw
        // UnsupportedOperationException.
        return Collections.unmodifiableList(ret);
    }




    private void harvestColumnDescription(ResilientConnection connection, AbstractJdbcCollector.ColumnMetadata columnMetadata) {

        try {
            Connection conn = connection.getConnection();
            // Each call prepares and runs its own statement, one per column.
            try (PreparedStatement statement = conn.prepareStatement(
                    "SELECT *  FROM ALL_COL_COMMENTS WHERE OWNER = ? AND TABLE_NAME = ? AND COLUMN_NAME = ?")) {
                // The schema comes from the column metadata itself, not from the schema passed to
                // collectExtendedColumnMetadata.
                statement.setString(1, columnMetadata.getDatabaseSchema());
                statement.setString(2, columnMetadata.getTableName());
                statement.setString(3, columnMetadata.getColumnName());

                try (ResultSet rs = statement.executeQuery()) {
                    // Each returned row adds its COMMENTS value as a description of the column
                    // resource.
                    while (rs.next()) {
                        addNullableStringLiteralToModel(columnMetadata.getColumnResource(), KosTerms.description, rs.getString("COMMENTS"));
                    }
                }

            } catch (SQLException e) {
                log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, "An error occurred while fetching extended column " +
                        "metadata for schema " + columnMetadata.getDatabaseSchema() + ". Cannot harvest column description.",
                        "See the log for more information.", e));

            }
        } catch (SQLException e) {
            handleConnectionError("Unable to fetch extended column metadata for schema " + columnMetadata.getDatabaseSchema() + ". Cannot harvest column description", e);
        }

    }

    /**
     * For each package in the schema, this adds a catalog record, the OraclePackage type, a
     * localId and a title equal to the name, and a hasPackage link from the schema.
     */
    private void harvestOraclePackages(OracleConfig config, JdbcIriMint jdbcMint, ResilientConnection connection, DatabaseAsset databaseAsset, String schemaName) {
        try {
            Connection conn = connection.getConnection();

            Resource schemaResource = jdbcMint.coinDbSchemaUri(databaseAsset, schemaName);

            OracleIriMint oracleIriMint = new OracleIriMintFactory().createMint(getCatalogModel(), config.getIriBase());

            // Unquoted Oracle identifiers are case-insensitive, so the lower-case view and column
            // names resolve to ALL_OBJECTS.
            try(PreparedStatement statement = conn.prepareStatement("SELECT OBJECT_NAME FROM all_objects WHERE object_type='PACKAGE' and OWNER=?")) {
                statement.setString(1, schemaName);

                try(ResultSet rs = statement.executeQuery()){
                    while(rs.next()) {
                        String packageName = rs.getString("OBJECT_NAME");
                        Resource packageResource = oracleIriMint.coinPackageIri(databaseAsset, schemaName, packageName);
                        Resource packageRecordResource = oracleIriMint
                                .coinPackageRecordResourceIri(config.getCatalogName(), databaseAsset, schemaName, packageName);

                        // The record resource is coined from the catalog name, so package records
                        // are separated per catalog.
                        createCatalogRecord(packageRecordResource, packageResource);

                        getCatalogModel().add(packageResource, RDF.type, OracleKosTerms.OraclePackage);
                        getCatalogModel().add(packageResource, KosTerms.localId, packageName);

                        getCatalogModel().add(packageResource, KosTerms.title, packageName);
                        getCatalogModel().add(schemaResource, OracleKosTerms.hasPackage, packageResource);
                    }
                } catch (SQLException e) {
                    // A failure partway through the result set leaves the packages already added
                    // in the model.
                    log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, "Exception encountered querying for Oracle packages"), e);
                }
            }
        } catch (SQLException e) {
            // Reached when the connection cannot be obtained or the statement cannot be prepared
            // or closed.
            handleConnectionError("Unable to fetch Oracle package metadata", e);
        }

    }



    @Override
    protected final String getCollectorName() {
        return COLLECTOR_NAME;
    }
}
