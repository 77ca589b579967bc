/*
 * Declares a Java interface whose methods each take plain values, enums, lists or input objects
 * and return one typed result or a list of results. Every method declares throws Exception. The
 * interface has no fields and no default bodies, so it holds no shared state and requires no order
 * of calls. Only java.util and javax.validation are imported, so every input and result type that
 * is not from java.lang or java.util resolves from this same package. Null checks exist only as
 * @NotNull annotations, which have no effect unless a validation provider runs.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Every method is implicitly public and abstract and none has a default body. Adding a method here
 * forces each implementing class to add it before it compiles again, and the broad throws
 * Exception forces each caller to catch or rethrow the checked type.
 */
public interface QueryResolver {

  TableMonitorStatuses getTableMonitorValidationStatuses(
      Integer first,
      String after,
      Integer limit,
      String search) throws Exception;

  TableMonitorConfiguration getTableMonitorConfiguration(String tableMcon) throws Exception;

  /**
   * The only argument is a cursor, with no page size, so a caller cannot set how many grants come
   * back.
   */
  BillingCreditGrantResults getBillingCreditGrants(String cursor) throws Exception;

  /**
   * onOrAfter and onOrBefore are Strings, so the compiler does not check their date format. sort
   * and status are enums, which limits them to declared constants or null.
   */
  BillingInvoiceResults getBillingInvoices(String cursor, Integer limit, BillingInvoicesSort sort, String onOrAfter,
      String onOrBefore, BillingInvoiceStatus status) throws Exception;

  /**
   * apiAuth is a boxed Boolean, so true, false and null are three separate inputs, and testing it
   * directly in an if statement unboxes null into a NullPointerException.
   */
  AccountEntitlementsInfo getAccountEntitlements(Boolean apiAuth) throws Exception;

  DataResponseType retrieveComparisonWidgetData(
      @NotNull RetrieveComparisonWidgetDataRequestInput input) throws Exception;

  /**
   * Two sets of position arguments appear together, a first/after pair and a limit/offset pair,
   * next to the tableMcons and search filters. Nothing in the declaration says which set applies
   * when both are given.
   */
  DataExplorerComparisonDashboardTypeConnection getDataExplorerComparisonDashboards(
      List<String> tableMcons,
      Integer first,
      String after,
      String search,
      Integer limit,
      Integer offset) throws Exception;

  /**
   * Returns a bare List instead of a connection type and takes no position or size arguments.
   */
  List<ComparableDashboardType> getComparableDashboards(
      @NotNull String tableMcon) throws Exception;

  TableSummaryStatsType getDataExplorerTableSummaryStats(
      @NotNull DatasetInput dataset) throws Exception;

  DataResponseType retrieveTableData(
      @NotNull RetrieveTableDataRequestInput input) throws Exception;

  DataResponseType retrieveWidgetData(
      @NotNull RetrieveWidgetDataRequestInput input) throws Exception;

  TableMetadataType getDataExplorerTableMetadata(
      @NotNull String tableMcon) throws Exception;

  DataExplorerDashboardType getDataExplorerDashboardForTable(
      @NotNull String tableMcon) throws Exception;

  /**
   * after and order are adjacent Strings, and limit and offset are adjacent Integers. Swapping
   * either pair still compiles, so arguments have to be matched by position against this list.
   */
  DataExplorerDashboardTypeConnection getDataExplorerDashboards(
      List<String> tableMcons,
      String search,
      Integer first,
      String after,
      String order,
      Integer limit,
      Integer offset) throws Exception;

  List<WebexIntegrationOutput> getWebexIntegrations(
      String integrationType) throws Exception;

  WebexTestCredentialsOutput testWebexCredentials(
      @NotNull String integrationId) throws Exception;

  /**
   * warehouseId is required. after appears together with first and last, and there is no before
   * argument.
   */
  PipelinesData getPipelines(
      @NotNull String warehouseId,
      String after,
      Integer first,
      Integer last) throws Exception;

  AssetsUsageResults getAssetsUsage(
      String startTime,
      String endTime,
      Integer first,
      Integer last,
      String after,
      AssetsUsageFilterOptions options,
      AssetsSortInput sort) throws Exception;

  /**
   * Only monitorId is constrained. startDate and endDate are optional Strings.
   */
  List<MonitoredTableRuleObject> getMonitoredTableRuleList(
      @NotNull String monitorId,
      String startDate,
      String endDate) throws Exception;

  List<AccountUsageObject> getAccountUsage(
      String startTime,
      String endTime) throws Exception;

  MonitoredTableRuleJobStatusObject getMonitoredTableRuleJob(
      @NotNull String id) throws Exception;

  List<StreamingSystemWithClusters> getStreamingSystems(
      Boolean includePulsar) throws Exception;

  GetTableauAssetWarningByIdResponse getTableauAssetWarningById(
      @NotNull String assetId,
      @NotNull String warningId) throws Exception;

  ETLJobUnionType getEtlJob(
      @NotNull String jobId) throws Exception;

  ETLTaskUnionType getEtlTask(
      @NotNull String taskId) throws Exception;

  /**
   * limit and offset are primitive ints, so a call cannot omit them. Passing an Integer that holds
   * null throws NullPointerException during unboxing at the call site, before the method is
   * entered. includeEdges is a required String, not a Boolean.
   */
  ETLJobsType getEtlJobs(
      int limit,
      int offset,
      @NotNull String includeEdges) throws Exception;

  /**
   * getDataProduct and getDataProductV2 have identical parameter lists and the same return type,
   * so the compiler cannot flag a caller that picks the wrong one. Each must still be implemented
   * on its own, and getDataProducts and getDataProductsV2 below pair up the same way.
   */
  DataProduct getDataProduct(
      @NotNull String productId,
      Integer last,
      String before) throws Exception;

  DataProduct getDataProductV2(
      @NotNull String productId,
      Integer last,
      String before) throws Exception;

  List<DataProduct> getDataProducts(
      String domainId) throws Exception;

  List<DataProduct> getDataProductsV2(
      String domainId) throws Exception;

  List<DataProductMetricData> getDataProductMetrics(
      @NotNull String productUuid,
      @NotNull List<DataProductMetric> metricNames,
      @NotNull String startTime,
      String endTime,
      String granularity,
      List<String> tableMcons,
      List<String> domainIds,
      Boolean includeDeleted,
      List<String> scope,
      List<IncidentCategory> categories,
      Integer limit,
      String cursor) throws Exception;

  /**
   * Only sql is required. database, warehouseId and namespace are optional Strings that follow it
   * in that order.
   */
  SqlParserResult parseQuery(
      @NotNull String sql,
      String database,
      String warehouseId,
      String namespace) throws Exception;

  DcPingResponse pingDataCollector(
      @NotNull String id,
      @NotNull String ip) throws Exception;

  GithubAppInfo getGithubIntegrations() throws Exception;

  GithubPullRequestsList getGithubPullRequests(
      @NotNull String integrationId,
      String after,
      Boolean includeClosed,
      Integer limit) throws Exception;

  GithubPullRequestsList getGithubPullRequestsForTable(
      @NotNull String tableMcon,
      Boolean includeClosed,
      Integer daysBack) throws Exception;

  /**
   * The three pull-request lookups each return a different type. Only this form takes free-text
   * search and combines first/cursor with limit/offset.
   */
  GithubPullRequestConnection getGithubPullRequestsForTableV2(
      @NotNull String tableMcon,
      String search,
      String pullRequestStatus,
      Integer first,
      String cursor,
      String sort,
      Integer limit,
      Integer offset) throws Exception;

  SizeCollectionConfiguration getSizeCollectionConfiguration(
      String warehouseId) throws Exception;

  /**
   * warehouseId is optional in both size-collection lookups. timeAxis is a String, so its allowed
   * values are not enforced by type.
   */
  SizeCollectionQuery getSizeCollectionQuery(
      String warehouseId,
      String timeAxis) throws Exception;

  List<ServiceNowIntegrationOutput> getServicenowIntegrations(
      String platform) throws Exception;

  ServiceNowTestCredentialsOutput testServicenowCredentials(
      @NotNull String platform,
      @NotNull String userName,
      @NotNull String password) throws Exception;

  List<JiraIntegrationOutput> getJiraIntegrations(
      String platform) throws Exception;

  /**
   * All four identifiers are optional Strings, so passing them in the wrong order still compiles.
   */
  List<JiraStatusOutput> getJiraStatuses(
      String integrationId,
      String projectId,
      String issueTypeId,
      String subTaskIssueTypeId) throws Exception;

  List<JiraProjectOutput> getJiraProjects(
      @NotNull String integrationId) throws Exception;

  /**
   * projectId is an Integer here, but getJiraStatuses takes projectId as a String, so a value
   * passed from one to the other needs conversion.
   */
  List<JiraIssueTypeOutput> getJiraIssueTypes(
      @NotNull String integrationId,
      Integer projectId) throws Exception;

  JiraTestCredentialsOutput testJiraCredentials(
      @NotNull String platform,
      @NotNull String userName,
      @NotNull String password) throws Exception;

  List<JobExecutionHistoryLog> getQueryPerfRuleExecutionHistoryLogs(
      @NotNull String ruleId,
      Integer first) throws Exception;

  QPMonitorSimulationType simulateQueryPerfMonitorEvaluation(
      @NotNull SimulateMonitorEvaluationRequestType data,
      @NotNull QPMonitorConfigInputType baseline) throws Exception;

  QPMonitorExplanationType getQueryPerfMonitorExplanationForEvent(
      @NotNull GetExplanationForEventRequestType data) throws Exception;

  QPMonitorExplanationType getQueryPerfMonitorExplanation(
      @NotNull GetExplanationRequestType data,
      @NotNull QPMonitorConfigInputType baseline) throws Exception;

  List<IndexedFieldSpecType> getIndexedFieldSpecs(
      List<DashboardType> dashboardTypes) throws Exception;

  QueryLogsResponseType getQueryLogs(
      @NotNull QueryLogsRequestInput data) throws Exception;

  List<QueryLogsFacetResponseType> getQueryLogsFacetsV2(
      @NotNull QueryLogsFacetRequestTypeV2 data) throws Exception;

  QueryLogsFacetResponseType getQueryLogsFacets(
      @NotNull QueryLogsFacetRequestType data) throws Exception;

  QueryRuntimePercentileTimeSeriesResponseType getQueryRuntimePercentileTimeseries(
      @NotNull QueryRuntimePercentileTimeSeriesRequestType data) throws Exception;

  List<AggregatedMetricDataType> getQueryPerformanceData(
      @NotNull QueryPerformanceDataRequestType data) throws Exception;

  TopQueryGroupsResponseType getTopQueryGroups(
      @NotNull TopQueryGroupsRequestType data) throws Exception;

  AggregatedQueryResults getAggregatedQueries(
      @NotNull String warehouseId,
      @NotNull String startTime,
      @NotNull String endTime,
      @NotNull QueryType queryType,
      int limit,
      String search,
      QueryCategory queryCategory,
      String after,
      Integer currentLimit) throws Exception;

  List<QueryRca> getQueryRcas(
      @NotNull String queryLogId) throws Exception;

  QueryDimensions getQueryDimensions(
      @NotNull String warehouseId,
      @NotNull String startTime,
      @NotNull String endTime,
      @NotNull QueryType queryType) throws Exception;

  String getQueryText(
      @NotNull String queryLogId) throws Exception;

  List<NotificationAudience> getNotificationAudiences(
      String search) throws Exception;

  List<NotificationRecordCount> getNotificationCounts() throws Exception;

  /**
   * Both keys are required. ootbIncidentType is an enum, so only declared IncidentSubType
   * constants can be passed, or null, which validation refuses.
   */
  List<NotificationSetting> getNotificationSettingsForOotb(
      @NotNull String ootbNotificationId,
      @NotNull IncidentSubType ootbIncidentType) throws Exception;

  List<AccountNotificationSetting> getNotificationSettings(
      List<String> integrationIds) throws Exception;

  /**
   * warehouseId and id are optional, and after is given without a before, as in getPipelines.
   */
  CollectionDataSetConnection getCollectionDatasetList(
      String warehouseId,
      String id,
      String after,
      Integer first,
      Integer last) throws Exception;

  /**
   * Takes after and before together with first and last. parentScope is an optional input object
   * and targetTypes an optional list of enum constants.
   */
  CollectionBlockConnection getCollectionBlockList(
      String warehouseId,
      String search,
      CollectionBlockListParentScopeInput parentScope,
      List<CollectionPreferenceTargetObjectType> targetTypes,
      String after,
      String before,
      Integer first,
      Integer last) throws Exception;

  /**
   * Notification statuses arrive as a list of FivetranConnectorStatuses constants. The time window
   * is two Strings, and first appears next to limit and offset.
   */
  FivetranConnectorConnection getFivetranConnectors(
      List<String> integrationIds,
      List<String> groupIds,
      List<String> datasetIds,
      List<FivetranConnectorStatuses> notificationStatuses,
      Integer first,
      String startTime,
      String endTime,
      Integer limit,
      Integer offset) throws Exception;

  PiiFilteringPreferencesOutput getPiiFilteringPreferences() throws Exception;

  List<PiiFilterOutput> getPiiFilters() throws Exception;

  /**
   * granularity is an Integer here, while getDataProductMetrics takes granularity as a String, so
   * the two values are not interchangeable.
   */
  List<PiiFilterMetricOutput> getPiiFilterMetrics(
      List<String> piiFilterIds,
      List<String> tableMcons,
      List<String> fieldNames,
      String startTime,
      String endTime,
      Integer granularity) throws Exception;

  /**
   * Connection is not java.sql.Connection: java.sql is not imported, so the simple name resolves
   * to a type in this package. getWarehouseConnections returns the same type.
   */
  List<Connection> getDbtConnections() throws Exception;

  DbtConnectionDetails getDbtConnectionDetails(
      @NotNull String integrationId) throws Exception;

  DbtProjectConnection getDbtProjects(
      String integrationId,
      String search,
      String startTime,
      Integer first,
      String sort,
      String order,
      Integer limit,
      Integer offset) throws Exception;

  DbtJobConnection getDbtJobs(
      String projectId,
      Integer first,
      String search,
      String cursor,
      Integer limit,
      Integer offset) throws Exception;

  /**
   * Takes eleven optional parameters, sort and direction among them. As in getDbtProjects and
   * getDbtJobs, first, limit and offset are boxed Integers that may be null.
   */
  DbtNodeConnection getDbtNodes(
      String projectId,
      String integrationId,
      String id,
      List<String> types,
      List<String> connections,
      List<String> tags,
      Integer limit,
      String sort,
      String direction,
      Integer first,
      Integer offset) throws Exception;

  DbtRunConnection getDbtRuns(
      String projectId,
      String after,
      Integer first,
      String search,
      String jobId,
      Integer limit,
      Integer offset) throws Exception;

  /**
   * acceleratedBy is an Integer, and types is the only list filter.
   */
  DbtModelsConnection getDbtModels(
      Integer acceleratedBy,
      String startTime,
      Integer first,
      String search,
      String resultId,
      List<String> types) throws Exception;

  /**
   * id and id2 are adjacent required Strings, so swapping them compiles without warning. The other
   * ten parameters are optional.
   */
  DbtModelResultsConnection getDbtModelResults(
      Integer first,
      String search,
      Integer last,
      String after,
      @NotNull String id,
      @NotNull String id2,
      List<String> statuses,
      List<String> mconInfo,
      List<String> type,
      List<String> tags,
      String lastModified,
      String direction) throws Exception;

  /**
   * Returns a boxed Integer, so assigning the result to an int unboxes it and would throw
   * NullPointerException on null. getDbtTestResultsCount below has the same parameters and return
   * type.
   */
  Integer getDbtModelResultsCount(
      @NotNull String integrationId,
      @NotNull String projectId,
      List<String> statuses) throws Exception;

  /**
   * Eight String parameters in a row, none constrained, so argument order is the only thing that
   * keeps them apart.
   */
  List<DbtRunStep> getDbtRunSteps(
      String runNumber,
      String status,
      String jobId,
      String icon,
      String threadIcon,
      String chevronDirection,
      String id,
      String direction) throws Exception;

  Integer getDbtTestResultsCount(
      @NotNull String integrationId,
      @NotNull String projectId,
      List<String> statuses) throws Exception;

  /**
   * type and id2 are the required pair here, and the leading id is optional, unlike
   * getDbtModelResults, where id is required.
   */
  DbtTestResultsConnection getDbtTestResults(
      Integer first,
      String id,
      Integer last,
      String after,
      @NotNull String type,
      @NotNull String id2,
      List<String> statuses,
      List<String> mconInfo,
      List<String> tags) throws Exception;

  /**
   * fileSize is a String, not a number, and sits after the file name and content hash. All three
   * are required.
   */
  String getDbtUploadUrl(
      @NotNull String fileName,
      @NotNull String fileContentHash,
      @NotNull String fileSize) throws Exception;

  DbtModelResultsConnection getDbtLastRunResults(
      Integer first,
      String search,
      Integer last,
      String after,
      @NotNull String integrationId,
      @NotNull String modelId,
      @NotNull List<String> statuses,
      @NotNull List<String> fileId,
      List<String> tags) throws Exception;

  /**
   * jobId is the only required value. The time bounds are optional Strings, and direction is a
   * free String, not an enum.
   */
  DbtJobExecutionsConnection getDbtJobExecutions(
      Integer first,
      String search,
      Integer last,
      String after,
      @NotNull String jobId,
      String startTime,
      String endTime,
      String direction) throws Exception;

  List<ExecDashboardMetric> getExecDashboardMetrics(
      @NotNull List<ExecDashboardMetrics> metrics,
      String startTime,
      String endTime,
      Integer limit,
      PeriodGrouping periodGranularity,
      PeriodGrouping comparisonGranularity,
      Boolean includeDeleted,
      Boolean includeInactive,
      String tableSearch,
      String order,
      Boolean includeCurrent,
      List<TagKeyValuePairInput> labels,
      List<String> domainIds,
      List<String> ownerIds,
      List<String> warehouseIds) throws Exception;

  /**
   * periodGranularity and comparisonGranularity are both PeriodGrouping and sit side by side, so
   * passing them in reverse order compiles without warning.
   */
  List<ExecDashboardTable> getExecDashboardTables(
      @NotNull List<ExecDashboardTables> metrics,
      String startTime,
      String endTime,
      Integer limit,
      PeriodGrouping periodGranularity,
      PeriodGrouping comparisonGranularity,
      Boolean includeDeleted,
      Boolean includeInactive,
      String tableSearch,
      String order,
      Boolean includeCurrent,
      List<TagKeyValuePairInput> labels,
      List<String> domainIds,
      List<String> ownerIds,
      List<String> warehouseIds) throws Exception;

  CustomUserConnection getCustomUsers(
      String search,
      Integer first,
      String after,
      String sortBy,
      Integer limit,
      Integer offset) throws Exception;

  /**
   * getUnifiedUsers and getUnifiedUserAssignments both filter by policyId and take first, limit
   * and offset. Only getUnifiedUsers takes a time window.
   */
  UnifiedUserConnection getUnifiedUsers(
      String search,
      String startTime,
      Integer first,
      String policyId,
      String endTime,
      Integer limit,
      Integer offset) throws Exception;

  UnifiedUserAssignmentConnection getUnifiedUserAssignments(
      String integrationId,
      String search,
      Integer first,
      String policyId,
      String groupId,
      Integer limit,
      Integer offset) throws Exception;

  MonteCarloConfigTemplateConnection getMonteCarloConfigTemplates(
      Integer first,
      String after,
      String search,
      Integer limit,
      Integer offset,
      String sort) throws Exception;

  /**
   * All three export arguments are optional. shouldIncludeChildren is a boxed Boolean, so null is
   * a third possible value.
   */
  MonteCarloConfigTemplateExportResponse exportMonteCarloConfigTemplates(
      List<String> templateIds,
      List<String> ruleIds,
      Boolean shouldIncludeChildren) throws Exception;

  MonteCarloConfigTemplateUpdateAsyncState getMonteCarloConfigTemplateUpdateState(
      @NotNull String jobId) throws Exception;

  CorrelationSamplingMetadata getCorrelationSamplingMetadata(
      @NotNull String tableMcon) throws Exception;

  TimeAxisDeltaDetectionResult detectTimeAxisIntrinsicDelta(
      @NotNull String warehouseId,
      @NotNull String database,
      @NotNull String table) throws Exception;

  CorrelationSamplingResult performCorrelationSampling(
      @NotNull String warehouseId,
      @NotNull String database,
      @NotNull String table,
      @NotNull String startTime,
      @NotNull String endTime,
      Integer delta,
      Integer limit) throws Exception;

  /**
   * Shares the required warehouseId, database and table Strings with performCorrelationSampling
   * but drops startTime and keeps only endTime, so the two calls cannot use the same argument
   * list.
   */
  CorrelationSamplingResult performCorrelationSamplingWithTimeTravel(
      @NotNull String warehouseId,
      @NotNull String database,
      @NotNull String table,
      @NotNull String endTime,
      Integer delta,
      Integer limit) throws Exception;

  /**
   * nullsDirection is a String and nullsLimit an Integer. shouldIncludeSampledData is the only
   * flag and may be null.
   */
  FieldHealthSampling performFieldHealthSampling(
      @NotNull String warehouseId,
      @NotNull String database,
      @NotNull String table,
      @NotNull String timeAxisName,
      @NotNull String startTime,
      Integer nullsLimit,
      String nullsDirection,
      Boolean shouldIncludeSampledData) throws Exception;

  /**
   * Returns SQLResponse, as do performDtSamplingV2, runCustomFieldMetricQuery, runCustomQuery,
   * testSqlQueryPart, testSqlQueryWhereExpression and runSqlInvestigationQuery. Code that reads
   * that type can receive results from any of them.
   */
  SQLResponse performFieldHealthSamplingV2(
      String warehouseId,
      @NotNull String mconInfo,
      @NotNull String timeAxis,
      Integer limit,
      Boolean shouldIncludeSampledData) throws Exception;

  SQLResponse performDtSamplingV2(
      String warehouseId,
      Integer limit,
      Boolean shouldIncludeSampledData) throws Exception;

  RcaResult getRcaResult(
      String id) throws Exception;

  /**
   * getRcaResult and getRcaJobResult each take one optional String and return RcaResult, so the
   * compiler cannot tell an id from a jobId.
   */
  RcaResult getRcaJobResult(
      String jobId) throws Exception;

  IncidentRcaData getIncidentRcas(
      @NotNull String id) throws Exception;

  List<ExtendedRca> getTableRcas(
      @NotNull String monteCarloId,
      @NotNull String id,
      String direction) throws Exception;

  SensitivityThreshold getSensitivity(
      String resultId,
      String startTime,
      String id) throws Exception;

  /**
   * thresholds() and getThresholds() take no parameters and return the same type. Both must be
   * implemented, and nothing in their signatures sets them apart.
   */
  ThresholdsData thresholds() throws Exception;

  ThresholdsData getThresholds() throws Exception;

  TableColumnsLineageResult getTableColumnsLineage(
      String tableMcon) throws Exception;

  DerivedTablesLineageResult getDerivedTablesPartialLineage(
      String monteCarloId,
      String startTime,
      String integrationId,
      Integer first) throws Exception;

  ParsedQueryResult getParsedQuery(
      String query) throws Exception;

  /**
   * Two boxed Boolean flags and the limit/offset Integers follow the job and time values. None is
   * constrained, so every argument may be null.
   */
  List<JobExecutionHistoryLog> getJobExecutionHistoryLogs(
      String jobId,
      String startTime,
      String endTime,
      Integer limit,
      Integer offset,
      Boolean shouldIncludeSampledIssues,
      Boolean shouldIncludeNulls) throws Exception;

  /**
   * incidentIds is a single String here, while getFieldHealthMonitorSuggestions below takes
   * incidentIds as a List<String>.
   */
  DimensionTrackingSuggestionsConnection getDimensionTrackingMonitorSuggestions(
      List<String> eventIds,
      String startTime,
      String endTime,
      String incidentIds,
      String status,
      Integer limit,
      Integer offset) throws Exception;

  FieldHealthSuggestionsConnection getFieldHealthMonitorSuggestions(
      List<String> incidentIds,
      String startTime,
      String endTime,
      String status,
      String ruleId,
      Integer limit,
      Integer offset) throws Exception;

  /**
   * Takes sixteen optional parameters. monitorTypes, monitorRuleStatuses and searchFields are
   * lists of enum constants, createdByType is a single enum, and the two Boolean flags may each be
   * null.
   */
  List<Monitor> getMonitors(
      List<UserDefinedMonitors> monitorTypes,
      List<MonitorStatusType> monitorRuleStatuses,
      List<String> monitorIds,
      String search,
      List<String> tableAssetIds,
      CreatedByFilters createdByType,
      List<String> domainIds,
      List<String> tagPairs,
      List<UserDefinedMonitorSearchFields> searchFields,
      List<String> ownerIds,
      Boolean shouldIncludeDeleted,
      Boolean shouldIncludeOotb,
      List<String> warehouseIds,
      String scope,
      Integer first,
      Integer limit) throws Exception;

  /**
   * Only monitorId is required. The four shouldInclude flags are boxed Booleans, so each can be
   * true, false or null.
   */
  MonitorQueries getMonitorQueries(
      @NotNull String monitorId,
      Boolean shouldIncludeExecutionLogs,
      Boolean shouldIncludePriorityData,
      Boolean shouldIncludeTablesInfo,
      Boolean shouldIncludeRawResults) throws Exception;

  MonitorQueriesResults testMonitorQueries(
      @NotNull String monitorId,
      Boolean shouldIncludeOotbData) throws Exception;

  /**
   * This form takes id as a list and uses before, cursor, first and limit.
   * getAllUserDefinedMonitors below uses ids, after, first and limit.
   */
  UserDefinedMonitorConnectionV2Connection getAllUserDefinedMonitorsV2(
      List<String> id,
      List<String> monitorType,
      String search,
      List<String> tableMcons,
      List<String> domainIds,
      List<String> tagPairs,
      String audience,
      Boolean shouldIncludeOotb,
      Boolean shouldIncludeDeleted,
      List<String> ownerIds,
      List<String> warehouseIds,
      List<String> status,
      String before,
      String cursor,
      Integer first,
      Integer limit) throws Exception;

  UserDefinedMonitorConnection getAllUserDefinedMonitors(
      List<String> ids,
      String search,
      String after,
      Integer first,
      Integer limit) throws Exception;

  Metrics getCustomMetrics(
      String integrationId,
      String id,
      String startTime,
      Integer limit) throws Exception;

  CustomRule getCustomRule(
      String id,
      String startTime,
      String id2) throws Exception;

  /**
   * ruleType is an enum and audience a String. id and integrationIds are both lists, so null and
   * an empty list are separate inputs.
   */
  CustomRuleConnection getCustomRules(
      List<String> id,
      List<String> integrationIds,
      Integer last,
      String before,
      String assetView,
      Integer first,
      Integer limit,
      CustomRuleModelRuleType ruleType,
      String audience) throws Exception;

  List<CustomRule> getGeneratedRules(
      String resultId) throws Exception;

  @Deprecated
  CircuitBreakerState getCircuitBreakerRuleState(
      @NotNull String id) throws Exception;

  List<CircuitBreakerState> getCircuitBreakerRuleStateV2(
      @NotNull List<String> id) throws Exception;

  List<CircuitBreakerState> getRunSqlRuleState(
      @NotNull List<String> integrationIds) throws Exception;

  /**
   * sql is a required String next to the required integrationId. projectInfo and datasetName are
   * optional.
   */
  List<SqlQueryTable> getTablesForSql(
      @NotNull String integrationId,
      @NotNull String sql,
      String projectInfo,
      String datasetName) throws Exception;

  List<AccountNotificationSetting> getNotificationSettingsForRulesWith(
      @NotNull String integrationId,
      @NotNull String assetDefinition,
      List<String> exclude,
      List<String> domainIds) throws Exception;

  FieldMetricQuery getFieldMetricQuery(
      @NotNull FieldMetricInput data) throws Exception;

  FieldQuery getFieldQuery(
      @NotNull FieldQueryParametersInput data) throws Exception;

  /**
   * templateUuid is the only constrained argument. templateVariables is an optional list of input
   * objects.
   */
  QueryTemplateOutput getQueryTemplate(
      @NotNull String templateUuid,
      String projectInfo,
      List<QueryTemplateVariableValueInput> templateVariables) throws Exception;

  @NotNull
  List<CustomRuleExecutionAnalytics> getCustomRuleExecutionAnalytics(
      @NotNull String ruleId,
      @NotNull String warehouseId,
      String startTime,
      String endTime,
      @NotNull PeriodGrouping period) throws Exception;

  List<Insight> getInsights() throws Exception;

  Insight getInsight(
      @NotNull String insightId) throws Exception;

  List<Report> getReports(
      @NotNull String insightId) throws Exception;

  /**
   * expiresIn is a required String, so its duration format is not fixed by type. downloadAs is
   * optional.
   */
  ResponseURL getReportUrl(
      @NotNull String reportId,
      @NotNull String expiresIn,
      String downloadAs) throws Exception;

  LineageNodeBlockPattern getLineageNodeBlockPattern(
      @NotNull String integrationId) throws Exception;

  List<LineageNodeBlockPattern> getLineageNodeBlockPatterns(
      @NotNull String forNodeQuery) throws Exception;

  LineageNodeReplacementRule getLineageNodeReplacementRule(
      @NotNull String integrationId) throws Exception;

  List<LineageNodeReplacementRule> getLineageNodeReplacementRules(
      @NotNull String forNodeQuery) throws Exception;

  List<LineageNodeCollapsingRule> getLineageNodeCollapsingRules() throws Exception;

  LineageNodeCollapsingRule getLineageNodeCollapsingRule(
      @NotNull String integrationId) throws Exception;

  /**
   * includeApiAssets is a required String, not a Boolean. tableMcons is a required list, and
   * shouldIncludeReplaced is an optional Boolean.
   */
  List<LineageNodeReplacementRuleResult> simulateLineageNodeReplacementRule(
      @NotNull String ruleId,
      @NotNull String includeApiAssets,
      @NotNull List<String> tableMcons,
      Boolean shouldIncludeReplaced) throws Exception;

  CatalogObjectMetadataConnection getCatalogObjectMetadata(
      Integer first,
      String after,
      String search,
      Integer limit,
      Integer offset,
      String sort) throws Exception;

  CatalogNavResults getCatalogNavLevelNodes(
      String parentUuid,
      String uuid,
      List<String> domainList,
      List<String> tagPairs,
      String search,
      Integer first,
      Integer offset) throws Exception;

  /**
   * Takes exactly the same parameters as getCatalogNavLevelNodes, but returns a list of
   * CatalogNavResults instead of one.
   */
  List<CatalogNavResults> getCatalogNavGroupedNodes(
      String parentUuid,
      String uuid,
      List<String> domainList,
      List<String> tagPairs,
      String search,
      Integer first,
      Integer offset) throws Exception;

  ObjectPropertyConnection getObjectProperties(
      Integer first,
      String after,
      String search,
      Integer limit,
      Integer offset,
      String sort) throws Exception;

  /**
   * The three property lookups take first and last but no cursor. The prefix filters
   * propertyNameStartsWith and propertyValueStartsWith are optional.
   */
  PropertyNameValues getObjectPropertyNameValues(
      String propertyName,
      Integer first,
      Integer last) throws Exception;

  PropertyNames getObjectPropertyNames(
      Integer first,
      Integer last,
      String propertyNameStartsWith) throws Exception;

  PropertyValues getObjectPropertyValues(
      Integer first,
      Integer last,
      String propertyName,
      String propertyValueStartsWith) throws Exception;

  List<MonitorLabelObject> getMonitorLabels() throws Exception;

  @Deprecated
  List<MonitorLabel> monitorLabels() throws Exception;

  @Deprecated
  List<MonitorLabelObject> getAccountMonitorLabels() throws Exception;

  CustomSQLTemplateConnection getCustomSqlTemplates(
      QueryResultType type,
      Integer first,
      String after,
      String search,
      Integer limit,
      Integer offset,
      String sort,
      String order,
      String integrationId,
      String id,
      String audience,
      CustomSQLTemplateModelQueryResultType modelType) throws Exception;

  /**
   * Like getCustomSqlTemplates, takes twelve optional parameters and ends with an enum model
   * filter. The sort fields here are sort and dir, both plain Strings.
   */
  CustomFieldMetricConnection getCustomFieldMetrics(
      MainFieldType type,
      Integer first,
      String after,
      String search,
      Integer limit,
      Integer offset,
      String sort,
      String dir,
      String integrationId,
      String id,
      Boolean shouldIncludeDeleted,
      CustomFieldMetricModelCategory modelCategory) throws Exception;

  /**
   * Four required Strings come first, three of them adjacent identifiers, so argument order is the
   * main guard. id2 is optional.
   */
  SQLResponse runCustomFieldMetricQuery(
      @NotNull String integrationId,
      @NotNull String mconInfo,
      @NotNull String timeAxisName,
      @NotNull String id,
      String id2) throws Exception;

  MetricMonitoringConnection getActiveMonitors(
      String id,
      Integer last,
      String before,
      String startTime,
      Integer first,
      Integer limit,
      String endDate) throws Exception;

  MonitorSummary getMonitorSummary(
      String id,
      String id2) throws Exception;

  /**
   * Shares its position and time arguments with getActiveMonitors and adds monitoringType and a
   * types list in front.
   */
  MetricMonitoringConnection getMonitorsByType(
      String monitoringType,
      List<String> types,
      Integer last,
      String before,
      String startTime,
      Integer first,
      Integer limit,
      String endDate) throws Exception;

  /**
   * type and type2 are both Strings, as are id and id2, and none is constrained, so reordering
   * them compiles.
   */
  MetricMonitoring getMonitor(
      String type,
      String id,
      String id2,
      String title,
      String type2) throws Exception;

  MonitorConfiguration getMonitorConfiguration(
      MonitorConfigurationInput data) throws Exception;

  MonitorSchedulingConfiguration getMonitorSchedulingConfiguration(
      @NotNull String monitorUuid) throws Exception;

  List<SqlExpression> getTimeAxisSqlExpressions() throws Exception;

  List<AccountNotificationSetting> getNotificationSettingsForMonitorsWith(
      @NotNull String type,
      List<String> integrationIds,
      String startTime) throws Exception;

  DeltaLogConnection getDeltaLogs(
      @NotNull String tableMcon,
      String startTime,
      String endTime,
      Integer first,
      String sort) throws Exception;

  DataAssetDashboard getDataAssetsDashboard(
      String id) throws Exception;

  IncidentDashboardData getIncidentDashboardData(
      String id,
      Integer limit) throws Exception;

  /**
   * yearWeek is a required IncidentGroupBy constant. limit is optional.
   */
  IncidentWeeklyDataDashboard getIncidentDataWeekly(
      @NotNull IncidentGroupBy yearWeek,
      String startTime,
      Integer limit) throws Exception;

  MonitorDashboardData getMonitorDashboardData(
      String startTime) throws Exception;

  PaginateUsersBlastRadius getBlastRadiusDirectUsers(
      @NotNull String mconInfo,
      @NotNull LookbackRange timeFrame,
      UserAfterKeyInput after,
      Integer limit) throws Exception;

  PaginateUsersBlastRadius2 getBlastRadiusDirectUsersV2(
      @NotNull String mconInfo,
      @NotNull LookbackRange timeFrame,
      UserAfterKeyInput2 after,
      Integer limit) throws Exception;

  /**
   * Each blast-radius direct call requires a LookbackRange. The after-key types differ: this form
   * takes QueryAfterKeyInput, while the V2 query form and the summary reuse UserAfterKeyInput2.
   */
  PaginateQueriesBlastRadius getBlastRadiusDirectQueries(
      @NotNull String integrationId,
      @NotNull LookbackRange timeFrame,
      QueryAfterKeyInput after,
      Integer limit) throws Exception;

  PaginateQueriesBlastRadius2 getBlastRadiusDirectQueriesV2(
      @NotNull String integrationId,
      @NotNull LookbackRange timeFrame,
      UserAfterKeyInput2 after,
      Integer limit) throws Exception;

  PaginateQueriesBlastRadiusSummary getBlastRadiusDirectQueriesSummary(
      @NotNull String integrationId,
      @NotNull LookbackRange timeFrame,
      UserAfterKeyInput2 after,
      Integer limit) throws Exception;

  IncidentTableMcons getIncidentTables(
      @NotNull String id) throws Exception;

  List<WarehouseTable> getIncidentWarehouseTables(
      @NotNull String id) throws Exception;

  BlastRadiusCount getDirectBlastRadiusCounts(
      @NotNull String tableMcon,
      @NotNull LookbackRange lookbackRange) throws Exception;

  /**
   * All three values are required, including userIdHash, and the result is a plain list with no
   * position arguments.
   */
  List<BlastRadiusUserQuery> getBlastRadiusDirectQueriesForUser(
      @NotNull String tableMcon,
      @NotNull String userIdHash,
      @NotNull LookbackRange lookbackRange) throws Exception;

  /**
   * Takes twenty optional parameters with runs of the same type, such as tableOrKey, tableOrValue
   * and keyAndValue, so an argument one slot off still compiles. value is an Integer while value2
   * is a String, and last and last2 are separate Integers.
   */
  EventConnection getEvents(
      String searchCriteria,
      String accountWarehouseTableUuid,
      String type,
      List<String> id,
      String key,
      Integer value,
      List<String> before,
      String after,
      String tableOrKey,
      String tableOrValue,
      String keyAndValue,
      Boolean isMuted,
      Boolean isSingleEvent,
      Boolean shouldIncludeDeleted,
      String targetKey,
      Integer last,
      String value2,
      String targetValue,
      Integer first,
      Integer last2) throws Exception;

  /**
   * before is a single String here, while getEvents takes before as a list. comparison is a list,
   * and ascending is a boxed Boolean.
   */
  EventConnection getEventsForIncidents(
      String filterString,
      String incidentUuid,
      List<String> id,
      String key,
      String targetKey,
      List<String> comparison,
      Boolean ascending,
      Integer last,
      String sortKey,
      String before,
      Integer value,
      Integer first) throws Exception;

  EventConnection getCommentsForMonitorIncidents(
      List<String> monitorRuleUuidList,
      String incidentUuid,
      String before,
      Integer last,
      String afterCreatedTime,
      String beforeCreatedTime,
      Integer filter,
      Integer first) throws Exception;

  Event getEvent(
      String searchCriteria) throws Exception;

  /**
   * limit is a String here and sits between last and filterString, while filter is an Integer.
   */
  EventCommentConnection getEventComments(
      String searchCriteria,
      Integer last,
      String limit,
      String filterString,
      Integer filter,
      Integer first) throws Exception;

  EventTypeSummary getEventTypeSummary(
      String id,
      String startTime,
      String endTime) throws Exception;

  /**
   * getIncidents and getIncidentsCountByDate take the same thirty-six parameters in the same
   * order, and getIncidents adds sort at the end. One set of filter values can therefore be passed
   * to both.
   */
  IncidentConnection getIncidents(
      String search,
      List<String> incidentTypes,
      List<IncidentSubType> incidentSubTypes,
      List<String> eventTypes,
      List<String> warehouseIds,
      String startTime,
      String endTime,
      List<String> incidentIds,
      List<String> statuses,
      List<String> severities,
      List<String> tags,
      List<String> tableMcons,
      List<String> agentIds,
      List<String> domainIds,
      List<String> ownerIds,
      List<String> monitorIds,
      Boolean shouldIncludeMuted,
      Boolean shouldIncludeResolved,
      String key,
      List<String> projects,
      List<IncidentReactionType> reactionTypes,
      String dataset,
      List<TagKeyValuePairInput> tagKeyValuePairs,
      List<TagPair> tagPairs,
      List<String> categories,
      Integer first,
      Integer last,
      Boolean shouldIncludeDeleted,
      Boolean shouldIncludeInfrastructure,
      Boolean shouldIncludeAutomated,
      Boolean shouldIncludeManual,
      List<String> scopes,
      String after,
      String before,
      Integer limit,
      Integer offset,
      String sort) throws Exception;

  /**
   * Accepts both tagKeyValuePairs, as input objects, and tagPairs, as TagPair values. Every
   * argument is optional.
   */
  IncidentsCountByDateConnection getIncidentsCountByDate(
      String search,
      List<String> incidentTypes,
      List<IncidentSubType> incidentSubTypes,
      List<String> eventTypes,
      List<String> warehouseIds,
      String startTime,
      String endTime,
      List<String> incidentIds,
      List<String> statuses,
      List<String> severities,
      List<String> tags,
      List<String> tableMcons,
      List<String> agentIds,
      List<String> domainIds,
      List<String> ownerIds,
      List<String> monitorIds,
      Boolean shouldIncludeMuted,
      Boolean shouldIncludeResolved,
      String key,
      List<String> projects,
      List<IncidentReactionType> reactionTypes,
      String dataset,
      List<TagKeyValuePairInput> tagKeyValuePairs,
      List<TagPair> tagPairs,
      List<String> categories,
      Integer first,
      Integer last,
      Boolean shouldIncludeDeleted,
      Boolean shouldIncludeInfrastructure,
      Boolean shouldIncludeAutomated,
      Boolean shouldIncludeManual,
      List<String> scopes,
      String after,
      String before,
      Integer limit,
      Integer offset) throws Exception;

  List<IncidentsFilter> getIncidentsFilters() throws Exception;

  List<IncidentsFilterData> getIncidentsFiltersData(
      @NotNull List<IncidentsFilterDataRequestType> data) throws Exception;

  IncidentReaction getIncidentReaction(
      String searchCriteria) throws Exception;

  List<IncidentSummary> getIncidentSummaries(
      List<String> tags) throws Exception;

  /**
   * startTime and startTime2 are both Strings with key between them, so swapping the two start
   * values compiles.
   */
  IncidentTypeSummary getIncidentTypeSummary(
      String startTime,
      String key,
      String startTime2,
      String endTime) throws Exception;

  List<AccountNotificationSetting> getIncidentNotificationSettingsUsed(
      @NotNull String id) throws Exception;

  List<SlackMessageDetails> getSlackMessagesForIncident(
      @NotNull String id) throws Exception;

  List<SlackEngagement> getSlackEngagementsForIncident(
      @NotNull String id,
      List<SlackEngagementEventType> last,
      Boolean shouldIncludeNulls) throws Exception;

  /**
   * last is a list of SlackEngagementEventType constants here, not a count. In this plural form
   * the Integer count is last2.
   */
  SlackEngagementConnection getSlackEngagementsForIncidents(
      List<SlackEngagementEventType> last,
      Boolean shouldIncludeNulls,
      String startTime,
      String endTime,
      List<String> agentIds,
      String id,
      String before,
      Integer last2,
      String after,
      String order,
      Integer first,
      Integer limit2) throws Exception;

  TimelineEventData getIncidentTimelineEvents(
      @NotNull String id) throws Exception;

  /**
   * From getAllDomains to getUserAuthorization, only getDomain takes an argument; the others take
   * none.
   */
  List<DomainOutput> getAllDomains() throws Exception;

  DomainOutput getDomain(
      @NotNull String domainId) throws Exception;

  List<RoleOutput> getAccountRoles() throws Exception;

  List<AuthorizationGroupOutput> getAuthorizationGroups() throws Exception;

  UserAuthorizationOutput getUserAuthorization() throws Exception;

  /**
   * Takes nineteen optional parameters. last is an Integer, last3 a Boolean and last4 a list of
   * FacetType, and warehouse filters appear twice, as warehouseIds and warehouseIds2.
   */
  SearchResponse search(
      List<String> warehouseIds,
      List<String> domainIds,
      String nameOrColumn,
      Integer last,
      Integer last2,
      Boolean last3,
      String type,
      String type2,
      String after,
      String before,
      Boolean shouldIncludeAuth,
      List<FacetType> last4,
      Integer limit,
      List<String> warehouseIds2,
      String startTime,
      String granularity,
      List<String> tags,
      List<TagFilterInput> tagFilters,
      String endTime) throws Exception;

  ObjectDocument getObject(
      String id) throws Exception;

  /**
   * getObject takes one id and returns one ObjectDocument, while this method takes a list of
   * objectIds and returns a list of the same type.
   */
  List<ObjectDocument> getMetadata(
      List<String> objectIds) throws Exception;

  Metrics getMetricsV3(
      String integrationId,
      String startTime,
      String id,
      String warehouseTableId,
      String id2,
      String startTime2,
      String timeGranularity,
      Integer endTime,
      List<MetricDimensionFilter> filters) throws Exception;

  /**
   * getMetricsV3 has no constrained argument, while this form requires warehouseId, id and a
   * MetricsFilter object. Both return Metrics, as do getCustomMetrics, getAggregatedMetrics and
   * getLatestTableAccessTimestampMetrics.
   */
  Metrics getMetricsV4(
      @NotNull String warehouseId,
      @NotNull String id,
      String type,
      @NotNull MetricsFilter data,
      Integer limit) throws Exception;

  List<FieldMetricDefinition> getFieldMetricDefinitions(
      @NotNull String tableMcon,
      List<String> targetColumns,
      FieldType category) throws Exception;

  /**
   * id, type and table are all required, and type is a TableMonitorType constant.
   */
  List<TableMonitorDetail> getTableMonitorDetails(
      @NotNull String id,
      @NotNull TableMonitorType type,
      @NotNull String table,
      String before) throws Exception;

  /**
   * first/after and last/before appear together with a second after2/before2 pair, next to the
   * required id and mconInfo.
   */
  TableFieldMonitorDetails getTableFieldsMonitorDetails(
      Integer first,
      String after,
      Integer last,
      String before,
      @NotNull String id,
      @NotNull String mconInfo,
      String after2,
      String before2) throws Exception;

  NonTableMetrics getNonTableMetrics(
      String integrationId,
      String metricRequestId,
      String startTime,
      String startInSeconds,
      String startTime2,
      Integer timeGranularity,
      List<MetricDimensionFilter> filters) throws Exception;

  Metrics getAggregatedMetrics(
      @NotNull String mconInfo,
      @NotNull List<String> columnNames,
      @NotNull String metricName,
      String startTime,
      String type,
      String endTime) throws Exception;

  Metrics getLatestTableAccessTimestampMetrics(
      @NotNull String matchingField,
      @NotNull List<String> warehouseIds,
      @NotNull String endDate) throws Exception;

  List<CategoryLabelRank> getTopCategoryLabels(
      String integrationId,
      String startTime,
      String id,
      List<String> types,
      String id2,
      String id3,
      Integer limit,
      String startTime2) throws Exception;

  List<WhereConditionSegments> getSegmentedWhereConditionLabels(
      @NotNull String mconInfo,
      @NotNull String startTime,
      @NotNull String id,
      String type,
      String endTime) throws Exception;

  List<DimensionLabel> getFirstSeenDimensionsByLabels(
      String integrationId,
      String startTime,
      String id,
      String type,
      List<String> labelValues,
      String startTime2,
      String endTime,
      List<MetricDimensionFilter> filters) throws Exception;

  /**
   * Like getFirstSeenDimensionsByLabels, takes filters as a list of MetricDimensionFilter, but
   * returns DimensionLabelList items instead of DimensionLabel.
   */
  List<DimensionLabelList> getFirstAndLastSeenDimensionsByLabels(
      String integrationId,
      String startTime,
      String id,
      String type,
      List<String> filterBy,
      String startTime2,
      String timeGranularity,
      List<MetricDimensionFilter> filters) throws Exception;

  List<DownstreamBI> getDownstreamBi(
      String downstreamTables,
      List<String> monteCarloId,
      String direction,
      String domainID) throws Exception;

  DownstreamImpactRadiusSummary getDownstreamImpactRadiusSummary(
      @NotNull List<String> mconIds) throws Exception;

  /**
   * mconIds is required here and in the impact-radius and owner lookups. Only
   * getDownstreamReportTypes takes it as optional.
   */
  DownstreamReports getDownstreamReports(
      @NotNull List<String> mconIds,
      String namespace,
      List<String> monteCarloId,
      Integer first,
      Integer last,
      String before,
      Boolean shouldAllowPartialMatches) throws Exception;

  DownstreamReportOwners getDownstreamReportOwners(
      @NotNull List<String> mconIds,
      Integer first,
      Integer last) throws Exception;

  DownstreamReportTypes getDownstreamReportTypes(
      String namespace,
      List<String> mconIds) throws Exception;

  /**
   * namespaces is the only required argument. integrationId is an Integer here, unlike the String
   * integrationId used elsewhere.
   */
  LineageGraph getTableLineage(
      String startTime,
      List<String> monteCarloId,
      @NotNull String namespaces,
      Integer integrationId,
      String before,
      String startTime2) throws Exception;

  List<ConnectedLineageGraphNode> getConnectedTableLineage(
      @NotNull List<String> ids) throws Exception;

  /**
   * monteCarloIds is required. left is a LineageGraphTraversalDirection constant and may be null.
   */
  ConnectedLineageGraphNodeWithJobs getConnectedTableLineageWithJobs(
      @NotNull List<String> monteCarloIds,
      LineageGraphTraversalDirection left,
      Integer first) throws Exception;

  TableSourceSample getExternalSourcePathsSample(
      @NotNull String externalSourcePathsUuid,
      Integer limit) throws Exception;

  TableauWorkbookCount getTableauWorkbookCount(
      @NotNull String id) throws Exception;

  /**
   * The four leading Strings are required, including startTime and startTime2. id is an Integer.
   */
  List<QueryListResponse> getQueryList(
      @NotNull String startTime,
      @NotNull String endTime,
      @NotNull String warehouseTables,
      @NotNull String startTime2,
      String space,
      Integer limit,
      Integer id) throws Exception;

  List<QueryDataObject> getQueryById(
      @NotNull String integrationId,
      @NotNull String queryText,
      String integrationId2) throws Exception;

  /**
   * The Date parameters here are java.util.Date, which is mutable, so any reference the callee
   * keeps reflects later changes the caller makes to that object.
   */
  List<QueryDataObject> getQueryByQueryHash(
      @NotNull String eventType,
      @NotNull Date startTime,
      String startTime2) throws Exception;

  List<QueryLogResponse> getQueryDataByQueryHash(
      @NotNull String queryHash,
      @NotNull Date days,
      Integer first,
      Integer timeFrameInDays) throws Exception;

  List<QueryLogResponse> getQueryData(
      String eventType,
      String search,
      @NotNull Date orderDirection,
      Integer first,
      Integer limit,
      String fields) throws Exception;

  /**
   * This method and getQueryLogHashesOnTheseTables have identical parameter lists and return
   * types. Each takes three List<String> arguments, so their order matters and the compiler does
   * not check it.
   */
  List<QueryLogHashes> getQueryLogHashesThatAffectTheseTables(
      String integrationId,
      List<String> warehouseTableId2,
      List<String> warehouseTableId,
      Integer endTime,
      Integer days,
      String startTime,
      String endTime2,
      List<String> warehouseTableId3,
      Integer first) throws Exception;

  List<QueryLogHashes> getQueryLogHashesOnTheseTables(
      String integrationId,
      List<String> warehouseTableId2,
      List<String> warehouseTableId,
      Integer endTime,
      Integer days,
      String startTime,
      String endTime2,
      List<String> warehouseTableId3,
      Integer first) throws Exception;

  List<RelatedUserCount> getRelatedUsers(
      @NotNull String namespace,
      String namespace2,
      String endUserId,
      String by) throws Exception;

  List<NodeProperties> getLineageNodeProperties(
      String justificationData,
      List<String> id,
      List<String> propertyKeys) throws Exception;

  DirectedGraph getDigraph(
      String namespace) throws Exception;

  /**
   * namespace, namespace2 and namespace3 are separate Strings, with the name and type lists
   * between them.
   */
  PipelineFreshness getPipelineFreshnessV2(
      String namespace,
      List<String> name,
      List<String> type,
      String namespace2,
      String namespace3) throws Exception;

  CustomSQLOutputSample getCustomSqlOutputSample(
      @NotNull String type,
      @NotNull String namespace) throws Exception;

  /**
   * Takes the same two required Strings as getCustomSqlOutputSample and differs only in result
   * type.
   */
  CustomSQLOutputDownload getCustomSqlOutputDownload(
      @NotNull String type,
      @NotNull String namespace) throws Exception;

  MetricSampling getFhSampling(
      @NotNull String integrationId,
      @NotNull String mconInfo,
      @NotNull String timeAxisName,
      @NotNull String id,
      String id2,
      Boolean shouldIncludeNulls,
      Integer timeAxisName2) throws Exception;

  MetricSampling getDtSampling(
      @NotNull String type,
      String startTime,
      String type2,
      Boolean shouldIncludeNulls,
      Integer startTime2) throws Exception;

  InvestigationQuery getFhReproductionQuery(
      @NotNull String warehouseId,
      @NotNull String mconInfo,
      @NotNull String timeAxisName,
      @NotNull String id,
      String id2,
      Boolean shouldIncludeNulls) throws Exception;

  /**
   * Same six parameter types in the same order as getFhReproductionQuery, and the same
   * InvestigationQuery result. Only the first parameter's name differs, warehouseId here being
   * integrationId.
   */
  InvestigationQuery getDtReproductionQuery(
      @NotNull String integrationId,
      @NotNull String mconInfo,
      @NotNull String timeAxisName,
      @NotNull String id,
      String id2,
      Boolean shouldIncludeNulls) throws Exception;

  SQLResponse runCustomQuery(
      String integrationId,
      String startTime,
      String id,
      QueryResultType timeGranularity) throws Exception;

  SQLResponse testSqlQueryPart(
      String id,
      String id2,
      String namespace,
      String fromClause) throws Exception;

  /**
   * Like testSqlQueryPart, takes four optional Strings, but fromClause is second here and fourth
   * there.
   */
  SQLResponse testSqlQueryWhereExpression(
      String id,
      String fromClause,
      String namespace,
      String whereClause) throws Exception;

  TableStatsV2 getTableStatsV2(
      Integer first,
      String before,
      Integer last,
      String before2,
      String name,
      String warehouseType) throws Exception;

  TableStatsConnection getTableStats(
      String inCodeForm,
      List<String> namespaces,
      List<String> namespace,
      String startTime,
      Integer endTime,
      String schemaName,
      String tableMcon,
      Integer first,
      Integer offset) throws Exception;

  Resource getResource(
      String integrationId,
      String startTime) throws Exception;

  List<Resource> getResources() throws Exception;

  /**
   * The four parameters have distinct types, so the compiler catches any misordering. Only name is
   * required.
   */
  TableFieldsImportance getTableFieldsImportance(
      @NotNull String name,
      Double underlyingWarehouseType,
      Integer totalCount,
      List<FieldType> startDate) throws Exception;

  List<DataMaintenanceEntry> getDataMaintenanceEntries(
      String integrationId) throws Exception;

  WildcardTemplates getWildcardTemplates(
      @NotNull String value) throws Exception;

  SQLResponse runSqlInvestigationQuery(
      String inCodeForm,
      String startTime,
      String id) throws Exception;

  List<Connection> getWarehouseConnections(
      @NotNull String startTime,
      List<String> schemaName) throws Exception;

  List<String> getCommonFields(
      List<String> bqProjectId) throws Exception;

  /**
   * getCommonFields returns a List<String>, while this form returns a TableFields object for its
   * list argument.
   */
  TableFields getCommonFieldsV2(
      List<String> matchingField) throws Exception;

  List<UserSettings> getUserSettings(
      @NotNull List<String> inCodeForm) throws Exception;

  User getUser() throws Exception;

  /**
   * getUser and getUserById both take no arguments and return User, so their signatures do not
   * tell them apart.
   */
  User getUserById() throws Exception;

  Warehouse getWarehouse(
      String warehouseId) throws Exception;

  CollectionProperties getCollectionProperties(
      @NotNull String warehouseId) throws Exception;

  GetCustomVolumeDatapointsResponse getCustomVolumeDatapoints(
      @NotNull String type,
      @NotNull String type2,
      String id,
      Boolean shouldIncludeNulls) throws Exception;

  /**
   * Shares its four parameters with getCustomVolumeDatapoints. type and type2 are both required.
   */
  GetCustomFreshnessDatapointsResponse getCustomFreshnessDatapoints(
      @NotNull String type,
      @NotNull String type2,
      String id,
      Boolean shouldIncludeNulls) throws Exception;

  WarehouseTable getTable(
      String startTime,
      String type,
      String id) throws Exception;

  /**
   * Takes forty-five unconstrained parameters, including first, last, after, before, cursor and
   * limit, a Double threshold and many boxed Boolean flags that may each be null. Java has no
   * optional arguments, so every call passes all forty-five positions.
   */
  WarehouseTableConnection getTables(
      String id,
      String search,
      List<String> tableIds,
      String startTime,
      String endTime,
      String type,
      Integer first,
      Integer last,
      String after,
      String before,
      String warehouseId,
      String warehouseType,
      String fullTableId,
      String projectId,
      String datasetId,
      String tableType,
      String domainId,
      String sortBy,
      Boolean isMonitored,
      String sortDirection,
      String tag,
      String owner,
      Boolean isImportant,
      String orderBy,
      Integer limit,
      Boolean shouldIncludeSnoozed,
      Boolean shouldIncludeMuted,
      Boolean shouldIncludeResolved,
      Boolean shouldIncludeFreshness,
      Boolean shouldIncludeCheckSql,
      Boolean shouldIncludeDtTables,
      Boolean shouldIncludeDeleted,
      String key,
      String value,
      Boolean shouldIncludeBilledDatasets,
      Boolean shouldGetFields,
      String cursor,
      String region,
      Double threshold,
      Boolean shouldIncludeMonitorCoverage,
      String dataCollectorId,
      Boolean shouldIncludeDbtAssets,
      Boolean shouldIncludeAll,
      String filter,
      String namespace) throws Exception;

  /**
   * Repeats much of the getTables list in a different order and adds health filters. Every call
   * passes all fifty-six positions, with null where a value is unused.
   */
  WarehouseTableHealthConnection getTablesHealth(
      String id,
      String startTime,
      String afterCreatedTime,
      List<String> monteCarloIds,
      List<String> domainIds,
      List<String> agentIds,
      List<TagKeyValuePairInput> tagPairs,
      Boolean shouldIncludeDeleted,
      Boolean shouldIncludeUnmutable,
      String before,
      String type,
      List<String> statuses,
      List<String> ownerIds,
      Boolean shouldIncludeResolved,
      List<String> tags,
      List<IncidentCategory> categories,
      String after,
      String cursor,
      Integer first,
      Integer last,
      String granularity,
      String endTime,
      String timeGranularity,
      String warehouseId,
      String warehouseType,
      String fullTableId,
      String projectId,
      String datasetId,
      String tableType,
      String search,
      Boolean shouldIncludeManual,
      String sortBy,
      String sortDirection,
      String tag,
      Boolean shouldIncludeAutomated,
      String orderBy,
      Integer limit,
      Boolean shouldIncludeWarehouses,
      Boolean shouldIncludeMonitors,
      Boolean shouldIncludeSnoozed,
      Boolean shouldIncludeMuted,
      Boolean shouldIncludeFreshness,
      Boolean shouldIncludeCheckSql,
      Boolean shouldIncludeDtTables,
      String key,
      String value,
      Boolean shouldIncludeBilledDatasets,
      Boolean shouldGetFields,
      String region,
      String filter,
      Double threshold,
      Boolean shouldIncludeAppLevel,
      String dataCollectorId,
      Boolean shouldIncludeCategories,
      Boolean shouldIncludeAll,
      String namespace) throws Exception;

  List<BigQueryProject> getBqProjects(
      String warehouseId) throws Exception;

  SlackOauthUrlResponse getSlackOauthUrl(
      SlackAppType type) throws Exception;

  /**
   * getSlackChannels takes two Boolean flags and a teamName, all optional. getSlackOauthUrl above
   * takes an optional SlackAppType constant.
   */
  SlackChannelResponse getSlackChannels(
      Boolean includePrivate,
      Boolean initialLoadCompleted,
      String teamName) throws Exception;

  SlackChannelV2Connection getSlackChannelsV2(
      String id,
      Integer last,
      String before,
      String id2,
      Integer first,
      Integer limit,
      String key,
      String cursor,
      String integrationId,
      String audience) throws Exception;

  Projects getProjects(
      String inCodeForm,
      String id,
      String namespace) throws Exception;

  /**
   * The list argument is required, and an empty list still passes that constraint.
   */
  List<Dataset> getDatasetsByUuid(
      @NotNull List<String> monteCarloSchedulesId) throws Exception;

  /**
   * before is an Integer here while after is a String, and all twelve arguments are optional.
   */
  DatasetConnection getDatasets(
      String inCodeForm,
      String after,
      Boolean shouldIncludeDeleted,
      String startsBefore,
      Boolean shouldGetFields,
      Integer first,
      String sortDirection,
      String key,
      Integer last,
      Integer before,
      String region,
      String dataCollectorId) throws Exception;

  List<FieldDownstreamBi> getFieldBiLineage(
      String inCodeForm,
      String startTime,
      String integrationId) throws Exception;

  List<EventMutingRule> getEventMutingRules(
      String startTime) throws Exception;

  UserConnection getUsersInAccount(
      List<String> id,
      String startTime,
      Integer first,
      String after,
      String before,
      Integer last,
      Integer limit,
      String filter,
      String policyId,
      String originName,
      String namespace) throws Exception;

  /**
   * startTime is an Integer and startTime2 a String, and namespace is a list.
   */
  UserInviteConnection getInvitesInAccount(
      List<String> namespace,
      Integer startTime,
      String startTime2,
      String after,
      Integer last,
      Integer limit,
      String policyId) throws Exception;

  /**
   * namespaces2 is a required AccessKeyIndexEnum constant. shouldIncludeDeleted is optional.
   */
  List<TokenMetadata> getTokenMetadata(
      @NotNull AccessKeyIndexEnum namespaces2,
      Boolean shouldIncludeDeleted) throws Exception;

  List<IntegrationKeyMetadata> getIntegrationKeys(
      String namespace2,
      String startTime) throws Exception;

  TestConnectionResponse testExistingConnection(
      String namespace) throws Exception;

  TestConnectionResponse testTelnetConnection(
      String id,
      Integer port,
      Integer startTime,
      String warehouseId) throws Exception;

  /**
   * Takes the same four parameters in the same order as testTelnetConnection, with port as an
   * Integer, and returns the same TestConnectionResponse.
   */
  TestConnectionResponse testTcpOpenConnection(
      String id,
      Integer port,
      Integer startTime,
      String warehouseId) throws Exception;

  Boolean testNotificationIntegration(
      String namespace) throws Exception;

  DatabricksClusterResponse getDatabricksClusterInfo(
      String inCodeForm,
      SparkDatabricksConnectionInput namespace) throws Exception;

  /**
   * Differs from getDatabricksClusterInfo only in the type of its second argument,
   * DatabricksSqlWarehouseConnectionInput instead of SparkDatabricksConnectionInput.
   */
  DatabricksWarehouseResponse getDatabricksWarehouseInfo(
      String inCodeForm,
      DatabricksSqlWarehouseConnectionInput namespace) throws Exception;

  DatabricksNotebookLink getDatabricksNotebookLink() throws Exception;

  List<DatabricksJobResponse> getDatabricksMetadataJobInfo(
      String warehouseId) throws Exception;

  String getCurrentDatabricksNotebookVersion() throws Exception;

  /**
   * Both Strings are required and the result is a boxed Boolean, so unboxing a null result into a
   * boolean throws NullPointerException.
   */
  Boolean validateConnectionType(
      @NotNull String namespace,
      @NotNull String warehouseInfo) throws Exception;

  EventOnbardingConfig getEventOnboardingData() throws Exception;

  List<EtlContainer> getEtlContainers() throws Exception;

  Boolean getAccountFeatureFlagStatus(
      @NotNull String warehouseId) throws Exception;

  SupportedValidationsResponse getSupportedValidationsV2(
      @NotNull String namespace,
      @NotNull String rec_max_samples,
      String namespace2) throws Exception;

  SupportedTableValidationsResponse getSupportedTableValidations(
      @NotNull String namespace2) throws Exception;

  ValidateDataAssetAccessResponse validateDataAssetAccess(
      @NotNull String warehouseId,
      List<String> clusterId,
      String namespace,
      String startTime,
      String queryId,
      String customCheckName,
      String tableMcon,
      DataAssetTypeEnum type) throws Exception;

  /**
   * Returns the same type as validateDataAssetAccess. That method requires only warehouseId, while
   * this one requires namespace and schedule.
   */
  ValidateDataAssetAccessResponse validateAirflowAssetAccess(
      List<String> warehouseId,
      @NotNull String namespace,
      @NotNull String schedule) throws Exception;

  TestCredentialsV2Response testExistingConnectionV2(
      @NotNull String startTime,
      @NotNull String startTime2) throws Exception;

  /**
   * The four calls from testExistingConnectionV2 to testAgentReachability all return
   * TestCredentialsV2Response. testStorageAccess is the only one whose argument is optional.
   */
  TestCredentialsV2Response testStorageAccess(
      String namespace) throws Exception;

  TestCredentialsV2Response testDataStoreReachability(
      @NotNull String namespace) throws Exception;

  TestCredentialsV2Response testAgentReachability(
      @NotNull String namespace,
      String namespace2) throws Exception;

  ListProjectsResponse listProjects(
      @NotNull String namespace,
      Integer startTime,
      String startTime2) throws Exception;

  /**
   * Like listProjects, takes startTime as an Integer and startTime2 as a String, with two required
   * namespace Strings in front.
   */
  ListDatasetsResponse listDatasets(
      @NotNull String namespace,
      @NotNull String namespace2,
      Integer startTime,
      String startTime2) throws Exception;

  /**
   * after2 is the only required value. last2 is a list of ApiCallReference, and before, before2
   * and before3 mix Integer and String.
   */
  GetAccountAuditLogsResponse getAccountAuditLogs(
      Integer last,
      String after,
      Integer before,
      String before2,
      @NotNull String after2,
      String startTime,
      Boolean shouldIncludeDeleted,
      List<ApiCallReference> last2,
      String before3) throws Exception;

  AuditLogEntryConnection getMonitorAuditLogs(
      @NotNull String type,
      Integer last,
      String before,
      String startTime,
      Integer first,
      Integer limit) throws Exception;

  List<GetAlationTableFlags> getAlationTableFlags(
      @NotNull String mconInfo) throws Exception;

  /**
   * Takes seventeen optional parameters, three of them namespace Strings and one a startDates list
   * next to a single endDates String.
   */
  AirflowTaskRunConnection getAirflowTaskResults(
      String namespace,
      String namespace2,
      String namespace3,
      Boolean shouldIncludeLogs,
      String startTime,
      String after,
      String before,
      List<String> startDates,
      String endDates,
      String state,
      List<String> dagRuns,
      String dagRunData,
      Integer first,
      String orderBy,
      String orderBy2,
      Integer limit,
      Integer last) throws Exception;

  /**
   * Takes thirteen parameters and requires namespace2. Here last and limit are lists, and limit2
   * and last2 are the Integer values.
   */
  AirflowTaskRunStatsConnection getAirflowTaskStats(
      String namespace,
      @NotNull String namespace2,
      String namespace3,
      Boolean shouldIncludeLogs,
      String before,
      List<String> last,
      String after,
      List<String> limit,
      String before2,
      String order_by,
      String order_by2,
      Integer limit2,
      Integer last2) throws Exception;

  List<AirflowDagRunInfo> getAirflowDagRuns(
      @NotNull String namespace,
      Integer limit) throws Exception;

  @NotNull
  AirflowCapabilitiesResponse getAirflowCapabilities() throws Exception;

  AIMessageOutput fixSqlQuery(
      @NotNull String inCodeForm,
      @NotNull String namespace2,
      @NotNull String startTime,
      String startTime2) throws Exception;

  /**
   * Like fixSqlQuery, returns AIMessageOutput, but takes its messages as a required list of
   * AIMessageInput.
   */
  AIMessageOutput createSqlQuery(
      @NotNull List<AIMessageInput> namespace2,
      @NotNull String namespace,
      String inCodeForm) throws Exception;

  MaCCreationWithAssistantOutput createMacWithAiAssistant(
      @NotNull String inCodeForm,
      String namespace2) throws Exception;

  /**
   * Both identifiers are required, and the status comes back as a plain String.
   */
  String getAiAssistantRunStatus(
      @NotNull String threadId,
      @NotNull String inCodeForm) throws Exception;

  List<AIMessageOutput> getAiAssistantThreadMessages(
      @NotNull String namespace) throws Exception;

  List<AgentLogEntry> getAgentOperationLogs(
      @NotNull String inCodeForm,
      String namespace2,
      String startTime,
      Integer limit,
      String after) throws Exception;

  List<AgentLogEntry> getGcpAgentLogs(
      @NotNull String inCodeForm,
      Integer namespace2,
      String namespace) throws Exception;

  List<AgentLogEntry> getAzureAgentLogs(
      @NotNull String inCodeForm,
      String namespace2,
      String namespace,
      Integer startTime,
      String after) throws Exception;

  /**
   * Has the same five parameter types and order as getAzureAgentLogs. getGcpAgentLogs and
   * getAwsAgentUpgradeLogs take three, with an Integer in the second position.
   */
  List<AgentLogEntry> getAwsAgentLogs(
      @NotNull String inCodeForm,
      String namespace2,
      String namespace,
      Integer startTime,
      String after) throws Exception;

  /**
   * startAwsLogsQuery, stopAwsLogsQuery and getAwsLogsQueryResults each return their own result
   * type. Starting requires startTime and namespace, and stopping and reading results each require
   * two Strings.
   */
  AwsAgentStartLogsQueryResult startAwsLogsQuery(
      @NotNull String startTime,
      String startTime2,
      String after,
      Integer namespace2,
      @NotNull String namespace) throws Exception;

  AwsAgentLogsStopQueryResult stopAwsLogsQuery(
      @NotNull String startTime,
      @NotNull String namespace2) throws Exception;

  AwsAgentLogsQueryResult getAwsLogsQueryResults(
      @NotNull String inCodeForm,
      @NotNull String namespace) throws Exception;

  List<AwsAgentUpgradeLogEntry> getAwsAgentUpgradeLogs(
      @NotNull String inCodeForm,
      Integer namespace2,
      String namespace) throws Exception;

  AwsAgentInfraDetailsResult getAwsAgentInfraDetails(
      @NotNull String inCodeForm) throws Exception;

  /**
   * shouldIncludeValue is a boxed Boolean, so null is a third input besides true and false.
   */
  AccountSecretOutput getAccountSecret(
      @NotNull String inCodeForm,
      Boolean shouldIncludeValue) throws Exception;

  @NotNull
  List<AccountSecretOutput> getAccountSecrets() throws Exception;

}
