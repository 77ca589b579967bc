package org.garvora.collectors.powerbi;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.SuperBuilder;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;
import org.garvora.collectors.ApiCollectorConfig;
import org.garvora.collectors.powerbi.datasource_file.DatasourceValue;

/**
 * Power BI collector settings: the Azure AD credentials (a service principal, or a user's name and
 * password), the tenant, the workspace filters, the datasource mapping and the expression limit.
 */
@Data
@SuperBuilder
@EqualsAndHashCode(callSuper = false)
public class PowerBiCollectorConfig extends ApiCollectorConfig {

    /**
     * Sent as client_id with every token request, whatever the grant type.
     */
    private final String clientId;

    @ExcludedCollectorConfigurationProperty
    private final String clientSecret;

    private final String username;

    @ExcludedCollectorConfigurationProperty
    private final String password;

    /**
     * Null: the tenant is read from Microsoft Graph.
     */
    private final String tenantId;

    /**
     * True: the client credentials grant. False: the password grant with username and password.
     */
    private final boolean useServicePrincipalAuthentication;

    private final boolean catalogAllWorkspacesAndApps;

    private final boolean includeUsersWorkspace;

    private final boolean disableLineageFromExpressions;

    @Builder.Default
    private final int maxExpressionLength = PowerBiCollector.DEFAULT_MAX_EXPRESSION;

    /**
     * Empty arrays rather than null, so readers can iterate without a null check.
     */
    @Builder.Default
    private final String[] includedWorkspaceNames = {};

    @Builder.Default
    private final String[] excludedWorkspaceNames = {};

    /**
     * List.of() is immutable.
     */
    @Builder.Default
    private final List<DatasourceValue> datasources = List.of();
}
