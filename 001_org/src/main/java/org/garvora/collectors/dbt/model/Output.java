/*
 * Holds the connection settings of one dbt target database and turns them into catalog resources
 * for its databases, schemas, tables and columns. An instance is filled in one of three ways: by
 * fromEnvironment, which copies a dbt Cloud connection map onto the fields by reflection and
 * accepts only Snowflake; by fromConfig, which uses collector configuration plus the manifest
 * adapter type; or through the setters. The getValidated* readers, getResolvedPort,
 * getDatabaseName and getBigQueryProject pass each value through validateNotEnvVariable, so an
 * env_var template reads as null and raises a warning event. The validated type picks a JDBC
 * collector context whose identifier converter canonicalizes names before JdbcIriMint coins the
 * IRIs.
 */
package org.garvora.collectors.dbt.model;

import com.google.common.annotations.VisibleForTesting;

import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.collectors.dbt.AbstractDbtCollectorConfig;
import org.garvora.collectors.dbt.LocalDbtCollectorConfig;
import org.garvora.collectors.dbt.cloud.Environment;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.garvora.collectors.jdbc.JdbcCollectorContext;
import org.garvora.collectors.jdbc.JdbcIriMint;
import org.garvora.events.EventReporter;
import org.garvora.events.KosCollectorEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A dbt profile output, holding the connection information of a target database.
 */
public final class Output {

    private static final Logger log = LoggerFactory.getLogger(Output.class);

    /**
     * matches values that use dbt's {{ env_var(...) }} templating
     */
    private static final Pattern ENV_VAR_PATTERN = Pattern.compile(".*\\{\\s*\\{\\s*env_var\\s*\\(.*\\)\\s*}\\s*}\\s*");

    /**
     * the type of this database
     */
    private String type;

    /**
     * default database
     */
    private String database;
    /**
     * dbname, used when database is not set
     */
    private String dbname;
    /**
     * project; only relevant for BigQuery
     */
    private String project;
    private String host;
    /**
     * Kept as text in whatever form it arrived; getResolvedPort parses it, and fromConfig converts
     * the configured Integer with toString.
     */
    private String port;
    private String user;
    private String password;
    /**
     * the name of the output record in the outputs map of a target
     */
    private String outputName;
    /**
     * Snowflake role
     */
    private String role;
    /**
     * Snowflake warehouse
     */
    private String warehouse;
    /**
     * private key path for Snowflake key pair authentication
     */
    private String privateKeyPath;
    /**
     * private key passphrase for Snowflake key pair authentication
     */
    private String privateKeyPassphrase;
    /**
     * Snowflake account
     */
    private String account;

    /**
     * Returns null with no event when environment is null. Returns null with a warning when the
     * connection map's "type" entry is missing or not a String, since a null entry also fails the
     * instanceof test. Otherwise returns the result of makeOutputFromConnectionDetails, which is
     * itself null for any type other than "snowflake".
     */
    public static Output fromEnvironment(Environment environment, EventReporter eventReporter) {
        Output ret = null;
        if (environment != null) {
            if (environment.getConnectionDetails().get("type") instanceof String type) {
                ret = makeOutputFromConnectionDetails(type, environment.getConnectionDetails(), eventReporter);
            } else {
                eventReporter.reportEvent(KosCollectorEvent.builder()
                        .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                        .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection)
                        .message("dbt cloud environment has a non-string value for type in connection object, unable to populate Output with database information")
                        .source(Output.class)
                        .build());
            }
        }
        return ret;
    }

    /**
     * Only Snowflake is supported at this moment
     */
    private static Output makeOutputFromConnectionDetails(String connectionType, Map<String, Object> connectionDetails, EventReporter eventReporter) {
        Output ret = null;
        // The comparison is exact and case-sensitive, so "Snowflake" or "SNOWFLAKE" reach the
        // warning branch and yield null.
        if ("snowflake".equals(connectionType)) {
            Output snowflakeOutput = new Output();
            snowflakeOutput.type = connectionType;
            // Each declared field name of this class is used as a key into connectionDetails, so
            // the map's keys must match the Java field names exactly: "privateKeyPath" fills
            // privateKeyPath, while a "private_key_path" key is ignored. For example,
            // {"account":"ab12","user":"loader","warehouse":"wh"} sets those three fields and
            // leaves the others null, apart from type. The map's own "type" entry is written again
            // over the type set just above; when called from fromEnvironment it holds the same
            // value.
            Stream.of(Output.class.getDeclaredFields()).forEach(field -> {
                String fieldName = field.getName();
                try {
                    Object value = connectionDetails.get(fieldName);
                    if (value != null) {
                        log.debug("Setting value for field " + fieldName + " on output from dbt cloud project connection details");
                        // Private fields can be set without setAccessible because the calling
                        // lambda belongs to Output itself. The raw map object is assigned as is,
                        // so its runtime type must suit the String field.
                        field.set(snowflakeOutput, value);
                    } else {
                        log.trace("No value found for field " + fieldName + " in dbt cloud project connection. this typically happens, as not every connection has every property set");
                    }
                } catch (IllegalAccessException iae) {
                    // A failure on one field is reported and the loop carries on with the
                    // remaining fields, so the returned Output can be partly filled.
                    eventReporter.reportEvent(KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .message("Unable to set value on output field " + fieldName + " from dbt cloud project connection; downstream operations will likely fail")
                            .source(Output.class)
                            .build());
                }
            });
            ret = snowflakeOutput;
        } else {
            eventReporter.reportEvent(KosCollectorEvent.builder()
                    .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                    .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                    .message("dbt cloud collector only supports Snowflake target databases at this time; type " + connectionType + " not supported.")
                    .source(Output.class)
                    .build());
        }
        return ret;
    }

    /**
     * Builds a candidate from collector configuration and the manifest's adapter type, and returns
     * it only when database name, host, user and type all validate to non-null. Otherwise the
     * output argument is returned unchanged, and it may itself be null. Either path reports one
     * summary event, but the validating calls in the condition and in the messages can each add
     * their own env_var warning, so one templated value may be reported several times.
     */
    public static Output fromConfig(LocalDbtCollectorConfig config, DbtManifest.Metadata metadata, Output output, EventReporter eventReporter) {
        Output potentialOutput = new Output();
        potentialOutput.setDatabase(config.getDatabase());
        potentialOutput.setHost(config.getDatabaseServer());
        // The configured port is an Integer while the field holds text, so 5432 becomes "5432" and
        // getResolvedPort can parse it back.
        potentialOutput.setPort(
                config.getDatabasePort() == null
                        ? null
                        : config.getDatabasePort().toString()
        );
        potentialOutput.setUser(config.getDatabaseUser());
        potentialOutput.setPassword(config.getDatabasePassword());
        potentialOutput.setSnowflakeAccount(config.getSnowflakeAccount());
        potentialOutput.setSnowflakeRole(config.getSnowflakeDatabaseRole());
        potentialOutput.setSnowflakeWarehouse(config.getSnowflakeDatabaseWarehouse());
        // File.getAbsolutePath resolves a relative key file such as keys/rsa.p8 against the
        // current working directory before it is stored.
        potentialOutput.setPrivateKeyPath(config.getSnowflakeKeyFile() != null ? config.getSnowflakeKeyFile().getAbsolutePath() : null);
        potentialOutput.setPrivateKeyPassphrase(config.getSnowflakeKeyFilePassword());

        // dbname and project are never set here, so the database name depends on
        // config.getDatabase() alone. A null metadata leaves type null, which sends the method to
        // the warning branch.
        potentialOutput.setType(metadata == null ? null : metadata.getAdapterType());
        // Password, port and the Snowflake settings are not required for the candidate to be
        // accepted.
        if (
                potentialOutput.getDatabaseName(eventReporter) != null &&
                        potentialOutput.getValidatedHost(eventReporter) != null &&
                        potentialOutput.getValidatedUser(eventReporter) != null &&
                        potentialOutput.getValidatedType(eventReporter) != null
        ) {
            eventReporter.reportEvent(KosCollectorEvent.builder()
                    .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Information)
                    .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                    .message("dbt profile parsed by the collector contains no outputs structure. " +
                            "creating output information from configured database connection parameters (database=" + potentialOutput.getDatabaseName(eventReporter) +
                            ", host=" + potentialOutput.getValidatedHost(eventReporter) + ") " +
                            "and using database type=" + potentialOutput.getValidatedType(eventReporter) + " obtained from manifest metadata adapter type")
                    .source(Output.class)
                    .build());
            // The candidate replaces whatever output was passed in, even a non-null one.
            output = potentialOutput;
        } else {
            // The message names database, host and user but not type, so when all three print as
            // set, the null came from a missing or templated type.
            eventReporter.reportEvent(KosCollectorEvent.builder()
                    .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                    .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                    .message("cannot create dbt output information from configured database parameters, because one of them is null: " +
                            "(database=" + potentialOutput.getDatabaseName(eventReporter) +
                            ", host=" + potentialOutput.getValidatedHost(eventReporter) +
                            ", user=" + potentialOutput.getValidatedUser(eventReporter) + ")")
                    .source(Output.class)
                    .build());
        }
        return output;
    }
    
    /**
     * The getSnowflake* accessors use the same fields as setRole, setWarehouse and setAccount.
     * Their getters return the stored value with no env_var check, unlike
     * getValidatedSnowflakeRole and its siblings.
     */
    public String getSnowflakeRole() {
        return this.role;
    }

    public void setSnowflakeRole(String role) {
        this.role = role;
    }

    public String getSnowflakeWarehouse() {
        return this.warehouse;
    }

    public void setSnowflakeWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    public String getSnowflakeAccount() {
        return this.account;
    }

    public void setSnowflakeAccount(String account) {
        this.account = account;
    }

    /**
     * Each getValidated* reader returns its field as stored, or null with one warning event when
     * the value is an env_var template; a null field returns null with no event.
     */
    public String getValidatedHost(final EventReporter eventReporter) {
        return validateNotEnvVariable("host", this.host, eventReporter);
    }

    /**
     * Two different failures both end in null. "{{ env_var('PORT') }}" gives the env_var warning
     * and is never parsed, while "54a2" throws NumberFormatException and gets the invalid-port
     * warning. "5432" returns 5432, and padded text such as " 5432" also fails Integer.parseInt.
     */
    public Integer getResolvedPort(final EventReporter eventReporter) {
        Integer resolvedPort = null;
        String validatedPort = validateNotEnvVariable("port", this.port, eventReporter);
        if (validatedPort != null) {
            try {
                resolvedPort = Integer.parseInt(validatedPort);
            } catch (NumberFormatException ne) {
                eventReporter.reportEvent(KosCollectorEvent.builder()
                        .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                        .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                        .message("The port specified in the profiles file is invalid, a numeric integer value is expected: " + this.port)
                        .source(Output.class)
                        .build());
            }
        }
        return resolvedPort;
    }

    public String getValidatedSnowflakeAccount(final EventReporter eventReporter) {
        return validateNotEnvVariable("account", this.account, eventReporter);
    }

    public String getValidatedSnowflakeRole(final EventReporter eventReporter) {
        return validateNotEnvVariable("role", this.role, eventReporter);
    }

    public String getValidatedSnowflakeWarehouse(final EventReporter eventReporter) {
        return validateNotEnvVariable("warehouse", this.warehouse, eventReporter);
    }

    public String getValidatedUser(final EventReporter eventReporter) {
        return validateNotEnvVariable("user", this.user, eventReporter);
    }

    public String getValidatedPassword(final EventReporter eventReporter) {
        return validateNotEnvVariable("password", this.password, eventReporter);
    }

    public String getValidatedPrivateKeyFile(final EventReporter eventReporter) {
        // The names passed to validateNotEnvVariable are dbt profile keys used only in the warning
        // text, so "private_key_path" here labels the privateKeyPath field.
        return validateNotEnvVariable("private_key_path", this.privateKeyPath, eventReporter);
    }

    public String getValidatedPrivateKeyFilePassphrase(final EventReporter eventReporter) {
        return validateNotEnvVariable("private_key_passphrase", this.privateKeyPassphrase, eventReporter);
    }

    @VisibleForTesting
    public String getValidatedType(EventReporter eventReporter) {
        return validateNotEnvVariable("type", this.type, eventReporter);
    }

    @VisibleForTesting
    public String getBigQueryProject(EventReporter eventReporter) {
        // A project that validates to non-null wins. A templated project is reported and then
        // database is tried, so one call can emit two warnings. dbname is not consulted here,
        // unlike in getDatabaseName.
        String bigqueryProject = validateNotEnvVariable("project", this.project, eventReporter);
        return bigqueryProject != null
                ? bigqueryProject
                : validateNotEnvVariable("database", this.database, eventReporter);
    }

    public Resource getDatabaseTypeResource(EventReporter eventReporter) {
        // The lookup is skipped for a null or templated type. The result is also null when
        // DbtProfile.getDatabaseTypeInfo gives no info for the type string.
        String dbType = getValidatedType(eventReporter);
        DatabaseTypeUtil.DatabaseTypeInfo dbTypeInfo = dbType != null ? DbtProfile.getDatabaseTypeInfo(dbType) : null;
        return dbTypeInfo == null ? null : dbTypeInfo.getDatabaseTypeResource();
    }

    public String getDatabaseName(EventReporter eventReporter) {
        // falls back to dbname when database is not set
        String validatedDatabase = validateNotEnvVariable("database", this.database, eventReporter);
        return validatedDatabase == null
                ? validateNotEnvVariable("dbname", this.dbname, eventReporter)
                : validatedDatabase;
    }

    public boolean isBigQueryType(EventReporter eventReporter) {
        // Exact lowercase match on the validated type: "BigQuery" does not count, and a templated
        // type counts as not BigQuery after a warning.
        return "bigquery".equals(getValidatedType(eventReporter));
    }

    public String getDatabaseLocation(AbstractDbtCollectorConfig config, EventReporter eventReporter) {
        // The location is decided entirely by the config's overrideDatabaseLocation, which is
        // handed this Output.
        return config.overrideDatabaseLocation(this, eventReporter);
    }

    public DatabaseAsset getDatabaseAssetWithConfigForNode(AbstractDbtCollectorConfig config, ManifestNode node, EventReporter eventReporter) {
        // For BigQuery the node's schema, not its database, becomes the asset's database name;
        // every other type uses the node's database. The type is re-validated on each call.
        return getDatabaseAsset(config, isBigQueryType(eventReporter) ? node.getSchema() : node.getDatabase(), eventReporter);
    }

    public DatabaseAsset getDatabaseAssetWithConfigForNode(AbstractDbtCollectorConfig config, TableNode node, EventReporter eventReporter) {
        // Same choice as the ManifestNode overload, applied to any TableNode.
        return getDatabaseAsset(config, isBigQueryType(eventReporter) ? node.getSchema() : node.getDatabase(), eventReporter);
    }

    /**
     * Adds the rdf:type, localId and title triples to the model that owns the coined resource.
     * localId and title both take the asset name, which getDatabaseAsset has already
     * canonicalized.
     */
    public Resource getDatabaseResourceWithConfigForNode(JdbcIriMint jdbcMint, AbstractDbtCollectorConfig config, TableNode metadataNode, EventReporter eventReporter) {
        DatabaseAsset databaseAsset = getDatabaseAssetWithConfigForNode(config, metadataNode, eventReporter);
        Resource ret = jdbcMint.coinDatabaseIri(databaseAsset);
        ret.getModel().add(ret, RDF.type, KosTerms.Database);
        ret.getModel().add(ret, KosTerms.localId, databaseAsset.getName());
        ret.getModel().add(ret, KosTerms.title, databaseAsset.getName());
        return ret;
    }

    public Resource getDatabaseSchemaResourceWithConfigForNode(JdbcIriMint jdbcMint, AbstractDbtCollectorConfig config, TableNode metadataNode, EventReporter eventReporter) {
        DatabaseAsset databaseAsset = getDatabaseAssetWithConfigForNode(config, metadataNode, eventReporter);
        String schema = metadataNode.getSchema();
        // Unlike the table and column builders, this one keeps the node's schema even for
        // BigQuery, where that same schema also serves as the database name.
        String canonicalizedSchemaName = canonicalize(schema, eventReporter);
        Resource ret = jdbcMint.coinDbSchemaUri(databaseAsset, canonicalizedSchemaName);
        ret.getModel().add(ret, RDF.type, KosTerms.DatabaseSchema);
        ret.getModel().add(ret, KosTerms.localId, canonicalizedSchemaName);
        ret.getModel().add(ret, KosTerms.title, canonicalizedSchemaName);
        return ret;
    }

    public Resource getDatabaseTableResourceWithConfigForNode(JdbcIriMint jdbcMint, AbstractDbtCollectorConfig config, TableNode metadataNode, EventReporter eventReporter) {
        DatabaseAsset databaseAsset = getDatabaseAssetWithConfigForNode(config, metadataNode, eventReporter);
        // For BigQuery the schema is already used as the database name, so null is canonicalized
        // in its place instead of the node's schema.
        String schema = canonicalize(isBigQueryType(eventReporter) ? null : metadataNode.getSchema(), eventReporter);
        String table = metadataNode.getName();
        String canonicalizedTableName = canonicalize(table, eventReporter);
        Resource ret = jdbcMint.coinTableUri(databaseAsset, schema, canonicalizedTableName);
        ret.getModel().add(ret, KosTerms.localId, canonicalizedTableName);
        ret.getModel().add(ret, KosTerms.title, canonicalizedTableName);
        // Views and tables differ only in this rdf:type; the IRI and labels are built the same
        // way.
        ret.getModel().add(ret, RDF.type, metadataNode.isView() ? KosTerms.DatabaseView : KosTerms.DatabaseTable);
        return ret;
    }

    /**
     * This variant and the MetadataNode variant below run the same steps and differ only in the
     * node type they accept.
     */
    public Resource getDatabaseColumnResourceWithManifestConfigForNode(JdbcIriMint jdbcMint, AbstractDbtCollectorConfig config, TableNode metadataNode, String columnName, EventReporter eventReporter) {
        DatabaseAsset databaseAsset = getDatabaseAssetWithConfigForNode(config, metadataNode, eventReporter);
        String schema = canonicalize(isBigQueryType(eventReporter) ? null : metadataNode.getSchema(), eventReporter);
        String table = canonicalize(metadataNode.getName(), eventReporter);
        // The column name comes from the caller, not the node, and is canonicalized on its own.
        String canonicalizedColumnName = canonicalize(columnName, eventReporter);
        Resource ret = jdbcMint.coinColumnUri(databaseAsset, schema, table, canonicalizedColumnName);
        ret.getModel().add(ret, RDF.type, KosTerms.DatabaseColumn);
        ret.getModel().add(ret, KosTerms.localId, canonicalizedColumnName);
        ret.getModel().add(ret, KosTerms.title, canonicalizedColumnName);
        return ret;
    }

    public Resource getDatabaseColumnResourceWithConfigForNode(JdbcIriMint jdbcMint, AbstractDbtCollectorConfig config, MetadataNode metadataNode, String columnName, EventReporter eventReporter) {
        DatabaseAsset databaseAsset = getDatabaseAssetWithConfigForNode(config, metadataNode, eventReporter);
        String schema = canonicalize(isBigQueryType(eventReporter) ? null : metadataNode.getSchema(), eventReporter);
        String table = canonicalize(metadataNode.getName(), eventReporter);
        String canonicalizedColumnName = canonicalize(columnName, eventReporter);
        Resource ret = jdbcMint.coinColumnUri(databaseAsset, schema, table, canonicalizedColumnName);
        ret.getModel().add(ret, RDF.type, KosTerms.DatabaseColumn);
        ret.getModel().add(ret, KosTerms.localId, canonicalizedColumnName);
        ret.getModel().add(ret, KosTerms.title, canonicalizedColumnName);
        return ret;
    }

    public String canonicalize(String identifier, EventReporter eventReporter) {
        // Each call re-resolves the type, so a templated type repeats its warning on every call.
        // Without a context the identifier is returned exactly as given; otherwise the result is
        // whatever the context's literal identifier converter returns.
        JdbcCollectorContext jdbcCollectorContext = getJdbcCollectorContext(eventReporter);
        return jdbcCollectorContext == null
                ? identifier
                : jdbcCollectorContext.getLiteralIdentifierConverter().convertLiteralIdentifier(identifier);
    }

    /**
     * Builds the database asset for the given database name, canonicalized for this output's database type.
     */
    private DatabaseAsset getDatabaseAsset(AbstractDbtCollectorConfig config, String databaseName, EventReporter eventReporter) {
        // Name and id both take the canonicalized name, and context and subContext come straight
        // from the config, so two nodes naming the same database build their assets from identical
        // inputs.
        String databaseLocation = getDatabaseLocation(config, eventReporter);
        String canonicalizedDatabaseName = canonicalize(databaseName, eventReporter);
        return DatabaseAsset.builder()
                .context(config.getContext())
                .subContext(config.getSubContext())
                .location(databaseLocation)
                .name(canonicalizedDatabaseName)
                .id(canonicalizedDatabaseName)
                .build();
    }

    private String validateNotEnvVariable(String inputName, String inputToValidate, EventReporter eventReporter) {
        // A null value skips the pattern check and comes back as null with no event; only a
        // full-string match counts as a template.
        if (inputToValidate != null && ENV_VAR_PATTERN.matcher(inputToValidate).matches()) {
            eventReporter.reportEvent(KosCollectorEvent.builder()
                    .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                    .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                    .message("An environment variable was used for " + inputName + " in the selected target " +
                            "from the profiles file. dbt environment variables are currently unsupported and the value of this input cannot be determined.")
                    .source(Output.class)
                    .build());
            // Returning null instead of the template text is what lets getDatabaseName and
            // getBigQueryProject fall through to their next candidate value.
            return null;
        }
        return inputToValidate;
    }

    private JdbcCollectorContext getJdbcCollectorContext(EventReporter eventReporter) {
        // Looks up the context in the Factory singleton, keyed by the type resource, which is null
        // when the type is null, templated or not known to DbtProfile.
        return JdbcCollectorContext.Factory.INSTANCE.getContextFor(getDatabaseTypeResource(eventReporter));
    }

    /**
     * Plain setters do no validation: templated values are stored as given and filtered only when
     * read through the validating getters.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setDatabase(String database) {
        this.database = database;
    }

    public void setDbname(String dbname) {
        this.dbname = dbname;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setOutputName(String outputName) {
        this.outputName = outputName;
    }

    /**
     * Writes the same field as setSnowflakeRole, so either name sets the role.
     */
    public void setRole(String role) {
        this.role = role;
    }

    public void setWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    public void setPrivateKeyPath(String privateKeyPath) {
        this.privateKeyPath = privateKeyPath;
    }

    public void setPrivateKeyPassphrase(String privateKeyPassphrase) {
        this.privateKeyPassphrase = privateKeyPassphrase;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Lists all 14 instance fields in declaration order with their stored, unvalidated values.
     */
    public String toString() {
        return "Output(type=" + this.type + ", database=" + this.database + ", dbname=" + this.dbname + ", project=" + this.project + ", host=" + this.host + ", port=" + this.port + ", user=" + this.user + ", password=" + this.password + ", outputName=" + this.outputName + ", role=" + this.role + ", warehouse=" + this.warehouse + ", privateKeyPath=" + this.privateKeyPath + ", privateKeyPassphrase=" + this.privateKeyPassphrase + ", account=" + this.account + ")";
    }

    /**
     * Compares all 14 instance fields with null-safe equality, outputName and password included;
     * two nulls count as equal, and the static logger and pattern are not compared.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof Output)) return false;
        final Output other = (Output) o;
        final Object this$type = this.type;
        final Object other$type = other.type;
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$database = this.database;
        final Object other$database = other.database;
        if (this$database == null ? other$database != null : !this$database.equals(other$database)) return false;
        final Object this$dbname = this.dbname;
        final Object other$dbname = other.dbname;
        if (this$dbname == null ? other$dbname != null : !this$dbname.equals(other$dbname)) return false;
        final Object this$project = this.project;
        final Object other$project = other.project;
        if (this$project == null ? other$project != null : !this$project.equals(other$project)) return false;
        final Object this$host = this.host;
        final Object other$host = other.host;
        if (this$host == null ? other$host != null : !this$host.equals(other$host)) return false;
        final Object this$port = this.port;
        final Object other$port = other.port;
        if (this$port == null ? other$port != null : !this$port.equals(other$port)) return false;
        final Object this$user = this.user;
        final Object other$user = other.user;
        if (this$user == null ? other$user != null : !this$user.equals(other$user)) return false;
        final Object this$password = this.password;
        final Object other$password = other.password;
        if (this$password == null ? other$password != null : !this$password.equals(other$password)) return false;
        final Object this$outputName = this.outputName;
        final Object other$outputName = other.outputName;
        if (this$outputName == null ? other$outputName != null : !this$outputName.equals(other$outputName))
            return false;
        final Object this$role = this.role;
        final Object other$role = other.role;
        if (this$role == null ? other$role != null : !this$role.equals(other$role)) return false;
        final Object this$warehouse = this.warehouse;
        final Object other$warehouse = other.warehouse;
        if (this$warehouse == null ? other$warehouse != null : !this$warehouse.equals(other$warehouse)) return false;
        final Object this$privateKeyPath = this.privateKeyPath;
        final Object other$privateKeyPath = other.privateKeyPath;
        if (this$privateKeyPath == null ? other$privateKeyPath != null : !this$privateKeyPath.equals(other$privateKeyPath))
            return false;
        final Object this$privateKeyPassphrase = this.privateKeyPassphrase;
        final Object other$privateKeyPassphrase = other.privateKeyPassphrase;
        if (this$privateKeyPassphrase == null ? other$privateKeyPassphrase != null : !this$privateKeyPassphrase.equals(other$privateKeyPassphrase))
            return false;
        final Object this$account = this.account;
        final Object other$account = other.account;
        if (this$account == null ? other$account != null : !this$account.equals(other$account)) return false;
        return true;
    }

    /**
     * Folds the same 14 fields in the same order as equals. It starts from 1 and, for each field,
     * multiplies by 59 and adds the field's hash, using 43 for a null field, so equal instances
     * get equal hashes. Int overflow wraps around silently.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $type = this.type;
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $database = this.database;
        result = result * PRIME + ($database == null ? 43 : $database.hashCode());
        final Object $dbname = this.dbname;
        result = result * PRIME + ($dbname == null ? 43 : $dbname.hashCode());
        final Object $project = this.project;
        result = result * PRIME + ($project == null ? 43 : $project.hashCode());
        final Object $host = this.host;
        result = result * PRIME + ($host == null ? 43 : $host.hashCode());
        final Object $port = this.port;
        result = result * PRIME + ($port == null ? 43 : $port.hashCode());
        final Object $user = this.user;
        result = result * PRIME + ($user == null ? 43 : $user.hashCode());
        final Object $password = this.password;
        result = result * PRIME + ($password == null ? 43 : $password.hashCode());
        final Object $outputName = this.outputName;
        result = result * PRIME + ($outputName == null ? 43 : $outputName.hashCode());
        final Object $role = this.role;
        result = result * PRIME + ($role == null ? 43 : $role.hashCode());
        final Object $warehouse = this.warehouse;
        result = result * PRIME + ($warehouse == null ? 43 : $warehouse.hashCode());
        final Object $privateKeyPath = this.privateKeyPath;
        result = result * PRIME + ($privateKeyPath == null ? 43 : $privateKeyPath.hashCode());
        final Object $privateKeyPassphrase = this.privateKeyPassphrase;
        result = result * PRIME + ($privateKeyPassphrase == null ? 43 : $privateKeyPassphrase.hashCode());
        final Object $account = this.account;
        result = result * PRIME + ($account == null ? 43 : $account.hashCode());
        return result;
    }

}
