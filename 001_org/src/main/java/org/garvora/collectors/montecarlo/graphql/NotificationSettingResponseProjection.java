/*
 * Builds the field selection for a GraphQL query that returns notification settings: each selector
 * appends one field, optionally under an alias, to the inherited fields collection and returns
 * this for chaining. Scalar fields take only an alias, while createdBy, lastUpdatedBy, audience
 * and incidentCountHistory also take a nested projection that selects the sub-object's own fields.
 * all$ selects every field at once, building nested projections with a shrinking depth, and uses
 * projectionDepthOnFields to count per instance how often each nested field has been expanded.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection for {@link NotificationSetting}
 */
public class NotificationSettingResponseProjection extends GraphQLResponseProjection {

	/**
	 * Counts, per nested field, how many times all$ on this instance has expanded it. Keys join
	 * this class, the nested projection type and the field name, so createdBy and lastUpdatedBy
	 * are counted apart although both use UserResponseProjection. The map is an instance field, so
	 * every new projection starts counting from zero.
	 */
	private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Defaults the depth to 3; on a fresh instance the first expansion of createdBy then hands the
     * user projection a maxDepth of 2.
     */
    public NotificationSettingResponseProjection all$() {
    	return all$(3);
    }

    /**
     * For each nested field the guard compares the current count with maxDepth, increments the
     * count, then builds the sub-projection with maxDepth minus the new count. Trace on a fresh
     * instance with all$(3): count 0 is at most 3, it becomes 1, and the nested all$ gets 2.
     * Repeated calls on the same instance raise the count, so the fifth all$(3) finds 4 above 3
     * and skips that nested field. A negative maxDepth fails every guard at once, leaving only
     * scalars and __typename.
     */
    public NotificationSettingResponseProjection all$(int maxDepth) {
    	uuid();
    	if(projectionDepthOnFields.getOrDefault("NotificationSettingResponseProjection.UserResponseProjection.createdBy", 0) <= maxDepth){
        	// Incrementing before the sub-depth is computed means the depth handed down is at
        	// least one less than maxDepth, and it shrinks further with each later expansion on
        	// this instance.
        	projectionDepthOnFields.put("NotificationSettingResponseProjection.UserResponseProjection.createdBy", projectionDepthOnFields.getOrDefault("NotificationSettingResponseProjection.UserResponseProjection.createdBy", 0) + 1);
			createdBy(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("NotificationSettingResponseProjection.UserResponseProjection.createdBy", 0)));
		}
    	createdTime();
    	if(projectionDepthOnFields.getOrDefault("NotificationSettingResponseProjection.UserResponseProjection.lastUpdatedBy", 0) <= maxDepth){
        	projectionDepthOnFields.put("NotificationSettingResponseProjection.UserResponseProjection.lastUpdatedBy", projectionDepthOnFields.getOrDefault("NotificationSettingResponseProjection.UserResponseProjection.lastUpdatedBy", 0) + 1);
			lastUpdatedBy(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("NotificationSettingResponseProjection.UserResponseProjection.lastUpdatedBy", 0)));
		}
    	lastUpdateTime();
    	name();
    	isTemplateManaged();
    	namespace();
    	type();
    	recipients();
    	extra();
    	notificationEnabled();
    	if(projectionDepthOnFields.getOrDefault("NotificationSettingResponseProjection.NotificationAudienceResponseProjection.audience", 0) <= maxDepth){
        	projectionDepthOnFields.put("NotificationSettingResponseProjection.NotificationAudienceResponseProjection.audience", projectionDepthOnFields.getOrDefault("NotificationSettingResponseProjection.NotificationAudienceResponseProjection.audience", 0) + 1);
			audience(new NotificationAudienceResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("NotificationSettingResponseProjection.NotificationAudienceResponseProjection.audience", 0)));
		}
    	recipientsDisplayNames();
    	customDisplayNames();
    	if(projectionDepthOnFields.getOrDefault("NotificationSettingResponseProjection.NotificationIncidentDailyCountResponseProjection.incidentCountHistory", 0) <= maxDepth){
        	projectionDepthOnFields.put("NotificationSettingResponseProjection.NotificationIncidentDailyCountResponseProjection.incidentCountHistory", projectionDepthOnFields.getOrDefault("NotificationSettingResponseProjection.NotificationIncidentDailyCountResponseProjection.incidentCountHistory", 0) + 1);
			incidentCountHistory(new NotificationIncidentDailyCountResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("NotificationSettingResponseProjection.NotificationIncidentDailyCountResponseProjection.incidentCountHistory", 0)));
		}
    	incidentCount();
    	integrationId();
        // Adds __typename, the GraphQL meta-field holding the returned object's type name, as the
        // last selection made by all$.
        typename();
        return this;
    }

    /**
     * The no-argument form delegates with a null alias, so the field is requested under its own
     * name; every other scalar selector follows the same pair pattern.
     */
    public NotificationSettingResponseProjection uuid() {
        return uuid(null);
    }

    public NotificationSettingResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    /**
     * Object-valued fields take a sub-projection because a GraphQL selection on an object must
     * list the fields wanted inside it; the given projection is attached to the field as passed.
     */
    public NotificationSettingResponseProjection createdBy(UserResponseProjection subProjection) {
        return createdBy(null, subProjection);
    }

    public NotificationSettingResponseProjection createdBy(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("createdBy").alias(alias).projection(subProjection));
        return this;
    }

    public NotificationSettingResponseProjection createdTime() {
        return createdTime(null);
    }

    public NotificationSettingResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public NotificationSettingResponseProjection lastUpdatedBy(UserResponseProjection subProjection) {
        return lastUpdatedBy(null, subProjection);
    }

    public NotificationSettingResponseProjection lastUpdatedBy(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("lastUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    public NotificationSettingResponseProjection lastUpdateTime() {
        return lastUpdateTime(null);
    }

    public NotificationSettingResponseProjection lastUpdateTime(String alias) {
        fields.add(new GraphQLResponseField("lastUpdateTime").alias(alias));
        return this;
    }

    public NotificationSettingResponseProjection name() {
        return name(null);
    }

    public NotificationSettingResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public NotificationSettingResponseProjection isTemplateManaged() {
        return isTemplateManaged(null);
    }

    public NotificationSettingResponseProjection isTemplateManaged(String alias) {
        fields.add(new GraphQLResponseField("isTemplateManaged").alias(alias));
        return this;
    }

    public NotificationSettingResponseProjection namespace() {
        return namespace(null);
    }

    public NotificationSettingResponseProjection namespace(String alias) {
        fields.add(new GraphQLResponseField("namespace").alias(alias));
        return this;
    }

    public NotificationSettingResponseProjection type() {
        return type(null);
    }

    public NotificationSettingResponseProjection type(String alias) {
        fields.add(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    public NotificationSettingResponseProjection recipients() {
        return recipients(null);
    }

    public NotificationSettingResponseProjection recipients(String alias) {
        fields.add(new GraphQLResponseField("recipients").alias(alias));
        return this;
    }

    public NotificationSettingResponseProjection extra() {
        return extra(null);
    }

    public NotificationSettingResponseProjection extra(String alias) {
        fields.add(new GraphQLResponseField("extra").alias(alias));
        return this;
    }

    public NotificationSettingResponseProjection notificationEnabled() {
        return notificationEnabled(null);
    }

    public NotificationSettingResponseProjection notificationEnabled(String alias) {
        fields.add(new GraphQLResponseField("notificationEnabled").alias(alias));
        return this;
    }

    public NotificationSettingResponseProjection audience(NotificationAudienceResponseProjection subProjection) {
        return audience(null, subProjection);
    }

    public NotificationSettingResponseProjection audience(String alias, NotificationAudienceResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("audience").alias(alias).projection(subProjection));
        return this;
    }

    public NotificationSettingResponseProjection recipientsDisplayNames() {
        return recipientsDisplayNames(null);
    }

    public NotificationSettingResponseProjection recipientsDisplayNames(String alias) {
        fields.add(new GraphQLResponseField("recipientsDisplayNames").alias(alias));
        return this;
    }

    public NotificationSettingResponseProjection customDisplayNames() {
        return customDisplayNames(null);
    }

    public NotificationSettingResponseProjection customDisplayNames(String alias) {
        fields.add(new GraphQLResponseField("customDisplayNames").alias(alias));
        return this;
    }

    /**
     * incidentCountHistory holds a list yet takes a single sub-projection, since a GraphQL
     * selection on a list field applies to each element.
     */
    public NotificationSettingResponseProjection incidentCountHistory(NotificationIncidentDailyCountResponseProjection subProjection) {
        return incidentCountHistory(null, subProjection);
    }

    public NotificationSettingResponseProjection incidentCountHistory(String alias, NotificationIncidentDailyCountResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("incidentCountHistory").alias(alias).projection(subProjection));
        return this;
    }

    public NotificationSettingResponseProjection incidentCount() {
        return incidentCount(null);
    }

    public NotificationSettingResponseProjection incidentCount(String alias) {
        fields.add(new GraphQLResponseField("incidentCount").alias(alias));
        return this;
    }

    public NotificationSettingResponseProjection integrationId() {
        return integrationId(null);
    }

    public NotificationSettingResponseProjection integrationId(String alias) {
        fields.add(new GraphQLResponseField("integrationId").alias(alias));
        return this;
    }

    public NotificationSettingResponseProjection typename() {
        return typename(null);
    }

    public NotificationSettingResponseProjection typename(String alias) {
        // The requested name is the literal __typename; the method name simply drops the leading
        // underscores.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
