/*
 * Builds the GraphQL selection set for a warehouse object. Each field method appends one
 * GraphQLResponseField to the inherited fields collection and returns this, so calls chain and
 * fields appear in the order they were called. Scalar fields take an optional alias. Object and
 * connection fields also take a sub-projection describing their own selection, and several accept
 * a parametrized input that becomes field arguments. all$ selects every field at once and gives
 * each nested field a fresh sub-projection with a shrinking depth budget, tracked in a
 * per-instance counter map that it reads and updates on each call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends the library's projection base class, whose fields collection every method here appends
 * to; no method in this class removes or deduplicates entries, so repeated calls add repeated
 * fields.
 */
public class WarehouseResponseProjection extends GraphQLResponseProjection {
    // Counts how often each nested projection was expanded, to bound recursion in all$
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Default entry point. On a fresh instance, a budget of 3 expands each nested field once and
     * hands each sub-projection a budget of 2.
     */
    public WarehouseResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds every scalar field unconditionally, and each nested field only while that field's
     * counter is at most maxDepth. The budget passed down is maxDepth minus the counter after
     * incrementing, so it falls by one per level. Example with maxDepth 0: counter 0 <= 0 passes,
     * becomes 1, and the sub-projection gets all$(-1). With a negative maxDepth every check fails
     * because counters start at 0, so only scalar fields are added.
     */
    public WarehouseResponseProjection all$(int maxDepth) {
        // Scalar fields need no depth check because they take no sub-projection and cannot
        // recurse.
        id();
        uuid();
        name();
        connectionType();
        credentialsS3Key();
        bqProjectId();
        // Repeat calls on the same instance raise this counter. With maxDepth 3, calls one to four
        // pass (counter 0 to 3) and hand down budgets 2, 1, 0 and -1; the fifth call skips
        // account. The scalar fields are still appended again on every call.
        if (projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.AccountResponseProjection.account", 0) <= maxDepth) {
            // The increment comes before the sub-projection is built, so the budget computed on
            // the next line already counts this expansion; swapping the two lines would pass a
            // budget one larger.
            projectionDepthOnFields.put("WarehouseResponseProjection.AccountResponseProjection.account", projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.AccountResponseProjection.account", 0) + 1);
            // A new AccountResponseProjection is created on each expansion, so its counters are
            // independent of this map; the depth limit reaches it only through the smaller
            // argument.
            account(new AccountResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.AccountResponseProjection.account", 0)));
        }
        // Same check, increment and recurse steps as for account, under a separate key, so
        // expanding dataCollector never uses up the budget of another field.
        if (projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.DataCollectorResponseProjection.dataCollector", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseResponseProjection.DataCollectorResponseProjection.dataCollector", projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.DataCollectorResponseProjection.dataCollector", 0) + 1);
            dataCollector(new DataCollectorResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.DataCollectorResponseProjection.dataCollector", 0)));
        }
        createdOn();
        isDeleted();
        deletedAt();
        // deletedBy takes a user sub-projection and follows the same budgeted expansion; it is
        // added after the deletion scalars only because of call order.
        if (projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.UserResponseProjection.deletedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseResponseProjection.UserResponseProjection.deletedBy", projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.UserResponseProjection.deletedBy", 0) + 1);
            deletedBy(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.UserResponseProjection.deletedBy", 0)));
        }
        config();
        // connections is expanded through its one-argument overload, so its alias is null and no
        // arguments are attached.
        if (projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.ConnectionResponseProjection.connections", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseResponseProjection.ConnectionResponseProjection.connections", projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.ConnectionResponseProjection.connections", 0) + 1);
            connections(new ConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.ConnectionResponseProjection.connections", 0)));
        }
        // all$ uses the overloads without a parametrized input for tables, incidents, events,
        // datasets, fivetranDestinations and dashboards, so none of them carry field arguments
        // here; the input-taking overloads further down are the way to add arguments.
        if (projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.WarehouseTableConnectionResponseProjection.tables", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseResponseProjection.WarehouseTableConnectionResponseProjection.tables", projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.WarehouseTableConnectionResponseProjection.tables", 0) + 1);
            tables(new WarehouseTableConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.WarehouseTableConnectionResponseProjection.tables", 0)));
        }
        // incidents follows the same pattern; its counter and budget are separate from those of
        // tables and events.
        if (projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.IncidentConnectionResponseProjection.incidents", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseResponseProjection.IncidentConnectionResponseProjection.incidents", projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.IncidentConnectionResponseProjection.incidents", 0) + 1);
            incidents(new IncidentConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.IncidentConnectionResponseProjection.incidents", 0)));
        }
        // events is expanded the same way, with a fresh EventConnectionResponseProjection on each
        // pass.
        if (projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.EventConnectionResponseProjection.events", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseResponseProjection.EventConnectionResponseProjection.events", projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.EventConnectionResponseProjection.events", 0) + 1);
            events(new EventConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.EventConnectionResponseProjection.events", 0)));
        }
        // datasets uses its own counter key, so a budget exhausted for another field does not stop
        // this one.
        if (projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.DatasetConnectionResponseProjection.datasets", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseResponseProjection.DatasetConnectionResponseProjection.datasets", projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.DatasetConnectionResponseProjection.datasets", 0) + 1);
            datasets(new DatasetConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.DatasetConnectionResponseProjection.datasets", 0)));
        }
        // muteRule is a single object rather than a connection, but the depth handling is
        // identical.
        if (projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.EventMutingRuleResponseProjection.muteRule", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseResponseProjection.EventMutingRuleResponseProjection.muteRule", projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.EventMutingRuleResponseProjection.muteRule", 0) + 1);
            muteRule(new EventMutingRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.EventMutingRuleResponseProjection.muteRule", 0)));
        }
        // fivetranDestinations is expanded without a
        // WarehouseFivetranDestinationsParametrizedInput, because all$ calls the alias-only form.
        if (projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.FivetranDestinationConnectionResponseProjection.fivetranDestinations", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseResponseProjection.FivetranDestinationConnectionResponseProjection.fivetranDestinations", projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.FivetranDestinationConnectionResponseProjection.fivetranDestinations", 0) + 1);
            fivetranDestinations(new FivetranDestinationConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.FivetranDestinationConnectionResponseProjection.fivetranDestinations", 0)));
        }
        // monitoredTableRules has no input-taking overload, so only its alias and sub-projection
        // can vary.
        if (projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.MonitoredTableRuleObjectResponseProjection.monitoredTableRules", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseResponseProjection.MonitoredTableRuleObjectResponseProjection.monitoredTableRules", projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.MonitoredTableRuleObjectResponseProjection.monitoredTableRules", 0) + 1);
            monitoredTableRules(new MonitoredTableRuleObjectResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.MonitoredTableRuleObjectResponseProjection.monitoredTableRules", 0)));
        }
        // dashboards is the last nested field; after it, only scalar flags are added.
        if (projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.DataExplorerDashboardTypeConnectionResponseProjection.dashboards", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseResponseProjection.DataExplorerDashboardTypeConnectionResponseProjection.dashboards", projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.DataExplorerDashboardTypeConnectionResponseProjection.dashboards", 0) + 1);
            dashboards(new DataExplorerDashboardTypeConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseResponseProjection.DataExplorerDashboardTypeConnectionResponseProjection.dashboards", 0)));
        }
        // The remaining scalar flags are appended after every nested field, so the position of
        // each entry in the fields collection matches this call order.
        dataSamplingEnabled();
        dataSamplingRestricted();
        valueIngestionEnabled();
        valueBasedThresholdEnabled();
        labeledValueBasedThresholdEnabled();
        customSqlSamplingSupported();
        customSqlSamplingEnabled();
        supportsReproductionQueries();
        supportsSampling();
        mcon();
        // Adds the GraphQL meta-field __typename, which the server answers with the concrete type
        // name of the returned object.
        typename();
        // Returning this lets the result of all$ be chained, or be passed straight to a parent
        // projection's field method as a sub-projection.
        return this;
    }

    /**
     * Each no-argument scalar method forwards a null alias to its alias overload, so each field
     * name is written in only one place.
     */
    public WarehouseResponseProjection id() {
        return id(null);
    }

    /**
     * The alias is set on the new field before it is appended. Calling the method twice appends
     * two entries; in GraphQL, distinct aliases are how one field is requested twice in a single
     * selection.
     */
    public WarehouseResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public WarehouseResponseProjection uuid() {
        return uuid(null);
    }

    public WarehouseResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public WarehouseResponseProjection name() {
        return name(null);
    }

    public WarehouseResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public WarehouseResponseProjection connectionType() {
        return connectionType(null);
    }

    public WarehouseResponseProjection connectionType(String alias) {
        fields.add(new GraphQLResponseField("connectionType").alias(alias));
        return this;
    }

    public WarehouseResponseProjection credentialsS3Key() {
        return credentialsS3Key(null);
    }

    public WarehouseResponseProjection credentialsS3Key(String alias) {
        fields.add(new GraphQLResponseField("credentialsS3Key").alias(alias));
        return this;
    }

    public WarehouseResponseProjection bqProjectId() {
        return bqProjectId(null);
    }

    public WarehouseResponseProjection bqProjectId(String alias) {
        fields.add(new GraphQLResponseField("bqProjectId").alias(alias));
        return this;
    }

    /**
     * Object fields have no no-argument form, because a sub-projection is needed to say which
     * child fields are selected.
     */
    public WarehouseResponseProjection account(AccountResponseProjection subProjection) {
        return account(null, subProjection);
    }

    public WarehouseResponseProjection account(String alias, AccountResponseProjection subProjection) {
        // Alias and projection are set by chained calls on the new field, and the field is
        // appended once with both.
        fields.add(new GraphQLResponseField("account").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseResponseProjection dataCollector(DataCollectorResponseProjection subProjection) {
        return dataCollector(null, subProjection);
    }

    public WarehouseResponseProjection dataCollector(String alias, DataCollectorResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dataCollector").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseResponseProjection createdOn() {
        return createdOn(null);
    }

    public WarehouseResponseProjection createdOn(String alias) {
        fields.add(new GraphQLResponseField("createdOn").alias(alias));
        return this;
    }

    public WarehouseResponseProjection isDeleted() {
        return isDeleted(null);
    }

    public WarehouseResponseProjection isDeleted(String alias) {
        fields.add(new GraphQLResponseField("isDeleted").alias(alias));
        return this;
    }

    public WarehouseResponseProjection deletedAt() {
        return deletedAt(null);
    }

    public WarehouseResponseProjection deletedAt(String alias) {
        fields.add(new GraphQLResponseField("deletedAt").alias(alias));
        return this;
    }

    public WarehouseResponseProjection deletedBy(UserResponseProjection subProjection) {
        return deletedBy(null, subProjection);
    }

    /**
     * Same shape as account: a null alias comes from the single-argument form above.
     */
    public WarehouseResponseProjection deletedBy(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("deletedBy").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseResponseProjection config() {
        return config(null);
    }

    public WarehouseResponseProjection config(String alias) {
        fields.add(new GraphQLResponseField("config").alias(alias));
        return this;
    }

    public WarehouseResponseProjection connections(ConnectionResponseProjection subProjection) {
        return connections(null, subProjection);
    }

    public WarehouseResponseProjection connections(String alias, ConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("connections").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * The (String) cast selects the alias overload. A bare null would match both tables(String,
     * ...) and tables(WarehouseTablesParametrizedInput, ...), and the call would not compile
     * because it is ambiguous.
     */
    public WarehouseResponseProjection tables(WarehouseTableConnectionResponseProjection subProjection) {
        return tables((String) null, subProjection);
    }

    public WarehouseResponseProjection tables(String alias, WarehouseTableConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("tables").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Forwards a null alias. This call has three arguments and matches only one overload, so no
     * cast is needed.
     */
    public WarehouseResponseProjection tables(WarehouseTablesParametrizedInput input, WarehouseTableConnectionResponseProjection subProjection) {
        return tables(null, input, subProjection);
    }

    public WarehouseResponseProjection tables(String alias, WarehouseTablesParametrizedInput input, WarehouseTableConnectionResponseProjection subProjection) {
        // parameters(input) attaches the input as the field's arguments, next to the alias and the
        // sub-projection, before the field is appended.
        fields.add(new GraphQLResponseField("tables").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public WarehouseResponseProjection incidents(IncidentConnectionResponseProjection subProjection) {
        // The cast is needed for the same reason as in tables, since incidents also has an
        // overload whose first parameter is WarehouseIncidentsParametrizedInput.
        return incidents((String) null, subProjection);
    }

    public WarehouseResponseProjection incidents(String alias, IncidentConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("incidents").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseResponseProjection incidents(WarehouseIncidentsParametrizedInput input, IncidentConnectionResponseProjection subProjection) {
        return incidents(null, input, subProjection);
    }

    public WarehouseResponseProjection incidents(String alias, WarehouseIncidentsParametrizedInput input, IncidentConnectionResponseProjection subProjection) {
        // The same "incidents" field name is used with and without arguments; only the attached
        // parameters differ.
        fields.add(new GraphQLResponseField("incidents").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public WarehouseResponseProjection events(EventConnectionResponseProjection subProjection) {
        // The cast resolves the same ambiguity with the WarehouseEventsParametrizedInput overload.
        return events((String) null, subProjection);
    }

    public WarehouseResponseProjection events(String alias, EventConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("events").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseResponseProjection events(WarehouseEventsParametrizedInput input, EventConnectionResponseProjection subProjection) {
        return events(null, input, subProjection);
    }

    public WarehouseResponseProjection events(String alias, WarehouseEventsParametrizedInput input, EventConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("events").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public WarehouseResponseProjection datasets(DatasetConnectionResponseProjection subProjection) {
        // The cast resolves the same ambiguity with the WarehouseDatasetsParametrizedInput
        // overload.
        return datasets((String) null, subProjection);
    }

    public WarehouseResponseProjection datasets(String alias, DatasetConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("datasets").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseResponseProjection datasets(WarehouseDatasetsParametrizedInput input, DatasetConnectionResponseProjection subProjection) {
        return datasets(null, input, subProjection);
    }

    public WarehouseResponseProjection datasets(String alias, WarehouseDatasetsParametrizedInput input, DatasetConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("datasets").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public WarehouseResponseProjection muteRule(EventMutingRuleResponseProjection subProjection) {
        // muteRule has no input overload, so the plain null here matches only the String parameter
        // and needs no cast.
        return muteRule(null, subProjection);
    }

    public WarehouseResponseProjection muteRule(String alias, EventMutingRuleResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("muteRule").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseResponseProjection fivetranDestinations(FivetranDestinationConnectionResponseProjection subProjection) {
        // The cast resolves the same ambiguity with the
        // WarehouseFivetranDestinationsParametrizedInput overload.
        return fivetranDestinations((String) null, subProjection);
    }

    public WarehouseResponseProjection fivetranDestinations(String alias, FivetranDestinationConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("fivetranDestinations").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseResponseProjection fivetranDestinations(WarehouseFivetranDestinationsParametrizedInput input, FivetranDestinationConnectionResponseProjection subProjection) {
        return fivetranDestinations(null, input, subProjection);
    }

    public WarehouseResponseProjection fivetranDestinations(String alias, WarehouseFivetranDestinationsParametrizedInput input, FivetranDestinationConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("fivetranDestinations").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public WarehouseResponseProjection monitoredTableRules(MonitoredTableRuleObjectResponseProjection subProjection) {
        // Without a competing overload, the null alias here needs no cast.
        return monitoredTableRules(null, subProjection);
    }

    public WarehouseResponseProjection monitoredTableRules(String alias, MonitoredTableRuleObjectResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("monitoredTableRules").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseResponseProjection dashboards(DataExplorerDashboardTypeConnectionResponseProjection subProjection) {
        // The cast resolves the same ambiguity with the WarehouseDashboardsParametrizedInput
        // overload.
        return dashboards((String) null, subProjection);
    }

    public WarehouseResponseProjection dashboards(String alias, DataExplorerDashboardTypeConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dashboards").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseResponseProjection dashboards(WarehouseDashboardsParametrizedInput input, DataExplorerDashboardTypeConnectionResponseProjection subProjection) {
        return dashboards(null, input, subProjection);
    }

    public WarehouseResponseProjection dashboards(String alias, WarehouseDashboardsParametrizedInput input, DataExplorerDashboardTypeConnectionResponseProjection subProjection) {
        // Arguments, alias and sub-projection all sit on the single appended dashboards field.
        fields.add(new GraphQLResponseField("dashboards").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * The scalar flag methods that follow only request their field; they have no parameters or
     * sub-projection and always succeed.
     */
    public WarehouseResponseProjection dataSamplingEnabled() {
        return dataSamplingEnabled(null);
    }

    public WarehouseResponseProjection dataSamplingEnabled(String alias) {
        fields.add(new GraphQLResponseField("dataSamplingEnabled").alias(alias));
        return this;
    }

    public WarehouseResponseProjection dataSamplingRestricted() {
        return dataSamplingRestricted(null);
    }

    public WarehouseResponseProjection dataSamplingRestricted(String alias) {
        fields.add(new GraphQLResponseField("dataSamplingRestricted").alias(alias));
        return this;
    }

    public WarehouseResponseProjection valueIngestionEnabled() {
        return valueIngestionEnabled(null);
    }

    public WarehouseResponseProjection valueIngestionEnabled(String alias) {
        fields.add(new GraphQLResponseField("valueIngestionEnabled").alias(alias));
        return this;
    }

    public WarehouseResponseProjection valueBasedThresholdEnabled() {
        return valueBasedThresholdEnabled(null);
    }

    public WarehouseResponseProjection valueBasedThresholdEnabled(String alias) {
        fields.add(new GraphQLResponseField("valueBasedThresholdEnabled").alias(alias));
        return this;
    }

    public WarehouseResponseProjection labeledValueBasedThresholdEnabled() {
        return labeledValueBasedThresholdEnabled(null);
    }

    public WarehouseResponseProjection labeledValueBasedThresholdEnabled(String alias) {
        fields.add(new GraphQLResponseField("labeledValueBasedThresholdEnabled").alias(alias));
        return this;
    }

    public WarehouseResponseProjection customSqlSamplingSupported() {
        return customSqlSamplingSupported(null);
    }

    public WarehouseResponseProjection customSqlSamplingSupported(String alias) {
        fields.add(new GraphQLResponseField("customSqlSamplingSupported").alias(alias));
        return this;
    }

    public WarehouseResponseProjection customSqlSamplingEnabled() {
        return customSqlSamplingEnabled(null);
    }

    public WarehouseResponseProjection customSqlSamplingEnabled(String alias) {
        fields.add(new GraphQLResponseField("customSqlSamplingEnabled").alias(alias));
        return this;
    }

    public WarehouseResponseProjection supportsReproductionQueries() {
        return supportsReproductionQueries(null);
    }

    public WarehouseResponseProjection supportsReproductionQueries(String alias) {
        fields.add(new GraphQLResponseField("supportsReproductionQueries").alias(alias));
        return this;
    }

    public WarehouseResponseProjection supportsSampling() {
        return supportsSampling(null);
    }

    public WarehouseResponseProjection supportsSampling(String alias) {
        fields.add(new GraphQLResponseField("supportsSampling").alias(alias));
        return this;
    }

    public WarehouseResponseProjection mcon() {
        return mcon(null);
    }

    public WarehouseResponseProjection mcon(String alias) {
        // The requested field name is exactly the string given here; changing it changes what the
        // server is asked for, while the Java method name has no effect on the request.
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public WarehouseResponseProjection typename() {
        return typename(null);
    }

    public WarehouseResponseProjection typename(String alias) {
        // The Java method is named typename, but the string "__typename" passed here is the field
        // name that is actually requested.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
