/*
 * Builds the field selection for an AuthUser object in a GraphQL request. Every selector appends
 * one GraphQLResponseField to the fields collection inherited from GraphQLResponseProjection and
 * returns this, so selections chain. A field may be aliased, may carry arguments through a
 * parametrized input, or may carry a nested projection. Scalar selectors take no sub-projection;
 * relation selectors need a projection of the related type to supply the nested selection. all$
 * selects everything at once: the scalars, then each relation filled by a fresh child projection's
 * own all$, then __typename. The per-instance projectionDepthOnFields map counts expansions per
 * relation and shrinks the depth budget passed to each child.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Projection class for {@linkplain AuthUser}</p>
 */
@SuppressWarnings("unused")
public class AuthUserResponseProjection extends GraphQLResponseProjection {
    
    // fields and projection depth for objects with circular references
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Entry point with a fixed depth budget of 3. On a fresh instance every relation block below
     * passes and each child projection is asked for all$(2). If the children count down the same
     * way, their children get all$(1), then all$(0), then all$(-1). At -1 the relation guards
     * fail, so that innermost level holds only leaf fields.
     */
    public AuthUserResponseProjection all$() {
        // This constant sets how deep every argument-free all$ query reaches. Each extra unit adds
        // one more level of nested objects, and every relation at a level is expanded, so the
        // selection grows quickly with each unit.
        return all$(3);
    }

    /**
     * maxDepth is a remaining budget, not a level counter. Each relation block compares its stored
     * expansion count with it, raises the count, and passes maxDepth minus the new count to the
     * child. Negative values are accepted and make every relation block fail its guard, leaving
     * only scalars and __typename. Nothing resets the map or removes earlier entries, so calling
     * this twice on one instance appends the scalars twice and expands each relation again with a
     * smaller child budget.
     */
    public AuthUserResponseProjection all$(int maxDepth) {
        // Scalars come first and use the alias-free overloads, so each entry has a null alias and
        // no nested projection. These lines run on every call whatever maxDepth is.
        id();
        cognitoUserId();
        email();
        firstName();
        lastName();
        // displayName is requested as its own field next to firstName and lastName; nothing here
        // derives it from the other two.
        displayName();
        state();
        createdOn();
        isSso();
        // ssoGroups is selected without a sub-projection. In GraphQL a field without a nested
        // selection must be a leaf type in the schema, such as a scalar or a list of scalars, for
        // the query to validate.
        ssoGroups();
        ssoGroupsUpdatedAt();
        tokenId();
        isDeleted();
        invalidatedAt();
        // persona closes the scalar list. A scalar added to the schema needs both a selector pair
        // below and a call in this list for all$ to include it.
        persona();
        // Every relation block follows one pattern, traced here for a fresh instance with maxDepth
        // 3. The key is absent, so getOrDefault yields 0 and 0 <= 3 passes. The count becomes 1,
        // and the child is asked for all$(3 - 1) = all$(2). Because the guard uses <=, a count
        // equal to maxDepth still expands once more.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.MonitorLabelObjectResponseProjection.monitorLabelsCreated", 0) <= maxDepth) {
            // The count is written before the child is built, so the subtraction on the next line
            // sees the raised value. Reversing these two lines would hand each child one more
            // level than the traced numbers show.
            projectionDepthOnFields.put("AuthUserResponseProjection.MonitorLabelObjectResponseProjection.monitorLabelsCreated", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.MonitorLabelObjectResponseProjection.monitorLabelsCreated", 0) + 1);
            // A new child projection is created on each expansion, so its own depth map starts
            // empty and only the passed budget carries depth downward. The filled child is
            // attached through the one-argument selector, which leaves the alias null.
            monitorLabelsCreated(new MonitorLabelObjectResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.MonitorLabelObjectResponseProjection.monitorLabelsCreated", 0)));
        }
        // routingRulesCreatedBy and routingRulesUpdatedBy share the child type
        // NotificationRoutingRuleResponseProjection but use different map keys, because each key
        // ends with the field name. Each relation therefore has its own counter, and expanding one
        // never uses up the other's budget.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.NotificationRoutingRuleResponseProjection.routingRulesCreatedBy", 0) <= maxDepth) {
            // The key string appears three times in every block. The guard, the increment and the
            // subtraction must all use identical text; otherwise the guard reads one counter while
            // the increment raises another, and the limit on repeated expansion stops holding.
            projectionDepthOnFields.put("AuthUserResponseProjection.NotificationRoutingRuleResponseProjection.routingRulesCreatedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.NotificationRoutingRuleResponseProjection.routingRulesCreatedBy", 0) + 1);
            // The child projection is built and filled by its all$ before the selector runs,
            // because Java evaluates arguments first. The entry added here therefore already holds
            // the child's complete selection.
            routingRulesCreatedBy(new NotificationRoutingRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.NotificationRoutingRuleResponseProjection.routingRulesCreatedBy", 0)));
        }
        // Same child type as the block above but a separate counter. On a fresh call this child
        // also gets maxDepth - 1, not maxDepth - 2.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.NotificationRoutingRuleResponseProjection.routingRulesUpdatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.NotificationRoutingRuleResponseProjection.routingRulesUpdatedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.NotificationRoutingRuleResponseProjection.routingRulesUpdatedBy", 0) + 1);
            routingRulesUpdatedBy(new NotificationRoutingRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.NotificationRoutingRuleResponseProjection.routingRulesUpdatedBy", 0)));
        }
        // Trace of repeated calls for one block. A second all$(3) on the same instance finds count
        // 1, writes 2 and gives the child all$(1). A third call gives all$(0) and a fourth gives
        // all$(-1). A fifth finds 4 > 3 and leaves this relation out, while the scalars are still
        // appended on every call.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.NotificationSettingResponseProjection.notificationSettingsAdded", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.NotificationSettingResponseProjection.notificationSettingsAdded", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.NotificationSettingResponseProjection.notificationSettingsAdded", 0) + 1);
            notificationSettingsAdded(new NotificationSettingResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.NotificationSettingResponseProjection.notificationSettingsAdded", 0)));
        }
        // notificationSettingsModified shares NotificationSettingResponseProjection with
        // notificationSettingsAdded but is counted under its own key, like the routing-rule pair.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.NotificationSettingResponseProjection.notificationSettingsModified", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.NotificationSettingResponseProjection.notificationSettingsModified", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.NotificationSettingResponseProjection.notificationSettingsModified", 0) + 1);
            notificationSettingsModified(new NotificationSettingResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.NotificationSettingResponseProjection.notificationSettingsModified", 0)));
        }
        // userSettings also has overloads taking AuthUserUserSettingsParametrizedInput, but all$
        // uses the input-free overload. The nested connection is therefore requested without
        // arguments.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.UserSettingsConnectionResponseProjection.userSettings", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.UserSettingsConnectionResponseProjection.userSettings", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.UserSettingsConnectionResponseProjection.userSettings", 0) + 1);
            // The one-argument selector used here reaches the alias form through a String cast and
            // adds the relation with a null alias and no parameters.
            userSettings(new UserSettingsConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.UserSettingsConnectionResponseProjection.userSettings", 0)));
        }
        // invitees also accepts AuthUserInviteesParametrizedInput, but all$ selects it without
        // arguments. To send arguments, a caller adds the selection through the input overload
        // rather than through all$.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.UserInviteConnectionResponseProjection.invitees", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.UserInviteConnectionResponseProjection.invitees", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.UserInviteConnectionResponseProjection.invitees", 0) + 1);
            invitees(new UserInviteConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.UserInviteConnectionResponseProjection.invitees", 0)));
        }
        // The child type here is WarehouseResponseProjection, and this relation has no input
        // overload. Added by all$ or by hand, it carries no arguments either way.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.WarehouseResponseProjection.warehouseDeletedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.WarehouseResponseProjection.warehouseDeletedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.WarehouseResponseProjection.warehouseDeletedBy", 0) + 1);
            warehouseDeletedBy(new WarehouseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.WarehouseResponseProjection.warehouseDeletedBy", 0)));
        }
        // eventmodelSet is expanded with a fresh EventConnectionResponseProjection. With the
        // default budget on a fresh instance, that child is asked for all$(2).
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.EventConnectionResponseProjection.eventmodelSet", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.EventConnectionResponseProjection.eventmodelSet", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.EventConnectionResponseProjection.eventmodelSet", 0) + 1);
            eventmodelSet(new EventConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.EventConnectionResponseProjection.eventmodelSet", 0)));
        }
        // incidentReactionsCreated and incidentReactionsModified both use
        // IncidentReactionConnectionResponseProjection. Each gets its own child instance, so
        // filling one never touches the other's depth map.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.IncidentReactionConnectionResponseProjection.incidentReactionsCreated", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.IncidentReactionConnectionResponseProjection.incidentReactionsCreated", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.IncidentReactionConnectionResponseProjection.incidentReactionsCreated", 0) + 1);
            incidentReactionsCreated(new IncidentReactionConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.IncidentReactionConnectionResponseProjection.incidentReactionsCreated", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.IncidentReactionConnectionResponseProjection.incidentReactionsModified", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.IncidentReactionConnectionResponseProjection.incidentReactionsModified", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.IncidentReactionConnectionResponseProjection.incidentReactionsModified", 0) + 1);
            incidentReactionsModified(new IncidentReactionConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.IncidentReactionConnectionResponseProjection.incidentReactionsModified", 0)));
        }
        // Boundary case for the <= guard: called with maxDepth 0 on a fresh instance, 0 <= 0
        // passes. userComments is therefore still expanded, and its child is asked for all$(-1).
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.EventCommentConnectionResponseProjection.userComments", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.EventCommentConnectionResponseProjection.userComments", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.EventCommentConnectionResponseProjection.userComments", 0) + 1);
            userComments(new EventCommentConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.EventCommentConnectionResponseProjection.userComments", 0)));
        }
        // customsqltemplatemodelCreatedBy and customsqltemplatemodelUpdatedBy form another
        // created/updated pair over one child type, each with its own key and counter.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CustomSQLTemplateConnectionResponseProjection.customsqltemplatemodelCreatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.CustomSQLTemplateConnectionResponseProjection.customsqltemplatemodelCreatedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CustomSQLTemplateConnectionResponseProjection.customsqltemplatemodelCreatedBy", 0) + 1);
            customsqltemplatemodelCreatedBy(new CustomSQLTemplateConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CustomSQLTemplateConnectionResponseProjection.customsqltemplatemodelCreatedBy", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CustomSQLTemplateConnectionResponseProjection.customsqltemplatemodelUpdatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.CustomSQLTemplateConnectionResponseProjection.customsqltemplatemodelUpdatedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CustomSQLTemplateConnectionResponseProjection.customsqltemplatemodelUpdatedBy", 0) + 1);
            customsqltemplatemodelUpdatedBy(new CustomSQLTemplateConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CustomSQLTemplateConnectionResponseProjection.customsqltemplatemodelUpdatedBy", 0)));
        }
        // Another created/updated pair, over CustomFieldMetricConnectionResponseProjection. The
        // order of blocks only decides the order of entries in fields, because no block reads
        // another block's counter.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CustomFieldMetricConnectionResponseProjection.customfieldmetricmodelCreatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.CustomFieldMetricConnectionResponseProjection.customfieldmetricmodelCreatedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CustomFieldMetricConnectionResponseProjection.customfieldmetricmodelCreatedBy", 0) + 1);
            customfieldmetricmodelCreatedBy(new CustomFieldMetricConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CustomFieldMetricConnectionResponseProjection.customfieldmetricmodelCreatedBy", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CustomFieldMetricConnectionResponseProjection.customfieldmetricmodelUpdatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.CustomFieldMetricConnectionResponseProjection.customfieldmetricmodelUpdatedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CustomFieldMetricConnectionResponseProjection.customfieldmetricmodelUpdatedBy", 0) + 1);
            customfieldmetricmodelUpdatedBy(new CustomFieldMetricConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CustomFieldMetricConnectionResponseProjection.customfieldmetricmodelUpdatedBy", 0)));
        }
        // creator and the metricmonitoringmodelSet block after it both expand
        // MetricMonitoringConnectionResponseProjection. Two separate full child selections of that
        // type are built, one per relation.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.MetricMonitoringConnectionResponseProjection.creator", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.MetricMonitoringConnectionResponseProjection.creator", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.MetricMonitoringConnectionResponseProjection.creator", 0) + 1);
            creator(new MetricMonitoringConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.MetricMonitoringConnectionResponseProjection.creator", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.MetricMonitoringConnectionResponseProjection.metricmonitoringmodelSet", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.MetricMonitoringConnectionResponseProjection.metricmonitoringmodelSet", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.MetricMonitoringConnectionResponseProjection.metricmonitoringmodelSet", 0) + 1);
            metricmonitoringmodelSet(new MetricMonitoringConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.MetricMonitoringConnectionResponseProjection.metricmonitoringmodelSet", 0)));
        }
        // customrulequerymodelCreatedBy and customrulequerymodelUpdatedBy pair over
        // CustomRuleQueryConnectionResponseProjection, each counted under its own key.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CustomRuleQueryConnectionResponseProjection.customrulequerymodelCreatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.CustomRuleQueryConnectionResponseProjection.customrulequerymodelCreatedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CustomRuleQueryConnectionResponseProjection.customrulequerymodelCreatedBy", 0) + 1);
            customrulequerymodelCreatedBy(new CustomRuleQueryConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CustomRuleQueryConnectionResponseProjection.customrulequerymodelCreatedBy", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CustomRuleQueryConnectionResponseProjection.customrulequerymodelUpdatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.CustomRuleQueryConnectionResponseProjection.customrulequerymodelUpdatedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CustomRuleQueryConnectionResponseProjection.customrulequerymodelUpdatedBy", 0) + 1);
            customrulequerymodelUpdatedBy(new CustomRuleQueryConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CustomRuleQueryConnectionResponseProjection.customrulequerymodelUpdatedBy", 0)));
        }
        // A maxDepth of Integer.MIN_VALUE fails the guard before any arithmetic runs. The
        // subtraction is only reached when maxDepth is at least the old count, so after the
        // increment the result is at least -1 and cannot underflow.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.ObjectPropertyConnectionResponseProjection.objectProperties", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.ObjectPropertyConnectionResponseProjection.objectProperties", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.ObjectPropertyConnectionResponseProjection.objectProperties", 0) + 1);
            objectProperties(new ObjectPropertyConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.ObjectPropertyConnectionResponseProjection.objectProperties", 0)));
        }
        // catalogObjectMetadata has an input overload that all$ does not use; no block here passes
        // arguments to any relation.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CatalogObjectMetadataConnectionResponseProjection.catalogObjectMetadata", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.CatalogObjectMetadataConnectionResponseProjection.catalogObjectMetadata", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CatalogObjectMetadataConnectionResponseProjection.catalogObjectMetadata", 0) + 1);
            catalogObjectMetadata(new CatalogObjectMetadataConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CatalogObjectMetadataConnectionResponseProjection.catalogObjectMetadata", 0)));
        }
        // resources is expanded like the other connections. Its AuthUserResourcesParametrizedInput
        // overload is reachable only through a direct call.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.ResourceConnectionResponseProjection.resources", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.ResourceConnectionResponseProjection.resources", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.ResourceConnectionResponseProjection.resources", 0) + 1);
            resources(new ResourceConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.ResourceConnectionResponseProjection.resources", 0)));
        }
        // monteCarloConfigTemplates follows the same counted pattern, with a fresh
        // MonteCarloConfigTemplateConnectionResponseProjection child on each expansion.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.MonteCarloConfigTemplateConnectionResponseProjection.monteCarloConfigTemplates", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.MonteCarloConfigTemplateConnectionResponseProjection.monteCarloConfigTemplates", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.MonteCarloConfigTemplateConnectionResponseProjection.monteCarloConfigTemplates", 0) + 1);
            monteCarloConfigTemplates(new MonteCarloConfigTemplateConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.MonteCarloConfigTemplateConnectionResponseProjection.monteCarloConfigTemplates", 0)));
        }
        // domainCreatedBy expands a DomainRestrictionConnectionResponseProjection. The key text
        // only needs to be distinct from the other keys and identical across its three uses; its
        // value is never parsed.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DomainRestrictionConnectionResponseProjection.domainCreatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.DomainRestrictionConnectionResponseProjection.domainCreatedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DomainRestrictionConnectionResponseProjection.domainCreatedBy", 0) + 1);
            domainCreatedBy(new DomainRestrictionConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DomainRestrictionConnectionResponseProjection.domainCreatedBy", 0)));
        }
        // alationintegrationmodelCreatedBy and alationintegrationmodelUpdatedBy pair over
        // AlationIntegrationConnectionResponseProjection with separate counters.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.AlationIntegrationConnectionResponseProjection.alationintegrationmodelCreatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.AlationIntegrationConnectionResponseProjection.alationintegrationmodelCreatedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.AlationIntegrationConnectionResponseProjection.alationintegrationmodelCreatedBy", 0) + 1);
            alationintegrationmodelCreatedBy(new AlationIntegrationConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.AlationIntegrationConnectionResponseProjection.alationintegrationmodelCreatedBy", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.AlationIntegrationConnectionResponseProjection.alationintegrationmodelUpdatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.AlationIntegrationConnectionResponseProjection.alationintegrationmodelUpdatedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.AlationIntegrationConnectionResponseProjection.alationintegrationmodelUpdatedBy", 0) + 1);
            alationintegrationmodelUpdatedBy(new AlationIntegrationConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.AlationIntegrationConnectionResponseProjection.alationintegrationmodelUpdatedBy", 0)));
        }
        // slackCredentialsV2 has only the plain and alias overloads, so its one-argument selector
        // passes a bare null alias without a cast.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.SlackCredentialsV2ResponseProjection.slackCredentialsV2", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.SlackCredentialsV2ResponseProjection.slackCredentialsV2", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.SlackCredentialsV2ResponseProjection.slackCredentialsV2", 0) + 1);
            slackCredentialsV2(new SlackCredentialsV2ResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.SlackCredentialsV2ResponseProjection.slackCredentialsV2", 0)));
        }
        // customUsers is expanded with a fresh CustomUserConnectionResponseProjection, counted
        // independently of the unified-user relations that follow.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CustomUserConnectionResponseProjection.customUsers", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.CustomUserConnectionResponseProjection.customUsers", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CustomUserConnectionResponseProjection.customUsers", 0) + 1);
            customUsers(new CustomUserConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CustomUserConnectionResponseProjection.customUsers", 0)));
        }
        // unifiedUsers and lastUpdatedUnifiedUsers share UnifiedUserConnectionResponseProjection.
        // Two children are built and two counters kept.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.UnifiedUserConnectionResponseProjection.unifiedUsers", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.UnifiedUserConnectionResponseProjection.unifiedUsers", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.UnifiedUserConnectionResponseProjection.unifiedUsers", 0) + 1);
            unifiedUsers(new UnifiedUserConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.UnifiedUserConnectionResponseProjection.unifiedUsers", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.UnifiedUserConnectionResponseProjection.lastUpdatedUnifiedUsers", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.UnifiedUserConnectionResponseProjection.lastUpdatedUnifiedUsers", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.UnifiedUserConnectionResponseProjection.lastUpdatedUnifiedUsers", 0) + 1);
            lastUpdatedUnifiedUsers(new UnifiedUserConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.UnifiedUserConnectionResponseProjection.lastUpdatedUnifiedUsers", 0)));
        }
        // Three relations, created, last-updated and deleted, share
        // CollectionBlockConnectionResponseProjection. Three separate children are built, with
        // three separate counters.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferenceCreatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferenceCreatedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferenceCreatedBy", 0) + 1);
            collectionPreferenceCreatedBy(new CollectionBlockConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferenceCreatedBy", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferenceLastUpdatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferenceLastUpdatedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferenceLastUpdatedBy", 0) + 1);
            collectionPreferenceLastUpdatedBy(new CollectionBlockConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferenceLastUpdatedBy", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferenceDeletedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferenceDeletedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferenceDeletedBy", 0) + 1);
            collectionPreferenceDeletedBy(new CollectionBlockConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferenceDeletedBy", 0)));
        }
        // The dataProduct triple: on a fresh all$(3), all three children get all$(2). On a second
        // call on the same instance all three get all$(1), because their counters rise in step.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataProductConnectionResponseProjection.dataProductCreatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.DataProductConnectionResponseProjection.dataProductCreatedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataProductConnectionResponseProjection.dataProductCreatedBy", 0) + 1);
            dataProductCreatedBy(new DataProductConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataProductConnectionResponseProjection.dataProductCreatedBy", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataProductConnectionResponseProjection.dataProductLastUpdatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.DataProductConnectionResponseProjection.dataProductLastUpdatedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataProductConnectionResponseProjection.dataProductLastUpdatedBy", 0) + 1);
            dataProductLastUpdatedBy(new DataProductConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataProductConnectionResponseProjection.dataProductLastUpdatedBy", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataProductConnectionResponseProjection.dataProductDeletedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.DataProductConnectionResponseProjection.dataProductDeletedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataProductConnectionResponseProjection.dataProductDeletedBy", 0) + 1);
            dataProductDeletedBy(new DataProductConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataProductConnectionResponseProjection.dataProductDeletedBy", 0)));
        }
        // These two relations use MonitoredTableRuleObjectResponseProjection and have no input
        // overloads.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.MonitoredTableRuleObjectResponseProjection.monitoredtablerulemodelCreatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.MonitoredTableRuleObjectResponseProjection.monitoredtablerulemodelCreatedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.MonitoredTableRuleObjectResponseProjection.monitoredtablerulemodelCreatedBy", 0) + 1);
            monitoredtablerulemodelCreatedBy(new MonitoredTableRuleObjectResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.MonitoredTableRuleObjectResponseProjection.monitoredtablerulemodelCreatedBy", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.MonitoredTableRuleObjectResponseProjection.monitoredtablerulemodelUpdatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.MonitoredTableRuleObjectResponseProjection.monitoredtablerulemodelUpdatedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.MonitoredTableRuleObjectResponseProjection.monitoredtablerulemodelUpdatedBy", 0) + 1);
            monitoredtablerulemodelUpdatedBy(new MonitoredTableRuleObjectResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.MonitoredTableRuleObjectResponseProjection.monitoredtablerulemodelUpdatedBy", 0)));
        }
        // The dashboard created/updated pair over
        // DataExplorerDashboardTypeConnectionResponseProjection, each under its own key.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataExplorerDashboardTypeConnectionResponseProjection.dataexplorerdashboardmodelCreatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.DataExplorerDashboardTypeConnectionResponseProjection.dataexplorerdashboardmodelCreatedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataExplorerDashboardTypeConnectionResponseProjection.dataexplorerdashboardmodelCreatedBy", 0) + 1);
            dataexplorerdashboardmodelCreatedBy(new DataExplorerDashboardTypeConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataExplorerDashboardTypeConnectionResponseProjection.dataexplorerdashboardmodelCreatedBy", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataExplorerDashboardTypeConnectionResponseProjection.dataexplorerdashboardmodelUpdatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.DataExplorerDashboardTypeConnectionResponseProjection.dataexplorerdashboardmodelUpdatedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataExplorerDashboardTypeConnectionResponseProjection.dataexplorerdashboardmodelUpdatedBy", 0) + 1);
            dataexplorerdashboardmodelUpdatedBy(new DataExplorerDashboardTypeConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataExplorerDashboardTypeConnectionResponseProjection.dataexplorerdashboardmodelUpdatedBy", 0)));
        }
        // The comparison-dashboard pair follows the same pattern with
        // DataExplorerComparisonDashboardTypeConnectionResponseProjection.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.dataexplorercomparisondashboardmodelCreatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.dataexplorercomparisondashboardmodelCreatedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.dataexplorercomparisondashboardmodelCreatedBy", 0) + 1);
            dataexplorercomparisondashboardmodelCreatedBy(new DataExplorerComparisonDashboardTypeConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.dataexplorercomparisondashboardmodelCreatedBy", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.dataexplorercomparisondashboardmodelUpdatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.dataexplorercomparisondashboardmodelUpdatedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.dataexplorercomparisondashboardmodelUpdatedBy", 0) + 1);
            dataexplorercomparisondashboardmodelUpdatedBy(new DataExplorerComparisonDashboardTypeConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.dataexplorercomparisondashboardmodelUpdatedBy", 0)));
        }
        // The widget pair, over DataExplorerWidgetTypeConnectionResponseProjection, is the last
        // relation pair with input overloads.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.dataexplorerwidgetmodelCreatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.dataexplorerwidgetmodelCreatedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.dataexplorerwidgetmodelCreatedBy", 0) + 1);
            dataexplorerwidgetmodelCreatedBy(new DataExplorerWidgetTypeConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.dataexplorerwidgetmodelCreatedBy", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.dataexplorerwidgetmodelUpdatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.dataexplorerwidgetmodelUpdatedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.dataexplorerwidgetmodelUpdatedBy", 0) + 1);
            dataexplorerwidgetmodelUpdatedBy(new DataExplorerWidgetTypeConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.dataexplorerwidgetmodelUpdatedBy", 0)));
        }
        // ghInstallations and the lineage relations after it have no input overloads, so their
        // entries look the same whether added here or by hand through the one-argument selector.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.GithubAppInstallationResponseProjection.ghInstallations", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.GithubAppInstallationResponseProjection.ghInstallations", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.GithubAppInstallationResponseProjection.ghInstallations", 0) + 1);
            ghInstallations(new GithubAppInstallationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.GithubAppInstallationResponseProjection.ghInstallations", 0)));
        }
        // lineageBlockPatterns expands a LineageNodeBlockPatternResponseProjection under its own
        // counter.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.LineageNodeBlockPatternResponseProjection.lineageBlockPatterns", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.LineageNodeBlockPatternResponseProjection.lineageBlockPatterns", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.LineageNodeBlockPatternResponseProjection.lineageBlockPatterns", 0) + 1);
            lineageBlockPatterns(new LineageNodeBlockPatternResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.LineageNodeBlockPatternResponseProjection.lineageBlockPatterns", 0)));
        }
        // lineageReplRules expands a LineageNodeReplacementRuleResponseProjection under its own
        // counter.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.LineageNodeReplacementRuleResponseProjection.lineageReplRules", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.LineageNodeReplacementRuleResponseProjection.lineageReplRules", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.LineageNodeReplacementRuleResponseProjection.lineageReplRules", 0) + 1);
            lineageReplRules(new LineageNodeReplacementRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.LineageNodeReplacementRuleResponseProjection.lineageReplRules", 0)));
        }
        // The final relation pair shares LineageNodeCollapsingRuleResponseProjection, each with a
        // separate key.
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.LineageNodeCollapsingRuleResponseProjection.lineagenodecollapsingpatternmodelCreatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.LineageNodeCollapsingRuleResponseProjection.lineagenodecollapsingpatternmodelCreatedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.LineageNodeCollapsingRuleResponseProjection.lineagenodecollapsingpatternmodelCreatedBy", 0) + 1);
            lineagenodecollapsingpatternmodelCreatedBy(new LineageNodeCollapsingRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.LineageNodeCollapsingRuleResponseProjection.lineagenodecollapsingpatternmodelCreatedBy", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.LineageNodeCollapsingRuleResponseProjection.lineagenodecollapsingpatternmodelUpdatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AuthUserResponseProjection.LineageNodeCollapsingRuleResponseProjection.lineagenodecollapsingpatternmodelUpdatedBy", projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.LineageNodeCollapsingRuleResponseProjection.lineagenodecollapsingpatternmodelUpdatedBy", 0) + 1);
            lineagenodecollapsingpatternmodelUpdatedBy(new LineageNodeCollapsingRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AuthUserResponseProjection.LineageNodeCollapsingRuleResponseProjection.lineagenodecollapsingpatternmodelUpdatedBy", 0)));
        }
        // __typename is appended after every relation block, so it is present even when maxDepth
        // is negative and every relation was skipped.
        typename();
        // Returning this lets the caller keep chaining selectors or pass the filled projection on.
        return this;
    }

    /**
     * Selects id with the alias left null. Every scalar selector below has this pair shape: a
     * no-argument form that delegates to an alias form.
     */
    public AuthUserResponseProjection id() {
        return id(null);
    }

    /**
     * Appends a new entry on each call without looking for an existing id entry. Two calls with
     * distinct aliases, such as "a" and "b", request the same field under two response keys, which
     * GraphQL allows.
     */
    public AuthUserResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    /**
     * Plain scalar selector pair; the no-argument form adds cognitoUserId without an alias.
     */
    public AuthUserResponseProjection cognitoUserId() {
        return cognitoUserId(null);
    }

    public AuthUserResponseProjection cognitoUserId(String alias) {
        fields.add(new GraphQLResponseField("cognitoUserId").alias(alias));
        return this;
    }

    /**
     * email is selected as a leaf field with no arguments; the alias form only renames the key in
     * the response.
     */
    public AuthUserResponseProjection email() {
        return email(null);
    }

    public AuthUserResponseProjection email(String alias) {
        fields.add(new GraphQLResponseField("email").alias(alias));
        return this;
    }

    /**
     * firstName and lastName below are independent selections; choosing one never adds the other.
     */
    public AuthUserResponseProjection firstName() {
        return firstName(null);
    }

    public AuthUserResponseProjection firstName(String alias) {
        fields.add(new GraphQLResponseField("firstName").alias(alias));
        return this;
    }

    public AuthUserResponseProjection lastName() {
        return lastName(null);
    }

    public AuthUserResponseProjection lastName(String alias) {
        fields.add(new GraphQLResponseField("lastName").alias(alias));
        return this;
    }

    public AuthUserResponseProjection displayName() {
        return displayName(null);
    }

    public AuthUserResponseProjection displayName(String alias) {
        fields.add(new GraphQLResponseField("displayName").alias(alias));
        return this;
    }

    /**
     * state is added as a bare field. Calling this after all$ adds a second state entry rather
     * than replacing the first.
     */
    public AuthUserResponseProjection state() {
        return state(null);
    }

    public AuthUserResponseProjection state(String alias) {
        fields.add(new GraphQLResponseField("state").alias(alias));
        return this;
    }

    /**
     * createdOn uses the same pair shape; all$ reaches it through the no-argument form.
     */
    public AuthUserResponseProjection createdOn() {
        return createdOn(null);
    }

    public AuthUserResponseProjection createdOn(String alias) {
        fields.add(new GraphQLResponseField("createdOn").alias(alias));
        return this;
    }

    /**
     * isSso is a plain leaf selection, like ssoGroups and ssoGroupsUpdatedAt after it.
     */
    public AuthUserResponseProjection isSso() {
        return isSso(null);
    }

    public AuthUserResponseProjection isSso(String alias) {
        fields.add(new GraphQLResponseField("isSso").alias(alias));
        return this;
    }

    public AuthUserResponseProjection ssoGroups() {
        return ssoGroups(null);
    }

    public AuthUserResponseProjection ssoGroups(String alias) {
        fields.add(new GraphQLResponseField("ssoGroups").alias(alias));
        return this;
    }

    public AuthUserResponseProjection ssoGroupsUpdatedAt() {
        return ssoGroupsUpdatedAt(null);
    }

    public AuthUserResponseProjection ssoGroupsUpdatedAt(String alias) {
        fields.add(new GraphQLResponseField("ssoGroupsUpdatedAt").alias(alias));
        return this;
    }

    /**
     * tokenId follows the scalar pattern: one entry, null alias unless one is given.
     */
    public AuthUserResponseProjection tokenId() {
        return tokenId(null);
    }

    public AuthUserResponseProjection tokenId(String alias) {
        fields.add(new GraphQLResponseField("tokenId").alias(alias));
        return this;
    }

    /**
     * isDeleted is included by all$ like every other scalar; nothing here filters by it.
     */
    public AuthUserResponseProjection isDeleted() {
        return isDeleted(null);
    }

    public AuthUserResponseProjection isDeleted(String alias) {
        fields.add(new GraphQLResponseField("isDeleted").alias(alias));
        return this;
    }

    public AuthUserResponseProjection invalidatedAt() {
        return invalidatedAt(null);
    }

    public AuthUserResponseProjection invalidatedAt(String alias) {
        fields.add(new GraphQLResponseField("invalidatedAt").alias(alias));
        return this;
    }

    /**
     * persona is the last scalar selector. The relation selectors that follow also require a
     * sub-projection argument.
     */
    public AuthUserResponseProjection persona() {
        return persona(null);
    }

    public AuthUserResponseProjection persona(String alias) {
        fields.add(new GraphQLResponseField("persona").alias(alias));
        return this;
    }

    /**
     * Relation selector without an input overload: only a one-argument form and an alias form
     * exist. The sub-projection supplies the nested selection set that GraphQL requires for
     * object-typed fields.
     */
    public AuthUserResponseProjection monitorLabelsCreated(
            MonitorLabelObjectResponseProjection subProjection
    ) {
        // A bare null works here because the only two-argument overload takes (String,
        // MonitorLabelObjectResponseProjection).
        return monitorLabelsCreated(null, subProjection);
    }

    public AuthUserResponseProjection monitorLabelsCreated(
            String alias, 
            MonitorLabelObjectResponseProjection subProjection
    ) {
        // alias and projection are chained onto one new field object, so the call appends a single
        // entry carrying both.
        fields.add(new GraphQLResponseField("monitorLabelsCreated").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Both routing-rule relations have only plain and alias forms, so their delegations pass null
     * without casts.
     */
    public AuthUserResponseProjection routingRulesCreatedBy(
            NotificationRoutingRuleResponseProjection subProjection
    ) {
        return routingRulesCreatedBy(null, subProjection);
    }

    public AuthUserResponseProjection routingRulesCreatedBy(
            String alias, 
            NotificationRoutingRuleResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("routingRulesCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection routingRulesUpdatedBy(
            NotificationRoutingRuleResponseProjection subProjection
    ) {
        return routingRulesUpdatedBy(null, subProjection);
    }

    public AuthUserResponseProjection routingRulesUpdatedBy(
            String alias, 
            NotificationRoutingRuleResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("routingRulesUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * The notification-setting relations likewise lack input overloads; every call adds an
     * argument-free entry.
     */
    public AuthUserResponseProjection notificationSettingsAdded(
            NotificationSettingResponseProjection subProjection
    ) {
        return notificationSettingsAdded(null, subProjection);
    }

    public AuthUserResponseProjection notificationSettingsAdded(
            String alias, 
            NotificationSettingResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("notificationSettingsAdded").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection notificationSettingsModified(
            NotificationSettingResponseProjection subProjection
    ) {
        return notificationSettingsModified(null, subProjection);
    }

    public AuthUserResponseProjection notificationSettingsModified(
            String alias, 
            NotificationSettingResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("notificationSettingsModified").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * userSettings has four overloads: plain, alias, input, and alias plus input. Each one ends in
     * a single appended entry.
     */
    public AuthUserResponseProjection userSettings(UserSettingsConnectionResponseProjection subProjection) {
        // The cast picks the (String, projection) overload. A bare null would match both it and
        // the (AuthUserUserSettingsParametrizedInput, projection) overload, and the call would not
        // compile.
        return userSettings((String)null, subProjection);
    }

    public AuthUserResponseProjection userSettings(
            String alias, 
            UserSettingsConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("userSettings").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Input form without an alias. The null passed on is unambiguous because only one
     * three-argument overload exists.
     */
    public AuthUserResponseProjection userSettings(
            AuthUserUserSettingsParametrizedInput input,
            UserSettingsConnectionResponseProjection subProjection
    ) {
        return userSettings(null, input, subProjection);
    }

    /**
     * Full form. Each call adds a separate entry, so selecting userSettings twice with different
     * inputs needs different aliases: GraphQL rejects two fields with the same response key but
     * different arguments in one selection set.
     */
    public AuthUserResponseProjection userSettings(
            String alias,
            AuthUserUserSettingsParametrizedInput input,
            UserSettingsConnectionResponseProjection subProjection
    ) {
        // parameters(input) attaches the arguments held by the input object to this one entry,
        // alongside the alias and nested projection.
        fields.add(new GraphQLResponseField("userSettings").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * invitees repeats the four-overload shape, with the same String cast to avoid ambiguity
     * against the input overload.
     */
    public AuthUserResponseProjection invitees(UserInviteConnectionResponseProjection subProjection) {
        return invitees((String)null, subProjection);
    }

    public AuthUserResponseProjection invitees(
            String alias, 
            UserInviteConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("invitees").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection invitees(
            AuthUserInviteesParametrizedInput input,
            UserInviteConnectionResponseProjection subProjection
    ) {
        return invitees(null, input, subProjection);
    }

    public AuthUserResponseProjection invitees(
            String alias,
            AuthUserInviteesParametrizedInput input,
            UserInviteConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("invitees").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * warehouseDeletedBy has no input overload, so no cast is needed and null resolves to the
     * alias form directly.
     */
    public AuthUserResponseProjection warehouseDeletedBy(WarehouseResponseProjection subProjection) {
        return warehouseDeletedBy(null, subProjection);
    }

    public AuthUserResponseProjection warehouseDeletedBy(
            String alias, 
            WarehouseResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("warehouseDeletedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * eventmodelSet repeats the four-overload shape. The cast separates the alias form from the
     * AuthUserEventmodelSetParametrizedInput form.
     */
    public AuthUserResponseProjection eventmodelSet(EventConnectionResponseProjection subProjection) {
        return eventmodelSet((String)null, subProjection);
    }

    public AuthUserResponseProjection eventmodelSet(
            String alias, 
            EventConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("eventmodelSet").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection eventmodelSet(
            AuthUserEventmodelSetParametrizedInput input,
            EventConnectionResponseProjection subProjection
    ) {
        return eventmodelSet(null, input, subProjection);
    }

    public AuthUserResponseProjection eventmodelSet(
            String alias,
            AuthUserEventmodelSetParametrizedInput input,
            EventConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("eventmodelSet").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * incidentReactionsCreated and incidentReactionsModified each have plain, alias and input
     * forms. all$ only reaches the plain one.
     */
    public AuthUserResponseProjection incidentReactionsCreated(IncidentReactionConnectionResponseProjection subProjection) {
        return incidentReactionsCreated((String)null, subProjection);
    }

    public AuthUserResponseProjection incidentReactionsCreated(
            String alias, 
            IncidentReactionConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("incidentReactionsCreated").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection incidentReactionsCreated(
            AuthUserIncidentReactionsCreatedParametrizedInput input,
            IncidentReactionConnectionResponseProjection subProjection
    ) {
        return incidentReactionsCreated(null, input, subProjection);
    }

    public AuthUserResponseProjection incidentReactionsCreated(
            String alias,
            AuthUserIncidentReactionsCreatedParametrizedInput input,
            IncidentReactionConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("incidentReactionsCreated").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection incidentReactionsModified(IncidentReactionConnectionResponseProjection subProjection) {
        return incidentReactionsModified((String)null, subProjection);
    }

    public AuthUserResponseProjection incidentReactionsModified(
            String alias, 
            IncidentReactionConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("incidentReactionsModified").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection incidentReactionsModified(
            AuthUserIncidentReactionsModifiedParametrizedInput input,
            IncidentReactionConnectionResponseProjection subProjection
    ) {
        return incidentReactionsModified(null, input, subProjection);
    }

    public AuthUserResponseProjection incidentReactionsModified(
            String alias,
            AuthUserIncidentReactionsModifiedParametrizedInput input,
            IncidentReactionConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("incidentReactionsModified").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * userComments follows the four-overload shape; its input type is
     * AuthUserUserCommentsParametrizedInput.
     */
    public AuthUserResponseProjection userComments(EventCommentConnectionResponseProjection subProjection) {
        return userComments((String)null, subProjection);
    }

    public AuthUserResponseProjection userComments(
            String alias, 
            EventCommentConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("userComments").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection userComments(
            AuthUserUserCommentsParametrizedInput input,
            EventCommentConnectionResponseProjection subProjection
    ) {
        return userComments(null, input, subProjection);
    }

    public AuthUserResponseProjection userComments(
            String alias,
            AuthUserUserCommentsParametrizedInput input,
            EventCommentConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("userComments").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * customsqltemplatemodelCreatedBy uses the cast for the same reason as userSettings: two
     * two-argument overloads both accept null first.
     */
    public AuthUserResponseProjection customsqltemplatemodelCreatedBy(CustomSQLTemplateConnectionResponseProjection subProjection) {
        return customsqltemplatemodelCreatedBy((String)null, subProjection);
    }

    public AuthUserResponseProjection customsqltemplatemodelCreatedBy(
            String alias, 
            CustomSQLTemplateConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("customsqltemplatemodelCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection customsqltemplatemodelCreatedBy(
            AuthUserCustomsqltemplatemodelCreatedByParametrizedInput input,
            CustomSQLTemplateConnectionResponseProjection subProjection
    ) {
        return customsqltemplatemodelCreatedBy(null, input, subProjection);
    }

    public AuthUserResponseProjection customsqltemplatemodelCreatedBy(
            String alias,
            AuthUserCustomsqltemplatemodelCreatedByParametrizedInput input,
            CustomSQLTemplateConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("customsqltemplatemodelCreatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * The updated-by counterpart has its own input type, so the created and updated relations can
     * be given different arguments.
     */
    public AuthUserResponseProjection customsqltemplatemodelUpdatedBy(CustomSQLTemplateConnectionResponseProjection subProjection) {
        return customsqltemplatemodelUpdatedBy((String)null, subProjection);
    }

    public AuthUserResponseProjection customsqltemplatemodelUpdatedBy(
            String alias, 
            CustomSQLTemplateConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("customsqltemplatemodelUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection customsqltemplatemodelUpdatedBy(
            AuthUserCustomsqltemplatemodelUpdatedByParametrizedInput input,
            CustomSQLTemplateConnectionResponseProjection subProjection
    ) {
        return customsqltemplatemodelUpdatedBy(null, input, subProjection);
    }

    public AuthUserResponseProjection customsqltemplatemodelUpdatedBy(
            String alias,
            AuthUserCustomsqltemplatemodelUpdatedByParametrizedInput input,
            CustomSQLTemplateConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("customsqltemplatemodelUpdatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * customfieldmetricmodelCreatedBy follows the same four-overload pattern over
     * CustomFieldMetricConnectionResponseProjection.
     */
    public AuthUserResponseProjection customfieldmetricmodelCreatedBy(CustomFieldMetricConnectionResponseProjection subProjection) {
        return customfieldmetricmodelCreatedBy((String)null, subProjection);
    }

    public AuthUserResponseProjection customfieldmetricmodelCreatedBy(
            String alias, 
            CustomFieldMetricConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("customfieldmetricmodelCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection customfieldmetricmodelCreatedBy(
            AuthUserCustomfieldmetricmodelCreatedByParametrizedInput input,
            CustomFieldMetricConnectionResponseProjection subProjection
    ) {
        return customfieldmetricmodelCreatedBy(null, input, subProjection);
    }

    public AuthUserResponseProjection customfieldmetricmodelCreatedBy(
            String alias,
            AuthUserCustomfieldmetricmodelCreatedByParametrizedInput input,
            CustomFieldMetricConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("customfieldmetricmodelCreatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection customfieldmetricmodelUpdatedBy(CustomFieldMetricConnectionResponseProjection subProjection) {
        return customfieldmetricmodelUpdatedBy((String)null, subProjection);
    }

    public AuthUserResponseProjection customfieldmetricmodelUpdatedBy(
            String alias, 
            CustomFieldMetricConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("customfieldmetricmodelUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection customfieldmetricmodelUpdatedBy(
            AuthUserCustomfieldmetricmodelUpdatedByParametrizedInput input,
            CustomFieldMetricConnectionResponseProjection subProjection
    ) {
        return customfieldmetricmodelUpdatedBy(null, input, subProjection);
    }

    public AuthUserResponseProjection customfieldmetricmodelUpdatedBy(
            String alias,
            AuthUserCustomfieldmetricmodelUpdatedByParametrizedInput input,
            CustomFieldMetricConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("customfieldmetricmodelUpdatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * creator and metricmonitoringmodelSet both take a
     * MetricMonitoringConnectionResponseProjection but have distinct input types.
     */
    public AuthUserResponseProjection creator(MetricMonitoringConnectionResponseProjection subProjection) {
        return creator((String)null, subProjection);
    }

    public AuthUserResponseProjection creator(
            String alias, 
            MetricMonitoringConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("creator").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection creator(
            AuthUserCreatorParametrizedInput input,
            MetricMonitoringConnectionResponseProjection subProjection
    ) {
        return creator(null, input, subProjection);
    }

    /**
     * Full creator form. Passing null for input should be done through the alias-only overload,
     * since this overload always attaches whatever input object it receives.
     */
    public AuthUserResponseProjection creator(
            String alias,
            AuthUserCreatorParametrizedInput input,
            MetricMonitoringConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("creator").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection metricmonitoringmodelSet(MetricMonitoringConnectionResponseProjection subProjection) {
        return metricmonitoringmodelSet((String)null, subProjection);
    }

    public AuthUserResponseProjection metricmonitoringmodelSet(
            String alias, 
            MetricMonitoringConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("metricmonitoringmodelSet").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection metricmonitoringmodelSet(
            AuthUserMetricmonitoringmodelSetParametrizedInput input,
            MetricMonitoringConnectionResponseProjection subProjection
    ) {
        return metricmonitoringmodelSet(null, input, subProjection);
    }

    public AuthUserResponseProjection metricmonitoringmodelSet(
            String alias,
            AuthUserMetricmonitoringmodelSetParametrizedInput input,
            MetricMonitoringConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("metricmonitoringmodelSet").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * customrulequerymodelCreatedBy repeats the pattern, with
     * AuthUserCustomrulequerymodelCreatedByParametrizedInput as its argument holder.
     */
    public AuthUserResponseProjection customrulequerymodelCreatedBy(CustomRuleQueryConnectionResponseProjection subProjection) {
        return customrulequerymodelCreatedBy((String)null, subProjection);
    }

    public AuthUserResponseProjection customrulequerymodelCreatedBy(
            String alias, 
            CustomRuleQueryConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("customrulequerymodelCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection customrulequerymodelCreatedBy(
            AuthUserCustomrulequerymodelCreatedByParametrizedInput input,
            CustomRuleQueryConnectionResponseProjection subProjection
    ) {
        return customrulequerymodelCreatedBy(null, input, subProjection);
    }

    public AuthUserResponseProjection customrulequerymodelCreatedBy(
            String alias,
            AuthUserCustomrulequerymodelCreatedByParametrizedInput input,
            CustomRuleQueryConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("customrulequerymodelCreatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection customrulequerymodelUpdatedBy(CustomRuleQueryConnectionResponseProjection subProjection) {
        return customrulequerymodelUpdatedBy((String)null, subProjection);
    }

    public AuthUserResponseProjection customrulequerymodelUpdatedBy(
            String alias, 
            CustomRuleQueryConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("customrulequerymodelUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection customrulequerymodelUpdatedBy(
            AuthUserCustomrulequerymodelUpdatedByParametrizedInput input,
            CustomRuleQueryConnectionResponseProjection subProjection
    ) {
        return customrulequerymodelUpdatedBy(null, input, subProjection);
    }

    public AuthUserResponseProjection customrulequerymodelUpdatedBy(
            String alias,
            AuthUserCustomrulequerymodelUpdatedByParametrizedInput input,
            CustomRuleQueryConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("customrulequerymodelUpdatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * objectProperties has plain, alias and input forms. all$ selects it through the plain form,
     * without arguments.
     */
    public AuthUserResponseProjection objectProperties(ObjectPropertyConnectionResponseProjection subProjection) {
        return objectProperties((String)null, subProjection);
    }

    public AuthUserResponseProjection objectProperties(
            String alias, 
            ObjectPropertyConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("objectProperties").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection objectProperties(
            AuthUserObjectPropertiesParametrizedInput input,
            ObjectPropertyConnectionResponseProjection subProjection
    ) {
        return objectProperties(null, input, subProjection);
    }

    public AuthUserResponseProjection objectProperties(
            String alias,
            AuthUserObjectPropertiesParametrizedInput input,
            ObjectPropertyConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("objectProperties").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * catalogObjectMetadata follows the same shape; its cast keeps the alias form chosen when no
     * input is given.
     */
    public AuthUserResponseProjection catalogObjectMetadata(CatalogObjectMetadataConnectionResponseProjection subProjection) {
        return catalogObjectMetadata((String)null, subProjection);
    }

    public AuthUserResponseProjection catalogObjectMetadata(
            String alias, 
            CatalogObjectMetadataConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("catalogObjectMetadata").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection catalogObjectMetadata(
            AuthUserCatalogObjectMetadataParametrizedInput input,
            CatalogObjectMetadataConnectionResponseProjection subProjection
    ) {
        return catalogObjectMetadata(null, input, subProjection);
    }

    public AuthUserResponseProjection catalogObjectMetadata(
            String alias,
            AuthUserCatalogObjectMetadataParametrizedInput input,
            CatalogObjectMetadataConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("catalogObjectMetadata").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * resources accepts AuthUserResourcesParametrizedInput through the input overloads, which all$
     * never calls.
     */
    public AuthUserResponseProjection resources(ResourceConnectionResponseProjection subProjection) {
        return resources((String)null, subProjection);
    }

    public AuthUserResponseProjection resources(
            String alias, 
            ResourceConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("resources").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection resources(
            AuthUserResourcesParametrizedInput input,
            ResourceConnectionResponseProjection subProjection
    ) {
        return resources(null, input, subProjection);
    }

    public AuthUserResponseProjection resources(
            String alias,
            AuthUserResourcesParametrizedInput input,
            ResourceConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("resources").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * monteCarloConfigTemplates uses the four-overload shape with
     * AuthUserMonteCarloConfigTemplatesParametrizedInput.
     */
    public AuthUserResponseProjection monteCarloConfigTemplates(MonteCarloConfigTemplateConnectionResponseProjection subProjection) {
        return monteCarloConfigTemplates((String)null, subProjection);
    }

    public AuthUserResponseProjection monteCarloConfigTemplates(
            String alias, 
            MonteCarloConfigTemplateConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("monteCarloConfigTemplates").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection monteCarloConfigTemplates(
            AuthUserMonteCarloConfigTemplatesParametrizedInput input,
            MonteCarloConfigTemplateConnectionResponseProjection subProjection
    ) {
        return monteCarloConfigTemplates(null, input, subProjection);
    }

    public AuthUserResponseProjection monteCarloConfigTemplates(
            String alias,
            AuthUserMonteCarloConfigTemplatesParametrizedInput input,
            MonteCarloConfigTemplateConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("monteCarloConfigTemplates").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * domainCreatedBy repeats the four-overload shape over
     * DomainRestrictionConnectionResponseProjection.
     */
    public AuthUserResponseProjection domainCreatedBy(DomainRestrictionConnectionResponseProjection subProjection) {
        return domainCreatedBy((String)null, subProjection);
    }

    public AuthUserResponseProjection domainCreatedBy(
            String alias, 
            DomainRestrictionConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("domainCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection domainCreatedBy(
            AuthUserDomainCreatedByParametrizedInput input,
            DomainRestrictionConnectionResponseProjection subProjection
    ) {
        return domainCreatedBy(null, input, subProjection);
    }

    public AuthUserResponseProjection domainCreatedBy(
            String alias,
            AuthUserDomainCreatedByParametrizedInput input,
            DomainRestrictionConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("domainCreatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * The two alation relations each have an input type of their own, so created-by and updated-by
     * selections can be filtered separately.
     */
    public AuthUserResponseProjection alationintegrationmodelCreatedBy(AlationIntegrationConnectionResponseProjection subProjection) {
        return alationintegrationmodelCreatedBy((String)null, subProjection);
    }

    public AuthUserResponseProjection alationintegrationmodelCreatedBy(
            String alias, 
            AlationIntegrationConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("alationintegrationmodelCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection alationintegrationmodelCreatedBy(
            AuthUserAlationintegrationmodelCreatedByParametrizedInput input,
            AlationIntegrationConnectionResponseProjection subProjection
    ) {
        return alationintegrationmodelCreatedBy(null, input, subProjection);
    }

    public AuthUserResponseProjection alationintegrationmodelCreatedBy(
            String alias,
            AuthUserAlationintegrationmodelCreatedByParametrizedInput input,
            AlationIntegrationConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("alationintegrationmodelCreatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection alationintegrationmodelUpdatedBy(AlationIntegrationConnectionResponseProjection subProjection) {
        return alationintegrationmodelUpdatedBy((String)null, subProjection);
    }

    public AuthUserResponseProjection alationintegrationmodelUpdatedBy(
            String alias, 
            AlationIntegrationConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("alationintegrationmodelUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection alationintegrationmodelUpdatedBy(
            AuthUserAlationintegrationmodelUpdatedByParametrizedInput input,
            AlationIntegrationConnectionResponseProjection subProjection
    ) {
        return alationintegrationmodelUpdatedBy(null, input, subProjection);
    }

    public AuthUserResponseProjection alationintegrationmodelUpdatedBy(
            String alias,
            AuthUserAlationintegrationmodelUpdatedByParametrizedInput input,
            AlationIntegrationConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("alationintegrationmodelUpdatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * slackCredentialsV2 has no input form, so this delegation passes a bare null without
     * ambiguity.
     */
    public AuthUserResponseProjection slackCredentialsV2(SlackCredentialsV2ResponseProjection subProjection) {
        return slackCredentialsV2(null, subProjection);
    }

    public AuthUserResponseProjection slackCredentialsV2(
            String alias, 
            SlackCredentialsV2ResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("slackCredentialsV2").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * customUsers follows the four-overload shape with AuthUserCustomUsersParametrizedInput.
     */
    public AuthUserResponseProjection customUsers(CustomUserConnectionResponseProjection subProjection) {
        return customUsers((String)null, subProjection);
    }

    public AuthUserResponseProjection customUsers(
            String alias, 
            CustomUserConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("customUsers").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection customUsers(
            AuthUserCustomUsersParametrizedInput input,
            CustomUserConnectionResponseProjection subProjection
    ) {
        return customUsers(null, input, subProjection);
    }

    public AuthUserResponseProjection customUsers(
            String alias,
            AuthUserCustomUsersParametrizedInput input,
            CustomUserConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("customUsers").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * unifiedUsers and lastUpdatedUnifiedUsers share a projection type but have separate input
     * types and separate entries.
     */
    public AuthUserResponseProjection unifiedUsers(UnifiedUserConnectionResponseProjection subProjection) {
        return unifiedUsers((String)null, subProjection);
    }

    public AuthUserResponseProjection unifiedUsers(
            String alias, 
            UnifiedUserConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("unifiedUsers").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection unifiedUsers(
            AuthUserUnifiedUsersParametrizedInput input,
            UnifiedUserConnectionResponseProjection subProjection
    ) {
        return unifiedUsers(null, input, subProjection);
    }

    public AuthUserResponseProjection unifiedUsers(
            String alias,
            AuthUserUnifiedUsersParametrizedInput input,
            UnifiedUserConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("unifiedUsers").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection lastUpdatedUnifiedUsers(UnifiedUserConnectionResponseProjection subProjection) {
        return lastUpdatedUnifiedUsers((String)null, subProjection);
    }

    public AuthUserResponseProjection lastUpdatedUnifiedUsers(
            String alias, 
            UnifiedUserConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("lastUpdatedUnifiedUsers").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection lastUpdatedUnifiedUsers(
            AuthUserLastUpdatedUnifiedUsersParametrizedInput input,
            UnifiedUserConnectionResponseProjection subProjection
    ) {
        return lastUpdatedUnifiedUsers(null, input, subProjection);
    }

    public AuthUserResponseProjection lastUpdatedUnifiedUsers(
            String alias,
            AuthUserLastUpdatedUnifiedUsersParametrizedInput input,
            UnifiedUserConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("lastUpdatedUnifiedUsers").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * The three collectionPreference relations each offer plain, alias and input forms over
     * CollectionBlockConnectionResponseProjection.
     */
    public AuthUserResponseProjection collectionPreferenceCreatedBy(CollectionBlockConnectionResponseProjection subProjection) {
        return collectionPreferenceCreatedBy((String)null, subProjection);
    }

    public AuthUserResponseProjection collectionPreferenceCreatedBy(
            String alias, 
            CollectionBlockConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("collectionPreferenceCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection collectionPreferenceCreatedBy(
            AuthUserCollectionPreferenceCreatedByParametrizedInput input,
            CollectionBlockConnectionResponseProjection subProjection
    ) {
        return collectionPreferenceCreatedBy(null, input, subProjection);
    }

    public AuthUserResponseProjection collectionPreferenceCreatedBy(
            String alias,
            AuthUserCollectionPreferenceCreatedByParametrizedInput input,
            CollectionBlockConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("collectionPreferenceCreatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection collectionPreferenceLastUpdatedBy(CollectionBlockConnectionResponseProjection subProjection) {
        return collectionPreferenceLastUpdatedBy((String)null, subProjection);
    }

    public AuthUserResponseProjection collectionPreferenceLastUpdatedBy(
            String alias, 
            CollectionBlockConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("collectionPreferenceLastUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection collectionPreferenceLastUpdatedBy(
            AuthUserCollectionPreferenceLastUpdatedByParametrizedInput input,
            CollectionBlockConnectionResponseProjection subProjection
    ) {
        return collectionPreferenceLastUpdatedBy(null, input, subProjection);
    }

    public AuthUserResponseProjection collectionPreferenceLastUpdatedBy(
            String alias,
            AuthUserCollectionPreferenceLastUpdatedByParametrizedInput input,
            CollectionBlockConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("collectionPreferenceLastUpdatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection collectionPreferenceDeletedBy(CollectionBlockConnectionResponseProjection subProjection) {
        return collectionPreferenceDeletedBy((String)null, subProjection);
    }

    public AuthUserResponseProjection collectionPreferenceDeletedBy(
            String alias, 
            CollectionBlockConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("collectionPreferenceDeletedBy").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection collectionPreferenceDeletedBy(
            AuthUserCollectionPreferenceDeletedByParametrizedInput input,
            CollectionBlockConnectionResponseProjection subProjection
    ) {
        return collectionPreferenceDeletedBy(null, input, subProjection);
    }

    public AuthUserResponseProjection collectionPreferenceDeletedBy(
            String alias,
            AuthUserCollectionPreferenceDeletedByParametrizedInput input,
            CollectionBlockConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("collectionPreferenceDeletedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * The three dataProduct relations repeat that arrangement over
     * DataProductConnectionResponseProjection.
     */
    public AuthUserResponseProjection dataProductCreatedBy(DataProductConnectionResponseProjection subProjection) {
        return dataProductCreatedBy((String)null, subProjection);
    }

    public AuthUserResponseProjection dataProductCreatedBy(
            String alias, 
            DataProductConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("dataProductCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection dataProductCreatedBy(
            AuthUserDataProductCreatedByParametrizedInput input,
            DataProductConnectionResponseProjection subProjection
    ) {
        return dataProductCreatedBy(null, input, subProjection);
    }

    public AuthUserResponseProjection dataProductCreatedBy(
            String alias,
            AuthUserDataProductCreatedByParametrizedInput input,
            DataProductConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("dataProductCreatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection dataProductLastUpdatedBy(DataProductConnectionResponseProjection subProjection) {
        return dataProductLastUpdatedBy((String)null, subProjection);
    }

    public AuthUserResponseProjection dataProductLastUpdatedBy(
            String alias, 
            DataProductConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("dataProductLastUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection dataProductLastUpdatedBy(
            AuthUserDataProductLastUpdatedByParametrizedInput input,
            DataProductConnectionResponseProjection subProjection
    ) {
        return dataProductLastUpdatedBy(null, input, subProjection);
    }

    public AuthUserResponseProjection dataProductLastUpdatedBy(
            String alias,
            AuthUserDataProductLastUpdatedByParametrizedInput input,
            DataProductConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("dataProductLastUpdatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection dataProductDeletedBy(DataProductConnectionResponseProjection subProjection) {
        return dataProductDeletedBy((String)null, subProjection);
    }

    public AuthUserResponseProjection dataProductDeletedBy(
            String alias, 
            DataProductConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("dataProductDeletedBy").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection dataProductDeletedBy(
            AuthUserDataProductDeletedByParametrizedInput input,
            DataProductConnectionResponseProjection subProjection
    ) {
        return dataProductDeletedBy(null, input, subProjection);
    }

    public AuthUserResponseProjection dataProductDeletedBy(
            String alias,
            AuthUserDataProductDeletedByParametrizedInput input,
            DataProductConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("dataProductDeletedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * The monitoredtablerule relations have only plain and alias forms; their delegations pass a
     * bare null.
     */
    public AuthUserResponseProjection monitoredtablerulemodelCreatedBy(
            MonitoredTableRuleObjectResponseProjection subProjection
    ) {
        return monitoredtablerulemodelCreatedBy(null, subProjection);
    }

    public AuthUserResponseProjection monitoredtablerulemodelCreatedBy(
            String alias, 
            MonitoredTableRuleObjectResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("monitoredtablerulemodelCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection monitoredtablerulemodelUpdatedBy(
            MonitoredTableRuleObjectResponseProjection subProjection
    ) {
        return monitoredtablerulemodelUpdatedBy(null, subProjection);
    }

    public AuthUserResponseProjection monitoredtablerulemodelUpdatedBy(
            String alias, 
            MonitoredTableRuleObjectResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("monitoredtablerulemodelUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * The data-explorer dashboard, comparison-dashboard and widget relations each have four
     * overloads and use the cast in their plain forms.
     */
    public AuthUserResponseProjection dataexplorerdashboardmodelCreatedBy(DataExplorerDashboardTypeConnectionResponseProjection subProjection) {
        return dataexplorerdashboardmodelCreatedBy((String)null, subProjection);
    }

    public AuthUserResponseProjection dataexplorerdashboardmodelCreatedBy(
            String alias, 
            DataExplorerDashboardTypeConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("dataexplorerdashboardmodelCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection dataexplorerdashboardmodelCreatedBy(
            AuthUserDataexplorerdashboardmodelCreatedByParametrizedInput input,
            DataExplorerDashboardTypeConnectionResponseProjection subProjection
    ) {
        return dataexplorerdashboardmodelCreatedBy(null, input, subProjection);
    }

    public AuthUserResponseProjection dataexplorerdashboardmodelCreatedBy(
            String alias,
            AuthUserDataexplorerdashboardmodelCreatedByParametrizedInput input,
            DataExplorerDashboardTypeConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("dataexplorerdashboardmodelCreatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection dataexplorerdashboardmodelUpdatedBy(DataExplorerDashboardTypeConnectionResponseProjection subProjection) {
        return dataexplorerdashboardmodelUpdatedBy((String)null, subProjection);
    }

    public AuthUserResponseProjection dataexplorerdashboardmodelUpdatedBy(
            String alias, 
            DataExplorerDashboardTypeConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("dataexplorerdashboardmodelUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection dataexplorerdashboardmodelUpdatedBy(
            AuthUserDataexplorerdashboardmodelUpdatedByParametrizedInput input,
            DataExplorerDashboardTypeConnectionResponseProjection subProjection
    ) {
        return dataexplorerdashboardmodelUpdatedBy(null, input, subProjection);
    }

    public AuthUserResponseProjection dataexplorerdashboardmodelUpdatedBy(
            String alias,
            AuthUserDataexplorerdashboardmodelUpdatedByParametrizedInput input,
            DataExplorerDashboardTypeConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("dataexplorerdashboardmodelUpdatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection dataexplorercomparisondashboardmodelCreatedBy(DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection) {
        return dataexplorercomparisondashboardmodelCreatedBy((String)null, subProjection);
    }

    public AuthUserResponseProjection dataexplorercomparisondashboardmodelCreatedBy(
            String alias, 
            DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("dataexplorercomparisondashboardmodelCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection dataexplorercomparisondashboardmodelCreatedBy(
            AuthUserDataexplorercomparisondashboardmodelCreatedByParametrizedInput input,
            DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection
    ) {
        return dataexplorercomparisondashboardmodelCreatedBy(null, input, subProjection);
    }

    public AuthUserResponseProjection dataexplorercomparisondashboardmodelCreatedBy(
            String alias,
            AuthUserDataexplorercomparisondashboardmodelCreatedByParametrizedInput input,
            DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("dataexplorercomparisondashboardmodelCreatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection dataexplorercomparisondashboardmodelUpdatedBy(DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection) {
        return dataexplorercomparisondashboardmodelUpdatedBy((String)null, subProjection);
    }

    public AuthUserResponseProjection dataexplorercomparisondashboardmodelUpdatedBy(
            String alias, 
            DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("dataexplorercomparisondashboardmodelUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection dataexplorercomparisondashboardmodelUpdatedBy(
            AuthUserDataexplorercomparisondashboardmodelUpdatedByParametrizedInput input,
            DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection
    ) {
        return dataexplorercomparisondashboardmodelUpdatedBy(null, input, subProjection);
    }

    public AuthUserResponseProjection dataexplorercomparisondashboardmodelUpdatedBy(
            String alias,
            AuthUserDataexplorercomparisondashboardmodelUpdatedByParametrizedInput input,
            DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("dataexplorercomparisondashboardmodelUpdatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection dataexplorerwidgetmodelCreatedBy(DataExplorerWidgetTypeConnectionResponseProjection subProjection) {
        return dataexplorerwidgetmodelCreatedBy((String)null, subProjection);
    }

    public AuthUserResponseProjection dataexplorerwidgetmodelCreatedBy(
            String alias, 
            DataExplorerWidgetTypeConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("dataexplorerwidgetmodelCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection dataexplorerwidgetmodelCreatedBy(
            AuthUserDataexplorerwidgetmodelCreatedByParametrizedInput input,
            DataExplorerWidgetTypeConnectionResponseProjection subProjection
    ) {
        return dataexplorerwidgetmodelCreatedBy(null, input, subProjection);
    }

    public AuthUserResponseProjection dataexplorerwidgetmodelCreatedBy(
            String alias,
            AuthUserDataexplorerwidgetmodelCreatedByParametrizedInput input,
            DataExplorerWidgetTypeConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("dataexplorerwidgetmodelCreatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection dataexplorerwidgetmodelUpdatedBy(DataExplorerWidgetTypeConnectionResponseProjection subProjection) {
        return dataexplorerwidgetmodelUpdatedBy((String)null, subProjection);
    }

    public AuthUserResponseProjection dataexplorerwidgetmodelUpdatedBy(
            String alias, 
            DataExplorerWidgetTypeConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("dataexplorerwidgetmodelUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection dataexplorerwidgetmodelUpdatedBy(
            AuthUserDataexplorerwidgetmodelUpdatedByParametrizedInput input,
            DataExplorerWidgetTypeConnectionResponseProjection subProjection
    ) {
        return dataexplorerwidgetmodelUpdatedBy(null, input, subProjection);
    }

    public AuthUserResponseProjection dataexplorerwidgetmodelUpdatedBy(
            String alias,
            AuthUserDataexplorerwidgetmodelUpdatedByParametrizedInput input,
            DataExplorerWidgetTypeConnectionResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("dataexplorerwidgetmodelUpdatedBy").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * ghInstallations has only plain and alias forms, like the lineage selectors after it.
     */
    public AuthUserResponseProjection ghInstallations(GithubAppInstallationResponseProjection subProjection) {
        return ghInstallations(null, subProjection);
    }

    public AuthUserResponseProjection ghInstallations(
            String alias, 
            GithubAppInstallationResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("ghInstallations").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * lineageBlockPatterns takes a LineageNodeBlockPatternResponseProjection; no arguments can be
     * attached through this class.
     */
    public AuthUserResponseProjection lineageBlockPatterns(LineageNodeBlockPatternResponseProjection subProjection) {
        return lineageBlockPatterns(null, subProjection);
    }

    public AuthUserResponseProjection lineageBlockPatterns(
            String alias, 
            LineageNodeBlockPatternResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("lineageBlockPatterns").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * lineageReplRules takes a LineageNodeReplacementRuleResponseProjection and follows the
     * alias-only pair shape.
     */
    public AuthUserResponseProjection lineageReplRules(LineageNodeReplacementRuleResponseProjection subProjection) {
        return lineageReplRules(null, subProjection);
    }

    public AuthUserResponseProjection lineageReplRules(
            String alias, 
            LineageNodeReplacementRuleResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("lineageReplRules").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * The two collapsing-rule relations share LineageNodeCollapsingRuleResponseProjection and have
     * no input overloads.
     */
    public AuthUserResponseProjection lineagenodecollapsingpatternmodelCreatedBy(
            LineageNodeCollapsingRuleResponseProjection subProjection
    ) {
        return lineagenodecollapsingpatternmodelCreatedBy(null, subProjection);
    }

    public AuthUserResponseProjection lineagenodecollapsingpatternmodelCreatedBy(
            String alias, 
            LineageNodeCollapsingRuleResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("lineagenodecollapsingpatternmodelCreatedBy").alias(alias).projection(subProjection));
        return this;
    }

    public AuthUserResponseProjection lineagenodecollapsingpatternmodelUpdatedBy(
            LineageNodeCollapsingRuleResponseProjection subProjection
    ) {
        return lineagenodecollapsingpatternmodelUpdatedBy(null, subProjection);
    }

    public AuthUserResponseProjection lineagenodecollapsingpatternmodelUpdatedBy(
            String alias, 
            LineageNodeCollapsingRuleResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("lineagenodecollapsingpatternmodelUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Selects the GraphQL meta-field __typename, which the server fills with the name of the
     * concrete object type.
     */
    public AuthUserResponseProjection typename() {
        return typename(null);
    }

    public AuthUserResponseProjection typename(String alias) {
        // The schema name keeps its double underscore, while the Java method is called typename;
        // an alias, when given, renames only the response key.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
