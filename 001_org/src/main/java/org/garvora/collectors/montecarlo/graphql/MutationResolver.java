/*
 * Declares a single contract of abstract operations, each taking typed arguments and returning a
 * dedicated result type; two return a List and one returns the generic Output type. The interface
 * holds no state, fields or constants, and it imposes no call order, so any sequencing or shared
 * state between operations lives in the implementing class. Each operation declares throws
 * Exception, which pushes a checked exception onto every caller. Required arguments are marked
 * with the Bean Validation @NotNull annotation. That annotation is declarative, and it only takes
 * effect where a validation engine checks method parameters.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * There are no default methods, so every implementing class must provide a body for every method.
 * Adding a method here stops each existing implementation from compiling until it gains that
 * method. Because the methods throw the broad Exception, a caller can't tell from the signature
 * which failures to expect, and it must catch or rethrow Exception as a whole.
 */
public interface MutationResolver {
  CaasLinkCollectionResources caasLinkCollectionResources(String connectionId)
      throws Exception;

  /**
   * Only parameters is marked required. dryRun is typed String, not Boolean as in
   * createOrUpdateMonteCarloConfigTemplate, so callers pass text here and the implementation
   * decides how to read it, null included.
   */
  CaasUpdateCollectionNodeParameters caasUpdateCollectionNodeParameters(
      String dryRun, @NotNull String parameters) throws Exception;

  CaasUpdateCollectionStorageParameters caasUpdateCollectionStorageParameters(
      String credentials, @NotNull String sizes) throws Exception;

  /**
   * Neither nodeId nor version is annotated, so the contract accepts a call with both null.
   */
  CaasUpdateCollectionNodeVersion caasUpdateCollectionNodeVersion(String nodeId,
      String version) throws Exception;

  /**
   * Takes no arguments, so whatever this acts on comes from the implementation's own context, not
   * from the caller.
   */
  RefreshEntitlements refreshEntitlements() throws Exception;

  RunTableMonitorValidation runTableMonitorValidation(String validationId)
      throws Exception;

  TestUpdatedCredentialsV2Mutation testUpdatedCredentialsV2(
      ConnectionTestOptions options, @NotNull String credentialsName,
      @NotNull String connectionType, @NotNull String key) throws Exception;

  /**
   * Returns UpdateCredentialsV2Mutation, a different type from the UpdateCredentials returned by
   * updateCredentials. The compiler therefore rejects code that treats one result as the other.
   */
  UpdateCredentialsV2Mutation updateCredentialsV2(@NotNull String key,
      @NotNull String credentialsName) throws Exception;

  /**
   * This method and the credential-update methods after it, through updatePineconeCredentialsV2,
   * share one shape. Each takes a required provider-specific update-details object and a required
   * credentialsId string, and each returns its own payload type.
   */
  UpdatePowerBiCredentialsV2Mutation updatePowerBiCredentialsV2(
      @NotNull PowerBiUpdateConnectionDetails connectionDetails,
      @NotNull String credentialsId) throws Exception;

  UpdateSnowflakeCredentialsV2Mutation updateSnowflakeCredentialsV2(
      @NotNull SnowflakeUpdateConnectionDetails connectionDetails,
      @NotNull String credentialsId) throws Exception;

  UpdateRedshiftCredentialsV2Mutation updateRedshiftCredentialsV2(
      @NotNull RedshiftUpdateConnectionDetails connectionDetails,
      @NotNull String credentialsId) throws Exception;

  UpdateDatabricksMetastoreCredentialsV2Mutation updateDatabricksMetastoreCredentialsV2(
      @NotNull SparkDatabricksUpdateConnectionDetails connectionDetails,
      @NotNull String credentialsId) throws Exception;

  /**
   * This method takes the same SparkDatabricksUpdateConnectionDetails type as
   * updateDatabricksMetastoreCredentialsV2, so the compiler accepts a call sent to the wrong one.
   * Only the method chosen decides which implementation path runs.
   */
  UpdateSparkCredentialsV2Mutation updateSparkCredentialsV2(
      @NotNull SparkDatabricksUpdateConnectionDetails connectionDetails,
      @NotNull String credentialsId) throws Exception;

  UpdateDatabricksMetastoreSQLWarehouseCredentialsV2Mutation updateDatabricksMetastoreSqlWarehouseCredentialsV2(
      @NotNull DatabricksSqlWarehouseUpdateConnectionDetails connectionDetails,
      @NotNull String credentialsId) throws Exception;

  /**
   * Shares its argument type with updateDatabricksMetastoreSqlWarehouseCredentialsV2, so the
   * argument can't tell the two apart. Note that the return type names spell SQL in capitals while
   * the method names use Sql, which matters when searching.
   */
  UpdateDatabricksSQLWarehouseCredentialsV2Mutation updateDatabricksSqlWarehouseCredentialsV2(
      @NotNull DatabricksSqlWarehouseUpdateConnectionDetails connectionDetails,
      @NotNull String credentialsId) throws Exception;

  /**
   * Unlike the update methods around it, connectionDetails is a raw String here, not a typed
   * details object, so the implementation interprets any structure inside it. The order also
   * differs, with options second and credentialsId last.
   */
  TestDatabricksMetastoreUpdatedCredentialsV2Mutation testDatabricksMetastoreUpdatedCredentialsV2(
      @NotNull String connectionDetails, ConnectionTestOptions options,
      @NotNull String connectionType, @NotNull String credentialsId)
      throws Exception;

  UpdatePineconeCredentialsV2Mutation updatePineconeCredentialsV2(
      @NotNull PineconeUpdateConnectionDetails connectionDetails,
      @NotNull String credentialsId) throws Exception;

  /**
   * One entry point serves both creation and update of a dashboard, taking the whole input object.
   * Deletion uses only the dashboard id, in deleteDataExplorerDashboard.
   */
  CreateOrUpdateDataExplorerDashboardMutation createOrUpdateDataExplorerDashboard(
      @NotNull DataExplorerDashboardInputType dashboard) throws Exception;

  DeleteDataExplorerDashboardMutation deleteDataExplorerDashboard(
      @NotNull String dashboardId) throws Exception;

  /**
   * Parallels createOrUpdateDataExplorerDashboard but takes the comparison input type. Results of
   * the two calls are distinct types and can't be mixed.
   */
  CreateOrUpdateDataExplorerComparisonDashboardMutation createOrUpdateDataExplorerComparisonDashboard(
      @NotNull DataExplorerComparisonDashboardInputType dashboard)
      throws Exception;

  DeleteDataExplorerComparisonDashboardMutation deleteDataExplorerComparisonDashboard(
      @NotNull String dashboardId) throws Exception;

  CreateWebexIntegration createWebexIntegration(String name, @NotNull String key)
      throws Exception;

  /**
   * integrationId is optional while key and name are required, so the contract allows an update
   * call with no integration id at all.
   */
  UpdateWebexIntegration updateWebexIntegration(String integrationId,
      @NotNull String key, @NotNull String name) throws Exception;

  DeleteWebexIntegration deleteWebexIntegration(@NotNull String integrationId)
      throws Exception;

  List<MonitoredTableRuleObject> updateMonitoredTableRuleList(
      @NotNull String rules, @NotNull String name,
      @NotNull String operationId, @NotNull List<MonitoredTableRuleInput> group)
      throws Exception;

  /**
   * Returns the generically named Output type. legacyInput and inputs are required, and tableId
   * and values may be null, so the two table-rule-list methods take quite different argument sets.
   */
  Output updateMonitoredTableRuleListAsync(String tableId,
      @NotNull String legacyInput, String values,
      @NotNull List<MonitoredTableRuleInput> inputs) throws Exception;

  /**
   * isPublic is a primitive boolean, so there is no absent state, and every caller must pass true
   * or false explicitly.
   */
  TogglePerformanceDashboardForDomainRestrictedUsers togglePerformanceDashboardForDomainRestrictedUsers(
      boolean isPublic) throws Exception;

  /**
   * None of the fourteen parameters is annotated, so the contract forces no combination of fields
   * and any of them may be null. websocketEnabled and ignoreNoopOperations are boxed Boolean,
   * which adds null as a third state besides true and false. port is a String rather than a
   * number, so any numeric check falls to the implementation.
   */
  CreateOrUpdateAgent createOrUpdateAgent(String id, AgentTypeEnum type,
      AuthTypeEnum authType, String name, String endpointUrl,
      Boolean websocketEnabled, String username, String password, String apiKey,
      PlatformTypeEnum platformType, StorageTypeEnum storageType,
      Boolean ignoreNoopOperations, String host, String port)
      throws Exception;

  DeleteAgent deleteAgent(@NotNull String id) throws Exception;

  /**
   * upgradeTimeoutSeconds is a boxed Integer, so null stays distinct from 0. No range is declared,
   * so zero or negative values compile and reach the implementation unchanged.
   */
  UpgradeAgent upgradeAgent(@NotNull String id, String version,
      String updateMethod, Integer upgradeTimeoutSeconds, String triggeredBy)
      throws Exception;

  /**
   * The create call takes an optional type and a required content string, while the update call
   * after it takes neither. Only message and severity are common to both.
   */
  CreateTableauAssetWarning createTableauAssetWarning(@NotNull String warningId,
      String type, @NotNull String content, @NotNull String message,
      @NotNull String severity) throws Exception;

  UpdateTableauAssetWarning updateTableauAssetWarning(
      @NotNull String assetWarningId, @NotNull String message,
      @NotNull String severity) throws Exception;

  GenerateDcUpgradeTemplate generateDcUpgradeTemplate(@NotNull String kmsArn)
      throws Exception;

  DeleteDataProduct deleteDataProduct(@NotNull String dataProductId)
      throws Exception;

  /**
   * Has the same single required parameter as deleteDataProduct and differs only in name and
   * return type. Moving a caller between the two is a one-token change that the compiler can't
   * check by argument.
   */
  DeleteDataProductV2 deleteDataProductV2(@NotNull String dataProductId)
      throws Exception;

  CreateOrUpdateDataProduct createOrUpdateDataProduct(String dataProductId,
      String name, List<String> accountIds, String prefixFormat, String owner)
      throws Exception;

  /**
   * The V1 and V2 create-or-update methods take different field sets: accountIds, prefixFormat and
   * owner versus agentIds, mcon and displayName. So they aren't drop-in replacements, and neither
   * marks any parameter as required.
   */
  CreateOrUpdateDataProductV2 createOrUpdateDataProductV2(String dataProductId,
      List<String> agentIds, String mcon, String displayName) throws Exception;

  UpdateDataProductSharing updateDataProductSharing(
      @NotNull String dataProductId, boolean shared) throws Exception;

  /**
   * The primitive flag comes first here but second in updateDataProductSharing. Since the other
   * argument is a String, a swap fails to compile; callers still have to follow each method's own
   * order.
   */
  ToggleDataProductMonitoring toggleDataProductMonitoring(boolean isMonitored,
      @NotNull String dataProductId) throws Exception;

  LinkGithubAppInstallation linkGithubAppInstallation(
      @NotNull String installationId, @NotNull String installationSettingsUrl)
      throws Exception;

  RegisterGithubAppInstallationRequest registerGithubAppInstallationRequest(
      @NotNull String url) throws Exception;

  /**
   * The method is named updateGithubInstallation, but its return type is
   * UpdateGithubAppInstallation, so a search by one name won't find the other. badgeActive is a
   * boxed Boolean and may be null.
   */
  UpdateGithubAppInstallation updateGithubInstallation(
      @NotNull String installationId, Boolean badgeActive) throws Exception;

  DeleteGithubInstallation deleteGithubInstallation(
      @NotNull String installationId) throws Exception;

  TestConfluentKafkaCredentials testConfluentKafkaCredentials(
      @NotNull ConfluentKafkaCredentialsInput params, ConnectionTestOptions options,
      @NotNull String credentialsId) throws Exception;

  TestConfluentKafkaConnectCredentials testConfluentKafkaConnectCredentials(
      @NotNull ConfluentKafkaConnectCredentialsInput params,
      ConnectionTestOptions options, @NotNull String credentialsId)
      throws Exception;

  /**
   * Takes SelfHostedKafkaCredentialsInput, the same input type as testSelfHostedKafkaCredentials.
   * The two accept identical arguments, and only the method name picks which test runs. The
   * Connect variants instead each take their own input type.
   */
  TestMskKafkaCredentials testMskKafkaCredentials(
      @NotNull SelfHostedKafkaCredentialsInput params, ConnectionTestOptions options,
      @NotNull String credentialsId) throws Exception;

  TestMskKafkaConnectCredentials testMskKafkaConnectCredentials(
      @NotNull MskKafkaConnectCredentialsInput params,
      ConnectionTestOptions options, @NotNull String credentialsId)
      throws Exception;

  TestSelfHostedKafkaCredentials testSelfHostedKafkaCredentials(
      @NotNull SelfHostedKafkaCredentialsInput params, ConnectionTestOptions options,
      @NotNull String credentialsId) throws Exception;

  TestSelfHostedKafkaConnectCredentials testSelfHostedKafkaConnectCredentials(
      @NotNull SelfHostedKafkaConnectCredentialsInput params,
      ConnectionTestOptions options, @NotNull String credentialsId)
      throws Exception;

  AddStreamingSystemMutation addStreamingSystem(String endpoint,
      @NotNull String topics, @NotNull String type) throws Exception;

  /**
   * jaasConfig is a List<String> while partitions is a single String. Of the eleven arguments only
   * uuid and security are required, and most of the rest are adjacent Strings, so a positional
   * swap compiles silently.
   */
  AddStreamingConnectionMutation addStreamingConnection(@NotNull String uuid,
      String name, List<String> jaasConfig, @NotNull String security,
      String mechanismType, String objectId, String dnsName, String appName,
      String credentialId, String clusterEnvironmentId, String partitions)
      throws Exception;

  DeleteStreamingSystemMutation deleteStreamingSystem(@NotNull String id)
      throws Exception;

  /**
   * Streaming systems are deleted by id and clusters by uuid. Both are plain Strings, so passing a
   * system id to the cluster call compiles.
   */
  DeleteStreamingClusterMutation deleteStreamingCluster(@NotNull String uuid)
      throws Exception;

  UpdateStreamingSystemNameMutation updateStreamingSystemName(
      @NotNull String systemId, @NotNull String name) throws Exception;

  UpdateStreamingClusterNameMutation updateStreamingClusterName(
      @NotNull String uuid, @NotNull String name) throws Exception;

  /**
   * excluded is a primitive boolean and comes first; reason may be null.
   */
  ToggleSizeCollection toggleSizeCollection(boolean excluded, @NotNull String id,
      String reason) throws Exception;

  CreateServiceNowIntegration createServicenowIntegration(String name,
      @NotNull String url, @NotNull String userName, String password,
      String displayName, ServiceNowWebhookConfigInput webhookConfig,
      Boolean enabled) throws Exception;

  /**
   * The update takes no userName or password, unlike the create above, but it requires key and
   * name. The method names spell Servicenow while the types spell ServiceNow.
   */
  UpdateServiceNowIntegration updateServicenowIntegration(String integrationId,
      @NotNull String url, @NotNull String key, @NotNull String name, String displayName,
      String description, ServiceNowWebhookConfigInput webhookConfig,
      Boolean enabled) throws Exception;

  DeleteServiceNowIntegration deleteServicenowIntegration(
      @NotNull String integrationId) throws Exception;

  /**
   * Here userName and password are required and url is optional, the reverse of
   * createServicenowIntegration, which requires url and leaves password optional.
   */
  CreateJiraIntegration createJiraIntegration(String name, String url,
      @NotNull String userName, @NotNull String password, String displayName,
      JiraWebhookConfigInput webhookConfig, Boolean enabled) throws Exception;

  /**
   * Both integrationId and uuid are optional identifiers, so the contract allows a call naming
   * neither.
   */
  UpdateJiraIntegration updateJiraIntegration(String integrationId,
      String uuid, @NotNull String url, @NotNull String key, @NotNull String name,
      String displayName, JiraWebhookConfigInput webhookConfig, Boolean enabled)
      throws Exception;

  DeleteJiraIntegration deleteJiraIntegration(@NotNull String integrationId)
      throws Exception;

  CreateJiraTicketForIncident createJiraTicketForIncident(String incidentId,
      @NotNull String projectName, @NotNull String accessToken, Integer boardId,
      Integer tableId, String summary) throws Exception;

  LinkJiraTicketForIncident linkJiraTicketForIncident(@NotNull String incidentId,
      @NotNull String key, @NotNull String integrationUuid) throws Exception;

  UnlinkJiraTicketForIncident unlinkJiraTicketForIncident(
      @NotNull String incidentId) throws Exception;

  CreateOrUpdateAudience createOrUpdateAudience(@NotNull String audienceUuid,
      @NotNull List<AudienceNotificationSettingInput> notificationSettings,
      String name) throws Exception;

  /**
   * notificationChannels is the only required list. startedAt is a String, so the implementation
   * chooses and parses the timestamp format. includeAllPagerConfigurableEvents is boxed and may be
   * null.
   */
  CreateOrUpdateAudienceNotificationSetting createOrUpdateAudienceNotificationSetting(
      String source, List<String> eventTypes,
      Boolean includeAllPagerConfigurableEvents,
      NotificationExtra notificationExtra, String digestUuid,
      @NotNull String audienceUuid, @NotNull List<String> notificationChannels,
      List<String> eventPropertyResolvers, String startedAt) throws Exception;

  DeleteAudienceNotificationSetting deleteAudienceNotificationSetting(
      @NotNull List<String> uuids) throws Exception;

  /**
   * None of the twenty-five parameters is annotated, so each may be null. Many neighbours share
   * the type List<String>, for example and, mcons, ownerUuids, eventSources and any, so swapping
   * two positional arguments compiles silently; match each argument to its position here.
   * routingConditions and excludes are lists of lists of NotificationTagPairs, while
   * usersTeamsTagsAll and excludesAll are flat lists of that type, so only the nesting depth
   * separates them at compile time.
   */
  CreateOrUpdateAudienceRoutingRule createOrUpdateAudienceRoutingRule(
      List<List<NotificationTagPairs>> routingConditions, List<String> notificationChannels,
      String notificationChannel, String targetType, List<String> target,
      NotificationDigestSettings digestSettings,
      List<String> agentUuids, List<List<NotificationTagPairs>> excludes,
      List<String> and, List<String> mcons, List<String> ownerUuids,
      List<String> eventSources, List<String> any,
      List<NotificationTagPairs> usersTeamsTagsAll, List<String> domains,
      List<String> uuids, List<IncidentSubType> eventTags,
      List<String> eventTypes, List<String> tablesMcons,
      List<String> warehouseUuids,
      String targetTable, TableStatsRules tableStatsRules,
      List<NotificationTagPairs> excludesAll, List<String> monitorsMcons,
      String audienceUuid) throws Exception;

  DeleteAudienceRoutingRule deleteAudienceRoutingRule(@NotNull List<String> routingRuleUuids)
      throws Exception;

  /**
   * isMigrated is a primitive boolean, so the caller must state the target value; there is no null
   * form.
   */
  MigrateToNotificationsV2 migrateToNotificationsV2(boolean isMigrated)
      throws Exception;

  /**
   * Only notificationTags is required, and it is a single String even though eventTypes, eventTags
   * and eventTagTypes are lists. uuid is optional and may be null.
   */
  CreateOrUpdateNotificationSetting createOrUpdateNotificationSetting(
      List<String> eventTypes, String description, String name,
      NotificationDigestSettings digestSettings,
      Boolean includeAllPagerConfigurableEvents,
      NotificationExtra notificationExtra, List<IncidentSubType> eventTags,
      String eventPropertyResolver, String eventTagTypesOverride,
      @NotNull String notificationTags, String uuid,
      List<String> eventTagTypes, NotificationRoutingRules routingRules,
      String startedAt) throws Exception;

  CreateOrUpdateRecipientName createOrUpdateRecipientName(
      @NotNull String recipientId, @NotNull String recipientName) throws Exception;

  DeleteNotificationSetting deleteNotificationSettings(@NotNull List<String> deletedNotificationTags)
      throws Exception;

  DeleteRecipientName deleteRecipientName(@NotNull String recipientId)
      throws Exception;

  SetPiiFilterStatus setPiiFilterStatus(@NotNull List<PiiFilterStatusPair> accounts)
      throws Exception;

  /**
   * isEnabled is boxed and failMode is an enum reference, so the contract allows a call with both
   * null.
   */
  UpdatePiiFilteringPreferences updatePiiFilteringPreferences(Boolean isEnabled,
      PiiFilteringFailModeType failMode) throws Exception;

  /**
   * The three monitor-metadata updates each need kmsKeyArn and keyId but put them at different
   * positions. They are first and second here, first and third in updateMonitorNotes, and second
   * and third in updateMonitorLabels. Because these are all Strings, misplacing one still
   * compiles.
   */
  UpdateMonitorName updateMonitorName(@NotNull String kmsKeyArn,
      @NotNull String keyId, @NotNull String monitorUuid) throws Exception;

  UpdateMonitorNotes updateMonitorNotes(@NotNull String kmsKeyArn,
      @NotNull String notes, @NotNull String keyId) throws Exception;

  UpdateMonitorLabels updateMonitorLabels(@NotNull List<String> monitorLabels,
      @NotNull String kmsKeyArn, @NotNull String keyId) throws Exception;

  CreateCustomUser createCustomUser(@NotNull String email, String firstName,
      String lastName) throws Exception;

  /**
   * The create call takes assignmentType as the RelationshipType enum, while
   * deleteUnifiedUserAssignment takes it as a String. A value carried from one call to the other
   * must be converted first.
   */
  CreateUnifiedUserAssignment createUnifiedUserAssignment(
      @NotNull String assignmentRole, @NotNull RelationshipType assignmentType,
      @NotNull String assignmentUuid) throws Exception;

  DeleteUnifiedUserAssignment deleteUnifiedUserAssignment(
      @NotNull String assignmentType, @NotNull String assignmentUuid) throws Exception;

  /**
   * Four identifiers are required Strings in a row (jobName, runId, jobId after artifacts), so
   * argument order is the only guard against mixing them. viaAgent is an optional String.
   */
  SendDbtArtifactsEvent sendDbtArtifactsEvent(@NotNull DbtArtifactsInput artifacts,
      @NotNull String jobName, @NotNull String runId, @NotNull String jobId,
      String viaAgent) throws Exception;

  SetGroupRepetitiveDbtModelFailures setGroupRepetitiveDbtModelFailures(
      @NotNull String projectUuid, boolean isEnabled) throws Exception;

  SetGroupRepetitiveDbtTestFailures setGroupRepetitiveDbtTestFailures(
      @NotNull String monitoredTableMcon, boolean isEnabled) throws Exception;

  /**
   * Of these four incident and failure-grouping setters, the first two take the id before the
   * primitive flag and the last two, like setEtlJobGeneratesIncidents, take the flag first. Since
   * a boolean can't bind to a String parameter, a swap fails to compile instead of passing
   * silently.
   */
  SetGeneratesIncidents setGeneratesIncidents(boolean isEnabled,
      @NotNull String etlEntityUuid) throws Exception;

  SetJobGeneratesIncidents setJobGeneratesIncidents(boolean isEnabled,
      @NotNull String projectUuid) throws Exception;

  /**
   * Neither argument is required. snoozedUntil is a boxed Integer, so null is distinct from 0, and
   * the signature declares no range or unit.
   */
  SnoozeDbtNode snoozeDbtNode(String comments, Integer snoozedUntil)
      throws Exception;

  UnsnoozeDbtNode unsnoozeDbtNode(String uuid) throws Exception;

  UpdateDbtProjectInfo updateDbtProjectInfo(String customerId, String runId,
      @NotNull String dbtMconId) throws Exception;

  CreateOrUpdateMonteCarloConfigTemplate createOrUpdateMonteCarloConfigTemplate(
      @NotNull String content, Boolean dryRun, Boolean isActive,
      Boolean crossAccounts, @NotNull String id, String enforce) throws Exception;

  /**
   * The async variant takes different flags from the synchronous one: isActivated and noAnomalies
   * versus isActive and crossAccounts. It also names its second required string enforceId instead
   * of id, so moving a caller between them means remapping arguments, not just renaming the call.
   */
  CreateOrUpdateMonteCarloConfigTemplateAsync createOrUpdateMonteCarloConfigTemplateAsync(
      @NotNull String content, Boolean dryRun, Boolean isActivated,
      Boolean noAnomalies, @NotNull String enforceId, String templateUuid)
      throws Exception;

  DeleteMonteCarloConfigTemplate deleteMonteCarloConfigTemplate(
      Boolean deleteAll, @NotNull String notificationSpec) throws Exception;

  ConvertUiMonitorsToConfigTemplate convertUiMonitorsToConfigTemplate(
      Boolean dryRun, Boolean deleteMonitors, List<String> mconUuids,
      @NotNull String notificationChannel) throws Exception;

  ConvertConfigTemplateToUiMonitors convertConfigTemplateToUiMonitors(
      Boolean dryRun, @NotNull String notificationChannel) throws Exception;

  /**
   * No argument is required. sensitiveData is a typed SensitivityInput while the rest are plain
   * Strings.
   */
  SetSensitivity setSensitivity(String projectId, String schema,
      String etlEntityId, SensitivityInput sensitiveData) throws Exception;

  AddToCollectionBlockList addToCollectionBlockList(@NotNull List<CollectionBlockInput> blocks)
      throws Exception;

  RemoveFromCollectionBlockList removeFromCollectionBlockList(
      @NotNull List<CollectionBlockInput> blocks) throws Exception;

  /**
   * addToCollectionBlockList and removeFromCollectionBlockList take the same element type, so a
   * list built for one fits the other. This method instead takes a list of operations plus a
   * required parent scope and target type, and returns a List<CollectionBlock> rather than a
   * payload object.
   */
  List<CollectionBlock> modifyCollectionBlockList(
      @NotNull List<ModifyCollectionBlockListInput> operations,
      @NotNull CollectionBlockListParentScopeInput parentScope,
      @NotNull CollectionPreferenceTargetObjectType type) throws Exception;

  /**
   * comparisons is the only required argument. greaterThanValue and severity are boxed Integers
   * and enableNotifications and force are boxed Booleans, so each can be left null.
   */
  CreateCustomRule createCustomRule(@NotNull List<CustomRuleComparisonInput> comparisons,
      String name, String description, String outputTable,
      Integer greaterThanValue, Boolean enableNotifications, Integer severity,
      List<String> tags, String createdBy, Boolean force, ScheduleConfigInput schedule,
      String sqlQuery, String distributionFrequency, String investigationMcons)
      throws Exception;

  CreateOrUpdateCustomRule createOrUpdateCustomRule(@NotNull List<CustomRuleComparisonInput> comparisons,
      String ruleUuid, String description, String name,
      Integer lessThanValue, Boolean muted, Integer severity, List<String> tags,
      String investigationMcons, Boolean forceRuleCreation,
      ScheduleConfigInput schedule, String reportingRule,
      String bisenseObjectId, String driveObjectId) throws Exception;

  /**
   * schedule and newSchedule are both ScheduleConfigInput. Only newSchedule is required, so
   * passing them in the wrong order compiles while changing which one can be null.
   */
  CreateOrUpdateVolumeRule createOrUpdateVolumeRule(
      @NotNull List<CustomRuleComparisonInput> comparisons, String uuid,
      ScheduleConfigInput schedule, @NotNull String dwMcon, String ruleName,
      Integer threshold, Boolean isMuted, List<String> tags,
      String investigationMcons, Boolean forceRuleCreation,
      Boolean updateTemplatedRule, Boolean isPaused,
      @NotNull ScheduleConfigInput newSchedule, String notificationOverrides,
      String bisenseObjectId) throws Exception;

  /**
   * Twenty-eight parameters, most of them adjacent Strings or boxed flags. Argument position is
   * the only thing that keeps mcon, tableName, sqlQuery and outputTable apart at compile time.
   * comparisons, adHocOptions, name and notifications are the required ones.
   */
  CreateCustomMetricRule createCustomMetricRule(@NotNull List<CustomRuleComparisonInput> comparisons,
      String uuid, String description, String mcon,
      @NotNull String adHocOptions, @NotNull String name,
      @NotNull String notifications, Integer numPastRuns, Boolean groupRules,
      Boolean proofReadMode, FieldMetricInput fieldMetric,
      FieldQueryParametersInput fieldQueryParameters, Integer summaryWindowSize,
      List<String> tags, String investigationMcons, Boolean isMuted,
      QueryResultType customMetricType, String driveObjectId,
      List<QueryTemplateVariableValueInput> customMetricRuleVersionSampleId,
      ScheduleConfigInput schedule, String bisenseObjectId, Boolean force,
      String tableName, String sqlQuery, String outputTable) throws Exception;

  /**
   * This create-or-update form requires adhocOptions, outputTable and customMcon, which differ
   * from the required set of createCustomMetricRule. A caller switching between them must supply
   * different mandatory values, not just rename the call.
   */
  CreateOrUpdateCustomMetricRule createOrUpdateCustomMetricRule(
      @NotNull List<CustomRuleComparisonInput> comparisons, String uuid,
      String description, String tableName, @NotNull String adhocOptions,
      @NotNull String outputTable, @NotNull String customMcon, Integer numPastRuns,
      Boolean groupRules, Boolean proofReadMode, FieldMetricInput fieldMetric,
      FieldQueryParametersInput fieldQueryParameters, Integer summaryWindowSize,
      List<String> tags, String investigationMcons, Boolean updateTemplatedRule,
      QueryResultType customMetricType, String driveObjectId,
      List<QueryTemplateVariableValueInput> customMetricRuleComparisonsSnapshot,
      ScheduleConfigInput schedule, String bisenseObjectId, Boolean force,
      String customName, String notificationOverrides, String notifications)
      throws Exception;

  /**
   * sourceDwMcon and targetDwMcon are adjacent required Strings, and so are sourceColumn and
   * targetColumn. Swapping source with target compiles. ruleType and schedule are also required,
   * unlike in most of the rule methods above.
   */
  CreateOrUpdateComparisonRule createOrUpdateComparisonRule(
      @NotNull List<CustomRuleComparisonInput> comparisonsTest, String ruleUuid,
      @NotNull String dwMcon, Integer minThreshold, Boolean mute, List<String> tags,
      String pagerRules, Boolean jiraIntegrations,
      @NotNull QueryResultType ruleType, @NotNull ScheduleConfigInput schedule,
      String sqlQuery, String bisenseObjectId, @NotNull String sourceDwMcon,
      @NotNull String targetDwMcon, String ruleName,
      @NotNull String sourceColumn, @NotNull String targetColumn)
      throws Exception;

  /**
   * ruleName and ruleSelection are required besides comparisons. disallowedFields is the only list
   * among the rest.
   */
  CreateOrUpdateQueryPerfRule createOrUpdateQueryPerfRule(
      @NotNull List<CustomRuleComparisonInput> comparisons, String workloadId,
      @NotNull String ruleName, List<String> disallowedFields,
      String customMetricName, String drivePropertyName,
      @NotNull QuerySelectionInput ruleSelection, String desiredState)
      throws Exception;

  UpdateCustomMetricRuleNotes updateCustomMetricRuleNotes(
      @NotNull String uuid, String notes) throws Exception;

  UpdateCustomMetricSeverity updateCustomMetricSeverity(@NotNull String mconId,
      String severity) throws Exception;

  /**
   * maxLag and intentionalInterval are boxed Integers, so null stays distinct from 0. emails is a
   * list but webhookUris is a single String.
   */
  CreateOrUpdateFreshnessCustomRule createOrUpdateFreshnessCustomRule(
      @NotNull List<CustomRuleComparisonInput> comparisons, String ruleId,
      String outputTableId, String sqlQuery, Integer maxLag,
      Boolean finishedAll, Integer intentionalInterval, List<String> emails,
      String webhookUris, Boolean enableDefaultNotifications,
      Boolean verifyMappings, Boolean removeStaleMappings,
      ScheduleConfigInput schedule, String lastUpdatedField,
      String windowFieldName, String windowStart) throws Exception;

  SnoozeCustomRule snoozeCustomRule(Integer numHours,
      CustomRuleSnoozeInput forDeviations, String value) throws Exception;

  UnsnoozeCustomRule unsnoozeCustomRule(String customRuleUuid)
      throws Exception;

  DeleteCustomRule deleteCustomRule(String customRuleUuid, String responseCode)
      throws Exception;

  /**
   * All three arguments are optional Strings.
   */
  TriggerCustomRule triggerCustomRule(String outputTable,
      String mconFilter, String recipients) throws Exception;

  @Deprecated
  TriggerCircuitBreakerRule triggerCircuitBreakerRule(String uuid,
      String deleteRules, String force) throws Exception;

  TriggerCircuitBreakerRuleV2 triggerCircuitBreakerRuleV2(String objectId,
      String objectType, String operation) throws Exception;

  RunSqlRule runSqlRule(@NotNull String sqlRule) throws Exception;

  /**
   * isPaused is a primitive boolean, so every call sets an explicit state.
   */
  PauseRule pauseRule(boolean isPaused, @NotNull String uuid) throws Exception;

  UpdateCustomRuleInvestigationQuery updateCustomRuleInvestigationQuery(
      @NotNull String customRuleUuid, @NotNull String investigationQueryTemplate)
      throws Exception;

  /**
   * objectType and displayName are required. kmsArn and kmsKeyId are optional Strings next to each
   * other, so their order is the only guard against a swap.
   */
  CreateOrUpdateLineageNode createOrUpdateLineageNode(String objectId,
      String mcon, @NotNull String objectType, @NotNull String displayName,
      List<ObjectPropertyInput> properties, String kmsArn, String kmsKeyId) throws Exception;

  /**
   * from and to share the type NodeInput and both are required, so an accidental swap compiles.
   * type may be null.
   */
  CreateOrUpdateLineageEdge createOrUpdateLineageEdge(@NotNull NodeInput from,
      String type, @NotNull NodeInput to) throws Exception;

  CreateOrUpdateLineageNodeBlockPattern createOrUpdateLineageNodeBlockPattern(String nodePattern, String kmsKeyId,
      @NotNull String name, String kmsArn, String source) throws Exception;

  CreateOrUpdateLineageNodeReplacementRule createOrUpdateLineageNodeReplacementRule(
      Boolean enabled, @NotNull String source, @NotNull String replacement,
      @NotNull String search, String filterType) throws Exception;

  CreateOrUpdateLineageNodeCollapsingRule createOrUpdateLineageNodeCollapsingRule(
      Boolean enabled, @NotNull String pattern, String filterType) throws Exception;

  DeleteLineageNode deleteLineageNode(@NotNull String mcon) throws Exception;

  /**
   * The block-pattern, replacement-rule and collapsing-rule deletions each take only a required
   * filterValue string, not the fields used to create those rules.
   */
  DeleteLineageNodeBlockPattern deleteLineageNodeBlockPattern(
      @NotNull String filterValue) throws Exception;

  DeleteLineageNodeReplacementRule deleteLineageNodeReplacementRule(
      @NotNull String filterValue) throws Exception;

  DeleteLineageNodeCollapsingRule deleteLineageNodeCollapsingRule(
      @NotNull String filterValue) throws Exception;

  /**
   * Here schedule and metricType are required, and excludeFields and columnNames are required
   * lists that may still be empty. ruleId and ruleUuid are both optional Strings.
   */
  CreateOrUpdateFieldQualityRule createOrUpdateFieldQualityRule(
      @NotNull List<CustomRuleComparisonInput> comparisons, String ruleId,
      String driverMcon, String enabled, @NotNull String mcon,
      @NotNull String recipients, Integer numIntervals, Boolean hasTimeField,
      @NotNull List<String> excludeFields, List<FieldMetricFilterInput> fieldMetrics,
      Integer ruleSeverity, List<String> regex, @NotNull FieldMetricType metricType,
      String name, Boolean forceCreate, @NotNull ScheduleConfigInput schedule,
      String sqlQuery, String ruleUuid, @NotNull List<String> columnNames,
      String descriptionOverride) throws Exception;

  CreateOrUpdateCatalogObjectMetadata createOrUpdateCatalogObjectMetadata(
      @NotNull String objectId, @NotNull String customMetadataKeys) throws Exception;

  DeleteCatalogObjectMetadata deleteCatalogObjectMetadata(@NotNull String objectId)
      throws Exception;

  CreateOrUpdateObjectProperty createOrUpdateObjectProperty(@NotNull String propertyName,
      @NotNull String objectId, String objectType, String propertyValue)
      throws Exception;

  DeleteObjectProperty deleteObjectProperty(@NotNull String objectType,
      @NotNull String value, String label) throws Exception;

  BulkCreateOrUpdateObjectProperties bulkCreateOrUpdateObjectProperties(@NotNull List<InputObjectProperty> objectProperties)
      throws Exception;

  CreateOrUpdateMonitorLabel createOrUpdateMonitorLabel(@NotNull String monitorId,
      List<String> monitorUuids, String name) throws Exception;

  DeleteMonitorLabel deleteMonitorLabel(@NotNull String assignmentUuid)
      throws Exception;

  /**
   * Both lists are required but may be empty. Their element types are both String, so swapping
   * them compiles.
   */
  AddMonitorsLabels addMonitorsLabels(@NotNull List<String> labelUuids,
      @NotNull List<String> queryCustomMetricRuleUuids) throws Exception;

  RemoveMonitorsLabels removeMonitorsLabels(@NotNull List<String> customMetricRuleUuids,
      @NotNull List<String> ruleIds) throws Exception;

  CreateOrUpdateCustomSQLTemplate createOrUpdateCustomSqlTemplate(
      String name, String driveObjectId, String outputTableId,
      QueryResultType queryResultType, @NotNull String sql, String templateId) throws Exception;

  DeleteCustomSQLTemplate deleteCustomSqlTemplate(String uuid) throws Exception;

  /**
   * isEnabled is a primitive boolean, and type and fieldTypes are required typed values. mcon
   * alone may be null.
   */
  CreateOrUpdateCustomFieldMetric createOrUpdateCustomFieldMetric(
      @NotNull FieldMetricCategory type, @NotNull String label, boolean isEnabled,
      @NotNull String queryId, @NotNull String displayName,
      @NotNull List<MainFieldType> fieldTypes, String mcon) throws Exception;

  DeleteCustomFieldMetric deleteCustomFieldMetric(String mcon) throws Exception;

  @Deprecated
  StopMonitor stopMonitor(String kmsKeyArn) throws Exception;

  DeleteMonitor deleteMonitor(String kmsKeyArn) throws Exception;

  /**
   * All five arguments are optional Strings, including sampleRate, so the implementation does any
   * numeric parsing.
   */
  TriggerMonitor triggerMonitor(String kmsKeyArn, String triggerReason, String triggerContext, String sampleRate, String checks) throws Exception;

  /**
   * None of the thirty parameters is annotated, comparisons included, unlike the rule methods
   * where it is required. schemas is a List while tableNames is a single String, and threshold and
   * severityOverride are boxed Integers, so null differs from 0. Several neighbouring Strings make
   * positional swaps compile silently.
   */
  CreateOrUpdateMonitor createOrUpdateMonitor(String mconsToMute, MonitorAggTimeInterval aggTimeInterval,
      List<CustomRuleComparisonInput> comparisons, String table, String alertName, Boolean defaultThreshold,
      Boolean shouldAggregateNotifications, String sqlSelectStatement, List<String> schemas, String tableNames, List<String> metricViews,
      Integer threshold, String customSelectStatement, Integer severityOverride, String labels, String description,
      Boolean syncTags, String timeAxis, ScheduleConfigInput schedule, List<String> notifyRules, List<MonitorSelectExpressionInput> selectExpressions,
      List<FieldHealthMetrics> fieldHealthMetrics, String aliasMapping, Boolean force, String excludeRegexes, String splitByTag,
      List<String> customSqlNames, Boolean enableDeprecation, String templateOverride, String monitorType) throws Exception;

  /**
   * maintenanceMode is a primitive boolean and comes first. kmsArn is required.
   */
  PauseMonitor pauseMonitor(boolean maintenanceMode, @NotNull String kmsArn) throws Exception;

  ValidateCron validateCron(Boolean ignoreJobTypes, @NotNull String jobType) throws Exception;

  CreateEventComment createEventComment(@NotNull String body, @NotNull String eventId) throws Exception;

  UpdateEventComment updateEventComment(@NotNull String uuid, @NotNull String body) throws Exception;

  DeleteEventComment deleteEventComment(@NotNull String eventId) throws Exception;

  SetIncidentFeedbackPayload setIncidentFeedback(@NotNull SetIncidentFeedbackInput feedbackSentiment) throws Exception;

  SetIncidentFeedbackV2Payload setIncidentFeedbackV2(@NotNull SetIncidentFeedbackV2Input feedback) throws Exception;

  SetIncidentReaction setIncidentReaction(@NotNull String source,
      @NotNull IncidentReactionInput target) throws Exception;

  SetIncidentSeverity setIncidentSeverity(@NotNull String severityFilterValue,
      @NotNull String eventId) throws Exception;

  SetIncidentOwner setIncidentOwner(@NotNull String targetTeam, String targetUltimateParentName)
      throws Exception;

  CreateOrUpdateIncidentComment createOrUpdateIncidentComment(@NotNull String label, String body,
      @NotNull String eventUuid) throws Exception;

  DeleteIncidentComment deleteIncidentComment(@NotNull String incidentId)
      throws Exception;

  /**
   * Both selectedEvents and targetFilterValue are required. splitEvents is a boxed Boolean, so a
   * null is permitted.
   */
  SplitIncident splitIncident(@NotNull List<String> selectedEvents, @NotNull String targetFilterValue,
      Boolean splitEvents) throws Exception;

  /**
   * ids is a required list, and taskValues applies to the whole call rather than per id, as the
   * signature shows.
   */
  BulkUpdateIncidents bulkUpdateIncidents(@NotNull BulkUpdateIncidentsValues taskValues, @NotNull List<String> ids)
      throws Exception;

  CreateOrUpdateDomain createOrUpdateDomain(List<String> tableMcons,
      String objectId, @NotNull String displayName, List<TagKeyValuePairInput> metadata,
      String description) throws Exception;

  DeleteDomain deleteDomain(@NotNull String objectId) throws Exception;

  /**
   * createdAt and ids are required, while groupId, name and updatedAt are optional. groupUserIds,
   * roleIds and ids are all List<String>, so order is the only thing keeping them apart.
   */
  CreateOrUpdateAuthorizationGroup createOrUpdateAuthorizationGroup(
      String groupId, List<String> groupUserIds, String name,
      List<String> roleIds, @NotNull String createdAt, @NotNull List<String> ids,
      String description, String updatedAt) throws Exception;

  DeleteAuthorizationGroup deleteAuthorizationGroup(String id) throws Exception;

  UpdateUserAuthorizationGroupMembership updateUserAuthorizationGroupMembership(
      @NotNull List<String> userGroupIds, @NotNull String userIdentifier)
      throws Exception;

  CreateOrUpdateResource createOrUpdateResource(Boolean enabled, String resourceId,
      String resourceName, String resourceType) throws Exception;

  MatchAndCreateBiWarehouseSources matchAndCreateBiWarehouseSources(
      @NotNull String mcon, List<BiWarehouseSourcesInput> sources)
      throws Exception;

  ToggleDisableSampling toggleDisableSampling(boolean disabled, @NotNull String mcon)
      throws Exception;

  /**
   * The id comes before the flag here, while toggleDisableSampling puts the flag first. The
   * differing types turn a swap into a compile error, not a silent error.
   */
  ToggleRestrictSampling toggleRestrictSampling(@NotNull String mcon,
      boolean isRestricted) throws Exception;

  ToggleDisableValueIngestion toggleDisableValueIngestion(boolean disabled,
      @NotNull String samplingPattern) throws Exception;

  ToggleDisableValueSamplingWhenTesting toggleDisableValueSamplingWhenTesting(
      boolean disabled, @NotNull String samplingPattern) throws Exception;

  ToggleFullDistributionMetrics toggleEnableFullDistributionMetrics(
      @NotNull String etlJobId, boolean hasFullDistributionMetrics)
      throws Exception;

  /**
   * overrideValue is a boxed Double, so null is allowed. confidence is a boxed Boolean, and only
   * priorityVolumeOverride is required.
   */
  SaveTableImportanceStats saveTableImportanceStats(Double overrideValue,
      Boolean confidence, @NotNull String priorityVolumeOverride) throws Exception;

  /**
   * timeDiffMinutes is a primitive int, so there is no null form and zero or negative values
   * compile; any range check belongs to the implementation.
   */
  SetDefaultIncidentGroupInterval setDefaultIncidentGroupInterval(
      @NotNull String warehouseId, int timeDiffMinutes) throws Exception;

  SetDefaultLineageIncidentGrouping setDefaultLineageIncidentGrouping(
      @NotNull String severityOverride, boolean isEnabled) throws Exception;

  ToggleIncidentGrouping toggleIncidentGrouping(boolean enabled, @NotNull String etlJobId)
      throws Exception;

  ToggleSchemaChangeIncidentGrouping toggleSchemaChangeIncidentGrouping(
      boolean enabled, @NotNull String payload) throws Exception;

  /**
   * Only dataMaintenanceMetrics is required. interval is a boxed Integer, and endTime is a String
   * whose format the implementation decides.
   */
  CreateOrUpdateDataMaintenanceEntry createOrUpdateDataMaintenanceEntry(String id,
      @NotNull String dataMaintenanceMetrics, String template,
      Integer interval, DataMaintenanceMetric tablesToExclude,
      String expectedSchedules, String excludeTables, String payload,
      String endTime) throws Exception;

  ToggleWildcardAggregation toggleWildcardAggregation(@NotNull String mconId,
      boolean disabled) throws Exception;

  SetWildcardTemplates setWildcardTemplates(@NotNull String mconId,
      @NotNull List<WildcardTemplateInput> label) throws Exception;

  /**
   * The id is a primitive int here, while createOrUpdateDataMaintenanceEntry takes a String id. An
   * id carried between the two must be parsed, and a non-numeric string can't reach this call.
   */
  DeleteDataMaintenanceEntry deleteDataMaintenanceEntry(int id) throws Exception;

  CreateSharedQuery createSharedQuery(@NotNull String query, Integer runFrequency,
      SharedQueryTypeEnum schedule, String queryText) throws Exception;

  CreateOrUpdateUserSettings createOrUpdateUserSettings(String readOnlyViewWorkflow,
      @NotNull String maskingSettings, String dashboardProfile) throws Exception;

  UpdateUserStatePayload updateUserState(@NotNull UpdateUserStateInput userState)
      throws Exception;

  UpdateUserPersona updateUserPersona(UserPersona persona) throws Exception;

  UpdateAccountDisplayCatalogSearchTags updateAccountDisplayAssetsSearchTags(
      boolean getReadOnlyViewWorkflowEnabled) throws Exception;

  SetAccountName setAccountName(@NotNull String accountId) throws Exception;

  /**
   * Takes a required BillingPlanType enum value, not free text.
   */
  SetAccountBillingPlan setAccountBillingPlan(@NotNull BillingPlanType name)
      throws Exception;

  SetWarehouseName setWarehouseName(@NotNull String connectionUuid,
      @NotNull String name) throws Exception;

  SetEtlContainerName setEtlContainerName(@NotNull String mcon,
      @NotNull String newName) throws Exception;

  CreateOrUpdateSamlIdentityProvider createOrUpdateSamlIdentityProvider(String isEnabled,
      List<String> emailDomains, @NotNull List<String> signingCertificates,
      String ssoEntryPoint, String identityProviderUuid)
      throws Exception;

  /**
   * Takes no arguments, so the implementation identifies its target from its own context.
   */
  DeleteSamlIdentityProvider deleteSamlIdentityProvider() throws Exception;

  InviteUsersPayload inviteUsers(@NotNull InviteUsersInput user) throws Exception;

  /**
   * emails and teamName are both required List<String>, so swapping them compiles. The
   * InvitationType argument may be null.
   */
  InviteUsersV2 inviteUsersV2(@NotNull List<String> emails, @NotNull List<String> teamName,
      InvitationType inveName) throws Exception;

  SwitchUserAccount switchUserAccount(@NotNull String roles,
      @NotNull String userUuid) throws Exception;

  DeleteUserInvite deleteUserInvite(@NotNull List<String> invites)
      throws Exception;

  /**
   * The method is resendUserInvite but returns ReInviteUsers, so the two names have to be searched
   * separately.
   */
  ReInviteUsers resendUserInvite(@NotNull List<String> userEmails)
      throws Exception;

  RemoveUserFromAccount removeUserFromAccount(@NotNull String userUuid)
      throws Exception;

  DisableUser disableUser(@NotNull String userUuid) throws Exception;

  TrackTablePayload trackTable(@NotNull TrackTableInput projectInput)
      throws Exception;

  UploadWarehouseCredentialsMutation uploadCredentials(
      @NotNull String connectionCredentials) throws Exception;

  /**
   * All three arguments are optional, including the SlackAppType enum.
   */
  SaveSlackCredentialsMutation saveSlackCredentials(String slackChannelUuid,
      SlackAppType type, String credentials) throws Exception;

  DeauthorizeSlackAppMutation deauthorizeSlackApp(@NotNull SlackAppType type,
      String channelUuids) throws Exception;

  TestCredentialsMutation testCredentials(ConnectionTestOptions testOptions,
      String legacyInput, @NotNull String connectionConfig, String connectionType)
      throws Exception;

  /**
   * persistSelectedPropertiesOnly is a boxed Integer, not a Boolean, and port is a String. No
   * argument is required.
   */
  TestDatabaseCredentials testDatabaseCredentials(String name,
      ConnectionTestOptions connectionTestOptions, String host, String port,
      String username, String password, String warehouse, String database,
      Integer persistSelectedPropertiesOnly, SslInputOptions sslOptions,
      String drivePropertyName) throws Exception;

  /**
   * port is a boxed Integer while customPorts is a String, so the two carry different forms.
   */
  TestPrestoCredentials testPrestoCredentials(String credentialsName,
      ConnectionTestOptions options, String connectionId, String etlName,
      String url, Integer port, String credentialId, SslInputOptions sslOptions,
      String customPorts) throws Exception;

  TestSnowflakeCredentials testSnowflakeCredentials(String accountDomain,
      ConnectionTestOptions testOptions, String warehouseId, String userName,
      String password, String login, String database) throws Exception;

  TestHiveCredentials testHiveCredentials(String name, ConnectionTestOptions options,
      String hostname, String username, Integer port, String clusterParams)
      throws Exception;

  TestS3Credentials testS3Credentials(String bucketPathGlob,
      String connectionId, ConnectionTestOptions options, String region,
      String accessKeyId, String secretAccessKey) throws Exception;

  TestGlueCredentials testGlueCredentials(String credentialsName,
      String driverPropertyName, ConnectionTestOptions options,
      String filePathGlob) throws Exception;

  TestAthenaCredentials testAthenaCredentials(String credentialsName,
      String credentialsId, String connectionId, ConnectionTestOptions options,
      String customAlertsFilePath, String filePathGlob) throws Exception;

  TestLookerCredentials testLookerCredentials(String username,
      String password, String name, ConnectionTestOptions options, Boolean verifySsl)
      throws Exception;

  TestLookerGitCredentials testLookerGitCredentials(ConnectionTestOptions options,
      Integer port) throws Exception;

  TestLookerGitSshCredentials testLookerGitSshCredentials(
      ConnectionTestOptions options, String etlName, String drivePropertyName)
      throws Exception;

  TestLookerGitCloneCredentials testLookerGitCloneCredentials(
      ConnectionTestOptions options, String region, String enableCustomAlerts,
      String key, String secret) throws Exception;

  TestDbtCloudCredentials testDbtCloudCredentials(
      ConnectionTestOptions connectionOptions, String name, String token,
      String accessToken, String url, String credentials, String projectId)
      throws Exception;

  /**
   * Takes only optional options and an optional output String.
   */
  TestBqCredentials testBqCredentials(ConnectionTestOptions options, String output)
      throws Exception;

  TestSparkCredentials testSparkCredentials(SparkBinaryInput sparkBinaryInput,
      ConnectionTestOptions options, SparkDatabricksInput sparkDatabricksInput,
      SparkHttpInput sparkHttpInput) throws Exception;

  TestDatabricksSqlWarehouseCredentials testDatabricksSqlWarehouseCredentials(
      ConnectionTestOptions options, @NotNull DatabricksSqlWarehouseInput drivePropertyName)
      throws Exception;

  TestSelfHostedCredentials testSelfHostedCredentials(
      String objectStorageCredentialsConfig, ConnectionTestOptions options,
      String generateCloudTrial, String customRollups, String drivePropertyName,
      String connectionDetails, String configJson) throws Exception;

  TestTableauCredentialsMutation testTableauCredentials(String name,
      ConnectionTestOptions testOptions, String pat, String patName,
      String password, @NotNull String apiKey, String enabledDomains, String siteId,
      String site, String enableTestAlerts, Boolean username) throws Exception;

  TestPowerBICredentials testPowerBiCredentials(@NotNull PowerBIAuthModeEnum bucketPathGlob,
      @NotNull String generateCloudTrial, String clientSecret,
      ConnectionTestOptions options, String password, @NotNull String objectId,
      String clientId) throws Exception;

  TestFivetranCredentials testFivetranCredentials(ConnectionTestOptions options,
      @NotNull String objectId, @NotNull String name, String enableTestAlerts)
      throws Exception;

  /**
   * Each mute toggle takes one required input object. There are singular and plural forms for
   * datasets and tables plus a regex form, and each returns its own payload type.
   */
  ToggleMuteDatasetPayload toggleMuteDataset(@NotNull ToggleMuteDatasetInput tableId)
      throws Exception;

  ToggleMuteTablePayload toggleMuteTable(@NotNull ToggleMuteTableInput tableId)
      throws Exception;

  ToggleMuteDatasetsPayload toggleMuteDatasets(@NotNull ToggleMuteDatasetsInput dwIds)
      throws Exception;

  ToggleMuteTablesPayload toggleMuteTables(@NotNull ToggleMuteTablesInput tableList)
      throws Exception;

  ToggleMuteWithRegexPayload toggleMuteWithRegex(@NotNull ToggleMuteWithRegexInput pattern)
      throws Exception;

  ToggleSlackReplyWarning toggleSlackReplyWarning(boolean enabled,
      String workspaceId) throws Exception;

  /**
   * enabled is a primitive boolean, so the caller always states the target state.
   */
  ToggleConnectionEnable toggleConnectionEnable(@NotNull String id,
      boolean enabled) throws Exception;

  /**
   * credentialId, credentialIds and credentialsId are a String, a List<String> and a required
   * String, so the similar names need care at the call site. key is the only other required
   * argument.
   */
  AddConnectionMutation addConnection(String password, @NotNull String key,
      String partitions, String defaultExpirationMs, String serviceAccount, String credentialId,
      List<String> credentialIds, @NotNull String credentialsId, String resourceId) throws Exception;

  RemoveConnectionMutation removeConnection(@NotNull String credentials)
      throws Exception;

  /**
   * type and credentialsMetadata are required. credentialsId here is an optional List<String>,
   * unlike the String credentialsId of other methods.
   */
  AddBiConnectionMutation addBiConnection(@NotNull String type, String name,
      List<String> credentialsId, @NotNull String credentialsMetadata,
      String dnsName, String warehouseIds) throws Exception;

  UpdateBiConnectionNameMutation updateBiConnectionName(@NotNull String sgConnectionUuid,
      @NotNull String name) throws Exception;

  AddEtlConnectionMutation addEtlConnection(@NotNull String type, String enabled,
      @NotNull String oauthRedirectUrl, @NotNull String credentialsId) throws Exception;

  /**
   * The only required argument is the DataCollectorEventTypes value, and the primitive boolean
   * type must always be supplied. The remaining nine Strings are optional.
   */
  ToggleEventConfig toggleEventConfig(String to, String uuid, String instanceId,
      String collectorIds, boolean type, @NotNull DataCollectorEventTypes instanceIds,
      String credentialsId, String name, String updatedAt, String specificRegions,
      String updatedBy) throws Exception;

  ConfigureMetadataEvents configureMetadataEvents(@NotNull String kmsKeyId,
      String collectorId, String region) throws Exception;

  ConfigureQueryLogEvents configureQueryLogEvents(@NotNull String projectId,
      @NotNull String dataset, String subscriptionId, @NotNull String eventQuery,
      String groupId, String dnsName, String settings, String cron) throws Exception;

  /**
   * Both disable calls take just an optional updatedAt String.
   */
  DisableMetadataEvents disableMetadataEvents(String updatedAt) throws Exception;

  DisableQueryLogEvents disableQueryLogEvents(String updatedAt) throws Exception;

  CreateOrUpdateServiceApiToken createOrUpdateServiceApiToken(String key,
      String expr, Integer targetValue, List<String> filters, String metric)
      throws Exception;

  /**
   * expirationInDays is a primitive int, so zero or negative values compile, and the signature
   * declares no range.
   */
  CreateAccessToken createAccessToken(String description, int expirationInDays)
      throws Exception;

  DeleteAccessToken deleteAccessToken(@NotNull String accountTokenUuid)
      throws Exception;

  /**
   * tableName is typed Boolean here, unlike the String tableName parameters elsewhere.
   */
  GenerateCollectorTemplate generateCollectorTemplate(String region,
      String destroy, String kmsArn, Boolean tableName) throws Exception;

  /**
   * Both credentials and dryRun are required Strings. promptOnReplace and isIn are boxed Booleans
   * that may be null.
   */
  UpdateCredentials updateCredentials(@NotNull String credentials,
      @NotNull String dryRun, Boolean promptOnReplace, Boolean isIn)
      throws Exception;

  CreateCollectorRecord createCollectorRecord(String debug, String uuid,
      String version) throws Exception;

  CleanupCollectorRecordInAccount cleanupCollectorRecord(
      @NotNull String accountGroupId) throws Exception;

  MigrateCollectorResources migrateCollectorResources(List<String> types,
      @NotNull String log, @NotNull String accountUuid) throws Exception;

  UpdateSlackChannelsMutation updateSlackChannels() throws Exception;

  /**
   * objectType is a required IntegrationKeyScope enum. tableMcons is an optional list.
   */
  CreateIntegrationKey createIntegrationKey(@NotNull String monconDueRules,
      @NotNull IntegrationKeyScope objectType, List<String> tableMcons)
      throws Exception;

  DeleteIntegrationKey deleteIntegrationKey(@NotNull String integrationKeyId)
      throws Exception;

  CreateDatabricksSecret createDatabricksSecret(ConnectionTestOptions connectionTestOptions,
      @NotNull SparkDatabricksInput dwMcon, String sampleScopeSecret,
      String sampleKeySecret, String storeValueSecret) throws Exception;

  CreateDatabricksNotebookJob createDatabricksNotebookJob(
      ConnectionTestOptions connectionTestOptions, @NotNull SparkDatabricksInput mconId)
      throws Exception;

  UpdateDatabricksNotebookJob updateDatabricksNotebookJob(String uuid)
      throws Exception;

  UpdateDatabricksNotebook updateDatabricksNotebook(String errorFilteringKey)
      throws Exception;

  StartDatabricksCluster startDatabricksCluster(SparkDatabricksConnectionInput connectionId,
      String uuid) throws Exception;

  StartDatabricksWarehouse startDatabricksWarehouse(DatabricksSqlWarehouseConnectionInput connectionId,
      String uuid) throws Exception;

  TestDatabricksCredentials testDatabricksCredentials(ConnectionTestOptions connectionTestOptions,
      @NotNull SparkDatabricksInput wsUrl) throws Exception;

  /**
   * Has exactly the same parameter types and return type as testDatabricksCredentials, so the two
   * are interchangeable at compile time and only the method name picks the behaviour.
   */
  TestDatabricksCredentials testDeltaCredentials(ConnectionTestOptions connectionTestOptions,
      @NotNull SparkDatabricksInput objectId) throws Exception;

  /**
   * oauthToken, accountUuid and wsUrl are required. credentialToken is a List<String> among
   * otherwise single Strings.
   */
  AddDatabricksConnectionMutation addDatabricksConnection(@NotNull String oauthToken,
      String connectionId, String etlToken, String wsId, @NotNull String accountUuid, List<String> credentialToken,
      @NotNull String wsUrl, String name) throws Exception;

  SaveEventOnboardingData saveEventOnboardingData(@NotNull String onboardingData)
      throws Exception;

  DeleteEventOnboardingData deleteEventOnboardingData() throws Exception;

  /**
   * Both arguments are required. The second is a typed DatabricksSqlWarehouseInput while the first
   * is a raw String.
   */
  DatabricksSqlWarehouseConnectionMigration migrateDatabricksSqlWarehouse(
      @NotNull String connectionDetails, @NotNull DatabricksSqlWarehouseInput etlToken)
      throws Exception;

  ToggleNotificationsV2 toggleNotificationsV2(boolean enableIntelligentNotifications)
      throws Exception;

  ToggleAccountFeature toggleAccountFeature(@NotNull String featureName,
      boolean flagged) throws Exception;

  /**
   * Like the V2 test methods after it, this takes a required typed details object and an optional
   * ConnectionTestOptions. It adds an optional name and a required dwMcon.
   */
  TestSnowflakeCredentialsV2 testSnowflakeCredentialsV2(
      @NotNull SnowflakeConnectionDetails credentials, String name,
      ConnectionTestOptions connectionTestOptions, @NotNull String dwMcon)
      throws Exception;

  TestRedshiftCredentialsV2 testRedshiftCredentialsV2(@NotNull RedshiftConnectionDetails credentials,
      ConnectionTestOptions connectionTestOptions, @NotNull String dwMconId) throws Exception;

  TestBqCredentialsV2 testBqCredentialsV2(@NotNull BqConnectionDetails gcpServiceAccountKey,
      ConnectionTestOptions connectionTestOptions, @NotNull String libraryPath)
      throws Exception;

  TestTableauCredentialsV2 testTableauCredentialsV2(@NotNull TableauConnectionDetails credentials,
      ConnectionTestOptions connectionTestOptions, @NotNull String dwMconId)
      throws Exception;

  TestLookerCredentialsV2 testLookerCredentialsV2(@NotNull LookerConnectionDetails connectionDetails,
      ConnectionTestOptions connectionTestOptions, @NotNull String accountUuid)
      throws Exception;

  TestLookerGitSshCredentialsV2 testLookerGitSshCredentialsV2(
      @NotNull LookerGitSshConnectionDetails connectionDetails, ConnectionTestOptions connectionTestOptions,
      @NotNull String accountId) throws Exception;

  TestLookerGitCloneCredentialsV2 testLookerGitCloneCredentialsV2(
      @NotNull LookerGitCloneConnectionDetails connectionDetails,
      ConnectionTestOptions connectionTestOptions, @NotNull String accountUuid)
      throws Exception;

  TestPowerBICredentialsV2 testPowerBiCredentialsV2(@NotNull PowerBIConnectionDetails credentials,
      ConnectionTestOptions connectionTestOptions, @NotNull String dataWarehouseId)
      throws Exception;

  /**
   * Besides the details object, two required Strings sit side by side, dwMcon and connectionName,
   * so a swap between them compiles.
   */
  TestDatabricksCredentialsV2 testDatabricksCredentialsV2(@NotNull SparkDatabricksInput sourceDataWarehouseId,
      ConnectionTestOptions connectionTestOptions, @NotNull String dwMcon,
      @NotNull String connectionName) throws Exception;

  TestDatabricksSqlWarehouseCredentialsV2 testDatabricksSqlWarehouseCredentialsV2(
      @NotNull DatabricksSqlWarehouseInput warehouseId, ConnectionTestOptions connectionTestOptions,
      @NotNull String warehouse) throws Exception;

  /**
   * Takes the same argument types as testDatabricksSqlWarehouseCredentialsV2 but returns a
   * different type, so callers can reuse arguments while result handling differs.
   */
  TestDatabricksMetastoreSqlWarehouseCredentialsV2 testDatabricksMetastoreSqlWarehouseCredentialsV2(
      @NotNull DatabricksSqlWarehouseInput sourceDataWarehouseId,
      ConnectionTestOptions connectionTestOptions, @NotNull String warehouse)
      throws Exception;

  /**
   * Takes the same SparkDatabricksInput as testDatabricksCredentialsV2 but needs only one required
   * String instead of two.
   */
  TestDatabricksSparkCredentialsV2 testDatabricksSparkCredentialsV2(
      @NotNull SparkDatabricksInput sourceDataWarehouseId, ConnectionTestOptions connectionTestOptions,
      @NotNull String warehouse) throws Exception;

  TestAirflowCredentialsV2 testAirflowCredentialsV2(@NotNull AirflowConnectionDetails details,
      ConnectionTestOptions connectionTestOptions, @NotNull String warehouse)
      throws Exception;

  TestPineconeCredentials testPineconeCredentials(PineconeConnectionDetails details,
      ConnectionTestOptions connectionTestOptions, String label, @NotNull String accountId)
      throws Exception;

  TestTransactionalDbCredentialsV2 testTransactionalDbCredentials(
      @NotNull TransactionalDbConnectionDetails credentials, ConnectionTestOptions connectionTestOptions,
      @NotNull String connectionName) throws Exception;

  /**
   * Seven required Strings appear in sequence with a required AirflowEnvInput between them, so
   * positional mistakes among the Strings compile. startDate and endDate are optional Strings, and
   * concurrency is a primitive boolean.
   */
  UploadAirflowDagResult uploadAirflowDagResult(@NotNull String dagId,
      @NotNull String runId, @NotNull AirflowEnvInput env,
      @NotNull String rootTaskId, @NotNull String batchTaskId,
      String startDate, String endDate, @NotNull String owner,
      @NotNull String serviceName, @NotNull String path, boolean concurrency)
      throws Exception;

  /**
   * lastRunPageSize is a primitive int and filter a primitive boolean, so both must always be
   * given. lastRunDuration is a boxed Double that may be null. Many required Strings in a row mean
   * argument order is the only guard against swapping them.
   */
  UploadAirflowTaskResult uploadAirflowTaskResult(int lastRunPageSize,
      @NotNull String trackedEntityGuid, Double lastRunDuration,
      @NotNull String enabled, @NotNull AirflowEnvInput agentUuids,
      String lastRunStartTime, @NotNull String tasks, String lastRunEndTime,
      String latestRunState, @NotNull String result, String tag,
      @NotNull String lastRunOwner, @NotNull String owner,
      @NotNull String serviceName, boolean filter, @NotNull String lastRunTriggeredBy)
      throws Exception;

  UploadAirflowSlaMisses uploadAirflowSlaMisses(@NotNull String runFrequency,
      @NotNull AirflowEnvInput creationExpression,
      @NotNull String runOwner, String description) throws Exception;

  /**
   * Only apiToken is required. maxResultRows is a boxed Integer, so null stays distinct from 0.
   */
  CreateOrUpdateAlationIntegration createOrUpdateAlationIntegration(Boolean active,
      Boolean websocketEnabled, String uuid, String name, String url,
      @NotNull String apiToken, Integer maxResultRows, String description) throws Exception;

  DeleteAlationIntegration deleteAlationIntegration(@NotNull String integrationId)
      throws Exception;

  /**
   * tableFlagType is a required enum, so only declared flag kinds can be passed.
   */
  CreateOrUpdateAlationTableFlag createOrUpdateAlationTableFlag(@NotNull String tableId,
      @NotNull TableFlagType tableFlagType, @NotNull String value)
      throws Exception;

  /**
   * Takes the flag before the id, matching setGeneratesIncidents and setJobGeneratesIncidents.
   */
  SetEtlJobGeneratesIncidents setEtlJobGeneratesIncidents(boolean isEnabled,
      @NotNull String etlJobId) throws Exception;

  /**
   * displayName, uuid and scope are required, while secretId and name may be null.
   */
  CreateAccountSecret createAccountSecret(String secretId, String name,
      @NotNull String displayName, @NotNull String uuid, @NotNull String scope)
      throws Exception;

  /**
   * secretUuid and secretValue are required. config, metadata and values are optional Strings.
   */
  UpdateAccountSecret updateAccountSecret(String config, String metadata,
      @NotNull String secretUuid, @NotNull String secretValue, String values)
      throws Exception;

  /**
   * A secret is removed by a single required key string.
   */
  DeleteAccountSecret deleteAccountSecret(@NotNull String key)
      throws Exception;
}
