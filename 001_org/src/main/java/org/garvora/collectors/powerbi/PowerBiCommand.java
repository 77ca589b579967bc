/*
 * Maps the catalog-powerbi command line onto a collector and its settings. Picocli fills the
 * mixins and options, makeCollector builds a collector for this cloud's API base and token
 * resource, and getConfig copies every parsed value into one PowerBiCollectorConfig. The two
 * protected getters are the only points that differ per cloud; PowerBiGovCommand overrides them
 * and inherits everything else.
 */
package org.garvora.collectors.powerbi;

import org.garvora.collectors.powerbi.api.AbstractPowerBIApi;

import picocli.CommandLine;

/**
 * Catalogs a Power BI tenant (the commercial cloud): workspaces, datasets with their tables, columns
 * and source lineage, reports, dashboards, dataflows and apps.
 */
@CommandLine.Command(
    name = "catalog-powerbi",
    description = "Catalog the workspaces, datasets, reports, dashboards, dataflows and apps of a Power BI tenant"
)
public class PowerBiCommand extends AbstractPowerBiCommand {

    /**
     * Supplies the user name, the password, the tenant id and the service-principal choice that
     * getConfig reads.
     */
    @CommandLine.Mixin
    private AuthenticationArgGroup authentication = new AuthenticationArgGroup();

    @CommandLine.Mixin
    private WorkspaceFilter workspaceFilter = new WorkspaceFilter();

    /**
     * This and the next flag are plain booleans, so when absent from the command line they stay
     * false in the config.
     */
    @CommandLine.Option(names = "--all-workspaces-and-apps",
            description = "Catalog all workspaces and apps in the tenant through the Power BI Admin API.")
    private boolean catalogAllWorkspacesAndApps;

    @CommandLine.Option(names = "--include-user-workspace",
            description = "Also catalog the user's own workspace ('My Workspace'), with --azure-username and --azure-password.")
    private boolean includeUsersWorkspace;

    /**
     * The Power BI REST API base of this cloud.
     */
    protected String getApiEndpointBase() {
        return AbstractPowerBIApi.DEFAULT_API_ENDPOINT_URL_BASE;
    }

    /**
     * The resource (audience) whose tokens the Power BI REST API of this cloud accepts.
     */
    protected String getApiResource() {
        return AbstractPowerBIApi.DEFAULT_API_RESOURCE;
    }

    @Override
    protected PowerBiCollector makeCollector() {
        // The endpoint and the resource are read through the overridable getters, so a subclass
        // gets its own cloud without overriding this method.
        return new PowerBiCollector(getApiEndpointBase(), getApiResource());
    }

    @Override
    public PowerBiCollectorConfig getConfig() {
        // Holds the user name and password for the password grant. With service-principal
        // authentication they may still be passed, but the token request does not add them.
        AuthenticationArgGroup.UsernamePasswordAuthentication user = authentication.getUsernamePasswordMixin();
        return PowerBiCollectorConfig.builder()
            .context(getContext())
            .catalogName(getCatalogName())
            .iriBase(getIriBase())
            .baseCommandName(this.getClass().getName())
            .collectorMetadata(getCollectorMetadata())
            .dryRun(isDryRun())
            .clientId(getClientId())
            .clientSecret(getClientSecret())
            .username(user.getUsername())
            .password(user.getPassword())
            .tenantId(authentication.getTenantIdMixin().getTenantId())
            .useServicePrincipalAuthentication(authentication.useServicePrincipalAuthentication())
            .catalogAllWorkspacesAndApps(catalogAllWorkspacesAndApps)
            .includeUsersWorkspace(includeUsersWorkspace)
            .maxExpressionLength(getMaxParseableExpressionLength())
            .includedWorkspaceNames(workspaceFilter.getIncludedWorkspaceNames())
            .excludedWorkspaceNames(workspaceFilter.getExcludedWorkspaceNames())
            .datasources(getDatasourceConfigFileOptionMixin().getDatasources())
            .maxRetries(apiOptionsMixin.getMaxRetries())
            .retryDelay(apiOptionsMixin.getRetryDelay())
            .build();
    }
}
