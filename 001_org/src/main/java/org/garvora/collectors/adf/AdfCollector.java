/*
 * Harvests Azure Data Factory metadata into the RDF catalog model. After authenticating, it walks
 * each selected factory and catalogs the factory, its global parameters, linked services,
 * integration runtimes, datasets, dataflows, pipelines with their activities, and triggers, and it
 * traces dataset tables and columns back to database resources. Each factory gets a fresh
 * AdfResourceHandler whose maps are keyed by resource group, factory and resource name, so later
 * steps can link to resources cataloged earlier; the order of steps therefore matters. Copy
 * activities add PROV qualified derivations between sink and source datasets through the latest
 * activity run. A dry run only authenticates and reports which factories and included names are
 * available.
 */
package org.garvora.collectors.adf;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.Data;
import org.apache.jena.graph.Node;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AbstractCoreKosCollector;
import org.garvora.AdfKosTerms;
import org.garvora.AzureKosTerms;
import org.garvora.CatalogIriMint;
import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.adf.AdfActivity;
import org.garvora.adf.AdfActivityRun;
import org.garvora.adf.AdfColumn;
import org.garvora.adf.AdfDataflow;
import org.garvora.adf.AdfDataflowTransformation;
import org.garvora.adf.AdfDataset;
import org.garvora.adf.AdfGlobalParameter;
import org.garvora.adf.AdfIntegrationRuntime;
import org.garvora.adf.AdfLinkedService;
import org.garvora.adf.AdfPipeline;
import org.garvora.adf.AdfResource;
import org.garvora.adf.AdfTable;
import org.garvora.adf.AdfTrigger;
import org.garvora.adf.AzureDataFactory;
import org.garvora.adf.CopyActivity;
import org.garvora.adf.DatasetReferencedActivity;
import org.garvora.collectors.adf.model.AbstractFactoryResource;
import org.garvora.collectors.adf.model.ActivityRunResponse;
import org.garvora.collectors.adf.model.Dataflow;
import org.garvora.collectors.adf.model.Dataset;
import org.garvora.collectors.adf.model.Factory;
import org.garvora.collectors.adf.model.IntegrationRuntime;
import org.garvora.collectors.adf.model.LinkedService;
import org.garvora.collectors.adf.model.Pipeline;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DefaultJdbcIriMintFactory;
import org.garvora.collectors.jdbc.JdbcIriMint;
import org.garvora.external_ontologies.PROV;
import org.garvora.kos.Tag;
import org.garvora.util.KosCollectorUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static java.util.Map.entry;

/**
 * Holds no per-run state in fields beyond the API client and the JDBC mint factory; the
 * cross-references built during a harvest live in an AdfResourceHandler created inside
 * collectDetail for each factory.
 */
public class AdfCollector extends AbstractCoreKosCollector<AdfConfiguration> {

    private static final Logger log = LoggerFactory.getLogger(AdfCollector.class);

    final static String COLLECTOR_NAME = "ADF";

    final static String COLLECTOR_CATEGORY = "Azure";

    /**
     * Every external link starts here. Templates add a path with %s for the URL-encoded resource
     * name and ?factory=%s for the encoded factory id, and getUrlResource fills them.
     */
    protected final static String ADF_EXTERNAL_BASE_URL = "https://adf.azure.com/en/authoring";

    /**
     * Replaces the dataset's own database name when updateAndCacheTableInfoForLineage sees a
     * linked service with a domain and a table name without a dot.
     */
    protected final static String DATABRICKS_DATABASE_HIVE_METASTORE = "hive_metastore";

    /**
     * catalogAdfTableAndColumns asks it for a new JdbcIriMint over the catalog model and IRI base
     * for each table, to coin database, schema, table and column IRIs.
     */
    private final JdbcIriMint.Factory jdbcMintFactory = new DefaultJdbcIriMintFactory();

    // ## If  the linked service is connected to a Databricks, domain is provided and database is mapped to hive_metastore default.
    // ## Connection details for other datasources can be retrieved from connectionString provided in the response.
    private final static Map<String, Resource> currentSupportedDbSources = Map.ofEntries(
            entry("PostgreSqlTable", KosTerms.DB_TYPE_POSTGRESQL),
            entry("SnowflakeTable", KosTerms.DB_TYPE_SNOWFLAKE),
            entry("AzureDatabricksDeltaLakeDataset", KosTerms.DB_TYPE_DATABRICKS),
            entry("MySqlTable", KosTerms.DB_TYPE_MYSQL),
            entry( "OracleTable", KosTerms.DB_TYPE_ORACLE),
            entry("TeradataTable", KosTerms.DB_TYPE_TERADATA),
            entry("Db2Table", KosTerms.DB_TYPE_DB2),
            entry("SqlServerTable", KosTerms.DB_TYPE_SQLSERVER)
    );

    /**
     * Handles every remote call: authentication, factory selection, and listing each resource kind
     * by resource group and factory name.
     */
    protected final AdfApi adfApi;

    /**
     * Takes a ready-made client, so the caller controls authentication settings and retry
     * behaviour.
     */
    public AdfCollector(AdfApi adfApi) {
        this.adfApi = adfApi;
    }

    /**
     * Builds the client from the configuration, passing its retry count and the delay between
     * retries.
     */
    public AdfCollector(AdfConfiguration config) {
        adfApi = new AdfApi(config, config.getMaxRetries(), config.getRetryDelay());
    }

    @Override
    protected String getCollectorCategory() {
        return COLLECTOR_CATEGORY;
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }

    /**
     * Authentication must succeed before any listing. A failed login aborts the harvest with a
     * CollectorException rather than producing an empty catalog. With no selected factories the
     * method only logs, and it tells apart the case where included names were given but none
     * matched. Otherwise each factory is processed in a fixed order because later steps read maps
     * filled by earlier ones: linked services and runtimes come before datasets, datasets before
     * dataflows and pipelines, and pipelines before triggers.
     */
    @Override
    protected void collectDetail(AdfConfiguration config, CatalogIriMint catalogIriMint) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Starting to harvest Azure Data Factory resources"));
        // Two generators share the same catalog model and IRI base. The ADF one mints
        // factory-specific resources, and the generic one mints tags from annotations.
        AdfKosTerms.StatefulGenerator generator = AdfKosTerms.statefulGenerator(catalogModel, config.getIriBase());
        KosTerms.StatefulGenerator kosGenerator = KosTerms.statefulGenerator(catalogModel, config.getIriBase());

        adfApi.authenticate();

        if (!adfApi.successfullyAuthenticated()) {
            throw new CollectorException("Failed to authenticate with Azure OAuth API. Check client ID, client secret, tenant ID, subscription Id you provided.");
        }

        // ## talking all the available data factory instances and saving their metadata into a new model
        if (adfApi.getSelectedFactories().isEmpty()) {
            // A non-empty include list that matched nothing has its names logged, so a misspelt
            // factory name shows up in the output.
            if (config.getIncludedDataFactoryNames().size() > 0) {
                log.info(logMessageHandler.handleInfoMessage("The Data Factories " + String.join(", ", config.getIncludedDataFactoryNames()) + " are not available for harvesting. Check the included factory names you provided."));
            } else {
                log.info(logMessageHandler.handleInfoMessage("No Data Factories available for harvesting. Check the included and excluded factory names if you provided."));
            }
        } else {
            adfApi.getSelectedFactories()
                    .forEach(dataFactory -> {
                        // The factory resource is emitted here once, and again at the end of this
                        // loop body after all children have been attached to it.
                        AzureDataFactory azureDataFactory = catalogDataFactory(config, generator, dataFactory);

                        // ## getting global parameters of the data factory and saving their metadata into a new model
                        catalogGlobalParameter(config, generator, dataFactory, azureDataFactory);

                        // ## getting linked services of the data factory and saving their metadata into a new model
                        AdfResourceHandler adfResourceHandler = new AdfResourceHandler();
                        // A new handler for each factory keeps name lookups within that factory.
                        // The raw linked service list is kept because their runtime links can only
                        // be resolved after the runtimes are cataloged in the next step.
                        List<LinkedService> linkedServices = catalogLinkedServices(config, generator, kosGenerator, dataFactory, azureDataFactory, adfResourceHandler);

                        // ## getting the integration runtimes of the data factory and saving their metadata into a new model
                        catalogIntegrationRuntimes(config, generator, dataFactory, azureDataFactory, adfResourceHandler);

                        // ## updating linked services
                        updateIntegrationRuntimeForLinkedServices(linkedServices, dataFactory, adfResourceHandler);

                        // ## getting datasets of the data factory and saving their metadata into a new model
                        catalogDatasets(config, generator, kosGenerator, dataFactory, azureDataFactory, adfResourceHandler);

                        // ## getting dataflows of the data factory and saving their metadata into a new model
                        catalogDataflows(config, generator, kosGenerator, dataFactory, azureDataFactory, adfResourceHandler);

                        // ## getting pipelines of the data factory and saving their metadata into a new model
                        catalogPipelines(config, generator, kosGenerator, dataFactory, azureDataFactory, adfResourceHandler);

                        // ## getting triggers of the data factory and saving their metadata into a new model
                        catalogTrigger(config, generator, kosGenerator, dataFactory, azureDataFactory, adfResourceHandler);

                        // ## calling emit for the Azure Data Factory object in the in-memory model
                        azureDataFactory.emit();
                    });
        }
    }

    /**
     * Writes nothing to the catalog. It authenticates, logs the number and names of selected
     * factories, and reports each included name that matches no selected factory. An
     * authentication failure is logged as a warning here, whereas collectDetail throws on it.
     */
    @Override
    protected void dryRun(AdfConfiguration config) {
        // ## talking all the available data factory instances

        adfApi.authenticate();

        if (adfApi.successfullyAuthenticated()) {
            log.info(logMessageHandler.handleCollectorStatusMessage("Successfully authenticated with Azure Data Factory API"));

            // Fetched once and reused for the count, the joined name list and the check of
            // included names.
            List<Factory> selectedFactories = adfApi.getSelectedFactories();

            log.info(logMessageHandler.handleInfoMessage("No. of Data Factories available for harvesting : " + selectedFactories.size()));
            // The names are joined with ", ". Factories a, b and c give "a, b, c", and an empty
            // selection gives the empty string through orElse.
            log.info(logMessageHandler.handleInfoMessage("List of Data Factories : " + selectedFactories.stream().map(AbstractFactoryResource::getName).reduce((i, j) -> i + ", " + j).orElse("")));

            // ## report included factory names that match none of the accessible factories
            if (config.getIncludedDataFactoryNames().size() > 0) {
                config.getIncludedDataFactoryNames()
                        .forEach(factoryName -> {
                            // String.matches treats each included name as a regular expression
                            // over the whole factory name. So "sales-.*" covers "sales-prod",
                            // while a plain "sales" does not match "sales-prod".
                            if (selectedFactories.stream().noneMatch(factory -> factory.getName().matches(factoryName))) {
                                log.info(logMessageHandler.handleInfoMessage("\"" + factoryName + "\" is not found in the list of factories you have access to."));
                            }
                        });
            }
        } else {
            log.info(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Authentication, "Dry Run failed. Check client ID, client secret, tenant ID, subscription Id you provided."));
        }
    }

    /**
     * Mints the factory from its id and fills the title, creation time, location, etag, state,
     * version and network access fields. Each tag becomes a key-value resource, and the repository
     * configuration is attached before the factory is added to the catalog. The returned object is
     * used by every later step to attach children.
     */
    private AzureDataFactory catalogDataFactory(AdfConfiguration config, AdfKosTerms.StatefulGenerator generator, Factory dataFactory) {
        log.info(logMessageHandler.handleCollectorStatusMessage(String.format("Harvesting Azure Data Factory : %s", dataFactory.getName())));
        AzureDataFactory azureDataFactory = generator.generateAzureDataFactory(config.getContext(), config.getSubContext(), dataFactory.getId());
        // The factory link uses a template with a single placeholder, so getUrlResource is called
        // with a null resource name and encodes only the factory id into it.
        azureDataFactory.localId(dataFactory.getId()) // map the Data Factory id to the localId KOS term
                .title(dataFactory.getName()) // mapping the factory name to the KOS canonical title field .
                .created(getNullableZonedDateTimeLiteral(dataFactory.getCreateTime())) // attach the created time
                .externalUrl(getUrlResource(ADF_EXTERNAL_BASE_URL + "?factory=%s", null, dataFactory.getId()));
        azureDataFactory.location(dataFactory.getLocation()); // attach the location property
        azureDataFactory.etag(dataFactory.getETag()) // attach the etag
                .state(dataFactory.getProvisioningState()); // attach the state
        azureDataFactory.version(dataFactory.getVersion()) // attach the version  property
                .publicNetworkAccess(dataFactory.getPublicNetworkAccess()); // attach the publicNetworkAccess property

        // ## processing factory tags
        dataFactory.getTags().forEach((key, value) -> {
            // Each tag becomes an anonymous resource typed KeyValuePair that holds the key and the
            // value as separate statements.
            Resource tagResource = catalogKeyValuePair(KosTerms.KeyValuePair, key, value);
            azureDataFactory.hasTag(tagResource);
        });

        // ## processing factory repo configuration
        catalogAdfRepoConfiguration(azureDataFactory, dataFactory.getRepoConfiguration());
        // ## adding the data factory to the catalog
        azureDataFactory.addToCatalog(getCatalogResource()).emit();
        return azureDataFactory;
    }

    /**
     * Repository settings go onto one blank node linked from the factory through
     * hasRepoConfiguration. A null configuration adds nothing. Each setting is written through the
     * addNullable helpers, so any subset of the fields may be present in the source.
     */
    private void catalogAdfRepoConfiguration(AzureDataFactory factoryGenerator, Factory.FactoryRepoConfiguration repoConfiguration) {
        if (repoConfiguration != null) {
            Resource resource = catalogModel.createResource();

            addNullableStringLiteralToModel(resource, AdfKosTerms.accountName, repoConfiguration.getAccountName()); // attach the accountName property
            addNullableStringLiteralToModel(resource, AdfKosTerms.collaborationBranch, repoConfiguration.getCollaborationBranch()); // attach the collaborationBranch property
            addNullableStringLiteralToModel(resource, AdfKosTerms.repositoryName, repoConfiguration.getRepositoryName()); // attach the repositoryName property
            addNullableBooleanLiteralToModel(resource, AdfKosTerms.disablePublish, repoConfiguration.isDisablePublish()); // attach the disablePublish property
            addNullableStringLiteralToModel(resource, AdfKosTerms.rootFolder, repoConfiguration.getRootFolder()); // attach the rootFolder property
            addNullableStringLiteralToModel(resource, AdfKosTerms.hostName, repoConfiguration.getHostName()); // attach the hostName property
            addNullableStringLiteralToModel(resource, AdfKosTerms.clientId, repoConfiguration.getClientId()); // attach the clientId property
            addNullableStringLiteralToModel(resource, AdfKosTerms.projectName, repoConfiguration.getProjectName()); // attach the projectName property
            addNullableStringLiteralToModel(resource, AdfKosTerms.lastCommitId, repoConfiguration.getLastCommitId()); // attach the lastCommitId property
            addNullableStringLiteralToModel(resource, AdfKosTerms.tenantId, repoConfiguration.getTenantId()); // attach the tenantId property
            addNullableStringLiteralToModel(resource, AdfKosTerms.type, repoConfiguration.getType()); // attach the type property
            factoryGenerator.hasRepoConfiguration(resource);
        }
    }
    
    /**
     * Each pipeline is minted from its id and gets an authoring link, annotations, parameters and
     * variables; variables reuse the same name-value-type tuple as parameters. Its activities are
     * cataloged before the pipeline is emitted. The pipeline is registered in pipelineResourceMap
     * only at the end, under its name, because trigger pipeline references carry that name.
     * catalogTrigger therefore has to run after this method.
     */
    private void catalogPipelines(AdfConfiguration config, AdfKosTerms.StatefulGenerator generator, KosTerms.StatefulGenerator kosGenerator, Factory dataFactory, AzureDataFactory azureDataFactory, AdfResourceHandler adfResourceHandler) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting pipelines"));
        adfApi.getPipelines(dataFactory.getResourceGroupName(), dataFactory.getName())
                .forEach(pipeline -> {
                    AdfPipeline adfPipeline = generator.generateAdfPipeline(config.getContext(), config.getSubContext(), pipeline.getId()); // creating a new AdfPipeline object for the pipeline
                    adfPipeline.localId(pipeline.getId()) // attach the localId property
                            .title(pipeline.getName()) // attach the title property
                            .description(pipeline.getDescription()) // attach the description property
                            .externalUrl(getUrlResource(ADF_EXTERNAL_BASE_URL + "/pipeline/%s?factory=%s", pipeline.getName(), dataFactory.getId()));

                    adfPipeline.etag(pipeline.getETag()); // attach the etag property
                    adfPipeline.concurrency(pipeline.getConcurrency()); // attach the concurrency property
                    adfPipeline.durationMetricPolicy(pipeline.getElapsedTimeMetricPolicyDuration()); // attach the durationMetricPolicy property

                    // ## attach the annotations property to the pipeline
                    catalogAnnotations(kosGenerator, config, dataFactory, adfPipeline, pipeline.getAnnotations());

                    // ## attaching parameters to the pipeline
                    catalogParameters(pipeline.getParameters(), adfPipeline);

                    // ## attaching variables to the pipeline
                    pipeline.getVariables().forEach((key, item) -> adfPipeline.hasVariable(catalogNameValueType(key, item.getValueList(logMessageHandler), item.getType())));

                    azureDataFactory.containsPipeline(adfPipeline);

                    // ## getting acivities of the pipeline and saving their metadata into a new model
                    catalogPipelineActivities(config, generator, dataFactory, pipeline, adfPipeline, adfResourceHandler);

                    // ## adding the pipeline to the model
                    adfPipeline.addToCatalog(getCatalogResource()).emit();

                    // Keyed by name, not id, because references inside the factory point at
                    // pipelines by name.
                    AdfResourceId pipelineId = new AdfResourceId(dataFactory.getResourceGroupName(), dataFactory.getName(), pipeline.getName());
                    adfResourceHandler.pipelineResourceMap.put(pipelineId, adfPipeline);
                });
    }

    /**
     * Only the top-level activities are passed in. Nested ones are reached through the recursion
     * in catalogActivity.
     */
    private void catalogPipelineActivities(AdfConfiguration config, AdfKosTerms.StatefulGenerator generator, Factory dataFactory, Pipeline pipeline, AdfPipeline adfPipeline, AdfResourceHandler adfResourceHandler) {
        pipeline.getActivities()
                .forEach(activity -> catalogActivity(config, generator, dataFactory, pipeline, adfPipeline, activity, adfResourceHandler));
    }

    /**
     * Chooses one of three subtypes (copy, dataset-referenced or plain) from the activity's flags,
     * then fills the common fields. It resolves linked service, dataflow and integration runtime
     * references by name against the handler maps, which must already hold this factory's linked
     * services, runtimes, datasets and dataflows. Inner activities are cataloged recursively and
     * linked with containsActivity. A null activity returns null and adds nothing.
     */
    private AdfActivity catalogActivity(AdfConfiguration config, AdfKosTerms.StatefulGenerator generator, Factory dataFactory, Pipeline pipeline, AdfPipeline adfPipeline, Pipeline.PipelineActivity activity, AdfResourceHandler adfResourceHandler) {
        if (activity != null) {
            log.info(logMessageHandler.handleCollectorStatusMessage(String.format("Harvesting activity : %s", activity.getName())));
            AdfActivity adfActivity;

            // The copy check comes first, so an activity flagged as both copy and
            // dataset-referenced is cataloged only as a copy activity.
            if (activity.isCopyActivity()) {
                adfActivity = generator.generateCopyActivity(config.getContext(), config.getSubContext(), pipeline.getId(), activity.getName());
                catalogCopyActivity(config, generator, dataFactory, pipeline, activity, adfResourceHandler, (CopyActivity) adfActivity);
            } else if (activity.isDatasetReferencedActivity()){
                adfActivity = generator.generateDatasetReferencedActivity(config.getContext(), config.getSubContext(), pipeline.getId(), activity.getName());
                // Handles both a single dataset reference and a list of references. Each name
                // found in datasetResourceMap is linked, and unknown names are skipped.
                if (activity.getDatasetReference() != null) {
                    catalogDatasetActivityReference(dataFactory, adfResourceHandler, (DatasetReferencedActivity) adfActivity, activity.getDatasetReference());
                }
                activity.getDatasetReferenceList().forEach(
                        datasetReference -> catalogDatasetActivityReference(dataFactory, adfResourceHandler, (DatasetReferencedActivity) adfActivity, datasetReference)
                );
            } else {
                adfActivity = generator.generateAdfActivity(config.getContext(), config.getSubContext(), pipeline.getId(), activity.getName());
            }

            adfActivity.belongsToPipeline(adfPipeline); // attach a reference to the pipeline
            adfActivity.localId(activity.getName()) // attach the localId property
                    .title(activity.getName()) // attach the title property
                    .description(activity.getDescription()); // attach the description property

            adfActivity.state(activity.getState());// attach the state property
            adfActivity.inactivityStatus(activity.getOnInactiveMarkAs()); // attach the inactivityStatus  property
            adfActivity.type(activity.getResourcePropertyType()); // attach the type property

            //  attach the userProperties property to the activity
            activity.getUserProperties().forEach(property -> {
                // User properties reuse the key-value pair shape but are typed UserProperty.
                Resource userPropertyResource = catalogKeyValuePair(AdfKosTerms.UserProperty, property.getName(), property.getValue());
                adfActivity.hasUserProperty(userPropertyResource);
            });

            // ## attach the dependsOn property to the activity
            activity.getDependsOn().forEach(dependency -> {
                // Dependency entries without an activity name are ignored.
                if (dependency.getActivity() != null) {
                    // The dependency is linked through a resource whose IRI is minted from the
                    // pipeline id and activity name, with the subtype the depended-on activity is
                    // cataloged as. It therefore need not have been cataloged yet, and it gets the
                    // same IRI when it is.
                    Pipeline.PipelineActivity depActivity = findActivity(pipeline.getActivities(), dependency.getActivity());
                    // When findActivity returns null, because the name occurs nowhere in the
                    // pipeline, both checks fail and the plain activity IRI is used.
                    AdfActivity depActivityRes = depActivity != null && depActivity.isCopyActivity()
                            ? generator.generateCopyActivity(config.getContext(), config.getSubContext(), pipeline.getId(), dependency.getActivity())
                            : depActivity != null && depActivity.isDatasetReferencedActivity()
                            ? generator.generateDatasetReferencedActivity(config.getContext(), config.getSubContext(), pipeline.getId(), dependency.getActivity())
                            : generator.generateAdfActivity(config.getContext(), config.getSubContext(), pipeline.getId(), dependency.getActivity());
                    adfActivity.dependsOnActivity(depActivityRes);
                }
            });

            // ## adding activity policy to the model
            catalogPipelineActivityPolicy(adfActivity, activity.getPolicy());

            // ## intricate part of lineage , attach the referenced linked service property to the activity
            if (activity.getLinkedServiceName() != null) {
                // Resolved within the same resource group and factory. The map holds every linked
                // service of this factory, because they are cataloged before pipelines.
                AdfResourceId linkedServiceId = new AdfResourceId(dataFactory.getResourceGroupName(), dataFactory.getName(), activity.getLinkedServiceName().getReferenceName());
                AdfLinkedService adfLinkedService = adfResourceHandler.linkedServiceResourceMap.get(linkedServiceId);
                adfActivity.usesLinkedService(adfLinkedService);
            }

            // ## catalog the inner activities and attach them to the activity
            activity.getAllInnerActivities().forEach(innerActivity -> {
                // The recursion goes as deep as the inner activities are nested. Each inner
                // activity is added to the catalog and emitted before its parent.
                AdfActivity innerActivityGen = catalogActivity(config, generator, dataFactory, pipeline, adfPipeline, innerActivity, adfResourceHandler);
                adfActivity.containsActivity(innerActivityGen);
            });

            // ## intricate part of lineage, attach the dataflow reference property to the activity
            if (activity.getDataflowReference() != null) {
                AdfResourceId adfResourceId = new AdfResourceId(dataFactory.getResourceGroupName(), dataFactory.getName(), activity.getDataflowReference().getReferenceName());
                AdfDataflow adfDataflow = adfResourceHandler.dataflowResourceMap.get(adfResourceId);
                adfActivity.usesDataflow(adfDataflow);
            }

            //  ## intricate part of lineage, attach the integrationRuntimeReference property
            if (activity.getIntegrationRuntimeReference() != null) {
                // The integrationRuntimeReference and the connectVia reference below both go
                // through the same map and the same usesIntegrationRuntime relation, so an
                // activity can end up linked to two runtimes.
                AdfResourceId adfResourceId = new AdfResourceId(dataFactory.getResourceGroupName(), dataFactory.getName(), activity.getIntegrationRuntimeReference().getReferenceName());
                AdfIntegrationRuntime adfIntegrationRuntime = adfResourceHandler.integrationRuntimeResourceMap.get(adfResourceId);
                adfActivity.usesIntegrationRuntime(adfIntegrationRuntime);
            }

            //  ## intricate part of lineage, attach the connectViaReference property
            if (activity.getConnectViaReference() != null) {
                // Same lookup as above, but driven by the connectVia reference name.
                AdfResourceId adfResourceId = new AdfResourceId(dataFactory.getResourceGroupName(), dataFactory.getName(), activity.getConnectViaReference().getReferenceName());
                AdfIntegrationRuntime adfIntegrationRuntime = adfResourceHandler.integrationRuntimeResourceMap.get(adfResourceId);
                adfActivity.usesIntegrationRuntime(adfIntegrationRuntime);
            }

            // ## adding the activity to the model
            adfActivity.addToCatalog(getCatalogResource()).emit();
            return adfActivity;
        }
        return null;
    }

    /**
     * The activity of that name among the activities and, at any depth, their inner activities, or null.
     */
    private static Pipeline.PipelineActivity findActivity(List<Pipeline.PipelineActivity> activities, String name) {
        for (Pipeline.PipelineActivity activity : activities) {
            // A null entry leaves found as null, so it is skipped rather than matched. A name
            // match returns the entry, and a mismatch searches that entry's inner activities
            // depth-first, so the first match in list order wins. For [A with inner B, B], looking
            // up B returns the B nested in A.
            Pipeline.PipelineActivity found = activity == null || name.equals(activity.getName()) ? activity
                    : findActivity(activity.getAllInnerActivities(), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Only the first input and the first output reference are used, as source and sink datasets.
     * When both names resolve, the sink gets sourcedDataFrom the source, and if a latest run
     * exists a qualified derivation ties the pair to that run. If either dataset is missing, no
     * lineage is written, but the copy activity is still emitted.
     */
    private void catalogCopyActivity(AdfConfiguration config, AdfKosTerms.StatefulGenerator generator, Factory dataFactory, Pipeline pipeline, Pipeline.PipelineActivity activity, AdfResourceHandler adfResourceHandler, CopyActivity copyActivity) {
        AdfResourceId sourceDatasetId = new AdfResourceId(dataFactory.getResourceGroupName(), dataFactory.getName(), activity.getInputs().get(0).getReferenceName());
        AdfResourceId sinkDatasetId = new AdfResourceId(dataFactory.getResourceGroupName(), dataFactory.getName(), activity.getOutputs().get(0).getReferenceName());
        AdfDataset sourceAdfDataset = adfResourceHandler.datasetResourceMap.get(sourceDatasetId);
        AdfDataset sinkAdfDataset = adfResourceHandler.datasetResourceMap.get(sinkDatasetId);

        if (sourceAdfDataset != null && sinkAdfDataset != null) {
            catalogModel.add(sinkAdfDataset.getWrappedResource(), KosTerms.sourcedDataFrom,sourceAdfDataset.getWrappedResource());
            // The run is looked up only after both datasets resolved, so a copy activity without
            // known datasets makes no API call for runs.
            AdfActivityRun activityRun = catalogActivityRun(config, generator, dataFactory, pipeline, activity, copyActivity);
            if (activityRun != null) {
                writeQualifiedDerivation(sinkAdfDataset.getWrappedResource(), sourceAdfDataset.getWrappedResource(), activityRun.getWrappedResource());
            }
        }

        copyActivity.emit();
    }

    /**
     * Emits the activity once per call, so an activity with several dataset references is emitted
     * several times. A name not in datasetResourceMap adds no usesDataset link.
     */
    private void catalogDatasetActivityReference(Factory dataFactory, AdfResourceHandler adfResourceHandler, DatasetReferencedActivity datasetReferencedActivity, AbstractFactoryResource.ResourceReference datasetReference) {
        AdfResourceId datasetId = new AdfResourceId(dataFactory.getResourceGroupName(), dataFactory.getName(), datasetReference.getReferenceName());
        AdfDataset adfDataset = adfResourceHandler.datasetResourceMap.get(datasetId);

        if (adfDataset != null) {
            datasetReferencedActivity.usesDataset(adfDataset.getWrappedResource());
        }
        datasetReferencedActivity.emit();
    }

    /**
     * Only the latest run the API returns is recorded. The run resource is minted from pipeline
     * id, activity name and run id, linked to the activity with prov:wasAssociatedWith, and given
     * its run id plus start and end times. With no run, null is returned and the caller writes no
     * qualified derivation.
     */
    private AdfActivityRun catalogActivityRun(AdfConfiguration config, AdfKosTerms.StatefulGenerator generator, Factory dataFactory, Pipeline pipeline, Pipeline.PipelineActivity activity, AdfActivity adfActivity) {
        ActivityRunResponse.ActivityRun activityRun = adfApi.getLatestActivityRun(dataFactory.getResourceGroupName(), dataFactory, pipeline.getName(), activity.getName());
        if (activityRun != null) {
            AdfActivityRun runActivityResource = generator.generateAdfActivityRun(config.getContext(), config.getSubContext(), pipeline.getId(), activity.getName(), activityRun.getActivityRunId());
            Resource runActivityWrappedResource = runActivityResource.getWrappedResource();

            catalogModel.add(runActivityWrappedResource, PROV.wasAssociatedWith, adfActivity.getWrappedResource());
            catalogModel.add(runActivityWrappedResource, KosTerms.localId, activityRun.getActivityRunId());
            addNullableZonedDateTimeLiteralToModel(runActivityWrappedResource, PROV.startedAtTime, activityRun.getActivityRunStart());
            addNullableZonedDateTimeLiteralToModel(runActivityWrappedResource, PROV.endedAtTime, activityRun.getActivityRunEnd());

            runActivityResource.emit();
            return runActivityResource;
        }
        return null;
    }

    /**
     * Writes the PROV-O qualified derivation pattern: the target points through
     * prov:qualifiedDerivation to a blank node whose prov:entity is the source and whose
     * prov:hadActivity is the run. A new blank node is created on every call, so two calls for the
     * same pair give two derivation nodes.
     */
    protected final void writeQualifiedDerivation(Resource targetResource, Resource sourceResource, Resource activityResource) {
        Resource qdResource = catalogModel.createResource();

        // entity
        catalogModel.add(qdResource, PROV.entity, sourceResource);
        catalogModel.add(qdResource, PROV.hadActivity, activityResource);
        // attach qualifiedDerivation to target
        catalogModel.add(targetResource, PROV.qualifiedDerivation, qdResource);
    }

    /**
     * Retry policy fields go onto one blank node linked with retryGovernedByPolicy, and a null
     * policy adds nothing. Retry and timeout are read through the message handler, while the other
     * fields are read directly.
     */
    private void catalogPipelineActivityPolicy(AdfActivity adfActivity, Pipeline.ActivityRetryPolicy policy) {
        if (policy != null) {
            Resource activityPolicyResource = catalogModel.createResource();
            addNullableIntLiteralToModel(activityPolicyResource, AdfKosTerms.retry, policy.getRetry(logMessageHandler)); // attach the retry property
            addNullableStringLiteralToModel(activityPolicyResource, AdfKosTerms.timeout, policy.getTimeout(logMessageHandler)); // attach the timeout property
            addNullableIntLiteralToModel(activityPolicyResource, AdfKosTerms.retryIntervalInSeconds, policy.getRetryIntervalInSeconds()); // attach the retryIntervalInSeconds property
            addNullableBooleanLiteralToModel(activityPolicyResource, AdfKosTerms.secureInput, policy.isSecureInput()); // attach the secureInput property
            addNullableBooleanLiteralToModel(activityPolicyResource, AdfKosTerms.secureOutput, policy.isSecureOutput()); // attach the secureOutput property
            adfActivity.retryGovernedByPolicy(activityPolicyResource);
        }
    }

    /**
     * The API returns global parameter resources, each holding a map of named properties. One
     * AdfGlobalParameter is minted per property key, from the resource id plus the key. All
     * entries from the same resource share its id as localId and its name as title, and they
     * differ only in tuple name, type and values.
     */
    private void catalogGlobalParameter(AdfConfiguration config, AdfKosTerms.StatefulGenerator generator, Factory dataFactory, AzureDataFactory azureDataFactory) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting global parameters"));
        adfApi.getGlobalParameters(dataFactory.getResourceGroupName(), dataFactory.getName())
                .forEach(globalParam -> globalParam.getProperties()
                    .forEach((key, item) -> {
                        AdfGlobalParameter adfGlobalParameter = generator.generateAdfGlobalParameter(config.getContext(), config.getSubContext(), globalParam.getId(), key);
                        adfGlobalParameter.localId(globalParam.getId()) // map hte param id to the localId KOS term
                                .title(globalParam.getName()); // mapping  param name to the KOS canonical title field .
                        adfGlobalParameter.etag(globalParam.getETag()); // attach the etag
                        adfGlobalParameter.nameValueTypeTupleName(key) // attach the name property
                                .nameValueTypeTupleType(item.getType());
                        item.getValueList(logMessageHandler).forEach(adfGlobalParameter::nameValueTypeTupleValue); // attach the value property
                        adfGlobalParameter.addToCatalog(getCatalogResource()).emit();
                        // attach the created global parameter into a new model
                        azureDataFactory.containsGlobalParameter(adfGlobalParameter);
                    }));
    }

    /**
     * Besides cataloging each linked service, it records the service's connection string and
     * domain in linkedServiceConnectionDetailMap, which datasets read later to work out database,
     * schema and table. The raw list is returned because the connectVia runtime link can only be
     * resolved once integration runtimes are cataloged.
     */
    private List<LinkedService> catalogLinkedServices(AdfConfiguration config, AdfKosTerms.StatefulGenerator generator, KosTerms.StatefulGenerator kosGenerator, Factory dataFactory, AzureDataFactory azureDataFactory, AdfResourceHandler adfResourceHandler) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting linked services"));

        List<LinkedService> linkedServices = adfApi.getLinkedServices(dataFactory.getResourceGroupName(), dataFactory.getName());
        linkedServices.forEach(linkedService -> {
            AdfLinkedService adfLinkedService = generator.generateAdfLinkedService(config.getContext(), config.getSubContext(), linkedService.getId());
            adfLinkedService.localId(linkedService.getId()) // map hte linked service  id to the localId KOS term
                    .title(linkedService.getName()); // mapping the linked service name to the KOS canonical title field .
            adfLinkedService.etag(linkedService.getETag()); // attach the etag property
            adfLinkedService.description(linkedService.getDescription()); // attach the description property

            // ## attach the annotations property to the linked service
            catalogAnnotations(kosGenerator, config, dataFactory, adfLinkedService, linkedService.getAnnotations());

            // ## attach the parameters property to the linked service
            catalogParameters(linkedService.getParameters(), adfLinkedService);

            adfLinkedService.type(linkedService.getResourcePropertyType()); // attach the type property

            adfLinkedService.connectionString(linkedService.getConnectionString(logMessageHandler)); // attach the connectionString property
            adfLinkedService.domain(linkedService.getDomain(logMessageHandler)); // attach the domain property

            // This holder is shared by every dataset that uses this linked service.
            // updateAndCacheTableInfoForLineage replaces its datasetDetails for each of those
            // datasets in turn, so the details are only valid right after that call.
            AdfDatasetTableInfo datasetTableInfo = new AdfDatasetTableInfo();
            datasetTableInfo.connectionString = linkedService.getConnectionString(logMessageHandler);
            datasetTableInfo.domain = linkedService.getDomain(logMessageHandler);
            AdfResourceId linkedServiceId = new AdfResourceId(dataFactory.getResourceGroupName(), dataFactory.getName(), linkedService.getName());
            adfResourceHandler.linkedServiceResourceMap.put(linkedServiceId, adfLinkedService);
            adfResourceHandler.linkedServiceConnectionDetailMap.put(linkedServiceId, datasetTableInfo);

            adfLinkedService.addToCatalog(getCatalogResource()).emit();
            // attach the created linked service into a new model
            azureDataFactory.containsLinkedService(adfLinkedService);
        });

        return linkedServices;
    }

    /**
     * Works in two passes. The first mints and registers every runtime by name. The second adds
     * details that may point at other runtimes by name, such as the SSIS data proxy's connectVia,
     * and those resolve only once all runtimes are in the map.
     */
    private void catalogIntegrationRuntimes(AdfConfiguration config, AdfKosTerms.StatefulGenerator generator, Factory dataFactory, AzureDataFactory azureDataFactory, AdfResourceHandler adfResourceHandler) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting integration runtimes"));
        List<IntegrationRuntime> integrationRuntimes = adfApi.getIntegrationRuntimes(dataFactory.getResourceGroupName(), dataFactory.getName());
        integrationRuntimes
                .forEach(integrationRuntime -> {
                    AdfIntegrationRuntime adfIntegrationRuntime = generator.generateAdfIntegrationRuntime(config.getContext(), config.getSubContext(), integrationRuntime.getId());
                    adfIntegrationRuntime.localId(integrationRuntime.getId()) // map the integration runtime  id to the localId KOS term
                            .title(integrationRuntime.getName()); // mapping the integration runtime name to the KOS canonical title field
                    adfIntegrationRuntime.etag(integrationRuntime.getETag()); //  etag is handled

                    // ## adding the integration runtime to the catalog
                    adfIntegrationRuntime.addToCatalog(getCatalogResource()).emit();
                    // ## adding integration runtime to the global model
                    azureDataFactory.containsIntegrationRuntime(adfIntegrationRuntime);
                    AdfResourceId adfResourceId = new AdfResourceId(dataFactory.getResourceGroupName(), dataFactory.getName(), integrationRuntime.getName());
                    adfResourceHandler.integrationRuntimeResourceMap.put(adfResourceId, adfIntegrationRuntime);
                });

        catalogIntegrationRuntimeAdditionalMetadata(dataFactory, adfResourceHandler, integrationRuntimes);
    }

    /**
     * Each runtime gets one compute-properties blank node and one SSIS-properties blank node, even
     * when all their fields are absent, and is emitted again after these are attached. Package
     * store, staging and proxy references resolve through catalogEntityReference against linked
     * services or runtimes, and linked services are already registered by this point.
     */
    private void catalogIntegrationRuntimeAdditionalMetadata(Factory dataFactory, AdfResourceHandler adfResourceHandler, List<IntegrationRuntime> integrationRuntimes) {
        integrationRuntimes.forEach(integrationRuntime -> {
            AdfResourceId adfResourceId = new AdfResourceId(dataFactory.getResourceGroupName(), dataFactory.getName(), integrationRuntime.getName());
            // The key is built exactly as in the first pass, so this lookup finds the runtime
            // registered there.
            AdfIntegrationRuntime adfIntegrationRuntime = adfResourceHandler.integrationRuntimeResourceMap.get(adfResourceId);

            adfIntegrationRuntime.type(integrationRuntime.getResourcePropertyType()); // attach the resource type property
            adfIntegrationRuntime.state(integrationRuntime.getState()); // attach the state property

            //process the compute properties
            Resource computePropertiesResource = catalogModel.createResource();
            addNullableStringLiteralToModel(computePropertiesResource, AzureKosTerms.location, integrationRuntime.getComputePropertyLocation()); //attach the location property
            addNullableStringLiteralToModel(computePropertiesResource, AdfKosTerms.nodeSize, integrationRuntime.getComputePropertyNodeSize()); //attach the nodeSize property
            addNullableIntLiteralToModel(computePropertiesResource, AdfKosTerms.maxParallelExecutionsPerNode, integrationRuntime.getComputePropertyMaxParallelExecutions()); //attach the maxParallelExecutionsPerNode property
            addNullableIntLiteralToModel(computePropertiesResource, AdfKosTerms.numberOfNodes, integrationRuntime.getComputePropertyNumberOfNodes()); //attach the numberOfNodes property
            addNullableStringLiteralToModel(computePropertiesResource, AdfKosTerms.computeType, integrationRuntime.getComputePropertyDataflowComputeType()); //attach the computeType property
            addNullableIntLiteralToModel(computePropertiesResource, AdfKosTerms.coreCount, integrationRuntime.getComputePropertyDataflowCoreCount()); //attach the coreCount property
            addNullableIntLiteralToModel(computePropertiesResource, AdfKosTerms.timeToLive, integrationRuntime.getComputePropertyDataflowTimeToLive()); //attach the timeToLive property
            addNullableBooleanLiteralToModel(computePropertiesResource, AdfKosTerms.cleanUp, integrationRuntime.getComputePropertyDataflowCleanup()); //attach the cleanUp property
            addNullableIntLiteralToModel(computePropertiesResource, AdfKosTerms.numberOfExternalNodes, integrationRuntime.getPipelineExternalComputeScaleNumberOfExternalNodes()); //attach the numberOfExternalNodes property
            addNullableIntLiteralToModel(computePropertiesResource, AdfKosTerms.numberOfPipelineNodes, integrationRuntime.getPipelineExternalComputeScaleNumberOfPipelineNodes()); //attach the numberOfPipelineNodes property
            adfIntegrationRuntime.hasComputeResource(computePropertiesResource);

            //process the ssis properties
            Resource ssisPropertiesResource = catalogModel.createResource();
            addNullableStringLiteralToModel(ssisPropertiesResource, AdfKosTerms.catalogServerEndpoint, integrationRuntime.getSsisPropertyCatalogServerEndpoint()); // attach the catalogServerEndpoint property
            addNullableStringLiteralToModel(ssisPropertiesResource, AdfKosTerms.catalogAdminUsername, integrationRuntime.getSsisPropertyCatalogAdminUserName()); // attach the catalogAdminUsername property
            addNullableStringLiteralToModel(ssisPropertiesResource, AdfKosTerms.catalogPricingTier, integrationRuntime.getSsisPropertyCatalogPricingTier()); // attach the catalogPricingTier property
            addNullableStringLiteralToModel(ssisPropertiesResource, AdfKosTerms.dualStandbyPairName, integrationRuntime.getSsisPropertyDualStandbyPairName()); // attach the dualStandbyPairName property
            addNullableStringLiteralToModel(ssisPropertiesResource, AdfKosTerms.edition, integrationRuntime.getSsisPropertyEdition()); // attach the edition property
            addNullableStringLiteralToModel(ssisPropertiesResource, AdfKosTerms.licenseType, integrationRuntime.getSsisPropertyLicenseType()); // attach the licenseType property
            integrationRuntime.getSsisPropertyPackageStores()
                    .forEach(packageStore -> catalogEntityReference(dataFactory, adfResourceHandler, ssisPropertiesResource, packageStore.getPackageStoreLinkedService())); // attach the packageStores property
            catalogEntityReference(dataFactory, adfResourceHandler, ssisPropertiesResource, integrationRuntime.getSsisPropertyDataProxyConnectVia()); // attach the dataProxyConnectViaIntegrationRuntime property
            catalogEntityReference(dataFactory, adfResourceHandler, ssisPropertiesResource, integrationRuntime.getSsisPropertyStagingLinkedService()); // attach the stagingLinkedService property
            adfIntegrationRuntime.hasSsisResource(ssisPropertiesResource);

            adfIntegrationRuntime.emit();
        });
    }

    /**
     * Only linked services with a connectVia name are touched. When both the service and the
     * runtime resolve, the link is added and the service is emitted again so that the new relation
     * is included.
     */
    private void updateIntegrationRuntimeForLinkedServices(List<LinkedService> linkedServices, Factory dataFactory, AdfResourceHandler adfResourceHandler) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Updating Integration Runtime refs for Linked Services"));
        linkedServices.forEach(linkedService -> {
            String irRefName = linkedService.getConnectVia();
            if (irRefName != null) {
                // ## getting the linked service object
                AdfResourceId linkedServiceId = new AdfResourceId(dataFactory.getResourceGroupName(), dataFactory.getName(), linkedService.getName());
                AdfLinkedService adfLinkedService = adfResourceHandler.linkedServiceResourceMap.get(linkedServiceId);
                // ## getting the integration runtime object
                AdfResourceId integrationRuntimeId = new AdfResourceId(dataFactory.getResourceGroupName(), dataFactory.getName(), irRefName);
                AdfIntegrationRuntime adfIntegrationRuntime = adfResourceHandler.integrationRuntimeResourceMap.get(integrationRuntimeId);

                if (adfLinkedService != null && adfIntegrationRuntime != null) {
                    // ## intricate part of lineage, attach the integration runtime reference property to the linked service
                    adfLinkedService.usesIntegrationRuntime(adfIntegrationRuntime);
                    adfLinkedService.emit();
                }
            }
        });
    }

    /**
     * Links each dataset to its linked service by name and adds location fields when present. It
     * takes database, schema and table details from the linked service's cached connection info
     * before cataloging the dataset's table and columns. The dataset is registered in
     * datasetResourceMap under its name for use by copy activities, dataset-referenced activities
     * and dataflow transformations.
     */
    private void catalogDatasets(AdfConfiguration config, AdfKosTerms.StatefulGenerator generator, KosTerms.StatefulGenerator kosGenerator, Factory dataFactory, AzureDataFactory azureDataFactory, AdfResourceHandler adfResourceHandler) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting datasets"));
        adfApi.getDatasets(dataFactory.getResourceGroupName(), dataFactory.getName())
                .forEach(dataset -> {
                    AdfDataset adfDataset = generator.generateAdfDataset(config.getContext(), config.getSubContext(), dataset.getId());

                    adfDataset.localId(dataset.getId()) // attach the localId property
                            .title(dataset.getName()) // attach the title property
                            .externalUrl(getUrlResource(ADF_EXTERNAL_BASE_URL + "/dataset/%s?factory=%s", dataset.getName(), dataFactory.getId()));
                    adfDataset.etag(dataset.getETag());// attach the etag property
                    adfDataset.description(dataset.getDescription()); // attach the description property

                    // ## attach the parameters property to the dataset
                    catalogParameters(dataset.getParameters(), adfDataset); // attach the parameters property to the dataset

                    // ## attach the annotations property to the dataset
                    catalogAnnotations(kosGenerator, config, dataFactory, adfDataset, dataset.getAnnotations());

                    adfDataset.folder(dataset.getFolder()); // attach the folder property to the dataset

                    // ## attach the linked service property to the dataset
                    AdfResourceId linkedServiceId = new AdfResourceId(dataFactory.getResourceGroupName(), dataFactory.getName(), dataset.getLinkedServiceName().getReferenceName());
                    adfDataset.usesLinkedService(adfResourceHandler.linkedServiceResourceMap.get(linkedServiceId));
                    adfDataset.type(dataset.getResourcePropertyType()); // attach the type property

                    //  ## attach the location property to the dataset
                    if (dataset.getLocation() != null) {
                            // Container, folder path and file name all come from the location
                            // object, and datasets without a location skip all three.
                            adfDataset.container(dataset.getLocation().getContainer(logMessageHandler)); // attach the container property
                            adfDataset.sourceFolder(dataset.getLocation().getFolderPath(logMessageHandler)); // attach the sourceFolder property to the dataset
                            adfDataset.file(dataset.getLocation().getFileName(logMessageHandler)); // attach the file property to the dataset
                    }

                        // Looked up with the linked service key, so it is null only when that name
                        // is unknown in this factory; in that case no table details, table or
                        // columns are cataloged for the dataset. The schema text is parsed into
                        // columns before the table step, which ignores them unless schema and
                        // table are known.
                        AdfDatasetTableInfo adfDatasetTableInfo = adfResourceHandler.linkedServiceConnectionDetailMap.get(linkedServiceId);

                        // ## updating the dataset with the table details and caching them for later use
                        updateAndCacheTableInfoForLineage(dataset, adfDataset, adfDatasetTableInfo);

                        // ## attach the table property to the dataset
                        catalogAdfTableAndColumns(config, generator, dataset, extractSchemaColumns(dataset.getSchema()), adfDatasetTableInfo, adfDataset);

                    // ## adding dataset to the model
                    adfDataset.addToCatalog(getCatalogResource()).emit();

                    // ## adding dataset to the global model for later use
                    azureDataFactory.containsDataset(adfDataset);
                    AdfResourceId datasetId = new AdfResourceId(dataFactory.getResourceGroupName(), dataFactory.getName(), dataset.getName());
                    adfResourceHandler.datasetResourceMap.put(datasetId, adfDataset);
                });
    }

    /**
     * Each dataflow is registered in dataflowResourceMap before its transformations are processed,
     * so a flowlet reference resolves when it names this dataflow or one listed earlier. Sources,
     * sinks and other transformations each become transformation resources typed by a constant.
     * Datasets must already be in datasetResourceMap for import and export links to be written.
     */
    private void catalogDataflows(AdfConfiguration config, AdfKosTerms.StatefulGenerator generator, KosTerms.StatefulGenerator kosGenerator, Factory dataFactory, AzureDataFactory azureDataFactory, AdfResourceHandler adfResourceHandler) {
        adfApi.getDataflows(dataFactory.getResourceGroupName(), dataFactory.getName())
                .forEach(dataFlow -> {
                    AdfDataflow adfDataflow = generator.generateAdfDataflow(config.getContext(), config.getSubContext(), dataFlow.getId()); // creating a new AdfDataflow object for the dataflow
                    adfDataflow.localId(dataFlow.getId()) // attach the localId property
                            .title(dataFlow.getName()); // attach the title property
                    adfDataflow.etag(dataFlow.getETag()); // attach the etag property
                    adfDataflow.type(dataFlow.getResourcePropertyType()); // attach the type property

                    AdfResourceId dataflowId = new AdfResourceId(dataFactory.getResourceGroupName(), dataFactory.getName(), dataFlow.getName());
                    adfResourceHandler.dataflowResourceMap.put(dataflowId, adfDataflow);

                    // ## attach the annotations property to the dataflow
                    catalogAnnotations(kosGenerator, config, dataFactory, adfDataflow, dataFlow.getAnnotations());
                    adfDataflow.description(dataFlow.getDescription());
                    adfDataflow.folder(dataFlow.getFolder()); // attach the folder property to the dataflow

                    // Flowlets are recognised case-insensitively by their type and get the flowlet
                    // authoring path; every other type gets the dataflow path.
                    if ("Flowlet".equalsIgnoreCase(dataFlow.getResourcePropertyType())) {
                        adfDataflow.externalUrl(getUrlResource(ADF_EXTERNAL_BASE_URL + "/flowlet/%s?factory=%s", dataFlow.getName(), dataFactory.getId()));
                    } else {
                        adfDataflow.externalUrl(getUrlResource(ADF_EXTERNAL_BASE_URL + "/dataflow/%s?factory=%s", dataFlow.getName(), dataFactory.getId()));
                    }
                    adfDataflow.script(dataFlow.getScript());

                    // Processing source property of the dataflow
                    dataFlow.getSources()
                            .forEach(dataFlowSource -> {
                                AdfDataflowTransformation transformationResource = catalogDataflowTransformation(config, generator, dataFactory, adfResourceHandler, dataFlow, dataFlowSource, AdfKosTerms.TRANSFORMATION_TYPE_SOURCE);
                                // Sources may name a schema linked service, and sinks may also
                                // name a rejected-data linked service. Each is linked only when
                                // its type and name resolve.
                                catalogEntityReference(dataFactory, adfResourceHandler,transformationResource.getWrappedResource(), dataFlowSource.getSchemaLinkedService()); // attach the schemaLinkedService property to the transformation

                                adfDataflow.containsTransformation(transformationResource);
                            });

                    // ## Processing sinks property of the dataflow
                    dataFlow.getSinks()
                            .forEach(dataFlowSink -> {
                                AdfDataflowTransformation transformationResource = catalogDataflowTransformation(config, generator, dataFactory, adfResourceHandler, dataFlow, dataFlowSink, AdfKosTerms.TRANSFORMATION_TYPE_SINK);
                                catalogEntityReference(dataFactory, adfResourceHandler,transformationResource.getWrappedResource(), dataFlowSink.getSchemaLinkedService()); // attach the schemaLinkedService property to the transformation
                                catalogEntityReference(dataFactory, adfResourceHandler,transformationResource.getWrappedResource(), dataFlowSink.getRejectedDataLinkedService()); // attach the rejectedDataLinkedService property to the transformation
                                adfDataflow.containsTransformation(transformationResource);
                            });

                    // ## Processing transformations property of the dataflow
                    dataFlow.getTransformations()
                            .forEach(transformation -> {
                                AdfDataflowTransformation transformationResource = catalogDataflowTransformation(config, generator, dataFactory, adfResourceHandler, dataFlow, transformation, AdfKosTerms.TRANSFORMATION_TYPE_TRANSFORMATION);
                                adfDataflow.containsTransformation(transformationResource);
                            });

                    // ## adding the dataflow to the model
                    adfDataflow.addToCatalog(getCatalogResource()).emit();

                    // ## adding the dataflow to the global model
                    azureDataFactory.containsDataflow(adfDataflow);
                });
    }

    /**
     * Mints the transformation from the dataflow id and transformation name. The direction follows
     * the type passed in: a sink exports to its dataset or linked service, while sources and plain
     * transformations import from them. Dataset and linked service names that do not resolve are
     * skipped.
     */
    private AdfDataflowTransformation catalogDataflowTransformation(AdfConfiguration config, AdfKosTerms.StatefulGenerator generator, Factory dataFactory, AdfResourceHandler adfResourceHandler, Dataflow dataFlow, Dataflow.Transformation dataflowTransformation, Resource transformationResType) {
        AdfDataflowTransformation transformationResource = generator.generateAdfDataflowTransformation(config.getContext(), config.getSubContext(), dataFlow.getId(), dataflowTransformation.getName());
        transformationResource.localId(dataflowTransformation.getName()) // attach the localId property
                .title(dataflowTransformation.getName()) // attach the title property
                .description(dataflowTransformation.getDescription());

        transformationResource.hasTransformationType(transformationResType);
        AbstractFactoryResource.ResourceReference datasetReference = dataflowTransformation.getDataset();
        if (datasetReference != null) {
            AdfResourceId datasetId = new AdfResourceId(dataFactory.getResourceGroupName(), dataFactory.getName(), datasetReference.getReferenceName());
            AdfDataset datasetResource = adfResourceHandler.datasetResourceMap.get(datasetId);
            if (datasetResource != null) {
                // The Resource constant is compared with equals, so only the exact sink constant
                // selects exportsDataTo.
                if (AdfKosTerms.TRANSFORMATION_TYPE_SINK.equals(transformationResType)) { // a sink exports data to the dataset
                    transformationResource.exportsDataTo(datasetResource.getWrappedResource());
                } else { // other transformation types import data from the dataset
                    transformationResource.importsDataFrom(datasetResource.getWrappedResource());
                }
            }
        }
        if (dataflowTransformation.getFlowlet() != null) {
            AdfResourceId dataflowId = new AdfResourceId(dataFactory.getResourceGroupName(), dataFactory.getName(), dataflowTransformation.getFlowlet().getReferenceName());
            AdfDataflow dataflowResource = adfResourceHandler.dataflowResourceMap.get(dataflowId);
            transformationResource.usesDataflow(dataflowResource); // attach the flowlet property to the transformation for flowlet type
        }
        if (dataflowTransformation.getLinkedService() != null) {
            AdfResourceId linkedServiceId = new AdfResourceId(dataFactory.getResourceGroupName(), dataFactory.getName(), dataflowTransformation.getLinkedService().getReferenceName());
            AdfLinkedService linkedServiceResource = adfResourceHandler.linkedServiceResourceMap.get(linkedServiceId);

            if (linkedServiceResource != null) {
                if (AdfKosTerms.TRANSFORMATION_TYPE_SINK.equals(transformationResType)) { // attach the linked service property to the transformation for source and sink types
                    transformationResource.exportsDataTo(linkedServiceResource.getWrappedResource());
                } else {
                    transformationResource.importsDataFrom(linkedServiceResource.getWrappedResource());
                }
            }
        }
        transformationResource.addToCatalog(getCatalogResource()).emit();
        return transformationResource;
    }

    /**
     * Does nothing when the linked service had no cached info. Otherwise it stores the dataset's
     * type, table, database and schema in a new detail object on the shared holder and copies the
     * final database, schema and table onto the dataset resource. catalogAdfTableAndColumns reads
     * these details right after this call.
     */
    private void updateAndCacheTableInfoForLineage(Dataset dataset, AdfDataset adfDataset, AdfDatasetTableInfo adfDatasetTableInfo) {
        if (adfDatasetTableInfo != null) {
            AdfDatasetTableInfo.DatasetDetail datasetDetails = new AdfDatasetTableInfo.DatasetDetail();
            adfDatasetTableInfo.datasetDetails = datasetDetails;
            datasetDetails.databaseType = dataset.getResourcePropertyType();
            datasetDetails.table = dataset.getTableName(logMessageHandler);
            datasetDetails.database = dataset.getDatabaseName(logMessageHandler);
            datasetDetails.schema = dataset.getSchemaName(logMessageHandler);

            // ## mapping the database name to hive_metastore if it is a Databricks dataset
            if (adfDatasetTableInfo.domain != null) {
                // A domain on the linked service marks the Databricks case. With a table name
                // without a dot, the dataset's database name becomes the schema and the database
                // is fixed to hive_metastore. For example, database "sales" with table "orders"
                // gives hive_metastore, sales, orders, while a table of "sales.orders" keeps the
                // values read from the dataset.
                if (datasetDetails.table != null &&
                        !(datasetDetails.table.contains(".")) // adding more exceptional case for Databricks linked services
                ) {
                    datasetDetails.database = DATABRICKS_DATABASE_HIVE_METASTORE;
                    datasetDetails.schema = dataset.getDatabaseName(logMessageHandler); // This is an excpetional case for the Databricks linked services
                }
            }

            adfDataset.database(datasetDetails.database); // attach the database property to the dataset
            adfDataset.schema(datasetDetails.schema); // attach the schema property to the dataset
            adfDataset.table(datasetDetails.table); // attach the table property to the dataset
        }
    }

    /**
     * Works on the schema object's toString text rather than on its structure, expecting the
     * key=value form that Java maps print. For "[{name=id, type=INT, precision=10, scale=0},
     * {name=note, type=String}]" it yields id/INT/10/0 and note/String/0/0. A null schema gives an
     * empty list.
     */
    private List<AdfDatasetSchemaObject> extractSchemaColumns(Object datasetSchema) {
        List<AdfDatasetSchemaObject> datasetSchemaObjects = new ArrayList<>();

        if (datasetSchema != null) {
            // The lazy group takes the text up to the first closing brace, so each flat {...}
            // block is one column, and a brace nested inside a block ends that block early.
            String regex = "\\{(.*?)}";
            Pattern schemaPattern = Pattern.compile(regex);
            Matcher matcher = schemaPattern.matcher(datasetSchema.toString());

            while (matcher.find()) {
                String schemaObject = matcher.group(1);
                AdfDatasetSchemaObject schemaColumnObject = new AdfDatasetSchemaObject();
                // [^,]* stops at the next comma, and trim removes surrounding spaces. A key
                // missing from the block leaves name or type null, and precision or scale 0.
                Matcher nameMatcher = Pattern.compile("name=([^,]*)").matcher(schemaObject);

                if (nameMatcher.find()) {
                    schemaColumnObject.name = nameMatcher.group(1).trim();
                }
                Matcher typeMatcher = Pattern.compile("type=([^,]*)").matcher(schemaObject);
                if (typeMatcher.find()) {
                    schemaColumnObject.type = typeMatcher.group(1).trim();
                }

                Matcher precisionMatcher = Pattern.compile("precision=([^,]*)").matcher(schemaObject);
                if (precisionMatcher.find()) {
                    // parseInt gets the untrimmed text, so "10" parses, while non-numeric text
                    // throws NumberFormatException out of this method.
                    schemaColumnObject.precision = Integer.parseInt(precisionMatcher.group(1));
                }

                Matcher scaleMatcher = Pattern.compile("scale=([^,]*)").matcher(schemaObject);
                if (scaleMatcher.find()) {
                    schemaColumnObject.scale = Integer.parseInt(scaleMatcher.group(1));
                }
                datasetSchemaObjects.add(schemaColumnObject);
            }
        }

        return datasetSchemaObjects;
    }

    /**
     * Runs after catalogPipelines, because each trigger event resolves its pipeline through
     * pipelineResourceMap. Every pipeline entry that has a reference becomes a blank event node
     * carrying the parameters passed to that pipeline. If the pipeline name does not resolve, the
     * node is still created but has no triggersPipeline link.
     */
    private void catalogTrigger(AdfConfiguration config, AdfKosTerms.StatefulGenerator generator, KosTerms.StatefulGenerator kosGenerator, Factory dataFactory, AzureDataFactory azureDataFactory, AdfResourceHandler adfResourceHandler) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting triggers"));
        adfApi.getTriggers(dataFactory.getResourceGroupName(), dataFactory.getName())
                .forEach(trigger -> {
                    AdfTrigger adfTrigger = generator.generateAdfTrigger(config.getContext(), config.getSubContext(), trigger.getId());
                    adfTrigger.localId(trigger.getId()) // attach the localId property
                            .title(trigger.getName()); // attach the title property
                    adfTrigger.etag(trigger.getETag()); // attach the etag property
                    adfTrigger.description(trigger.getDescription()); // attach the description property
                    adfTrigger.state(trigger.getState()); // attach the state property
                    adfTrigger.type(trigger.getResourcePropertyType()); // attach the type property

                    // ## attach the annotations property to the trigger
                    catalogAnnotations(kosGenerator, config, dataFactory, adfTrigger, trigger.getAnnotations());

                    // ## attach the trigger events to the trigger
                    trigger.getPipelines().forEach(pipeline -> {
                        // Entries without a pipeline reference produce no event node at all.
                        if (pipeline.getPipelineReference() != null) {
                            Resource triggerEventResource = catalogModel.createResource();
                            AdfResourceId refPipelineId = new AdfResourceId(dataFactory.getResourceGroupName(), dataFactory.getName(), pipeline.getPipelineReference().getReferenceName());
                            AdfPipeline pipelineResource = adfResourceHandler.pipelineResourceMap.get(refPipelineId);
                            if (pipelineResource != null) {
                                catalogModel.add(triggerEventResource, AdfKosTerms.triggersPipeline, pipelineResource.getWrappedResource()); // attach the pipeline reference property to the trigger event
                            }
                            catalogParameters(pipeline.getParameters(), triggerEventResource, AdfKosTerms.withParameter); // attach the parameters property to the trigger event
                            adfTrigger.triggersEvent(triggerEventResource); // attach the trigger event property to the trigger
                        }
                    });

                    // Frequency, interval, start and end time are read from the trigger schedule
                    // for every trigger. The times go through the nullable date helper.
                    adfTrigger.frequency(trigger.getTriggerSchedule().getFrequency()); // attach the frequency property to the trigger
                    adfTrigger.interval(trigger.getTriggerSchedule().getInterval());// attach the interval property to the trigger
                    adfTrigger.startTime(getNullableZonedDateTimeLiteral(trigger.getTriggerSchedule().getStartTime()));// attach the startTime property to the trigger
                    adfTrigger.endTime(getNullableZonedDateTimeLiteral(trigger.getTriggerSchedule().getEndTime()));// attach the endTime property to the trigger
                    adfTrigger.addToCatalog(getCatalogResource()).emit();
                    // adding the trigger to the global model
                    azureDataFactory.containsTrigger(adfTrigger.getWrappedResource());
                });
    }

    /**
     * Proceeds only when the cached details hold a non-blank schema and table. The ADF table is
     * minted from dataset id, schema and table and linked to the dataset. The database-side table
     * and column resources are built with a fresh mint and linked through sourcedDataFrom; when no
     * database name can be found, those resources stay null. Columns without a name are skipped.
     */
    private void catalogAdfTableAndColumns(AdfConfiguration config, AdfKosTerms.StatefulGenerator generator, Dataset dataset, List<AdfDatasetSchemaObject> datasetSchemaObjects, AdfDatasetTableInfo adfDatasetTableInfo, AdfDataset adfDataset) {
        if (adfDatasetTableInfo != null
                && adfDatasetTableInfo.getDatasetDetails() != null
                && adfDatasetTableInfo.getDatasetDetails().hasSchemaAndTableInfo()) {
            log.info(logMessageHandler.handleCollectorStatusMessage(String.format("Harvesting table and columns for dataset : %s", dataset.getName())));
            // ## creating the table and its columns from the dataset details and schema
            AdfTable adfTable = generator.generateAdfTable(config.getContext(), config.getSubContext(), dataset.getId(), adfDatasetTableInfo.getDatasetDetails().getSchema(), adfDatasetTableInfo.getDatasetDetails().getTable());
            adfTable.localId(adfDatasetTableInfo.getDatasetDetails().getTable())
                    .title(adfDatasetTableInfo.getDatasetDetails().getTable());
            adfDataset.hasTabularDataSource(adfTable);

            // ## trying a cleaner way, getting database url info from connection string
            JdbcUrlInfo jdbcUrl = null;
            // extractUrlDetails returns null only for null input, so the domain fallback runs only
            // when there is no connection string. Its database then comes from the dataset
            // details, for example hive_metastore for an unqualified Databricks table.
            if (adfDatasetTableInfo.getConnectionString() != null || adfDatasetTableInfo.getDomain() != null) {
                jdbcUrl = extractUrlDetails(adfDatasetTableInfo.getConnectionString());
                if (jdbcUrl == null) {
                    jdbcUrl = extractUrlDetails(adfDatasetTableInfo.getDomain());
                    jdbcUrl.database = adfDatasetTableInfo.getDatasetDetails().getDatabase(); // For the connection string with parameters
                }
            }

            JdbcIriMint mint = jdbcMintFactory.createMint(catalogModel, config.getIriBase());
            DatabaseAsset databaseAsset = getConnectedDatabaseAsset(config, jdbcUrl);
            Resource tableResource = catalogConnectedTableDatasource(config, mint, adfDatasetTableInfo, jdbcUrl, databaseAsset);
            adfTable.sourcedDataFrom(tableResource);
            datasetSchemaObjects.forEach(columnDetail -> {
                if (columnDetail.name != null) {
                    AdfColumn adfColumn = generator.generateAdfColumn(config.getContext(), config.getSubContext(), dataset.getId(), adfDatasetTableInfo.getDatasetDetails().getSchema(), adfDatasetTableInfo.getDatasetDetails().getTable(), columnDetail.name);
                    adfColumn.localId(columnDetail.name)
                            .title(columnDetail.name);
                    adfColumn.columnTypeName(columnDetail.type)
                            .columnPrecision(columnDetail.precision);
                    adfColumn.columnScale(columnDetail.scale);

                    Resource columnResource = catalogConnectedColumnDatasource(config, mint, tableResource, databaseAsset, adfDatasetTableInfo, columnDetail);
                    adfColumn.sourcedDataFrom(columnResource);
                    adfColumn.addToCatalog(getCatalogResource()).emit();
                    adfTable.hasColumn(adfColumn);
                }
            });
            adfTable.addToCatalog(getCatalogResource()).emit();
        }
    }

    /**
     * Uses the database name alone as both id and name within the configured context and
     * sub-context. Without a parsed database name it returns null, which makes both the table and
     * the column resources null.
     */
    private DatabaseAsset getConnectedDatabaseAsset(AdfConfiguration config, JdbcUrlInfo jdbcUrl) {
        if (jdbcUrl != null && jdbcUrl.database != null) {
            return DatabaseAsset.builder()
                    .context(config.getContext())
                    .subContext(config.getSubContext())
                    .id(jdbcUrl.database)
                    .name(jdbcUrl.database)
                    .build();
        }

        return null;
    }

    /**
     * Coins the database column and its catalog record from database asset, schema, table and
     * column name, types it DatabaseColumn, gives it a localId, and links it from the table.
     * Returns null when schema, table or database asset is missing, which happens exactly when the
     * table resource is null.
     */
    private Resource catalogConnectedColumnDatasource(AdfConfiguration config, JdbcIriMint iriMint, Resource tableResource,
                                                      DatabaseAsset databaseAsset, AdfDatasetTableInfo adfDatasetTableInfo, AdfDatasetSchemaObject columnDetail) {
        Resource columnResource = null;
        AdfDatasetTableInfo.DatasetDetail datasetDetails = adfDatasetTableInfo.getDatasetDetails();

        if (datasetDetails != null &&
                datasetDetails.schema != null && datasetDetails.table != null && databaseAsset != null
        ) {
            columnResource = iriMint.coinColumnUri(databaseAsset, datasetDetails.schema, datasetDetails.table, columnDetail.name);
            Resource columnRecordRes = iriMint.coinColumnRecordUri(config.getCatalogName(), databaseAsset, datasetDetails.schema, datasetDetails.table, columnDetail.name);
            createCatalogRecord(columnRecordRes, columnResource);
            catalogModel.add(columnResource, RDF.type, KosTerms.DatabaseColumn);
            catalogModel.add(columnResource, KosTerms.localId, columnDetail.name);
            // The JDBC type is written only if the column has none yet, so when several datasets
            // describe the same column, the first type seen is kept.
            if (!catalogModel.contains(columnResource, KosTerms.hasJdbcType)) { // skipping if the column type is already set
                catalogModel.add(columnResource, KosTerms.hasJdbcType, columnDetail.getColumnTypeResource());
            }
            catalogModel.add(tableResource, KosTerms.hasColumn, columnResource);
        }
        return columnResource;
    }

    /**
     * Builds database, schema and table resources with catalog records, and links database to
     * schema, schema to table, and database directly to table. The database type is looked up by
     * the dataset's resource type in currentSupportedDbSources, so a type not in that map gets no
     * hasDatabaseType statement. Returns null unless database name, asset, schema and table are
     * all present.
     */
    private Resource catalogConnectedTableDatasource(AdfConfiguration config, JdbcIriMint mint, AdfDatasetTableInfo adfDatasetTableInfo, JdbcUrlInfo jdbcUrl, DatabaseAsset databaseAsset) {
        Resource tableResource = null;

        if (jdbcUrl != null && jdbcUrl.database != null && databaseAsset != null &&
                adfDatasetTableInfo.getDatasetDetails() != null
                && adfDatasetTableInfo.getDatasetDetails().schema != null
                && adfDatasetTableInfo.getDatasetDetails().table != null) {
            String databaseName = jdbcUrl.database;
            Resource dbRec = mint.coinDatabaseRecordIri(config.getCatalogName(), databaseAsset);
            Resource db = mint.coinDatabaseIri(databaseAsset);
            createCatalogRecord(dbRec, db);
            catalogModel.add(db, RDF.type, KosTerms.Database);
            catalogModel.add(db, KosTerms.localId, databaseName);

            Resource dbTypeResource = currentSupportedDbSources.get(adfDatasetTableInfo.getDatasetDetails().databaseType);
            if (dbTypeResource != null) {
                catalogModel.add(db, KosTerms.hasDatabaseType, dbTypeResource);
            }

            // Checks the graph for any connection-info object on this database, so later datasets
            // of the same database do not add another connection blank node, and the first
            // dataset's connection details are the ones kept.
            if (!catalogModel.getGraph().contains(db.asNode(), KosTerms.hasDatabaseConnectionInfo.asNode(), Node.ANY)) {
                Resource databaseConnectionResource = catalogModel.createResource();
                catalogModel.add(db, KosTerms.hasDatabaseConnectionInfo, databaseConnectionResource); // enriching the database connection info
                catalogModel.add(databaseConnectionResource, RDF.type, KosTerms.DatabaseConnectionInfo);
                catalogModel.add(databaseConnectionResource, KosTerms.databaseName, databaseName);

                if (adfDatasetTableInfo.connectionString != null) {
                    // The raw connection string is stored as a resource, not a literal. The host
                    // comes from the parsed URL and may be absent.
                    Resource jdbcUrlResource = ResourceFactory.createResource(adfDatasetTableInfo.connectionString);
                    catalogModel.add(databaseConnectionResource, KosTerms.jdbcUrl, jdbcUrlResource);
                }
                addNullableStringLiteralToModel(databaseConnectionResource, KosTerms.databaseServer, jdbcUrl.host);
            }

            // storing the resources for the table level
            Resource tableRecordResource = mint.coinTableRecordUri(config.getCatalogName(), databaseAsset, adfDatasetTableInfo.datasetDetails.schema, adfDatasetTableInfo.datasetDetails.table);
            tableResource = mint.coinTableUri(databaseAsset, adfDatasetTableInfo.datasetDetails.schema, adfDatasetTableInfo.datasetDetails.table);
            createCatalogRecord(tableRecordResource, tableResource);
            catalogModel.add(tableResource, RDF.type, KosTerms.DatabaseTable);
            catalogModel.add(tableResource, KosTerms.localId, ResourceFactory.createStringLiteral(adfDatasetTableInfo.datasetDetails.table)); // attach the table name to the table resource

            Resource tableParentSchemaResource = mint.coinDbSchemaUri(databaseAsset, adfDatasetTableInfo.datasetDetails.schema);
            catalogModel.add(tableParentSchemaResource, RDF.type, KosTerms.DatabaseSchema);
            catalogModel.add(tableParentSchemaResource, KosTerms.localId, adfDatasetTableInfo.datasetDetails.schema); // attach the schema name to the table parent resource

            catalogModel.add(db, KosTerms.hasSchema, tableParentSchemaResource);
            catalogModel.add(tableParentSchemaResource, KosTerms.hasTable, tableResource);
            catalogModel.add(db, KosTerms.hasTable, tableResource);
        }
        return tableResource;
    }

    private JdbcUrlInfo extractUrlDetails(String connectionString) {
        JdbcUrlInfo jdbcUrlInfo = null;
        if (connectionString != null) {
            Matcher matcherHost = Pattern.compile("(?<=//)([^/]*)").matcher(connectionString);
            Matcher matcherDB = Pattern.compile("(?<=db=)([^&]*)").matcher(connectionString);

            jdbcUrlInfo = new JdbcUrlInfo();

            if (matcherHost.find()) {
                jdbcUrlInfo.host = matcherHost.group(1);
            }

            if (matcherDB.find()) {
                jdbcUrlInfo.database = matcherDB.group(1);
            }
        }

        return jdbcUrlInfo;
    }

    /**
     * Links the main resource to a runtime or a linked service depending on the reference type
     * string. Other types, missing names or types, and names not found in the maps add nothing.
     */
    private void catalogEntityReference(Factory dataFactory, AdfResourceHandler adfResourceHandler, Resource mainResource, AbstractFactoryResource.ResourceReference entityReference) {
        if (entityReference != null &&
                entityReference.getReferenceName() != null &&
                entityReference.getType() != null) {
            AdfResourceId entityId = new AdfResourceId(dataFactory.getResourceGroupName(), dataFactory.getName(), entityReference.getReferenceName());

            if ("IntegrationRuntimeReference".equals(entityReference.getType())) {
                AdfIntegrationRuntime integrationRuntimeResource = adfResourceHandler.integrationRuntimeResourceMap.get(entityId);

                if (integrationRuntimeResource != null) {
                    catalogModel.add(mainResource, AdfKosTerms.usesIntegrationRuntime, integrationRuntimeResource.getWrappedResource());
                }
            } else if ("LinkedServiceReference".equals(entityReference.getType())) {
                AdfLinkedService linkedServiceResource = adfResourceHandler.linkedServiceResourceMap.get(entityId);

                if (linkedServiceResource != null) {
                    catalogModel.add(mainResource, AdfKosTerms.usesLinkedService, linkedServiceResource.getWrappedResource());
                }
            }
        }
    }

    /**
     * Fills the template with URL-encoded values. With a resource name, the values go in the order
     * name, then factory id; without one, only the factory id is passed. The template must not
     * have more %s placeholders than the values passed, or String.format throws.
     */
    private URI getUrlResource(String url, String resourceName, String factoryId) {
        if (resourceName != null) {
            return URI.create(String.format(url,
                    KosCollectorUtil.getUrlEncodedString(resourceName),
                    KosCollectorUtil.getUrlEncodedString(factoryId))
            );
        }
        return URI.create(String.format(url,
                KosCollectorUtil.getUrlEncodedString(factoryId))
        );
    }

    /**
     * Returns null and writes nothing when key or value is null. Otherwise it creates a blank node
     * typed with the given class and carrying both the key and the value.
     */
    private Resource catalogKeyValuePair(Resource resourceType, String key, String value) {
        Resource resource = null;
        if (key != null && value != null) {
            resource = catalogModel.createResource();
            catalogModel.add(resource, RDF.type, resourceType);
            catalogModel.add(resource, KosTerms.keyValuePairKey, key);
            catalogModel.add(resource, KosTerms.keyValuePairValue, value);
        }
        return resource;
    }

    /**
     * Each non-null annotation becomes a Tag minted from the factory id and the annotation text,
     * with that text as localId and title, and linked from the resource by hasAnnotation. Null
     * entries are skipped. The list itself must not be null, since forEach is called on it
     * directly.
     */
    private void catalogAnnotations(KosTerms.StatefulGenerator generator, AdfConfiguration config, Factory dataFactory, AdfResource adfResource, List<String> annotations) {
        annotations.forEach(annotation -> {
            if (annotation != null) {
                Tag tagGenerator = generator.generateTag(config.getContext(), config.getSubContext(), dataFactory.getId(), annotation);
                catalogModel.add(tagGenerator.getWrappedResource(), KosTerms.localId, ResourceFactory.createStringLiteral(annotation)); // attach the localId to the tag
                catalogModel.add(tagGenerator.getWrappedResource(), KosTerms.title, ResourceFactory.createStringLiteral(annotation)); // attach the title to the tag
                catalogModel.add(adfResource.getWrappedResource(), AdfKosTerms.hasAnnotation, tagGenerator.getWrappedResource()); // attach the annotations to the resource
                tagGenerator.addToCatalog(getCatalogResource()).emit();
            }
        });
    }

    /**
     * Serves trigger events, whose parameters are plain values. Each non-null value is stored
     * through its toString as a single-value tuple with no type and linked by the given relation;
     * null values are skipped.
     */
    private void catalogParameters(Map<String, Object> parameters, Resource adfResource, Property relationship) {
        parameters.forEach((key, value) -> {
            if (value != null) {
                Resource paramRes = catalogNameValueType(key, List.of(value.toString()), null);
                catalogModel.add(adfResource, relationship, paramRes);
            }
        });
    }

    /**
     * Serves parameter specifications, which carry a type and possibly several values. A null map
     * adds nothing.
     */
    private void catalogParameters(Map<String, AbstractFactoryResource.ParameterSpecification> parameters, AdfResource adfResource) {
        if (parameters != null) {
            parameters.forEach((key, item) -> adfResource.hasParameter(catalogNameValueType(key, item.getValueList(logMessageHandler), item.getType())));
        }
    }

    /**
     * Creates a new blank node on each call, so equal parameters on different resources become
     * separate nodes. The name, each value of the list and the type are written to that node
     * through the nullable string helper.
     */
    private Resource catalogNameValueType(String name, List<String> valueList, String type) {
        Resource resource = catalogModel.createResource();
        addNullableStringLiteralToModel(resource, AdfKosTerms.nameValueTypeTupleName, name);
        valueList.forEach(value -> addNullableStringLiteralToModel(resource, AdfKosTerms.nameValueTypeTupleValue, value));
        addNullableStringLiteralToModel(resource, AdfKosTerms.nameValueTypeTupleType, type);

        return resource;
    }

    /**
     * Lookup key for the handler maps. Records compare all three strings exactly, so a reference
     * must match the stored name including case.
     */
    private record AdfResourceId(String resourceGroupName, String factoryName, String resourceName) {
    }

    @Data
    private static class AdfDatasetTableInfo {
        private String connectionString;
        private String domain;
        private DatasetDetail datasetDetails;

        public AdfDatasetTableInfo() {
        }

        @Data
        private static class DatasetDetail {
            private String database;
            private String schema;
            private String table;
            private String databaseType;

            /**
             * A blank or whitespace-only schema or table counts as missing, so schema "  " with
             * table "orders" returns false.
             */
            public boolean hasSchemaAndTableInfo() {
                return schema != null && table != null
                        && !schema.trim().isEmpty() && !table.trim().isEmpty();
            }

            public DatasetDetail() {
            }
        }
    }

    /**
     * Maps filled in step order within one factory: linked services and their connection details
     * first, then runtimes, datasets, dataflows and finally pipelines. A lookup for a kind not yet
     * cataloged returns null.
     */
    private static class AdfResourceHandler {
        private final Map<AdfResourceId, AdfLinkedService> linkedServiceResourceMap = new HashMap<>();
        private final Map<AdfResourceId, AdfDatasetTableInfo> linkedServiceConnectionDetailMap = new HashMap<>();
        private final Map<AdfResourceId, AdfIntegrationRuntime> integrationRuntimeResourceMap = new HashMap<>();
        private final Map<AdfResourceId, AdfDataset> datasetResourceMap = new HashMap<>();
        private final Map<AdfResourceId, AdfDataflow> dataflowResourceMap = new HashMap<>();
        private final Map<AdfResourceId, AdfPipeline> pipelineResourceMap = new HashMap<>();

        public AdfResourceHandler() {
        }
    }

    /**
     * Either field stays null when its pattern finds no match.
     */
    private static final class JdbcUrlInfo {
        private String host;
        private String database;
    }

    /**
     * Filled by extractSchemaColumns. Precision and scale default to 0 when the schema gives none,
     * which cannot be told apart from an actual 0.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    private static class AdfDatasetSchemaObject {
        private String name;
        private String type;
        private int precision;
        private int scale;

        /**
         * Matches the upper-cased type name against a fixed list. Null becomes "" and falls to
         * OTHER, and so does any name outside the list, such as "INT64". For example, "String"
         * maps to VARCHAR and "DateTimeOffset" maps to TIMESTAMP.
         */
        public Resource getColumnTypeResource() {
            String typeString = type != null ? type.toUpperCase() : "";
            final Resource resource = switch (typeString) {
                case "BOOLEAN", "BOOL" -> KosTerms.JDBC_TYPE_BOOLEAN;     // Boolean
                case "STRING", "VARCHAR", "GUID" -> KosTerms.JDBC_TYPE_VARCHAR;    // String
                case "SHORT" -> KosTerms.JDBC_TYPE_SMALLINT;   // short
                case "NUMBER", "INT", "LONG" -> KosTerms.JDBC_TYPE_INTEGER;
                case "FLOAT" -> KosTerms.JDBC_TYPE_FLOAT;
                case "DOUBLE" -> KosTerms.JDBC_TYPE_DOUBLE;
                case "DATE" -> KosTerms.JDBC_TYPE_DATE;
                case "TIMESTAMP", "DATETIME", "DATETIMEOFFSET" -> KosTerms.JDBC_TYPE_TIMESTAMP;
                case "BINARY" -> KosTerms.JDBC_TYPE_BINARY;
                case "DECIMAL" -> KosTerms.JDBC_TYPE_DECIMAL;
                case "ARRAY" -> KosTerms.JDBC_TYPE_ARRAY;
                case "STRUCT" -> KosTerms.JDBC_TYPE_STRUCT;
                case "CHAR" -> KosTerms.JDBC_TYPE_CHAR;
                case "NULL" -> KosTerms.JDBC_TYPE_NULL;
                default -> KosTerms.JDBC_TYPE_OTHER;
            };
            return resource;
        }
    }
}
