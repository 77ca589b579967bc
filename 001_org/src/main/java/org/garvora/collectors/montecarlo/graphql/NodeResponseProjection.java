/*
 * Builds the selection set for a GraphQL query result that can be any of many object types, on the
 * graphql-java-codegen projection base class. Each builder method creates one
 * GraphQLResponseField, adds it to the inherited fields collection and returns the same instance,
 * so calls chain into one projection that the library renders. The scalar selections are id and
 * __typename. Each on-prefixed method instead adds an inline fragment whose name is "...on" plus a
 * concrete type, with a caller-built projection for that type nested inside it. Every selection
 * comes as a pair: a one-argument form that passes a null alias, and a form that takes the alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Applies to the whole class, silencing warnings about members that nothing in the compilation
 * references.
 */
@SuppressWarnings("unused")
public class NodeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Shortcut for all$(int) with a depth of 3, returning the same instance with the default
     * selections added.
     */
    public NodeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds only the scalar selections id and __typename, with no inline fragments, since each
     * fragment needs a sub-projection that only the caller can build; type-specific fields
     * therefore need explicit calls afterwards, for example all$().onUser(userProjection) adds id,
     * __typename and the User fragment.
     */
    public NodeResponseProjection all$(int maxDepth) {
        // Uses the no-alias overload, which hands a null alias on to id(String).
        id();
        // __typename is the GraphQL meta-field naming the concrete type of each returned object,
        // which lets a reader of the response tell which of the inline fragments below applied to
        // it.
        typename();
        // Returning this is what makes the chained style work, e.g. new
        // NodeResponseProjection().all$().onIncident(p) builds everything on one object.
        return this;
    }

    /**
     * The unique identifier for this object.
     */
    public NodeResponseProjection id() {
        // Every one-argument selection method in this class has this shape: it forwards to its
        // two-argument sibling with a null alias, so each field is built in one place only.
        return id(null);
    }

    /**
     * The unique identifier for this object.
     */
    public NodeResponseProjection id(String alias) {
        // The field is fully configured by the chained alias call before it is added, so the entry
        // placed in fields already carries its alias; with alias "nodeId", standard GraphQL
        // aliasing returns the value under nodeId rather than id.
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public NodeResponseProjection onUserInvite(UserInviteResponseProjection subProjection) {
        return onUserInvite(null, subProjection);
    }

    public NodeResponseProjection onUserInvite(String alias, UserInviteResponseProjection subProjection) {
        // The name "...on UserInvite" is inline-fragment syntax rather than a field, and the
        // attached projection becomes the fragment's body, so its fields are requested only for
        // results whose concrete type is UserInvite; the text after "...on " must match the schema
        // type name exactly.
        fields.add(new GraphQLResponseField("...on UserInvite").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onDataExplorerWidgetType(DataExplorerWidgetTypeResponseProjection subProjection) {
        return onDataExplorerWidgetType(null, subProjection);
    }

    public NodeResponseProjection onDataExplorerWidgetType(String alias, DataExplorerWidgetTypeResponseProjection subProjection) {
        // Trace for onDataExplorerWidgetType("w", p): one new field entry named "...on
        // DataExplorerWidgetType", alias "w", nested projection p, then this is returned for the
        // next call.
        fields.add(new GraphQLResponseField("...on DataExplorerWidgetType").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onAuthUser(AuthUserResponseProjection subProjection) {
        return onAuthUser(null, subProjection);
    }

    public NodeResponseProjection onAuthUser(String alias, AuthUserResponseProjection subProjection) {
        // Fragments are independent of each other: selecting AuthUser adds nothing for User,
        // UnifiedUser or CustomUser, each of which has its own method below.
        fields.add(new GraphQLResponseField("...on AuthUser").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onDbtJobExecution(DbtJobExecutionResponseProjection subProjection) {
        return onDbtJobExecution(null, subProjection);
    }

    public NodeResponseProjection onDbtJobExecution(String alias, DbtJobExecutionResponseProjection subProjection) {
        // A DbtJobExecution fragment is separate from the DbtJob and DbtRun fragments; a query
        // wanting fields from all three needs three calls, each adding its own entry.
        fields.add(new GraphQLResponseField("...on DbtJobExecution").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onIncidentReaction(IncidentReactionResponseProjection subProjection) {
        return onIncidentReaction(null, subProjection);
    }

    public NodeResponseProjection onIncidentReaction(String alias, IncidentReactionResponseProjection subProjection) {
        // Under GraphQL rules a fragment on IncidentReaction contributes fields only for objects
        // of that type; for any other result type it adds nothing to the response.
        fields.add(new GraphQLResponseField("...on IncidentReaction").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onDomainRestriction(DomainRestrictionResponseProjection subProjection) {
        return onDomainRestriction(null, subProjection);
    }

    public NodeResponseProjection onDomainRestriction(String alias, DomainRestrictionResponseProjection subProjection) {
        // The sub-projection alone decides how much is fetched under DomainRestriction, including
        // any nesting it carries.
        fields.add(new GraphQLResponseField("...on DomainRestriction").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onDimensionTrackingSuggestions(DimensionTrackingSuggestionsResponseProjection subProjection) {
        return onDimensionTrackingSuggestions(null, subProjection);
    }

    public NodeResponseProjection onDimensionTrackingSuggestions(String alias, DimensionTrackingSuggestionsResponseProjection subProjection) {
        // In every two-argument fragment method the alias comes first and the projection second,
        // mirroring id(String) and typename(String), which take the alias alone.
        fields.add(new GraphQLResponseField("...on DimensionTrackingSuggestions").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onDataProductAsset(DataProductAssetResponseProjection subProjection) {
        return onDataProductAsset(null, subProjection);
    }

    public NodeResponseProjection onDataProductAsset(String alias, DataProductAssetResponseProjection subProjection) {
        // Example chain: onDataProduct(a).onDataProductAsset(b) adds two fragment entries, one per
        // type, both on this same projection.
        fields.add(new GraphQLResponseField("...on DataProductAsset").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onEventComment(EventCommentResponseProjection subProjection) {
        return onEventComment(null, subProjection);
    }

    public NodeResponseProjection onEventComment(String alias, EventCommentResponseProjection subProjection) {
        // Only the fragment name and projection type differ between these methods; alias,
        // projection and return handling are the same in every pair, so adding a new type means
        // copying one pair and changing the type name in both the parameter and the string.
        fields.add(new GraphQLResponseField("...on EventComment").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onTableFieldToBi(TableFieldToBiResponseProjection subProjection) {
        return onTableFieldToBi(null, subProjection);
    }

    public NodeResponseProjection onTableFieldToBi(String alias, TableFieldToBiResponseProjection subProjection) {
        // The string literal and the parameter type must refer to the same schema type, because
        // the projection's fields are requested inside this fragment.
        fields.add(new GraphQLResponseField("...on TableFieldToBi").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onCustomRuleQuery(CustomRuleQueryResponseProjection subProjection) {
        return onCustomRuleQuery(null, subProjection);
    }

    public NodeResponseProjection onCustomRuleQuery(String alias, CustomRuleQueryResponseProjection subProjection) {
        // Trace for onCustomRuleQuery(null, q): identical to the one-argument form, giving one
        // entry named "...on CustomRuleQuery" with a null alias and nested projection q.
        fields.add(new GraphQLResponseField("...on CustomRuleQuery").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onDbtEdge(DbtEdgeResponseProjection subProjection) {
        return onDbtEdge(null, subProjection);
    }

    public NodeResponseProjection onDbtEdge(String alias, DbtEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on DbtEdge").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onWarehouseTableHealth(WarehouseTableHealthResponseProjection subProjection) {
        return onWarehouseTableHealth(null, subProjection);
    }

    public NodeResponseProjection onWarehouseTableHealth(String alias, WarehouseTableHealthResponseProjection subProjection) {
        // Table-related fragments such as WarehouseTable, WarehouseTableHealth, TableField,
        // TableStats and TableTag are distinct selections, so health fields come only through this
        // one.
        fields.add(new GraphQLResponseField("...on WarehouseTableHealth").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onCustomFieldMetric(CustomFieldMetricResponseProjection subProjection) {
        return onCustomFieldMetric(null, subProjection);
    }

    public NodeResponseProjection onCustomFieldMetric(String alias, CustomFieldMetricResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on CustomFieldMetric").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onObjectProperty(ObjectPropertyResponseProjection subProjection) {
        return onObjectProperty(null, subProjection);
    }

    public NodeResponseProjection onObjectProperty(String alias, ObjectPropertyResponseProjection subProjection) {
        // Example: onObjectProperty("props", p) followed by typename() adds the fragment entry and
        // then a __typename entry, both held on this instance.
        fields.add(new GraphQLResponseField("...on ObjectProperty").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onMonteCarloConfigTemplate(MonteCarloConfigTemplateResponseProjection subProjection) {
        return onMonteCarloConfigTemplate(null, subProjection);
    }

    public NodeResponseProjection onMonteCarloConfigTemplate(String alias, MonteCarloConfigTemplateResponseProjection subProjection) {
        // Trace for onMonteCarloConfigTemplate(t): null alias, then one entry "...on
        // MonteCarloConfigTemplate" with projection t, then this returned.
        fields.add(new GraphQLResponseField("...on MonteCarloConfigTemplate").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onUnifiedUserAssignment(UnifiedUserAssignmentResponseProjection subProjection) {
        return onUnifiedUserAssignment(null, subProjection);
    }

    public NodeResponseProjection onUnifiedUserAssignment(String alias, UnifiedUserAssignmentResponseProjection subProjection) {
        // The fragment type name is a plain literal fixed at compile time; only the alias and the
        // projection vary per call.
        fields.add(new GraphQLResponseField("...on UnifiedUserAssignment").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onDbtProject(DbtProjectResponseProjection subProjection) {
        return onDbtProject(null, subProjection);
    }

    public NodeResponseProjection onDbtProject(String alias, DbtProjectResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on DbtProject").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onUserSettings(UserSettingsResponseProjection subProjection) {
        return onUserSettings(null, subProjection);
    }

    public NodeResponseProjection onUserSettings(String alias, UserSettingsResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on UserSettings").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onCustomRule(CustomRuleResponseProjection subProjection) {
        return onCustomRule(null, subProjection);
    }

    public NodeResponseProjection onCustomRule(String alias, CustomRuleResponseProjection subProjection) {
        // Reached from onCustomRule(p) with a null alias, it adds one entry named "...on
        // CustomRule" with projection p.
        fields.add(new GraphQLResponseField("...on CustomRule").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onResource(ResourceResponseProjection subProjection) {
        return onResource(null, subProjection);
    }

    public NodeResponseProjection onResource(String alias, ResourceResponseProjection subProjection) {
        // Resource fields are selected only through this fragment; __typename applies to every
        // object type, so it needs no fragment.
        fields.add(new GraphQLResponseField("...on Resource").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onFieldHealthSuggestions(FieldHealthSuggestionsResponseProjection subProjection) {
        return onFieldHealthSuggestions(null, subProjection);
    }

    public NodeResponseProjection onFieldHealthSuggestions(String alias, FieldHealthSuggestionsResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on FieldHealthSuggestions").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onTableField(TableFieldResponseProjection subProjection) {
        return onTableField(null, subProjection);
    }

    public NodeResponseProjection onTableField(String alias, TableFieldResponseProjection subProjection) {
        // TableField and TableFieldToBi are different fragments with different projection types,
        // so choosing one does not bring in the other.
        fields.add(new GraphQLResponseField("...on TableField").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onWarehouseTable(WarehouseTableResponseProjection subProjection) {
        return onWarehouseTable(null, subProjection);
    }

    public NodeResponseProjection onWarehouseTable(String alias, WarehouseTableResponseProjection subProjection) {
        // Pairing typename() with onWarehouseTable(p) gives a response that names the concrete
        // type and, when that type is WarehouseTable, also carries p's fields.
        fields.add(new GraphQLResponseField("...on WarehouseTable").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onDbtRun(DbtRunResponseProjection subProjection) {
        return onDbtRun(null, subProjection);
    }

    public NodeResponseProjection onDbtRun(String alias, DbtRunResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on DbtRun").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onSlackMessageDetails(SlackMessageDetailsResponseProjection subProjection) {
        return onSlackMessageDetails(null, subProjection);
    }

    public NodeResponseProjection onSlackMessageDetails(String alias, SlackMessageDetailsResponseProjection subProjection) {
        // SlackMessageDetails, SlackChannelV2 and SlackEngagement are three separate fragments
        // here; each is requested only through its own method.
        fields.add(new GraphQLResponseField("...on SlackMessageDetails").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onAuditLogEntry(AuditLogEntryResponseProjection subProjection) {
        return onAuditLogEntry(null, subProjection);
    }

    public NodeResponseProjection onAuditLogEntry(String alias, AuditLogEntryResponseProjection subProjection) {
        // Example: onAuditLogEntry("log", p) leaves earlier entries untouched and adds one more
        // named "...on AuditLogEntry" with alias "log".
        fields.add(new GraphQLResponseField("...on AuditLogEntry").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onAlationIntegration(AlationIntegrationResponseProjection subProjection) {
        return onAlationIntegration(null, subProjection);
    }

    public NodeResponseProjection onAlationIntegration(String alias, AlationIntegrationResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on AlationIntegration").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onCatalogObjectMetadata(CatalogObjectMetadataResponseProjection subProjection) {
        return onCatalogObjectMetadata(null, subProjection);
    }

    public NodeResponseProjection onCatalogObjectMetadata(String alias, CatalogObjectMetadataResponseProjection subProjection) {
        // Every fragment entry nests a whole projection object, so a query can reach as deep under
        // CatalogObjectMetadata as the sub-projection itself nests.
        fields.add(new GraphQLResponseField("...on CatalogObjectMetadata").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onTableSchemaVersion(TableSchemaVersionResponseProjection subProjection) {
        return onTableSchemaVersion(null, subProjection);
    }

    public NodeResponseProjection onTableSchemaVersion(String alias, TableSchemaVersionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on TableSchemaVersion").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onGithubPullRequest(GithubPullRequestResponseProjection subProjection) {
        return onGithubPullRequest(null, subProjection);
    }

    public NodeResponseProjection onGithubPullRequest(String alias, GithubPullRequestResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on GithubPullRequest").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onUser(UserResponseProjection subProjection) {
        return onUser(null, subProjection);
    }

    public NodeResponseProjection onUser(String alias, UserResponseProjection subProjection) {
        // The User fragment is separate from AuthUser, CustomUser and UnifiedUser; a query that
        // may return any of them needs one call per type.
        fields.add(new GraphQLResponseField("...on User").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onAirflowDag(AirflowDagResponseProjection subProjection) {
        return onAirflowDag(null, subProjection);
    }

    public NodeResponseProjection onAirflowDag(String alias, AirflowDagResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on AirflowDag").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onAirflowDagRun(AirflowDagRunResponseProjection subProjection) {
        return onAirflowDagRun(null, subProjection);
    }

    public NodeResponseProjection onAirflowDagRun(String alias, AirflowDagRunResponseProjection subProjection) {
        // AirflowDag, AirflowDagRun, AirflowTask and AirflowTaskRun each get their own fragment;
        // selecting the run here adds nothing for the DAG itself.
        fields.add(new GraphQLResponseField("...on AirflowDagRun").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onTableAnomaly(TableAnomalyResponseProjection subProjection) {
        return onTableAnomaly(null, subProjection);
    }

    public NodeResponseProjection onTableAnomaly(String alias, TableAnomalyResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on TableAnomaly").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onFivetranDestination(FivetranDestinationResponseProjection subProjection) {
        return onFivetranDestination(null, subProjection);
    }

    public NodeResponseProjection onFivetranDestination(String alias, FivetranDestinationResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on FivetranDestination").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onDbtNode(DbtNodeResponseProjection subProjection) {
        return onDbtNode(null, subProjection);
    }

    public NodeResponseProjection onDbtNode(String alias, DbtNodeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on DbtNode").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onFivetranConnector(FivetranConnectorResponseProjection subProjection) {
        return onFivetranConnector(null, subProjection);
    }

    public NodeResponseProjection onFivetranConnector(String alias, FivetranConnectorResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on FivetranConnector").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onTablePartitionKeys(TablePartitionKeysResponseProjection subProjection) {
        return onTablePartitionKeys(null, subProjection);
    }

    public NodeResponseProjection onTablePartitionKeys(String alias, TablePartitionKeysResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on TablePartitionKeys").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onDataExplorerComparisonDashboardType(DataExplorerComparisonDashboardTypeResponseProjection subProjection) {
        return onDataExplorerComparisonDashboardType(null, subProjection);
    }

    public NodeResponseProjection onDataExplorerComparisonDashboardType(String alias, DataExplorerComparisonDashboardTypeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on DataExplorerComparisonDashboardType").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onDbtRunStep(DbtRunStepResponseProjection subProjection) {
        return onDbtRunStep(null, subProjection);
    }

    public NodeResponseProjection onDbtRunStep(String alias, DbtRunStepResponseProjection subProjection) {
        // DbtRunStep fields are requested only for DbtRunStep results; DbtRun results skip this
        // fragment under GraphQL type-condition rules.
        fields.add(new GraphQLResponseField("...on DbtRunStep").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onAirflowTask(AirflowTaskResponseProjection subProjection) {
        return onAirflowTask(null, subProjection);
    }

    public NodeResponseProjection onAirflowTask(String alias, AirflowTaskResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on AirflowTask").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onDbtJob(DbtJobResponseProjection subProjection) {
        return onDbtJob(null, subProjection);
    }

    public NodeResponseProjection onDbtJob(String alias, DbtJobResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on DbtJob").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onDataExplorerDashboardType(DataExplorerDashboardTypeResponseProjection subProjection) {
        return onDataExplorerDashboardType(null, subProjection);
    }

    public NodeResponseProjection onDataExplorerDashboardType(String alias, DataExplorerDashboardTypeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on DataExplorerDashboardType").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onUnifiedUser(UnifiedUserResponseProjection subProjection) {
        return onUnifiedUser(null, subProjection);
    }

    public NodeResponseProjection onUnifiedUser(String alias, UnifiedUserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on UnifiedUser").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onDataset(DatasetResponseProjection subProjection) {
        return onDataset(null, subProjection);
    }

    public NodeResponseProjection onDataset(String alias, DatasetResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on Dataset").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onDataProduct(DataProductResponseProjection subProjection) {
        return onDataProduct(null, subProjection);
    }

    public NodeResponseProjection onDataProduct(String alias, DataProductResponseProjection subProjection) {
        // Example: onDataProduct(p) adds "...on DataProduct" with projection p; the asset type is
        // a separate fragment added by onDataProductAsset.
        fields.add(new GraphQLResponseField("...on DataProduct").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onTableStats(TableStatsResponseProjection subProjection) {
        return onTableStats(null, subProjection);
    }

    public NodeResponseProjection onTableStats(String alias, TableStatsResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on TableStats").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onMetricMonitoring(MetricMonitoringResponseProjection subProjection) {
        return onMetricMonitoring(null, subProjection);
    }

    public NodeResponseProjection onMetricMonitoring(String alias, MetricMonitoringResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on MetricMonitoring").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onUserDefinedMonitorV2(UserDefinedMonitorV2ResponseProjection subProjection) {
        return onUserDefinedMonitorV2(null, subProjection);
    }

    public NodeResponseProjection onUserDefinedMonitorV2(String alias, UserDefinedMonitorV2ResponseProjection subProjection) {
        // The V2 suffix is part of the schema type name and must stay in the literal as well as in
        // the projection type.
        fields.add(new GraphQLResponseField("...on UserDefinedMonitorV2").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onTableTag(TableTagResponseProjection subProjection) {
        return onTableTag(null, subProjection);
    }

    public NodeResponseProjection onTableTag(String alias, TableTagResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on TableTag").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onCustomUser(CustomUserResponseProjection subProjection) {
        return onCustomUser(null, subProjection);
    }

    public NodeResponseProjection onCustomUser(String alias, CustomUserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on CustomUser").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onEvent(EventResponseProjection subProjection) {
        return onEvent(null, subProjection);
    }

    public NodeResponseProjection onEvent(String alias, EventResponseProjection subProjection) {
        // The fragment on Event is distinct from EventComment; fields of comments need
        // onEventComment.
        fields.add(new GraphQLResponseField("...on Event").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onAirflowTaskRun(AirflowTaskRunResponseProjection subProjection) {
        return onAirflowTaskRun(null, subProjection);
    }

    public NodeResponseProjection onAirflowTaskRun(String alias, AirflowTaskRunResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on AirflowTaskRun").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onIncident(IncidentResponseProjection subProjection) {
        return onIncident(null, subProjection);
    }

    public NodeResponseProjection onIncident(String alias, IncidentResponseProjection subProjection) {
        // Incident and IncidentReaction are separate fragments, each with its own projection type.
        fields.add(new GraphQLResponseField("...on Incident").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onSlackChannelV2(SlackChannelV2ResponseProjection subProjection) {
        return onSlackChannelV2(null, subProjection);
    }

    public NodeResponseProjection onSlackChannelV2(String alias, SlackChannelV2ResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on SlackChannelV2").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onCustomSQLTemplate(CustomSQLTemplateResponseProjection subProjection) {
        return onCustomSQLTemplate(null, subProjection);
    }

    public NodeResponseProjection onCustomSQLTemplate(String alias, CustomSQLTemplateResponseProjection subProjection) {
        // The literal keeps SQL in upper case, matching the type name exactly, since GraphQL type
        // names are case-sensitive.
        fields.add(new GraphQLResponseField("...on CustomSQLTemplate").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection onSlackEngagement(SlackEngagementResponseProjection subProjection) {
        return onSlackEngagement(null, subProjection);
    }

    public NodeResponseProjection onSlackEngagement(String alias, SlackEngagementResponseProjection subProjection) {
        // Last of the fragment selectors; like the others it adds to the same fields collection
        // that holds id and __typename.
        fields.add(new GraphQLResponseField("...on SlackEngagement").alias(alias).projection(subProjection));
        return this;
    }

    public NodeResponseProjection typename() {
        // Delegates with a null alias; all$(int) reaches __typename through this overload.
        return typename(null);
    }

    public NodeResponseProjection typename(String alias) {
        // Adds the GraphQL meta-field __typename; with alias "kind", standard GraphQL aliasing
        // returns the type name under kind.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
