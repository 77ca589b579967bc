/*
 * Declares the resolvers for connection-typed fields reached from a User. Each method receives the
 * parent User and returns a non-null connection page of related records. Every method shares the
 * first, after, before, last and limit paging arguments, and some add dir or other extra
 * arguments. Implementations may throw any checked exception, which propagates to the caller.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface UserResolver {

    @NotNull
    UserSettingsConnection userSettings(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

    /**
     * Adds a dir argument typed as a plain String, so the signature does not restrict its accepted
     * values.
     */
    @NotNull
    UserInviteConnection invitees(User user, Integer first, String after, String before, Integer last, Integer limit, String dir) throws Exception;

    /**
     * Paging arguments are boxed Integers and Strings, so any of them may be null when the client
     * omits it.
     */
    @NotNull
    EventConnection eventmodelSet(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

    /**
     * The created and modified variants share a signature and return type; only the method name
     * tells which relation is resolved.
     */
    @NotNull
    IncidentReactionConnection incidentReactionsCreated(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

    @NotNull
    IncidentReactionConnection incidentReactionsModified(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

    @NotNull
    EventCommentConnection userComments(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

    /**
     * Beyond paging, takes name, description, sql, tag, owner and a queryResultType enum;
     * customsqltemplatemodelUpdatedBy below has the identical parameter list.
     */
    @NotNull
    CustomSQLTemplateConnection customsqltemplatemodelCreatedBy(User user, Integer first, String after, String before, Integer last, Integer limit, String name, String description, String sql, String tag, String owner, CustomSQLTemplateModelQueryResultType queryResultType) throws Exception;

    @NotNull
    CustomSQLTemplateConnection customsqltemplatemodelUpdatedBy(User user, Integer first, String after, String before, Integer last, Integer limit, String name, String description, String sql, String tag, String owner, CustomSQLTemplateModelQueryResultType queryResultType) throws Exception;

    /**
     * includeUserDefined is a Boolean, so null is possible alongside true and false; it comes with
     * a category enum.
     */
    @NotNull
    CustomFieldMetricConnection customfieldmetricmodelCreatedBy(User user, Integer first, String after, String before, Integer last, Integer limit, String name, String description, String tag, String owner, Boolean includeUserDefined, CustomFieldMetricModelCategory category) throws Exception;

    @NotNull
    CustomFieldMetricConnection customfieldmetricmodelUpdatedBy(User user, Integer first, String after, String before, Integer last, Integer limit, String name, String description, String tag, String owner, Boolean includeUserDefined, CustomFieldMetricModelCategory category) throws Exception;

    /**
     * creator and metricmonitoringmodelSet take the same arguments, including an optional name,
     * and return the same connection type.
     */
    @NotNull
    MetricMonitoringConnection creator(User user, Integer first, String after, String before, Integer last, Integer limit, String name) throws Exception;

    @NotNull
    MetricMonitoringConnection metricmonitoringmodelSet(User user, Integer first, String after, String before, Integer last, Integer limit, String name) throws Exception;

    @NotNull
    CustomRuleQueryConnection customrulequerymodelCreatedBy(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

    @NotNull
    CustomRuleQueryConnection customrulequerymodelUpdatedBy(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

    /**
     * objectProperties, catalogObjectMetadata and monteCarloConfigTemplates are the other methods
     * that add dir to the paging arguments.
     */
    @NotNull
    ObjectPropertyConnection objectProperties(User user, Integer first, String after, String before, Integer last, Integer limit, String dir) throws Exception;

    @NotNull
    CatalogObjectMetadataConnection catalogObjectMetadata(User user, Integer first, String after, String before, Integer last, Integer limit, String dir) throws Exception;

    @NotNull
    ResourceConnection resources(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

    @NotNull
    MonteCarloConfigTemplateConnection monteCarloConfigTemplates(User user, Integer first, String after, String before, Integer last, Integer limit, String dir) throws Exception;

    @NotNull
    DomainRestrictionConnection domainCreatedBy(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

    @NotNull
    AlationIntegrationConnection alationintegrationmodelCreatedBy(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

    @NotNull
    AlationIntegrationConnection alationintegrationmodelUpdatedBy(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

    /**
     * customUsers returns its own connection type, separate from the unified user methods below.
     */
    @NotNull
    CustomUserConnection customUsers(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

    /**
     * unifiedUsers and lastUpdatedUnifiedUsers both return UnifiedUserConnection with identical
     * parameters.
     */
    @NotNull
    UnifiedUserConnection unifiedUsers(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

    @NotNull
    UnifiedUserConnection lastUpdatedUnifiedUsers(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

    /**
     * The created, last-updated and deleted collection preference methods form a trio with
     * identical signatures, and the data product methods below repeat this pattern.
     */
    @NotNull
    CollectionBlockConnection collectionPreferenceCreatedBy(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

    @NotNull
    CollectionBlockConnection collectionPreferenceLastUpdatedBy(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

    @NotNull
    CollectionBlockConnection collectionPreferenceDeletedBy(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

    @NotNull
    DataProductConnection dataProductCreatedBy(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

    @NotNull
    DataProductConnection dataProductLastUpdatedBy(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

    @NotNull
    DataProductConnection dataProductDeletedBy(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

    /**
     * The data explorer dashboard, comparison dashboard and widget methods come in created and
     * updated pairs, each pair sharing one connection type.
     */
    @NotNull
    DataExplorerDashboardTypeConnection dataexplorerdashboardmodelCreatedBy(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

    @NotNull
    DataExplorerDashboardTypeConnection dataexplorerdashboardmodelUpdatedBy(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

    @NotNull
    DataExplorerComparisonDashboardTypeConnection dataexplorercomparisondashboardmodelCreatedBy(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

    @NotNull
    DataExplorerComparisonDashboardTypeConnection dataexplorercomparisondashboardmodelUpdatedBy(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

    @NotNull
    DataExplorerWidgetTypeConnection dataexplorerwidgetmodelCreatedBy(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

    /**
     * An implementation must provide every method here, since the interface declares no defaults.
     */
    @NotNull
    DataExplorerWidgetTypeConnection dataexplorerwidgetmodelUpdatedBy(User user, Integer first, String after, String before, Integer last, Integer limit) throws Exception;

}
