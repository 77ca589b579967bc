/*
 * Collects the three required Looker API options and builds a LookerCatalogCollectorConfiguration
 * from them. This class has no Lombok accessors. Picocli writes the private fields directly, and
 * toConfig is the only public way to read them.
 */
package world.data.catalog.cli;

import picocli.CommandLine;

import world.data.catalog.collector.looker.LookerCatalogCollectorConfiguration;

public class LookerOptionsMixin {

    @CommandLine.Option(names = "--looker-clientid", required = true,
            description = "Specify the Looker client ID for Looker API.")
    private String clientId;

    @CommandLine.Option(names = "--looker-clientsecret", required = true,
            description = "Specify the Looker client secret for Looker API.")
    private String clientSecret;

    @CommandLine.Option(names = "--looker-api-base-url", required = true,
            description = "Specify the base URL of the Looker API, for example: https://looker-customer.cloud.looker.com/api/4.0/.")
    private String baseUrl;

    /**
     * Only the base URL is passed through CollectorOptionUtil.getCorrectedBaseUrl before it is
     * stored. The client ID and secret go to the builder as given.
     */
    public LookerCatalogCollectorConfiguration toConfig() {
        return LookerCatalogCollectorConfiguration.builder()
                .clientId(clientId)
                .clientSecret(clientSecret)
                .apiBaseUrl(CollectorOptionUtil.getCorrectedBaseUrl(baseUrl))
                .build();
    }
}
