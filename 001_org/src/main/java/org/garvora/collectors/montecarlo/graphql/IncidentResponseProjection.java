/*
 * Builds the selection set for an incident object in a GraphQL query by adding response fields to
 * the inherited fields collection. Each field method adds one GraphQLResponseField, optionally
 * aliased, and returns this so calls can be chained. Object-valued fields take a sub-projection of
 * their own type, which is attached to the field, and events and slackMsgDetails can also carry
 * argument inputs. all$ selects every field at once and recurses into new sub-projections while a
 * per-instance depth counter stays within the requested limit, so the caller only has to choose a
 * depth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Instances are mutable builders: every selection method changes this object and returns it rather
 * than a new one, so one instance reused for two queries carries the selections made for both.
 */
public class IncidentResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field, how many times all$ on this instance has expanded that field. Each
     * key joins this class, the sub-projection class and the field name. Counts only grow, and
     * each all$ call builds new sub-projections, so their maps start empty.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Selects everything with a depth limit of 3; the traced example on all$(int) shows how that
     * limit is spent.
     */
    public IncidentResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds every scalar field and, for each object field, a new sub-projection filled by its own
     * all$. A nested field is added only while its counter is at most maxDepth. The counter is
     * raised first, and the child receives maxDepth minus the new count. On a fresh instance with
     * maxDepth 3, the counter goes from 0 to 1 and warehouse is filled with all$(2). A negative
     * maxDepth skips every object field and leaves only scalars and __typename.
     */
    public IncidentResponseProjection all$(final int maxDepth) {
        // Scalar fields are added with no condition, whatever maxDepth is.
        id();
        uuid();
        // The count is read before it is raised, so on a fresh instance this check passes whenever
        // maxDepth is 0 or more.
        if (projectionDepthOnFields.getOrDefault("IncidentResponseProjection.WarehouseResponseProjection.warehouse", 0) <= maxDepth) {
            // The counter is raised before the child is built, so the depth handed down already
            // accounts for this level.
            projectionDepthOnFields.put("IncidentResponseProjection.WarehouseResponseProjection.warehouse", projectionDepthOnFields.getOrDefault("IncidentResponseProjection.WarehouseResponseProjection.warehouse", 0) + 1);
            // On a second call on this same instance with maxDepth 3, counter 1 passes, becomes 2,
            // and the child gets all$(1). After four calls the counter is 4, and a fifth call no
            // longer adds warehouse.
            warehouse(new WarehouseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IncidentResponseProjection.WarehouseResponseProjection.warehouse", 0)));
        }
        // Plain scalars sit between the nested blocks, and the order of these calls is the order
        // in which the fields are added.
        createdTime();
        updatedTime();
        owner();
        severity();
        systemSetSeverity();
        feedback();
        feedbackTime();
        lastUpdateUser();
        project();
        dataset();
        schema();
        incidentType();
        incidentSubTypes();
        incidentTime();
        lockIncident();
        canRollUp();
        // This block uses the same guard as warehouse but its own key, so each nested field is
        // limited on its own: using up one counter does not block the others.
        if (projectionDepthOnFields.getOrDefault("IncidentResponseProjection.EtlContainerResponseProjection.etlContainer", 0) <= maxDepth) {
            projectionDepthOnFields.put("IncidentResponseProjection.EtlContainerResponseProjection.etlContainer", projectionDepthOnFields.getOrDefault("IncidentResponseProjection.EtlContainerResponseProjection.etlContainer", 0) + 1);
            etlContainer(new EtlContainerResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IncidentResponseProjection.EtlContainerResponseProjection.etlContainer", 0)));
        }
        // This uses the events overload without parameters, so the expanded selection carries no
        // IncidentEventsParametrizedInput. Callers who need arguments must call the parametrized
        // overload themselves.
        if (projectionDepthOnFields.getOrDefault("IncidentResponseProjection.EventConnectionResponseProjection.events", 0) <= maxDepth) {
            projectionDepthOnFields.put("IncidentResponseProjection.EventConnectionResponseProjection.events", projectionDepthOnFields.getOrDefault("IncidentResponseProjection.EventConnectionResponseProjection.events", 0) + 1);
            events(new EventConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IncidentResponseProjection.EventConnectionResponseProjection.events", 0)));
        }
        // incidentReaction is counted under its own key and gets the same maxDepth-minus-count
        // handoff.
        if (projectionDepthOnFields.getOrDefault("IncidentResponseProjection.IncidentReactionResponseProjection.incidentReaction", 0) <= maxDepth) {
            projectionDepthOnFields.put("IncidentResponseProjection.IncidentReactionResponseProjection.incidentReaction", projectionDepthOnFields.getOrDefault("IncidentResponseProjection.IncidentReactionResponseProjection.incidentReaction", 0) + 1);
            incidentReaction(new IncidentReactionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IncidentResponseProjection.IncidentReactionResponseProjection.incidentReaction", 0)));
        }
        // As with events, slackMsgDetails is selected here without its parameter input.
        if (projectionDepthOnFields.getOrDefault("IncidentResponseProjection.SlackMessageDetailsConnectionResponseProjection.slackMsgDetails", 0) <= maxDepth) {
            projectionDepthOnFields.put("IncidentResponseProjection.SlackMessageDetailsConnectionResponseProjection.slackMsgDetails", projectionDepthOnFields.getOrDefault("IncidentResponseProjection.SlackMessageDetailsConnectionResponseProjection.slackMsgDetails", 0) + 1);
            slackMsgDetails(new SlackMessageDetailsConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IncidentResponseProjection.SlackMessageDetailsConnectionResponseProjection.slackMsgDetails", 0)));
        }
        // jiraTickets, servicenowIncidents and ghInsights each follow the same check, increment
        // and handoff. Each is guarded independently of the fields above.
        if (projectionDepthOnFields.getOrDefault("IncidentResponseProjection.JiraTicketOutputResponseProjection.jiraTickets", 0) <= maxDepth) {
            projectionDepthOnFields.put("IncidentResponseProjection.JiraTicketOutputResponseProjection.jiraTickets", projectionDepthOnFields.getOrDefault("IncidentResponseProjection.JiraTicketOutputResponseProjection.jiraTickets", 0) + 1);
            jiraTickets(new JiraTicketOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IncidentResponseProjection.JiraTicketOutputResponseProjection.jiraTickets", 0)));
        }
        // servicenowIncidents has its own counter key, so it is still expanded even when other
        // nested fields have reached their limit.
        if (projectionDepthOnFields.getOrDefault("IncidentResponseProjection.ServiceNowIncidentOutputResponseProjection.servicenowIncidents", 0) <= maxDepth) {
            projectionDepthOnFields.put("IncidentResponseProjection.ServiceNowIncidentOutputResponseProjection.servicenowIncidents", projectionDepthOnFields.getOrDefault("IncidentResponseProjection.ServiceNowIncidentOutputResponseProjection.servicenowIncidents", 0) + 1);
            servicenowIncidents(new ServiceNowIncidentOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IncidentResponseProjection.ServiceNowIncidentOutputResponseProjection.servicenowIncidents", 0)));
        }
        // ghInsights gets a new GithubPullRequestInsightResponseProjection, filled with the
        // reduced depth.
        if (projectionDepthOnFields.getOrDefault("IncidentResponseProjection.GithubPullRequestInsightResponseProjection.ghInsights", 0) <= maxDepth) {
            projectionDepthOnFields.put("IncidentResponseProjection.GithubPullRequestInsightResponseProjection.ghInsights", projectionDepthOnFields.getOrDefault("IncidentResponseProjection.GithubPullRequestInsightResponseProjection.ghInsights", 0) + 1);
            ghInsights(new GithubPullRequestInsightResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IncidentResponseProjection.GithubPullRequestInsightResponseProjection.ghInsights", 0)));
        }
        // reactionType is a scalar, so it is added even when every nested block above was skipped.
        reactionType();
        // summary is expanded under the same per-key depth rule.
        if (projectionDepthOnFields.getOrDefault("IncidentResponseProjection.IncidentSummaryResponseProjection.summary", 0) <= maxDepth) {
            projectionDepthOnFields.put("IncidentResponseProjection.IncidentSummaryResponseProjection.summary", projectionDepthOnFields.getOrDefault("IncidentResponseProjection.IncidentSummaryResponseProjection.summary", 0) + 1);
            summary(new IncidentSummaryResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IncidentResponseProjection.IncidentSummaryResponseProjection.summary", 0)));
        }
        // suggestedOwner and ownerFullName are plain scalars, added without any depth check.
        suggestedOwner();
        ownerFullName();
        // topology follows the same rule. With maxDepth 0 on a fresh instance it is still added,
        // and its sub-projection is filled with all$(-1).
        if (projectionDepthOnFields.getOrDefault("IncidentResponseProjection.IncidentTopologyResponseProjection.topology", 0) <= maxDepth) {
            projectionDepthOnFields.put("IncidentResponseProjection.IncidentTopologyResponseProjection.topology", projectionDepthOnFields.getOrDefault("IncidentResponseProjection.IncidentTopologyResponseProjection.topology", 0) + 1);
            topology(new IncidentTopologyResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IncidentResponseProjection.IncidentTopologyResponseProjection.topology", 0)));
        }
        // tableMcons is selected as a plain field with no sub-projection.
        tableMcons();
        // __typename is added last so that each incident object in the response reports its
        // concrete GraphQL type.
        typename();
        // Returning this lets all$ be chained with further field methods, for example to add an
        // aliased copy of a field.
        return this;
    }

    /**
     * Each no-argument field method calls its alias overload with a null alias, so both overloads
     * add a field with the same name.
     */
    public IncidentResponseProjection id() {
        return id(null);
    }

    /**
     * Builds a field named id, applies the given alias and adds the field to the inherited fields,
     * then returns this for chaining.
     */
    public IncidentResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public IncidentResponseProjection uuid() {
        return uuid(null);
    }

    public IncidentResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    /**
     * Object-valued fields need a sub-projection, and its selections are attached to this field
     * through projection(subProjection).
     */
    public IncidentResponseProjection warehouse(WarehouseResponseProjection subProjection) {
        return warehouse(null, subProjection);
    }

    /**
     * The alias and the sub-projection are both applied in one chained expression before the
     * single field entry is added.
     */
    public IncidentResponseProjection warehouse(String alias, WarehouseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("warehouse").alias(alias).projection(subProjection));
        return this;
    }

    public IncidentResponseProjection createdTime() {
        return createdTime(null);
    }

    public IncidentResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public IncidentResponseProjection updatedTime() {
        return updatedTime(null);
    }

    public IncidentResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    public IncidentResponseProjection owner() {
        return owner(null);
    }

    public IncidentResponseProjection owner(String alias) {
        fields.add(new GraphQLResponseField("owner").alias(alias));
        return this;
    }

    public IncidentResponseProjection severity() {
        return severity(null);
    }

    public IncidentResponseProjection severity(String alias) {
        fields.add(new GraphQLResponseField("severity").alias(alias));
        return this;
    }

    public IncidentResponseProjection systemSetSeverity() {
        return systemSetSeverity(null);
    }

    public IncidentResponseProjection systemSetSeverity(String alias) {
        fields.add(new GraphQLResponseField("systemSetSeverity").alias(alias));
        return this;
    }

    public IncidentResponseProjection feedback() {
        return feedback(null);
    }

    public IncidentResponseProjection feedback(String alias) {
        fields.add(new GraphQLResponseField("feedback").alias(alias));
        return this;
    }

    public IncidentResponseProjection feedbackTime() {
        return feedbackTime(null);
    }

    public IncidentResponseProjection feedbackTime(String alias) {
        fields.add(new GraphQLResponseField("feedbackTime").alias(alias));
        return this;
    }

    public IncidentResponseProjection lastUpdateUser() {
        return lastUpdateUser(null);
    }

    public IncidentResponseProjection lastUpdateUser(String alias) {
        fields.add(new GraphQLResponseField("lastUpdateUser").alias(alias));
        return this;
    }

    public IncidentResponseProjection project() {
        return project(null);
    }

    public IncidentResponseProjection project(String alias) {
        fields.add(new GraphQLResponseField("project").alias(alias));
        return this;
    }

    public IncidentResponseProjection dataset() {
        return dataset(null);
    }

    public IncidentResponseProjection dataset(String alias) {
        fields.add(new GraphQLResponseField("dataset").alias(alias));
        return this;
    }

    public IncidentResponseProjection schema() {
        return schema(null);
    }

    public IncidentResponseProjection schema(String alias) {
        fields.add(new GraphQLResponseField("schema").alias(alias));
        return this;
    }

    public IncidentResponseProjection incidentType() {
        return incidentType(null);
    }

    public IncidentResponseProjection incidentType(String alias) {
        fields.add(new GraphQLResponseField("incidentType").alias(alias));
        return this;
    }

    public IncidentResponseProjection incidentSubTypes() {
        return incidentSubTypes(null);
    }

    public IncidentResponseProjection incidentSubTypes(String alias) {
        fields.add(new GraphQLResponseField("incidentSubTypes").alias(alias));
        return this;
    }

    public IncidentResponseProjection incidentTime() {
        return incidentTime(null);
    }

    public IncidentResponseProjection incidentTime(String alias) {
        fields.add(new GraphQLResponseField("incidentTime").alias(alias));
        return this;
    }

    public IncidentResponseProjection lockIncident() {
        return lockIncident(null);
    }

    public IncidentResponseProjection lockIncident(String alias) {
        fields.add(new GraphQLResponseField("lockIncident").alias(alias));
        return this;
    }

    public IncidentResponseProjection canRollUp() {
        return canRollUp(null);
    }

    public IncidentResponseProjection canRollUp(String alias) {
        fields.add(new GraphQLResponseField("canRollUp").alias(alias));
        return this;
    }

    public IncidentResponseProjection etlContainer(EtlContainerResponseProjection subProjection) {
        return etlContainer(null, subProjection);
    }

    public IncidentResponseProjection etlContainer(String alias, EtlContainerResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("etlContainer").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * The (String) cast selects the alias overload. A bare null would match both events(String,
     * ...) and events(IncidentEventsParametrizedInput, ...), and the call would fail to compile as
     * ambiguous.
     */
    public IncidentResponseProjection events(EventConnectionResponseProjection subProjection) {
        return events((String) null, subProjection);
    }

    public IncidentResponseProjection events(String alias, EventConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("events").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * In this parametrized overload, input supplies the field's arguments and the alias is passed
     * as null.
     */
    public IncidentResponseProjection events(IncidentEventsParametrizedInput input, EventConnectionResponseProjection subProjection) {
        return events(null, input, subProjection);
    }

    /**
     * parameters(input) puts the argument input on the same field entry as the alias and the
     * sub-projection.
     */
    public IncidentResponseProjection events(String alias, IncidentEventsParametrizedInput input, EventConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("events").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public IncidentResponseProjection incidentReaction(IncidentReactionResponseProjection subProjection) {
        return incidentReaction(null, subProjection);
    }

    public IncidentResponseProjection incidentReaction(String alias, IncidentReactionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("incidentReaction").alias(alias).projection(subProjection));
        return this;
    }

    public IncidentResponseProjection slackMsgDetails(SlackMessageDetailsConnectionResponseProjection subProjection) {
        // The cast is needed for the same overload ambiguity as in events, here against
        // IncidentSlackMsgDetailsParametrizedInput.
        return slackMsgDetails((String) null, subProjection);
    }

    public IncidentResponseProjection slackMsgDetails(String alias, SlackMessageDetailsConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("slackMsgDetails").alias(alias).projection(subProjection));
        return this;
    }

    public IncidentResponseProjection slackMsgDetails(IncidentSlackMsgDetailsParametrizedInput input, SlackMessageDetailsConnectionResponseProjection subProjection) {
        return slackMsgDetails(null, input, subProjection);
    }

    /**
     * This has the same shape as the parametrized events overload: the alias, the arguments and
     * the sub-projection all go on one field entry.
     */
    public IncidentResponseProjection slackMsgDetails(String alias, IncidentSlackMsgDetailsParametrizedInput input, SlackMessageDetailsConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("slackMsgDetails").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public IncidentResponseProjection jiraTickets(JiraTicketOutputResponseProjection subProjection) {
        return jiraTickets(null, subProjection);
    }

    public IncidentResponseProjection jiraTickets(String alias, JiraTicketOutputResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("jiraTickets").alias(alias).projection(subProjection));
        return this;
    }

    public IncidentResponseProjection servicenowIncidents(ServiceNowIncidentOutputResponseProjection subProjection) {
        return servicenowIncidents(null, subProjection);
    }

    public IncidentResponseProjection servicenowIncidents(String alias, ServiceNowIncidentOutputResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("servicenowIncidents").alias(alias).projection(subProjection));
        return this;
    }

    public IncidentResponseProjection ghInsights(GithubPullRequestInsightResponseProjection subProjection) {
        return ghInsights(null, subProjection);
    }

    public IncidentResponseProjection ghInsights(String alias, GithubPullRequestInsightResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("ghInsights").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * reactionType takes no sub-projection, so this overload only needs the alias.
     */
    public IncidentResponseProjection reactionType() {
        return reactionType(null);
    }

    public IncidentResponseProjection reactionType(String alias) {
        fields.add(new GraphQLResponseField("reactionType").alias(alias));
        return this;
    }

    public IncidentResponseProjection summary(IncidentSummaryResponseProjection subProjection) {
        return summary(null, subProjection);
    }

    public IncidentResponseProjection summary(String alias, IncidentSummaryResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("summary").alias(alias).projection(subProjection));
        return this;
    }

    public IncidentResponseProjection suggestedOwner() {
        return suggestedOwner(null);
    }

    public IncidentResponseProjection suggestedOwner(String alias) {
        fields.add(new GraphQLResponseField("suggestedOwner").alias(alias));
        return this;
    }

    public IncidentResponseProjection ownerFullName() {
        return ownerFullName(null);
    }

    public IncidentResponseProjection ownerFullName(String alias) {
        fields.add(new GraphQLResponseField("ownerFullName").alias(alias));
        return this;
    }

    public IncidentResponseProjection topology(IncidentTopologyResponseProjection subProjection) {
        return topology(null, subProjection);
    }

    public IncidentResponseProjection topology(String alias, IncidentTopologyResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("topology").alias(alias).projection(subProjection));
        return this;
    }

    public IncidentResponseProjection tableMcons() {
        return tableMcons(null);
    }

    public IncidentResponseProjection tableMcons(String alias) {
        fields.add(new GraphQLResponseField("tableMcons").alias(alias));
        return this;
    }

    /**
     * Adds the __typename meta-field, which a GraphQL server answers with the object's type name.
     */
    public IncidentResponseProjection typename() {
        return typename(null);
    }

    public IncidentResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
