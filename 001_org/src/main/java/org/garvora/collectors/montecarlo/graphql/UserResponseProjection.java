/*
 * Builds the GraphQL selection set for a User object by putting GraphQLResponseField entries into
 * the inherited fields collection. Each method adds one field and returns this, so calls chain.
 * Scalar fields are added by schema name with an optional alias. Object and connection fields also
 * carry a sub-projection, and many connection fields have overloads that attach a parametrized
 * input as arguments. all$ selects every field at once: it builds a fresh sub-projection for each
 * nested field with a smaller depth budget, and uses the per-instance projectionDepthOnFields
 * counters to limit repeated expansion.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Selects which fields of a User are returned by a GraphQL query.
 */
public class UserResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ has expanded each nested field of this instance. Each key joins
     * this class name, the sub-projection class name and the field name, so two fields of one
     * sub-projection type, such as routingRulesCreatedBy and routingRulesUpdatedBy, keep separate
     * counts. A missing key reads as 0 through getOrDefault. Entries are only incremented and
     * never reset, so the counts grow with every all$ call on the same instance, and at last the
     * guards in all$ skip the nested fields.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Selects every field with a default depth budget of 3. Traced on a fresh instance: each
     * counter reads 0, 0 <= 3 passes, the counter becomes 1, and every nested projection is built
     * with all$(3 - 1), that is all$(2).
     */
    public UserResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds the scalars first, then each nested field behind its own counter guard, then role, the
     * auth sub-projection and __typename. A nested field is expanded only while its counter is at
     * most maxDepth, and the counter is raised before the nested call, so the sub-projection gets
     * maxDepth minus the new count. With maxDepth -1 every guard fails, because 0 <= -1 is false,
     * and only the scalar fields, role and __typename are added. No parametrized overload is
     * called, so no connection field gets arguments here.
     */
    public UserResponseProjection all$(int maxDepth) {
        // Scalar fields have no sub-selection and so need no depth guard. Each call goes through
        // the alias-less overload and adds one entry whatever maxDepth is and however many times
        // all$ has run before.
        id();
        cognitoUserId();
        email();
        firstName();
        lastName();
        displayName();
        state();
        createdOn();
        isSso();
        ssoGroups();
        ssoGroupsUpdatedAt();
        tokenId();
        isDeleted();
        invalidatedAt();
        persona();
        // Guard for monitorLabelsCreated. On a fresh instance the key is absent, so 0 <= maxDepth
        // passes for any maxDepth of 0 or more. Over repeated all$(3) calls on the same instance
        // the counter reads 0, 1, 2 and 3 and passes each time, then 4 fails. The field is
        // therefore expanded at most four times, with nested budgets 2, 1, 0 and -1.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.MonitorLabelObjectResponseProjection.monitorLabelsCreated",0)<=maxDepth) {
            // The increment must come before the nested call, because the argument on the next
            // line reads the counter again and so gets maxDepth - 1 on the first pass. If the put
            // came after that read, the sub-projection would get the full maxDepth and nesting
            // would not shrink at this level.
            projectionDepthOnFields.put("UserResponseProjection.MonitorLabelObjectResponseProjection.monitorLabelsCreated", projectionDepthOnFields.getOrDefault("UserResponseProjection.MonitorLabelObjectResponseProjection.monitorLabelsCreated", 0) + 1);
            // A new MonitorLabelObjectResponseProjection is built on each pass and holds none of
            // this instance's counters. Only the reduced maxDepth limits how deep its own all$
            // goes. It is then attached under monitorLabelsCreated with no alias.
            monitorLabelsCreated(new MonitorLabelObjectResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.MonitorLabelObjectResponseProjection.monitorLabelsCreated", 0)));
        }
        // routingRulesCreatedBy and the next block both use
        // NotificationRoutingRuleResponseProjection but have different keys, so expanding one uses
        // none of the other's budget. Under all$() each gets its own projection built with
        // all$(2).
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.NotificationRoutingRuleResponseProjection.routingRulesCreatedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.NotificationRoutingRuleResponseProjection.routingRulesCreatedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.NotificationRoutingRuleResponseProjection.routingRulesCreatedBy", 0) + 1);
            routingRulesCreatedBy(new NotificationRoutingRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.NotificationRoutingRuleResponseProjection.routingRulesCreatedBy", 0)));
        }
        // Same guard as routingRulesCreatedBy but under the UpdatedBy key. A separate
        // NotificationRoutingRuleResponseProjection instance is built, so the two selections share
        // no state.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.NotificationRoutingRuleResponseProjection.routingRulesUpdatedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.NotificationRoutingRuleResponseProjection.routingRulesUpdatedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.NotificationRoutingRuleResponseProjection.routingRulesUpdatedBy", 0) + 1);
            routingRulesUpdatedBy(new NotificationRoutingRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.NotificationRoutingRuleResponseProjection.routingRulesUpdatedBy", 0)));
        }
        // notificationSettingsAdded has only alias overloads and no parametrized one. The guard
        // works as for monitorLabelsCreated, keyed on notificationSettingsAdded.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.NotificationSettingResponseProjection.notificationSettingsAdded",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.NotificationSettingResponseProjection.notificationSettingsAdded", projectionDepthOnFields.getOrDefault("UserResponseProjection.NotificationSettingResponseProjection.notificationSettingsAdded", 0) + 1);
            notificationSettingsAdded(new NotificationSettingResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.NotificationSettingResponseProjection.notificationSettingsAdded", 0)));
        }
        // Shares NotificationSettingResponseProjection with notificationSettingsAdded but counts
        // under the Modified key. On a fresh instance with maxDepth 0 both still expand, each
        // passing -1 down to its sub-projection.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.NotificationSettingResponseProjection.notificationSettingsModified",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.NotificationSettingResponseProjection.notificationSettingsModified", projectionDepthOnFields.getOrDefault("UserResponseProjection.NotificationSettingResponseProjection.notificationSettingsModified", 0) + 1);
            notificationSettingsModified(new NotificationSettingResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.NotificationSettingResponseProjection.notificationSettingsModified", 0)));
        }
        // userSettings has overloads that take UserUserSettingsParametrizedInput, but all$ calls
        // userSettings(subProjection). That reaches the (String) null alias overload, so the
        // connection is requested without arguments.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.UserSettingsConnectionResponseProjection.userSettings",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.UserSettingsConnectionResponseProjection.userSettings", projectionDepthOnFields.getOrDefault("UserResponseProjection.UserSettingsConnectionResponseProjection.userSettings", 0) + 1);
            userSettings(new UserSettingsConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.UserSettingsConnectionResponseProjection.userSettings", 0)));
        }
        // invitees is also added without a UserInviteesParametrizedInput. If a caller later adds
        // invitees with an input on the same instance, the two selections share the response name
        // invitees unless one has an alias, and GraphQL rejects same-named fields whose arguments
        // differ.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.UserInviteConnectionResponseProjection.invitees",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.UserInviteConnectionResponseProjection.invitees", projectionDepthOnFields.getOrDefault("UserResponseProjection.UserInviteConnectionResponseProjection.invitees", 0) + 1);
            invitees(new UserInviteConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.UserInviteConnectionResponseProjection.invitees", 0)));
        }
        // warehouseDeletedBy takes a WarehouseResponseProjection, not a connection projection. The
        // depth rule is unchanged, with the key ending in warehouseDeletedBy.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.WarehouseResponseProjection.warehouseDeletedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.WarehouseResponseProjection.warehouseDeletedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.WarehouseResponseProjection.warehouseDeletedBy", 0) + 1);
            warehouseDeletedBy(new WarehouseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.WarehouseResponseProjection.warehouseDeletedBy", 0)));
        }
        // eventmodelSet is expanded through its alias-less, input-less overload. With all$(1) on a
        // fresh instance the guard passes, since 0 <= 1, and the EventConnectionResponseProjection
        // is built with all$(0).
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.EventConnectionResponseProjection.eventmodelSet",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.EventConnectionResponseProjection.eventmodelSet", projectionDepthOnFields.getOrDefault("UserResponseProjection.EventConnectionResponseProjection.eventmodelSet", 0) + 1);
            eventmodelSet(new EventConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.EventConnectionResponseProjection.eventmodelSet", 0)));
        }
        // incidentReactionsCreated and incidentReactionsModified both use
        // IncidentReactionConnectionResponseProjection. The CreatedBy-style suffix in the key
        // keeps their counters apart.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.IncidentReactionConnectionResponseProjection.incidentReactionsCreated",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.IncidentReactionConnectionResponseProjection.incidentReactionsCreated", projectionDepthOnFields.getOrDefault("UserResponseProjection.IncidentReactionConnectionResponseProjection.incidentReactionsCreated", 0) + 1);
            incidentReactionsCreated(new IncidentReactionConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.IncidentReactionConnectionResponseProjection.incidentReactionsCreated", 0)));
        }
        // Modified counterpart of the block above. Its counter is raised only here, so a caller
        // who adds incidentReactionsModified by hand does not change whether all$ expands it.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.IncidentReactionConnectionResponseProjection.incidentReactionsModified",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.IncidentReactionConnectionResponseProjection.incidentReactionsModified", projectionDepthOnFields.getOrDefault("UserResponseProjection.IncidentReactionConnectionResponseProjection.incidentReactionsModified", 0) + 1);
            incidentReactionsModified(new IncidentReactionConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.IncidentReactionConnectionResponseProjection.incidentReactionsModified", 0)));
        }
        // userComments uses EventCommentConnectionResponseProjection. As with the other connection
        // fields, all$ sends no UserUserCommentsParametrizedInput.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.EventCommentConnectionResponseProjection.userComments",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.EventCommentConnectionResponseProjection.userComments", projectionDepthOnFields.getOrDefault("UserResponseProjection.EventCommentConnectionResponseProjection.userComments", 0) + 1);
            userComments(new EventCommentConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.EventCommentConnectionResponseProjection.userComments", 0)));
        }
        // The SQL template fields come in a created and an updated pair, each with its own
        // CustomSQLTemplateConnectionResponseProjection and its own key, so both reach the same
        // depth.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.CustomSQLTemplateConnectionResponseProjection.customsqltemplatemodelCreatedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.CustomSQLTemplateConnectionResponseProjection.customsqltemplatemodelCreatedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.CustomSQLTemplateConnectionResponseProjection.customsqltemplatemodelCreatedBy", 0) + 1);
            customsqltemplatemodelCreatedBy(new CustomSQLTemplateConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.CustomSQLTemplateConnectionResponseProjection.customsqltemplatemodelCreatedBy", 0)));
        }
        // Counter for customsqltemplatemodelUpdatedBy. It is separate from the CreatedBy counter
        // above, though the sub-projection type is the same.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.CustomSQLTemplateConnectionResponseProjection.customsqltemplatemodelUpdatedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.CustomSQLTemplateConnectionResponseProjection.customsqltemplatemodelUpdatedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.CustomSQLTemplateConnectionResponseProjection.customsqltemplatemodelUpdatedBy", 0) + 1);
            customsqltemplatemodelUpdatedBy(new CustomSQLTemplateConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.CustomSQLTemplateConnectionResponseProjection.customsqltemplatemodelUpdatedBy", 0)));
        }
        // customfieldmetricmodelCreatedBy is guarded and expanded like the other connection
        // fields. The sub-projection gets maxDepth minus the count it has just reached.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.CustomFieldMetricConnectionResponseProjection.customfieldmetricmodelCreatedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.CustomFieldMetricConnectionResponseProjection.customfieldmetricmodelCreatedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.CustomFieldMetricConnectionResponseProjection.customfieldmetricmodelCreatedBy", 0) + 1);
            customfieldmetricmodelCreatedBy(new CustomFieldMetricConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.CustomFieldMetricConnectionResponseProjection.customfieldmetricmodelCreatedBy", 0)));
        }
        // UpdatedBy twin of the block above, with a separate
        // CustomFieldMetricConnectionResponseProjection and counter.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.CustomFieldMetricConnectionResponseProjection.customfieldmetricmodelUpdatedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.CustomFieldMetricConnectionResponseProjection.customfieldmetricmodelUpdatedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.CustomFieldMetricConnectionResponseProjection.customfieldmetricmodelUpdatedBy", 0) + 1);
            customfieldmetricmodelUpdatedBy(new CustomFieldMetricConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.CustomFieldMetricConnectionResponseProjection.customfieldmetricmodelUpdatedBy", 0)));
        }
        // The field named creator takes a MetricMonitoringConnectionResponseProjection, the same
        // type as metricmonitoringmodelSet below. The key ends in creator, so the two are counted
        // apart.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.MetricMonitoringConnectionResponseProjection.creator",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.MetricMonitoringConnectionResponseProjection.creator", projectionDepthOnFields.getOrDefault("UserResponseProjection.MetricMonitoringConnectionResponseProjection.creator", 0) + 1);
            creator(new MetricMonitoringConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.MetricMonitoringConnectionResponseProjection.creator", 0)));
        }
        // metricmonitoringmodelSet gets its own MetricMonitoringConnectionResponseProjection,
        // separate from the one built for creator. The nested projections share no state even
        // though they have one type.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.MetricMonitoringConnectionResponseProjection.metricmonitoringmodelSet",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.MetricMonitoringConnectionResponseProjection.metricmonitoringmodelSet", projectionDepthOnFields.getOrDefault("UserResponseProjection.MetricMonitoringConnectionResponseProjection.metricmonitoringmodelSet", 0) + 1);
            metricmonitoringmodelSet(new MetricMonitoringConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.MetricMonitoringConnectionResponseProjection.metricmonitoringmodelSet", 0)));
        }
        // customrulequerymodelCreatedBy and the UpdatedBy block that follows each build a
        // CustomRuleQueryConnectionResponseProjection with a reduced depth.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.CustomRuleQueryConnectionResponseProjection.customrulequerymodelCreatedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.CustomRuleQueryConnectionResponseProjection.customrulequerymodelCreatedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.CustomRuleQueryConnectionResponseProjection.customrulequerymodelCreatedBy", 0) + 1);
            customrulequerymodelCreatedBy(new CustomRuleQueryConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.CustomRuleQueryConnectionResponseProjection.customrulequerymodelCreatedBy", 0)));
        }
        // UpdatedBy counterpart with its own counter key.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.CustomRuleQueryConnectionResponseProjection.customrulequerymodelUpdatedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.CustomRuleQueryConnectionResponseProjection.customrulequerymodelUpdatedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.CustomRuleQueryConnectionResponseProjection.customrulequerymodelUpdatedBy", 0) + 1);
            customrulequerymodelUpdatedBy(new CustomRuleQueryConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.CustomRuleQueryConnectionResponseProjection.customrulequerymodelUpdatedBy", 0)));
        }
        // objectProperties is added with an ObjectPropertyConnectionResponseProjection built at
        // maxDepth minus its counter, and with no parametrized input.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.ObjectPropertyConnectionResponseProjection.objectProperties",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.ObjectPropertyConnectionResponseProjection.objectProperties", projectionDepthOnFields.getOrDefault("UserResponseProjection.ObjectPropertyConnectionResponseProjection.objectProperties", 0) + 1);
            objectProperties(new ObjectPropertyConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.ObjectPropertyConnectionResponseProjection.objectProperties", 0)));
        }
        // catalogObjectMetadata follows the same guard. Its key names
        // CatalogObjectMetadataConnectionResponseProjection as the sub-projection class.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.CatalogObjectMetadataConnectionResponseProjection.catalogObjectMetadata",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.CatalogObjectMetadataConnectionResponseProjection.catalogObjectMetadata", projectionDepthOnFields.getOrDefault("UserResponseProjection.CatalogObjectMetadataConnectionResponseProjection.catalogObjectMetadata", 0) + 1);
            catalogObjectMetadata(new CatalogObjectMetadataConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.CatalogObjectMetadataConnectionResponseProjection.catalogObjectMetadata", 0)));
        }
        // resources is expanded once per passing guard. Under all$() the
        // ResourceConnectionResponseProjection is built with all$(2).
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.ResourceConnectionResponseProjection.resources",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.ResourceConnectionResponseProjection.resources", projectionDepthOnFields.getOrDefault("UserResponseProjection.ResourceConnectionResponseProjection.resources", 0) + 1);
            resources(new ResourceConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.ResourceConnectionResponseProjection.resources", 0)));
        }
        // monteCarloConfigTemplates is added through the overload that has no input, so the
        // template connection carries no arguments.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.MonteCarloConfigTemplateConnectionResponseProjection.monteCarloConfigTemplates",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.MonteCarloConfigTemplateConnectionResponseProjection.monteCarloConfigTemplates", projectionDepthOnFields.getOrDefault("UserResponseProjection.MonteCarloConfigTemplateConnectionResponseProjection.monteCarloConfigTemplates", 0) + 1);
            monteCarloConfigTemplates(new MonteCarloConfigTemplateConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.MonteCarloConfigTemplateConnectionResponseProjection.monteCarloConfigTemplates", 0)));
        }
        // domainCreatedBy builds a DomainRestrictionConnectionResponseProjection. Its counter key
        // ends in domainCreatedBy.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.DomainRestrictionConnectionResponseProjection.domainCreatedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.DomainRestrictionConnectionResponseProjection.domainCreatedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.DomainRestrictionConnectionResponseProjection.domainCreatedBy", 0) + 1);
            domainCreatedBy(new DomainRestrictionConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.DomainRestrictionConnectionResponseProjection.domainCreatedBy", 0)));
        }
        // alationintegrationmodelCreatedBy and the UpdatedBy block below share
        // AlationIntegrationConnectionResponseProjection but keep separate counters.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.AlationIntegrationConnectionResponseProjection.alationintegrationmodelCreatedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.AlationIntegrationConnectionResponseProjection.alationintegrationmodelCreatedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.AlationIntegrationConnectionResponseProjection.alationintegrationmodelCreatedBy", 0) + 1);
            alationintegrationmodelCreatedBy(new AlationIntegrationConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.AlationIntegrationConnectionResponseProjection.alationintegrationmodelCreatedBy", 0)));
        }
        // UpdatedBy twin of the block above, with a fresh sub-projection instance.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.AlationIntegrationConnectionResponseProjection.alationintegrationmodelUpdatedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.AlationIntegrationConnectionResponseProjection.alationintegrationmodelUpdatedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.AlationIntegrationConnectionResponseProjection.alationintegrationmodelUpdatedBy", 0) + 1);
            alationintegrationmodelUpdatedBy(new AlationIntegrationConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.AlationIntegrationConnectionResponseProjection.alationintegrationmodelUpdatedBy", 0)));
        }
        // slackCredentialsV2 takes a single SlackCredentialsV2ResponseProjection and has no
        // parametrized overload. The guard is the same as for the other nested fields.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.SlackCredentialsV2ResponseProjection.slackCredentialsV2",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.SlackCredentialsV2ResponseProjection.slackCredentialsV2", projectionDepthOnFields.getOrDefault("UserResponseProjection.SlackCredentialsV2ResponseProjection.slackCredentialsV2", 0) + 1);
            slackCredentialsV2(new SlackCredentialsV2ResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.SlackCredentialsV2ResponseProjection.slackCredentialsV2", 0)));
        }
        // customUsers builds a CustomUserConnectionResponseProjection. With maxDepth 0 on a fresh
        // instance it still expands, passing -1 down.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.CustomUserConnectionResponseProjection.customUsers",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.CustomUserConnectionResponseProjection.customUsers", projectionDepthOnFields.getOrDefault("UserResponseProjection.CustomUserConnectionResponseProjection.customUsers", 0) + 1);
            customUsers(new CustomUserConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.CustomUserConnectionResponseProjection.customUsers", 0)));
        }
        // unifiedUsers and lastUpdatedUnifiedUsers both take
        // UnifiedUserConnectionResponseProjection. Their keys differ only in the field part.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.UnifiedUserConnectionResponseProjection.unifiedUsers",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.UnifiedUserConnectionResponseProjection.unifiedUsers", projectionDepthOnFields.getOrDefault("UserResponseProjection.UnifiedUserConnectionResponseProjection.unifiedUsers", 0) + 1);
            unifiedUsers(new UnifiedUserConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.UnifiedUserConnectionResponseProjection.unifiedUsers", 0)));
        }
        // lastUpdatedUnifiedUsers has its own counter, separate from unifiedUsers above.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.UnifiedUserConnectionResponseProjection.lastUpdatedUnifiedUsers",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.UnifiedUserConnectionResponseProjection.lastUpdatedUnifiedUsers", projectionDepthOnFields.getOrDefault("UserResponseProjection.UnifiedUserConnectionResponseProjection.lastUpdatedUnifiedUsers", 0) + 1);
            lastUpdatedUnifiedUsers(new UnifiedUserConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.UnifiedUserConnectionResponseProjection.lastUpdatedUnifiedUsers", 0)));
        }
        // The three collectionPreference blocks all build a
        // CollectionBlockConnectionResponseProjection, one each for CreatedBy, LastUpdatedBy and
        // DeletedBy, each under its own key.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferenceCreatedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferenceCreatedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferenceCreatedBy", 0) + 1);
            collectionPreferenceCreatedBy(new CollectionBlockConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferenceCreatedBy", 0)));
        }
        // LastUpdatedBy member of the collectionPreference trio.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferenceLastUpdatedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferenceLastUpdatedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferenceLastUpdatedBy", 0) + 1);
            collectionPreferenceLastUpdatedBy(new CollectionBlockConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferenceLastUpdatedBy", 0)));
        }
        // DeletedBy member of the collectionPreference trio. It is the last of the three and is
        // guarded the same way.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferenceDeletedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferenceDeletedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferenceDeletedBy", 0) + 1);
            collectionPreferenceDeletedBy(new CollectionBlockConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferenceDeletedBy", 0)));
        }
        // The dataProduct trio mirrors the collectionPreference trio: three fields, one
        // sub-projection type, three independent counters.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.DataProductConnectionResponseProjection.dataProductCreatedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.DataProductConnectionResponseProjection.dataProductCreatedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.DataProductConnectionResponseProjection.dataProductCreatedBy", 0) + 1);
            dataProductCreatedBy(new DataProductConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.DataProductConnectionResponseProjection.dataProductCreatedBy", 0)));
        }
        // dataProductLastUpdatedBy is counted under its own key, so expanding dataProductCreatedBy
        // does not use its budget.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.DataProductConnectionResponseProjection.dataProductLastUpdatedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.DataProductConnectionResponseProjection.dataProductLastUpdatedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.DataProductConnectionResponseProjection.dataProductLastUpdatedBy", 0) + 1);
            dataProductLastUpdatedBy(new DataProductConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.DataProductConnectionResponseProjection.dataProductLastUpdatedBy", 0)));
        }
        // dataProductDeletedBy ends the trio and is guarded the same way.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.DataProductConnectionResponseProjection.dataProductDeletedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.DataProductConnectionResponseProjection.dataProductDeletedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.DataProductConnectionResponseProjection.dataProductDeletedBy", 0) + 1);
            dataProductDeletedBy(new DataProductConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.DataProductConnectionResponseProjection.dataProductDeletedBy", 0)));
        }
        // monitoredtablerulemodelCreatedBy takes a MonitoredTableRuleObjectResponseProjection, not
        // a connection projection, and has no parametrized overload.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.MonitoredTableRuleObjectResponseProjection.monitoredtablerulemodelCreatedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.MonitoredTableRuleObjectResponseProjection.monitoredtablerulemodelCreatedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.MonitoredTableRuleObjectResponseProjection.monitoredtablerulemodelCreatedBy", 0) + 1);
            monitoredtablerulemodelCreatedBy(new MonitoredTableRuleObjectResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.MonitoredTableRuleObjectResponseProjection.monitoredtablerulemodelCreatedBy", 0)));
        }
        // UpdatedBy twin of the block above, with its own counter.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.MonitoredTableRuleObjectResponseProjection.monitoredtablerulemodelUpdatedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.MonitoredTableRuleObjectResponseProjection.monitoredtablerulemodelUpdatedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.MonitoredTableRuleObjectResponseProjection.monitoredtablerulemodelUpdatedBy", 0) + 1);
            monitoredtablerulemodelUpdatedBy(new MonitoredTableRuleObjectResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.MonitoredTableRuleObjectResponseProjection.monitoredtablerulemodelUpdatedBy", 0)));
        }
        // dataexplorerdashboardmodelCreatedBy and the next block use
        // DataExplorerDashboardTypeConnectionResponseProjection, each with a separate counter.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.DataExplorerDashboardTypeConnectionResponseProjection.dataexplorerdashboardmodelCreatedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.DataExplorerDashboardTypeConnectionResponseProjection.dataexplorerdashboardmodelCreatedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.DataExplorerDashboardTypeConnectionResponseProjection.dataexplorerdashboardmodelCreatedBy", 0) + 1);
            dataexplorerdashboardmodelCreatedBy(new DataExplorerDashboardTypeConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.DataExplorerDashboardTypeConnectionResponseProjection.dataexplorerdashboardmodelCreatedBy", 0)));
        }
        // UpdatedBy twin for the dashboard connection.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.DataExplorerDashboardTypeConnectionResponseProjection.dataexplorerdashboardmodelUpdatedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.DataExplorerDashboardTypeConnectionResponseProjection.dataexplorerdashboardmodelUpdatedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.DataExplorerDashboardTypeConnectionResponseProjection.dataexplorerdashboardmodelUpdatedBy", 0) + 1);
            dataexplorerdashboardmodelUpdatedBy(new DataExplorerDashboardTypeConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.DataExplorerDashboardTypeConnectionResponseProjection.dataexplorerdashboardmodelUpdatedBy", 0)));
        }
        // The comparison dashboard pair uses
        // DataExplorerComparisonDashboardTypeConnectionResponseProjection and follows the same
        // created/updated split.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.dataexplorercomparisondashboardmodelCreatedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.dataexplorercomparisondashboardmodelCreatedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.dataexplorercomparisondashboardmodelCreatedBy", 0) + 1);
            dataexplorercomparisondashboardmodelCreatedBy(new DataExplorerComparisonDashboardTypeConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.dataexplorercomparisondashboardmodelCreatedBy", 0)));
        }
        // UpdatedBy twin for the comparison dashboard connection.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.dataexplorercomparisondashboardmodelUpdatedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.dataexplorercomparisondashboardmodelUpdatedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.dataexplorercomparisondashboardmodelUpdatedBy", 0) + 1);
            dataexplorercomparisondashboardmodelUpdatedBy(new DataExplorerComparisonDashboardTypeConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.dataexplorercomparisondashboardmodelUpdatedBy", 0)));
        }
        // The widget pair uses DataExplorerWidgetTypeConnectionResponseProjection, again one
        // counter per field.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.dataexplorerwidgetmodelCreatedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.dataexplorerwidgetmodelCreatedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.dataexplorerwidgetmodelCreatedBy", 0) + 1);
            dataexplorerwidgetmodelCreatedBy(new DataExplorerWidgetTypeConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.dataexplorerwidgetmodelCreatedBy", 0)));
        }
        // UpdatedBy twin for the widget connection.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.dataexplorerwidgetmodelUpdatedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.dataexplorerwidgetmodelUpdatedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.dataexplorerwidgetmodelUpdatedBy", 0) + 1);
            dataexplorerwidgetmodelUpdatedBy(new DataExplorerWidgetTypeConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.dataexplorerwidgetmodelUpdatedBy", 0)));
        }
        // ghInstallations takes a GithubAppInstallationResponseProjection and has only alias
        // overloads.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.GithubAppInstallationResponseProjection.ghInstallations",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.GithubAppInstallationResponseProjection.ghInstallations", projectionDepthOnFields.getOrDefault("UserResponseProjection.GithubAppInstallationResponseProjection.ghInstallations", 0) + 1);
            ghInstallations(new GithubAppInstallationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.GithubAppInstallationResponseProjection.ghInstallations", 0)));
        }
        // lineageBlockPatterns builds a LineageNodeBlockPatternResponseProjection at the reduced
        // depth.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.LineageNodeBlockPatternResponseProjection.lineageBlockPatterns",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.LineageNodeBlockPatternResponseProjection.lineageBlockPatterns", projectionDepthOnFields.getOrDefault("UserResponseProjection.LineageNodeBlockPatternResponseProjection.lineageBlockPatterns", 0) + 1);
            lineageBlockPatterns(new LineageNodeBlockPatternResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.LineageNodeBlockPatternResponseProjection.lineageBlockPatterns", 0)));
        }
        // lineageReplRules builds a LineageNodeReplacementRuleResponseProjection. Its key ends in
        // lineageReplRules.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.LineageNodeReplacementRuleResponseProjection.lineageReplRules",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.LineageNodeReplacementRuleResponseProjection.lineageReplRules", projectionDepthOnFields.getOrDefault("UserResponseProjection.LineageNodeReplacementRuleResponseProjection.lineageReplRules", 0) + 1);
            lineageReplRules(new LineageNodeReplacementRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.LineageNodeReplacementRuleResponseProjection.lineageReplRules", 0)));
        }
        // The lineage collapsing pair shares LineageNodeCollapsingRuleResponseProjection, with
        // separate CreatedBy and UpdatedBy counters.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.LineageNodeCollapsingRuleResponseProjection.lineagenodecollapsingpatternmodelCreatedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.LineageNodeCollapsingRuleResponseProjection.lineagenodecollapsingpatternmodelCreatedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.LineageNodeCollapsingRuleResponseProjection.lineagenodecollapsingpatternmodelCreatedBy", 0) + 1);
            lineagenodecollapsingpatternmodelCreatedBy(new LineageNodeCollapsingRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.LineageNodeCollapsingRuleResponseProjection.lineagenodecollapsingpatternmodelCreatedBy", 0)));
        }
        // UpdatedBy twin for the collapsing rules.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.LineageNodeCollapsingRuleResponseProjection.lineagenodecollapsingpatternmodelUpdatedBy",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.LineageNodeCollapsingRuleResponseProjection.lineagenodecollapsingpatternmodelUpdatedBy", projectionDepthOnFields.getOrDefault("UserResponseProjection.LineageNodeCollapsingRuleResponseProjection.lineagenodecollapsingpatternmodelUpdatedBy", 0) + 1);
            lineagenodecollapsingpatternmodelUpdatedBy(new LineageNodeCollapsingRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.LineageNodeCollapsingRuleResponseProjection.lineagenodecollapsingpatternmodelUpdatedBy", 0)));
        }
        // account builds an AccountResponseProjection at the reduced depth. It is the last nested
        // field before the scalar role.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.AccountResponseProjection.account",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.AccountResponseProjection.account", projectionDepthOnFields.getOrDefault("UserResponseProjection.AccountResponseProjection.account", 0) + 1);
            account(new AccountResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.AccountResponseProjection.account", 0)));
        }
        // role is a scalar, so it is added with no guard, between account and auth, whatever
        // maxDepth is.
        role();
        // auth is the last nested field, with a UserAuthorizationOutputResponseProjection under
        // its own counter.
        if(projectionDepthOnFields.getOrDefault("UserResponseProjection.UserAuthorizationOutputResponseProjection.auth",0)<=maxDepth) {
            projectionDepthOnFields.put("UserResponseProjection.UserAuthorizationOutputResponseProjection.auth", projectionDepthOnFields.getOrDefault("UserResponseProjection.UserAuthorizationOutputResponseProjection.auth", 0) + 1);
            auth(new UserAuthorizationOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserResponseProjection.UserAuthorizationOutputResponseProjection.auth", 0)));
        }
        // __typename is added last and without a guard, so even all$(-1) ends with it.
        typename();
        // Returns the same instance, so all$ can be chained and its fields sit alongside any added
        // before.
        return this;
    }

    /**
     * The ID of the user resource
     */
    public UserResponseProjection id() {
        // Passes null as the alias, the value each alias-less method in this class hands to its
        // alias overload. Returns this for chaining.
        return id(null);
    }

    /**
     * The ID of the user resource
     */
    public UserResponseProjection id(String alias) {
        // The string given to GraphQLResponseField is the schema field name and must match it
        // exactly. The alias, when set, becomes the key this value is read under in the response,
        // for example id("userId").
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    /**
     * The ID given to the user by Cognito
     */
    public UserResponseProjection cognitoUserId() {
        return cognitoUserId(null);
    }

    /**
     * The ID given to the user by Cognito
     */
    public UserResponseProjection cognitoUserId(String alias) {
        // Appends the cognitoUserId entry with the given alias. all$ adds it second, right after
        // id.
        fields.add(new GraphQLResponseField("cognitoUserId").alias(alias));
        return this;
    }

    /**
     * The email of the user
     */
    public UserResponseProjection email() {
        return email(null);
    }

    /**
     * The email of the user
     */
    public UserResponseProjection email(String alias) {
        // Appends email as a scalar with no sub-projection and no arguments.
        fields.add(new GraphQLResponseField("email").alias(alias));
        return this;
    }

    /**
     * The first name of the user
     */
    public UserResponseProjection firstName() {
        return firstName(null);
    }

    /**
     * The first name of the user
     */
    public UserResponseProjection firstName(String alias) {
        // Appends firstName, aliased only if the caller gave a non-null alias.
        fields.add(new GraphQLResponseField("firstName").alias(alias));
        return this;
    }

    /**
     * The last name of the user
     */
    public UserResponseProjection lastName() {
        return lastName(null);
    }

    /**
     * The last name of the user
     */
    public UserResponseProjection lastName(String alias) {
        // Appends lastName. Like the other scalars it is never guarded by projectionDepthOnFields.
        fields.add(new GraphQLResponseField("lastName").alias(alias));
        return this;
    }

    /**
     * The display name of the user
     */
    public UserResponseProjection displayName() {
        return displayName(null);
    }

    /**
     * The display name of the user
     */
    public UserResponseProjection displayName(String alias) {
        // Appends displayName as a plain scalar entry.
        fields.add(new GraphQLResponseField("displayName").alias(alias));
        return this;
    }

    /**
     * The state of the user
     */
    public UserResponseProjection state() {
        return state(null);
    }

    /**
     * The state of the user
     */
    public UserResponseProjection state(String alias) {
        // Appends the schema field named state, chosen only by this string literal.
        fields.add(new GraphQLResponseField("state").alias(alias));
        return this;
    }

    /**
     * When the user was created
     */
    public UserResponseProjection createdOn() {
        return createdOn(null);
    }

    /**
     * When the user was created
     */
    public UserResponseProjection createdOn(String alias) {
        // Appends createdOn, selected by all$ among the leading scalar fields.
        fields.add(new GraphQLResponseField("createdOn").alias(alias));
        return this;
    }

    /**
     * A boolean indicating if the user is a Single Sign On user
     */
    public UserResponseProjection isSso() {
        return isSso(null);
    }

    /**
     * A boolean indicating if the user is a Single Sign On user
     */
    public UserResponseProjection isSso(String alias) {
        // Appends isSso. The Java method and the schema field share the name isSso.
        fields.add(new GraphQLResponseField("isSso").alias(alias));
        return this;
    }

    /**
     * The Single Sign On groups of the user
     */
    public UserResponseProjection ssoGroups() {
        return ssoGroups(null);
    }

    /**
     * The Single Sign On groups of the user
     */
    public UserResponseProjection ssoGroups(String alias) {
        // Appends ssoGroups as a leaf field with no sub-projection, so the server must return it
        // without a nested selection.
        fields.add(new GraphQLResponseField("ssoGroups").alias(alias));
        return this;
    }

    /**
     * When the Single Sign On groups of the user were last updated
     */
    public UserResponseProjection ssoGroupsUpdatedAt() {
        return ssoGroupsUpdatedAt(null);
    }

    /**
     * When the Single Sign On groups of the user were last updated
     */
    public UserResponseProjection ssoGroupsUpdatedAt(String alias) {
        // Appends ssoGroupsUpdatedAt by its full schema name.
        fields.add(new GraphQLResponseField("ssoGroupsUpdatedAt").alias(alias));
        return this;
    }

    /**
     * The token ID of the user
     */
    public UserResponseProjection tokenId() {
        return tokenId(null);
    }

    /**
     * The token ID of the user
     */
    public UserResponseProjection tokenId(String alias) {
        // Appends tokenId. all$ requests it along with the other scalars, so every all$ selection
        // includes it.
        fields.add(new GraphQLResponseField("tokenId").alias(alias));
        return this;
    }

    /**
     * An indication of whether the user is flagged as deleted
     */
    public UserResponseProjection isDeleted() {
        return isDeleted(null);
    }

    /**
     * An indication of whether the user is flagged as deleted
     */
    public UserResponseProjection isDeleted(String alias) {
        // Appends isDeleted, which lets the query read the deleted flag as stored and does not
        // filter out any users.
        fields.add(new GraphQLResponseField("isDeleted").alias(alias));
        return this;
    }

    /**
     * When the user was last invalidated
     */
    public UserResponseProjection invalidatedAt() {
        return invalidatedAt(null);
    }

    /**
     * When the user was last invalidated
     */
    public UserResponseProjection invalidatedAt(String alias) {
        // Appends invalidatedAt with the optional alias.
        fields.add(new GraphQLResponseField("invalidatedAt").alias(alias));
        return this;
    }

    /**
     * The persona of the user
     */
    public UserResponseProjection persona() {
        return persona(null);
    }

    /**
     * The persona of the user
     */
    public UserResponseProjection persona(String alias) {
        // Appends persona, the last scalar all$ adds before the first guarded nested field.
        fields.add(new GraphQLResponseField("persona").alias(alias));
        return this;
    }

    /**
     * Monitor labels that this User created
     */
    public UserResponseProjection monitorLabelsCreated(MonitorLabelObjectResponseProjection subProjection) {
        // Delegates with a plain null alias. monitorLabelsCreated has no parametrized overload, so
        // null is unambiguous here and needs no cast.
        return monitorLabelsCreated(null, subProjection);
    }

    /**
     * Monitor labels that this User created
     */
    public UserResponseProjection monitorLabelsCreated(String alias, MonitorLabelObjectResponseProjection subProjection) {
        // projection(subProjection) attaches the nested selection set. all$ passes one built with
        // a reduced depth, while callers can pass any MonitorLabelObjectResponseProjection they
        // set up by hand.
        fields.add(new GraphQLResponseField("monitorLabelsCreated").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * List of Notification Routing Rules created by the user
     */
    public UserResponseProjection routingRulesCreatedBy(NotificationRoutingRuleResponseProjection subProjection) {
        // A plain null works here because routingRulesCreatedBy has only the alias overload
        // besides this one.
        return routingRulesCreatedBy(null, subProjection);
    }

    /**
     * List of Notification Routing Rules created by the user
     */
    public UserResponseProjection routingRulesCreatedBy(String alias, NotificationRoutingRuleResponseProjection subProjection) {
        // Adds the created routing rules with whatever fields the given
        // NotificationRoutingRuleResponseProjection selects.
        fields.add(new GraphQLResponseField("routingRulesCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * List of Notification Routing Rules last updated by the user
     */
    public UserResponseProjection routingRulesUpdatedBy(NotificationRoutingRuleResponseProjection subProjection) {
        // Delegates to the alias overload with a null alias, like routingRulesCreatedBy.
        return routingRulesUpdatedBy(null, subProjection);
    }

    /**
     * List of Notification Routing Rules last updated by the user
     */
    public UserResponseProjection routingRulesUpdatedBy(String alias, NotificationRoutingRuleResponseProjection subProjection) {
        // Adds routingRulesUpdatedBy under its schema name. A separate alias is only needed if the
        // caller also adds routingRulesUpdatedBy a second time.
        fields.add(new GraphQLResponseField("routingRulesUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * List of notification settings added by the user
     */
    public UserResponseProjection notificationSettingsAdded(NotificationSettingResponseProjection subProjection) {
        // Plain null alias, since notificationSettingsAdded has no input overload to clash with.
        return notificationSettingsAdded(null, subProjection);
    }

    /**
     * List of notification settings added by the user
     */
    public UserResponseProjection notificationSettingsAdded(String alias, NotificationSettingResponseProjection subProjection) {
        // Attaches the NotificationSettingResponseProjection as the nested selection of
        // notificationSettingsAdded.
        fields.add(new GraphQLResponseField("notificationSettingsAdded").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * List of notification settings modified by the user
     */
    public UserResponseProjection notificationSettingsModified(NotificationSettingResponseProjection subProjection) {
        // Plain null alias, as for notificationSettingsAdded.
        return notificationSettingsModified(null, subProjection);
    }

    /**
     * List of notification settings modified by the user
     */
    public UserResponseProjection notificationSettingsModified(String alias, NotificationSettingResponseProjection subProjection) {
        // Adds notificationSettingsModified with its nested selection. all$ reaches this through
        // the overload above.
        fields.add(new GraphQLResponseField("notificationSettingsModified").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Settings of the user
     */
    public UserResponseProjection userSettings(UserSettingsConnectionResponseProjection subProjection) {
        // The (String) cast is required. Both userSettings(String, ...) and
        // userSettings(UserUserSettingsParametrizedInput, ...) accept null as their first
        // argument, so an uncast null would not compile as an ambiguous call.
        return userSettings((String) null, subProjection);
    }

    /**
     * Settings of the user
     */
    public UserResponseProjection userSettings(String alias, UserSettingsConnectionResponseProjection subProjection) {
        // Adds userSettings without .parameters, so no arguments are sent for the connection.
        fields.add(new GraphQLResponseField("userSettings").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Settings of the user
     */
    public UserResponseProjection userSettings(UserUserSettingsParametrizedInput input, UserSettingsConnectionResponseProjection subProjection) {
        // A plain null is fine here: only one three-argument overload exists, so the call binds to
        // the alias version with the input passed along.
        return userSettings(null, input, subProjection);
    }

    /**
     * Settings of the user
     */
    public UserResponseProjection userSettings(String alias, UserUserSettingsParametrizedInput input, UserSettingsConnectionResponseProjection subProjection) {
        // parameters(input) attaches the field arguments from the parametrized input. Distinct
        // aliases let one query ask for userSettings twice with different inputs; GraphQL rejects
        // two same-named fields whose arguments differ.
        fields.add(new GraphQLResponseField("userSettings").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * All invites associated with a user
     */
    public UserResponseProjection invitees(UserInviteConnectionResponseProjection subProjection) {
        // Cast needed for the same overload clash as userSettings: null fits both the String and
        // the UserInviteesParametrizedInput parameter.
        return invitees((String) null, subProjection);
    }

    /**
     * All invites associated with a user
     */
    public UserResponseProjection invitees(String alias, UserInviteConnectionResponseProjection subProjection) {
        // Adds invitees with a nested selection and no arguments. This is the form all$ uses.
        fields.add(new GraphQLResponseField("invitees").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * All invites associated with a user
     */
    public UserResponseProjection invitees(UserInviteesParametrizedInput input, UserInviteConnectionResponseProjection subProjection) {
        // Plain null alias, since the three-argument form has only one match.
        return invitees(null, input, subProjection);
    }

    /**
     * All invites associated with a user
     */
    public UserResponseProjection invitees(String alias, UserInviteesParametrizedInput input, UserInviteConnectionResponseProjection subProjection) {
        // Adds invitees with the arguments from UserInviteesParametrizedInput and the given
        // sub-projection.
        fields.add(new GraphQLResponseField("invitees").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * The Warehouses that were deleted by the person associated with this user
     */
    public UserResponseProjection warehouseDeletedBy(WarehouseResponseProjection subProjection) {
        // Plain null alias. warehouseDeletedBy has only this and the alias overload.
        return warehouseDeletedBy(null, subProjection);
    }

    /**
     * The Warehouses that were deleted by the person associated with this user
     */
    public UserResponseProjection warehouseDeletedBy(String alias, WarehouseResponseProjection subProjection) {
        // Attaches a WarehouseResponseProjection as the nested selection of warehouseDeletedBy.
        fields.add(new GraphQLResponseField("warehouseDeletedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * All events associated with a user
     */
    public UserResponseProjection eventmodelSet(EventConnectionResponseProjection subProjection) {
        // Casts null to String so the call resolves to the alias overload and not the
        // UserEventmodelSetParametrizedInput one.
        return eventmodelSet((String) null, subProjection);
    }

    /**
     * All events associated with a user
     */
    public UserResponseProjection eventmodelSet(String alias, EventConnectionResponseProjection subProjection) {
        // Adds eventmodelSet with no arguments. The sub-projection decides which event fields come
        // back.
        fields.add(new GraphQLResponseField("eventmodelSet").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * All events associated with a user
     */
    public UserResponseProjection eventmodelSet(UserEventmodelSetParametrizedInput input,
                                                EventConnectionResponseProjection subProjection) {
        // Delegates with a null alias, keeping the input and sub-projection as given.
        return eventmodelSet(null, input, subProjection);
    }

    /**
     * All events associated with a user
     */
    public UserResponseProjection eventmodelSet(String alias, UserEventmodelSetParametrizedInput input,
                                                EventConnectionResponseProjection subProjection) {
        // Adds eventmodelSet with the field arguments from UserEventmodelSetParametrizedInput.
        fields.add(new GraphQLResponseField("eventmodelSet").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * All incident reactions created by a user
     */
    public UserResponseProjection incidentReactionsCreated(IncidentReactionConnectionResponseProjection subProjection) {
        // The cast picks the String overload, since null would also fit
        // UserIncidentReactionsCreatedParametrizedInput.
        return incidentReactionsCreated((String) null, subProjection);
    }

    /**
     * All incident reactions created by a user
     */
    public UserResponseProjection incidentReactionsCreated(String alias,
                                                           IncidentReactionConnectionResponseProjection subProjection) {
        // Adds incidentReactionsCreated with no arguments.
        fields.add(new GraphQLResponseField("incidentReactionsCreated").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * All incident reactions created by a user
     */
    public UserResponseProjection incidentReactionsCreated(UserIncidentReactionsCreatedParametrizedInput input,
                                                           IncidentReactionConnectionResponseProjection subProjection) {
        // Delegates with a null alias to the only three-argument overload.
        return incidentReactionsCreated(null, input, subProjection);
    }

    /**
     * All incident reactions created by a user
     */
    public UserResponseProjection incidentReactionsCreated(String alias,
                                                           UserIncidentReactionsCreatedParametrizedInput input,
                                                           IncidentReactionConnectionResponseProjection subProjection) {
        // Adds incidentReactionsCreated with parameters taken from the input object.
        fields.add(new GraphQLResponseField("incidentReactionsCreated").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * All incident reactions updated by a user
     */
    public UserResponseProjection incidentReactionsModified(IncidentReactionConnectionResponseProjection subProjection) {
        // Cast for the same reason as incidentReactionsCreated: null matches both the alias and
        // the input overload.
        return incidentReactionsModified((String) null, subProjection);
    }

    /**
     * All incident reactions updated by a user
     */
    public UserResponseProjection incidentReactionsModified(String alias,
                                                            IncidentReactionConnectionResponseProjection subProjection) {
        // Adds incidentReactionsModified with only a nested selection.
        fields.add(new GraphQLResponseField("incidentReactionsModified").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * All incident reactions updated by a user
     */
    public UserResponseProjection incidentReactionsModified(UserIncidentReactionsModifiedParametrizedInput input,
                                                            IncidentReactionConnectionResponseProjection subProjection) {
        // Null alias delegation for the parametrized form.
        return incidentReactionsModified(null, input, subProjection);
    }

    /**
     * All incident reactions updated by a user
     */
    public UserResponseProjection incidentReactionsModified(String alias,
                                                            UserIncidentReactionsModifiedParametrizedInput input,
                                                            IncidentReactionConnectionResponseProjection subProjection) {
        // Adds incidentReactionsModified with arguments and a nested selection.
        fields.add(new GraphQLResponseField("incidentReactionsModified").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * All comments made by a user
     */
    public UserResponseProjection userComments(EventCommentConnectionResponseProjection subProjection) {
        // The cast keeps the call off the UserUserCommentsParametrizedInput overload.
        return userComments((String) null, subProjection);
    }

    /**
     * All comments made by a user
     */
    public UserResponseProjection userComments(String alias, EventCommentConnectionResponseProjection subProjection) {
        // Adds userComments with no arguments.
        fields.add(new GraphQLResponseField("userComments").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * All comments made by a user
     */
    public UserResponseProjection userComments(UserUserCommentsParametrizedInput input,
                                               EventCommentConnectionResponseProjection subProjection) {
        // Delegates the input form with a null alias.
        return userComments(null, input, subProjection);
    }

    /**
     * All comments made by a user
     */
    public UserResponseProjection userComments(String alias, UserUserCommentsParametrizedInput input,
                                               EventCommentConnectionResponseProjection subProjection) {
        // Adds userComments with arguments from UserUserCommentsParametrizedInput.
        fields.add(new GraphQLResponseField("userComments").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * All SQL query templates created by a user
     */
    public UserResponseProjection customsqltemplatemodelCreatedBy(
            CustomSQLTemplateConnectionResponseProjection subProjection) {
        // The cast is needed because customsqltemplatemodelCreatedBy also has an overload taking
        // UserCustomsqltemplatemodelCreatedByParametrizedInput first.
        return customsqltemplatemodelCreatedBy((String) null, subProjection);
    }

    /**
     * All SQL query templates created by a user
     */
    public UserResponseProjection customsqltemplatemodelCreatedBy(String alias,
                                                                  CustomSQLTemplateConnectionResponseProjection subProjection) {
        // Adds customsqltemplatemodelCreatedBy with only the nested selection.
        fields.add(new GraphQLResponseField("customsqltemplatemodelCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * All SQL query templates created by a user
     */
    public UserResponseProjection customsqltemplatemodelCreatedBy(
            UserCustomsqltemplatemodelCreatedByParametrizedInput input,
            CustomSQLTemplateConnectionResponseProjection subProjection) {
        // Null alias delegation for the parametrized form.
        return customsqltemplatemodelCreatedBy(null, input, subProjection);
    }

    /**
     * All SQL query templates created by a user
     */
    public UserResponseProjection customsqltemplatemodelCreatedBy(String alias,
                                                                  UserCustomsqltemplatemodelCreatedByParametrizedInput input,
                                                                  CustomSQLTemplateConnectionResponseProjection subProjection) {
        // Adds customsqltemplatemodelCreatedBy with arguments.
        fields.add(new GraphQLResponseField("customsqltemplatemodelCreatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * All SQL query templates last updated by a user
     */
    public UserResponseProjection customsqltemplatemodelUpdatedBy(
            CustomSQLTemplateConnectionResponseProjection subProjection) {
        // Cast to pick the alias overload over the UpdatedBy input overload.
        return customsqltemplatemodelUpdatedBy((String) null, subProjection);
    }

    /**
     * All SQL query templates last updated by a user
     */
    public UserResponseProjection customsqltemplatemodelUpdatedBy(String alias,
                                                                  CustomSQLTemplateConnectionResponseProjection subProjection) {
        // Adds customsqltemplatemodelUpdatedBy without arguments.
        fields.add(new GraphQLResponseField("customsqltemplatemodelUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * All SQL query templates last updated by a user
     */
    public UserResponseProjection customsqltemplatemodelUpdatedBy(
            UserCustomsqltemplatemodelUpdatedByParametrizedInput input,
            CustomSQLTemplateConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return customsqltemplatemodelUpdatedBy(null, input, subProjection);
    }

    /**
     * All SQL query templates last updated by a user
     */
    public UserResponseProjection customsqltemplatemodelUpdatedBy(String alias,
                                                                  UserCustomsqltemplatemodelUpdatedByParametrizedInput input,
                                                                  CustomSQLTemplateConnectionResponseProjection subProjection) {
        // Adds customsqltemplatemodelUpdatedBy with arguments.
        fields.add(new GraphQLResponseField("customsqltemplatemodelUpdatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Custom Field Metrics created by this user
     */
    public UserResponseProjection customfieldmetricmodelCreatedBy(CustomFieldMetricConnectionResponseProjection subProjection) {
        // Cast resolves the clash with the UserCustomfieldmetricmodelCreatedByParametrizedInput
        // overload.
        return customfieldmetricmodelCreatedBy((String) null, subProjection);
    }

    /**
     * Custom Field Metrics created by this user
     */
    public UserResponseProjection customfieldmetricmodelCreatedBy(String alias,
                                                                  CustomFieldMetricConnectionResponseProjection subProjection) {
        // Adds customfieldmetricmodelCreatedBy without arguments.
        fields.add(new GraphQLResponseField("customfieldmetricmodelCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Custom Field Metrics created by this user
     */
    public UserResponseProjection customfieldmetricmodelCreatedBy(
            UserCustomfieldmetricmodelCreatedByParametrizedInput input,
            CustomFieldMetricConnectionResponseProjection subProjection) {
        // Null alias delegation for the input form.
        return customfieldmetricmodelCreatedBy(null, input, subProjection);
    }

    /**
     * Custom Field Metrics created by this user
     */
    public UserResponseProjection customfieldmetricmodelCreatedBy(String alias,
                                                                  UserCustomfieldmetricmodelCreatedByParametrizedInput input,
                                                                  CustomFieldMetricConnectionResponseProjection subProjection) {
        // Adds customfieldmetricmodelCreatedBy with arguments.
        fields.add(new GraphQLResponseField("customfieldmetricmodelCreatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Custom Field Metrics last updated by this user
     */
    public UserResponseProjection customfieldmetricmodelUpdatedBy(CustomFieldMetricConnectionResponseProjection subProjection) {
        // Cast for the matching UpdatedBy input overload.
        return customfieldmetricmodelUpdatedBy((String) null, subProjection);
    }

    /**
     * Custom Field Metrics last updated by this user
     */
    public UserResponseProjection customfieldmetricmodelUpdatedBy(String alias,
                                                                  CustomFieldMetricConnectionResponseProjection subProjection) {
        // Adds customfieldmetricmodelUpdatedBy without arguments.
        fields.add(new GraphQLResponseField("customfieldmetricmodelUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Custom Field Metrics last updated by this user
     */
    public UserResponseProjection customfieldmetricmodelUpdatedBy(
            UserCustomfieldmetricmodelUpdatedByParametrizedInput input,
            CustomFieldMetricConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return customfieldmetricmodelUpdatedBy(null, input, subProjection);
    }

    /**
     * Custom Field Metrics last updated by this user
     */
    public UserResponseProjection customfieldmetricmodelUpdatedBy(String alias,
                                                                  UserCustomfieldmetricmodelUpdatedByParametrizedInput input,
                                                                  CustomFieldMetricConnectionResponseProjection subProjection) {
        // Adds customfieldmetricmodelUpdatedBy with arguments.
        fields.add(new GraphQLResponseField("customfieldmetricmodelUpdatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Metric Monitors created by this user
     */
    public UserResponseProjection creator(MetricMonitoringConnectionResponseProjection subProjection) {
        // Cast needed, since creator also has an overload taking UserCreatorParametrizedInput
        // first.
        return creator((String) null, subProjection);
    }

    /**
     * Metric Monitors created by this user
     */
    public UserResponseProjection creator(String alias,
                                          MetricMonitoringConnectionResponseProjection subProjection) {
        // Adds the schema field creator with a MetricMonitoringConnectionResponseProjection as its
        // nested selection.
        fields.add(new GraphQLResponseField("creator").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Metric Monitors created by this user
     */
    public UserResponseProjection creator(
            UserCreatorParametrizedInput input,
            MetricMonitoringConnectionResponseProjection subProjection) {
        // Null alias delegation for the input form of creator.
        return creator(null, input, subProjection);
    }

    /**
     * Metric Monitors created by this user
     */
    public UserResponseProjection creator(String alias,
                                          UserCreatorParametrizedInput input,
                                          MetricMonitoringConnectionResponseProjection subProjection) {
        // Adds creator with arguments from UserCreatorParametrizedInput.
        fields.add(new GraphQLResponseField("creator").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Metric monitors related to this user
     */
    public UserResponseProjection metricmonitoringmodelSet(
            MetricMonitoringConnectionResponseProjection subProjection) {
        // Cast picks the String alias overload over the
        // UserMetricmonitoringmodelSetParametrizedInput one.
        return metricmonitoringmodelSet((String) null, subProjection);
    }

    /**
     * Metric monitors related to this user
     */
    public UserResponseProjection metricmonitoringmodelSet(String alias,
                                                           MetricMonitoringConnectionResponseProjection subProjection) {
        // Adds metricmonitoringmodelSet without arguments.
        fields.add(new GraphQLResponseField("metricmonitoringmodelSet").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Metric monitors related to this user
     */
    public UserResponseProjection metricmonitoringmodelSet(
            UserMetricmonitoringmodelSetParametrizedInput input,
            MetricMonitoringConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return metricmonitoringmodelSet(null, input, subProjection);
    }

    /**
     * Metric monitors related to this user
     */
    public UserResponseProjection metricmonitoringmodelSet(String alias,
                                                           UserMetricmonitoringmodelSetParametrizedInput input,
                                                           MetricMonitoringConnectionResponseProjection subProjection) {
        // Adds metricmonitoringmodelSet with arguments.
        fields.add(new GraphQLResponseField("metricmonitoringmodelSet").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Custom Rule Queries created by this user
     */
    public UserResponseProjection customrulequerymodelCreatedBy(CustomRuleQueryConnectionResponseProjection subProjection) {
        // Cast resolves the clash with the UserCustomrulequerymodelCreatedByParametrizedInput
        // overload.
        return customrulequerymodelCreatedBy((String) null, subProjection);
    }

    /**
     * Custom Rule Queries created by this user
     */
    public UserResponseProjection customrulequerymodelCreatedBy(String alias,
                                                                CustomRuleQueryConnectionResponseProjection subProjection) {
        // Adds customrulequerymodelCreatedBy without arguments.
        fields.add(new GraphQLResponseField("customrulequerymodelCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Custom Rule Queries created by this user
     */
    public UserResponseProjection customrulequerymodelCreatedBy(
            UserCustomrulequerymodelCreatedByParametrizedInput input,
            CustomRuleQueryConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return customrulequerymodelCreatedBy(null, input, subProjection);
    }

    /**
     * Custom Rule Queries created by this user
     */
    public UserResponseProjection customrulequerymodelCreatedBy(String alias,
                                                                UserCustomrulequerymodelCreatedByParametrizedInput input,
                                                                CustomRuleQueryConnectionResponseProjection subProjection) {
        // Adds customrulequerymodelCreatedBy with arguments.
        fields.add(new GraphQLResponseField("customrulequerymodelCreatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Custom Rule Queries last updated by this user
     */
    public UserResponseProjection customrulequerymodelUpdatedBy(CustomRuleQueryConnectionResponseProjection subProjection) {
        // Cast for the UpdatedBy input overload.
        return customrulequerymodelUpdatedBy((String) null, subProjection);
    }

    /**
     * Custom Rule Queries last updated by this user
     */
    public UserResponseProjection customrulequerymodelUpdatedBy(String alias,
                                                                CustomRuleQueryConnectionResponseProjection subProjection) {
        // Adds customrulequerymodelUpdatedBy without arguments.
        fields.add(new GraphQLResponseField("customrulequerymodelUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Custom Rule Queries last updated by this user
     */
    public UserResponseProjection customrulequerymodelUpdatedBy(
            UserCustomrulequerymodelUpdatedByParametrizedInput input,
            CustomRuleQueryConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return customrulequerymodelUpdatedBy(null, input, subProjection);
    }

    /**
     * Custom Rule Queries last updated by this user
     */
    public UserResponseProjection customrulequerymodelUpdatedBy(String alias,
                                                                UserCustomrulequerymodelUpdatedByParametrizedInput input,
                                                                CustomRuleQueryConnectionResponseProjection subProjection) {
        // Adds customrulequerymodelUpdatedBy with arguments.
        fields.add(new GraphQLResponseField("customrulequerymodelUpdatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Object properties related to this user
     */
    public UserResponseProjection objectProperties(ObjectPropertyConnectionResponseProjection subProjection) {
        // Cast needed because objectProperties also accepts UserObjectPropertiesParametrizedInput
        // first.
        return objectProperties((String) null, subProjection);
    }

    /**
     * Object properties related to this user
     */
    public UserResponseProjection objectProperties(String alias,
                                                   ObjectPropertyConnectionResponseProjection subProjection) {
        // Adds objectProperties without arguments.
        fields.add(new GraphQLResponseField("objectProperties").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Object properties related to this user
     */
    public UserResponseProjection objectProperties(UserObjectPropertiesParametrizedInput input,
                                                   ObjectPropertyConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return objectProperties(null, input, subProjection);
    }

    /**
     * Object properties related to this user
     */
    public UserResponseProjection objectProperties(String alias,
                                                   UserObjectPropertiesParametrizedInput input,
                                                   ObjectPropertyConnectionResponseProjection subProjection) {
        // Adds objectProperties with arguments.
        fields.add(new GraphQLResponseField("objectProperties").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Catalog object metadata related to this user
     */
    public UserResponseProjection catalogObjectMetadata(
            CatalogObjectMetadataConnectionResponseProjection subProjection) {
        // Cast picks the alias overload over the UserCatalogObjectMetadataParametrizedInput one.
        return catalogObjectMetadata((String) null, subProjection);
    }

    /**
     * Catalog object metadata related to this user
     */
    public UserResponseProjection catalogObjectMetadata(String alias,
                                                        CatalogObjectMetadataConnectionResponseProjection subProjection) {
        // Adds catalogObjectMetadata without arguments.
        fields.add(new GraphQLResponseField("catalogObjectMetadata").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Catalog object metadata related to this user
     */
    public UserResponseProjection catalogObjectMetadata(UserCatalogObjectMetadataParametrizedInput input,
                                                        CatalogObjectMetadataConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return catalogObjectMetadata(null, input, subProjection);
    }

    /**
     * Catalog object metadata related to this user
     */
    public UserResponseProjection catalogObjectMetadata(String alias,
                                                        UserCatalogObjectMetadataParametrizedInput input,
                                                        CatalogObjectMetadataConnectionResponseProjection subProjection) {
        // Adds catalogObjectMetadata with arguments.
        fields.add(new GraphQLResponseField("catalogObjectMetadata").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Resources related to this user
     */
    public UserResponseProjection resources(ResourceConnectionResponseProjection subProjection) {
        // Cast needed, since resources also has a UserResourcesParametrizedInput overload.
        return resources((String) null, subProjection);
    }

    /**
     * Resources related to this user
     */
    public UserResponseProjection resources(String alias, ResourceConnectionResponseProjection subProjection) {
        // Adds resources without arguments.
        fields.add(new GraphQLResponseField("resources").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Resources related to this user
     */
    public UserResponseProjection resources(UserResourcesParametrizedInput input,
                                               ResourceConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return resources(null, input, subProjection);
    }

    /**
     * Resources related to this user
     */
    public UserResponseProjection resources(String alias, UserResourcesParametrizedInput input,
                                               ResourceConnectionResponseProjection subProjection) {
        // Adds resources with arguments.
        fields.add(new GraphQLResponseField("resources").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * List of templates associated with the current user
     */
    public UserResponseProjection monteCarloConfigTemplates(
            MonteCarloConfigTemplateConnectionResponseProjection subProjection) {
        // Cast resolves the clash with the UserMonteCarloConfigTemplatesParametrizedInput
        // overload.
        return monteCarloConfigTemplates((String) null, subProjection);
    }

    /**
     * List of templates associated with the current user
     */
    public UserResponseProjection monteCarloConfigTemplates(String alias,
                                                            MonteCarloConfigTemplateConnectionResponseProjection subProjection) {
        // Adds monteCarloConfigTemplates without arguments.
        fields.add(new GraphQLResponseField("monteCarloConfigTemplates").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * List of templates associated with the current user
     */
    public UserResponseProjection monteCarloConfigTemplates(
            UserMonteCarloConfigTemplatesParametrizedInput input,
            MonteCarloConfigTemplateConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return monteCarloConfigTemplates(null, input, subProjection);
    }

    /**
     * List of templates associated with the current user
     */
    public UserResponseProjection monteCarloConfigTemplates(String alias,
                                                            UserMonteCarloConfigTemplatesParametrizedInput input,
                                                            MonteCarloConfigTemplateConnectionResponseProjection subProjection) {
        // Adds monteCarloConfigTemplates with arguments.
        fields.add(new GraphQLResponseField("monteCarloConfigTemplates").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * DomainRestrictions created by this user
     */
    public UserResponseProjection domainCreatedBy(DomainRestrictionConnectionResponseProjection subProjection) {
        // Cast needed for the UserDomainCreatedByParametrizedInput overload.
        return domainCreatedBy((String) null, subProjection);
    }

    /**
     * DomainRestrictions created by this user
     */
    public UserResponseProjection domainCreatedBy(String alias,
                                                  DomainRestrictionConnectionResponseProjection subProjection) {
        // Adds domainCreatedBy without arguments.
        fields.add(new GraphQLResponseField("domainCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * DomainRestrictions created by this user
     */
    public UserResponseProjection domainCreatedBy(
            UserDomainCreatedByParametrizedInput input,
            DomainRestrictionConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return domainCreatedBy(null, input, subProjection);
    }

    /**
     * DomainRestrictions created by this user
     */
    public UserResponseProjection domainCreatedBy(String alias,
                                                  UserDomainCreatedByParametrizedInput input,
                                                  DomainRestrictionConnectionResponseProjection subProjection) {
        // Adds domainCreatedBy with arguments.
        fields.add(new GraphQLResponseField("domainCreatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Alation Integrations created by this user
     */
    public UserResponseProjection alationintegrationmodelCreatedBy(
            AlationIntegrationConnectionResponseProjection subProjection) {
        // Cast picks the alias overload over the
        // UserAlationintegrationmodelCreatedByParametrizedInput one.
        return alationintegrationmodelCreatedBy((String) null, subProjection);
    }

    /**
     * Alation Integrations created by this user
     */
    public UserResponseProjection alationintegrationmodelCreatedBy(String alias,
                                                                   AlationIntegrationConnectionResponseProjection subProjection) {
        // Adds alationintegrationmodelCreatedBy without arguments.
        fields.add(new GraphQLResponseField("alationintegrationmodelCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Alation Integrations created by this user
     */
    public UserResponseProjection alationintegrationmodelCreatedBy(
            UserAlationintegrationmodelCreatedByParametrizedInput input,
            AlationIntegrationConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return alationintegrationmodelCreatedBy(null, input, subProjection);
    }

    /**
     * Alation Integrations created by this user
     */
    public UserResponseProjection alationintegrationmodelCreatedBy(String alias,
                                                                   UserAlationintegrationmodelCreatedByParametrizedInput input,
                                                                   AlationIntegrationConnectionResponseProjection subProjection) {
        // Adds alationintegrationmodelCreatedBy with arguments.
        fields.add(new GraphQLResponseField("alationintegrationmodelCreatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Alation Integrations last updated by this user
     */
    public UserResponseProjection alationintegrationmodelUpdatedBy(
            AlationIntegrationConnectionResponseProjection subProjection) {
        // Cast for the matching UpdatedBy input overload.
        return alationintegrationmodelUpdatedBy((String) null, subProjection);
    }

    /**
     * Alation Integrations last updated by this user
     */
    public UserResponseProjection alationintegrationmodelUpdatedBy(String alias,
                                                                   AlationIntegrationConnectionResponseProjection subProjection) {
        // Adds alationintegrationmodelUpdatedBy without arguments.
        fields.add(new GraphQLResponseField("alationintegrationmodelUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Alation Integrations last updated by this user
     */
    public UserResponseProjection alationintegrationmodelUpdatedBy(
            UserAlationintegrationmodelUpdatedByParametrizedInput input,
            AlationIntegrationConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return alationintegrationmodelUpdatedBy(null, input, subProjection);
    }

    /**
     * Alation Integrations last updated by this user
     */
    public UserResponseProjection alationintegrationmodelUpdatedBy(String alias,
                                                                   UserAlationintegrationmodelUpdatedByParametrizedInput input,
                                                                   AlationIntegrationConnectionResponseProjection subProjection) {
        // Adds alationintegrationmodelUpdatedBy with arguments.
        fields.add(new GraphQLResponseField("alationintegrationmodelUpdatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Slack credentials of the user
     */
    public UserResponseProjection slackCredentialsV2(SlackCredentialsV2ResponseProjection subProjection) {
        // Plain null alias. slackCredentialsV2 has no input overload.
        return slackCredentialsV2(null, subProjection);
    }

    /**
     * Slack credentials of the user
     */
    public UserResponseProjection slackCredentialsV2(String alias,
                                                     SlackCredentialsV2ResponseProjection subProjection) {
        // Attaches a SlackCredentialsV2ResponseProjection as the nested selection of
        // slackCredentialsV2.
        fields.add(new GraphQLResponseField("slackCredentialsV2").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Custom users related to this user
     */
    public UserResponseProjection customUsers(CustomUserConnectionResponseProjection subProjection) {
        // Cast needed because customUsers also takes UserCustomUsersParametrizedInput first.
        return customUsers((String) null, subProjection);
    }

    /**
     * Custom users related to this user
     */
    public UserResponseProjection customUsers(String alias,
                                              CustomUserConnectionResponseProjection subProjection) {
        // Adds customUsers without arguments.
        fields.add(new GraphQLResponseField("customUsers").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Custom users related to this user
     */
    public UserResponseProjection customUsers(UserCustomUsersParametrizedInput input,
                                              CustomUserConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return customUsers(null, input, subProjection);
    }

    /**
     * Custom users related to this user
     */
    public UserResponseProjection customUsers(String alias,
                                              UserCustomUsersParametrizedInput input,
                                              CustomUserConnectionResponseProjection subProjection) {
        // Adds customUsers with arguments.
        fields.add(new GraphQLResponseField("customUsers").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Unified users related to this user
     */
    public UserResponseProjection unifiedUsers(UnifiedUserConnectionResponseProjection subProjection) {
        // Cast picks the alias overload over the UserUnifiedUsersParametrizedInput one.
        return unifiedUsers((String) null, subProjection);
    }

    /**
     * Unified users related to this user
     */
    public UserResponseProjection unifiedUsers(String alias,
                                               UnifiedUserConnectionResponseProjection subProjection) {
        // Adds unifiedUsers without arguments.
        fields.add(new GraphQLResponseField("unifiedUsers").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Unified users related to this user
     */
    public UserResponseProjection unifiedUsers(UserUnifiedUsersParametrizedInput input,
                                               UnifiedUserConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return unifiedUsers(null, input, subProjection);
    }

    /**
     * Unified users related to this user
     */
    public UserResponseProjection unifiedUsers(String alias,
                                               UserUnifiedUsersParametrizedInput input,
                                               UnifiedUserConnectionResponseProjection subProjection) {
        // Adds unifiedUsers with arguments.
        fields.add(new GraphQLResponseField("unifiedUsers").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Unified users last updated by this user
     */
    public UserResponseProjection lastUpdatedUnifiedUsers(
            UnifiedUserConnectionResponseProjection subProjection) {
        // Cast for the UserLastUpdatedUnifiedUsersParametrizedInput overload.
        return lastUpdatedUnifiedUsers((String) null, subProjection);
    }

    /**
     * Unified users last updated by this user
     */
    public UserResponseProjection lastUpdatedUnifiedUsers(String alias,
                                                          UnifiedUserConnectionResponseProjection subProjection) {
        // Adds lastUpdatedUnifiedUsers without arguments.
        fields.add(new GraphQLResponseField("lastUpdatedUnifiedUsers").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Unified users last updated by this user
     */
    public UserResponseProjection lastUpdatedUnifiedUsers(
            UserLastUpdatedUnifiedUsersParametrizedInput input,
            UnifiedUserConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return lastUpdatedUnifiedUsers(null, input, subProjection);
    }

    /**
     * Unified users last updated by this user
     */
    public UserResponseProjection lastUpdatedUnifiedUsers(String alias,
                                                          UserLastUpdatedUnifiedUsersParametrizedInput input,
                                                          UnifiedUserConnectionResponseProjection subProjection) {
        // Adds lastUpdatedUnifiedUsers with arguments.
        fields.add(new GraphQLResponseField("lastUpdatedUnifiedUsers").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Collection blocks created by this user
     */
    public UserResponseProjection collectionPreferenceCreatedBy(
            CollectionBlockConnectionResponseProjection subProjection) {
        // Cast resolves the clash with the UserCollectionPreferenceCreatedByParametrizedInput
        // overload.
        return collectionPreferenceCreatedBy((String) null, subProjection);
    }

    /**
     * Collection blocks created by this user
     */
    public UserResponseProjection collectionPreferenceCreatedBy(String alias,
                                                                CollectionBlockConnectionResponseProjection subProjection) {
        // Adds collectionPreferenceCreatedBy without arguments.
        fields.add(new GraphQLResponseField("collectionPreferenceCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Collection blocks created by this user
     */
    public UserResponseProjection collectionPreferenceCreatedBy(
            UserCollectionPreferenceCreatedByParametrizedInput input,
            CollectionBlockConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return collectionPreferenceCreatedBy(null, input, subProjection);
    }

    /**
     * Collection blocks created by this user
     */
    public UserResponseProjection collectionPreferenceCreatedBy(String alias,
                                                                UserCollectionPreferenceCreatedByParametrizedInput input,
                                                                CollectionBlockConnectionResponseProjection subProjection) {
        // Adds collectionPreferenceCreatedBy with arguments.
        fields.add(new GraphQLResponseField("collectionPreferenceCreatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Collection blocks last updated by this user
     */
    public UserResponseProjection collectionPreferenceLastUpdatedBy(
            CollectionBlockConnectionResponseProjection subProjection) {
        // Cast for the LastUpdatedBy input overload.
        return collectionPreferenceLastUpdatedBy((String) null, subProjection);
    }

    /**
     * Collection blocks last updated by this user
     */
    public UserResponseProjection collectionPreferenceLastUpdatedBy(String alias,
                                                                    CollectionBlockConnectionResponseProjection subProjection) {
        // Adds collectionPreferenceLastUpdatedBy without arguments.
        fields.add(new GraphQLResponseField("collectionPreferenceLastUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Collection blocks last updated by this user
     */
    public UserResponseProjection collectionPreferenceLastUpdatedBy(
            UserCollectionPreferenceLastUpdatedByParametrizedInput input,
            CollectionBlockConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return collectionPreferenceLastUpdatedBy(null, input, subProjection);
    }

    /**
     * Collection blocks last updated by this user
     */
    public UserResponseProjection collectionPreferenceLastUpdatedBy(String alias,
                                                                    UserCollectionPreferenceLastUpdatedByParametrizedInput input,
                                                                    CollectionBlockConnectionResponseProjection subProjection) {
        // Adds collectionPreferenceLastUpdatedBy with arguments.
        fields.add(new GraphQLResponseField("collectionPreferenceLastUpdatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Collection blocks deleted by this user
     */
    public UserResponseProjection collectionPreferenceDeletedBy(
            CollectionBlockConnectionResponseProjection subProjection) {
        // Cast for the DeletedBy input overload.
        return collectionPreferenceDeletedBy((String) null, subProjection);
    }

    /**
     * Collection blocks deleted by this user
     */
    public UserResponseProjection collectionPreferenceDeletedBy(String alias,
                                                                CollectionBlockConnectionResponseProjection subProjection) {
        // Adds collectionPreferenceDeletedBy without arguments.
        fields.add(new GraphQLResponseField("collectionPreferenceDeletedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Collection blocks deleted by this user
     */
    public UserResponseProjection collectionPreferenceDeletedBy(
            UserCollectionPreferenceDeletedByParametrizedInput input,
            CollectionBlockConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return collectionPreferenceDeletedBy(null, input, subProjection);
    }

    /**
     * Collection blocks deleted by this user
     */
    public UserResponseProjection collectionPreferenceDeletedBy(String alias,
                                                                UserCollectionPreferenceDeletedByParametrizedInput input,
                                                                CollectionBlockConnectionResponseProjection subProjection) {
        // Adds collectionPreferenceDeletedBy with arguments.
        fields.add(new GraphQLResponseField("collectionPreferenceDeletedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Data Products created by the user
     */
    public UserResponseProjection dataProductCreatedBy(DataProductConnectionResponseProjection subProjection) {
        // Cast needed because dataProductCreatedBy also takes
        // UserDataProductCreatedByParametrizedInput first.
        return dataProductCreatedBy((String) null, subProjection);
    }

    /**
     * Data Products created by the user
     */
    public UserResponseProjection dataProductCreatedBy(String alias,
                                                       DataProductConnectionResponseProjection subProjection) {
        // Adds dataProductCreatedBy without arguments.
        fields.add(new GraphQLResponseField("dataProductCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Data Products created by the user
     */
    public UserResponseProjection dataProductCreatedBy(
            UserDataProductCreatedByParametrizedInput input,
            DataProductConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return dataProductCreatedBy(null, input, subProjection);
    }

    /**
     * Data Products created by the user
     */
    public UserResponseProjection dataProductCreatedBy(String alias,
                                                       UserDataProductCreatedByParametrizedInput input,
                                                       DataProductConnectionResponseProjection subProjection) {
        // Adds dataProductCreatedBy with arguments.
        fields.add(new GraphQLResponseField("dataProductCreatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Data Products last modified by the user
     */
    public UserResponseProjection dataProductLastUpdatedBy(DataProductConnectionResponseProjection subProjection) {
        // Cast for the LastUpdatedBy input overload.
        return dataProductLastUpdatedBy((String) null, subProjection);
    }

    /**
     * Data Products last modified by the user
     */
    public UserResponseProjection dataProductLastUpdatedBy(String alias,
                                                           DataProductConnectionResponseProjection subProjection) {
        // Adds dataProductLastUpdatedBy without arguments.
        fields.add(new GraphQLResponseField("dataProductLastUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Data Products last modified by the user
     */
    public UserResponseProjection dataProductLastUpdatedBy(
            UserDataProductLastUpdatedByParametrizedInput input,
            DataProductConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return dataProductLastUpdatedBy(null, input, subProjection);
    }

    /**
     * Data Products last modified by the user
     */
    public UserResponseProjection dataProductLastUpdatedBy(String alias,
                                                           UserDataProductLastUpdatedByParametrizedInput input,
                                                           DataProductConnectionResponseProjection subProjection) {
        // Adds dataProductLastUpdatedBy with arguments.
        fields.add(new GraphQLResponseField("dataProductLastUpdatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Data Products deleted by the user
     */
    public UserResponseProjection dataProductDeletedBy(DataProductConnectionResponseProjection subProjection) {
        // Cast for the DeletedBy input overload.
        return dataProductDeletedBy((String) null, subProjection);
    }

    /**
     * Data Products deleted by the user
     */
    public UserResponseProjection dataProductDeletedBy(String alias,
                                                       DataProductConnectionResponseProjection subProjection) {
        // Adds dataProductDeletedBy without arguments.
        fields.add(new GraphQLResponseField("dataProductDeletedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Data Products deleted by the user
     */
    public UserResponseProjection dataProductDeletedBy(
            UserDataProductDeletedByParametrizedInput input,
            DataProductConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return dataProductDeletedBy(null, input, subProjection);
    }

    /**
     * Data Products deleted by the user
     */
    public UserResponseProjection dataProductDeletedBy(String alias,
                                                       UserDataProductDeletedByParametrizedInput input,
                                                       DataProductConnectionResponseProjection subProjection) {
        // Adds dataProductDeletedBy with arguments.
        fields.add(new GraphQLResponseField("dataProductDeletedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Table monitoring objects created by this user
     */
    public UserResponseProjection monitoredtablerulemodelCreatedBy(
            MonitoredTableRuleObjectResponseProjection subProjection) {
        // Plain null alias, since monitoredtablerulemodelCreatedBy has no input overload.
        return monitoredtablerulemodelCreatedBy(null, subProjection);
    }

    /**
     * Table monitoring objects created by this user
     */
    public UserResponseProjection monitoredtablerulemodelCreatedBy(String alias,
                                                                   MonitoredTableRuleObjectResponseProjection subProjection) {
        // Attaches a MonitoredTableRuleObjectResponseProjection as the nested selection.
        fields.add(new GraphQLResponseField("monitoredtablerulemodelCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Table monitoring objects last updated by this user
     */
    public UserResponseProjection monitoredtablerulemodelUpdatedBy(
            MonitoredTableRuleObjectResponseProjection subProjection) {
        // Plain null alias, as for the CreatedBy form.
        return monitoredtablerulemodelUpdatedBy(null, subProjection);
    }

    /**
     * Table monitoring objects last updated by this user
     */
    public UserResponseProjection monitoredtablerulemodelUpdatedBy(String alias,
                                                                   MonitoredTableRuleObjectResponseProjection subProjection) {
        // Adds monitoredtablerulemodelUpdatedBy with its nested selection.
        fields.add(new GraphQLResponseField("monitoredtablerulemodelUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * DataExplorerDashboards created by this user
     */
    public UserResponseProjection dataexplorerdashboardmodelCreatedBy(
            DataExplorerDashboardTypeConnectionResponseProjection subProjection) {
        // Cast picks the alias overload over the
        // UserDataexplorerdashboardmodelCreatedByParametrizedInput one.
        return dataexplorerdashboardmodelCreatedBy((String) null, subProjection);
    }

    /**
     * DataExplorerDashboards created by this user
     */
    public UserResponseProjection dataexplorerdashboardmodelCreatedBy(String alias,
                                                                      DataExplorerDashboardTypeConnectionResponseProjection subProjection) {
        // Adds dataexplorerdashboardmodelCreatedBy without arguments.
        fields.add(new GraphQLResponseField("dataexplorerdashboardmodelCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * DataExplorerDashboards created by this user
     */
    public UserResponseProjection dataexplorerdashboardmodelCreatedBy(
            UserDataexplorerdashboardmodelCreatedByParametrizedInput input,
            DataExplorerDashboardTypeConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return dataexplorerdashboardmodelCreatedBy(null, input, subProjection);
    }

    /**
     * DataExplorerDashboards created by this user
     */
    public UserResponseProjection dataexplorerdashboardmodelCreatedBy(String alias,
                                                                      UserDataexplorerdashboardmodelCreatedByParametrizedInput input,
                                                                      DataExplorerDashboardTypeConnectionResponseProjection subProjection) {
        // Adds dataexplorerdashboardmodelCreatedBy with arguments.
        fields.add(new GraphQLResponseField("dataexplorerdashboardmodelCreatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * DataExplorerDashboards last updated by this user
     */
    public UserResponseProjection dataexplorerdashboardmodelUpdatedBy(
            DataExplorerDashboardTypeConnectionResponseProjection subProjection) {
        // Cast for the UpdatedBy input overload.
        return dataexplorerdashboardmodelUpdatedBy((String) null, subProjection);
    }

    /**
     * DataExplorerDashboards last updated by this user
     */
    public UserResponseProjection dataexplorerdashboardmodelUpdatedBy(String alias,
                                                                      DataExplorerDashboardTypeConnectionResponseProjection subProjection) {
        // Adds dataexplorerdashboardmodelUpdatedBy without arguments.
        fields.add(new GraphQLResponseField("dataexplorerdashboardmodelUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * DataExplorerDashboards last updated by this user
     */
    public UserResponseProjection dataexplorerdashboardmodelUpdatedBy(
            UserDataexplorerdashboardmodelUpdatedByParametrizedInput input,
            DataExplorerDashboardTypeConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return dataexplorerdashboardmodelUpdatedBy(null, input, subProjection);
    }

    /**
     * DataExplorerDashboards last updated by this user
     */
    public UserResponseProjection dataexplorerdashboardmodelUpdatedBy(String alias,
                                                                      UserDataexplorerdashboardmodelUpdatedByParametrizedInput input,
                                                                      DataExplorerDashboardTypeConnectionResponseProjection subProjection) {
        // Adds dataexplorerdashboardmodelUpdatedBy with arguments.
        fields.add(new GraphQLResponseField("dataexplorerdashboardmodelUpdatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * DataExplorerComparisonDashboards created by this user
     */
    public UserResponseProjection dataexplorercomparisondashboardmodelCreatedBy(
            DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection) {
        // Cast for the comparison dashboard CreatedBy input overload.
        return dataexplorercomparisondashboardmodelCreatedBy((String) null, subProjection);
    }

    /**
     * DataExplorerComparisonDashboards created by this user
     */
    public UserResponseProjection dataexplorercomparisondashboardmodelCreatedBy(String alias,
                                                                                DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection) {
        // Adds dataexplorercomparisondashboardmodelCreatedBy without arguments.
        fields.add(new GraphQLResponseField("dataexplorercomparisondashboardmodelCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * DataExplorerComparisonDashboards created by this user
     */
    public UserResponseProjection dataexplorercomparisondashboardmodelCreatedBy(
            UserDataexplorercomparisondashboardmodelCreatedByParametrizedInput input,
            DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return dataexplorercomparisondashboardmodelCreatedBy(null, input, subProjection);
    }

    /**
     * DataExplorerComparisonDashboards created by this user
     */
    public UserResponseProjection dataexplorercomparisondashboardmodelCreatedBy(String alias,
                                                                                UserDataexplorercomparisondashboardmodelCreatedByParametrizedInput input,
                                                                                DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection) {
        // Adds dataexplorercomparisondashboardmodelCreatedBy with arguments.
        fields.add(new GraphQLResponseField("dataexplorercomparisondashboardmodelCreatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * DataExplorerComparisonDashboards last updated by this user
     */
    public UserResponseProjection dataexplorercomparisondashboardmodelUpdatedBy(
            DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection) {
        // Cast for the comparison dashboard UpdatedBy input overload.
        return dataexplorercomparisondashboardmodelUpdatedBy((String) null, subProjection);
    }

    /**
     * DataExplorerComparisonDashboards last updated by this user
     */
    public UserResponseProjection dataexplorercomparisondashboardmodelUpdatedBy(String alias,
                                                                                DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection) {
        // Adds dataexplorercomparisondashboardmodelUpdatedBy without arguments.
        fields.add(new GraphQLResponseField("dataexplorercomparisondashboardmodelUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * DataExplorerComparisonDashboards last updated by this user
     */
    public UserResponseProjection dataexplorercomparisondashboardmodelUpdatedBy(
            UserDataexplorercomparisondashboardmodelUpdatedByParametrizedInput input,
            DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return dataexplorercomparisondashboardmodelUpdatedBy(null, input, subProjection);
    }

    /**
     * DataExplorerComparisonDashboards last updated by this user
     */
    public UserResponseProjection dataexplorercomparisondashboardmodelUpdatedBy(String alias,
                                                                                UserDataexplorercomparisondashboardmodelUpdatedByParametrizedInput input,
                                                                                DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection) {
        // Adds dataexplorercomparisondashboardmodelUpdatedBy with arguments.
        fields.add(new GraphQLResponseField("dataexplorercomparisondashboardmodelUpdatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * DataExplorerWidgets created by this user
     */
    public UserResponseProjection dataexplorerwidgetmodelCreatedBy(
            DataExplorerWidgetTypeConnectionResponseProjection subProjection) {
        // Cast for the widget CreatedBy input overload.
        return dataexplorerwidgetmodelCreatedBy((String) null, subProjection);
    }

    /**
     * DataExplorerWidgets created by this user
     */
    public UserResponseProjection dataexplorerwidgetmodelCreatedBy(String alias,
                                                                   DataExplorerWidgetTypeConnectionResponseProjection subProjection) {
        // Adds dataexplorerwidgetmodelCreatedBy without arguments.
        fields.add(new GraphQLResponseField("dataexplorerwidgetmodelCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * DataExplorerWidgets created by this user
     */
    public UserResponseProjection dataexplorerwidgetmodelCreatedBy(
            UserDataexplorerwidgetmodelCreatedByParametrizedInput input,
            DataExplorerWidgetTypeConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return dataexplorerwidgetmodelCreatedBy(null, input, subProjection);
    }

    /**
     * DataExplorerWidgets created by this user
     */
    public UserResponseProjection dataexplorerwidgetmodelCreatedBy(String alias,
                                                                   UserDataexplorerwidgetmodelCreatedByParametrizedInput input,
                                                                   DataExplorerWidgetTypeConnectionResponseProjection subProjection) {
        // Adds dataexplorerwidgetmodelCreatedBy with arguments.
        fields.add(new GraphQLResponseField("dataexplorerwidgetmodelCreatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * DataExplorerWidgets last updated by this user
     */
    public UserResponseProjection dataexplorerwidgetmodelUpdatedBy(
            DataExplorerWidgetTypeConnectionResponseProjection subProjection) {
        // Cast for the widget UpdatedBy input overload.
        return dataexplorerwidgetmodelUpdatedBy((String) null, subProjection);
    }

    /**
     * DataExplorerWidgets last updated by this user
     */
    public UserResponseProjection dataexplorerwidgetmodelUpdatedBy(String alias,
                                                                   DataExplorerWidgetTypeConnectionResponseProjection subProjection) {
        // Adds dataexplorerwidgetmodelUpdatedBy without arguments.
        fields.add(new GraphQLResponseField("dataexplorerwidgetmodelUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * DataExplorerWidgets last updated by this user
     */
    public UserResponseProjection dataexplorerwidgetmodelUpdatedBy(
            UserDataexplorerwidgetmodelUpdatedByParametrizedInput input,
            DataExplorerWidgetTypeConnectionResponseProjection subProjection) {
        // Null alias delegation.
        return dataexplorerwidgetmodelUpdatedBy(null, input, subProjection);
    }

    /**
     * DataExplorerWidgets last updated by this user
     */
    public UserResponseProjection dataexplorerwidgetmodelUpdatedBy(String alias,
                                                                   UserDataexplorerwidgetmodelUpdatedByParametrizedInput input,
                                                                   DataExplorerWidgetTypeConnectionResponseProjection subProjection) {
        // Adds dataexplorerwidgetmodelUpdatedBy with arguments.
        fields.add(new GraphQLResponseField("dataexplorerwidgetmodelUpdatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Github App Installations of this user
     */
    public UserResponseProjection ghInstallations(GithubAppInstallationResponseProjection subProjection) {
        // Plain null alias. ghInstallations has no input overload.
        return ghInstallations(null, subProjection);
    }

    /**
     * Github App Installations of this user
     */
    public UserResponseProjection ghInstallations(String alias,
                                                  GithubAppInstallationResponseProjection subProjection) {
        // Attaches a GithubAppInstallationResponseProjection as the nested selection of
        // ghInstallations.
        fields.add(new GraphQLResponseField("ghInstallations").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Lineage block patterns of this user
     */
    public UserResponseProjection lineageBlockPatterns(LineageNodeBlockPatternResponseProjection subProjection) {
        // Plain null alias, with only the alias overload to reach.
        return lineageBlockPatterns(null, subProjection);
    }

    /**
     * Lineage block patterns of this user
     */
    public UserResponseProjection lineageBlockPatterns(String alias,
                                                       LineageNodeBlockPatternResponseProjection subProjection) {
        // Adds lineageBlockPatterns with a LineageNodeBlockPatternResponseProjection.
        fields.add(new GraphQLResponseField("lineageBlockPatterns").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Lineage replacement rules of this user
     */
    public UserResponseProjection lineageReplRules(
            LineageNodeReplacementRuleResponseProjection subProjection) {
        // Plain null alias.
        return lineageReplRules(null, subProjection);
    }

    /**
     * Lineage replacement rules of this user
     */
    public UserResponseProjection lineageReplRules(String alias,
                                                   LineageNodeReplacementRuleResponseProjection subProjection) {
        // Adds lineageReplRules with a LineageNodeReplacementRuleResponseProjection.
        fields.add(new GraphQLResponseField("lineageReplRules").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Lineage collapsing rules created by this user
     */
    public UserResponseProjection lineagenodecollapsingpatternmodelCreatedBy(
            LineageNodeCollapsingRuleResponseProjection subProjection) {
        // Plain null alias; the collapsing rule fields have no input overloads.
        return lineagenodecollapsingpatternmodelCreatedBy(null, subProjection);
    }

    /**
     * Lineage collapsing rules created by this user
     */
    public UserResponseProjection lineagenodecollapsingpatternmodelCreatedBy(String alias,
                                                                             LineageNodeCollapsingRuleResponseProjection subProjection) {
        // Adds lineagenodecollapsingpatternmodelCreatedBy with its nested selection.
        fields.add(new GraphQLResponseField("lineagenodecollapsingpatternmodelCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Lineage collapsing rules last updated by this user
     */
    public UserResponseProjection lineagenodecollapsingpatternmodelUpdatedBy(
            LineageNodeCollapsingRuleResponseProjection subProjection) {
        // Plain null alias.
        return lineagenodecollapsingpatternmodelUpdatedBy(null, subProjection);
    }

    /**
     * Lineage collapsing rules last updated by this user
     */
    public UserResponseProjection lineagenodecollapsingpatternmodelUpdatedBy(String alias,
                                                                             LineageNodeCollapsingRuleResponseProjection subProjection) {
        // Adds lineagenodecollapsingpatternmodelUpdatedBy with its nested selection.
        fields.add(new GraphQLResponseField("lineagenodecollapsingpatternmodelUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * The account attached to this user
     */
    public UserResponseProjection account(AccountResponseProjection subProjection) {
        // Plain null alias for the single account object.
        return account(null, subProjection);
    }

    /**
     * The account attached to this user
     */
    public UserResponseProjection account(String alias, AccountResponseProjection subProjection) {
        // Attaches an AccountResponseProjection as the nested selection of account.
        fields.add(new GraphQLResponseField("account").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * The role of the user
     */
    public UserResponseProjection role() {
        // role is a scalar, so the delegation passes only a null alias and no sub-projection.
        return role(null);
    }

    /**
     * The role of the user
     */
    public UserResponseProjection role(String alias) {
        // Appends role as a leaf field. all$ adds it without a depth guard, between account and
        // auth.
        fields.add(new GraphQLResponseField("role").alias(alias));
        return this;
    }

    /**
     * Authorization details of the user
     */
    public UserResponseProjection auth(UserAuthorizationOutputResponseProjection subProjection) {
        // Plain null alias for the auth object.
        return auth(null, subProjection);
    }

    /**
     * Authorization details of the user
     */
    public UserResponseProjection auth(String alias, UserAuthorizationOutputResponseProjection subProjection) {
        // Attaches a UserAuthorizationOutputResponseProjection as the nested selection of auth.
        fields.add(new GraphQLResponseField("auth").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Requests the __typename meta-field, which GraphQL answers with the name of the object's
     * concrete type. all$ adds it last.
     */
    public UserResponseProjection typename() {
        return typename(null);
    }

    public UserResponseProjection typename(String alias) {
        // The schema name is __typename, with the two leading underscores GraphQL keeps for
        // introspection names. The Java method drops them.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
