/*
 * Turns the artifacts of a dbt project into RDF statements in the inherited catalog model.
 * collectDetail gets a manifest, catalog, optional run results and project config from the
 * subclass through getArtifacts, and merges catalog columns into the manifest. It then catalogs
 * the project and makes two passes: one over catalog.json for databases, schemas, tables and
 * columns, and one over manifest.json for dbt nodes, tests, run activities and table lineage. Each
 * pass returns the database.schema names it saw, and a difference between the two sets is
 * reported. Column-level lineage parses a model's compiled SQL and resolves it against live JDBC
 * metadata. The connections for this come from a per-pass DatabaseConnectionCache, which is closed
 * once the manifest loop ends.
 */
package org.garvora.collectors.dbt;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Stream;

import lombok.Builder;
import lombok.Data;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AbstractCoreKosCollector;
import org.garvora.CatalogIriMint;
import org.garvora.CollectorException;
import org.garvora.DbtKosTerms;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageLevelEnum;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.KosTerms;
import org.garvora.collectors.dbt.model.DbtCatalog;
import org.garvora.collectors.dbt.model.DbtManifest;
import org.garvora.collectors.dbt.model.DbtProjectConfig;
import org.garvora.collectors.dbt.model.DbtRunResults;
import org.garvora.collectors.dbt.model.ManifestNode;
import org.garvora.collectors.dbt.model.MetadataNode;
import org.garvora.collectors.dbt.model.Output;
import org.garvora.collectors.dbt.model.TestMetadata;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DefaultJdbcIriMintFactory;
import org.garvora.collectors.jdbc.JdbcCollectorContext;
import org.garvora.collectors.jdbc.JdbcIriMint;
import org.garvora.collectors.jdbc.JdbcUtil;
import org.garvora.collectors.jdbc.ResilientConnection;
import org.garvora.collectors.jdbc.parsing.ErrorHandler;
import org.garvora.collectors.jdbc.parsing.JSqlParser;
import org.garvora.collectors.jdbc.parsing.ParsedSelect;
import org.garvora.collectors.jdbc.parsing.SelectResolutionContext;
import org.garvora.collectors.jdbc.parsing.TableLineageCatalogWriter;
import org.garvora.collectors.jdbc.postgres.PostgresUtil;
import org.garvora.collectors.jdbc.redshift.RedshiftUtil;
import org.garvora.collectors.jdbc.snowflake.SnowflakeUtil;
import org.garvora.events.EventReporter;
import org.garvora.events.KosCollectorEvent;
import org.garvora.external_ontologies.PROV;

/**
 * Base for dbt collectors: T is the collector configuration and S is a subclass-specific context
 * carried inside DbtArtifacts. Subclasses supply the artifacts and a fallback profile Output. The
 * harvesting order is fixed because collectDetail is final, and the only extension point after
 * harvesting is collectFromArtifactsContext.
 */
@Slf4j
public abstract class AbstractDbtCollector<T extends AbstractDbtCollectorConfig, S extends DbtCollectorArtifactsContext> extends AbstractCoreKosCollector<T>
{

    /**
     * Container for a manifest, catalog, and dbt project.
     */
    @Data
    @Builder
    protected static final class DbtArtifacts<S>
    {
        private DbtManifest manifest;
        private DbtCatalog catalog;
        private DbtProjectConfig projectConfig;
        /**
         * The profile output chosen by the subclass. When null, each pass calls
         * createOutputFromConfig with null to build a fallback; if that also yields null, no
         * database tables, columns or table lineage are harvested.
         */
        private Output selectedOutput;
        /**
         * Optional. When null, the manifest pass has no run id, so it creates no run activities
         * for models and snapshots, and every test gets a "No test result found" warning.
         */
        private DbtRunResults runResults;
        /**
         * A bean type (or null) for holding any collection specific elements for a specific
         * implementation.
         */
        private S artifactsContext;
    }

    protected static final String MANIFEST_JSON = "manifest.json";
    protected static final String CATALOG_JSON = "catalog.json";
    protected static final String COLLECTOR_CATEGORY = "Dbt";

    /**
     * One mapper shared by all instances and subclasses through static access.
     */
    protected static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    /**
     * Used only when column-level lineage needs a JDBC connection; it is handed to
     * DatabaseConnectionCache, which builds ResilientConnection objects from it.
     */
    protected final ConnectionFactory connectionFactory;

    /**
     * The factory is stored as given; no connection is opened until a model's column-level lineage
     * is harvested.
     */
    public AbstractDbtCollector(ConnectionFactory connectionFactory)
    {
        this.connectionFactory = connectionFactory;
    }
    /**
     * collectDetail stops quietly, with no warning, if this returns null or artifacts lacking a
     * manifest or a catalog. collectDetail does not catch anything thrown here.
     */
    protected abstract DbtArtifacts<S> getArtifacts(T config) throws CollectorException;

    /**
     * Called by both passes, and only when the selected output is null, so selectedOutput is
     * always null at those call sites. Returning null disables database cataloging in the catalog
     * pass and lineage in the manifest pass, and each pass logs its own warning.
     */
    protected abstract Output createOutputFromConfig(T config, DbtManifest.Metadata metadata, Output selectedOutput);

    /**
     * Final so every subclass follows the same sequence: reconcile, project, catalog pass,
     * manifest pass, schema comparison, then the subclass hook.
     */
    @Override
    protected final void collectDetail(T config, CatalogIriMint catalogIriMint)
    {
        // Prefixes are registered on the shared model before any statement is written.
        catalogModel.setNsPrefixes(DbtKosTerms.CANONICAL_NS_MAP);

        // Both mints write to the same catalogModel and IRI base. jdbcMint names database assets
        // and dbtMint names dbt resources, so one table IRI is shared between the catalog pass and
        // the manifest lineage.
        JdbcIriMint jdbcMint = new DefaultJdbcIriMintFactory().createMint(catalogModel, config.getIriBase());
        DbtIriMint dbtMint = new DbtIRIMintFactory().createMint(catalogModel, config.getIriBase());
        // This reporter is scoped to the catalog resource and is passed only to reconciliation;
        // the later methods call getEventReporter() on their own.
        EventReporter eventReporter = new EventReporter(getCatalogResource());

        // Artifacts are loaded after the mints are made, so a subclass failure here leaves only
        // the namespace prefixes in the model.
        final DbtArtifacts<S> artifacts = getArtifacts(config);
        if (artifacts != null && artifacts.getManifest() != null && artifacts.getCatalog() != null)
        {
            // Get manifest and catalog contents
            DbtManifest dbtManifest = artifacts.getManifest();
            // Reconciliation runs on the manifest before either pass, so both passes and
            // addModelColumnMetadata see the merged column data.
            DbtCatalog dbtCatalog = artifacts.getCatalog();
            Output selectedOutput = artifacts.getSelectedOutput();
            // Merge dbt catalog and manifest contents
            dbtManifest.reconcileColumnsWithCatalog(dbtCatalog, selectedOutput, eventReporter);
            // Collect dbt project
            Resource projectResource = collectProject(config, dbtMint, artifacts.getProjectConfig(), dbtManifest);
            // Collect database assets from catalog
            Set<String> schemasFromCatalogObjects = collectDbtCatalogObjects(config, catalogIriMint, jdbcMint, dbtManifest.getMetadata(),
                    selectedOutput, dbtCatalog);
            // Collect dbt objects and database assets from manifest
            Set<String> schemasFromManifestObjects = collectDbtManifestObjects(config, catalogIriMint, dbtMint, jdbcMint, selectedOutput,
                                                                                dbtManifest, artifacts.getRunResults(), projectResource);
            // The catalog pass adds raw "database.schema" text, while the manifest pass adds the
            // form canonicalized by the selected output. Names that canonicalize differently from
            // their raw form therefore produce this warning even when both files cover the same
            // schemas. With no output at all, both sets are empty and equal, so the info message
            // reports [].
            if (!schemasFromManifestObjects.equals(schemasFromCatalogObjects))
            {
                reportWarning("Schemas from catalog.json (" + schemasFromCatalogObjects + ") differ from schemas from manifest.json (" +
                        schemasFromManifestObjects + "). This will preclude harvesting proper lineage relationships between dbt " +
                        "objects and manifested database objects.", "Check dbt project configuration");
            }
            else reportInfo("Harvested dbt-database relationships for database schemas: " + schemasFromManifestObjects);

            // Give implementations a chance to collect from the artifacts context
            collectFromArtifactsContext(config, artifacts);
        }
    }

    /**
     * Give subclasses a chance to make changes to the catalog model using any data stored in the
     * artifacts container.
     *
     * @param config incoming collector configuration
     * @param artifacts object containing the DBT project artifacts and context
     */
    protected void collectFromArtifactsContext(T config, DbtArtifacts<S> artifacts)
    {
        // Do nothing, allow subclasses to deal with
    }

    /**
     * Makes a new blank node for each call, pointing to the source entity and the activity, and
     * attaches it to the target through prov:qualifiedDerivation. Calling twice with the same
     * arguments therefore yields two separate derivation nodes. The manifest pass calls this once
     * per run activity for every upstream table.
     */
    protected final void writeQualifiedDerivation(Resource targetResource, Resource sourceResource, Resource activityResource)
    {
        // createResource() with no URI gives an anonymous node, so the derivation is reachable
        // only through the target's qualifiedDerivation statement.
        final Resource qdResource = catalogModel.createResource();
        catalogModel.add(qdResource, PROV.entity, sourceResource);
        catalogModel.add(qdResource, PROV.hadActivity, activityResource);
        catalogModel.add(targetResource, PROV.qualifiedDerivation, qdResource);
    }

    /**
     * Reports a Lineage-typed warning without throwing, and the caller skips only the lineage
     * step. It is used whenever a node lacks its database, schema or name.
     */
    protected final void handleMissingDatabaseInfoForNode(ManifestNode node)
    {
        reportWarning(CollectorExecutionMessageTypeEnum.Lineage, "dbt Resource " + node.getName() + " of type " + node.getResourceType() +
                " has no database table information. No lineage relationships to a table will be harvested.", null);
    }

    /**
     * Copies fourteen manifest string properties onto the dbt resource through the inherited
     * nullable-literal helper. Both the legacy sql fields and the newer code fields are copied as
     * they are, while addConfigAttributes picks just one of each pair for the summary.
     */
    protected final void addManifestAttributes(Resource dbtResource, ManifestNode node)
    {
        addNullableStringLiteralToModel(dbtResource, DbtKosTerms.uniqueId, node.getUniqueId());
        addNullableStringLiteralToModel(dbtResource, DbtKosTerms.packageName, node.getPackageName());
        addNullableStringLiteralToModel(dbtResource, DbtKosTerms.rootPath, node.getRootPath());
        addNullableStringLiteralToModel(dbtResource, DbtKosTerms.path, node.getPath());
        addNullableStringLiteralToModel(dbtResource, DbtKosTerms.originalFilePath, node.getOriginalFilePath());
        addNullableStringLiteralToModel(dbtResource, DbtKosTerms.resourceType, node.getResourceType());
        addNullableStringLiteralToModel(dbtResource, DbtKosTerms.alias, node.getAlias());
        addNullableStringLiteralToModel(dbtResource, DbtKosTerms.compiledSql, node.getCompiledSql());
        addNullableStringLiteralToModel(dbtResource, DbtKosTerms.compiledCode, node.getCompiledCode());
        addNullableStringLiteralToModel(dbtResource, DbtKosTerms.injectedSql, node.getInjectedSql());
        addNullableStringLiteralToModel(dbtResource, DbtKosTerms.rawSql, node.getRawSql());
        addNullableStringLiteralToModel(dbtResource, DbtKosTerms.rawCode, node.getRawCode());
        addNullableStringLiteralToModel(dbtResource, DbtKosTerms.codeLanguage, node.getLanguage());
        addNullableStringLiteralToModel(dbtResource, DbtKosTerms.sourceName, node.getSourceName());
    }

    /**
     * A markdown-style summary with eight %s slots, filled in this order: name, database, schema,
     * package, config text, raw code, compiled code, injected SQL. The indentation inside the
     * literal is kept in the output.
     */
    private static final String MODEL_ABSTRACT_TEMPLATE = "\n            #%s\n\n            |              |               |\n            | -------------- | --------------- |\n            |**database**|%s    |\n            |**schema**|%s     |\n            |**package**|%s |\n\n            ##CONFIG\n            ```\n            %s \n            ```\n            ##RAW SQL \n            ```\n            %s \n            ```\n            ##COMPILED SQL \n            ```\n            %s \n            ```\n            ##INJECTED SQL \n            ```\n            %s \n            ```\n";

    /**
     * Adds materialized and enabled only when the node has a config, then always adds one summary
     * literal built from MODEL_ABSTRACT_TEMPLATE. Missing config values become empty strings, but
     * a null name or package name is printed by String.format as the text "null".
     */
    protected final void addConfigAttributes(final Resource dbtResource, final ManifestNode node)
    {
        String configString = "";
        String database = "";
        String schema = "";

        // Without a config, the database, schema and config text stay "" in the summary, and no
        // materialized or enabled statements are written.
        if (node.getConfig() != null)
        {
            addNullableStringLiteralToModel(dbtResource, DbtKosTerms.materialized, node.getConfig().getMaterialized());
            addNullableBooleanLiteralToModel(dbtResource, DbtKosTerms.enabled, node.getConfig().getEnabled());
            if (node.getConfig().getDatabase() != null)
                database = node.getConfig().getDatabase();
            if (node.getConfig().getSchema() != null)
                schema = node.getConfig().getSchema();

            // The summary embeds whatever text the config type's toString produces.
            configString = node.getConfig().toString();

        }

        // Prefers the newer code field over the legacy sql field. For example, rawCode null and
        // rawSql "select 1" gives "select 1", and both null gives "".
        final String rawCode = node.getRawCode() != null ? node.getRawCode() : node.getRawSql() != null ? node.getRawSql() : "";
        // The same precedence as rawCode: compiledCode first, then compiledSql, then "".
        final String compiledCode = node.getCompiledCode() != null ? node.getCompiledCode() : node.getCompiledSql() != null ? node.getCompiledSql() : "";
        // Injected SQL has no alternate field, so only null is replaced, with "".
        final String injectedSql = node.getInjectedSql() != null ? node.getInjectedSql() : "";

        // Argument order must match the eight slots of MODEL_ABSTRACT_TEMPLATE; adding a slot to
        // the template needs a matching argument here.
        final String summary = String.format(MODEL_ABSTRACT_TEMPLATE, node.getName(), database, schema, node.getPackageName(), configString, rawCode, compiledCode, injectedSql);

        catalogModel.add(dbtResource, KosTerms.summary, ResourceFactory.createStringLiteral(summary));
    }

    /**
     * Skipped for BigQuery outputs. Otherwise it creates one anonymous DatabaseConnectionInfo node
     * carrying the database name, validated host and resolved port from the profile. Callers check
     * hasDatabaseConnectionInfo first so that a database does not get a second node.
     */
    protected final void addDatabaseConnectionInfoStatements(Resource databaseResource, Output output, EventReporter eventReporter)
    {
        // Every Output accessor here receives the reporter, so problems with the profile values
        // are reported rather than thrown.
        if (!output.isBigQueryType(eventReporter))
        {
            Resource databaseConnectionResource = catalogModel.createResource();
            catalogModel.add(databaseResource, KosTerms.hasDatabaseConnectionInfo, databaseConnectionResource);
            catalogModel.add(databaseConnectionResource, RDF.type, KosTerms.DatabaseConnectionInfo);
            addNullableStringLiteralToModel(databaseConnectionResource, KosTerms.databaseName, output.getDatabaseName(eventReporter));
            addNullableStringLiteralToModel(databaseConnectionResource, KosTerms.databaseServer, output.getValidatedHost(eventReporter));
            addNullableIntLiteralToModel(databaseConnectionResource, KosTerms.databasePort, output.getResolvedPort(eventReporter));
        }
    }

    /**
     * A null map is a no-op, and each entry becomes a key/value pair through the inherited
     * createKeyValuePair. It is used for node meta, table meta and column meta.
     */
    protected final void addKeyValuePairs(Resource resourceWithMeta, Map<String, String> metaMap)
    {
        if (metaMap != null)
        {
            metaMap.forEach((key, value) -> createKeyValuePair(resourceWithMeta, key, value));
        }
    }

    @Override
    protected String getCollectorCategory()
    {
        return COLLECTOR_CATEGORY;
    }

    /**
     * Walks catalog.json nodes and catalogs, for each one: a catalog resource, its database, its
     * schema (except for BigQuery), its table and its columns. It returns the raw
     * "database.schema" strings it saw, which collectDetail compares with the manifest pass. For
     * example, two nodes in analytics.public and one in analytics.staging return
     * {"analytics.public", "analytics.staging"}.
     */
    protected final Set<String> collectDbtCatalogObjects(final T config, final CatalogIriMint catalogIriMint,
                                                         final JdbcIriMint jdbcMint,
                                                         final DbtManifest.Metadata manifestMetadata,
                                                         Output output, final DbtCatalog catalog)
    {
        // Stays empty when no output can be resolved, so the comparison in collectDetail then
        // depends only on the manifest pass.
        Set<String> encounteredDatabaseSchemaFQNs = new HashSet<>();

        // If there is no selected output, but an output config option, create a dbt Output object configured with the output dbt config option
        if (output == null) output = createOutputFromConfig(config, manifestMetadata, output);

        // A separate final copy is needed because output is reassigned above, and the lambdas
        // below can capture only effectively final variables.
        final Output finalOutput = output;

        if (finalOutput != null)
        {
            EventReporter eventReporter = getEventReporter();
            // Computed once and reused for every node, because the output does not change inside
            // the loop.
            boolean isBigQueryOutput = output.isBigQueryType(eventReporter);
            catalog.getNodes().forEach((nodeName, node) ->
                    {
                        MetadataNode metadataNode = node.getMetadata();
                        // For BigQuery outputs, metadataNode.getSchema() is used as the database
                        final Resource catalogResource = addCatalogResource(catalogIriMint, isBigQueryOutput ? metadataNode.getSchema() :
                                metadataNode.getDatabase());
                        // The database IRI is minted by the output from the node's metadata and
                        // config, so nodes in the same database resolve to the same resource. That
                        // is what makes the contains checks below work as "once per database".
                        final Resource databaseResource = finalOutput.getDatabaseResourceWithConfigForNode(jdbcMint, config, metadataNode,
                                eventReporter);
                        // Catalog databases (once) and add connection info if appropriate
                        if (!catalogModel.contains(null, KosTerms.catalogsResource, databaseResource))
                            addToCatalog(databaseResource, catalogResource);

                        // Only the first node in a database adds connection info. Later nodes find
                        // the hasDatabaseConnectionInfo statement already present and skip the
                        // step.
                        if (!catalogModel.contains(databaseResource, KosTerms.hasDatabaseConnectionInfo))
                            addDatabaseConnectionInfoStatements(databaseResource, finalOutput, eventReporter);

                        Resource schemaResource = null;
                        // BigQuery outputs get no schema resource, so their tables are never
                        // linked by hasTable and the catalog resource stands in for the database.
                        if (!isBigQueryOutput)
                        {
                            // Catalog schemas (once)
                            schemaResource = finalOutput.getDatabaseSchemaResourceWithConfigForNode(jdbcMint, config, metadataNode,
                                    eventReporter);
                            if (!catalogModel.contains(null, KosTerms.catalogsResource, schemaResource))
                                addToCatalog(schemaResource, catalogResource);
                            catalogModel.add(databaseResource, KosTerms.hasSchema, schemaResource);
                        }
                        // Added for BigQuery as well, and not canonicalized, unlike the manifest
                        // pass.
                        encounteredDatabaseSchemaFQNs.add(metadataNode.getDatabase() + "." + metadataNode.getSchema());

                        // Catalog tables (once)
                        final Resource tableResource = finalOutput.getDatabaseTableResourceWithConfigForNode(jdbcMint, config, metadataNode,
                                eventReporter);
                        if (!catalogModel.contains(null, KosTerms.catalogsResource, tableResource))
                            addToCatalog(tableResource, catalogResource);
                        // Tables are linked to schemas only when a schema resource exists, which
                        // is only for non-BigQuery outputs.
                        if (schemaResource != null) catalogModel.add(schemaResource, KosTerms.hasTable, tableResource);

                        // Column names are the keys of the catalog node's column map, and each
                        // column IRI comes from the same metadata as its table.
                        node.getColumns().forEach((columnName, columnData) ->
                                    {
                                        // Catalog columns with labels, data types, and descriptions (once)
                                        final Resource columnResource = finalOutput.getDatabaseColumnResourceWithConfigForNode(jdbcMint,
                                                config, metadataNode, columnName, eventReporter);
                                        // The cataloging step runs once per column IRI, while the
                                        // hasColumn, index and type statements are re-added on
                                        // each visit; the model keeps identical statements only
                                        // once.
                                        if (!catalogModel.contains(null, KosTerms.catalogsResource, columnResource)) addToCatalog(columnResource, catalogResource);
                                        catalogModel.add(tableResource, KosTerms.hasColumn, columnResource);
                                        addNullableIntLiteralToModel(columnResource, KosTerms.columnIndex, columnData.getIndex());
                                        // The JDBC type reported by the column data is translated
                                        // to a vocabulary resource through
                                        // AbstractJdbcCollector.JDBC_TYPE_MAP.
                                        catalogModel.add(columnResource, KosTerms.hasJdbcType, AbstractJdbcCollector.JDBC_TYPE_MAP.get(columnData.getJDBCType(eventReporter)));
                                        // The database's own type name is kept as a plain string
                                        // alongside the mapped JDBC type.
                                        catalogModel.add(columnResource, KosTerms.columnTypeName, columnData.getType());
                                    });
                    });
        } else
            reportWarning("dbt profile parsed by the collector contains no outputs structure. Unable to harvest database tables and columns from dbt catalog artifact.");

        return encounteredDatabaseSchemaFQNs;
    }

    /**
     * Walks every manifest object and catalogs the dbt node, its attributes, tags, meta and
     * columns. For models and snapshots it adds run activities and upstream edges; for models it
     * also adds column lineage. For all table-backed types it adds the table relationship, and for
     * tests it adds arguments, results and tested nodes. It returns the canonicalized
     * "database.schema" names of tables reached this way. Every table IRI comes from the same
     * jdbcMint and output logic as the catalog pass, so the two link up.
     */
    protected final Set<String> collectDbtManifestObjects(final T config, final CatalogIriMint catalogIriMint,
                                                          final DbtIriMint dbtMint,
                                                          final JdbcIriMint jdbcMint,
                                                          Output selectedOutput, final DbtManifest manifest,
                                                          final DbtRunResults runResults, final Resource projectResource)
    {
        // Filled only when an output is present and a node of a table-backed type has a database,
        // schema and name.
        Set<String> encounteredDatabaseSchemaFQNs = new HashSet<>();

        // If there is no selected output, but an output config option, create a dbt Output object configured with the output dbt config option
        if (selectedOutput == null) selectedOutput = createOutputFromConfig(config, manifest.getMetadata(), selectedOutput);

        final Output finalSelectedOutput = selectedOutput;

        // This single flag gates model column metadata, table-level and column-level lineage, and
        // table cataloging; without an output, only dbt-side resources are written.
        final boolean selectedOutputPresent = finalSelectedOutput != null;
        if (!selectedOutputPresent)
            reportWarning(CollectorExecutionMessageTypeEnum.Lineage, "dbt Profile parsed by the collector contains no outputs section. Unable to harvest lineage relationships from dbt resources to database tables.", null);

        // The run results invocation id identifies the run --- save it for use as the activity of resource production
        String runIdT = null;
        // With run results, the invocation id becomes the run id. If it is missing, a random UUID
        // still lets activities be minted, but their IRIs then differ on every harvest. Without
        // run results, runId stays null and no run activities are made.
        if (runResults != null)
        {
            final DbtRunResults.Metadata metadata = runResults.getMetadata();
            if (metadata != null && metadata.getInvocationId() != null)
                runIdT = metadata.getInvocationId();
            else
            {
                // The fallback UUID is made once per call, so all activities in one harvest share
                // it.
                runIdT = UUID.randomUUID().toString();
                reportWarning("Run results did not include a metadata section with an invocation id, so cannot create a persistent IRI for the run Activity.");
            }
        } else
            reportWarning("No dbt run_results.json file found in artifacts directory. No activity, process metadata for models and snapshots, or test results will be harvested.");

        // runIdT is assigned on several branches, so this final copy is what the lambdas below
        // capture.
        final String runId = runIdT; // Need a final var for lambda capture

        // One cache for the whole pass, so models sharing a database URL and credentials reuse one
        // connection. It is closed after the loop.
        DatabaseConnectionCache connectionCache = new DatabaseConnectionCache(getEventReporter());

        // getAllObjects holds every manifest node kind in one map keyed by unique id; the
        // parent-map lookups below rely on the same keys.
        manifest.getAllObjects().forEach(
                (nodeName, node) ->
                {
                    // A null type resource marks a node kind this collector does not map; such
                    // nodes are only reported, at the end of the lambda.
                    final Resource typeResource = node.getTypeResource();
                    if (typeResource != null)
                    {
                        reportInfo("Harvesting dbt " + node.getResourceType() + " node: " + nodeName);

                        final Resource catalogResource = getCatalogResource();

                        // Catalog node resource
                        final Resource nodeResource = dbtMint.coinDbtResourceUri(config.getContext(), node.getUniqueId(), node.getResourceType());
                        // The IRI depends only on context, unique id and resource type, so the
                        // same minting call for upstream and tested nodes below yields this same
                        // resource without looking it up.
                        if (!catalogModel.contains(null, KosTerms.catalogsResource, nodeResource))
                            addToCatalog(nodeResource, catalogResource);
                        catalogModel.add(nodeResource, RDF.type, typeResource);
                        final String nodeNameProperty = node.getName();
                        addNullableStringLiteralToModel(nodeResource, KosTerms.localId, nodeNameProperty);
                        addNullableStringLiteralToModel(nodeResource, KosTerms.title, nodeNameProperty);
                        // An empty description is passed as null rather than as an empty string.
                        addNullableStringLiteralToModel(nodeResource, KosTerms.description, StringUtils.isEmpty(node.getDescription()) ? null : node.getDescription());

                        // Assert dbt resource to dbt project
                        catalogModel.add(projectResource, DbtKosTerms.hasDbtResource, nodeResource);
                        // Assert node specific metadata attributes
                        addManifestAttributes(nodeResource, node);
                        addConfigAttributes(nodeResource, node);
                        addTags(config, catalogIriMint, node.getTags(), nodeResource);
                        // Order matters only in that all statements go to the same nodeResource;
                        // each helper adds independently of the others.
                        addKeyValuePairs(nodeResource, node.getNodeMeta());

                        // Harvest node child resource definitions
                        if (selectedOutputPresent) addModelColumnMetadata(config, dbtMint, jdbcMint, nodeResource, finalSelectedOutput, node);

                        // Address edges/relationships
                        final String[] childNodeNames = manifest.getParentMap().get(nodeName);
                        // The parent-map entry for this node (fetched on the line above) lists the
                        // nodes it depends on; the code names them childNodeNames. Only models and
                        // snapshots get run activities and upstream edges in this branch.
                        if (Set.of(DbtKosTerms.DbtModel, DbtKosTerms.DbtSnapshot).contains(typeResource))
                        {
                            List<Resource> runActivityResources = new ArrayList<>();
                            // runId is null only when there are no run results, which also keeps
                            // runResults from being dereferenced below.
                            if (runId != null)
                            {
                                // Create activity resources describing runs of models and snapshots
                                // Note the temporal data for the activity can be used for timestamping derivation relationships
                                final DbtRunResults.Result result = runResults.findResultForNode(node);
                                // A node absent from the run results gets no activities and no
                                // warning; its derivations below are then skipped and only
                                // selectsDataFrom is written.
                                if (result != null)
                                {
                                    // An empty timing list is reported. A list with no "execute"
                                    // entry yields no activities and no warning.
                                    if (result.getTiming().isEmpty())
                                        reportWarning("Run result for dbt resource " + node.getUniqueId() + " had no timing elements, so no " +
                                                "run activity metadata will be harvested.");
                                    else
                                    {
                                        // Numbers the execute timings from 1. For example, run id
                                        // "abc" and node "model.shop.orders" give
                                        // "abc-model.shop.orders-1" for the first execute timing
                                        // and "-2" for a second one.
                                        int timingIndex = 1;
                                        for (DbtRunResults.Result.Timing timing : result.getTiming().stream().filter(t -> "execute".equals(t.getName())).toList()) // Should be only one really
                                        {
                                            // Create a new activity for this run and timing instance
                                            final String activityId = runId + "-" + result.getUniqueId() + "-" + timingIndex;
                                            // Minted with the pseudo resource type "run-activity",
                                            // so the same run id and node give the same activity
                                            // IRI on repeated harvests.
                                            final Resource runActivityResource = dbtMint.coinDbtResourceUri(config.getContext(), activityId, "run-activity");
                                            runActivityResources.add(runActivityResource);
                                            // The activity points at the dbt node through
                                            // prov:wasAssociatedWith, and its start and end times
                                            // come from the execute timing.
                                            catalogModel.add(runActivityResource, PROV.wasAssociatedWith, nodeResource);
                                            catalogModel.add(runActivityResource, KosTerms.localId, activityId);
                                            addNullableZonedDateTimeLiteralToModel(runActivityResource, PROV.startedAtTime, timing.getStarted_at());
                                            addNullableZonedDateTimeLiteralToModel(runActivityResource, PROV.endedAtTime, timing.getCompleted_at());
                                            timingIndex++;
                                        }
                                    }
                                }
                            }

                            // Catalog model and snapshot lineage (which via parent map strategy is child relationships in the catalog model)
                            if (childNodeNames != null)
                            {
                                // Each upstream node is handled on its own, so table lineage and
                                // column lineage both run once per qualifying upstream node.
                                Stream.of(childNodeNames).forEach(childNodeName ->
                                {
                                    // All node types are compiled into all_objects, so look up the child name that we got from the parent map
                                    ManifestNode childManifestNode = manifest.getAllObjects().get(childNodeName);
                                    // Only upstream models, sources and seeds create edges. Names
                                    // missing from the manifest, and other types such as tests,
                                    // are skipped without a message.
                                    if (childManifestNode != null && Set.of(DbtKosTerms.DbtModel, DbtKosTerms.DbtSource, DbtKosTerms.DbtSeed).contains(childManifestNode.getTypeResource()))
                                    {
                                        // Catalog dbt resource relationships
                                        final Resource childManifestNodeResource = dbtMint.coinDbtResourceUri(config.getContext(), childManifestNode.getUniqueId(), childManifestNode.getResourceType());

                                        // The edge runs from the upstream node to this node, so
                                        // hasFollowingStep reads "upstream is followed by this
                                        // node".
                                        catalogModel.add(childManifestNodeResource, DbtKosTerms.hasFollowingStep, nodeResource);

                                        // Catalog database table level relationships
                                        if (selectedOutputPresent)
                                        {
                                            // This check sits inside the per-upstream loop, so a
                                            // node lacking database info with three qualifying
                                            // upstream nodes yields three identical warnings.
                                            if (node.getDatabase() != null && node.getSchema() != null && nodeNameProperty != null)
                                            {
                                                final Resource nodeTableResource = finalSelectedOutput.getDatabaseTableResourceWithConfigForNode(
                                                        jdbcMint, config, node, getEventReporter());
                                                if (childManifestNode.getDatabase() != null && childManifestNode.getSchema() != null && childManifestNode.getName() != null)
                                                {
                                                    final Resource childNodeTableResource = finalSelectedOutput.getDatabaseTableResourceWithConfigForNode(
                                                            jdbcMint, config, childManifestNode, getEventReporter());
                                                    // This node's table selects from the upstream table.
                                                    // With no run activities, only this plain statement
                                                    // is written and no qualified derivation.
                                                    catalogModel.add(nodeTableResource, KosTerms.selectsDataFrom, childNodeTableResource);
                                                    // One derivation node per run activity. For example,
                                                    // two execute timings give two qualified derivations
                                                    // for the same table pair.
                                                    runActivityResources.forEach(runActivityResource -> writeQualifiedDerivation(nodeTableResource, childNodeTableResource, runActivityResource));
                                                } else
                                                    handleMissingDatabaseInfoForNode(childManifestNode);
                                                // Snapshots are excluded, and a model with no
                                                // qualifying upstream node never reaches this call.
                                                // A model with several upstream nodes repeats the
                                                // parse and resolve for each one, sharing the
                                                // connection cache.
                                                if (DbtKosTerms.DbtModel.equals(node.getTypeResource()))
                                                {
                                                    harvestColumnLevelLineage(node, nodeTableResource, finalSelectedOutput, manifest.getMetadata(),
                                                            runActivityResources, config, jdbcMint, connectionCache);
                                                }
                                            } else
                                                handleMissingDatabaseInfoForNode(node);
                                        }
                                    }
                                });
                            }
                        }
                        // Catalog the database and table for all models (including snapshot models), seeds, analyses, and sources
                        if (selectedOutputPresent && Set.of(DbtKosTerms.DbtModel, DbtKosTerms.DbtSnapshot, DbtKosTerms.DbtSeed,
                                DbtKosTerms.DbtSource, DbtKosTerms.DbtAnalysis).contains(typeResource))
                        {
                            // Needs database, schema and name to build the table IRI; otherwise a
                            // warning is given and neither the table link nor the schema name is
                            // recorded.
                            if (node.getDatabase() != null && node.getSchema() != null && nodeNameProperty != null)
                            {
                                final Resource tableResource = finalSelectedOutput.getDatabaseTableResourceWithConfigForNode(jdbcMint,
                                        config, node, getEventReporter());
                                // The direction depends on type: models, snapshots and seeds
                                // produce the table (wasGeneratedBy); sources read from it
                                // (sourcedDataFrom); analyses use it (usesDataFrom).
                                if (typeResource.equals(DbtKosTerms.DbtModel) || typeResource.equals(DbtKosTerms.DbtSnapshot) ||
                                    typeResource.equals(DbtKosTerms.DbtSeed))
                                    catalogModel.add(tableResource, PROV.wasGeneratedBy, nodeResource);
                                else if (typeResource.equals(DbtKosTerms.DbtSource))
                                    catalogModel.add(nodeResource, KosTerms.sourcedDataFrom, tableResource);
                                else if (typeResource.equals(DbtKosTerms.DbtAnalysis))
                                    catalogModel.add(nodeResource, KosTerms.usesDataFrom, tableResource);
                                // Table meta goes on the database table, while node meta was put
                                // on the dbt node earlier.
                                addKeyValuePairs(tableResource, node.getTableMeta());
                                log.debug("Harvesting table-level lineage relationship for " + node.getResourceType() + " node " + nodeName + ": " + node.getDatabase() + "." + node.getSchema() + "." + nodeNameProperty);
                                // Canonicalized by the selected output, unlike the raw names from
                                // the catalog pass, which affects the comparison in collectDetail.
                                encounteredDatabaseSchemaFQNs.add(finalSelectedOutput.canonicalize(node.getDatabase() + "." + node.getSchema(),
                                        getEventReporter())); // canonicalize based on the selected output
                            } else
                                handleMissingDatabaseInfoForNode(node);
                        }

                        // Tests are handled after the shared steps, so a test node also carries
                        // the manifest attributes, summary, tags and meta written above.
                        if (typeResource.equals(DbtKosTerms.DbtTest))
                        {
                            final TestMetadata testMetadata = node.getTestMetadata();
                            if (testMetadata != null)
                            {
                                addNullableStringLiteralToModel(nodeResource, DbtKosTerms.testName, testMetadata.getName());
                                // Each kwarg becomes its own anonymous KeyValuePair node attached
                                // through hasArgument.
                                testMetadata.getKwargs().forEach(
                                        (k, v) ->
                                        {
                                            // Entries with a null key or value are dropped.
                                            if (k != null && v != null)
                                            {
                                                final Resource kvpResource = catalogModel.createResource();
                                                catalogModel.add(kvpResource, RDF.type, KosTerms.KeyValuePair);
                                                addNullableStringLiteralToModel(kvpResource, KosTerms.keyValuePairKey, k);
                                                // Values are stored as their toString form, so
                                                // nested values are recorded as a single string.
                                                addNullableStringLiteralToModel(kvpResource, KosTerms.keyValuePairValue, v.toString());
                                                catalogModel.add(nodeResource, DbtKosTerms.hasArgument, kvpResource);
                                            }
                                        }
                                );
                            }
                            // Create test result resource from run results
                            final DbtRunResults.Result result = runResults != null ? runResults.findResultForNode(node) : null;
                            // The lookup is guarded for missing run results, so tests still get
                            // cataloged without a result; a warning is logged instead.
                            if (result != null)
                            {
                                // Each harvest creates a new anonymous result node, produced by
                                // the test node.
                                final Resource testResultResource = catalogModel.createResource();
                                catalogModel.add(testResultResource, RDF.type, DbtKosTerms.DbtTestResult);
                                catalogModel.add(testResultResource, PROV.wasGeneratedBy, nodeResource);
                                addNullableStringLiteralToModel(testResultResource, DbtKosTerms.testResultStatus, result.getStatus());
                                addNullableStringLiteralToModel(testResultResource, DbtKosTerms.testResultMessage, result.getMessage());
                                addNullableIntLiteralToModel(testResultResource, DbtKosTerms.testResultFailureCount, result.getFailureCount());
                                // Only the first execute timing is used. The activity here is
                                // anonymous, unlike the minted run activities of models and
                                // snapshots.
                                final DbtRunResults.Result.Timing executionTiming = result.getTiming().stream()
                                        .filter(t -> "execute".equals(t.getName())).findFirst().orElse(null);
                                if (executionTiming != null)
                                {
                                    final Resource activityResource = catalogModel.createResource();
                                    catalogModel.add(activityResource, RDF.type, PROV.Activity);
                                    addNullableZonedDateTimeLiteralToModel(activityResource, PROV.startedAtTime, executionTiming.getStarted_at());
                                    addNullableZonedDateTimeLiteralToModel(activityResource, PROV.endedAtTime, executionTiming.getCompleted_at());
                                    catalogModel.add(testResultResource, PROV.wasAssociatedWith, activityResource);
                                } else
                                    reportWarning("Test result for test " + node.getUniqueId() + " had no \"execute\" timing; cannot harvest test start/end times");
                            } else
                                reportWarning("No test result found for test " + node.getUniqueId());

                            // Address model/snapshot data integrity relationships
                            if (childNodeNames != null)
                            {
                                // Unlike the model branch, every node listed for the test is
                                // linked, whatever its type; only names missing from the manifest
                                // are reported.
                                Stream.of(childNodeNames).forEach(testedModelName ->
                                {
                                    final ManifestNode testedModelManifestNode = manifest.getAllObjects().get(testedModelName);
                                    if (testedModelManifestNode != null)
                                    {
                                        final Resource testedModelManifestNodeResource = dbtMint.coinDbtResourceUri(config.getContext(), testedModelManifestNode.getUniqueId(), testedModelManifestNode.getResourceType());
                                        catalogModel.add(nodeResource, DbtKosTerms.testsIntegrityOf, testedModelManifestNodeResource);
                                    } else
                                        reportWarning("Could not find resource " + testedModelName + " referenced by test " + node.getUniqueId());
                                });
                            } else
                                reportInfo("No related nodes found for test " + nodeName);
                        }
                    } else
                        reportWarning("Unexpected manifest node type " + node.getResourceType() + " will not be cataloged");
                }
        );
        // Reached only after the loop completes; connections opened during column-level lineage
        // are released here.
        connectionCache.close();
        return encounteredDatabaseSchemaFQNs;
    }

    /**
     * Catalogs the project resource and returns it so every dbt node can be linked to it with
     * hasDbtResource. The project id comes from manifest metadata when present, or else from a
     * random UUID, which changes the project IRI on every harvest.
     */
    private Resource collectProject(T config, DbtIriMint dbtMint, DbtProjectConfig projectConfig, DbtManifest manifest) {
        final String projectId;
        String dbtProductVersion = null;
        if (manifest.getMetadata() != null) {
            projectId = manifest.getMetadata().getProjectId();
            dbtProductVersion = manifest.getMetadata().getDbtProductVersion();
        } else {
            reportWarning("dbt manifest.json did not contain expected metadata structure. Generating random " +
                    "localId for this dbt project.");
            // Generated only when metadata is absent; dbtProductVersion then stays null.
            projectId = UUID.randomUUID().toString();
        }

        // Minted with the pseudo resource type "project", so the same project id always yields the
        // same IRI.
        final Resource projectResource = dbtMint.coinDbtResourceUri(config.getContext(), projectId, "project");

        final Resource catalogResource = getCatalogResource();

        // Added without a contains check, since this method runs once per collectDetail call.
        addToCatalog(projectResource, catalogResource);
        catalogModel.add(projectResource, RDF.type, DbtKosTerms.DbtProject);
        catalogModel.add(projectResource, KosTerms.localId, projectId);
        addNullableStringLiteralToModel(projectResource, DbtKosTerms.dbtProductVersion, dbtProductVersion);
        // Name and version are optional; a missing file gives a Configuration warning, while a
        // file lacking a name only suppresses the title and the info message.
        if (projectConfig != null) {
            if (projectConfig.getName() != null) {
                catalogModel.add(projectResource, KosTerms.title, projectConfig.getName());
                reportInfo("Harvesting dbt project " + projectConfig.getName() + " (" + projectId + ")");
            }
            if (projectConfig.getVersion() != null)
                catalogModel.add(projectResource, DbtKosTerms.projectVersion, projectConfig.getVersion());
        } else {
            reportWarning(CollectorExecutionMessageTypeEnum.Configuration, "No dbt_project.yml file provided " +
                    "or file contents may be invalid. Cannot include project name and version in catalog.", null);
        }
        return projectResource;
    }

    /**
     * Builds a JDBC context from the manifest's adapter type, connects through the cache, parses
     * the model's compiled SQL, resolves it against live metadata and writes column-level lineage
     * for the model's table. Every run activity is attached to each written lineage relationship.
     * Any exception inside the try is passed to the error handler, so one failing model does not
     * stop the manifest loop.
     */
    private void harvestColumnLevelLineage(final ManifestNode node, Resource nodeTableResource,
                                           final Output selectedOutput, final DbtManifest.Metadata metadata,
                                           final List<Resource> runActivityResources, final T config,
                                           final JdbcIriMint jdbcMint, DatabaseConnectionCache connectionCache)
    {
        // The context comes from the adapter recorded in manifest.json rather than from the
        // profile output type, which is why the two are compared below.
        final JdbcCollectorContext collectorContext = JdbcCollectorContext.Factory.INSTANCE.getContextFor(metadata.getAdapterTypeResource());
        if (collectorContext != null)
        {
            // A differing profile type only produces a warning; the adapter type still decides how
            // to connect.
            final Resource databaseTypeResource = selectedOutput.getDatabaseTypeResource(getEventReporter());
            if (databaseTypeResource != null && !databaseTypeResource.equals(metadata.getAdapterTypeResource()))
                reportWarning(CollectorExecutionMessageTypeEnum.Lineage,
                        "Selected profile output type of " + databaseTypeResource + " is different from the generated manifest.json " +
                        "metadata adapter type of " + metadata.getAdapterTypeResource() + ". Collector will use the manifest.json " +
                        "adapter type as the type of database to connect to for harvesting column-level lineage, but this will " +
                        "possibly result in unexpected catalog contents.", null);
            // Set up error handling

            final TableLineageCatalogWriter tableLineageCatalogWriter = new TableLineageCatalogWriter(getCatalogModel(), jdbcMint);
            // Errors are reported against the model's table resource within the catalog, so a
            // failure shows up on that table.
            final ErrorHandler errorHandler = tableLineageCatalogWriter.getResourceStatusReportingErrorHandler(nodeTableResource, getCatalogResource());
            try
            {
                // The asset gives the database name and location used for both the JDBC URL and
                // the resolution context.
                DatabaseAsset databaseAsset = selectedOutput.getDatabaseAssetWithConfigForNode(config, node, getEventReporter());
                final DatabaseMetaData databaseMetaData = getDatabaseMetaDataFor(metadata.getAdapterTypeResource(), databaseAsset, config,
                        selectedOutput, connectionFactory, getEventReporter(), connectionCache);
                // A null result means no connection could be made; the reasons have already been
                // reported by getDatabaseMetaDataFor, so nothing more is done here.
                if (databaseMetaData != null)
                {
                    // The access resolver must be set up on this connection and database before
                    // the select is resolved.
                    collectorContext.getAccessResolver().init(databaseMetaData.getConnection(), databaseAsset.getName());
                    // The schema is the model's own schema from the manifest, used to qualify
                    // unqualified table names during resolution.
                    final SelectResolutionContext selectResolutionContext = SelectResolutionContext.builder()
                            .databaseLocation(databaseAsset.getLocation())
                            .databaseMetaData(databaseMetaData)
                            .databaseName(databaseAsset.getName())
                            .schemaName(node.getSchema())
                            .errorHandler(errorHandler)
                            .collectorContext(collectorContext)
                            .cacheContexts(true).build();
                    // Parse the compiled SQL using JSqlParser in order to harvest intra-database lineage
                    final ParsedSelect parsedSelect = new JSqlParser(errorHandler, logMessageHandler).parseSelectStatement(node.getCompiledSql());
                    // Only getCompiledSql is parsed, and a parse that yields null ends the method
                    // silently.
                    if (parsedSelect != null)
                    {
                        // resolve returns false when resolution fails; nothing is written in that
                        // case, and any problems go through the error handler in the context.
                        if (parsedSelect.resolve(selectResolutionContext))
                        {
                            // The canonicalized model name is passed twice, as both of the
                            // writer's name arguments, and the schema is canonicalized by the same
                            // output.
                            final String resourceName = selectedOutput.canonicalize(node.getName(), getEventReporter());
                            // The lambda ignores its source and target and returns the same
                            // activity list for every relationship.
                            tableLineageCatalogWriter.writeLineageStatements(logMessageHandler, selectResolutionContext, databaseAsset,
                                    selectedOutput.canonicalize(node.getSchema(), getEventReporter()), resourceName, resourceName,
                                    parsedSelect, (source, target) -> runActivityResources, collectorContext);
                        }
                    }
                }
            }
            catch (Exception e)
            {
                // The whole failure is folded into one error report, naming the model, so the
                // caller's loop continues.
                errorHandler.handleError(logMessageHandler, "Unexpected exception encountered harvesting intra-database lineage information for dbt model table " + node.getName(), e);
            }
        }
        else
            reportWarning(CollectorExecutionMessageTypeEnum.Lineage,
                    "Unable to harvest column-level lineage from dbt project with adapter type of " + metadata.getAdapterType() +
                    ". This database/adapter type is not currently supported.", null);
    }

    /**
     * For each tag, mints a tag IRI and a record IRI from context, catalog name and tag text, so
     * nodes sharing a tag share one Tag resource. A null tag array is a no-op.
     */
    private void addTags(final T config, final CatalogIriMint catalogIriMint, final String[] tags, Resource manifestNodeResource)
    {
        if (tags != null) {
            Stream.of(tags).forEach(tag -> {
                // The tag IRI depends only on context and text, so "pii" on two models gives one
                // resource with two hasTag links.
                final Resource tagResource = catalogIriMint.coinTagResourceIri(config.getContext(), tag);
                final Resource tagRecordResource = catalogIriMint.coinTagResourceRecordIri(config.getCatalogName(), config.getContext(), tag);
                createCatalogRecord(tagRecordResource, tagResource);
                catalogModel.add(tagResource, RDF.type, KosTerms.Tag);
                catalogModel.add(tagResource, KosTerms.localId, ResourceFactory.createStringLiteral(tag));
                catalogModel.add(tagResource, KosTerms.title, ResourceFactory.createStringLiteral(tag));
                catalogModel.add(manifestNodeResource, KosTerms.hasTag, tagResource);
            });
        }
    }

    /**
     * Catalogs one dbt model column per manifest column, under an IRI minted from context, unique
     * id and column name. When reconciliation found the column in catalog.json, it also links the
     * database column, which prov:wasGeneratedBy the model column. Constraints become anonymous
     * nodes, and column meta is copied onto both the dbt column and the database column.
     */
    private void addModelColumnMetadata(final T config, final DbtIriMint dbtMint,
                                        final JdbcIriMint jdbcMint, final Resource parentModelResource,
                                        final Output output, final ManifestNode node)
    {
        // The IRIs and labels use columnNode.getName(), not the map key columnName.
        node.getColumns().forEach((columnName, columnNode) ->
        {
            // Catalog per-model column resources
            Resource dbtModelColumnResource = dbtMint.coinDbtModelColumnResourceUri(config.getContext(), node.getUniqueId(), columnNode.getName());
            // The single-argument overload is used here, with no catalog resource and no contains
            // check.
            addToCatalog(dbtModelColumnResource);
            // Columns that exist only in the manifest get no database column link, which keeps the
            // lineage from pointing at a table column the catalog pass never created.
            if (!columnNode.isMissingFromCatalog())
            {
                // Associate model column with database column if present in dbt catalog
                Resource databaseColumnResource = output.getDatabaseColumnResourceWithManifestConfigForNode(jdbcMint, config, node,
                        columnNode.getName(), getEventReporter());
                // The database column IRI is built from manifest config through a different Output
                // method than the catalog pass uses, so it matches only when both resolve to the
                // same names.
                catalogModel.add(databaseColumnResource, PROV.wasGeneratedBy, dbtModelColumnResource);
                // Meta is written to the database column here and again to the dbt column at the
                // end of the lambda.
                if (!columnNode.getMeta().isEmpty())
                    addKeyValuePairs(databaseColumnResource, columnNode.getMeta());
            }
            catalogModel.add(dbtModelColumnResource, RDF.type, DbtKosTerms.DbtModelColumn);
            addNullableStringLiteralToModel(dbtModelColumnResource, KosTerms.localId, columnNode.getName());
            addNullableStringLiteralToModel(dbtModelColumnResource, KosTerms.title, columnNode.getName());
            addNullableStringLiteralToModel(dbtModelColumnResource, KosTerms.description, columnNode.getDescription());
            catalogModel.add(parentModelResource, DbtKosTerms.hasModelColumn, dbtModelColumnResource);
            // Each constraint gets a new anonymous node on every harvest; its type statement is
            // added only when the constraint resolves to a known type resource.
            columnNode.getConstraints().forEach(constraint -> {
                Resource constraintResource = catalogModel.createResource();
                catalogModel.add(constraintResource, RDF.type, DbtKosTerms.DbtModelColumnConstraint);
                catalogModel.add(dbtModelColumnResource, DbtKosTerms.manifestsConstraint, constraintResource);
                addNullableStringLiteralToModel(constraintResource, KosTerms.localId, constraint.getName());
                addNullableStringLiteralToModel(constraintResource, KosTerms.title, constraint.getName());
                addNullableStringLiteralToModel(constraintResource, DbtKosTerms.constraintExpression, constraint.getExpression());
                Resource typeResource = constraint.getTypeResource();
                if (typeResource != null)
                    catalogModel.add(constraintResource, DbtKosTerms.hasConstraintType, typeResource);
            });
            // The same meta map as above, now attached to the dbt model column.
            if (!columnNode.getMeta().isEmpty())
                addKeyValuePairs(dbtModelColumnResource, columnNode.getMeta());
        });
    }

    /**
     * Maps a hash of URL plus credentials to a lazily created ResilientConnection, so repeated
     * requests with the same settings share one connection. The cache owns every connection it
     * creates, and callers must not close them; close() releases them all.
     */
    private static final class DatabaseConnectionCache
    {
        private final EventReporter eventReporter;

        /**
         * Keys in the connectionMap
         */
        public static class ConnectionMapKey {
            /**
             * Only the computed hash is stored; the URL and credentials are not kept in the key.
             */
            private final int key;
            ConnectionMapKey(String jdbcUrl, String username, String password)
            {
                // List.of rejects null elements, so the URL, user and password must all be
                // non-null; the callers check user and password first. The "up" tag keeps this
                // list different from a list of the same values used elsewhere.
                key = List.of("up",jdbcUrl, username, password).hashCode();
            }
            ConnectionMapKey(String jdbcUrl, Properties properties)
            {
                // Properties.hashCode depends on the entries present at construction, so the
                // properties must be fully populated before the key is built, as the key-file
                // caller does.
                key = List.of("props".hashCode(), jdbcUrl.hashCode(), properties.hashCode()).hashCode();
            }

            public int getKey() { return key; }
        }
        /**
         * Keyed by the integer from ConnectionMapKey, so a lookup needs the same URL and
         * credentials, or the same URL and properties, as the first request.
         */
        private final Map<Integer, ResilientConnection> connectionMap = new HashMap<>();

        public DatabaseConnectionCache(EventReporter eventReporter)
        {
            this.eventReporter = eventReporter;
        }
        /**
         * Returns the cached connection when one exists for these credentials. Otherwise it builds
         * one from the factory, with properties from JdbcUtil that carry only user and password,
         * and stores it.
         */
        public ResilientConnection getConnection(ConnectionFactory connectionFactory, String jdbcUrl, String username, String password)
        {
            int connectionMapKey = new ConnectionMapKey(jdbcUrl, username, password).getKey();
            ResilientConnection resilientConnection = connectionMap.get(connectionMapKey);
            if (resilientConnection == null)
            {
                log.debug("Creating new database connection for url: " + jdbcUrl);
                // An empty extra-property map means only the user and password reach the driver on
                // this path.
                resilientConnection = new ResilientConnection(connectionFactory, jdbcUrl,
                        JdbcUtil.getConnectionProperties(username, password, Collections.emptyMap()));
                connectionMap.put(connectionMapKey, resilientConnection);
            }
            return resilientConnection;
        }
        /**
         * Same lookup as the user/password form, but the caller's properties, which may include
         * key-file settings, are passed to the connection as they are.
         */
        public ResilientConnection getConnection(ConnectionFactory connectionFactory, String jdbcUrl, Properties properties)
        {
            int connectionMapKey = new ConnectionMapKey(jdbcUrl, properties).getKey();
            ResilientConnection resilientConnection = connectionMap.get(connectionMapKey);
            if (resilientConnection == null)
            {
                log.debug("Creating new database connection for url: " + jdbcUrl);
                resilientConnection = new ResilientConnection(connectionFactory, jdbcUrl, properties);
                connectionMap.put(connectionMapKey, resilientConnection);
            }
            return resilientConnection;
        }
        /**
         * Closes every cached connection. An SQLException from one connection is reported as a
         * warning and does not stop the others from being closed.
         */
        public void close()
        {
            for (ResilientConnection conn : connectionMap.values())
            {
                try
                {
                    conn.close();
                }
                catch (SQLException e) {
                    // Reported as type Other, since closing happens after all lineage work is
                    // done.
                    eventReporter.reportEvent(KosCollectorEvent.builder()
                            .type(CollectorExecutionMessageTypeEnum.Other)
                            .level(CollectorExecutionMessageLevelEnum.Warning)
                            .message("Exception occurred attempting to close a database connection created during manifest node lineage harvesting")
                            .throwable(e).build());
                }
            }
        }
    }

    /**
     * Return a DatabaseMetaData object that can access the database specified by the Output object. If necessary this method will construct a JDBC
     * connection that will be accessible from the metadata object.
     *
     * @param databaseType from the node config
     * @param databaseAsset containing database type and name info
     * @param config collector configuration
     * @param selectedOutput the dbt profile output selected for harvesting metadata from
     * @param connectionFactory the JDBC connection factory to use for getting a connection if needed
     * @param eventReporter event consumer
     * @return a DatabaseMetaData instance (or null if no instance could be created due to error)
     * @throws SQLException if a problem occurred getting the database metadata
     */
    static DatabaseMetaData getDatabaseMetaDataFor(Resource databaseType, DatabaseAsset databaseAsset,
                                                   AbstractDbtCollectorConfig config, Output selectedOutput,
                                                   ConnectionFactory connectionFactory, EventReporter eventReporter)
            throws SQLException
    {
        // Uses a new cache that is never reused or closed here, so each call through this overload
        // makes its own connection.
        return getDatabaseMetaDataFor(databaseType, databaseAsset, config, selectedOutput, connectionFactory, eventReporter,
                new DatabaseConnectionCache(eventReporter));
    }

    /**
     * Return a DatabaseMetaData object that can access the database specified by the Output object. If necessary this method will construct a JDBC
     * connection that will be accessible from the metadata object.
     *
     * @param databaseType from the node config
     * @param databaseAsset containing database type and name info
     * @param config collector configuration
     * @param selectedOutput the dbt profile output selected for harvesting metadata from
     * @param connectionFactory the JDBC connection factory to use for getting a connection if needed
     * @param eventReporter event consumer
     * @param connectionCache cache of database connections to reuse
     * @return a DatabaseMetaData instance (or null if no instance could be created due to error)
     * @throws SQLException if a problem occurred getting the database metadata
     */
    static DatabaseMetaData getDatabaseMetaDataFor(Resource databaseType, DatabaseAsset databaseAsset,
                                                   AbstractDbtCollectorConfig config, Output selectedOutput,
                                                   ConnectionFactory connectionFactory, EventReporter eventReporter, DatabaseConnectionCache connectionCache)
            throws SQLException
    {
        // Stays null on every path that fails to get a connection, and the final warning below
        // covers all of those paths.
        DatabaseMetaData ret = null;
        // Start by assuming dbt creds from the profile are valid --- override them with config values if they are present
        final String databaseUser = config.getDatabaseUser() != null ? config.getDatabaseUser() : selectedOutput.getValidatedUser(null);
        final String databasePassword = config.getDatabasePassword() != null? config.getDatabasePassword() :
                selectedOutput.getValidatedPassword(eventReporter);
        // The host also comes from the config first, falling back to the profile; for Snowflake it
        // may be replaced by the account host below.
        String databaseHost = config.overrideDatabaseServer(selectedOutput, eventReporter);
        // Set by at most one branch below; it decides whether metadata is returned.
        ResilientConnection resilientConnection = null; // Create and cache a database connection for getting schema metadata if not already present in the cache
        // Snowflake needs a role. It uses a password when user and password are both known, falls
        // back to a private key file when only the user is known, and gives no connection when the
        // user is missing.
        if (KosTerms.DB_TYPE_SNOWFLAKE.equals(databaseType))
        {
            // If a snowflake account was specified in the config, use it --- otherwise use the dbt profile host
            String snowflakeAccount = config.overrideSnowflakeAccount(selectedOutput, eventReporter);
            // A configured or profile account takes precedence over the host resolved above.
            if (snowflakeAccount != null) databaseHost = SnowflakeUtil.getFullyQualifiedHostName(snowflakeAccount);
            final String role = config.overrideSnowflakeRole(selectedOutput, eventReporter);
            final String warehouse = config.overrideSnowflakeWarehouse(selectedOutput, eventReporter);
            // Without a role, no URL is built and the role warning is issued, followed by the
            // generic connection warning at the end.
            if (role != null)
            {
                // The URL combines host, role, the configured application and warehouse; the
                // warehouse may be null and is passed on as is.
                String jdbcUrl = SnowflakeUtil.makeJdbcUrl(databaseHost, role, config.getSnowflakeApplication(), warehouse);
                // Password authentication is tried first whenever both values are available, and
                // the key file is not consulted in that case.
                if (databaseUser != null && databasePassword != null)
                    resilientConnection = connectionCache.getConnection(connectionFactory, jdbcUrl, databaseUser, databasePassword);
                else if (databaseUser != null)
                {
                    // Without a password, fall back to a private key file
                    String snowflakeKeyFile = config.getSnowflakeKeyFile() != null ? config.getSnowflakeKeyFile().getAbsolutePath() : selectedOutput.getValidatedPrivateKeyFile(eventReporter);
                    // A config key file wins over the profile's and is passed as an absolute path.
                    // The passphrase is resolved separately with the same config-first rule, so
                    // the two may come from different sources.
                    String snowflakeKeyFilePassword = config.getSnowflakeKeyFilePassword() != null ? config.getSnowflakeKeyFilePassword() : selectedOutput.getValidatedPrivateKeyFilePassphrase(eventReporter);
                    // With no key file from either source, this branch gives no specific warning;
                    // only the generic one at the end appears.
                    if (snowflakeKeyFile != null)
                    {
                        try
                        {
                            // The user goes into the properties because this path does not use the
                            // user/password key form.
                            Properties properties = new Properties();
                            properties.put("user", databaseUser);
                            // The key-file settings are added before the cache key is computed in
                            // getConnection, which makes different key files map to different
                            // connections.
                            SnowflakeUtil.addKeyFileToProperties(properties, snowflakeKeyFile, snowflakeKeyFilePassword, eventReporter);
                            resilientConnection = connectionCache.getConnection(connectionFactory, jdbcUrl, properties);
                        }
                        catch (Exception ex)
                        {
                            // Any failure while loading the key or registering the connection is
                            // reported, and the method then carries on with no connection.
                            eventReporter.reportEvent(KosCollectorEvent.builder()
                                    .level(CollectorExecutionMessageLevelEnum.Warning)
                                    .type(CollectorExecutionMessageTypeEnum.Connection)
                                    .throwable(ex)
                                    .source(AbstractDbtCollector.class)
                                    .message("Unable to create a connection to Snowflake using the private key file " + snowflakeKeyFile +
                                    ". Unable to harvest column-level lineage.").build());
                        }
                    }
                }
                else eventReporter.reportEvent(KosCollectorEvent.builder()
                        .level(CollectorExecutionMessageLevelEnum.Warning)
                        .type(CollectorExecutionMessageTypeEnum.Connection)
                        .source(AbstractDbtCollector.class)
                        .message("No database credentials obtained from dbt profile or collector options. Unable to harvest column-level lineage.").build());
            }
            else eventReporter.reportEvent(KosCollectorEvent.builder()
                    .level(CollectorExecutionMessageLevelEnum.Warning)
                    .type(CollectorExecutionMessageTypeEnum.Connection)
                    .source(AbstractDbtCollector.class)
                    .message("Unable to connect to Snowflake without a role being specified in the selected dbt output or via collector configuration").build());
        }
        else if (databaseHost != null)
        {
            // The port is looked up only for non-Snowflake databases and may be null; it is passed
            // to the URL builders unchanged.
            Integer databasePort = config.overrideDatabasePort(selectedOutput, eventReporter);
            // Outside Snowflake, only password authentication is supported, so both values are
            // required.
            if (databaseUser != null && databasePassword != null)
            {
                // Only Redshift and PostgreSQL get a URL; any other adapter type reports that it
                // cannot connect.
                if (KosTerms.DB_TYPE_REDSHIFT.equals(databaseType))
                {
                    // The database name comes from the asset, so models in different databases get
                    // different URLs and separate cached connections.
                    final String jdbcUrl = RedshiftUtil.makeJdbcUrl(databaseHost, databasePort, databaseAsset.getName());
                    resilientConnection = connectionCache.getConnection(connectionFactory, jdbcUrl, databaseUser, databasePassword );
                }
                else if (KosTerms.DB_TYPE_POSTGRESQL.equals(databaseType))
                {
                    final String jdbcUrl = PostgresUtil.makeJdbcUrl(databaseHost, databasePort, databaseAsset.getName());
                    resilientConnection = connectionCache.getConnection(connectionFactory, jdbcUrl, databaseUser, databasePassword);
                }
                else eventReporter.reportEvent(KosCollectorEvent.builder()
                        .level(CollectorExecutionMessageLevelEnum.Warning)
                        .type(CollectorExecutionMessageTypeEnum.Connection)
                        .source(AbstractDbtCollector.class)
                        .message("Cannot connect to databases of type " + databaseType).build());
            }
            else eventReporter.reportEvent(KosCollectorEvent.builder()
                    .level(CollectorExecutionMessageLevelEnum.Warning)
                    .type(CollectorExecutionMessageTypeEnum.Connection)
                    .source(AbstractDbtCollector.class)
                    .message("No database credentials obtained from dbt profile or collector options. Unable to harvest column-level lineage.").build());
        }
        else eventReporter.reportEvent(KosCollectorEvent.builder()
                .level(CollectorExecutionMessageLevelEnum.Warning)
                .type(CollectorExecutionMessageTypeEnum.Connection)
                .source(AbstractDbtCollector.class)
                .message("Missing database host, unable to connect to database").build());

        // Fetching metadata goes through the cached connection; an SQLException here propagates to
        // the caller, where harvestColumnLevelLineage catches it.
        if (resilientConnection != null)
            ret = resilientConnection.getConnection().getMetaData();
        else eventReporter.reportEvent(KosCollectorEvent.builder()
                .level(CollectorExecutionMessageLevelEnum.Warning)
                .type(CollectorExecutionMessageTypeEnum.Connection)
                .source(AbstractDbtCollector.class)
                .message("Cannot harvest column level lineage because of inability to connect to database (see prior messages for possible reasons)")
                .build());
        // Null when no connection could be made.
        return ret;
    }
}
