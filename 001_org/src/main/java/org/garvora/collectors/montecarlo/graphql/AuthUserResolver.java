/*
 * Declares how each AuthUser field that returns a connection is resolved from its parent user.
 * Every method takes the AuthUser being resolved as source, then the offset, before, after, first
 * and last values, and some add field-specific filters. Each return is marked @NotNull, and each
 * method may throw any Exception to its caller. Two of the methods take exactly the arguments
 * carried by AuthUserCustomsqltemplatemodelCreatedByParametrizedInput and
 * AuthUserCustomsqltemplatemodelUpdatedByParametrizedInput, in the same order.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * An implementation must supply every method; source is always the first parameter, so one
 * implementation can serve all fields of a given user.
 */
public interface AuthUserResolver {

    @NotNull
    UserSettingsConnection userSettings(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    /**
     * Besides the shared paging parameters, this one takes an email string as an extra filter.
     */
    @NotNull
    UserInviteConnection invitees(AuthUser source, Integer offset, String before, String after, Integer first, Integer last, String email) throws Exception;

    @NotNull
    EventConnection eventmodelSet(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    @NotNull
    IncidentReactionConnection incidentReactionsCreated(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    @NotNull
    IncidentReactionConnection incidentReactionsModified(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    @NotNull
    EventCommentConnection userComments(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    /**
     * The parameters after source line up one for one with the fields of
     * AuthUserCustomsqltemplatemodelCreatedByParametrizedInput, so a value set there maps straight
     * onto the same-named parameter here.
     */
    @NotNull
    CustomSQLTemplateConnection customsqltemplatemodelCreatedBy(AuthUser source, Integer offset, String before, String after, Integer first, Integer last, String uuid, String name, String description, String sqlTemplate, String dialect, CustomSQLTemplateModelQueryResultType queryResultType) throws Exception;

    /**
     * Same parameter list as the CreatedBy method and the same CustomSQLTemplateConnection result;
     * only the field name differs, matching
     * AuthUserCustomsqltemplatemodelUpdatedByParametrizedInput.
     */
    @NotNull
    CustomSQLTemplateConnection customsqltemplatemodelUpdatedBy(AuthUser source, Integer offset, String before, String after, Integer first, Integer last, String uuid, String name, String description, String sqlTemplate, String dialect, CustomSQLTemplateModelQueryResultType queryResultType) throws Exception;

    /**
     * Takes a Boolean enabled and a CustomFieldMetricModelCategory alongside the strings; both are
     * boxed and may be null.
     */
    @NotNull
    CustomFieldMetricConnection customfieldmetricmodelCreatedBy(AuthUser source, Integer offset, String before, String after, Integer first, Integer last, String uuid, String name, String description, String expression, Boolean enabled, CustomFieldMetricModelCategory category) throws Exception;

    @NotNull
    CustomFieldMetricConnection customfieldmetricmodelUpdatedBy(AuthUser source, Integer offset, String before, String after, Integer first, Integer last, String uuid, String name, String description, String expression, Boolean enabled, CustomFieldMetricModelCategory category) throws Exception;

    /**
     * creator and metricmonitoringmodelSet share the same parameters, an extra uuid after the
     * paging values, and the same MetricMonitoringConnection type.
     */
    @NotNull
    MetricMonitoringConnection creator(AuthUser source, Integer offset, String before, String after, Integer first, Integer last, String uuid) throws Exception;

    @NotNull
    MetricMonitoringConnection metricmonitoringmodelSet(AuthUser source, Integer offset, String before, String after, Integer first, Integer last, String uuid) throws Exception;

    @NotNull
    CustomRuleQueryConnection customrulequerymodelCreatedBy(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    @NotNull
    CustomRuleQueryConnection customrulequerymodelUpdatedBy(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    /**
     * objectProperties, catalogObjectMetadata and monteCarloConfigTemplates each take a single
     * extra filter string after the paging parameters.
     */
    @NotNull
    ObjectPropertyConnection objectProperties(AuthUser source, Integer offset, String before, String after, Integer first, Integer last, String filter) throws Exception;

    @NotNull
    CatalogObjectMetadataConnection catalogObjectMetadata(AuthUser source, Integer offset, String before, String after, Integer first, Integer last, String filter) throws Exception;

    @NotNull
    ResourceConnection resources(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    @NotNull
    MonteCarloConfigTemplateConnection monteCarloConfigTemplates(AuthUser source, Integer offset, String before, String after, Integer first, Integer last, String filter) throws Exception;

    @NotNull
    DomainRestrictionConnection domainCreatedBy(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    @NotNull
    AlationIntegrationConnection alationintegrationmodelCreatedBy(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    @NotNull
    AlationIntegrationConnection alationintegrationmodelUpdatedBy(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    @NotNull
    CustomUserConnection customUsers(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    /**
     * unifiedUsers and lastUpdatedUnifiedUsers both return UnifiedUserConnection with identical
     * parameters, so an implementation tells them apart only by which method is called.
     */
    @NotNull
    UnifiedUserConnection unifiedUsers(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    @NotNull
    UnifiedUserConnection lastUpdatedUnifiedUsers(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    /**
     * The three collectionPreference methods, CreatedBy, LastUpdatedBy and DeletedBy, all return
     * CollectionBlockConnection and take only the paging parameters.
     */
    @NotNull
    CollectionBlockConnection collectionPreferenceCreatedBy(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    @NotNull
    CollectionBlockConnection collectionPreferenceLastUpdatedBy(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    @NotNull
    CollectionBlockConnection collectionPreferenceDeletedBy(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    /**
     * The dataProduct methods follow the same three-way CreatedBy, LastUpdatedBy and DeletedBy
     * split, returning DataProductConnection.
     */
    @NotNull
    DataProductConnection dataProductCreatedBy(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    @NotNull
    DataProductConnection dataProductLastUpdatedBy(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    @NotNull
    DataProductConnection dataProductDeletedBy(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    @NotNull
    DataExplorerDashboardTypeConnection dataexplorerdashboardmodelCreatedBy(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    @NotNull
    DataExplorerDashboardTypeConnection dataexplorerdashboardmodelUpdatedBy(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    @NotNull
    DataExplorerComparisonDashboardTypeConnection dataexplorercomparisondashboardmodelCreatedBy(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    @NotNull
    DataExplorerComparisonDashboardTypeConnection dataexplorercomparisondashboardmodelUpdatedBy(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    /**
     * The dataexplorer dashboard, comparison dashboard and widget methods each come as a CreatedBy
     * and UpdatedBy pair with only paging parameters.
     */
    @NotNull
    DataExplorerWidgetTypeConnection dataexplorerwidgetmodelCreatedBy(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    @NotNull
    DataExplorerWidgetTypeConnection dataexplorerwidgetmodelUpdatedBy(AuthUser source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;
}
