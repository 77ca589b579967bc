/*
 * Adds Snowflake-specific harvesting to the generic JDBC collector. It builds connection
 * properties and the JDBC URL, lists databases, and writes descriptions, timestamps, sizes,
 * function and procedure details, view SQL, function lineage and console URLs into the shared RDF
 * catalog model through the base class's overridable hooks. After the base conversion, postConvert
 * runs the optional tag, policy, table-usage, data-metric-function and Streamlit harvests in that
 * fixed order, each switched on by a config flag. SQL is assembled as strings, with names passed
 * through quoteLiteral and quoteIdentifier, and many permission failures become logged warnings
 * that skip one step. Functions and procedures all get their specific names from
 * getProcedureSpecificName, so separate steps reach the same IRIs.
 */
package org.garvora.collectors.snowflake;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.annotations.VisibleForTesting;

import java.io.File;
import java.net.MalformedURLException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.Value;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.jena.graph.Node;
import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.CatalogIriMint;
import org.garvora.CollectorException;
import org.garvora.KosCollectorLogMessageHandler;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.KosTerms;
import org.garvora.SnowflakeKosTerms;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DefaultJdbcIriMintFactory;
import org.garvora.collectors.jdbc.JdbcCollectorContext;
import org.garvora.collectors.jdbc.JdbcDialect;
import org.garvora.collectors.jdbc.JdbcIriMint;
import org.garvora.collectors.jdbc.ResilientConnection;
import org.garvora.collectors.jdbc.snowflake.SnowflakeUtil;

import static org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage;
import static org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other;
import static org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions;
import static org.garvora.KosTerms.COUNT_USAGE_MEASUREMENT;
import static org.garvora.KosTerms.DB_TYPE_SNOWFLAKE;
import static org.garvora.KosTerms.Database;
import static org.garvora.KosTerms.DatabaseColumn;
import static org.garvora.KosTerms.DatabaseFunction;
import static org.garvora.KosTerms.DatabaseSchema;
import static org.garvora.KosTerms.DatabaseTable;
import static org.garvora.KosTerms.PERCENTILE_USAGE_MEASUREMENT;
import static org.garvora.KosTerms.UsageMeasurement;
import static org.garvora.KosTerms.UsageMeasurementObservation;
import static org.garvora.KosTerms.columnIndex;
import static org.garvora.KosTerms.externalUrl;
import static org.garvora.KosTerms.functionDefinition;
import static org.garvora.KosTerms.hasColumnListEntry;
import static org.garvora.KosTerms.hasFunction;
import static org.garvora.KosTerms.hasMemberColumn;
import static org.garvora.KosTerms.hasOwner;
import static org.garvora.KosTerms.hasSchema;
import static org.garvora.KosTerms.hasUsageMeasurementObservation;
import static org.garvora.KosTerms.hasUsageMeasurementType;
import static org.garvora.KosTerms.isUsageMeasurementFor;
import static org.garvora.KosTerms.returnType;
import static org.garvora.KosTerms.sourcedDataFrom;
import static org.garvora.KosTerms.tableSize;
import static org.garvora.KosTerms.usageMeasurementValue;
import static org.garvora.SnowflakeKosTerms.SnowflakeDataMetricFunction;
import static org.garvora.SnowflakeKosTerms.SnowflakeDataMetricFunctionTableAssociation;
import static org.garvora.SnowflakeKosTerms.SnowflakeFunction;
import static org.garvora.SnowflakeKosTerms.SnowflakeMaskingPolicy;
import static org.garvora.SnowflakeKosTerms.SnowflakeRowAccessPolicy;
import static org.garvora.SnowflakeKosTerms.SnowflakeStoredProcedure;
import static org.garvora.SnowflakeKosTerms.SnowflakeStreamlitApplication;
import static org.garvora.SnowflakeKosTerms.SnowflakeTag;
import static org.garvora.SnowflakeKosTerms.SnowflakeTagValue;
import static org.garvora.SnowflakeKosTerms.appliesToObject;
import static org.garvora.SnowflakeKosTerms.associatesFunction;
import static org.garvora.SnowflakeKosTerms.associatesTable;
import static org.garvora.SnowflakeKosTerms.body;
import static org.garvora.SnowflakeKosTerms.containsApplication;
import static org.garvora.SnowflakeKosTerms.containsPolicy;
import static org.garvora.SnowflakeKosTerms.containsTag;
import static org.garvora.SnowflakeKosTerms.dataMetricFunctionSchedule;
import static org.garvora.SnowflakeKosTerms.dataMetricObservationTime;
import static org.garvora.SnowflakeKosTerms.dataMetricObservationValue;
import static org.garvora.SnowflakeKosTerms.forTag;
import static org.garvora.SnowflakeKosTerms.hasColumnArgumentAssocation;
import static org.garvora.SnowflakeKosTerms.hasObservedMetricResult;
import static org.garvora.SnowflakeKosTerms.mainFile;
import static org.garvora.SnowflakeKosTerms.rootLocation;
import static org.garvora.SnowflakeKosTerms.tagsObject;
import static org.garvora.util.RdfUtil.makeAnyUriLiteral;

/**
 * Table, column, view and procedure-list extraction stays in AbstractJdbcCollector. The overrides
 * below add the Snowflake extras, and every one of them writes into the model returned by
 * getCatalogModel.
 */
@Slf4j
public class SnowflakeCollector extends AbstractJdbcCollector<SnowflakeConfig> {

    static final String COLLECTOR_NAME = "Snowflake";
    /**
     * Used by getZonedDateTime on the CREATED, LAST_ALTERED and to_char(created) strings these
     * queries return. The pattern expects a date, a time with milliseconds and a numeric zone
     * offset such as +0000. Text in any other shape parses to null.
     */
    private static final DateTimeFormatter SNOWFLAKE_TIMESTAMP_LTZ_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS Z");
    /**
     * Root of the web console URLs built in collectExternalUrl and catalogStreamlitAppUrl. The
     * organization and account names are appended after it.
     */
    private static final String STREAMLIT_APP_BASE_URL = "https://app.snowflake.com";

    /**
     * All three constructors register the Snowflake namespace prefixes after the base constructor
     * has run, because setNamespacePrefixes writes into catalogModel, which the base class
     * provides.
     */
    public SnowflakeCollector() {
        setNamespacePrefixes();
    }

    /**
     * Lets tests inject their own IRI mint factories. Apart from that it matches the default
     * constructor.
     */
    @VisibleForTesting
    SnowflakeCollector(final CatalogIriMint.Factory mintFactory, final JdbcIriMint.Factory jdbcMintFactory) {
        super(mintFactory, jdbcMintFactory);
        setNamespacePrefixes();
    }

    public SnowflakeCollector(final ConnectionFactory connectionFactory) {
        super(connectionFactory);
        setNamespacePrefixes();
    }

    @Override
    protected Properties getConnectionProperties(final SnowflakeConfig config) {
        // Starts from the base properties and only adds key-pair settings. A password login passes
        // through with nothing added here.
        Properties properties = super.getConnectionProperties(config);

        final String user = config.getUser();
        final String password = config.getPassword();
        final File keyFile = config.getKeyFile();
        final String keyPassword = config.getKeyFilePassword();

        // An empty password counts as absent, so a key file together with an empty password is
        // accepted and leads to key-pair login.
        if (keyFile != null && (password != null && !password.isEmpty())) {
            log.warn(logMessageHandler.handleErrorMessage(CollectorExecutionMessageTypeEnum.Configuration,
                    "The password and private-key-file are mutually exclusive options.",
                    "Specify only one of username/password or private key file for authentication.", null));
            throw new CollectorException("password and private-key-file are mutually exclusive options, specify only one of these");
        }

        // The key-file checks run in order: first the file must exist, then a user must be given.
        // Each failure logs a configuration message and throws, so no connection is attempted.
        if (keyFile != null) {
            if (!keyFile.exists()) {
                log.warn(logMessageHandler.handleErrorMessage(CollectorExecutionMessageTypeEnum.Configuration,
                        "The key file specified does not exist: " + keyFile.getAbsolutePath(),
                        "Verify the key file path used is valid.", null));
                throw new CollectorException("The key file specified does not exist: " + keyFile.getAbsolutePath());
            }

            if (user == null || user.isEmpty()) {
                log.warn(logMessageHandler.handleErrorMessage(CollectorExecutionMessageTypeEnum.Configuration,
                        "The user option must be specified when using a private key file to authenticate.",
                        "Run with the user which the key is assigned to in Snowflake.", null));
                throw new CollectorException("The user option must be specified when using a private key file to authenticate. " +
                        "Run with the user which the key is assigned to in Snowflake.");
            }

            // Reached only with an existing file and a non-empty user. keyPassword may be null and
            // is handed on unchanged.
            SnowflakeUtil.addKeyFileToProperties(properties, keyFile.getAbsolutePath(), keyPassword, logMessageHandler);
        }

        return properties;
    }

    @Override
    public String generateJdbcUrl(final SnowflakeConfig config, final String databaseName) {
        // The URL does not depend on databaseName, so every database is reached through the same
        // account URL. A null role falls back to ACCOUNTADMIN. Application and warehouse are
        // passed as they are, null included.
        return SnowflakeUtil.makeJdbcUrl(config.getHost(),
                config.getRole() == null ? "ACCOUNTADMIN" : config.getRole(),
                config.getApplication(),
                config.getWarehouse());
    }

    @Override
    public Resource getDatabaseType() {
        return DB_TYPE_SNOWFLAKE;
    }

    @Override
    protected Set<String> getAllDatabases(final SnowflakeConfig config) throws SQLException {
        // Opens its own connection with no database, so the listing works before any database is
        // chosen. The set drops duplicate names and has no defined order.
        final Set<String> ret = new HashSet<>();

        try (ResilientConnection connection = connect(config, null);
             final Statement s = connection.getConnection().createStatement();
             final ResultSet rs = s.executeQuery("show terse databases")) {

            while (rs.next()) {
                ret.add(rs.getString("name"));
            }
        }

        return ret;
    }

    @Override
    protected Set<String> getInformationSchemaNames() {
        return Set.of("INFORMATION_SCHEMA");
    }

    @Override
    protected void collectExternalUrl(final SnowflakeConfig config, final String databaseName, final BaseTableMetadata baseTableMetadata, final Resource tableTypeResource, final Resource tableResource) {
        // A new connection is opened on each call, so every table costs one connect plus two
        // context queries. A failure in either query skips the URL for this table only.
        try (ResilientConnection resilientConnection = connect(config, databaseName)) {
            Connection conn = resilientConnection.getConnection();

            String snowflakeAccount;
            String snowflakeOrg;

            // One Statement serves both lookups. Each helper reads and closes its own result set
            // before the next query runs.
            try (final Statement s = conn.createStatement()) {
                snowflakeAccount = getSnowflakeAccount(s);
                snowflakeOrg = getSnowflakeOrg(s);
            }

            // If either name comes back null, no console URL is written.
            if (snowflakeOrg != null && snowflakeAccount != null) {
                // Any type resource other than DatabaseTable, such as a view type, gets the "view"
                // path segment.
                final String tableType = DatabaseTable.equals(tableTypeResource) ? "table" : "view";

                // Example: org O, account A, database D, schema S and table T give the base
                // followed by /O/A/#/data/databases/D/schemas/S/table/T.
                final String url = STREAMLIT_APP_BASE_URL + "/" + snowflakeOrg + "/" + snowflakeAccount
                        + "/#/data/databases/" + baseTableMetadata.getDatabaseName()
                        + "/schemas/" + baseTableMetadata.getParentTableSchemaName()
                        + "/" + tableType + "/" + baseTableMetadata.getTableName();

                harvestExternalUrl(url, tableResource);
            }
        } catch (SQLException e) {
            log.warn(logMessageHandler.handleWarningMessage(Permissions,
                    "An error occurred executing query to determine snowflake organization and account. Unable to harvest external URLs for tables.",
                    "Ensure the credentials used have permissions to execute \"SELECT CURRENT_ACCOUNT()\" and \"SELECT CURRENT_ORGANIZATION_NAME()\".",
                    e));
        }
    }

    @Override
    protected String getViewSql(final SnowflakeConfig config, final String databaseName, final BaseTableMetadata baseTableMetadata) {
        // Returns the text column of the first row from SHOW VIEWS for this name in the quoted
        // database and schema. It returns null when no row matches or the query fails.
        final String schemaName = baseTableMetadata.getParentTableSchemaName();
        final String viewName = baseTableMetadata.getTableName();
        String ret = null;

        try (ResilientConnection resilientConnection = connect(config, databaseName);
             final Statement s = resilientConnection.getConnection().createStatement();
             final ResultSet viewResultSet = s.executeQuery("show views like " + quoteLiteral(viewName) + " in " + quoteIdentifier(databaseName) + "." + quoteIdentifier(schemaName));
        ) {
            if (viewResultSet.next()) {
                ret = viewResultSet.getString("text");
                logMessageHandler.handleCollectorStatusMessage("Harvesting intra-database lineage from view: " + ret);
            }
        } catch (SQLException e) {
            // A failure is reported twice, once as a permissions warning and once as skipped
            // lineage. The method then returns null.
            log.warn(logMessageHandler.handleWarningMessage(Permissions,
                    "An error occurred while attempting to retrieve view select SQL. Unable to parse lineage for view " + viewName + " in schema " + schemaName + ".",
                    "Ensure the credentials used have permissions to execute \"SHOW VIEWS LIKE\" for this view.",
                    e));
            log.warn(logMessageHandler.handleWarningMessage(Lineage,
                    "Unable to retrieve view select SQL for " + schemaName + "." + viewName + ". Skipping intra-database lineage harvesting.",
                    "See the log for more information.",
                    e));
        }

        return ret;
    }

    @Override
    protected void postConvert(final SnowflakeConfig config, final JdbcIriMint jdbcMint, final ResilientConnection connection, final DatabaseAsset databaseAsset, final Set<String> schemasToProcess) {
        // A Snowflake mint over the same catalog model coins the tag, policy and Streamlit IRIs.
        // The JDBC mint passed in coins database, schema, table, column and function IRIs.
        final SnowflakeIriMint snowflakeIriMint = new SnowflakeIriMintFactory().createMint(getCatalogModel(), config.getIriBase());

        // All five harvests sit in one try. The tag, policy and table-usage harvests throw
        // SQLException, so a failure in any of them skips every harvest after it. The
        // metric-function and Streamlit harvests catch their own errors.
        try {
            if (config.isTagCollection()) {
                harvestTags(connection, jdbcMint, snowflakeIriMint, databaseAsset, schemasToProcess, config);
            } else {
                log.info(logMessageHandler.handleInfoMessage("Harvesting of Snowflake tag metadata is disabled."));
            }

            if (config.isPolicyCollection()) {
                harvestPolicies(connection, jdbcMint, snowflakeIriMint, databaseAsset, schemasToProcess, config);
            } else {
                log.info(logMessageHandler.handleInfoMessage("Harvesting of Snowflake policy metadata is disabled."));
            }

            if (config.isTableUsageCollection()) {
                harvestTableUsage(connection, jdbcMint, databaseAsset, config);
            } else {
                log.info(logMessageHandler.handleInfoMessage("Harvesting of Snowflake table usage metadata is disabled."));
            }

            if (config.isDataMetricFunctionCollection()) {
                harvestDataMetricFunctionDetails(connection, jdbcMint, databaseAsset, schemasToProcess, config);
            } else {
                log.info(logMessageHandler.handleInfoMessage("Harvesting of Snowflake data metric function details is disabled."));
            }

            if (config.isStreamlitAppCollection()) {
                harvestStreamlitApps(connection, jdbcMint, snowflakeIriMint, databaseAsset, schemasToProcess, config);
            } else {
                log.info(logMessageHandler.handleInfoMessage("Harvesting of Snowflake Streamlit apps is disabled."));
            }
        } catch (SQLException e) {
            // Error code 2003 is reported as denied access to snowflake.account_usage and names
            // the configured role. Any other code gets the generic warning with the exception
            // attached.
            if (2003 == e.getErrorCode()) {
                log.warn(logMessageHandler.handleWarningMessage(Permissions,
                        "Access to the snowflake.account_usage database/schema is denied. To harvest Snowflake tag, policy, and/or table usage information into the catalog, use a role with adequate permissions (current role is " + config.getRole() + ")"));
            } else {
                log.warn(logMessageHandler.handleWarningMessage(Other,
                        "Unable to harvest Snowflake object tag, policy, and/or table usage information",
                        "See the log for more information.", e));
            }

        }
    }

    private void harvestDataMetricFunctionDetails(final ResilientConnection connection, final JdbcIriMint jdbcMint, final DatabaseAsset databaseAsset, final Set<String> schemasToProcess, final SnowflakeConfig config) {
        // Each metric function in the account is offered to DMF.catalog. Only functions it accepts
        // go on to association harvesting: built-ins, or functions defined in this database in a
        // processed schema. Any SQLException ends the whole loop and goes to
        // handleConnectionError.
        try {
            for (DMF dmf : getDataMetricFunctions(connection.getConnection(), config, jdbcMint)) {
                if (dmf.catalog(jdbcMint, config, databaseAsset, schemasToProcess)) {
                    harvestDataMetricFunctionTableAssociations( jdbcMint, databaseAsset, schemasToProcess, config, connection.getConnection(), dmf);
                }
            }
        } catch (SQLException e) {
            handleConnectionError("Database exception encountered harvesting data metric function details ", e);
        }
    }

    private void harvestDataMetricFunctionTableAssociations( final JdbcIriMint jdbcMint, final DatabaseAsset databaseAsset, final Set<String> schemasToProcess, final SnowflakeConfig config, final Connection conn, final DMF dmf) throws SQLException {
        // The references lookup runs through this database's INFORMATION_SCHEMA table function,
        // keyed by the quoted fully qualified name, e.g. 'DB.SCH."F"'. AV is REF_ARGUMENTS parsed
        // as JSON and read back as text for the column-argument step.
        try (final Statement s = conn.createStatement();
             final ResultSet referencesResultSet = s.executeQuery(
                     "SELECT *, parse_json(REF_ARGUMENTS) as AV FROM TABLE( "
                             + quoteIdentifier(databaseAsset.getName())
                             + ".INFORMATION_SCHEMA.DATA_METRIC_FUNCTION_REFERENCES(METRIC_NAME => "
                             + quoteLiteral(dmf.getFQN())
                             + " ))") ) {


            // Every reference row becomes one DMFReference. Rows for other databases or
            // unprocessed schemas are filtered out by the callee, not here.
            while (referencesResultSet.next()) {
                harvestDataMetricFunctionTableAssociation(jdbcMint,
                        databaseAsset,
                        schemasToProcess,
                        config,
                        conn,
                        dmf,
                        DMFReference.builder()
                                .tableCatalogName(referencesResultSet.getString("REF_ENTITY_DATABASE_NAME"))
                                .tableSchemaName(referencesResultSet.getString("REF_ENTITY_SCHEMA_NAME"))
                                .tableName(referencesResultSet.getString("REF_ENTITY_NAME"))
                                .refArgumentsJson(referencesResultSet.getString("AV"))
                                .schedule(referencesResultSet.getString("SCHEDULE"))
                                .build());
            }
        }
    }

    private void harvestDataMetricFunctionTableAssociation( final JdbcIriMint jdbcMint, final DatabaseAsset databaseAsset, final Set<String> schemasToProcess, final SnowflakeConfig config, final Connection conn, final DMF dmf, final DMFReference dmfReference) throws SQLException {
        // The database name is compared exactly and the table's schema must be processed. A
        // function attached to tables elsewhere is therefore skipped for those tables in this run.
        if (databaseAsset.getName().equals(dmfReference.getTableCatalogName()) &&
                schemasToProcess.contains(dmfReference.getTableSchemaName())) {

            final Resource functionResource = dmf.getFunctionResource();
            final String tableFQN = dmfReference.getTableCatalogName() + "." + dmfReference.getTableSchemaName() + "." + dmfReference.getTableName();
            log.info(logMessageHandler.handleInfoMessage("Harvesting data metric function " + dmf.getFQN() + " association to table " + tableFQN));

            // The association node must exist before the column arguments and the observations can
            // be attached to it, which fixes the order of the next three steps.
            final Resource associationResource = catalogDMFTableAssociationResource(jdbcMint, databaseAsset, dmfReference, functionResource);

            harvestDMFTableAssociationColumnArguments(jdbcMint, databaseAsset, dmfReference, associationResource);

            harvestDMFMetricObservations(config, conn, dmf, dmfReference, associationResource);
        }
    }

    private void harvestDMFMetricObservations(final SnowflakeConfig config, final Connection conn, final DMF dmf, final DMFReference dmfReference, final Resource associationResource) throws SQLException {
        // The event table is looked up again for every association. When none exists, the warning
        // repeats once per association and no observations are read.
        final String eventTableFQN = getEventTableName(config, conn);
        if (eventTableFQN != null) { // We have an account level event table from which to pull metric observations
            final String obsTimeResultFieldName = "OBS_TIME";
            final String sql = buildDMFObservationQuery(eventTableFQN, dmf, dmfReference, obsTimeResultFieldName);

            final String tableFQN = dmfReference.getTableCatalogName() + "." + dmfReference.getTableSchemaName() + "." + dmfReference.getTableName();

            // Rows arrive newest first because the query sorts by observation time descending, so
            // the loop keeps the most recent getDataMetricFunctionObservationCount rows. A count
            // of zero or less harvests nothing.
            try (final Statement s = conn.createStatement();
                 final ResultSet eventRS = s.executeQuery(sql)) {

                int obsToHarvest = config.getDataMetricFunctionObservationCount();
                int rows = 0;
                while (eventRS.next() && rows < obsToHarvest) {
                    ++rows;
                    // The JDBC timestamp becomes an instant placed in UTC, so every stored
                    // observation time carries the same zone.
                    final ZonedDateTime obsTime = eventRS.getTimestamp(obsTimeResultFieldName).toInstant().atZone(ZoneId.of("UTC"));
                    final String value = eventRS.getString("VALUE");

                    Object typedValue = value == null ? null : convertDMFObservationValue(value);
                    // A SQL NULL VALUE is kept as null and logged without a type.
                    log.debug("DMF observation for " + dmf.getFQN() + " on table " + tableFQN + ": " + obsTime + ", value=" + typedValue + " (" + (typedValue == null ? "null" : typedValue.getClass().getName()) + ")");
                    // Each observation is a new blank node linked from the association. It holds
                    // the time and, when the value is not null, a typed value.
                    final Resource observationResource = getCatalogModel().createResource();
                    getCatalogModel().add(associationResource, hasObservedMetricResult, observationResource);
                    addNullableZonedDateTimeLiteralToModel(observationResource, dataMetricObservationTime, obsTime);
                    if (typedValue != null) {
                        // createTypedLiteral picks the XSD datatype from the Java class. A Double
                        // becomes a double literal and a Boolean a boolean literal.
                        getCatalogModel().add(observationResource, dataMetricObservationValue, ResourceFactory.createTypedLiteral(typedValue));
                    }
                }
            }
        }
    }

    private void harvestDMFTableAssociationColumnArguments(final JdbcIriMint jdbcMint, final DatabaseAsset databaseAsset, final DMFReference dmfReference, final Resource associationResource) {
        // REF_ARGUMENTS is read as a JSON array of objects. DMFRefArguments ignores unknown
        // fields, and only name is used to find each column.
        final ObjectMapper objectMapper = new ObjectMapper();
        try {
            final DMFRefArguments[] refArguments = objectMapper.readValue(dmfReference.getRefArgumentsJson(), DMFRefArguments[].class);
            // An empty array adds nothing, not even the list node. Example:
            // [{"name":"EMAIL"},{"name":"ID"}] gives two entries, index 0 for column EMAIL and
            // index 1 for ID, both in the referenced table.
            if (refArguments.length > 0) {
                final Resource columnListResource = getCatalogModel().createResource();
                getCatalogModel().add(associationResource, hasColumnArgumentAssocation, columnListResource);
                for (int i = 0; i < refArguments.length; ++i) {
                    final DMFRefArguments argument = refArguments[i];
                    final Resource columnListEntryResource = getCatalogModel().createResource();
                    getCatalogModel().add(columnListResource, hasColumnListEntry, columnListEntryResource);
                    getCatalogModel().add(columnListEntryResource, columnIndex, ResourceFactory.createTypedLiteral(i));
                    final Resource columnResource = jdbcMint.coinColumnUri(databaseAsset, dmfReference.getTableSchemaName(), dmfReference.getTableName(), argument.getName());
                    getCatalogModel().add(columnListEntryResource, hasMemberColumn, columnResource);
                }
            }
        } catch (JsonProcessingException jpe) {
            // Unparseable JSON only logs a warning. The association keeps no column arguments, and
            // the caller still goes on to harvest observations.
            log.warn(logMessageHandler.handleWarningMessage(Other,
                    "Unparseable DMF ref arguments json structure: " + dmfReference.getRefArgumentsJson()));
        }
    }

    private Resource catalogDMFTableAssociationResource(final JdbcIriMint jdbcMint, final DatabaseAsset databaseAsset, final DMFReference dmfReference, final Resource functionResource) {
        // The association is a blank node typed SnowflakeDataMetricFunctionTableAssociation that
        // links the function and the table.
        final Resource associationResource = getCatalogModel().createResource();

        final Resource tableResource = jdbcMint.coinTableUri(databaseAsset, dmfReference.getTableSchemaName(), dmfReference.getTableName());

        // The schedule literal goes on the table resource itself, not on the association, and is
        // skipped when null.
        addNullableStringLiteralToModel(tableResource, dataMetricFunctionSchedule, dmfReference.getSchedule());

        getCatalogModel().add(associationResource, RDF.type, SnowflakeDataMetricFunctionTableAssociation);
        getCatalogModel().add(associationResource, associatesFunction, functionResource);
        getCatalogModel().add(associationResource, associatesTable, tableResource);
        return associationResource;
    }

    /**
     * Reads the account-level EVENT_TABLE parameter from the value column. It returns null when no
     * row comes back, and harvestDMFMetricObservations then skips observations.
     */
    private String getEventTableName(final SnowflakeConfig config, final Connection conn) throws SQLException {
        String eventTableFQN = null;
        try (final Statement s = conn.createStatement();
             final ResultSet rs = s.executeQuery("SHOW PARAMETERS LIKE 'EVENT_TABLE' IN ACCOUNT")) {

            int rows = 0;
            while (rs.next()) {
                ++rows;
                eventTableFQN = rs.getString("value");
            }
            if (0 == rows) {
                log.warn(logMessageHandler.handleWarningMessage(Other, "No event table is associated with Snowflake account "
                        + config.getHost() + " (or provided role does not have access). No metric observations will be harvested."));
            } else if (rows > 1) {
                log.warn(logMessageHandler.handleWarningMessage(Other, "Multiple event tables are associated with Snowflake account "
                        + config.getHost() + ". Metric observations will be harvested from the last one encountered ("
                        + eventTableFQN + ")."));
            }
        }
        return eventTableFQN;
    }

    private Set<DMF> getDataMetricFunctions(final Connection conn, final SnowflakeConfig config, final JdbcIriMint jdbcMint) throws SQLException {
        // Make snowflake system tables explorable in Kos
        final String snowflakeDatabaseName = "SNOWFLAKE";
        // The SNOWFLAKE database is catalogued first, so built-in metric functions have a parent
        // database resource. It is built with the configured context, sub-context and location,
        // like a harvested database.
        final DatabaseAsset snowflakeDatabaseAsset = DatabaseAsset.builder()
                .context(config.getContext())
                .subContext(config.getSubContext())
                .location(getDatabaseLocation(config))
                .id(snowflakeDatabaseName)
                .name(snowflakeDatabaseName)
                .build();
        catalogDatabase(config, snowflakeDatabaseAsset, jdbcMint);
        // The HashSet uses DMF's equality on catalog, schema and function name, so a function
        // listed more than once is kept once.
        final Set<DMF> dmfs = new HashSet<>();

        try (final Statement s = conn.createStatement();
             final ResultSet rs = s.executeQuery("SHOW DATA METRIC FUNCTIONS IN ACCOUNT")) {

            while (rs.next()) {
                dmfs.add(new DMF(rs.getString("catalog_name"),
                        rs.getString("schema_name"),
                        rs.getString("name"),
                        rs.getString("description")));
            }
        }
        return dmfs;
    }

    /**
     * Tries a double first, so "42" becomes 42.0 and "3.5" becomes 3.5. Text that does not parse
     * as a number is handed to Boolean.parseBoolean.
     */
    private Object convertDMFObservationValue(final String value) {
        Object typedValue = value;
        try {
            typedValue = Double.parseDouble(value);
        } catch (NumberFormatException nfe) {
            try {
                typedValue = Boolean.parseBoolean(value);
            } catch (NumberFormatException e) {
            }
        }
        return typedValue;
    }

    private String buildDMFObservationQuery(final String eventTableFQN, final DMF dmf, final DMFReference dmfReference, final String obsTimeResultFieldName) {
        // Whitespace in the template is collapsed to single spaces before formatted fills the nine
        // placeholders, so spacing inside the inserted names is kept. The six names go through
        // quoteLiteral, the event table name is inserted as given, and the alias appears twice: as
        // the column label and as the ORDER BY key.
        return """
                select TO_TIMESTAMP_LTZ(value:"snow.data_metric.query_start_time"::INT, 3) AS %s,
                value:"value"::variant AS value
                from %s
                WHERE value:"snow.data_metric.name" IS NOT NULL and
                value:"snow.table.name"::string = %s and
                value:"snow.table.schema.name"::string = %s and
                value:"snow.table.database.name"::string = %s and
                value:"snow.data_metric.name"::string = %s and
                value:"snow.data_metric.schema.name"::string = %s and
                value:"snow.data_metric.database.name"::string = %s
                ORDER BY %s DESC
                """.replaceAll("\\s+", " ")
                .formatted(obsTimeResultFieldName, eventTableFQN,
                        quoteLiteral(dmfReference.getTableName()),
                        quoteLiteral(dmfReference.getTableSchemaName()),
                        quoteLiteral(dmfReference.getTableCatalogName()),
                        quoteLiteral(dmf.getFunctionName()),
                        quoteLiteral(dmf.getSchemaName()),
                        quoteLiteral(dmf.getCatalogName()),
                        obsTimeResultFieldName);
    }

    @Override
    protected void collectExtendedDatabaseMetadata(final Resource databaseResource, final DatabaseAsset databaseAsset, final CollectorEnvironmentContext context, final ResilientConnection connection) {
        // Uses the shared connection. The outer catch only covers getting the Connection and goes
        // to handleConnectionError. A query failure inside is logged as a permissions warning and
        // leaves the database without a description.
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvest snowflake extended metadata for database: " + databaseAsset.getName()));

        try {
            Connection conn = connection.getConnection();

            try (final Statement s = conn.createStatement();
                 final ResultSet rs = s.executeQuery("show databases like " + quoteLiteral(databaseAsset.getName()))) {

                // Only the first row of SHOW DATABASES LIKE is used, and a null comment adds
                // nothing.
                if (rs.next()) {
                    String description = getMetadataResultSetString(rs, "comment");
                    addNullableStringLiteralToModel(databaseResource, KosTerms.description, description);
                }
            } catch (SQLException ex) {
                log.warn(logMessageHandler.handleWarningMessage(Permissions,
                        "An error occurred while fetching snowflake extended database metadata for "+  databaseAsset.getName(),
                        "Ensure the credentials used have permissions to execute \"SHOW DATABASES\"", ex));
            }
        } catch (SQLException ex) {
            handleConnectionError("Unable to harvest snowflake extended schema metadata for database " + databaseAsset.getName(), ex);
        }
    }

    @Override
    protected void collectExtendedSchemaMetadata(final Resource schemaResource, final DatabaseAsset databaseAsset, final String databaseSchema,
                                                 final CollectorEnvironmentContext context, final ResilientConnection connection) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvest snowflake extended metadata for schema: " + databaseSchema));

        // Same two-level error handling as the database method. Every returned SCHEMATA row writes
        // to the same schema resource, and timestamps that fail to parse become null and are
        // skipped.
        try {
            Connection conn = connection.getConnection();

            try (final Statement s = conn.createStatement()) {
                String sql = "SELECT CREATED, LAST_ALTERED, COMMENT FROM " + quoteIdentifier(databaseAsset.getName()) +
                        ".INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME = " + quoteLiteral(databaseSchema);

                try (ResultSet rs = s.executeQuery(sql)) {
                    while (rs.next()) {
                        final ZonedDateTime created = getZonedDateTime(getMetadataResultSetString(rs, "CREATED"));
                        final ZonedDateTime lastAltered = getZonedDateTime(getMetadataResultSetString(rs, "LAST_ALTERED"));

                        addNullableZonedDateTimeLiteralToModel(schemaResource, KosTerms.created, created);
                        addNullableZonedDateTimeLiteralToModel(schemaResource, KosTerms.lastModified, lastAltered);

                        String description = getMetadataResultSetString(rs, "COMMENT");
                        addNullableStringLiteralToModel(schemaResource, KosTerms.description, description);
                    }
                }
            } catch (SQLException ex) {
                log.warn(logMessageHandler.handleWarningMessage(Permissions,
                        "An error occurred while fetching snowflake extended schema metadata for schema " + databaseSchema,
                        "Ensure the credentials used have permissions to query " + databaseAsset.getName() + ".INFORMATION_SCHEMA.SCHEMATA.", ex));
            }
        } catch (SQLException ex) {
            handleConnectionError("Unable to harvest snowflake extended schema metadata for schema " + databaseSchema, ex);
        }
    }

    @Override
    protected void collectExtendedTableMetadata(final SnowflakeConfig config, final CollectorEnvironmentContext context, final ResilientConnection connection,
                                                final String databaseName, final String databaseSchema, final Map<String, BaseTableMetadata> tableMap) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvest snowflake extended table metadata for the tables in schema: " + databaseSchema));

        try {
            Connection conn = connection.getConnection();

            // Both harvests share one Statement. Each one logs and rethrows its own failure, so a
            // size failure also skips the created/modified step and adds this second, general
            // warning.
            try (final Statement stmt = conn.createStatement()) {
                harvestTableSize(tableMap, databaseName, databaseSchema, stmt);
                harvestTableCreateModifiedDateTime(tableMap, databaseName, databaseSchema, stmt);
            } catch (SQLException e) {
                log.warn(logMessageHandler.handleWarningMessage(Other,
                        "An error occurred while fetching extended table metadata. Cannot harvest table created/modified date and table size for schema " + databaseSchema,
                        "See the log for more information.", e));
            }
        } catch (SQLException e) {
            handleConnectionError("Unable to fetch extended table metadata. Cannot harvest table created/modified date and table size for schema " + databaseSchema, e);
        }
    }

    @Override
    protected void collectExtendedFunctionMetadata(final SnowflakeConfig config, final DatabaseAsset databaseAsset, final String databaseSchema, final JdbcIriMint mint,
                                                   final ResilientConnection connection, final List<DatabaseProcedure> procedures) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting extended function metadata in schema " + databaseSchema));

        // Need to query the SNOWFLAKE.ACCOUNT_USAGE.PROCEDURES table first or stored procedures will be included in the list of functions to harvest
        final Set<Procedure> procedureSet = new HashSet<>();
        try {
            Connection conn = connection.getConnection();
            // Procedures are collected first as (name, signature, return type) triples. A
            // FUNCTIONS row matching one of them is not catalogued as a function.
            try (final Statement s = conn.createStatement()) {

                // Both ACCOUNT_USAGE queries filter on the quoted schema and database names and
                // leave out deleted objects.
                String sql = ("select PROCEDURE_NAME, ARGUMENT_SIGNATURE, DATA_TYPE\n" +
                    "from SNOWFLAKE.ACCOUNT_USAGE.PROCEDURES WHERE PROCEDURE_SCHEMA = %s AND PROCEDURE_CATALOG = %s and DELETED is null\n"
                        .formatted(quoteLiteral(databaseSchema), quoteLiteral(databaseAsset.getName())));

                try (final ResultSet rs = s.executeQuery(sql)) {
                    while (rs.next()) {
                        procedureSet.add(new Procedure(rs.getString(1), rs.getString(2), rs.getString(3)));
                    }
                }

                sql = ("SELECT FUNCTION_NAME, FUNCTION_OWNER, ARGUMENT_SIGNATURE, DATA_TYPE, FUNCTION_LANGUAGE,\n" +
                        "FUNCTION_DEFINITION, PACKAGES, COMMENT, CREATED, LAST_ALTERED, RUNTIME_VERSION\n" +
                        "FROM SNOWFLAKE.ACCOUNT_USAGE.FUNCTIONS WHERE FUNCTION_SCHEMA = %s AND FUNCTION_CATALOG = %s and DELETED is null\n"
                        .formatted(quoteLiteral(databaseSchema), quoteLiteral(databaseAsset.getName())));

                try (final ResultSet rs = s.executeQuery(sql)) {
                    while (rs.next()) {
                        final String functionName = getMetadataResultSetString(rs, "FUNCTION_NAME");
                        final String argumentSignature = getMetadataResultSetString(rs, "ARGUMENT_SIGNATURE");
                        final String dataType = getMetadataResultSetString(rs, "DATA_TYPE");

                        // The match uses Procedure's generated equality on all three fields. A
                        // function sharing a name with a procedure but differing in signature or
                        // return type is still harvested.
                        if (!procedureSet.contains(new Procedure(functionName, argumentSignature, dataType))) {
                            log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting extended metadata for function " + functionName));

                            // Uses the same rule as fetchFunctions, so both steps derive the same
                            // specific name, and from it the same IRI, for a given function.
                            final String specificName = getProcedureSpecificName(functionName, argumentSignature, dataType);
                            final Resource functionResource = mint.coinFunctionUri(databaseAsset, databaseSchema, specificName);

                            addNullableStringLiteralToModel(functionResource, KosTerms.description, getMetadataResultSetString(rs, "COMMENT"));

                            // An owner is added only while the function has none, so an owner set
                            // earlier is kept and a second owner triple is never added here.
                            if (!catalogModel.getGraph().contains(functionResource.asNode(), KosTerms.hasOwner.asNode(), Node.ANY)) {
                                getCatalogModel().add(functionResource, KosTerms.hasOwner, getAgentResource(getMetadataResultSetString(rs, "FUNCTION_OWNER")));
                            }
                            // These four values go straight into the model, unlike the nullable
                            // helpers around them.
                            getCatalogModel().add(functionResource, SnowflakeKosTerms.argumentSignature, argumentSignature);
                            getCatalogModel().add(functionResource, returnType, dataType);
                            getCatalogModel().add(functionResource, SnowflakeKosTerms.language, getMetadataResultSetString(rs, "FUNCTION_LANGUAGE"));
                            getCatalogModel().add(functionResource, functionDefinition, getMetadataResultSetString(rs, "FUNCTION_DEFINITION"));
                            addNullableStringLiteralToModel(functionResource, SnowflakeKosTerms.packages, getMetadataResultSetString(rs, "PACKAGES"));
                            addNullableStringLiteralToModel(functionResource, SnowflakeKosTerms.runtimeVersion, getMetadataResultSetString(rs, "RUNTIME_VERSION"));

                            final ZonedDateTime created = getZonedDateTime(getMetadataResultSetString(rs, "CREATED"));
                            final ZonedDateTime lastAltered = getZonedDateTime(getMetadataResultSetString(rs, "LAST_ALTERED"));

                            addNullableZonedDateTimeLiteralToModel(functionResource, KosTerms.created, created);
                            addNullableZonedDateTimeLiteralToModel(functionResource, KosTerms.lastModified, lastAltered);
                        }
                    }
                }
            } catch (SQLException ex) {
                log.warn(logMessageHandler.handleWarningMessage(Permissions,
                        "An error occurred while fetching snowflake functions metadata for schema " + databaseSchema,
                        "Ensure the credentials used have permissions to query the SNOWFLAKE.ACCOUNT_USAGE.FUNCTIONS view.", ex));
            }
        } catch (SQLException ex) {
            handleConnectionError("Unable to harvest snowflake functions metadata for schema " + databaseSchema, ex);
        }
    }

    @Override
    protected void collectFunctionsLineage(final DatabaseAsset databaseAsset, final String databaseSchema, final JdbcIriMint mint, final ResilientConnection connection) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Collect dependencies in Snowflake user defined functions in schema " + databaseSchema));
        try {
            Connection conn = connection.getConnection();

            try (final Statement s = conn.createStatement()) {
                // This query has no database or schema condition, so the map covers every
                // undeleted function the view lists. That lets function ids on either side of a
                // dependency resolve, even in another database.
                final String sql = "SELECT FUNCTION_ID, FUNCTION_NAME, ARGUMENT_SIGNATURE, DATA_TYPE\n" +
                        "FROM SNOWFLAKE.ACCOUNT_USAGE.FUNCTIONS\n" +
                        "WHERE DELETED is null\n".formatted(databaseAsset.getName(), databaseSchema);

                // Keyed by FUNCTION_ID as read with getInt, and looked up below with
                // REFERENCED_OBJECT_ID and REFERENCING_OBJECT_ID.
                final Map<Integer, Procedure> functionMap = new HashMap<>();
                try (ResultSet rs = s.executeQuery(sql)) {
                    while (rs.next()) {
                        functionMap.put(rs.getInt("FUNCTION_ID"), new Procedure(
                                getMetadataResultSetString(rs, "FUNCTION_NAME"),
                                getMetadataResultSetString(rs, "ARGUMENT_SIGNATURE"),
                                getMetadataResultSetString(rs, "DATA_TYPE")));
                    }
                }

                // Keeps dependencies where this database and schema appear on either side and at
                // least one side is a function.
                final String sql2 = """
                    SELECT REFERENCED_DATABASE, REFERENCED_SCHEMA, REFERENCED_OBJECT_NAME, REFERENCED_OBJECT_DOMAIN, REFERENCED_OBJECT_ID,
                        REFERENCING_DATABASE, REFERENCING_SCHEMA, REFERENCING_OBJECT_NAME, REFERENCING_OBJECT_DOMAIN, REFERENCING_OBJECT_ID
                        FROM SNOWFLAKE.ACCOUNT_USAGE.OBJECT_DEPENDENCIES
                        WHERE ((REFERENCING_DATABASE = %s AND REFERENCING_SCHEMA = %s) OR (REFERENCED_DATABASE = %s AND REFERENCED_SCHEMA = %s)) AND
                        ( REFERENCING_OBJECT_DOMAIN = 'FUNCTION' OR REFERENCED_OBJECT_DOMAIN = 'FUNCTION')
                    """.formatted(quoteLiteral(databaseAsset.getName()), quoteLiteral(databaseSchema), quoteLiteral(databaseAsset.getName()), quoteLiteral(databaseSchema));
                try (ResultSet rs = s.executeQuery(sql2)) {
                    while (rs.next()) {
                        final String referencedObjectDomain = getMetadataResultSetString(rs, "REFERENCED_OBJECT_DOMAIN");
                        final String referencingObjectDomain = getMetadataResultSetString(rs, "REFERENCING_OBJECT_DOMAIN");

                        // Each side gets its own DatabaseAsset, so references across databases
                        // coin IRIs under the right database. Context, sub-context and location
                        // are copied from the current database.
                        final DatabaseAsset referencedDatabaseAsset = DatabaseAsset.builder().context(databaseAsset.getContext())
                                .subContext(databaseAsset.getSubContext())
                                .location(databaseAsset.getLocation())
                                .name(getMetadataResultSetString(rs, "REFERENCED_DATABASE"))
                                .id(getMetadataResultSetString(rs, "REFERENCED_DATABASE"))
                                .build();

                        final DatabaseAsset referencingDatabaseAsset = DatabaseAsset.builder().context(databaseAsset.getContext())
                                .subContext(databaseAsset.getSubContext())
                                .location(databaseAsset.getLocation())
                                .name(getMetadataResultSetString(rs, "REFERENCING_DATABASE"))
                                .id(getMetadataResultSetString(rs, "REFERENCING_DATABASE"))
                                .build();

                        Resource referencingResource = null;
                        Resource referencedResource = null;

                        final String referencedSchema = getMetadataResultSetString(rs, "REFERENCED_SCHEMA");
                        final String referencedObjectName = getMetadataResultSetString(rs, "REFERENCED_OBJECT_NAME");
                        // Tables and views map to table IRIs, and functions to function IRIs
                        // through the id map and getProcedureSpecificName. Any other domain, or a
                        // function id missing from the map, leaves that side null.
                        if (Set.of("TABLE", "VIEW").contains(referencedObjectDomain)) {
                            referencedResource = mint.coinTableUri(referencedDatabaseAsset, referencedSchema, referencedObjectName);
                        } else if ("FUNCTION".equals(referencedObjectDomain)) {
                            final Procedure procedure = functionMap.get(rs.getInt("REFERENCED_OBJECT_ID"));
                            if (procedure != null) {
                                final String specificName = getProcedureSpecificName(procedure.name, procedure.argumentSignature, procedure.dataType);
                                referencedResource = mint.coinFunctionUri(referencedDatabaseAsset, referencedSchema, specificName);
                            }
                        }

                        final String referencingSchema = getMetadataResultSetString(rs, "REFERENCING_SCHEMA");
                        final String referencingObjectName = getMetadataResultSetString(rs, "REFERENCING_OBJECT_NAME");
                        if (Set.of("TABLE", "VIEW").contains(referencingObjectDomain)) {
                            referencingResource = mint.coinTableUri(referencingDatabaseAsset, referencingSchema, referencingObjectName);
                        } else if ("FUNCTION".equals(referencingObjectDomain)) {
                            final Procedure procedure = functionMap.get(rs.getInt("REFERENCING_OBJECT_ID"));
                            if (procedure != null) {
                                final String specificName = getProcedureSpecificName(procedure.name, procedure.argumentSignature, procedure.dataType);
                                referencingResource = mint.coinFunctionUri(referencingDatabaseAsset, referencingSchema, specificName);
                            }
                        }

                        // An edge is written only when both sides resolved, from the referencing
                        // object to the referenced one. Example: function F reading table T gives
                        // F sourcedDataFrom T.
                        if (referencedResource != null && referencingResource != null) {
                            log.info("Identified Snowflake function lineage relationship: " + referencingDatabaseAsset.getName() + "." + referencingSchema + "." + referencingObjectName +
                                    " sourced data from " + referencedDatabaseAsset.getName() + "." + referencedSchema + "." + referencedObjectName);
                            getCatalogModel().add(referencingResource, sourcedDataFrom, referencedResource);
                        }
                    }
                }
            } catch (SQLException ex) {
                // A query failure is logged twice, as permissions and as lineage. A failure to get
                // the connection only logs the lineage warning and does not call
                // handleConnectionError.
                log.warn(logMessageHandler.handleWarningMessage(Permissions,
                        "An error occurred while fetching snowflake functions dependencies for schema " + databaseSchema,
                        "Ensure the credentials used have permissions to query the SNOWFLAKE.ACCOUNT_USAGE.OBJECT_DEPENDENCIES view.", ex));
                log.warn(logMessageHandler.handleWarningMessage(Lineage,
                        "Unable to retrieve snowflake functions depencencies for schema " + databaseSchema + ", lineage will not be harvested for functions in this schema.",
                        null, ex));
            }
        } catch (SQLException ex) {
            log.warn(logMessageHandler.handleWarningMessage(Lineage,
                    "Unable to harvest snowflake functions lineage for schema " + databaseSchema + "an error occurred connecting to the database to retrieve the function dependencies.",
                    "See the log for more information.", ex));
        }
    }

    @Override
    protected void collectExtendedStoredProcedureMetadata(final SnowflakeConfig config, final DatabaseAsset databaseAsset, final String databaseSchema, final JdbcIriMint mint,
                                                          final ResilientConnection connection, final List<DatabaseProcedure> procedures) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvest snowflake specific stored procedure properties in schema " + databaseSchema));

        try {
            Connection conn = connection.getConnection();

            try (final Statement s = conn.createStatement()) {
                // The database name is trimmed before quoting here, unlike in the other function
                // and procedure queries.
                final String sql = "    SELECT au.PROCEDURE_NAME, au.PROCEDURE_OWNER, au.ARGUMENT_SIGNATURE, au.DATA_TYPE, au.PROCEDURE_LANGUAGE, au.PROCEDURE_DEFINITION, au.PACKAGES, au.COMMENT, au.CREATED, au.LAST_ALTERED, au.RUNTIME_VERSION\n" +
                        "    FROM SNOWFLAKE.ACCOUNT_USAGE.PROCEDURES au\n" +
                        "    WHERE au.PROCEDURE_SCHEMA = %s and au.PROCEDURE_CATALOG = %s and DELETED is null\n".formatted(quoteLiteral(databaseSchema), quoteLiteral(databaseAsset.getName().trim()));

                try (final ResultSet rs = s.executeQuery(sql)) {

                    //Go through the rs and get the stored procedure data
                    while (rs.next()) {
                        final String storedProcedureName = getMetadataResultSetString(rs, "PROCEDURE_NAME");

                        // Rows with a null name are warned about and skipped, because no specific
                        // name can be built for them.
                        if (storedProcedureName != null) {
                            log.debug("Harvesting extended stored procedure metadata for procedure: " + storedProcedureName);
                            // getProcedureSpecificName gives the same specific name
                            // fetchStoredProcedures builds from INFORMATION_SCHEMA, so both steps
                            // coin the same procedure IRI.
                            final String specificName = getProcedureSpecificName(storedProcedureName, rs.getString("ARGUMENT_SIGNATURE"), rs.getString("DATA_TYPE"));
                            final Resource storedProcedureResource = mint.coinStoredProcedureUri(databaseAsset, databaseSchema, specificName);

                            final ZonedDateTime created = getZonedDateTime(getMetadataResultSetString(rs, "CREATED"));
                            final ZonedDateTime lastAltered = getZonedDateTime(getMetadataResultSetString(rs, "LAST_ALTERED"));

                            addNullableStringLiteralToModel(storedProcedureResource, KosTerms.description, getMetadataResultSetString(rs, "COMMENT"));

                            final String procedureOwner = getMetadataResultSetString(rs, "PROCEDURE_OWNER");
                            // As for functions, an owner is added only when the procedure has none
                            // yet.
                            if (!catalogModel.getGraph().contains(storedProcedureResource.asNode(), KosTerms.hasOwner.asNode(), Node.ANY)) {
                                getCatalogModel().add(storedProcedureResource, hasOwner, getAgentResource(procedureOwner));
                            }

                            addNullableStringLiteralToModel(storedProcedureResource, KosTerms.procedureArgumentSignature, getMetadataResultSetString(rs, "ARGUMENT_SIGNATURE"));
                            addNullableStringLiteralToModel(storedProcedureResource, KosTerms.procedureReturnType, getMetadataResultSetString(rs, "DATA_TYPE"));
                            addNullableStringLiteralToModel(storedProcedureResource, KosTerms.procedureLanguage, getMetadataResultSetString(rs, "PROCEDURE_LANGUAGE"));
                            addNullableStringLiteralToModel(storedProcedureResource, SnowflakeKosTerms.packages, getMetadataResultSetString(rs, "PACKAGES"));
                            addNullableStringLiteralToModel(storedProcedureResource, SnowflakeKosTerms.runtimeVersion, getMetadataResultSetString(rs, "RUNTIME_VERSION"));

                            addNullableZonedDateTimeLiteralToModel(storedProcedureResource, KosTerms.created, created);
                            addNullableZonedDateTimeLiteralToModel(storedProcedureResource, KosTerms.lastModified, lastAltered);

                            final String definitionSql = getMetadataResultSetString(rs, "PROCEDURE_DEFINITION");
                            // A null or empty definition skips both the definition literal and
                            // lineage. Lineage is parsed from the definition SQL only when it is
                            // not disabled in config.
                            if (!StringUtils.isEmpty(definitionSql)) {
                                addNullableStringLiteralToModel(storedProcedureResource, KosTerms.procedureDefinition, definitionSql);

                                if (!config.isDisableLineage()) {
                                    collectStoredProcedureLineage(connection, databaseAsset, databaseSchema, definitionSql,
                                            storedProcedureName, specificName, mint);
                                }
                            }
                        } else {
                            log.warn(logMessageHandler.handleWarningMessage("Cannot harvest extended metadata for stored procedure in schema " + databaseSchema + " as the stored procedure name is null"));
                        }
                    }
                }
            } catch (SQLException ex) {
                log.warn(logMessageHandler.handleWarningMessage(Other,
                        "An error occurred while fetching snowflake stored procedure metadata for schema " + databaseSchema,
                        "Ensure the credentials used have permissions to query SNOWFLAKE.ACCOUNT_USAGE.PROCEDURES.", ex));
            }
        } catch (SQLException ex) {
            handleConnectionError("Unable to harvest extended stored procedure metadata for schema " + databaseSchema, ex);
        }
    }

    @Override
    protected Resource getStoredProcedureTypeResource() {
        return SnowflakeStoredProcedure;
    }

    @Override
    protected Resource getFunctionTypeResource() {
        return SnowflakeFunction;
    }

    @Override
    protected List<DatabaseProcedure> fetchStoredProcedures(final DatabaseAsset databaseAsset, final String databaseSchema, final DatabaseMetaData databaseMetaData) throws SQLException {
        // Reads INFORMATION_SCHEMA.PROCEDURES of the given database. Every entry is typed
        // procedureReturnsResult and gets the signature-based specific name, so overloads stay
        // distinct.
        final List<DatabaseProcedure> ret = new ArrayList<>();
        final String sql = "select * from %s.information_schema.procedures where procedure_catalog=%s and procedure_schema=%s\n".formatted(quoteIdentifier(databaseAsset.getName()), quoteLiteral(databaseAsset.getName()), quoteLiteral(databaseSchema)).trim();

        // The statement is created on the connection behind the DatabaseMetaData passed in.
        try (final Statement s = databaseMetaData.getConnection().createStatement();
             final ResultSet rs = s.executeQuery(sql)) {
            while (rs.next()) {
                final String procedureName = rs.getString("PROCEDURE_NAME");
                ret.add(DatabaseProcedure.builder()
                        .name(procedureName)
                        .specificName(getProcedureSpecificName(procedureName, rs.getString("ARGUMENT_SIGNATURE"), rs.getString("DATA_TYPE")))
                        .remarks(rs.getString("COMMENT"))
                        .type((short) DatabaseMetaData.procedureReturnsResult)
                        .build());
            }
        } catch (SQLException e) {
            // A warehouse-permission failure (SQLState 57P03) is turned into a warning, and the
            // rows read before it are returned as an unmodifiable list. Other errors propagate.
            checkWarehousePermissionsInDatabase(databaseAsset, e, "stored procedure metadata");
        }
        return Collections.unmodifiableList(ret);
    }

    @Override
    protected List<DatabaseProcedure> fetchFunctions(final DatabaseAsset databaseAsset, final String databaseSchema, final DatabaseMetaData databaseMetaData) throws SQLException {
        final List<DatabaseProcedure> ret = new ArrayList<>();
        final String sql = "select * from %s.information_schema.functions where function_catalog=%s and function_schema=%s"
                .formatted(quoteIdentifier(databaseAsset.getName()), quoteLiteral(databaseAsset.getName()), quoteLiteral(databaseSchema)).trim();

        try (final Statement s = databaseMetaData.getConnection().createStatement();
             final ResultSet rs = s.executeQuery(sql)) {
            while (rs.next()) {
                final String procedureName = rs.getString("FUNCTION_NAME");
                final String dataTypeRaw = rs.getString("DATA_TYPE");
                int type = DatabaseMetaData.functionNoTable;
                if (dataTypeRaw != null) {
                    // A DATA_TYPE starting with TABLE after trimming marks a table function.
                    // Example: "TABLE (ID NUMBER)" gives functionReturnsTable, while
                    // "NUMBER(38,0)" or null gives functionNoTable.
                    if (dataTypeRaw.trim().startsWith("TABLE")) {
                        type = DatabaseMetaData.functionReturnsTable;
                    }
                }
                ret.add(DatabaseProcedure.builder()
                        .name(procedureName)
                        .specificName(getProcedureSpecificName(procedureName, rs.getString("ARGUMENT_SIGNATURE"), dataTypeRaw))
                        .remarks(rs.getString("COMMENT"))
                        .type((short) type)
                        .build());
            }
        } catch (SQLException e) {
            checkWarehousePermissionsInDatabase(databaseAsset, e, "function metadata");
        }
        return Collections.unmodifiableList(ret);
    }

    private void checkWarehousePermissionsInDatabase(final DatabaseAsset databaseAsset, final SQLException e, final String metadataType) throws SQLException {
        // SQLState 57P03 becomes a permissions warning naming what could not be harvested. Any
        // other state is rethrown to the caller.
        if ("57P03".equals(e.getSQLState())) {
            log.warn(logMessageHandler.handleWarningMessage(Permissions,
                    "Specified snowflake role does not have access to use specified warehouse for database " + databaseAsset.getName() + ". Cannot harvest %s.".formatted(metadataType),
                    "Use a role with appropriate permissions for the specified warehouse in database " + databaseAsset.getName()));
        } else {
            throw e;
        }
    }

    /**
     * Joins the name, a semicolon and the hash of the (signature, return type) pair. The same
     * three inputs always give the same string, which lets fetch, extended-metadata and lineage
     * steps meet on one IRI. A null signature or type still hashes without error.
     */
    private String getProcedureSpecificName(final String procedureName, final String argumentSignature, final String dataType) {
        return procedureName + ";" + Pair.of(argumentSignature, dataType).hashCode();
    }

    /**
     * Doubles backslashes first, then single quotes, and wraps the result in single quotes.
     * Example: it's becomes 'it''s' and a\b becomes 'a\\b'. A null value throws
     * NullPointerException.
     */
    private static String quoteLiteral(final String value) {
        return "'" + value.replace("\\", "\\\\").replace("'", "''") + "'";
    }

    /**
     * Wraps the name in double quotes and doubles any embedded ones. Example: my"db becomes
     * "my""db".
     */
    private static String quoteIdentifier(final String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    private void harvestTableSize(final Map<String, BaseTableMetadata> tableMap, final String databaseName, final String databaseSchema,
                                  final Statement stmt) throws SQLException {
        // Rows are matched to tableMap by exact table name, and rows for tables not in the map are
        // ignored. ACTIVE_BYTES is stored as a plain string literal.
        final String tableSizeSql = "SELECT TABLE_NAME, ACTIVE_BYTES FROM SNOWFLAKE.ACCOUNT_USAGE.TABLE_STORAGE_METRICS" +
                " WHERE TABLE_CATALOG = " + quoteLiteral(databaseName) +
                " AND TABLE_SCHEMA = " + quoteLiteral(databaseSchema);
        final Set<String> tablesWithData = new HashSet<>();

        try (final ResultSet rs = stmt.executeQuery(tableSizeSql)) {
            while (rs.next()) {
                final String tableName = rs.getString("TABLE_NAME");
                final BaseTableMetadata tableMetadata = tableMap.get(tableName);

                if (tableMetadata != null) {
                    getCatalogModel().add(tableMetadata.getTableResource(), tableSize,
                            getMetadataResultSetString(rs, "ACTIVE_BYTES"));
                    tablesWithData.add(tableName);
                }
            }
        } catch (SQLException e) {
            log.warn(logMessageHandler.handleWarningMessage(Permissions,
                    "An error occurred while fetching extended table metadata. Cannot harvest table size for schema " + databaseSchema,
                    "Ensure the credentials used have permissions to query the SNOWFLAKE.ACCOUNT_USAGE.TABLE_STORAGE_METRICS view.",
                    e));
            // Rethrown after the warning, so collectExtendedTableMetadata stops before the
            // created/modified step.
            throw e;
        }

        // Tables in the map that got no storage row are reported together in one info message.
        final Set<String> tablesWithoutData = new HashSet<>(tableMap.keySet());
        tablesWithoutData.removeAll(tablesWithData);
        if (!tablesWithoutData.isEmpty()) {
            log.info(logMessageHandler.handleInfoMessage("The following tables in schema " + databaseSchema +
                    " were not found in the TABLE_STORAGE_METRICS view in Snowflake, so we are unable to harvest a table size for them: " + tablesWithoutData));
        }
    }

    private void harvestTableCreateModifiedDateTime(final Map<String, BaseTableMetadata> tableMap, final String databaseName, final String databaseSchema, final Statement stmt) throws SQLException {
        final String tableCreatedModifiedSql = "SELECT TABLE_NAME, CREATED, LAST_ALTERED FROM" +
                " SNOWFLAKE.ACCOUNT_USAGE.TABLES" +
                " WHERE TABLE_CATALOG = " + quoteLiteral(databaseName) +
                " AND TABLE_SCHEMA = " + quoteLiteral(databaseSchema) +
                " AND DELETED is null";
        final Set<String> tablesWithData = new HashSet<>();

        // Deleted tables are excluded by the query, and only names present in tableMap are
        // written.
        try (final ResultSet rs = stmt.executeQuery(tableCreatedModifiedSql)) {
            while (rs.next()) {
                final String tableName = rs.getString("TABLE_NAME");
                final BaseTableMetadata tableMetadata = tableMap.get(tableName);

                if (tableMetadata != null) {
                    final Resource tableResource = tableMetadata.getTableResource();
                    // Values that do not match the timestamp pattern become null and are not
                    // written.
                    final ZonedDateTime created = getZonedDateTime(getMetadataResultSetString(rs, "CREATED"));
                    final ZonedDateTime lastAltered = getZonedDateTime(getMetadataResultSetString(rs, "LAST_ALTERED"));

                    addNullableZonedDateTimeLiteralToModel(tableResource, KosTerms.created, created);
                    addNullableZonedDateTimeLiteralToModel(tableResource, KosTerms.lastModified, lastAltered);

                    tablesWithData.add(tableName);
                }
            }
        } catch (SQLException e) {
            log.warn(logMessageHandler.handleWarningMessage(Permissions,
                    "An error occurred while fetching extended table metadata. Cannot harvest table created/modified date for" +
                            " schema " + databaseSchema,
                    "Ensure the credentials used have permissions to query the SNOWFLAKE.ACCOUNT_USAGE.TABLES view.", e));
            throw e;
        }

        final Set<String> tablesWithoutData = new HashSet<>(tableMap.keySet());
        tablesWithoutData.removeAll(tablesWithData);
        if (!tablesWithoutData.isEmpty()) {
            log.info(logMessageHandler.handleInfoMessage("The following tables in schema " + databaseSchema +
                    " were not found in the ACCOUNT_USAGE.TABLES view in Snowflake, so we are unable to harvest creation/modified times for them: " + tablesWithoutData));
        }
    }

    private void harvestStreamlitApps(final ResilientConnection conn, final JdbcIriMint jdbcMint, final SnowflakeIriMint snowflakeIriMint, final DatabaseAsset databaseAsset, final Set<String> schemasToProcess, final SnowflakeConfig config) {

        log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting Snowflake Streamlit Apps"));
        // Lists the apps of the whole database, and the loop keeps only those in processed
        // schemas. A query failure is only warned about, unlike the tag and policy harvests, which
        // throw.
        final String sql = "SHOW STREAMLITS IN DATABASE " + quoteIdentifier(databaseAsset.getName());

        try (final Statement s = conn.getConnection().createStatement();
             final ResultSet rs = s.executeQuery(sql)) {

            while (rs.next()) {
                // The SHOW row stays open while catalogStreamlitApp runs further statements on the
                // same connection, because title, comment, owner and created_on are read from it.
                if (schemasToProcess.contains(rs.getString("schema_name"))) {
                    catalogStreamlitApp(conn, jdbcMint, snowflakeIriMint, databaseAsset, rs, config);
                }
            }
        } catch (SQLException e) {
            log.warn(logMessageHandler.handleWarningMessage(Other,
                    "Unable to harvest Snowflake streamlit apps ", "See the log for more information.", e));

        }

    }

    private void catalogStreamlitApp(final ResilientConnection conn, final JdbcIriMint jdbcMint, final SnowflakeIriMint snowflakeIriMint, final DatabaseAsset databaseAsset, final ResultSet rs, final SnowflakeConfig config) throws SQLException {
        final String appName = rs.getString("name");
        final String schemaName = rs.getString("schema_name");

        log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting Snowflake Streamlit App: " + appName));

        // DESCRIBE supplies main_file and root_location. Every other value comes from the SHOW row
        // passed in as rs.
        final String sql = "DESCRIBE STREAMLIT " + quoteIdentifier(databaseAsset.getName()) + "." + quoteIdentifier(schemaName) + "." + quoteIdentifier(appName);

        try (final Statement s = conn.getConnection().createStatement();
             final ResultSet appResultSet = s.executeQuery(sql)) {

            // Each DESCRIBE row repeats the same writes for this app.
            while (appResultSet.next()) {
                final Resource appSchemaResource = jdbcMint.coinDbSchemaUri(databaseAsset, schemaName);
                final Resource appResource = snowflakeIriMint.coinStreamlitAppResourceIri(databaseAsset, schemaName, appName);
                // The record IRI includes the configured catalog name, which the app IRI does not.
                final Resource appRecordResource = snowflakeIriMint.coinStreamlitAppRecordResourceIri(config.getCatalogName(), databaseAsset, schemaName, appName);
                createCatalogRecord(appRecordResource, appResource);

                final String createdOn = rs.getString("created_on");
                final ZonedDateTime created = getZonedDateTime(createdOn);

                // The app is attached to its schema through containsApplication, and the schema
                // IRI comes from the JDBC mint.
                getCatalogModel().add(appSchemaResource, containsApplication, appResource);
                getCatalogModel().add(appResource, RDF.type, SnowflakeStreamlitApplication);
                getCatalogModel().add(appResource, KosTerms.localId, appName);
                addNullableStringLiteralToModel(appResource, KosTerms.title, rs.getString("title"));
                addNullableStringLiteralToModel(appResource, KosTerms.description, rs.getString("comment"));
                addNullableStringLiteralToModel(appResource, mainFile, appResultSet.getString("main_file"));
                addNullableStringLiteralToModel(appResource, rootLocation, appResultSet.getString("root_location"));
                addNullableZonedDateTimeLiteralToModel(appResource, KosTerms.created, created);
                getCatalogModel().add(appResource, KosTerms.hasOwner, getAgentResource(rs.getString("owner")));

                // Two more queries per app fetch the organization and account names for the
                // console URL.
                catalogStreamlitAppUrl(conn, databaseAsset, schemaName, appName, appResource);

            }
        } catch (SQLException e) {
            // A failure here affects only this app, and harvestStreamlitApps goes on with the next
            // row.
            log.warn(logMessageHandler.handleWarningMessage(Other,
                    "Unable to catalog Snowflake streamlit app " + appName, "See the log for more information.", e));
        }
    }

    private void catalogStreamlitAppUrl(final ResilientConnection connection, final DatabaseAsset databaseAsset, final String schemaName, final String appName, final Resource appResource) throws SQLException {
        try (final Statement s = connection.getConnection().createStatement()) {

            final String snowflakeOrg = getSnowflakeOrg(s);
            final String snowflakeAccount = getSnowflakeAccount(s);

            // Builds base/org/account/#/streamlit-apps/DB.SCHEMA.APP. The URL is skipped when
            // either name is null or a lookup fails.
            if (snowflakeOrg != null && snowflakeAccount != null) {
                final String url = STREAMLIT_APP_BASE_URL + "/" + snowflakeOrg + "/" + snowflakeAccount
                        + "/#/streamlit-apps/" + databaseAsset.getName()
                        + "." + schemaName
                        + "." + appName;

                harvestExternalUrl(url, appResource);
            }
        } catch (SQLException e) {
            log.warn(logMessageHandler.handleWarningMessage(Permissions,
                    "An error occurred executing query to determine snowflake organization and account. Unable to harvest external URL for streamlit app: " + appName,
                    "Ensure the credentials used have permissions to execute \"SELECT CURRENT_ACCOUNT()\" and \"SELECT CURRENT_ORGANIZATION_NAME()\".",
                    e));
        }
    }

    /**
     * Returns the first column of the first result row, or null when no row comes back. The
     * statement stays open for the caller.
     */
    private String getSnowflakeAccount(final Statement stmt) throws SQLException {
        try (final ResultSet rs = stmt.executeQuery("SELECT CURRENT_ACCOUNT_NAME()")) {
            if (!rs.next()) {
                return null;
            }
            return rs.getString(1);
        }
    }

    private String getSnowflakeOrg(final Statement stmt) throws SQLException {
        try (final ResultSet rs = stmt.executeQuery("SELECT CURRENT_ORGANIZATION_NAME()")) {
            if (!rs.next()) {
                return null;
            }
            return rs.getString(1);
        }
    }

    /**
     * A URL that makeAnyUriLiteral rejects is logged and not written. Otherwise one externalUrl
     * literal is added.
     */
    private void harvestExternalUrl(final String url, final Resource resource) {
        Literal urlLiteral = null;
        try {
            urlLiteral = makeAnyUriLiteral(catalogModel, url);
        } catch (MalformedURLException mue) {
            log.warn(logMessageHandler.handleWarningMessage(Other,
                    "Malformed external url will not be written to catalog graph: " + url), mue);
        }

        if (urlLiteral != null) {
            catalogModel.add(resource, externalUrl, urlLiteral);
        }
    }

    private void harvestTableUsage(final ResilientConnection connection, final JdbcIriMint jdbcMint, final DatabaseAsset databaseAsset, final SnowflakeConfig config) throws SQLException {
        // A start time is required, and the end defaults to now. The result is a list of
        // (DB.SCHEMA.TABLE, query count) pairs for every base table, ordered from most used down
        // to unused tables with count 0.
        final ZonedDateTime startTime = config.getTableUsageCollectionPeriodStart();

        if (startTime != null) {
            final JdbcCollectorContext collectorContext = getCollectorContext();
            // The converted name both addresses INFORMATION_SCHEMA and prefixes the name regex
            // below, so it has to match the spelling access_history uses.
            final String databaseName = collectorContext.getLiteralIdentifierConverter().convertLiteralIdentifier(databaseAsset.getName());
            final ZonedDateTime endTime = config.getTableUsageCollectionPeriodEnd() == null ? ZonedDateTime.now() : config.getTableUsageCollectionPeriodEnd();

            log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting Snowflake table usage metadata for database " + databaseName +
                    " between " + startTime + " and " + endTime));

            try (final Statement s = connection.getConnection().createStatement()) {
                //Load all the tables in the database
                String sql = "select TABLE_CATALOG, TABLE_SCHEMA, TABLE_NAME from " + quoteIdentifier(databaseName) + ".INFORMATION_SCHEMA.TABLES where TABLE_TYPE='BASE TABLE'";
                // Holds DB.SCHEMA.TABLE keys for base tables only, so views get no usage figures
                // and usage rows for them are dropped.
                final Set<String> allTables = new HashSet<>();
                try (final ResultSet rs = s.executeQuery(sql)) {
                    while (rs.next()) {
                        allTables.add(rs.getString(1) + "." + rs.getString(2) + "." + rs.getString(3));
                    }
                }
                //Now get the usage stats for the tables in the database
                sql = String.format("""
                                select boa.value:objectName::string objectName, count(*) as queryCount
                                from snowflake.account_usage.access_history, lateral flatten(base_objects_accessed) boa
                                where query_start_time between '%s' and '%s' and boa.value:objectDomain::string='Table' and objectName regexp %s
                                group by objectName order by queryCount desc
                                """, DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(startTime),
                        DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(endTime),
                        quoteLiteral("^" + databaseName + ".+"));
                final List<Pair<String, Integer>> tableList = new ArrayList<>();

                // Each access_history row that lists a table among its base objects, with a start
                // time inside the inclusive BETWEEN window, adds one to that table's count. Both
                // times are inserted as ISO offset strings.
                try (final ResultSet rs = s.executeQuery(sql)) {
                    while (rs.next()) {
                        final String tableName = rs.getString("OBJECTNAME");

                        //Ensure all tables from the original query are in the usage map.  If a table
                        // does not exist in the usage stats set its usage to 0
                        if (allTables.contains(tableName)) {
                            tableList.add(Pair.of(tableName, rs.getInt("QUERYCOUNT")));
                            // Removing a matched name stops it from being added twice and leaves
                            // only unused tables in the set.
                            allTables.remove(tableName);
                        }
                    }
                }

                // Unused tables are appended after all counted ones, so the list stays in
                // descending count order, which the percentile step relies on. Their order among
                // themselves follows HashSet iteration.
                allTables.forEach(t -> tableList.add(Pair.of(t, 0)));

                catalogTableUsagePercentiles(jdbcMint, databaseAsset, config.getIriBase(), tableList);
            }
        } else {
            log.warn(logMessageHandler.handleWarningMessage("Cannot harvest Snowflake table usage metadata because no start datetime specified"));
        }
    }

    /**
     * Gives each table a percentile from its position in the descending list. With n tables the
     * step is 1/n, the value at index i is 1 - i/n, and it stays unchanged while counts tie.
     * Example: counts 10, 5, 5, 0 give 1.0, 0.75, 0.75 and 0.5.
     */
    void catalogTableUsagePercentiles(final JdbcIriMint jdbcMint, final DatabaseAsset databaseAsset, final String iriBase, final List<Pair<String, Integer>> tableList) {
        log.debug("Found " + tableList.size() + " tables in database " + databaseAsset.getName());
        final Model catalogModel = this.getCatalogModel();
        final int totalTableCount = tableList.size();

        // An empty list writes nothing and logs a warning.
        if (totalTableCount > 0) {

            //Scratch mint used to check whether a table exists in the catalog before profiling its usage
            final JdbcIriMint scratchMint = new DefaultJdbcIriMintFactory().createMint(ModelFactory.createDefaultModel(), iriBase);

            // Two measurement nodes are created per call, one for percentiles and one for raw
            // counts, and every observation hangs off one of them.
            final Resource percentileMeasurementResource = catalogModel.createResource();
            catalogModel.add(percentileMeasurementResource, RDF.type, UsageMeasurement);
            catalogModel.add(percentileMeasurementResource, hasUsageMeasurementType, PERCENTILE_USAGE_MEASUREMENT);

            final Resource countMeasurementResource = catalogModel.createResource();
            catalogModel.add(countMeasurementResource, RDF.type, UsageMeasurement);
            catalogModel.add(countMeasurementResource, hasUsageMeasurementType, COUNT_USAGE_MEASUREMENT);

            // Example: 4 tables give an increment of 0.25, so the index-3 entry gets 1.0 - 3 *
            // 0.25 = 0.25 unless it ties with the entry before it.
            final double percentileIncrement = 1.0 / totalTableCount;
            int priorCount = -1;
            double currentPercentile = 1.0;

            for (int i = 0; i < totalTableCount; ++i) {
                final Pair<String, Integer> tableCountPair = tableList.get(i);
                final int currentCount = tableCountPair.getRight();

                if (currentCount != priorCount) {
                    //Only update the percentile if the usage count is lower than the prior row
                    currentPercentile = 1.0 - (i * percentileIncrement);
                }

                priorCount = currentCount;

                // Greedy matching takes the last two dot-separated parts. DB.SALES.ORDERS gives
                // schema SALES and table ORDERS. A name with fewer than two dots is left unchanged
                // for both.
                final String fullyQualifiedTableNameRegex = "^.+\\.(.+)\\.(.+)";
                final String schema = tableCountPair.getLeft().replaceAll(fullyQualifiedTableNameRegex, "$1");
                final String table = tableCountPair.getLeft().replaceAll(fullyQualifiedTableNameRegex, "$2");

                final Resource tableResource = scratchMint.coinTableUri(databaseAsset, schema, table);

                // Usage is recorded only for tables already present in the catalog model. The real
                // jdbcMint is used only after this check passes.
                if (catalogModel.containsResource(tableResource)) {
                    //Make the real table uri
                    final Resource tableUri = jdbcMint.coinTableUri(databaseAsset, schema, table);

                    //Write the data for the usage percentile
                    Resource usageMeasurementObservationResource = catalogModel.createResource();
                    catalogModel.add(usageMeasurementObservationResource, RDF.type, UsageMeasurementObservation);
                    catalogModel.add(percentileMeasurementResource, hasUsageMeasurementObservation, usageMeasurementObservationResource);
                    addNullableDoubleLiteralToModel(usageMeasurementObservationResource, usageMeasurementValue, currentPercentile);
                    catalogModel.add(usageMeasurementObservationResource, isUsageMeasurementFor, tableUri);

                    //Add the actual count of how many times the table was queried
                    usageMeasurementObservationResource = catalogModel.createResource();
                    catalogModel.add(usageMeasurementObservationResource, RDF.type, UsageMeasurementObservation);
                    catalogModel.add(countMeasurementResource, hasUsageMeasurementObservation, usageMeasurementObservationResource);
                    // The count is stored as a double, so 5 becomes 5.0, the same literal type as
                    // the percentile.
                    addNullableDoubleLiteralToModel(usageMeasurementObservationResource, usageMeasurementValue, currentCount * 1.0);
                    catalogModel.add(usageMeasurementObservationResource, isUsageMeasurementFor, tableUri);

                    log.debug("Table " + databaseAsset.getName() + "." + schema + "." + table + " was queried " + currentCount + " times, which results in a usage percentile of " + currentPercentile);
                }
            }
        } else {
            log.warn(logMessageHandler.handleWarningMessage("No tables for database " + databaseAsset.getName() + " were found in the Snowflake access_history view, so usage profiling could not be performed."));

        }
    }

    private void harvestPolicies(final ResilientConnection conn, final JdbcIriMint jdbcMint, final SnowflakeIriMint snowflakeIriMint, final DatabaseAsset databaseAsset, final Set<String> schemasToProcess, final SnowflakeConfig config) throws SQLException {

        log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting Snowflake policies"));

        try (final Statement s = conn.getConnection().createStatement()) {
            //NOTE: Combines masking and row access policies with their references.  Be careful
            // when changing the order or naming of the returned columns.
            final String sql = "with policies as (select *, 'Masking' as policy_kind from snowflake.account_usage.masking_policies union select *, 'RowAccess' as policy_kind from snowflake.account_usage.row_access_policies) select policy_id, policies.policy_kind, policies.policy_catalog as policy_database, policies.policy_schema, policies.policy_name, policy_owner, policy_signature, policy_return_type, policy_body, policy_comment, to_char(created) as policy_created_timestamp,ref_database_name as object_database, ref_schema_name as object_schema, ref_entity_name as object_name, ref_column_name as column_name, ref_entity_domain as domain, deleted from policies left join snowflake.account_usage.policy_references pr using (policy_id) where deleted is null and tag_database is null and policy_database=" + quoteLiteral(databaseAsset.getName()) + " and (object_database is null or object_database=" + quoteLiteral(databaseAsset.getName()) + ")";

            // Returns undeleted masking and row-access policies of this database, one row per
            // reference. A policy with no reference comes back once with null object columns
            // because of the left join. Rows with a tag_database are excluded.
            try (final ResultSet rs = s.executeQuery(sql)) {
                while (rs.next()) {
                    // A row is skipped when its referenced object is in an unprocessed schema or
                    // the policy's own schema is unprocessed. Unreferenced policies are judged by
                    // the policy schema alone.
                    final PolicyInfo policyInfo = PolicyInfo.fromResultSetRow(rs);
                    //Skip policies not in the schemas we want to process
                    if ((policyInfo.getObjectSchema() != null && !schemasToProcess.contains(policyInfo.getObjectSchema())) || !schemasToProcess.contains(policyInfo.getPolicySchema())) {
                        continue;
                    }

                    catalogPolicyResource(snowflakeIriMint, jdbcMint, policyInfo, databaseAsset, config.getCatalogName());
                }
            }
        }
    }

    private void catalogPolicyResource(final SnowflakeIriMint snowflakeIriMint, final JdbcIriMint jdbcMint, final PolicyInfo policyInfo, final DatabaseAsset databaseAsset, final String catalogName) {
        final Resource policyTypeResource = policyInfo.getTypeResource();

        // A kind other than Masking or RowAccess yields no type resource, and the row is only
        // warned about.
        if (policyTypeResource != null) {
            // Policy IRIs include the kind, so a masking policy and a row-access policy with the
            // same name stay separate.
            final Resource policyResource = snowflakeIriMint.coinPolicyResourceIri(databaseAsset, policyInfo.getPolicySchema(), policyInfo.getTypeDescriptor(), policyInfo.getPolicyName());
            final Resource policyRecordResource = snowflakeIriMint.coinPolicyRecordResourceIri(catalogName, databaseAsset, policyInfo.getPolicySchema(), policyInfo.getTypeDescriptor(), policyInfo.getPolicyName());
            createCatalogRecord(policyRecordResource, policyResource);
            getCatalogModel().add(policyResource, KosTerms.localId, policyInfo.getPolicyName());

            getCatalogModel().add(policyResource, RDF.type, policyInfo.getTypeResource());

            addNullableStringLiteralToModel(policyResource, KosTerms.description, policyInfo.getPolicyComment());

            getCatalogModel().add(policyResource, KosTerms.title, policyInfo.getPolicyDatabase() + "." + policyInfo.getPolicySchema() + "." + policyInfo.getPolicyName());

            // Rows with a reference link the policy to its target: a TAG domain to a tag resource
            // created without a comment, masking policies to a column, and others to a table. A
            // policy with several references gets one appliesToObject triple per row.
            if (policyInfo.getDomain() != null) {
                Resource targetResource;
                if ("TAG".equals(policyInfo.getDomain())) {
                    targetResource = catalogTagResource(snowflakeIriMint, databaseAsset, policyInfo.getObjectDatabase(), policyInfo.getObjectSchema(), policyInfo.getObjectName(), null, catalogName);
                } else if (SnowflakeMaskingPolicy.equals(policyTypeResource)) {
                    targetResource = jdbcMint.coinColumnUri(databaseAsset, policyInfo.getObjectSchema(), policyInfo.getObjectName(), policyInfo.getColumnName());
                } else {
                    targetResource = jdbcMint.coinTableUri(databaseAsset, policyInfo.getObjectSchema(), policyInfo.getObjectName());
                }

                getCatalogModel().add(policyResource, appliesToObject, targetResource);
            }

            addNullableStringLiteralToModel(policyResource, body, policyInfo.getPolicyBody());

            if (!catalogModel.getGraph().contains(policyResource.asNode(), KosTerms.hasOwner.asNode(), Node.ANY)) {
                getCatalogModel().add(policyResource, KosTerms.hasOwner, getAgentResource(policyInfo.getPolicyOwner()));
            }

            addNullableStringLiteralToModel(policyResource, SnowflakeKosTerms.returnType, policyInfo.getPolicyReturnType());
            addNullableStringLiteralToModel(policyResource, SnowflakeKosTerms.signature, policyInfo.getPolicySignature());

            addNullableZonedDateTimeLiteralToModel(policyResource, KosTerms.created, policyInfo.getPolicyCreatedTimestamp());

            // The policy's schema is declared as a DatabaseSchema containing the policy, whether
            // or not it was catalogued before.
            final Resource policySchemaResource = jdbcMint.coinDbSchemaUri(databaseAsset, policyInfo.getPolicySchema());

            getCatalogModel().add(policySchemaResource, containsPolicy, policyResource);
            getCatalogModel().add(policySchemaResource, KosTerms.localId, policyInfo.getPolicySchema());
            getCatalogModel().add(policySchemaResource, RDF.type, DatabaseSchema);
        } else {
            log.warn(logMessageHandler.handleWarningMessage("Policy with ID " + policyInfo.getPolicyId() + " is of unexpected type " + policyInfo.getPolicyKind()));
        }
    }

    private void harvestTags(final ResilientConnection conn, final JdbcIriMint jdbcMint, final SnowflakeIriMint snowflakeIriMint, final DatabaseAsset databaseAsset,
                             final Set<String> schemasToProcess, final SnowflakeConfig config) throws SQLException {

        log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting Snowflake tags"));

        try (final Statement s = conn.getConnection().createStatement()) {
            // Returns each undeleted tag joined with its references: rows with no reference (null
            // domain), references to this database itself, and references to objects inside it. AV
            // is allowed_values parsed as JSON.
            final String sql = "select t.tag_database, t.tag_schema, t.tag_name, tr.tag_value, object_database, " +
                    "object_schema, object_name, column_name, tag_comment, domain, t.tag_id, " +
                    "parse_json(t.allowed_values) as av from snowflake.account_usage.tags t " +
                    "left join snowflake.account_usage.tag_references tr using(tag_id) where " +
                    "(domain is null or (domain='DATABASE' and object_name=" + quoteLiteral(databaseAsset.getName())
                    + ") or object_database=" + quoteLiteral(databaseAsset.getName())
                    + ") and deleted is null";

            try (final ResultSet tagResultSet = s.executeQuery(sql)) {
                while (tagResultSet.next()) {
                    final TagInfo tagInfo = TagInfo.fromResultSetRow(tagResultSet, logMessageHandler);

                    //Skip tags not in the schemas we want to process.  Make sure tagged schema or
                    //tagged db is ok to proces, otherwise skip the tag and move on to the next one
                    if ((tagInfo.getDomain() != null && !tagInfo.isDatabaseTag()) &&
                            (tagInfo.getObjectSchema() == null || !schemasToProcess.contains(tagInfo.getObjectSchema()))) {
                        continue;
                    }

                    // A tag missing its database, schema or name is warned about and skipped,
                    // because its IRI cannot be coined.
                    if (tagInfo.getTagName() == null || tagInfo.getTagSchema() == null || tagInfo.getTagDatabase() == null) {
                        log.warn(logMessageHandler.handleWarningMessage(
                                "Could not catalog tag with TAG_ID " + tagInfo.getTagId() +
                                        " because either its database, schema, or tag name is null, or " +
                                        "the tagged object's database is null"));
                    } else {
                        //Only harvest tags in the databases and schemas we are asked to process
                        if (schemasToProcess.contains(tagInfo.getTagSchema())) {

                            log.debug("Harvesting tag " + tagInfo.getTagDatabase() + "." + tagInfo.getTagSchema() + "." + tagInfo.getTagName());

                            final String context = databaseAsset.getContext();
                            final String databaseLocation = databaseAsset.getLocation();

                            // The tag's own database can differ from the one being harvested, so
                            // the tag, its schema and its database are coined under the tag's
                            // database.
                            final DatabaseAsset tagDatabaseAsset = tagInfo.getTagDatabaseAsset(context, databaseLocation);

                            final Resource tagResource = catalogTagResource(snowflakeIriMint, tagInfo, tagDatabaseAsset, config.getCatalogName());

                            final Resource tagSchemaResource = catalogTagSchemaResource(jdbcMint, tagInfo, tagDatabaseAsset, tagResource);

                            catalogTagDatabaseResource(jdbcMint, tagInfo, tagDatabaseAsset, tagSchemaResource);

                            // Only rows with a tagged object produce a tag value. For database
                            // tags, getObjectDatabase returns the object name.
                            if (tagInfo.getObjectDatabase() != null) {
                                catalogTagValue(jdbcMint, snowflakeIriMint, tagInfo, tagDatabaseAsset, tagInfo.getObjectDatabaseAsset(context, databaseLocation), tagResource, config.getCatalogName());
                            }

                            // Allowed values are added again on each row of the same tag. The RDF
                            // model keeps identical triples once.
                            tagInfo.getAllowedValues().forEach(allowedTagValue -> {
                                log.debug("Harvesting allowed tag value: " + allowedTagValue);
                                getCatalogModel().add(tagResource, SnowflakeKosTerms.allowedTagValue, allowedTagValue);
                            });
                        }
                    }
                }
            }
        }
    }

    private void catalogTagValue(final JdbcIriMint jdbcMint, final SnowflakeIriMint snowflakeIriMint, final TagInfo tagInfo, final DatabaseAsset tagDatabaseAsset, final DatabaseAsset objectDatabaseAsset, final Resource tagResource, final String catalogName) {
        Resource databaseObjectResource = null;
        String objectName = tagInfo.getObjectName();

        // The domain picks the target. DATABASE and SCHEMA tags point at the database or schema,
        // typed here. TABLE needs an object name, and COLUMN also needs a column name. Any other
        // domain, or a missing part, leaves no target.
        if (tagInfo.isDatabaseTag()) {
            databaseObjectResource = jdbcMint.coinDatabaseIri(objectDatabaseAsset);
            getCatalogModel().add(databaseObjectResource, RDF.type, Database);
            objectName = null;
        } else if (tagInfo.isSchemaTag()) {
            databaseObjectResource = jdbcMint.coinDbSchemaUri(objectDatabaseAsset, tagInfo.getObjectSchema());
            getCatalogModel().add(databaseObjectResource, RDF.type, DatabaseSchema);
            objectName = null;
        } else if ("TABLE".equals(tagInfo.getDomain()) && objectName != null) {
            databaseObjectResource = jdbcMint.coinTableUri(objectDatabaseAsset, tagInfo.getObjectSchema(), objectName);
        } else if ("COLUMN".equals(tagInfo.getDomain()) && objectName != null && tagInfo.getColumnName() != null) {
            databaseObjectResource = jdbcMint.coinColumnUri(objectDatabaseAsset, tagInfo.getObjectSchema(), objectName, tagInfo.getColumnName());
            getCatalogModel().add(databaseObjectResource, RDF.type, DatabaseColumn);
        }

        if (databaseObjectResource != null) {
            // The value IRI depends only on tag database, schema, name and value. One value
            // resource therefore collects a tagsObject triple for every object carrying that
            // value.
            final Resource tagValueResource = snowflakeIriMint.coinTagValueResourceIri(tagDatabaseAsset, tagInfo.getTagSchema(), tagInfo.getTagName(), tagInfo.getTagValue());

            final Resource tagValueRecordResource = snowflakeIriMint.coinTagValueRecordResourceIri(catalogName, tagDatabaseAsset, tagInfo.getTagSchema(), tagInfo.getTagName(), tagInfo.getTagValue());
            createCatalogRecord(tagValueRecordResource, tagValueResource);

            getCatalogModel().add(tagValueResource, RDF.type, SnowflakeTagValue);
            // localId is the IRI's local name as Jena splits it.
            getCatalogModel().add(tagValueResource, KosTerms.localId, tagValueResource.getLocalName());
            getCatalogModel().add(tagValueResource, tagsObject, databaseObjectResource);
            getCatalogModel().add(tagValueResource, forTag, tagResource);

            addNullableStringLiteralToModel(tagValueResource, SnowflakeKosTerms.value, tagInfo.getTagValue());
        } else {
            log.warn(logMessageHandler.handleWarningMessage("Could not catalog tag value for TAG_ID " + tagInfo.getTagId() +
                    " due to unrecognized domain " + tagInfo.getDomain() + " or an object component (db, schema, table, or column) being null"));
        }
    }

    private void catalogTagDatabaseResource(final JdbcIriMint jdbcMint, final TagInfo tagInfo, final DatabaseAsset tagDatabaseAsset, final Resource tagSchemaResource) {
        // Links the tag's database to the schema resource and sets its local id. No rdf:type is
        // added here.
        final Resource tagDatabaseResource = jdbcMint.coinDatabaseIri(tagDatabaseAsset);
        getCatalogModel().add(tagDatabaseResource, KosTerms.localId, tagInfo.getTagDatabase());
        getCatalogModel().add(tagDatabaseResource, hasSchema, tagSchemaResource);
    }

    private Resource catalogTagSchemaResource(final JdbcIriMint jdbcMint, final TagInfo tagInfo, final DatabaseAsset tagDatabaseAsset, final Resource tagResource) {
        // Returned so catalogTagDatabaseResource links the database to this same schema IRI.
        final Resource tagSchemaResource = jdbcMint.coinDbSchemaUri(tagDatabaseAsset, tagInfo.getTagSchema());
        getCatalogModel().add(tagSchemaResource, containsTag, tagResource);
        getCatalogModel().add(tagSchemaResource, KosTerms.localId, tagInfo.getTagSchema());
        getCatalogModel().add(tagSchemaResource, RDF.type, DatabaseSchema);
        return tagSchemaResource;
    }

    private Resource catalogTagResource(final SnowflakeIriMint snowflakeIriMint, final TagInfo tagInfo, final DatabaseAsset tagDatabaseAsset, final String catalogName) {
        // Passes on the tag comment. The policy code calls the other overload directly with a null
        // comment.
        return catalogTagResource(snowflakeIriMint, tagDatabaseAsset, tagInfo.getTagDatabase(), tagInfo.getTagSchema(), tagInfo.getTagName(), tagInfo.getTagComment(), catalogName);
    }

    private Resource catalogTagResource(final SnowflakeIriMint snowflakeIriMint, final DatabaseAsset tagDatabaseAsset, final String tagDatabase, final String tagSchema,
                                        final String tagName, final String tagComment, final String catalogName) {
        // Creates the tag resource and its catalog record. The title is DB.SCHEMA.NAME and localId
        // is the bare name.
        final Resource tagResource = snowflakeIriMint.coinTagResourceIri(tagDatabaseAsset, tagSchema, tagName);
        final Resource tagRecordResource = snowflakeIriMint.coinTagRecordResourceIri(catalogName, tagDatabaseAsset, tagSchema, tagName);
        createCatalogRecord(tagRecordResource, tagResource);

        addNullableStringLiteralToModel(tagResource, KosTerms.description, tagComment);

        getCatalogModel().add(tagResource, RDF.type, SnowflakeTag);
        getCatalogModel().add(tagResource, KosTerms.title, tagDatabase + "." + tagSchema + "." + tagName);
        getCatalogModel().add(tagResource, KosTerms.localId, tagName);
        return tagResource;
    }

    @Override
    protected String getMetadataResultSetString(final ResultSet resultSet, final String objectName) throws SQLException {
        String ret = null;
        // Only an IllegalArgumentException from the driver becomes a warning and a null value.
        // SQLException and other runtime exceptions still propagate.
        try {
            ret = resultSet.getString(objectName);
        } catch (IllegalArgumentException e) {
            log.warn(logMessageHandler.handleWarningMessage("Caught Snowflake driver exception " + e.getClass().getName() +
                    " in attempting to get value of object " + objectName + " from a Snowflake metadata result set. Returned value will be null."));
        }
        return ret;
    }

    /**
     * Data class encapsulating tag information for a row returned from the tags query.
     */
    @Value
    @Builder
    private static class TagInfo {
        private String tagDatabase;
        private String tagSchema;
        private String tagName;
        private String tagComment;
        private String tagValue;
        private String tagId;

        /**
         * These reference columns are null when the tag row had no reference. The domain names the
         * kind of tagged object.
         */
        private String domain;
        private String objectDatabase;
        private String objectSchema;
        private String objectName;
        private String columnName;
        /**
         * Stays empty unless AV parses to a non-empty JSON string array.
         */
        @Builder.Default
        private Set<String> allowedValues = Collections.emptySet();

        public boolean isDatabaseTag() {
            return "DATABASE".equals(domain);
        }

        public boolean isSchemaTag() {
            return "SCHEMA".equals(domain);
        }

        //NOTE: for schema tags, the object schema is the object name
        public String getObjectSchema() {
            return isSchemaTag() ? objectName : objectSchema;
        }

        //NOTE: for db tags, the object database is the object name
        public String getObjectDatabase() {
            return isDatabaseTag() ? objectName : objectDatabase;
        }

        /**
         * Name and id are both the tag's database name. The database-asset factory methods differ
         * only in which database name they use.
         */
        public DatabaseAsset getTagDatabaseAsset(final String context, final String databaseLocation) {
            return DatabaseAsset.builder()
                    .context(context)
                    .location(databaseLocation)
                    .name(getTagDatabase())
                    .id(getTagDatabase())
                    .build();
        }

        public DatabaseAsset getObjectDatabaseAsset(final String context, final String databaseLocation) {
            return DatabaseAsset.builder()
                    .context(context)
                    .location(databaseLocation)
                    .name(getObjectDatabase())
                    .id(getObjectDatabase())
                    .build();
        }


        /**
         * Reads columns by the upper-case labels that match the aliases in the tags query.
         */
        public static TagInfo fromResultSetRow(final ResultSet tagResultSet, final KosCollectorLogMessageHandler logMessageHandler) throws SQLException {
            final String tagDatabase = tagResultSet.getString("TAG_DATABASE");
            final String tagSchema = tagResultSet.getString("TAG_SCHEMA");
            final String tagName = tagResultSet.getString("TAG_NAME");

            Set<String> allowedValueSet = Collections.emptySet();
            final String avString = tagResultSet.getString("AV");
            // AV is parsed as a JSON array of strings, e.g. ["LOW","HIGH"] gives {LOW, HIGH}, and
            // duplicates collapse. Null, an empty array or bad JSON leave the empty set, and bad
            // JSON also logs a warning.
            if (avString != null) {
                try {
                    final String[] allowedValues = new ObjectMapper().readValue(avString, String[].class);

                    if (allowedValues.length > 0) {
                        allowedValueSet = Arrays.stream(allowedValues).collect(Collectors.toSet());
                    }
                } catch (JsonProcessingException e) {
                    log.warn(logMessageHandler.handleWarningMessage(Other,
                            "Invalid json from Snowflake for allowed values for tag " + tagDatabase + "." + tagSchema + "." + tagName + ": " + avString));
                }
            }

            // The tag comment has its surrounding double quotes removed by stripBoundaryQuotes.
            return TagInfo.builder()
                    .domain(tagResultSet.getString("DOMAIN"))
                    .objectDatabase(tagResultSet.getString("OBJECT_DATABASE"))
                    .objectSchema(tagResultSet.getString("OBJECT_SCHEMA"))
                    .objectName(tagResultSet.getString("OBJECT_NAME"))
                    .tagComment(stripBoundaryQuotes(tagResultSet.getString("TAG_COMMENT")))
                    .tagDatabase(tagDatabase)
                    .tagSchema(tagSchema)
                    .tagName(tagName)
                    .columnName(tagResultSet.getString("COLUMN_NAME"))
                    .tagValue(tagResultSet.getString("TAG_VALUE"))
                    .tagId(tagResultSet.getString("TAG_ID"))
                    .allowedValues(allowedValueSet)
                    .build();
        }
    }

    /**
     * Data class encapsulating policy information for a row returned from the policies query.
     */
    @Value
    @Builder
    private static class PolicyInfo {
        private String policyId;
        private String policyDatabase;
        private String policySchema;
        private String policyName;
        private String policyOwner;
        private String policySignature;
        private String policyReturnType;
        private String policyBody;
        private String policyComment;
        /**
         * Parsed from to_char(created). It is null when the text does not match
         * SNOWFLAKE_TIMESTAMP_LTZ_FORMATTER.
         */
        private ZonedDateTime policyCreatedTimestamp;

        private String objectDatabase;
        private String objectSchema;
        private String objectName;
        private String columnName;
        private String domain;
        private String policyKind;

        /**
         * Column labels must match the aliases in harvestPolicies' query. POLICY_KIND is the
         * Masking or RowAccess literal that the union adds.
         */
        public final static PolicyInfo fromResultSetRow(final ResultSet rs) throws SQLException {
            final String createdRaw = rs.getString("POLICY_CREATED_TIMESTAMP");
            final ZonedDateTime created = getZonedDateTime(createdRaw);

            return PolicyInfo.builder()
                    .policyId(rs.getString("POLICY_ID"))
                    .policyKind(rs.getString("POLICY_KIND"))
                    .policyDatabase(rs.getString("POLICY_DATABASE"))
                    .policySchema(rs.getString("POLICY_SCHEMA"))
                    .policyName(rs.getString("POLICY_NAME"))
                    .policyOwner(rs.getString("POLICY_OWNER"))
                    .policySignature(rs.getString("POLICY_SIGNATURE"))
                    .policyReturnType(rs.getString("POLICY_RETURN_TYPE"))
                    .policyBody(rs.getString("POLICY_BODY"))
                    .policyComment(stripBoundaryQuotes(rs.getString("POLICY_COMMENT")))
                    .objectDatabase(rs.getString("OBJECT_DATABASE"))
                    .objectSchema(rs.getString("OBJECT_SCHEMA"))
                    .objectName(rs.getString("OBJECT_NAME"))
                    .columnName(rs.getString("COLUMN_NAME"))
                    .domain(rs.getString("DOMAIN"))
                    .policyCreatedTimestamp(created)
                    .build();
        }

        /**
         * Maps the kind literal from the union query to its class. Any other value returns null,
         * which catalogPolicyResource reports as an unexpected type.
         */
        public Resource getTypeResource() {
            Resource ret = null;

            if ("Masking".equals(policyKind)) {
                ret = SnowflakeMaskingPolicy;
            } else if ("RowAccess".equals(policyKind)){
                ret = SnowflakeRowAccessPolicy;
            }

            return ret;
        }

        /**
         * The raw kind serves as the type segment when coining policy IRIs.
         */
        public String getTypeDescriptor() {
            return policyKind;
        }

    }

    /**
     * Null in gives null out. Text that does not match the formatter is logged at debug and also
     * gives null. The method is static so PolicyInfo's static factory can call it.
     */
    private static ZonedDateTime getZonedDateTime(final String dateTime) {
        ZonedDateTime zonedDateTime = null;
        try {
            zonedDateTime = dateTime == null ? null : ZonedDateTime.parse(dateTime, SNOWFLAKE_TIMESTAMP_LTZ_FORMATTER);
        } catch (DateTimeParseException dtpe) {
            log.debug("Date/time value " + dateTime + " could not be parsed.");
        }

        return zonedDateTime;
    }

    /**
     * Called from every constructor, after the base class has set up catalogModel.
     */
    private void setNamespacePrefixes() {
        // Don't replace prefixes already defined by the base KOS terms
        SnowflakeKosTerms.CANONICAL_NS_MAP.forEach((k, v) -> {
            if (!KosTerms.CANONICAL_NS_MAP.containsKey(k)) {
                catalogModel.setNsPrefix(k, v);
            }
        });
    }

    @Override
    public JdbcDialect getJdbcDialect() {
        // A new anonymous dialect is built on each call. It decides DECIMAL, NUMERIC and NUMBER by
        // scale and defers to the interface defaults for every other type.
        return new JdbcDialect() {
            private final Set<String> numericTypeNames = Set.of("DECIMAL", "NUMERIC", "NUMBER");

            @Override
            public boolean isIntegral(final String typeName, final int decimalDigits) {
                // Matching is case-insensitive. NUMBER(38,0), with scale 0, counts as integral,
                // while a nonzero scale such as NUMBER(10,2) makes isFractional true instead.
                if (numericTypeNames.contains(typeName.toUpperCase()) && decimalDigits == 0) {
                    return true;
                }

                return JdbcDialect.super.isIntegral(typeName, decimalDigits);
            }

            @Override
            public boolean isFractional(final String typeName, final int decimalDigits) {
                if (numericTypeNames.contains(typeName.toUpperCase()) && decimalDigits != 0) {
                    return true;
                }

                return JdbcDialect.super.isFractional(typeName, decimalDigits);
            }

            @Override
            public Set<String> getIntegralTypes() {
                return Set.of(
                        "SMALLINT",
                        "INT",
                        "INTEGER",
                        "BIGINT"
                );
            }

            @Override
            public Set<String> getFractionalTypes() {
                return Set.of(
                        "FLOAT",
                        "FLOAT4",
                        "FLOAT8",
                        "DOUBLE",
                        "DOUBLE_PRECISION",
                        "REAL"
                );
            }

            @Override
            public Set<String> getStringTypes() {
                return Set.of(
                        "CHAR",
                        "CHARACTER",
                        "VARCHAR",
                        "STRING",
                        "TEXT"
                );
            }

            @Override
            public String generateSamplingString(final int targetSampleSize, final int samplePercent) {
                // Samples by row count with Bernoulli sampling, and samplePercent does not affect
                // the clause. Example: 1000 gives "TABLESAMPLE BERNOULLI(1000 ROWS) " with a
                // trailing space.
                return "TABLESAMPLE BERNOULLI(" + targetSampleSize + " ROWS) ";
            }

            @Override
            public boolean spacesInStringsSupported() {
                return false;
            }
        };
    }

    @Override
    protected boolean isAuthenticationError(final SQLException ex) {
        // Adds error code 390100 to whatever the base class already counts as an authentication
        // failure.
        return super.isAuthenticationError(ex) || ex.getErrorCode() == 390100;
    }

    @Override
    @VisibleForTesting
    protected void dryRun(final SnowflakeConfig config) {
        // Only widens visibility for tests. Behavior is the base dry run.
        super.dryRun(config);
    }

    /**
     * Removes one optional leading and one optional trailing double quote when the text between
     * has no quotes: "PII" becomes PII. Text with an inner quote, an empty string or null is
     * returned unchanged.
     */
    static final String stripBoundaryQuotes(final String s) {
        String ret = s;
        if (s != null) {
            ret = s.replaceAll("^\"?([^\"]+)\"?$", "$1");
        }
        return ret;
    }

    /**
     * One row of DATA_METRIC_FUNCTION_REFERENCES: the table the function is attached to, its
     * REF_ARGUMENTS JSON text and its schedule.
     */
    @Value
    @Builder
    private static class DMFReference {
        String tableName;
        String tableSchemaName;
        String tableCatalogName;
        String refArgumentsJson;
        String schedule;
    }

    /**
     * An inner, not static, class, because catalog and catalogDMF use the collector's model and
     * helpers. Its identity is catalog, schema and function name; the description does not count.
     */
    @Getter
    @ToString
    @RequiredArgsConstructor
    private final class DMF {
        private final String catalogName;
        private final String schemaName;
        private final String functionName;
        private final String description;
        /**
         * Stays null until catalog succeeds, and is then read when building association resources.
         */
        private Resource functionResource;

        @Override
        public int hashCode() {
            return List.of(catalogName, schemaName, functionName).hashCode();
        }

        /**
         * Only the function name is double-quoted, e.g. DB.SCH."MyFn". This form keys the
         * references lookup and appears in log messages.
         */
        public String getFQN() {
            return catalogName + "." + schemaName + ".\"" + functionName + "\"";
        }

        @Override
        public boolean equals(final Object other) {
            return other instanceof DMF && hashCode() == other.hashCode();
        }

        /**
         * Built-ins are those in schema CORE of the SNOWFLAKE database.
         */
        public boolean isBuiltIn() {
            return "SNOWFLAKE".equals(catalogName) && "CORE".equals(schemaName);
        }

        /**
         * Built-in functions are always catalogued under the SNOWFLAKE database; user functions
         * only when defined in the database being harvested, in a processed schema. The return
         * value tells whether functionResource was set, which decides if associations are
         * harvested.
         */
        public boolean catalog(final JdbcIriMint jdbcMint, final SnowflakeConfig config, final DatabaseAsset databaseAsset, final Set<String> schemasToProcess) {
            if (isBuiltIn()) {  // This function is defined in a built-in snowflake database
                final DatabaseAsset snowflakeDatabaseAsset = DatabaseAsset.builder()
                        .context(config.getContext())
                        .subContext(config.getSubContext())
                        .location(getDatabaseLocation(config))
                        .id("SNOWFLAKE")
                        .name("SNOWFLAKE")
                        .build();

                final Resource databaseResource = jdbcMint.coinDatabaseIri(snowflakeDatabaseAsset);
                // Skipped when the database IRI already appears in the model, for example after
                // getDataMetricFunctions catalogued it.
                if (!getCatalogModel().containsResource(databaseResource)) {
                    catalogDatabase(config, snowflakeDatabaseAsset, jdbcMint);
                }
                functionResource = catalogDMF(jdbcMint, snowflakeDatabaseAsset);
            } else if (databaseAsset.getName().equals(getCatalogName()) && schemasToProcess.contains(getSchemaName())) {
                functionResource = catalogDMF(jdbcMint, databaseAsset);
            }

            return functionResource != null;
        }

        /**
         * Declares the schema under its database and the function under the schema, then sets
         * localId, title and description on the function.
         */
        private Resource catalogDMF(final JdbcIriMint jdbcMint, final DatabaseAsset databaseAsset) {
            final Resource functionResource = jdbcMint.coinFunctionUri(databaseAsset, getSchemaName(), getFunctionName());

            final Resource databaseResource = jdbcMint.coinDatabaseIri(databaseAsset);
            final Resource schemaResource = jdbcMint.coinDbSchemaUri(databaseAsset, getSchemaName());

            getCatalogModel().add(databaseResource, KosTerms.hasSchema, schemaResource);
            getCatalogModel().add(schemaResource, KosTerms.localId, getSchemaName());
            getCatalogModel().add(schemaResource, KosTerms.title, getSchemaName());

            getCatalogModel().add(schemaResource, hasFunction, functionResource);
            getCatalogModel().add(functionResource, RDF.type, SnowflakeDataMetricFunction);
            // Removes the types the ordinary function harvest may have given this IRI, so it is
            // typed only as a data metric function.
            getCatalogModel().remove(functionResource, RDF.type, SnowflakeFunction);
            getCatalogModel().remove(functionResource, RDF.type, DatabaseFunction);
            getCatalogModel().add(functionResource, KosTerms.localId, getFunctionName());
            getCatalogModel().add(functionResource, KosTerms.title, getFunctionName());

            addNullableStringLiteralToModel(functionResource, KosTerms.description, getDescription());
            
            return functionResource;
        }
    }

    /**
     * Jackson target for one REF_ARGUMENTS entry. The no-arg constructor and setters let
     * ObjectMapper fill it, and unknown properties are skipped.
     */
    @NoArgsConstructor
    @EqualsAndHashCode
    @ToString
    @Getter
    @Setter
    @JsonIgnoreProperties(ignoreUnknown = true)
    private static final class DMFRefArguments {
        private String domain;
        private String id;
        private String name;
    }

    /**
     * Value key with Lombok equality over name, signature and return type. It filters procedures
     * out of the function list and serves as map value in the lineage step.
     */
    @EqualsAndHashCode
    private static final class Procedure {
        private final String name;
        private final String argumentSignature;
        private final String dataType;

        public Procedure(final String name, final String argumentSignature, final String dataType) {
            this.name = name;
            this.argumentSignature = argumentSignature;
            this.dataType = dataType;
        }
    }

    /**
     * Final, so subclasses keep COLLECTOR_NAME as the collector's name.
     */
    @Override
    protected final String getCollectorName() {
        return COLLECTOR_NAME;
    }
}
