/*
 * Declares one resolver method per Account field. Each method receives the parent Account as
 * source plus that field's arguments, returns a value marked @NotNull, and may throw any
 * Exception. Most methods return connection types and share the paging arguments first, after,
 * before, last and limit; some add search, filtering, sorting or field-specific arguments. The
 * annotations from javax.validation only declare the non-null rule, and a validator must run to
 * enforce it.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

//--------------------------------------------------------------------------------------------
// Resolvers for each field in type: Account
//--------------------------------------------------------------------------------------------
public interface AccountResolver {
    
    /**
     * withAudience is the same argument that AccountNotificationSettingsParametrizedInput renders
     * for this field, and it may be null.
     */
    @NotNull
    List<AccountNotificationSetting> notificationSettings(Account source, Boolean withAudience) throws Exception;
    
    /**
     * users adds search, filter, sortBy and sortDirection to the paging arguments.
     */
    @NotNull
    UserConnection users(Account source, Integer first, String after, String before, Integer last, Integer limit, String search, String filter, String sortBy, String sortDirection) throws Exception;
    
    @NotNull
    UserInviteConnection userInvites(Account source, Integer first, String after, String before, Integer last, Integer limit, String search) throws Exception;
    
    /**
     * userAccountBeforeSwitch takes the same arguments as userInvites and returns the same
     * UserInviteConnection type.
     */
    @NotNull
    UserInviteConnection userAccountBeforeSwitch(Account source, Integer first, String after, String before, Integer last, Integer limit, String search) throws Exception;
    
    /**
     * customSqlTemplates extends the users-style arguments with namespace and a
     * CustomSQLTemplateModelQueryResultType.
     */
    @NotNull
    CustomSQLTemplateConnection customSqlTemplates(Account source, Integer first, String after, String before, Integer last, Integer limit, String search, String filter, String sortBy, String sortDirection, String namespace, CustomSQLTemplateModelQueryResultType resultType) throws Exception;
    
    /**
     * customFieldMetrics extends the users-style arguments with includeArchived and a
     * CustomFieldMetricModelCategory.
     */
    @NotNull
    CustomFieldMetricConnection customFieldMetrics(Account source, Integer first, String after, String before, Integer last, Integer limit, String search, String filter, String sortBy, String sortDirection, Boolean includeArchived, CustomFieldMetricModelCategory category) throws Exception;
    
    @NotNull
    TablePartitionKeysConnection tablepartitionkeysmodelSet(Account source, Integer first, String after, String before, Integer last, Integer limit) throws Exception;
    
    @NotNull
    SlackChannelV2Connection slackChannels(Account source, Integer first, String after, String before, Integer last, Integer limit) throws Exception;
    
    /**
     * This slackMsgDetails takes only paging arguments, while the projection's slackMsgDetails
     * takes its arguments through a separate input type.
     */
    @NotNull
    SlackMessageDetailsConnection slackMsgDetails(Account source, Integer first, String after, String before, Integer last, Integer limit) throws Exception;
    
    @NotNull
    ResourceConnection resources(Account source, Integer first, String after, String before, Integer last, Integer limit) throws Exception;
    
    @NotNull
    DomainRestrictionConnection accountDomains(Account source, Integer first, String after, String before, Integer last, Integer limit) throws Exception;
    
    @NotNull
    AlationIntegrationConnection alationIntegrations(Account source, Integer first, String after, String before, Integer last, Integer limit) throws Exception;
    
    @NotNull
    CollectionBlockConnection collectionPreferences(Account source, Integer first, String after, String before, Integer last, Integer limit) throws Exception;
    
    @NotNull
    DataProductConnection dataProducts(Account source, Integer first, String after, String before, Integer last, Integer limit) throws Exception;
    
    @NotNull
    DataExplorerDashboardTypeConnection dashboards(Account source, Integer first, String after, String before, Integer last, Integer limit) throws Exception;
    
    @NotNull
    DataExplorerComparisonDashboardTypeConnection comparisonDashboards(Account source, Integer first, String after, String before, Integer last, Integer limit) throws Exception;
    
    /**
     * widgets, like the other dashboard-related methods above, takes only the five paging
     * arguments.
     */
    @NotNull
    DataExplorerWidgetTypeConnection widgets(Account source, Integer first, String after, String before, Integer last, Integer limit) throws Exception;
}
