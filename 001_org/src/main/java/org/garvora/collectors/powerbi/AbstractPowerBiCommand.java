/*
 * Defines the command-line options shared by the PowerBI collector commands, which picocli fills
 * in when it parses the arguments: the client ID and secret (both required), a cap on expression
 * length, API options and a datasource mapping file. Subclasses fix the config and collector types
 * through the generic parameters and read the parsed values through the getters. The nested
 * WorkspaceFilter holds include and exclude workspace patterns as a separate option holder.
 */
package org.garvora.collectors.powerbi;

import org.garvora.collectors.ApiOptionsMixin;
import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

/**
 * Base command for PowerBI collectors
 */
public abstract class AbstractPowerBiCommand extends AbstractKosCollectorCommand<PowerBiCollectorConfig, PowerBiCollector> {
    /**
     * Client ID
     */
    @Option(names = "--azure-clientid", required = true,
            description = "Specify the Azure Active Directory application client ID for Power BI app.")
    private String clientId;

    /**
     * Client Secret
     */
    @Option(names = "--azure-secret", required = true,
            description = "Specify the Azure Active Directory application client secret for Power BI app.")
    private String clientSecret;

    /**
     * Left non-final so picocli can write the parsed value into it; when the option is absent it
     * keeps the collector's default.
     */
    @SuppressWarnings("CanBeFinal")
    @Option(names = "--max-parseable-expression-length", required = false,
        description = "Set the maximum number of characters in a PowerBI expression that will be parsed for lineage metadata. Expressions longer than this will be skipped. Default is 32000.")
    private int maxParseableExpressionLength = PowerBiCollector.DEFAULT_MAX_EXPRESSION;
    /**
     * Api Options Mixin
     */
    @Mixin
    protected ApiOptionsMixin apiOptionsMixin = new ApiOptionsMixin();

    /**
     * Datasource mapping file mixin
     */
    @Mixin
    private DatasourceConfigFileOptionMixin datasourceConfigFileOptionMixin = new DatasourceConfigFileOptionMixin();

    /**
     * Constant label naming this collector.
     */
    @Override
    public String getCollectorLabel() {
        return "PowerBI";
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    /**
     * Returns the collector default unless the option was passed.
     */
    public int getMaxParseableExpressionLength() { return maxParseableExpressionLength; }

    /**
     * Both mixin getters return instances created with the command, whose options picocli fills in
     * during parsing.
     */
    public ApiOptionsMixin getApiOptionsMixin() {
        return apiOptionsMixin;
    }

    public DatasourceConfigFileOptionMixin getDatasourceConfigFileOptionMixin() {
        return datasourceConfigFileOptionMixin;
    }

    /**
     * Workspace filter
     */
    public static class WorkspaceFilter {

        /**
         * Included workspace names
         */
        @Option(names = {"--include-workspace", "--workspace-include"}, description = "Specify the workspaces to be collected, using either a workspace name or a regular expression to match. Use the parameter multiple times for multiple workspaces. E.g.: --workspace-include=\"workspaceA\" --workspace-include=\"workspaceB\".")
        private String[] includedWorkspaceNames = {};

        /**
         * Empty rather than null when the option is not given, so callers can iterate without a
         * null check; entries may be names or regular expressions, and matching is left to the
         * caller.
         */
        public String[] getIncludedWorkspaceNames() {
            return includedWorkspaceNames;
        }

        /**
         * Excluded workspace names
         */
        @Option(names = {"--exclude-workspace", "--workspace-exclude"}, description = "Specify the Power BI workspaces and contents to exclude from being cataloged, using either a workspace name or a regular expression to match. Use the parameter multiple times for multiple workspaces. E.g.: --workspace-exclude=\"workspaceA\" --workspace-exclude=\"workspaceB\". If the specified Workspace is specified with both Include Workspace and Exclude Workspace, Include Workspace takes precedence.")
        private String[] excludedWorkspaceNames = {};

        /**
         * Also empty by default; each repeated use of the option adds one entry.
         */
        public String[] getExcludedWorkspaceNames() {
            return excludedWorkspaceNames;
        }
    }
}
