/*
 * Builds the field selection for an AccountNotificationSetting response. Each selector appends one
 * field, with an optional alias, to the inherited fields collection and returns this, so calls
 * chain. Object-typed fields take a sub-projection that says what to select inside them, and
 * slackMsgDetails can also carry arguments. all$ selects every field in a fixed order and fills
 * object fields with fresh sub-projections. It uses the per-instance projectionDepthOnFields
 * counters to shrink the depth passed down and to skip a field once its counter exceeds maxDepth.
 * State accumulates on one instance, so a second all$ call appends the fields again with smaller
 * nested depths.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

//----------------------------------------------------------------------------------------------
// Response projection for type: AccountNotificationSetting
//----------------------------------------------------------------------------------------------
public class AccountNotificationSettingResponseProjection extends GraphQLResponseProjection {
    
    /**
     * Counts how many times all$ on this instance has expanded each object field. Each key joins
     * this class name, the sub-projection type and the field name, so the seven object fields keep
     * separate counters, and getOrDefault treats a missing key as 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    /**
     * Uses a default depth of 3, so on a fresh instance the first expansion of each object field
     * hands its sub-projection all$(2).
     */
    public AccountNotificationSettingResponseProjection all$() {
        return all$(3);
    }
    
    /**
     * maxDepth bounds only the object fields: scalar fields are added unconditionally, and each
     * object field is expanded only while its counter is at most maxDepth. With a negative
     * maxDepth such as -1, the check 0 <= -1 fails for every object field, so only scalars are
     * selected.
     */
    public AccountNotificationSettingResponseProjection all$(int maxDepth) {
        // Fields enter the fields collection in the order of these calls, scalars and object
        // fields interleaved as written.
        id();
        deletedAt();
        uuid();
        // The code checks, then increments, then passes maxDepth minus the new count. With
        // maxDepth 3 on a fresh instance the counter goes from 0 to 1 and the user sub-projection
        // gets all$(2). Repeated all$(3) calls on this instance pass 1, then 0, then -1, and a
        // fifth call skips the field because the counter 4 exceeds 3.
        if (projectionDepthOnFields.getOrDefault("AccountNotificationSettingResponseProjection.UserResponseProjection.createdBy", 0) <= maxDepth) {
            // The increment must come before the sub-projection is built so the depth handed down
            // already counts this expansion. Reversing the two steps would pass maxDepth minus 0,
            // one level deeper.
            projectionDepthOnFields.put("AccountNotificationSettingResponseProjection.UserResponseProjection.createdBy", projectionDepthOnFields.getOrDefault("AccountNotificationSettingResponseProjection.UserResponseProjection.createdBy", 0) + 1);
            // A new UserResponseProjection is created on each expansion, so its counters are
            // separate from this instance's map.
            createdBy(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountNotificationSettingResponseProjection.UserResponseProjection.createdBy", 0)));
        }
        createdTime();
        // lastUpdatedBy has its own counter even though it also uses UserResponseProjection,
        // because the key includes the field name.
        if (projectionDepthOnFields.getOrDefault("AccountNotificationSettingResponseProjection.UserResponseProjection.lastUpdatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountNotificationSettingResponseProjection.UserResponseProjection.lastUpdatedBy", projectionDepthOnFields.getOrDefault("AccountNotificationSettingResponseProjection.UserResponseProjection.lastUpdatedBy", 0) + 1);
            lastUpdatedBy(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountNotificationSettingResponseProjection.UserResponseProjection.lastUpdatedBy", 0)));
        }
        lastUpdateTime();
        name();
        isTemplateManaged();
        namespace();
        type();
        recipients();
        extra();
        // routingRules follows the same check, increment and reduced-depth pattern under its own
        // key.
        if (projectionDepthOnFields.getOrDefault("AccountNotificationSettingResponseProjection.AccountNotificationRoutingRulesResponseProjection.routingRules", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountNotificationSettingResponseProjection.AccountNotificationRoutingRulesResponseProjection.routingRules", projectionDepthOnFields.getOrDefault("AccountNotificationSettingResponseProjection.AccountNotificationRoutingRulesResponseProjection.routingRules", 0) + 1);
            routingRules(new AccountNotificationRoutingRulesResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountNotificationSettingResponseProjection.AccountNotificationRoutingRulesResponseProjection.routingRules", 0)));
        }
        notificationScheduleType();
        notificationEnabled();
        // audience is expanded with a MonitorLabelObjectResponseProjection built at the reduced
        // depth, like the fields before it.
        if (projectionDepthOnFields.getOrDefault("AccountNotificationSettingResponseProjection.MonitorLabelObjectResponseProjection.audience", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountNotificationSettingResponseProjection.MonitorLabelObjectResponseProjection.audience", projectionDepthOnFields.getOrDefault("AccountNotificationSettingResponseProjection.MonitorLabelObjectResponseProjection.audience", 0) + 1);
            audience(new MonitorLabelObjectResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountNotificationSettingResponseProjection.MonitorLabelObjectResponseProjection.audience", 0)));
        }
        // all$ uses the plain sub-projection form of slackMsgDetails, so no parametrized input is
        // attached to this field here.
        if (projectionDepthOnFields.getOrDefault("AccountNotificationSettingResponseProjection.SlackMessageDetailsConnectionResponseProjection.slackMsgDetails", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountNotificationSettingResponseProjection.SlackMessageDetailsConnectionResponseProjection.slackMsgDetails", projectionDepthOnFields.getOrDefault("AccountNotificationSettingResponseProjection.SlackMessageDetailsConnectionResponseProjection.slackMsgDetails", 0) + 1);
            slackMsgDetails(new SlackMessageDetailsConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountNotificationSettingResponseProjection.SlackMessageDetailsConnectionResponseProjection.slackMsgDetails", 0)));
        }
        // specificationRule, recipient, anomalyTypes and incidentSubTypes are annotated
        // @Deprecated, but all$ still selects them.
        specificationRule();
        recipient();
        recipientDisplayName();
        recipientsDisplayNames();
        // digestSettings and notificationCountHistory below repeat the same counter pattern with
        // their own keys.
        if (projectionDepthOnFields.getOrDefault("AccountNotificationSettingResponseProjection.AccountNotificationDigestSettingsResponseProjection.digestSettings", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountNotificationSettingResponseProjection.AccountNotificationDigestSettingsResponseProjection.digestSettings", projectionDepthOnFields.getOrDefault("AccountNotificationSettingResponseProjection.AccountNotificationDigestSettingsResponseProjection.digestSettings", 0) + 1);
            digestSettings(new AccountNotificationDigestSettingsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountNotificationSettingResponseProjection.AccountNotificationDigestSettingsResponseProjection.digestSettings", 0)));
        }
        permalink();
        if (projectionDepthOnFields.getOrDefault("AccountNotificationSettingResponseProjection.NotificationDailyCountResponseProjection.notificationCountHistory", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountNotificationSettingResponseProjection.NotificationDailyCountResponseProjection.notificationCountHistory", projectionDepthOnFields.getOrDefault("AccountNotificationSettingResponseProjection.NotificationDailyCountResponseProjection.notificationCountHistory", 0) + 1);
            notificationCountHistory(new NotificationDailyCountResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountNotificationSettingResponseProjection.NotificationDailyCountResponseProjection.notificationCountHistory", 0)));
        }
        anomalyTypes();
        incidentSubTypes();
        matchingIncidents();
        customMessage();
        integrationId();
        // __typename is added last, so every all$ selection also asks for the GraphQL type name of
        // the returned object.
        typename();
        // Returns the same instance, which now holds the accumulated selection, so the caller can
        // keep chaining.
        return this;
    }
    
    public AccountNotificationSettingResponseProjection id() {
        // Each no-argument selector delegates to its alias overload with a null alias, and only
        // the alias form appends the field.
        return id(null);
    }
    public AccountNotificationSettingResponseProjection id(String alias) {
        // The string passed to GraphQLResponseField is the field name sent in the query and must
        // match the schema; alias(alias) attaches the caller's alias to that entry.
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }
    
    public AccountNotificationSettingResponseProjection deletedAt() {
        return deletedAt(null);
    }
    public AccountNotificationSettingResponseProjection deletedAt(String alias) {
        fields.add(new GraphQLResponseField("deletedAt").alias(alias));
        return this;
    }
    
    public AccountNotificationSettingResponseProjection uuid() {
        return uuid(null);
    }
    public AccountNotificationSettingResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }
    
    /**
     * Creator of the notification object
     */
    public AccountNotificationSettingResponseProjection createdBy(UserResponseProjection subProjection) {
        // Object fields have no no-argument form: a sub-projection is required to say what to
        // select inside the user object.
        return createdBy(null, subProjection);
    }
    /**
     * Creator of the notification object
     */
    public AccountNotificationSettingResponseProjection createdBy(String alias, UserResponseProjection subProjection) {
        // projection(subProjection) nests the sub-projection's selection under createdBy in the
        // same field entry.
        fields.add(new GraphQLResponseField("createdBy").alias(alias).projection(subProjection));
        return this;
    }
    
    /**
     * Time the notification object was created
     */
    public AccountNotificationSettingResponseProjection createdTime() {
        return createdTime(null);
    }
    /**
     * Time the notification object was created
     */
    public AccountNotificationSettingResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }
    
    /**
     * Most recent user who last updated the notification object
     */
    public AccountNotificationSettingResponseProjection lastUpdatedBy(UserResponseProjection subProjection) {
        return lastUpdatedBy(null, subProjection);
    }
    /**
     * Most recent user who last updated the notification object
     */
    public AccountNotificationSettingResponseProjection lastUpdatedBy(String alias, UserResponseProjection subProjection) {
        // lastUpdatedBy nests a user selection exactly as createdBy does, and only the field name
        // differs.
        fields.add(new GraphQLResponseField("lastUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }
    
    /**
     * Time the notification object was most recently updated
     */
    public AccountNotificationSettingResponseProjection lastUpdateTime() {
        return lastUpdateTime(null);
    }
    /**
     * Time the notification object was most recently updated
     */
    public AccountNotificationSettingResponseProjection lastUpdateTime(String alias) {
        fields.add(new GraphQLResponseField("lastUpdateTime").alias(alias));
        return this;
    }
    
    public AccountNotificationSettingResponseProjection name() {
        return name(null);
    }
    public AccountNotificationSettingResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }
    
    public AccountNotificationSettingResponseProjection isTemplateManaged() {
        return isTemplateManaged(null);
    }
    public AccountNotificationSettingResponseProjection isTemplateManaged(String alias) {
        fields.add(new GraphQLResponseField("isTemplateManaged").alias(alias));
        return this;
    }
    
    public AccountNotificationSettingResponseProjection namespace() {
        return namespace(null);
    }
    public AccountNotificationSettingResponseProjection namespace(String alias) {
        fields.add(new GraphQLResponseField("namespace").alias(alias));
        return this;
    }
    
    public AccountNotificationSettingResponseProjection type() {
        return type(null);
    }
    public AccountNotificationSettingResponseProjection type(String alias) {
        fields.add(new GraphQLResponseField("type").alias(alias));
        return this;
    }
    
    public AccountNotificationSettingResponseProjection recipients() {
        return recipients(null);
    }
    public AccountNotificationSettingResponseProjection recipients(String alias) {
        fields.add(new GraphQLResponseField("recipients").alias(alias));
        return this;
    }
    
    public AccountNotificationSettingResponseProjection extra() {
        return extra(null);
    }
    public AccountNotificationSettingResponseProjection extra(String alias) {
        fields.add(new GraphQLResponseField("extra").alias(alias));
        return this;
    }
    
    /**
     * Callers may pass any routing-rules sub-projection they build themselves, not only one
     * produced by all$.
     */
    public AccountNotificationSettingResponseProjection routingRules(AccountNotificationRoutingRulesResponseProjection subProjection) {
        return routingRules(null, subProjection);
    }
    public AccountNotificationSettingResponseProjection routingRules(String alias, AccountNotificationRoutingRulesResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("routingRules").alias(alias).projection(subProjection));
        return this;
    }
    
    public AccountNotificationSettingResponseProjection notificationScheduleType() {
        return notificationScheduleType(null);
    }
    public AccountNotificationSettingResponseProjection notificationScheduleType(String alias) {
        fields.add(new GraphQLResponseField("notificationScheduleType").alias(alias));
        return this;
    }
    
    public AccountNotificationSettingResponseProjection notificationEnabled() {
        return notificationEnabled(null);
    }
    public AccountNotificationSettingResponseProjection notificationEnabled(String alias) {
        fields.add(new GraphQLResponseField("notificationEnabled").alias(alias));
        return this;
    }
    
    public AccountNotificationSettingResponseProjection audience(MonitorLabelObjectResponseProjection subProjection) {
        return audience(null, subProjection);
    }
    public AccountNotificationSettingResponseProjection audience(String alias, MonitorLabelObjectResponseProjection subProjection) {
        // audience nests a MonitorLabelObjectResponseProjection under its field entry.
        fields.add(new GraphQLResponseField("audience").alias(alias).projection(subProjection));
        return this;
    }
    
    public AccountNotificationSettingResponseProjection slackMsgDetails(SlackMessageDetailsConnectionResponseProjection subProjection) {
        // The cast to String picks the (String, SlackMessageDetailsConnectionResponseProjection)
        // overload. A bare null would match both this overload and the
        // AccountNotificationSettingSlackMsgDetailsParametrizedInput overload, and the call would
        // not compile.
        return slackMsgDetails((String) null, subProjection);
    }
    public AccountNotificationSettingResponseProjection slackMsgDetails(String alias, SlackMessageDetailsConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("slackMsgDetails").alias(alias).projection(subProjection));
        return this;
    }
    
    public AccountNotificationSettingResponseProjection slackMsgDetails(AccountNotificationSettingSlackMsgDetailsParametrizedInput input, SlackMessageDetailsConnectionResponseProjection subProjection) {
        // No cast is needed here, because only one three-argument overload exists.
        return slackMsgDetails(null, input, subProjection);
    }
    public AccountNotificationSettingResponseProjection slackMsgDetails(String alias, AccountNotificationSettingSlackMsgDetailsParametrizedInput input, SlackMessageDetailsConnectionResponseProjection subProjection) {
        // parameters(input) attaches the arguments held by the input object to this
        // slackMsgDetails entry, and this is the only selector in the class that adds arguments.
        fields.add(new GraphQLResponseField("slackMsgDetails").alias(alias).parameters(input).projection(subProjection));
        return this;
    }
    
    @Deprecated
    public AccountNotificationSettingResponseProjection specificationRule() {
        return specificationRule(null);
    }
    public AccountNotificationSettingResponseProjection specificationRule(String alias) {
        fields.add(new GraphQLResponseField("specificationRule").alias(alias));
        return this;
    }
    
    /**
     * As with specificationRule, only this no-argument overload is annotated, and the alias form
     * is not.
     */
    @Deprecated
    public AccountNotificationSettingResponseProjection recipient() {
        return recipient(null);
    }
    public AccountNotificationSettingResponseProjection recipient(String alias) {
        fields.add(new GraphQLResponseField("recipient").alias(alias));
        return this;
    }
    
    public AccountNotificationSettingResponseProjection recipientDisplayName() {
        return recipientDisplayName(null);
    }
    public AccountNotificationSettingResponseProjection recipientDisplayName(String alias) {
        fields.add(new GraphQLResponseField("recipientDisplayName").alias(alias));
        return this;
    }
    
    public AccountNotificationSettingResponseProjection recipientsDisplayNames() {
        return recipientsDisplayNames(null);
    }
    public AccountNotificationSettingResponseProjection recipientsDisplayNames(String alias) {
        fields.add(new GraphQLResponseField("recipientsDisplayNames").alias(alias));
        return this;
    }
    
    public AccountNotificationSettingResponseProjection digestSettings(AccountNotificationDigestSettingsResponseProjection subProjection) {
        return digestSettings(null, subProjection);
    }
    public AccountNotificationSettingResponseProjection digestSettings(String alias, AccountNotificationDigestSettingsResponseProjection subProjection) {
        // digestSettings nests an AccountNotificationDigestSettingsResponseProjection the same way
        // createdBy nests users.
        fields.add(new GraphQLResponseField("digestSettings").alias(alias).projection(subProjection));
        return this;
    }
    
    /**
     * Generate deep link to notification settings page with selected notification settings object
     */
    public AccountNotificationSettingResponseProjection permalink() {
        return permalink(null);
    }
    /**
     * Generate deep link to notification settings page with selected notification settings object
     */
    public AccountNotificationSettingResponseProjection permalink(String alias) {
        fields.add(new GraphQLResponseField("permalink").alias(alias));
        return this;
    }
    
    public AccountNotificationSettingResponseProjection notificationCountHistory(NotificationDailyCountResponseProjection subProjection) {
        return notificationCountHistory(null, subProjection);
    }
    public AccountNotificationSettingResponseProjection notificationCountHistory(String alias, NotificationDailyCountResponseProjection subProjection) {
        // notificationCountHistory nests a NotificationDailyCountResponseProjection under its
        // field entry.
        fields.add(new GraphQLResponseField("notificationCountHistory").alias(alias).projection(subProjection));
        return this;
    }
    
    /**
     * anomalyTypes and incidentSubTypes below follow the same pattern, with only the no-argument
     * overload deprecated.
     */
    @Deprecated
    public AccountNotificationSettingResponseProjection anomalyTypes() {
        return anomalyTypes(null);
    }
    public AccountNotificationSettingResponseProjection anomalyTypes(String alias) {
        fields.add(new GraphQLResponseField("anomalyTypes").alias(alias));
        return this;
    }
    
    @Deprecated
    public AccountNotificationSettingResponseProjection incidentSubTypes() {
        return incidentSubTypes(null);
    }
    public AccountNotificationSettingResponseProjection incidentSubTypes(String alias) {
        fields.add(new GraphQLResponseField("incidentSubTypes").alias(alias));
        return this;
    }
    
    public AccountNotificationSettingResponseProjection matchingIncidents() {
        return matchingIncidents(null);
    }
    public AccountNotificationSettingResponseProjection matchingIncidents(String alias) {
        fields.add(new GraphQLResponseField("matchingIncidents").alias(alias));
        return this;
    }
    
    public AccountNotificationSettingResponseProjection customMessage() {
        return customMessage(null);
    }
    public AccountNotificationSettingResponseProjection customMessage(String alias) {
        fields.add(new GraphQLResponseField("customMessage").alias(alias));
        return this;
    }
    
    public AccountNotificationSettingResponseProjection integrationId() {
        return integrationId(null);
    }
    public AccountNotificationSettingResponseProjection integrationId(String alias) {
        fields.add(new GraphQLResponseField("integrationId").alias(alias));
        return this;
    }
    
    public AccountNotificationSettingResponseProjection typename() {
        return typename(null);
    }
    public AccountNotificationSettingResponseProjection typename(String alias) {
        // The Java method is named typename, but the field it selects is the GraphQL meta-field
        // __typename.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
