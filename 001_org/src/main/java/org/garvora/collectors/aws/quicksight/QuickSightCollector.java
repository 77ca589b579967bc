/*
 * Harvests an account's QuickSight analyses, dashboards, datasets, data sources and folders
 * through the AWS SDK client into the RDF catalog model. collectDetail runs five phases in a fixed
 * order. Each phase pages through a List call using nextToken, describes every listed item with a
 * Describe call, and turns the response into generator-built resources and blank nodes in the
 * shared catalogModel. Links between items, such as a dashboard's source analysis or a folder's
 * members, are written by coining an IRI from the target's ARN rather than by looking up a
 * collected item. Data source parameters are further mapped to JDBC-style database, schema, table
 * and column resources, to an S3 bucket and object, or to a BigQuery project. The collect phases
 * report failures as warning events and return, so later phases still run; dryRun instead reports
 * the failure and rethrows it as CollectorException.
 */
package org.garvora.collectors.aws.quicksight;

import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;

import org.apache.jena.graph.Node;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AWSQuickSightKosTerms;
import org.garvora.AWSS3KosTerms;
import org.garvora.AbstractCoreKosCollector;
import org.garvora.BigQueryKosTerms;
import org.garvora.CatalogIriMint;
import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.aws.quicksight.QuickSightAnalysis;
import org.garvora.aws.quicksight.QuickSightDashboard;
import org.garvora.aws.quicksight.QuickSightDataSource;
import org.garvora.aws.quicksight.QuickSightDataset;
import org.garvora.aws.quicksight.QuickSightFolder;
import org.garvora.aws.s3.S3Bucket;
import org.garvora.aws.s3.S3Object;
import org.garvora.collectors.bigquery.common.BigQueryIriMint;
import org.garvora.collectors.bigquery.common.BigQueryIriMintFactory;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.garvora.collectors.jdbc.DefaultJdbcIriMintFactory;
import org.garvora.collectors.jdbc.JdbcIriMint;
import org.garvora.events.KosCollectorEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.services.quicksight.QuickSightClient;
import software.amazon.awssdk.services.quicksight.model.AnalysisSummary;
import software.amazon.awssdk.services.quicksight.model.CalculatedField;
import software.amazon.awssdk.services.quicksight.model.DashboardSummary;
import software.amazon.awssdk.services.quicksight.model.DataSetSummary;
import software.amazon.awssdk.services.quicksight.model.DataSource;
import software.amazon.awssdk.services.quicksight.model.DescribeAnalysisDefinitionRequest;
import software.amazon.awssdk.services.quicksight.model.DescribeAnalysisDefinitionResponse;
import software.amazon.awssdk.services.quicksight.model.DescribeAnalysisRequest;
import software.amazon.awssdk.services.quicksight.model.DescribeAnalysisResponse;
import software.amazon.awssdk.services.quicksight.model.DescribeDashboardRequest;
import software.amazon.awssdk.services.quicksight.model.DescribeDashboardResponse;
import software.amazon.awssdk.services.quicksight.model.DescribeDataSetRequest;
import software.amazon.awssdk.services.quicksight.model.DescribeDataSetResponse;
import software.amazon.awssdk.services.quicksight.model.DescribeDataSourceRequest;
import software.amazon.awssdk.services.quicksight.model.DescribeDataSourceResponse;
import software.amazon.awssdk.services.quicksight.model.DescribeFolderRequest;
import software.amazon.awssdk.services.quicksight.model.DescribeFolderResponse;
import software.amazon.awssdk.services.quicksight.model.Filter;
import software.amazon.awssdk.services.quicksight.model.FilterGroup;
import software.amazon.awssdk.services.quicksight.model.FolderSummary;
import software.amazon.awssdk.services.quicksight.model.ListAnalysesRequest;
import software.amazon.awssdk.services.quicksight.model.ListAnalysesResponse;
import software.amazon.awssdk.services.quicksight.model.ListDashboardsRequest;
import software.amazon.awssdk.services.quicksight.model.ListDashboardsResponse;
import software.amazon.awssdk.services.quicksight.model.ListDataSetsRequest;
import software.amazon.awssdk.services.quicksight.model.ListDataSetsResponse;
import software.amazon.awssdk.services.quicksight.model.ListDataSourcesRequest;
import software.amazon.awssdk.services.quicksight.model.ListDataSourcesResponse;
import software.amazon.awssdk.services.quicksight.model.ListFolderMembersRequest;
import software.amazon.awssdk.services.quicksight.model.ListFolderMembersResponse;
import software.amazon.awssdk.services.quicksight.model.ListFoldersRequest;
import software.amazon.awssdk.services.quicksight.model.ListFoldersResponse;
import software.amazon.awssdk.services.quicksight.model.MemberIdArnPair;
import software.amazon.awssdk.services.quicksight.model.OutputColumn;
import software.amazon.awssdk.services.quicksight.model.ParameterDeclaration;
import software.amazon.awssdk.services.quicksight.model.QuickSightException;
import software.amazon.awssdk.services.quicksight.model.RelationalTable;
import software.amazon.awssdk.services.quicksight.model.SheetDefinition;
import software.amazon.awssdk.services.quicksight.model.Visual;

/**
 * Members used here without a declaration, such as catalogModel, getCatalogResource,
 * createCatalogRecord, reportStatusInfo, getEventReporter and the addNullable helpers, come from
 * the base class. One instance holds a single QuickSightClient, so every request goes to the
 * account and region that client was built for. The account id is taken from the config on each
 * request.
 */
public class QuickSightCollector extends AbstractCoreKosCollector<QuickSightConfig> {
    private static final Logger log = LoggerFactory.getLogger(QuickSightCollector.class);
    /**
     * Category and name returned by the two overrides below; package-private so other classes in
     * the package can read them.
     */
    static final String COLLECTOR_CATEGORY = "AWS";
    static final String COLLECTOR_NAME = "QuickSight";
    /**
     * Supplied by the caller and never replaced; every List and Describe call in this class goes
     * through it.
     */
    private final QuickSightClient quickSightClient;
    /**
     * One factory shared by every database mapping. A fresh JdbcIriMint is still built from it on
     * each collectDatabaseConnectionInfo call, bound to catalogModel and the config's IRI base.
     */
    private final JdbcIriMint.Factory jdbcMintFactory = new DefaultJdbcIriMintFactory();
    /**
     * Prefix of an S3 ARN. Bucket names and object keys are appended to it to build the ARNs that
     * the S3 generator is given for bucket and object resources.
     */
    private static final String S3_ARN_PREFIX = "arn:aws:s3:::";
    /**
     * Maps the QuickSight data source type string, matched exactly and case-sensitively, to the
     * database-type resource written as hasDatabaseType. Ten types are listed. Any other string
     * gets null from get, and that null is what is then handed to addNullableResourceToModel.
     */
    private static final Map<String, Resource> currentSupportedDbSources = Map.ofEntries(Map.entry("ATHENA",  KosTerms.DB_TYPE_ATHENA),
            Map.entry("BIGQUERY", KosTerms.DB_TYPE_BIGQUERY),
            Map.entry("DATABRICKS", KosTerms.DB_TYPE_DATABRICKS),
            Map.entry("MYSQL", KosTerms.DB_TYPE_MYSQL),
            Map.entry("ORACLE", KosTerms.DB_TYPE_ORACLE),
            Map.entry("POSTGRESQL", KosTerms.DB_TYPE_POSTGRESQL),
            Map.entry("REDSHIFT", KosTerms.DB_TYPE_REDSHIFT),
            Map.entry("SNOWFLAKE", KosTerms.DB_TYPE_SNOWFLAKE),
            Map.entry("SQLSERVER", KosTerms.DB_TYPE_SQLSERVER),
            Map.entry("TERADATA", KosTerms.DB_TYPE_TERADATA));

    /**
     * Takes a ready client and reads no config here, since the account id arrives later with each
     * QuickSightConfig.
     */
    public QuickSightCollector(QuickSightClient quickSightClient) {
        this.quickSightClient = quickSightClient;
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
     * Registers the namespace prefixes, then builds one stateful generator over catalogModel and
     * the config's IRI base, which all five phases share. Phases run in a fixed order and each
     * catches its own failures. An error while listing analyses therefore still lets dashboards,
     * datasets, data sources and folders be collected.
     */
    @Override
    protected void collectDetail(QuickSightConfig config, CatalogIriMint catalogIriMint) {
        // Prefixes are set before any resource is added, so QuickSight terms can be written with
        // their prefixes when the model is serialized.
        catalogModel.setNsPrefixes(AWSQuickSightKosTerms.CANONICAL_NS_MAP);
        // A single generator instance is passed to every phase below, so whatever state it keeps
        // spans the whole run rather than one phase.
        AWSQuickSightKosTerms.StatefulGenerator generator = AWSQuickSightKosTerms.statefulGenerator(catalogModel, config.getIriBase());

        // Order is analyses, dashboards, datasets, data sources, then folders. Cross-links such as
        // a dashboard's source analysis or a folder's members are coined from ARNs, not looked up,
        // so they do not rely on this order to be written.
        collectAnalyses(config, generator);
        collectDashboards(config, generator);
        collectDatasets(config, generator);
        collectDataSources(config, generator);
        collectFolders(config, generator);
    }

    /**
     * Checks connectivity and permissions by listing folders once, without adding anything to
     * catalogModel. Only the first page is requested, and its summaries are printed as they are
     * through reportStatusInfo. Any exception, including an SDK or service error, is reported as
     * an Information event. It is then rethrown as CollectorException carrying the original
     * message, so the caller sees the dry run fail.
     */
    @Override
    protected void dryRun(QuickSightConfig config) {
        reportStatusInfo("Running in dry run mode.");
        try {
            ListFoldersRequest listFoldersRequest = ListFoldersRequest.builder()
                    .awsAccountId(config.getAwsAccountId())
                    .build();

            ListFoldersResponse listFoldersResponse = quickSightClient.listFolders(listFoldersRequest);

            // A successful call that returns no folders is not treated as a failure; it only
            // produces the permission hint.
            if (listFoldersResponse.folderSummaryList().isEmpty()) {
                reportStatusInfo("No folders found. Make sure the user has \"ListFolders\" permission");
            } else {
                reportStatusInfo("List of folders available for harvesting: " + listFoldersResponse.folderSummaryList());
            }
        } catch (Exception ex) {
            getEventReporter().reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Information)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .throwable(ex)
                            .source(QuickSightCollector.class)
                            .message("Dry run failed.")
                            .build());
            // Only the message text is carried over; the throwable itself went out with the event
            // reported just above.
            throw new CollectorException("Dry run failed. " + ex.getMessage());
        }
    }

    /**
     * Pages through ListAnalyses and makes two further calls for each summary. DescribeAnalysis
     * supplies name, ARN, status, times and dataset ARNs; DescribeAnalysisDefinition supplies
     * calculated fields, filter groups, parameters and sheets. Either describe call may return
     * null after reporting its own warning, and modelAnalysis handles that case. SDK and service
     * errors from the listing, and any runtime error thrown while modeling, end the loop here and
     * are reported once. Analyses already emitted stay in the model.
     */
    private void collectAnalyses(QuickSightConfig config, AWSQuickSightKosTerms.StatefulGenerator generator) {

        reportStatusInfo("Collecting QuickSight Analyses");

        // The first request carries no token, so listing starts from the beginning.
        ListAnalysesRequest analysesRequest = ListAnalysesRequest.builder()
                .awsAccountId(config.getAwsAccountId())
                .build();

        try {
            ListAnalysesResponse listAnalysesResponse;

            // A do-while makes sure the first page is always fetched, and the loop repeats while
            // the response has a nextToken. Example: a first page with token t1 leads to a second
            // request carrying t1. If that page has no token, the loop stops after two calls.
            do {
                listAnalysesResponse = quickSightClient.listAnalyses(analysesRequest);

                List<AnalysisSummary> analysisSummaryList = listAnalysesResponse.analysisSummaryList();

                for (AnalysisSummary analysisSummary : analysisSummaryList) {

                    //Get most of the analysis info
                    DescribeAnalysisResponse analysisResponse = getAnalysisInfo(config, analysisSummary.analysisId());
                    //Get deep-level analysis info
                    DescribeAnalysisDefinitionResponse analysisDefinitionResponse = getAnalysisDetailedInfo(config, analysisSummary.analysisId());

                    // Called even when one or both describe calls failed. modelAnalysis skips the
                    // whole analysis when the DescribeAnalysis result is missing, and skips only
                    // the definition parts when the definition is missing.
                    modelAnalysis(config, analysisResponse, analysisDefinitionResponse, generator);
                }

                // A new request is built rather than changed, because SDK request objects are
                // immutable. The token is read again in the while condition, so both checks stay
                // in step.
                if (listAnalysesResponse.nextToken() != null) {
                    analysesRequest = ListAnalysesRequest.builder()
                            .awsAccountId(config.getAwsAccountId())
                            .nextToken(listAnalysesResponse.nextToken())
                            .build();
                }
            } while (listAnalysesResponse.nextToken() != null);
        } catch (SdkClientException | QuickSightException ex) {
            // The listing or modeling failed partway. Pages already processed are kept, the
            // remaining ones are skipped, and the run moves on to dashboards because the exception
            // stops here.
            getEventReporter().reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .throwable(ex)
                            .source(QuickSightCollector.class)
                            .message("Unable to list QuickSight Analyses")
                            .recommendedAction(
                                    "Ensure that valid AWS client credentials are set and " +
                                            "the credentials include permissions for the ListAnalyses action.")
                            .build());
        } catch (Exception ex) {
            // Catches everything else, such as a runtime error raised while modeling one analysis,
            // which also ends the listing. It differs from the branch above only in its
            // recommended action.
            getEventReporter().reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .throwable(ex)
                            .source(QuickSightCollector.class)
                            .message("Unable to list QuickSight Analyses")
                            .recommendedAction("See the log for more information.")
                            .build());
        }
    }

    /**
     * Describes one analysis by id in the configured account. A failed describe call yields null:
     * a QuickSightException gets a permission-oriented warning, and any other exception gets a
     * generic one. Because the failure is absorbed here, one analysis that cannot be described
     * does not end the surrounding listing loop.
     */
    private DescribeAnalysisResponse getAnalysisInfo(QuickSightConfig config, String analysisId) {
        DescribeAnalysisRequest analysisRequest = DescribeAnalysisRequest.builder()
                .analysisId(analysisId)
                .awsAccountId(config.getAwsAccountId())
                .build();

        DescribeAnalysisResponse analysisResponse = null;

        try {
            analysisResponse = quickSightClient.describeAnalysis(analysisRequest);
        } catch (QuickSightException ex) {
            getEventReporter().reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .throwable(ex)
                            .source(QuickSightCollector.class)
                            .message("Unable to describe QuickSight Analysis")
                            .recommendedAction(
                                    "Ensure that valid AWS client credentials are set and " +
                                            "the credentials include permissions for the DescribeAnalysis action.")
                            .build());
        } catch (Exception ex) {
            getEventReporter().reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .throwable(ex)
                            .source(QuickSightCollector.class)
                            .message("Unable to describe QuickSight Analysis")
                            .recommendedAction("See the log for more information.")
                            .build());
        }

        return analysisResponse;
    }

    /**
     * Same pattern as getAnalysisInfo, but for DescribeAnalysisDefinition. Because it is a
     * separate call, it can fail on its own, for example for lack of the
     * DescribeAnalysisDefinition permission named in its warning, while the basic description
     * still succeeds.
     */
    private DescribeAnalysisDefinitionResponse getAnalysisDetailedInfo(QuickSightConfig config, String analysisId) {
        DescribeAnalysisDefinitionRequest analysisDefinitionRequest = DescribeAnalysisDefinitionRequest.builder()
                .analysisId(analysisId)
                .awsAccountId(config.getAwsAccountId())
                .build();

        DescribeAnalysisDefinitionResponse analysisDefinitionResponse = null;

        try {
            analysisDefinitionResponse = quickSightClient.describeAnalysisDefinition(analysisDefinitionRequest);
        } catch (QuickSightException ex) {
            getEventReporter().reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .throwable(ex)
                            .source(QuickSightCollector.class)
                            .message("Unable to describe QuickSight Analysis Definition")
                            .recommendedAction(
                                    "Ensure that valid AWS client credentials are set and " +
                                            "the credentials include permissions for the DescribeAnalysisDefinition action.")
                            .build());
        } catch (Exception ex) {
            getEventReporter().reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .throwable(ex)
                            .source(QuickSightCollector.class)
                            .message("Unable to describe QuickSight Analysis Definition")
                            .recommendedAction("See the log for more information.")
                            .build());
        }

        return analysisDefinitionResponse;
    }

    /**
     * Writes one analysis only when DescribeAnalysis returned an analysis body; otherwise nothing
     * is written or emitted. The resource gets its ARN, title, local id, status and UTC created
     * and modified times. The definition parts follow if a definition is present, then one
     * usesDataFrom link per dataset ARN, before the analysis is added to the catalog and emitted.
     */
    private void modelAnalysis(QuickSightConfig config, DescribeAnalysisResponse analysisResponse, DescribeAnalysisDefinitionResponse analysisDefinitionResponse, AWSQuickSightKosTerms.StatefulGenerator generator) {
        if (analysisResponse != null && analysisResponse.analysis() != null) {
            reportStatusInfo("Cataloging QuickSight Analysis: " + analysisResponse.analysis().name());

            // The ARN is the key the generator is given; it is also written as
            // amazonResourceNumber below, while the analysis id goes to localId.
            QuickSightAnalysis quickSightAnalysis = generator.generateQuickSightAnalysis(
                    config.getContext(), config.getSubContext(), analysisResponse.analysis().arn()
            );

            quickSightAnalysis
                    .amazonResourceNumber(analysisResponse.analysis().arn())
                    .title(analysisResponse.analysis().name());

            quickSightAnalysis.localId(analysisResponse.analysis().analysisId());

            // The status string is mapped to a resource by QuickSightResourceStatus.
            // statusAsString passes values the SDK enum does not know through as raw text rather
            // than dropping them.
            quickSightAnalysis.hasStatus(QuickSightResourceStatus.getStatusResource(analysisResponse.analysis().statusAsString()));

            // Instants are fixed to UTC before being written. ZoneOffset.UTC.getId() is "Z", and
            // ZoneId.of("Z") gives the UTC offset, so the host's time zone never enters the
            // catalog. Each time is optional and skipped when absent.
            if (analysisResponse.analysis().createdTime() != null)
                addNullableZonedDateTimeLiteralToModel(quickSightAnalysis.getWrappedResource(), KosTerms.created, analysisResponse.analysis().createdTime().atZone(ZoneId.of(ZoneOffset.UTC.getId())));
            if (analysisResponse.analysis().lastUpdatedTime() != null)
                addNullableZonedDateTimeLiteralToModel(quickSightAnalysis.getWrappedResource(), KosTerms.lastModified, analysisResponse.analysis().lastUpdatedTime().atZone(ZoneId.of(ZoneOffset.UTC.getId())));

            // Definition parts are written only when the second describe call succeeded. Each of
            // the four helpers adds blank-node children to the analysis, and none depends on
            // another having run first.
            if (analysisDefinitionResponse != null && analysisDefinitionResponse.definition() != null){
                addCalculatedFieldToAnalysis(quickSightAnalysis, analysisDefinitionResponse);

                addFilterGroupToAnalysis(quickSightAnalysis, analysisDefinitionResponse);

                addParameterDeclarationToAnalysis(quickSightAnalysis, analysisDefinitionResponse);

                addSheetToAnalysis(quickSightAnalysis, analysisDefinitionResponse);
            }
            // Each dataset ARN becomes a link to an IRI coined from that ARN. The link is written
            // even when that dataset is never collected itself, for example because its describe
            // call failed.
            for(String datasetArn : analysisResponse.analysis().dataSetArns()){
                quickSightAnalysis.usesDataFrom(generator.coinQuickSightDatasetIri(config.getContext(), config.getSubContext(), datasetArn));
            }
            // Adding to the catalog and emitting come last, after every property and child has
            // been attached.
            quickSightAnalysis.addToCatalog(getCatalogResource()).emit();
        }
    }

    /**
     * Each calculated field becomes a new blank node typed CalculatedField, titled with its name,
     * carrying its expression and linked from the analysis through processingOfDataUsing. Blank
     * nodes are never merged, so two fields with the same name stay two separate resources.
     */
    private void addCalculatedFieldToAnalysis(QuickSightAnalysis quickSightAnalysis, DescribeAnalysisDefinitionResponse analysisDefinitionResponse) {
        List<CalculatedField> calculatedFieldList = analysisDefinitionResponse.definition().calculatedFields();

        for (CalculatedField field : calculatedFieldList) {
            Resource calculatedFieldResource = catalogModel.createResource();

            catalogModel.add(calculatedFieldResource, RDF.type, AWSQuickSightKosTerms.CalculatedField);

            // The name is written directly, while the expression goes through the nullable helper,
            // so this line expects every field to have a name.
            catalogModel.add(calculatedFieldResource, KosTerms.title, field.name());

            addNullableStringLiteralToModel(calculatedFieldResource, AWSQuickSightKosTerms.calculatedFieldExpression, field.expression());

            quickSightAnalysis.processingOfDataUsing(calculatedFieldResource);
        }
    }

    /**
     * Creates one blank node per filter group, with its id used as both title and localId, plus
     * its cross-dataset scope and status mapped to resources. The filters in a group get no nodes
     * of their own; addFilterToFilterGroup records only their kinds on the group node.
     */
    private void addFilterGroupToAnalysis(QuickSightAnalysis quickSightAnalysis, DescribeAnalysisDefinitionResponse analysisDefinitionResponse) {
        List<FilterGroup> filterGroupList = analysisDefinitionResponse.definition().filterGroups();

        for (FilterGroup filterGroup : filterGroupList) {
            Resource filterGroupResource = catalogModel.createResource();

            catalogModel.add(filterGroupResource, RDF.type, AWSQuickSightKosTerms.FilterGroup);

            catalogModel.add(filterGroupResource, KosTerms.title, filterGroup.filterGroupId());

            catalogModel.add(filterGroupResource, KosTerms.localId, filterGroup.filterGroupId());

            // crossDatasetAsString and statusAsString give the raw strings, which the two mapping
            // helpers turn into resources. Each result is handed to addNullableResourceToModel as
            // it is.
            addNullableResourceToModel(filterGroupResource, AWSQuickSightKosTerms.filterGroupAppliesTo, FilterGroupCrossDataset.getFilterGroupCrossDatasetResource(filterGroup.crossDatasetAsString()));

            addNullableResourceToModel(filterGroupResource, AWSQuickSightKosTerms.hasFilterGroupStatus, FilterGroupStatus.getFilterGroupStatusResource(filterGroup.statusAsString()));

            for (Filter filter : filterGroup.filters()){
                addFilterToFilterGroup(filter, filterGroupResource);
            }

            quickSightAnalysis.filteredUsing(filterGroupResource);
        }
    }

    /**
     * Finds the one filter variant that is set, checking seven variants in a fixed order, and adds
     * a hasFilterType triple for it to the group. A filter with none of these set adds nothing.
     * Because the triple goes on the group, a group with two category filters ends up with one
     * CategoryFilter type, since identical RDF triples collapse. A group with a category filter
     * and a time range filter gets two types.
     */
    private void addFilterToFilterGroup(Filter filter, Resource filterGroupResource) {
        if (filter.categoryFilter() != null) {
            catalogModel.add(filterGroupResource, AWSQuickSightKosTerms.hasFilterType, AWSQuickSightKosTerms.CategoryFilter);
        } else if (filter.numericEqualityFilter() != null) {
            catalogModel.add(filterGroupResource, AWSQuickSightKosTerms.hasFilterType, AWSQuickSightKosTerms.NumericEqualityFilter);
        } else if (filter.numericRangeFilter() != null) {
            catalogModel.add(filterGroupResource, AWSQuickSightKosTerms.hasFilterType, AWSQuickSightKosTerms.NumericRangeFilter);
        } else if (filter.relativeDatesFilter() != null) {
            catalogModel.add(filterGroupResource, AWSQuickSightKosTerms.hasFilterType, AWSQuickSightKosTerms.RelativeDatesFilter);
        } else if (filter.timeEqualityFilter() != null) {
            catalogModel.add(filterGroupResource, AWSQuickSightKosTerms.hasFilterType, AWSQuickSightKosTerms.TimeEqualityFilter);
        } else if (filter.timeRangeFilter() != null) {
            catalogModel.add(filterGroupResource, AWSQuickSightKosTerms.hasFilterType, AWSQuickSightKosTerms.TimeRangeFilter);
        } else if (filter.topBottomFilter() != null) {
            catalogModel.add(filterGroupResource, AWSQuickSightKosTerms.hasFilterType, AWSQuickSightKosTerms.TopBottomFilter);
        }
    }

    /**
     * Each declaration holds one typed variant. The first non-null of date-time, decimal, integer
     * and string decides the type resource and supplies the name. A declaration whose variant is
     * none of these four is skipped.
     */
    private void addParameterDeclarationToAnalysis(QuickSightAnalysis quickSightAnalysis, DescribeAnalysisDefinitionResponse analysisDefinitionResponse) {
        for (ParameterDeclaration parameterDeclaration : analysisDefinitionResponse.definition().parameterDeclarations()) {
            if (parameterDeclaration.dateTimeParameterDeclaration() != null) {
                modelParameterDeclaration(quickSightAnalysis, parameterDeclaration.dateTimeParameterDeclaration().name(), AWSQuickSightKosTerms.PARAMETER_DECLARATION_TYPE_DATETIME);
            } else if (parameterDeclaration.decimalParameterDeclaration() != null) {
                modelParameterDeclaration(quickSightAnalysis, parameterDeclaration.decimalParameterDeclaration().name(), AWSQuickSightKosTerms.PARAMETER_DECLARATION_TYPE_DECIMAL);
            } else if (parameterDeclaration.integerParameterDeclaration() != null) {
                modelParameterDeclaration(quickSightAnalysis, parameterDeclaration.integerParameterDeclaration().name(), AWSQuickSightKosTerms.PARAMETER_DECLARATION_TYPE_INTEGER);
            } else if (parameterDeclaration.stringParameterDeclaration() != null) {
                modelParameterDeclaration(quickSightAnalysis, parameterDeclaration.stringParameterDeclaration().name(), AWSQuickSightKosTerms.PARAMETER_DECLARATION_TYPE_STRING);
            }
        }
    }

    /**
     * Builds a blank node typed ParameterDeclaration, with the parameter's name as title and the
     * chosen type resource, and links it from the analysis through declaresParameter. The caller
     * has already picked the variant, so this method does no type checks.
     */
    private void modelParameterDeclaration(QuickSightAnalysis quickSightAnalysis, String parameterDeclarationName,
                                           Resource parameterDeclarationTypeResource) {
        Resource parameterDeclarationResource = catalogModel.createResource();

        catalogModel.add(parameterDeclarationResource, RDF.type, AWSQuickSightKosTerms.ParameterDeclaration);

        catalogModel.add(parameterDeclarationResource, KosTerms.title, parameterDeclarationName);

        addNullableResourceToModel(parameterDeclarationResource, AWSQuickSightKosTerms.hasParameterDeclarationType, parameterDeclarationTypeResource);

        quickSightAnalysis.declaresParameter(parameterDeclarationResource);
    }

    /**
     * Creates one blank node per sheet, holding its id, optional name and description, and content
     * type. One hasVisualType triple is added for each distinct visual kind found on the sheet,
     * and the sheet is then linked through visualizationOfDataUsing. Individual visuals are not
     * modeled as nodes.
     */
    private void addSheetToAnalysis(QuickSightAnalysis quickSightAnalysis, DescribeAnalysisDefinitionResponse analysisDefinitionResponse) {
        for (SheetDefinition sheetDefinition : analysisDefinitionResponse.definition().sheets()) {

            Resource sheetResource = catalogModel.createResource();

            catalogModel.add(sheetResource, RDF.type, AWSQuickSightKosTerms.Sheet);

            // The sheet id is written directly, unlike the name and description, which go through
            // the nullable helper.
            catalogModel.add(sheetResource, KosTerms.localId, sheetDefinition.sheetId());

            addNullableStringLiteralToModel(sheetResource, KosTerms.title, sheetDefinition.name());

            addNullableStringLiteralToModel(sheetResource, KosTerms.description, sheetDefinition.description());

            addNullableResourceToModel(sheetResource, AWSQuickSightKosTerms.hasContentType, SheetContentType.getSheetContentTypeResource(sheetDefinition.contentTypeAsString()));

            for (Visual visual : sheetDefinition.visuals()) {
                addVisualToSheet(sheetResource, visual);
            }

            quickSightAnalysis.visualizationOfDataUsing(sheetResource);
        }
    }

    /**
     * Follows the same pattern as filters. The first non-null visual variant, checked in the
     * listed order over twenty-three kinds, adds its type to the sheet. A visual of an unlisted
     * kind adds nothing, and repeats of one kind collapse into a single triple.
     */
    private void addVisualToSheet(Resource sheetResource, Visual visual) {
        if (visual.barChartVisual() != null) {
            catalogModel.add(sheetResource, AWSQuickSightKosTerms.hasVisualType, AWSQuickSightKosTerms.BarChartVisual);
        } else if (visual.boxPlotVisual() != null) {
            catalogModel.add(sheetResource, AWSQuickSightKosTerms.hasVisualType, AWSQuickSightKosTerms.BoxPlotVisual);
        } else if (visual.comboChartVisual() != null) {
            catalogModel.add(sheetResource, AWSQuickSightKosTerms.hasVisualType, AWSQuickSightKosTerms.ComboChartVisual);
        } else if (visual.customContentVisual() != null) {
            catalogModel.add(sheetResource, AWSQuickSightKosTerms.hasVisualType, AWSQuickSightKosTerms.CustomContentVisual);
        } else if (visual.emptyVisual() != null) {
            catalogModel.add(sheetResource, AWSQuickSightKosTerms.hasVisualType, AWSQuickSightKosTerms.EmptyVisual);
        } else if (visual.filledMapVisual() != null) {
            catalogModel.add(sheetResource, AWSQuickSightKosTerms.hasVisualType, AWSQuickSightKosTerms.FilledMapVisual);
        } else if (visual.funnelChartVisual() != null) {
            catalogModel.add(sheetResource, AWSQuickSightKosTerms.hasVisualType, AWSQuickSightKosTerms.FunnelChartVisual);
        } else if (visual.gaugeChartVisual() != null) {
            catalogModel.add(sheetResource, AWSQuickSightKosTerms.hasVisualType, AWSQuickSightKosTerms.GaugeChartVisual);
        } else if (visual.geospatialMapVisual() != null) {
            catalogModel.add(sheetResource, AWSQuickSightKosTerms.hasVisualType, AWSQuickSightKosTerms.GeospatialMapVisual);
        } else if (visual.heatMapVisual() != null) {
            catalogModel.add(sheetResource, AWSQuickSightKosTerms.hasVisualType, AWSQuickSightKosTerms.HeatMapVisual);
        } else if (visual.histogramVisual() != null) {
            catalogModel.add(sheetResource, AWSQuickSightKosTerms.hasVisualType, AWSQuickSightKosTerms.HistogramVisual);
        } else if (visual.insightVisual() != null) {
            catalogModel.add(sheetResource, AWSQuickSightKosTerms.hasVisualType, AWSQuickSightKosTerms.InsightVisual);
        } else if (visual.kpiVisual() != null) {
            catalogModel.add(sheetResource, AWSQuickSightKosTerms.hasVisualType, AWSQuickSightKosTerms.KpiVisual);
        } else if (visual.lineChartVisual() != null) {
            catalogModel.add(sheetResource, AWSQuickSightKosTerms.hasVisualType, AWSQuickSightKosTerms.LineChartVisual);
        } else if (visual.pieChartVisual() != null) {
            catalogModel.add(sheetResource, AWSQuickSightKosTerms.hasVisualType, AWSQuickSightKosTerms.PieChartVisual);
        } else if (visual.pivotTableVisual() != null) {
            catalogModel.add(sheetResource, AWSQuickSightKosTerms.hasVisualType, AWSQuickSightKosTerms.PivotTableVisual);
        } else if (visual.radarChartVisual() != null) {
            catalogModel.add(sheetResource, AWSQuickSightKosTerms.hasVisualType, AWSQuickSightKosTerms.RadarChartVisual);
        } else if (visual.sankeyDiagramVisual() != null) {
            catalogModel.add(sheetResource, AWSQuickSightKosTerms.hasVisualType, AWSQuickSightKosTerms.SankeyDiagramVisual);
        } else if (visual.scatterPlotVisual() != null) {
            catalogModel.add(sheetResource, AWSQuickSightKosTerms.hasVisualType, AWSQuickSightKosTerms.ScatterPlotVisual);
        } else if (visual.tableVisual() != null) {
            catalogModel.add(sheetResource, AWSQuickSightKosTerms.hasVisualType, AWSQuickSightKosTerms.TableVisual);
        } else if (visual.treeMapVisual() != null) {
            catalogModel.add(sheetResource, AWSQuickSightKosTerms.hasVisualType, AWSQuickSightKosTerms.TreeMapVisual);
        } else if (visual.waterfallVisual() != null) {
            catalogModel.add(sheetResource, AWSQuickSightKosTerms.hasVisualType, AWSQuickSightKosTerms.WaterfallVisual);
        } else if (visual.wordCloudVisual() != null) {
            catalogModel.add(sheetResource, AWSQuickSightKosTerms.hasVisualType, AWSQuickSightKosTerms.WordCloudVisual);
        }
    }

    /**
     * Same paging and error handling as collectAnalyses, with one DescribeDashboard call per
     * summary. A dashboard whose describe call fails is skipped by modelDashboard. A listing or
     * modeling error ends the remaining pages and is reported once.
     */
    private void collectDashboards(QuickSightConfig config, AWSQuickSightKosTerms.StatefulGenerator generator) {

        reportStatusInfo("Collecting QuickSight Dashboards");

        ListDashboardsRequest dashboardsRequest = ListDashboardsRequest.builder()
                .awsAccountId(config.getAwsAccountId())
                .build();

        try {
            ListDashboardsResponse listDashboardsResponse;

            // Example: three pages with tokens a, b and none lead to three listDashboards calls,
            // the second carrying a and the third carrying b.
            do {
                listDashboardsResponse = quickSightClient.listDashboards(dashboardsRequest);

                List<DashboardSummary> dashboardSummaryList = listDashboardsResponse.dashboardSummaryList();

                for (DashboardSummary dashboardSummary: dashboardSummaryList){
                    DescribeDashboardResponse dashboardResponse = getDashboardVersionInfo(config, dashboardSummary.dashboardId());

                    modelDashboard(config, dashboardResponse, generator);
                }

                if (listDashboardsResponse.nextToken() != null) {
                    dashboardsRequest = ListDashboardsRequest.builder()
                            .awsAccountId(config.getAwsAccountId())
                            .nextToken(listDashboardsResponse.nextToken())
                            .build();
                }
            } while (listDashboardsResponse.nextToken() != null);
        } catch (SdkClientException | QuickSightException ex) {
            getEventReporter().reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .throwable(ex)
                            .source(QuickSightCollector.class)
                            .message("Unable to list QuickSight Dashboards")
                            .recommendedAction(
                                    "Ensure that valid AWS client credentials are set and " +
                                            "the credentials include permissions for the ListDashboards action.")
                            .build());
        } catch (Exception ex) {
            getEventReporter().reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .throwable(ex)
                            .source(QuickSightCollector.class)
                            .message("Unable to list QuickSight Dashboards")
                            .recommendedAction("See the log for more information.")
                            .build());
        }
    }

    /**
     * Describes one dashboard by id; the response carries the version block that modelDashboard
     * reads. It returns null after a warning when the call fails, so the listing carries on with
     * the next dashboard.
     */
    private DescribeDashboardResponse getDashboardVersionInfo(QuickSightConfig config, String dashboardId) {
        DescribeDashboardRequest dashboardRequest = DescribeDashboardRequest.builder()
                .dashboardId(dashboardId)
                .awsAccountId(config.getAwsAccountId())
                .build();

        DescribeDashboardResponse dashboardResponse = null;

        try {
            dashboardResponse = quickSightClient.describeDashboard(dashboardRequest);
        } catch (QuickSightException ex) {
            getEventReporter().reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .throwable(ex)
                            .source(QuickSightCollector.class)
                            .message("Unable to describe QuickSight Dashboard")
                            .recommendedAction(
                                    "Ensure that valid AWS client credentials are set and " +
                                            "the credentials include permissions for the DescribeDashboard action.")
                            .build());
        } catch (Exception ex) {
            getEventReporter().reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .throwable(ex)
                            .source(QuickSightCollector.class)
                            .message("Unable to describe QuickSight Dashboard")
                            .recommendedAction("See the log for more information.")
                            .build());
        }

        return dashboardResponse;
    }

    /**
     * Writes a dashboard only when a dashboard body came back. Besides ARN, title, local id and
     * UTC times, it reads the version block for the version's created time, status, version number
     * and source entity ARN. Status comes from the version, not from the dashboard itself. The
     * dashboard is linked as a published version of the analysis whose IRI is coined from that
     * source entity ARN.
     */
    private void modelDashboard(QuickSightConfig config, DescribeDashboardResponse dashboardResponse, AWSQuickSightKosTerms.StatefulGenerator generator) {
        if (dashboardResponse != null && dashboardResponse.dashboard() != null) {
            reportStatusInfo("Cataloging QuickSight Dashboard: " + dashboardResponse.dashboard().name());

            QuickSightDashboard quickSightDashboard = generator.generateQuickSightDashboard(
                    config.getContext(), config.getSubContext(), dashboardResponse.dashboard().arn()
            );

            quickSightDashboard.amazonResourceNumber(dashboardResponse.dashboard().arn()).title(dashboardResponse.dashboard().name());

            quickSightDashboard.localId(dashboardResponse.dashboard().dashboardId());

            if (dashboardResponse.dashboard().createdTime() != null)
                addNullableZonedDateTimeLiteralToModel(quickSightDashboard.getWrappedResource(), KosTerms.created, dashboardResponse.dashboard().createdTime().atZone(ZoneId.of(ZoneOffset.UTC.getId())));
            if (dashboardResponse.dashboard().lastUpdatedTime() != null)
                addNullableZonedDateTimeLiteralToModel(quickSightDashboard.getWrappedResource(), KosTerms.lastModified, dashboardResponse.dashboard().lastUpdatedTime().atZone(ZoneId.of(ZoneOffset.UTC.getId())));
            if (dashboardResponse.dashboard().lastPublishedTime() != null)
                addNullableZonedDateTimeLiteralToModel(quickSightDashboard.getWrappedResource(), AWSQuickSightKosTerms.lastPublishedTime, dashboardResponse.dashboard().lastPublishedTime().atZone(ZoneId.of(ZoneOffset.UTC.getId())));
            // From here on the version block is read without a null check, so the dashboard body
            // is expected to carry one.
            if (dashboardResponse.dashboard().version().createdTime() != null)
                addNullableZonedDateTimeLiteralToModel(quickSightDashboard.getWrappedResource(), AWSQuickSightKosTerms.dashboardVersionCreatedTime, dashboardResponse.dashboard().version().createdTime().atZone(ZoneId.of(ZoneOffset.UTC.getId())));

            quickSightDashboard.hasStatus(QuickSightResourceStatus.getStatusResource(dashboardResponse.dashboard().version().statusAsString()));

            quickSightDashboard.dashboardVersion(dashboardResponse.dashboard().version().versionNumber());

            // The analysis IRI is coined from the ARN alone, so this link does not need the
            // analysis to have been collected in the earlier phase.
            String quickSightAnalysisIri = generator.coinQuickSightAnalysisIri(
                    config.getContext(), config.getSubContext(), dashboardResponse.dashboard().version().sourceEntityArn()
            );

            quickSightDashboard.publishedVersionOf(quickSightAnalysisIri);

            quickSightDashboard.addToCatalog(getCatalogResource()).emit();
        }
    }

    /**
     * Same paging and error handling as the other phases, with one DescribeDataSet call per
     * summary. Modeling a dataset can also trigger DescribeDataSource calls and create database,
     * schema, table and column resources for relational tables. This phase therefore writes more
     * than dataset nodes.
     */
    private void collectDatasets(QuickSightConfig config, AWSQuickSightKosTerms.StatefulGenerator generator) {

        reportStatusInfo("Collecting QuickSight Datasets");

        ListDataSetsRequest datasetRequest = ListDataSetsRequest.builder()
                .awsAccountId(config.getAwsAccountId())
                .build();
        try {
            ListDataSetsResponse listDataSetsResponse;

            do {
                listDataSetsResponse = quickSightClient.listDataSets(datasetRequest);

                List<DataSetSummary> dataSetSummaryList = listDataSetsResponse.dataSetSummaries();

                for (DataSetSummary dataSetSummary: dataSetSummaryList){
                    DescribeDataSetResponse dataSetResponse = getDatasetAllInfo(config, dataSetSummary.dataSetId());

                    modelDataset(config, dataSetResponse, generator);
                }

                if (listDataSetsResponse.nextToken() != null) {
                    datasetRequest = ListDataSetsRequest.builder()
                            .awsAccountId(config.getAwsAccountId())
                            .nextToken(listDataSetsResponse.nextToken())
                            .build();
                }
            } while (listDataSetsResponse.nextToken() != null);
        } catch (SdkClientException | QuickSightException ex) {
            getEventReporter().reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .throwable(ex)
                            .source(QuickSightCollector.class)
                            .message("Unable to list QuickSight DataSets")
                            .recommendedAction(
                                    "Ensure that valid AWS client credentials are set and " +
                                            "the credentials include permissions for the ListDataSets action.")
                            .build());
        } catch (Exception ex) {
            getEventReporter().reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .throwable(ex)
                            .source(QuickSightCollector.class)
                            .message("Unable to list QuickSight DataSets")
                            .recommendedAction("See the log for more information.")
                            .build());
        }
    }

    /**
     * Describes one dataset by id. A failed call is reported and yields null, so modelDataset
     * skips that dataset and the listing continues.
     */
    private DescribeDataSetResponse getDatasetAllInfo(QuickSightConfig config, String dataSetId) {
        DescribeDataSetRequest datasetRequest = DescribeDataSetRequest.builder()
                .dataSetId(dataSetId)
                .awsAccountId(config.getAwsAccountId())
                .build();

        DescribeDataSetResponse dataSetResponse = null;

        try {
            dataSetResponse = quickSightClient.describeDataSet(datasetRequest);
        } catch (QuickSightException ex) {
            getEventReporter().reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .throwable(ex)
                            .source(QuickSightCollector.class)
                            .message("Unable to describe QuickSight DataSet")
                            .recommendedAction(
                                    "Ensure that valid AWS client credentials are set and " +
                                            "the credentials include permissions for the DescribeDataSet action.")
                            .build());
        } catch (Exception ex) {
            getEventReporter().reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .throwable(ex)
                            .source(QuickSightCollector.class)
                            .message("Unable to describe QuickSight DataSet")
                            .recommendedAction("See the log for more information.")
                            .build());
        }

        return dataSetResponse;
    }

    /**
     * Writes a dataset only when the describe call returned a body. It records ARN, title, local
     * id, UTC times, consumed SPICE bytes and import mode, one blank node per output column, and
     * one sourcedDataFrom link per physical table. Relational tables also pull in the data
     * source's connection parameters, which place the table and its input columns under a database
     * resource. The dataset is added to the catalog and emitted last.
     */
    private void modelDataset(QuickSightConfig config,
                              DescribeDataSetResponse dataSetResponse,
                              AWSQuickSightKosTerms.StatefulGenerator generator) {
        if (dataSetResponse != null && dataSetResponse.dataSet() != null) {
            reportStatusInfo("Cataloging QuickSight Dataset: " + dataSetResponse.dataSet().name());

            QuickSightDataset quickSightDataset = generator.generateQuickSightDataset(
                    config.getContext(), config.getSubContext(), dataSetResponse.dataSet().arn()
            );

            quickSightDataset
                    .amazonResourceNumber(dataSetResponse.dataSet().arn())
                    .title(dataSetResponse.dataSet().name());

            quickSightDataset.localId(dataSetResponse.dataSet().dataSetId());

            if (dataSetResponse.dataSet().createdTime() != null)
                addNullableZonedDateTimeLiteralToModel(quickSightDataset.getWrappedResource(), KosTerms.created, dataSetResponse.dataSet().createdTime().atZone(ZoneId.of(ZoneOffset.UTC.getId())));
            if (dataSetResponse.dataSet().lastUpdatedTime() != null)
                addNullableZonedDateTimeLiteralToModel(quickSightDataset.getWrappedResource(), KosTerms.lastModified, dataSetResponse.dataSet().lastUpdatedTime().atZone(ZoneId.of(ZoneOffset.UTC.getId())));

            quickSightDataset.consumedSpiceCapacityInBytes(dataSetResponse.dataSet().consumedSpiceCapacityInBytes());

            // The import mode string is mapped to a resource, and importedUsing receives whatever
            // that mapping returns.
            quickSightDataset.importedUsing(DatasetImportMode.getDatasetImportModeResource(dataSetResponse.dataSet().importModeAsString()));

            // Each output column becomes its own blank node typed DatasetOutputColumn, with name,
            // optional description and data type, linked through incorporatesInVisualization.
            // Columns are never shared between datasets.
            for (OutputColumn outputColumn : dataSetResponse.dataSet().outputColumns()) {
                Resource datasetOutputColumnResource = catalogModel.createResource();

                catalogModel.add(datasetOutputColumnResource, RDF.type, AWSQuickSightKosTerms.DatasetOutputColumn);

                catalogModel.add(datasetOutputColumnResource, KosTerms.title, outputColumn.name());

                addNullableStringLiteralToModel(datasetOutputColumnResource, KosTerms.description, outputColumn.description());

                addNullableResourceToModel(datasetOutputColumnResource, AWSQuickSightKosTerms.hasColumnDataType, DatasetOutputColumnDataType.getDatasetOutputColumnDataTypeResource(outputColumn.typeAsString()));

                // The sub-type is checked before the call, unlike the other optional fields, so
                // the sub-type mapping only ever receives present values.
                if (outputColumn.subTypeAsString() != null){
                    addNullableResourceToModel(datasetOutputColumnResource, AWSQuickSightKosTerms.hasColumnSubDataType, DatasetOutputColumnSubDataType.getDatasetOutputColumnSubDataTypeResource(outputColumn.subTypeAsString()));
                }

                quickSightDataset.incorporatesInVisualization(datasetOutputColumnResource);
            }

            // Physical tables are visited in the map's iteration order, and each has one of three
            // shapes. Custom SQL and S3 sources only add a data-source link. Relational tables
            // also describe the data source again and map the table itself.
            dataSetResponse.dataSet().physicalTableMap().forEach((key, physicalTable) -> {
                if (physicalTable.customSql() != null) {
                    addDataSourceToDataset(config, physicalTable.customSql().dataSourceArn(), quickSightDataset, generator);
                } else if (physicalTable.relationalTable() != null) {
                    addDataSourceToDataset(config, physicalTable.relationalTable().dataSourceArn(), quickSightDataset, generator);

                    // The data source id is the ARN text between the first and second slash, or to
                    // its end if there is no second slash. Example: an ARN ending in
                    // datasource/ds-1 splits into the part before the slash and ds-1, and index 1
                    // gives ds-1. A non-null ARN must contain a slash, since index 1 is read
                    // without a length check. A null ARN gives a null id.
                    String dataSourceId = physicalTable.relationalTable().dataSourceArn() != null ? physicalTable.relationalTable().dataSourceArn().split("/")[1] : null;

                    // The generator is asked for the data source resource by ARN here so that
                    // connection parameters can be attached to it. The data-source phase asks for
                    // the same ARN again later.
                    QuickSightDataSource quickSightDataSource = generator.generateQuickSightDataSource(
                            config.getContext(), config.getSubContext(), physicalTable.relationalTable().dataSourceArn()
                    );

                    // This extra DescribeDataSource call, made once per relational table, supplies
                    // the connection parameters needed to place the table under its database. With
                    // a null id or a failed call, the response is null and the table is not
                    // mapped.
                    DescribeDataSourceResponse dataSourceResponse = getDataSourceAllInfo(config, dataSourceId);

                    if (dataSourceResponse != null && dataSourceResponse.dataSource() != null
                            && dataSourceResponse.dataSource().dataSourceParameters() != null) {
                        // Passing the relational table, which the data-source phase does not do,
                        // lets collectDatabaseInfo add schema, table and columns. It is also the
                        // only way the Athena branch can run.
                        collectDataSourceConnectionParameters(config, dataSourceResponse, quickSightDataSource, physicalTable.relationalTable());
                    }

                } else if (physicalTable.s3Source() != null) {
                    addDataSourceToDataset(config, physicalTable.s3Source().dataSourceArn(), quickSightDataset, generator);
                }
            });

            quickSightDataset.addToCatalog(getCatalogResource()).emit();
        }
    }

    /**
     * Adds a sourcedDataFrom triple from the dataset to the data source resource the generator
     * returns for the ARN. Only that triple is written here; the data source's own properties come
     * from modelDataSource in a later phase.
     */
    private void addDataSourceToDataset(QuickSightConfig config, String dataSourceArn, QuickSightDataset quickSightDataset, AWSQuickSightKosTerms.StatefulGenerator generator) {
        Resource datasourceResource = generator.generateQuickSightDataSource(
                config.getContext(), config.getSubContext(), dataSourceArn
        ).getWrappedResource();

        catalogModel.add(quickSightDataset.getWrappedResource(), KosTerms.sourcedDataFrom, datasourceResource);
    }

    /**
     * Pages through ListDataSources and describes each source by id before modeling it. These
     * describes repeat the ones made for relational tables in the dataset phase, but here every
     * source gets its full set of properties and is added to the catalog.
     */
    private void collectDataSources(QuickSightConfig config, AWSQuickSightKosTerms.StatefulGenerator generator) {

        reportStatusInfo("Collecting QuickSight DataSources");

        ListDataSourcesRequest datasourceRequest = ListDataSourcesRequest.builder()
                .awsAccountId(config.getAwsAccountId())
                .build();

        try {
            ListDataSourcesResponse listDataSourcesResponse;

            do {
                // The list results are DataSource objects, yet each is described again by id, so
                // modeling always reads a DescribeDataSource response.
                listDataSourcesResponse = quickSightClient.listDataSources(datasourceRequest);

                List<DataSource> dataSourceList = listDataSourcesResponse.dataSources();

                for (DataSource dataSource: dataSourceList){
                    DescribeDataSourceResponse dataSourceResponse = getDataSourceAllInfo(config, dataSource.dataSourceId());

                    modelDataSource(config, dataSourceResponse, generator);
                }

                if (listDataSourcesResponse.nextToken() != null) {
                    datasourceRequest = ListDataSourcesRequest.builder()
                            .awsAccountId(config.getAwsAccountId())
                            .nextToken(listDataSourcesResponse.nextToken())
                            .build();
                }
            } while (listDataSourcesResponse.nextToken() != null);
        } catch (SdkClientException | QuickSightException ex) {
            getEventReporter().reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .throwable(ex)
                            .source(QuickSightCollector.class)
                            .message("Unable to list QuickSight DataSources")
                            .recommendedAction(
                                    "Ensure that valid AWS client credentials are set and " +
                                            "the credentials include permissions for the ListDataSources action.")
                            .build());
        } catch (Exception ex) {
            getEventReporter().reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .throwable(ex)
                            .source(QuickSightCollector.class)
                            .message("Unable to list QuickSight DataSources")
                            .recommendedAction("See the log for more information.")
                            .build());
        }
    }

    /**
     * Shared by the dataset and data-source phases. A failed describe call is reported and turned
     * into null, and callers check both the response and its dataSource before reading anything.
     */
    private DescribeDataSourceResponse getDataSourceAllInfo(QuickSightConfig config, String dataSourceId) {
        DescribeDataSourceRequest dataSourceRequest = DescribeDataSourceRequest.builder()
                .dataSourceId(dataSourceId)
                .awsAccountId(config.getAwsAccountId())
                .build();

        DescribeDataSourceResponse dataSourceResponse = null;

        try {
            dataSourceResponse = quickSightClient.describeDataSource(dataSourceRequest);
        } catch (QuickSightException ex) {
            getEventReporter().reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .throwable(ex)
                            .source(QuickSightCollector.class)
                            .message("Unable to describe QuickSight DataSource")
                            .recommendedAction(
                                    "Ensure that valid AWS client credentials are set and " +
                                            "the credentials include permissions for the DescribeDataSource action.")
                            .build());
        } catch (Exception ex) {
            getEventReporter().reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .throwable(ex)
                            .source(QuickSightCollector.class)
                            .message("Unable to describe QuickSight DataSource")
                            .recommendedAction("See the log for more information.")
                            .build());
        }

        return dataSourceResponse;
    }

    /**
     * Writes a data source with ARN, title, local id, UTC times, status and type, then maps its
     * connection parameters when present. No relational table is passed, so databases written from
     * here get connection info but no schema, table or columns. Athena sources are not mapped to a
     * database at all in this phase.
     */
    private void modelDataSource(QuickSightConfig config, DescribeDataSourceResponse dataSourceResponse, AWSQuickSightKosTerms.StatefulGenerator generator) {
        if (dataSourceResponse != null && dataSourceResponse.dataSource() != null) {
            reportStatusInfo("Cataloging QuickSight DataSource: " + dataSourceResponse.dataSource().name());

            QuickSightDataSource quickSightDataSource = generator.generateQuickSightDataSource(
                    config.getContext(), config.getSubContext(), dataSourceResponse.dataSource().arn()
            );

            quickSightDataSource
                    .amazonResourceNumber(dataSourceResponse.dataSource().arn())
                    .title(dataSourceResponse.dataSource().name());

            quickSightDataSource.localId(dataSourceResponse.dataSource().dataSourceId());

            if (dataSourceResponse.dataSource().createdTime() != null)
                addNullableZonedDateTimeLiteralToModel(quickSightDataSource.getWrappedResource(), KosTerms.created, dataSourceResponse.dataSource().createdTime().atZone(ZoneId.of(ZoneOffset.UTC.getId())));
            if (dataSourceResponse.dataSource().lastUpdatedTime() != null)
                addNullableZonedDateTimeLiteralToModel(quickSightDataSource.getWrappedResource(), KosTerms.lastModified, dataSourceResponse.dataSource().lastUpdatedTime().atZone(ZoneId.of(ZoneOffset.UTC.getId())));

            quickSightDataSource.hasStatus(QuickSightResourceStatus.getStatusResource(dataSourceResponse.dataSource().statusAsString()));

            // The type string goes to DataSourceType for a resource; the same string later keys
            // the lookup in currentSupportedDbSources.
            quickSightDataSource.hasDataSourceType(DataSourceType.getDataSourceTypeResource(dataSourceResponse.dataSource().typeAsString()));

            if (dataSourceResponse.dataSource().dataSourceParameters() != null) {
                collectDataSourceConnectionParameters(config, dataSourceResponse, quickSightDataSource, null);
            }

            quickSightDataSource.addToCatalog(getCatalogResource()).emit();
        }
    }

    /**
     * Picks the first parameter block that is set, in the listed order, and routes it. Relational
     * engines go to collectDatabaseConnectionInfo with a database name, host and port, while S3
     * and BigQuery have helpers of their own. On every database branch the type passed along is
     * the data source's type string, not the branch taken. Parameter kinds not listed here write
     * nothing.
     */
    private void collectDataSourceConnectionParameters(QuickSightConfig config, DescribeDataSourceResponse dataSourceResponse, QuickSightDataSource quickSightDataSource, RelationalTable relationalTable) {
        if (dataSourceResponse.dataSource().dataSourceParameters().auroraParameters() != null) {
            collectDatabaseConnectionInfo(config, dataSourceResponse.dataSource().typeAsString(),
                    dataSourceResponse.dataSource().dataSourceParameters().auroraParameters().database(),
                    dataSourceResponse.dataSource().dataSourceParameters().auroraParameters().host(),
                    dataSourceResponse.dataSource().dataSourceParameters().auroraParameters().port(),
                    quickSightDataSource, relationalTable);
        } else if (dataSourceResponse.dataSource().dataSourceParameters().auroraPostgreSqlParameters() != null) {
            collectDatabaseConnectionInfo(config, dataSourceResponse.dataSource().typeAsString(),
                    dataSourceResponse.dataSource().dataSourceParameters().auroraPostgreSqlParameters().database(),
                    dataSourceResponse.dataSource().dataSourceParameters().auroraPostgreSqlParameters().host(),
                    dataSourceResponse.dataSource().dataSourceParameters().auroraPostgreSqlParameters().port(),
                    quickSightDataSource, relationalTable);
        } else if (dataSourceResponse.dataSource().dataSourceParameters().mariaDbParameters() != null) {
            collectDatabaseConnectionInfo(config, dataSourceResponse.dataSource().typeAsString(),
                    dataSourceResponse.dataSource().dataSourceParameters().mariaDbParameters().database(),
                    dataSourceResponse.dataSource().dataSourceParameters().mariaDbParameters().host(),
                    dataSourceResponse.dataSource().dataSourceParameters().mariaDbParameters().port(),
                    quickSightDataSource, relationalTable);
        } else if (dataSourceResponse.dataSource().dataSourceParameters().mySqlParameters() != null) {
            collectDatabaseConnectionInfo(config, dataSourceResponse.dataSource().typeAsString(),
                    dataSourceResponse.dataSource().dataSourceParameters().mySqlParameters().database(),
                    dataSourceResponse.dataSource().dataSourceParameters().mySqlParameters().host(),
                    dataSourceResponse.dataSource().dataSourceParameters().mySqlParameters().port(),
                    quickSightDataSource, relationalTable);
        } else if (dataSourceResponse.dataSource().dataSourceParameters().oracleParameters() != null) {
            collectDatabaseConnectionInfo(config, dataSourceResponse.dataSource().typeAsString(),
                    dataSourceResponse.dataSource().dataSourceParameters().oracleParameters().database(),
                    dataSourceResponse.dataSource().dataSourceParameters().oracleParameters().host(),
                    dataSourceResponse.dataSource().dataSourceParameters().oracleParameters().port(),
                    quickSightDataSource, relationalTable);
        } else if (dataSourceResponse.dataSource().dataSourceParameters().postgreSqlParameters() != null) {
            collectDatabaseConnectionInfo(config, dataSourceResponse.dataSource().typeAsString(),
                    dataSourceResponse.dataSource().dataSourceParameters().postgreSqlParameters().database(),
                    dataSourceResponse.dataSource().dataSourceParameters().postgreSqlParameters().host(),
                    dataSourceResponse.dataSource().dataSourceParameters().postgreSqlParameters().port(),
                    quickSightDataSource, relationalTable);
        } else if (dataSourceResponse.dataSource().dataSourceParameters().sqlServerParameters() != null) {
            collectDatabaseConnectionInfo(config, dataSourceResponse.dataSource().typeAsString(),
                    dataSourceResponse.dataSource().dataSourceParameters().sqlServerParameters().database(),
                    dataSourceResponse.dataSource().dataSourceParameters().sqlServerParameters().host(),
                    dataSourceResponse.dataSource().dataSourceParameters().sqlServerParameters().port(),
                    quickSightDataSource, relationalTable);
        } else if (dataSourceResponse.dataSource().dataSourceParameters().teradataParameters() != null) {
            collectDatabaseConnectionInfo(config, dataSourceResponse.dataSource().typeAsString(),
                    dataSourceResponse.dataSource().dataSourceParameters().teradataParameters().database(),
                    dataSourceResponse.dataSource().dataSourceParameters().teradataParameters().host(),
                    dataSourceResponse.dataSource().dataSourceParameters().teradataParameters().port(),
                    quickSightDataSource, relationalTable);
        } else if (dataSourceResponse.dataSource().dataSourceParameters().databricksParameters() != null) {
            // The Databricks block has no database field here, so its SQL endpoint path is used as
            // the database name and becomes the database's id, title and local id.
            collectDatabaseConnectionInfo(config, dataSourceResponse.dataSource().typeAsString(),
                    dataSourceResponse.dataSource().dataSourceParameters().databricksParameters().sqlEndpointPath(),
                    dataSourceResponse.dataSource().dataSourceParameters().databricksParameters().host(),
                    dataSourceResponse.dataSource().dataSourceParameters().databricksParameters().port(),
                    quickSightDataSource, relationalTable);
        } else if (dataSourceResponse.dataSource().dataSourceParameters().redshiftParameters() != null) {
            collectDatabaseConnectionInfo(config, dataSourceResponse.dataSource().typeAsString(),
                    dataSourceResponse.dataSource().dataSourceParameters().redshiftParameters().database(),
                    dataSourceResponse.dataSource().dataSourceParameters().redshiftParameters().host(),
                    dataSourceResponse.dataSource().dataSourceParameters().redshiftParameters().port(),
                    quickSightDataSource, relationalTable);
        } else if (dataSourceResponse.dataSource().dataSourceParameters().snowflakeParameters() != null) {
            // The Snowflake parameters supply no port, so the default port looked up for
            // "snowflake" is used instead.
            collectDatabaseConnectionInfo(config, dataSourceResponse.dataSource().typeAsString(),
                    dataSourceResponse.dataSource().dataSourceParameters().snowflakeParameters().database(),
                    dataSourceResponse.dataSource().dataSourceParameters().snowflakeParameters().host(),
                    DatabaseTypeUtil.getDatabaseTypeDefaultPort("snowflake"),
                    quickSightDataSource, relationalTable);
        } else if (dataSourceResponse.dataSource().dataSourceParameters().prestoParameters() != null) {
            // The Presto catalog stands in for the database name.
            collectDatabaseConnectionInfo(config, dataSourceResponse.dataSource().typeAsString(),
                    dataSourceResponse.dataSource().dataSourceParameters().prestoParameters().catalog(),
                    dataSourceResponse.dataSource().dataSourceParameters().prestoParameters().host(),
                    dataSourceResponse.dataSource().dataSourceParameters().prestoParameters().port(),
                    quickSightDataSource, relationalTable);
        } else if (dataSourceResponse.dataSource().dataSourceParameters().s3Parameters() != null) {
            collectS3ConnectionInfo(config, dataSourceResponse, quickSightDataSource);
        } else if (dataSourceResponse.dataSource().dataSourceParameters().bigQueryParameters() != null) {
            collectBigQueryConnectionInfo(config, dataSourceResponse, quickSightDataSource);
        } else if (dataSourceResponse.dataSource().dataSourceParameters().athenaParameters() != null && relationalTable != null) {
            // Athena is mapped only when a relational table is known. The table's catalog becomes
            // the database name, and no host or port is written. From modelDataSource, where the
            // table is null, this branch is never taken.
            collectDatabaseConnectionInfo(config, dataSourceResponse.dataSource().typeAsString(),
                    relationalTable.catalog(),
                    null,
                    null,
                    quickSightDataSource, relationalTable);
        }
    }

    /**
     * Maps a connection to a database resource and its catalog record, both minted from a
     * DatabaseAsset whose id and name are the database name within the config's context and
     * sub-context. It writes the type, local id and title, adds connection info once, and maps the
     * relational table when one is given. Finally it links the QuickSight data source to the
     * database.
     */
    private void collectDatabaseConnectionInfo(QuickSightConfig config, String datasourceType, String databaseName, String databaseHost, Integer databasePort,
                                               QuickSightDataSource quickSightDataSource, RelationalTable relationalTable) {
        DatabaseAsset databaseAsset = DatabaseAsset.builder()
                .context(config.getContext())
                .subContext(config.getSubContext())
                .id(databaseName)
                .name(databaseName)
                .build();

        // The mint is rebuilt on every call from the shared factory, bound to catalogModel and the
        // IRI base. It is then passed on so that table, schema and column minting uses the same
        // instance.
        JdbcIriMint mint = jdbcMintFactory.createMint(catalogModel, config.getIriBase());

        Resource dbRec = mint.coinDatabaseRecordIri(config.getCatalogName(), databaseAsset);

        Resource db = mint.coinDatabaseIri(databaseAsset);

        // The catalog record and the database are tied together before the database's own triples
        // are written.
        createCatalogRecord(dbRec, db);

        catalogModel.add(db, RDF.type, KosTerms.Database);

        catalogModel.add(db, KosTerms.localId, databaseName);

        catalogModel.add(db, KosTerms.title, databaseName);

        // Lookup by the QuickSight type string; a type that is not among the ten map keys gives
        // null.
        Resource dbTypeResource = currentSupportedDbSources.get(datasourceType);
        addNullableResourceToModel(db, KosTerms.hasDatabaseType, dbTypeResource);

        // Connection info is written only if the database has none yet, checked against the raw
        // graph with a wildcard object. When the mint returns the same database resource again,
        // for a second data source or a later table, the first name, host and port stay and the
        // later ones are dropped. One database therefore never gets two connection blocks.
        if(!catalogModel.getGraph().contains(db.asNode(), KosTerms.hasDatabaseConnectionInfo.asNode(), Node.ANY)){
            // The port is turned into text. A null port, as on the Athena branch, stays null and
            // is handed to the nullable helper.
            String port = databasePort != null ? databasePort.toString() : null;

            // The connection info is a blank node, reachable only through
            // hasDatabaseConnectionInfo.
            Resource databaseConnectionResource = catalogModel.createResource();

            catalogModel.add(db, KosTerms.hasDatabaseConnectionInfo, databaseConnectionResource);

            catalogModel.add(databaseConnectionResource, RDF.type, KosTerms.DatabaseConnectionInfo);

            catalogModel.add(databaseConnectionResource, KosTerms.databaseName, databaseName);

            addNullableStringLiteralToModel(databaseConnectionResource, KosTerms.databaseServer, databaseHost);

            addNullableStringLiteralToModel(databaseConnectionResource, KosTerms.databasePort, port);
        }

        // Runs whether or not connection info was just written, so every relational table seen
        // adds its schema, table and columns to the database.
        collectDatabaseInfo(config, databaseAsset, mint, db, relationalTable);

        // Written last, so the data source points at the database even when the database was
        // already in the model.
        catalogModel.add(quickSightDataSource.getWrappedResource(), KosTerms.sourcedDataFrom, db);
    }

    /**
     * Does nothing unless a relational table with both a schema and a name is given. It then mints
     * table, schema and per-column resources, each with its catalog record, type and local id. It
     * links database to schema, schema to table, and table to each input column.
     */
    private void collectDatabaseInfo(QuickSightConfig config, DatabaseAsset databaseAsset, JdbcIriMint mint,
                                     Resource db, RelationalTable relationalTable) {

        if (relationalTable != null && relationalTable.schema() != null && relationalTable.name() != null) {

            Resource tableResource = mint.coinTableUri(databaseAsset, relationalTable.schema(), relationalTable.name());

            Resource tableRecordResource = mint.coinTableRecordUri(config.getCatalogName(), databaseAsset, relationalTable.schema(), relationalTable.name());

            createCatalogRecord(tableRecordResource, tableResource);

            catalogModel.add(tableResource, RDF.type, KosTerms.DatabaseTable);

            // The local id is a plain string literal built through ResourceFactory, matching the
            // column local ids below.
            catalogModel.add(tableResource, KosTerms.localId, ResourceFactory.createStringLiteral(relationalTable.name()));

            Resource schemaResource = mint.coinDbSchemaUri(databaseAsset, relationalTable.schema());

            Resource schemaResourceRecord = mint.coinDbSchemaRecordIri(config.getCatalogName(), databaseAsset, relationalTable.schema());

            createCatalogRecord(schemaResourceRecord, schemaResource);

            catalogModel.add(schemaResource, RDF.type, KosTerms.DatabaseSchema);

            catalogModel.add(schemaResource, KosTerms.localId, relationalTable.schema());

            // Links run from database to schema and from schema to table; there is no direct
            // database-to-table link.
            catalogModel.add(db, KosTerms.hasSchema, schemaResource);

            catalogModel.add(schemaResource, KosTerms.hasTable, tableResource);

            // Creates one column resource and record per input column, typed DatabaseColumn, with
            // its name as local id and its type string as columnTypeName.
            relationalTable.inputColumns().forEach(inputColumn -> {
                Resource column = mint.coinColumnUri(databaseAsset, relationalTable.schema(), relationalTable.name(), inputColumn.name());

                Resource columnRec = mint.coinColumnRecordUri(config.getCatalogName(), databaseAsset, relationalTable.schema(),
                        relationalTable.name(), inputColumn.name());

                createCatalogRecord(columnRec, column);

                getCatalogModel().add(column, RDF.type, KosTerms.DatabaseColumn);

                getCatalogModel().add(column, KosTerms.localId, ResourceFactory.createStringLiteral(inputColumn.name()));

                addNullableStringLiteralToModel(column, KosTerms.columnTypeName, inputColumn.typeAsString());

                getCatalogModel().add(tableResource, KosTerms.hasColumn, column);
            });
        }
    }

    /**
     * Maps an S3 data source to the bucket and manifest object named by its manifest file
     * location. Example: bucket b and key m.json give bucket ARN arn:aws:s3:::b and object ARN
     * arn:aws:s3:::b/m.json, from which the S3 generator builds the two resources. The bucket is
     * linked to the object, added to the catalog, and becomes the data source's sourcedDataFrom
     * target.
     */
    private void collectS3ConnectionInfo(QuickSightConfig config, DescribeDataSourceResponse dataSourceResponse, QuickSightDataSource quickSightDataSource) {
        // A separate S3 generator is built on each call, over the same catalogModel and IRI base
        // as the QuickSight one.
        AWSS3KosTerms.StatefulGenerator generator = AWSS3KosTerms.statefulGenerator(catalogModel, config.getIriBase());

        String bucketName = dataSourceResponse.dataSource().dataSourceParameters().s3Parameters().manifestFileLocation().bucket();

        String objectKey = dataSourceResponse.dataSource().dataSourceParameters().s3Parameters().manifestFileLocation().key();

        String bucketArn = S3_ARN_PREFIX + bucketName;

        S3Bucket s3Bucket = generator.generateS3Bucket(config.getContext(), config.getSubContext(), bucketArn);

        String arn = S3_ARN_PREFIX + bucketName + "/" + objectKey;

        S3Object s3Object = generator.generateS3Object(config.getContext(), config.getSubContext(), arn);

        // The bucket is emitted once after the object link and again after it joins the catalog.
        s3Bucket.hasObject(s3Object).emit();

        s3Bucket.addToCatalog(getCatalogResource()).emit();

        catalogModel.add(quickSightDataSource.getWrappedResource(), KosTerms.sourcedDataFrom, s3Bucket.getWrappedResource());
    }

    /**
     * Maps a BigQuery data source to a project resource and a catalog record, both keyed by the
     * project id. The project is typed as a BigQuery project with the id as local id, and the data
     * source is linked to it. No BigQuery datasets or tables are mapped from here.
     */
    private void collectBigQueryConnectionInfo(QuickSightConfig config, DescribeDataSourceResponse dataSourceResponse, QuickSightDataSource quickSightDataSource) {
        String projectId = dataSourceResponse.dataSource().dataSourceParameters().bigQueryParameters().projectId();

        // A new BigQuery mint is built on each call, over getCatalogModel() and the config's IRI
        // base.
        BigQueryIriMint bigQueryIriMint = new BigQueryIriMintFactory().createMint(getCatalogModel(), config.getIriBase());

        Resource project = bigQueryIriMint.coinProjectResourceIri(projectId);

        Resource projectRec = bigQueryIriMint.coinProjectRecordIri(config.getCatalogName(), projectId);

        createCatalogRecord(projectRec, project);

        catalogModel.add(project, RDF.type, BigQueryKosTerms.BigqueryProject);

        catalogModel.add(project, KosTerms.localId, projectId);

        catalogModel.add(quickSightDataSource.getWrappedResource(), KosTerms.sourcedDataFrom, project);
    }

    /**
     * Pages through ListFolders. For each folder it describes and models the folder, lists its
     * members, and only then adds it to the catalog and emits it, so members are attached before
     * emission. A listing error ends the remaining pages with one warning.
     */
    private void collectFolders(QuickSightConfig config, AWSQuickSightKosTerms.StatefulGenerator generator){
        reportStatusInfo("Collecting QuickSight Folders");

        ListFoldersRequest foldersRequest = ListFoldersRequest.builder()
                .awsAccountId(config.getAwsAccountId())
                .build();

        try {
            ListFoldersResponse listFoldersResponse;

            do {
                listFoldersResponse = quickSightClient.listFolders(foldersRequest);

                List<FolderSummary> folderSummaryList = listFoldersResponse.folderSummaryList();

                for (FolderSummary folderSummary: folderSummaryList){
                    DescribeFolderResponse folderResponse = getFolderInfo(config, folderSummary.folderId());

                    QuickSightFolder quickSightFolder = modelFolder(config, folderResponse, generator);

                    // Folder could not be described; skip it instead of aborting the whole listing
                    if (quickSightFolder == null) {
                        continue;
                    }

                    // The member listing catches its own errors, so a failure there still lets the
                    // folder be added to the catalog with the members gathered so far.
                    collectFolderMembers(config, quickSightFolder, folderSummary.folderId(), generator);

                    quickSightFolder.addToCatalog(getCatalogResource()).emit();
                }

                if (listFoldersResponse.nextToken() != null) {
                    foldersRequest = ListFoldersRequest.builder()
                            .awsAccountId(config.getAwsAccountId())
                            .nextToken(listFoldersResponse.nextToken())
                            .build();
                }
            } while (listFoldersResponse.nextToken() != null);
        } catch (SdkClientException | QuickSightException ex) {
            getEventReporter().reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .throwable(ex)
                            .source(QuickSightCollector.class)
                            .message("Unable to list QuickSight Folders")
                            .recommendedAction(
                                    "Ensure that valid AWS client credentials are set and " +
                                            "the credentials include permissions for the ListFolders action.")
                            .build());
        } catch (Exception ex) {
            getEventReporter().reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .throwable(ex)
                            .source(QuickSightCollector.class)
                            .message("Unable to list QuickSight Folders")
                            .recommendedAction("See the log for more information.")
                            .build());
        }

    }

    /**
     * Describes one folder. A failed call is reported and returns null, which modelFolder turns
     * into a null folder for the caller to skip.
     */
    private DescribeFolderResponse getFolderInfo(QuickSightConfig config, String folderId) {
        DescribeFolderRequest folderRequest = DescribeFolderRequest.builder()
                .awsAccountId(config.getAwsAccountId())
                .folderId(folderId)
                .build();

        DescribeFolderResponse folderResponse = null;

        try {
            folderResponse = quickSightClient.describeFolder(folderRequest);
        } catch (QuickSightException ex) {
            getEventReporter().reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .throwable(ex)
                            .source(QuickSightCollector.class)
                            .message("Unable to describe QuickSight Folder")
                            .recommendedAction(
                                    "Ensure that valid AWS client credentials are set and " +
                                            "the credentials include permissions for the DescribeFolder action.")
                            .build());
        } catch (Exception ex) {
            getEventReporter().reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .throwable(ex)
                            .source(QuickSightCollector.class)
                            .message("Unable to describe QuickSight Folder")
                            .recommendedAction("See the log for more information.")
                            .build());
        }

        return folderResponse;
    }

    /**
     * Returns the modeled folder, or null when no folder body was described. It writes ARN, title,
     * local id, UTC times, folder type, sharing model and one folderPath value per path entry.
     * Unlike the other model methods it neither adds to the catalog nor emits; collectFolders does
     * both after the members are attached.
     */
    private QuickSightFolder modelFolder(QuickSightConfig config, DescribeFolderResponse folderResponse, AWSQuickSightKosTerms.StatefulGenerator generator) {

        QuickSightFolder quickSightFolder = null;

        if (folderResponse != null && folderResponse.folder() != null){
            reportStatusInfo("Cataloging QuickSight Folder: " + folderResponse.folder().name());

            quickSightFolder = generator.generateQuickSightFolder(
                    config.getContext(), config.getSubContext(), folderResponse.folder().arn()
            );

            quickSightFolder.amazonResourceNumber(folderResponse.folder().arn()).title(folderResponse.folder().name());

            quickSightFolder.localId(folderResponse.folder().folderId());

            if (folderResponse.folder().createdTime() != null)
                addNullableZonedDateTimeLiteralToModel(quickSightFolder.getWrappedResource(), KosTerms.created, folderResponse.folder().createdTime().atZone(ZoneId.of(ZoneOffset.UTC.getId())));
            if (folderResponse.folder().lastUpdatedTime() != null)
                addNullableZonedDateTimeLiteralToModel(quickSightFolder.getWrappedResource(), KosTerms.lastModified, folderResponse.folder().lastUpdatedTime().atZone(ZoneId.of(ZoneOffset.UTC.getId())));

            addNullableResourceToModel(quickSightFolder.getWrappedResource(), AWSQuickSightKosTerms.categorizedAs, FolderType.getFolderTypeResource(folderResponse.folder().folderTypeAsString()));

            addNullableResourceToModel(quickSightFolder.getWrappedResource(), AWSQuickSightKosTerms.isInSharingScopeOf, FolderSharingModel.getFolderSharingModelResource(folderResponse.folder().sharingModelAsString()));

            // Each entry of the folder path list is added separately, and an empty list adds none.
            for (String folderPath : folderResponse.folder().folderPath()) {
                quickSightFolder.folderPath(folderPath);
            }
        }

        return quickSightFolder;
    }

    /**
     * Pages through the folder's members by folder id and links the folder to each member that is
     * an analysis, dashboard or dataset, using an IRI coined from the member ARN. Errors are
     * reported here and not rethrown, so collectFolders goes on with the same folder.
     */
    private void collectFolderMembers(QuickSightConfig config, QuickSightFolder quickSightFolder, String folderId, AWSQuickSightKosTerms.StatefulGenerator generator) {

        reportStatusInfo("Collecting QuickSight Folder Members");

        ListFolderMembersRequest folderMemberRequest = ListFolderMembersRequest.builder()
                .folderId(folderId)
                .awsAccountId(config.getAwsAccountId())
                .build();

        try {
            ListFolderMembersResponse listFolderMembersResponse;

            do {
                listFolderMembersResponse = quickSightClient.listFolderMembers(folderMemberRequest);

                List<MemberIdArnPair> memberIdArnPairs = listFolderMembersResponse.folderMemberList();

                for (MemberIdArnPair memberIdArnPair : memberIdArnPairs){
                    // The kind is chosen by substring match on the whole ARN, in this order. An
                    // ARN containing analysis anywhere, even inside an id, is classed as an
                    // analysis first. Members matching none of the three are skipped, such as an
                    // ARN whose type segment is datasource, which does not contain dataset.
                    if (memberIdArnPair.memberArn().contains("analysis")){
                        quickSightFolder.containsQuicksightResource(generator.coinQuickSightAnalysisIri(config.getContext(), config.getSubContext(), memberIdArnPair.memberArn()));
                    } else if (memberIdArnPair.memberArn().contains("dashboard")){
                        quickSightFolder.containsQuicksightResource(generator.coinQuickSightDashboardIri(config.getContext(), config.getSubContext(), memberIdArnPair.memberArn()));
                    } else if (memberIdArnPair.memberArn().contains("dataset")){
                        quickSightFolder.containsQuicksightResource(generator.coinQuickSightDatasetIri(config.getContext(), config.getSubContext(), memberIdArnPair.memberArn()));
                    }
                }

                if (listFolderMembersResponse.nextToken() != null) {
                    // The folder id must be set again on each page request, since a rebuilt
                    // request carries only what is set on its builder.
                    folderMemberRequest = ListFolderMembersRequest.builder()
                            .folderId(folderId)
                            .awsAccountId(config.getAwsAccountId())
                            .nextToken(listFolderMembersResponse.nextToken())
                            .build();
                }
            } while (listFolderMembersResponse.nextToken() != null);
        } catch (SdkClientException | QuickSightException ex) {
            getEventReporter().reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .throwable(ex)
                            .source(QuickSightCollector.class)
                            .message("Unable to list QuickSight Folder Members")
                            .recommendedAction(
                                    "Ensure that valid AWS client credentials are set and " +
                                            "the credentials include permissions for the ListFolderMembers action.")
                            .build());
        } catch (Exception ex) {
            getEventReporter().reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .throwable(ex)
                            .source(QuickSightCollector.class)
                            .message("Unable to list QuickSight Folder Members")
                            .recommendedAction("See the log for more information.")
                            .build());
        }
    }

}
