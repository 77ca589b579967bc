/*
 * Picocli mixin that holds the Domo API options; toConfig copies them into a
 * DomoCatalogCollectorConfiguration. The client ID and the secret are required, so picocli rejects
 * a command line that lacks either one. The base URL falls back to the public API root.
 */
package world.data.catalog.cli;

import picocli.CommandLine;

import world.data.catalog.collector.domo.DomoCatalogCollectorConfiguration;

/**
 * Client credentials and endpoint for the Domo API.
 */
public class DomoOptionsMixin {

    @CommandLine.Option(names = "--domo-clientid", required = true,
            description = "Specify the Domo client ID for the Domo API.")
    private String clientId;

    @CommandLine.Option(names = "--domo-clientsecret", required = true,
            description = "Specify the Domo client secret for the Domo API.")
    private String clientSecret;

    @CommandLine.Option(names = "--domo-api-base-url", defaultValue = "https://api.domo.com/",
            description = "Specify the base URL of the Domo API (default: ${DEFAULT-VALUE}).")
    private String baseUrl;

    /**
     * The base URL goes through CollectorOptionUtil.getCorrectedBaseUrl first. DomoApi appends
     * paths such as "oauth/token" directly onto this value, so its form decides every request URL.
     */
    public DomoCatalogCollectorConfiguration toConfig() {
        return DomoCatalogCollectorConfiguration.builder()
                .clientId(clientId)
                .clientSecret(clientSecret)
                .apiBaseUrl(CollectorOptionUtil.getCorrectedBaseUrl(baseUrl))
                .build();
    }
}
