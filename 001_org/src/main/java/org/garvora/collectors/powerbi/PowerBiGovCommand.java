package org.garvora.collectors.powerbi;

import picocli.CommandLine;

/**
 * Catalogs a Power BI tenant of the US Government cloud: the same job as catalog-powerbi, against
 * that cloud's REST API and token resource.
 */
@CommandLine.Command(
    name = "catalog-powerbi-gov",
    description = "Catalog the workspaces, datasets, reports, dashboards, dataflows and apps of a Power BI US Government tenant"
)
public class PowerBiGovCommand extends PowerBiCommand {

    /**
     * Only the REST API base and the token resource differ. The options, configuration and token
     * authority are inherited unchanged.
     */
    public static final String GOV_API_ENDPOINT_URL_BASE = "https://api.powerbigov.us";
    public static final String GOV_API_RESOURCE = "https://analysis.usgovcloudapi.net";

    @Override
    protected String getApiEndpointBase() {
        return GOV_API_ENDPOINT_URL_BASE;
    }

    @Override
    protected String getApiResource() {
        return GOV_API_RESOURCE;
    }
}
