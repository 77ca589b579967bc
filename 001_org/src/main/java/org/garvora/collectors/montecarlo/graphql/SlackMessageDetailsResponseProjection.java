/*
 * Selects fields of a Slack message details object: scalar identifiers and link data, plus nested
 * incident, notification setting, account and engagement objects. Scalar selectors append a plain
 * field, while object selectors take a nested projection as the field's sub-selection. all$ adds
 * scalars unconditionally and places each object field behind a per-instance depth counter,
 * passing the nested projection a smaller depth. engagements also has overloads that attach a
 * parameter object. Every selector returns this, so selections chain.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class SlackMessageDetailsResponseProjection extends GraphQLResponseProjection {

    /**
     * Keys combine this class, the nested projection class and the field name, so each of the four
     * object fields keeps its own count.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Depth 3 by default, so the four nested projections receive all$(2).
     */
    public SlackMessageDetailsResponseProjection all$() {
        return all$(3);
    }

    /**
     * A second all$ call on the same instance finds each count at 1. That is still at most
     * maxDepth, so the object fields are appended again with a child depth of maxDepth minus 2.
     */
    public SlackMessageDetailsResponseProjection all$(int maxDepth) {
        // id comes before any guard, so even a negative maxDepth selects it.
        id();
        if (projectionDepthOnFields.getOrDefault("SlackMessageDetailsResponseProjection.IncidentResponseProjection.incident", 0) <= maxDepth) {
            projectionDepthOnFields.put("SlackMessageDetailsResponseProjection.IncidentResponseProjection.incident", projectionDepthOnFields.getOrDefault("SlackMessageDetailsResponseProjection.IncidentResponseProjection.incident", 0) + 1);
            // The count is 1 after the put on a fresh instance, so all$(1), reached from an edge
            // at the default depth, gives IncidentResponseProjection.all$(0).
            incident(new IncidentResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SlackMessageDetailsResponseProjection.IncidentResponseProjection.incident", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("SlackMessageDetailsResponseProjection.AccountNotificationSettingResponseProjection.notificationSetting", 0) <= maxDepth) {
            projectionDepthOnFields.put("SlackMessageDetailsResponseProjection.AccountNotificationSettingResponseProjection.notificationSetting", projectionDepthOnFields.getOrDefault("SlackMessageDetailsResponseProjection.AccountNotificationSettingResponseProjection.notificationSetting", 0) + 1);
            notificationSetting(new AccountNotificationSettingResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SlackMessageDetailsResponseProjection.AccountNotificationSettingResponseProjection.notificationSetting", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("SlackMessageDetailsResponseProjection.AccountResponseProjection.account", 0) <= maxDepth) {
            projectionDepthOnFields.put("SlackMessageDetailsResponseProjection.AccountResponseProjection.account", projectionDepthOnFields.getOrDefault("SlackMessageDetailsResponseProjection.AccountResponseProjection.account", 0) + 1);
            account(new AccountResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SlackMessageDetailsResponseProjection.AccountResponseProjection.account", 0)));
        }
        // permalink and msgTs, like id, ignore depth; only object fields are limited.
        permalink();
        msgTs();
        // all$ selects engagements without paging arguments. The parametrized overload is the way
        // to pass them.
        if (projectionDepthOnFields.getOrDefault("SlackMessageDetailsResponseProjection.SlackEngagementConnectionResponseProjection.engagements", 0) <= maxDepth) {
            projectionDepthOnFields.put("SlackMessageDetailsResponseProjection.SlackEngagementConnectionResponseProjection.engagements", projectionDepthOnFields.getOrDefault("SlackMessageDetailsResponseProjection.SlackEngagementConnectionResponseProjection.engagements", 0) + 1);
            // Same rule as the other guards: the default depth 3 hands
            // SlackEngagementConnectionResponseProjection a depth of 2.
            engagements(new SlackEngagementConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SlackMessageDetailsResponseProjection.SlackEngagementConnectionResponseProjection.engagements", 0)));
        }
        typename();
        return this;
    }

    public SlackMessageDetailsResponseProjection id() {
        return id(null);
    }

    public SlackMessageDetailsResponseProjection id(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("id").alias(alias);
        fields.add(field);
        return this;
    }

    public SlackMessageDetailsResponseProjection incident(IncidentResponseProjection incidentResponseProjection) {
        return incident(null, incidentResponseProjection);
    }

    /**
     * Appends incident with a sub-selection built by the caller. No depth counter applies here;
     * only all$ uses it.
     */
    public SlackMessageDetailsResponseProjection incident(String alias, IncidentResponseProjection incidentResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("incident").alias(alias).projection(incidentResponseProjection);
        fields.add(field);
        return this;
    }

    public SlackMessageDetailsResponseProjection notificationSetting(AccountNotificationSettingResponseProjection accountNotificationSettingResponseProjection) {
        return notificationSetting(null, accountNotificationSettingResponseProjection);
    }

    public SlackMessageDetailsResponseProjection notificationSetting(String alias, AccountNotificationSettingResponseProjection accountNotificationSettingResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("notificationSetting").alias(alias).projection(accountNotificationSettingResponseProjection);
        fields.add(field);
        return this;
    }

    public SlackMessageDetailsResponseProjection account(AccountResponseProjection accountResponseProjection) {
        return account(null, accountResponseProjection);
    }

    public SlackMessageDetailsResponseProjection account(String alias, AccountResponseProjection accountResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("account").alias(alias).projection(accountResponseProjection);
        fields.add(field);
        return this;
    }

    public SlackMessageDetailsResponseProjection permalink() {
        return permalink(null);
    }

    public SlackMessageDetailsResponseProjection permalink(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("permalink").alias(alias);
        fields.add(field);
        return this;
    }

    public SlackMessageDetailsResponseProjection msgTs() {
        return msgTs(null);
    }

    public SlackMessageDetailsResponseProjection msgTs(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("msgTs").alias(alias);
        fields.add(field);
        return this;
    }

    public SlackMessageDetailsResponseProjection engagements(SlackEngagementConnectionResponseProjection slackEngagementConnectionResponseProjection) {
        // The cast picks the String-alias overload. A bare null would match both this and the
        // SlackMessageDetailsEngagementsParametrizedInput overload, and the call would not compile
        // as ambiguous.
        return engagements((String) null, slackEngagementConnectionResponseProjection);
    }

    public SlackMessageDetailsResponseProjection engagements(String alias, SlackEngagementConnectionResponseProjection slackEngagementConnectionResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("engagements").alias(alias).projection(slackEngagementConnectionResponseProjection);
        fields.add(field);
        return this;
    }

    public SlackMessageDetailsResponseProjection engagements(SlackMessageDetailsEngagementsParametrizedInput input, SlackEngagementConnectionResponseProjection slackEngagementConnectionResponseProjection) {
        return engagements(null, input, slackEngagementConnectionResponseProjection);
    }

    /**
     * Attaches input as the field's arguments before the sub-selection. GraphQL requires distinct
     * aliases when one query selects engagements more than once with different arguments.
     */
    public SlackMessageDetailsResponseProjection engagements(String alias, SlackMessageDetailsEngagementsParametrizedInput input, SlackEngagementConnectionResponseProjection slackEngagementConnectionResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("engagements").alias(alias).parameters(input).projection(slackEngagementConnectionResponseProjection);
        fields.add(field);
        return this;
    }

    public SlackMessageDetailsResponseProjection typename() {
        return typename(null);
    }

    /**
     * The alias lets __typename come back under another key.
     */
    public SlackMessageDetailsResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }

}
