/*
 * Picocli fills the option fields from the command line. getConfig then copies them, the base
 * command values and the retry settings of ApiOptionsMixin into a MonteCarloCollectorConfig, and
 * makeCollector supplies the collector that receives it. getConfig only reads fields, so it gives
 * the user's values only after picocli has parsed the arguments.
 */
package org.garvora.collectors.montecarlo;

import java.net.URI;
import java.time.ZonedDateTime;

import org.garvora.collectors.ApiOptionsMixin;
import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine;

@CommandLine.Command(
    name = "catalog-montecarlo",
    description = "Catalog the tables, incidents and monitors of a Monte Carlo account"
)
public class MonteCarloCollectorCommand extends AbstractKosCollectorCommand<MonteCarloCollectorConfig, MonteCarloCollector> {

    @CommandLine.Option(
        names = "--montecarlo-key-id",
        required = true,
        description = "The id of the Monte Carlo API key"
    )
    private String keyId;

    @CommandLine.Option(
        names = "--montecarlo-secret",
        required = true,
        description = "The secret of the Monte Carlo API key"
    )
    private String secret;

    /**
     * When the option is absent, picocli converts the default constant into a URI, so this field
     * is set even without the option.
     */
    @CommandLine.Option(
        names = "--montecarlo-endpoint",
        defaultValue = MonteCarloGraphqlApi.MONTE_CARLO_API_ENDPOINT,
        description = "The Monte Carlo GraphQL endpoint (default: ${DEFAULT-VALUE})"
    )
    private URI endpoint;

    /**
     * No default is declared, so the field stays null when the option is absent; the description
     * only names the fallback the config applies.
     */
    @CommandLine.Option(
        names = "--montecarlo-page-size",
        description = "The number of objects requested per page (default: " + MonteCarloGraphqlApi.DEFAULT_GRAPHQL_PAGE_SIZE + ")"
    )
    private Integer pageSize;

    /**
     * With split, "--montecarlo-domain a,b --montecarlo-domain c" yields {"a","b","c"}; without
     * the option the empty initializer stays in place.
     */
    @CommandLine.Option(
        names = "--montecarlo-domain",
        split = ",",
        description = "The name of a Monte Carlo domain to catalog; repeat it or separate names by commas (default: all domains)"
    )
    private String[] domains = {};

    /**
     * Picocli parses the text into a ZonedDateTime, so a value lacking an offset or zone is
     * rejected at parse time.
     */
    @CommandLine.Option(
        names = "--montecarlo-incidents-start",
        description = "Catalog only the incidents since this ISO-8601 date and time with zone, e.g. 2024-01-01T00:00:00Z"
    )
    private ZonedDateTime incidentsStartDateTime;

    @CommandLine.Mixin
    private ApiOptionsMixin apiOptionsMixin = new ApiOptionsMixin();

    @Override
    protected MonteCarloCollector makeCollector() {
        return new MonteCarloCollector();
    }

    @Override
    public MonteCarloCollectorConfig getConfig() {
        // Every field is passed explicitly, so a null pageSize or incidentsStartDateTime reaches
        // the config as null.
        return MonteCarloCollectorConfig.builder()
            .context(getContext())
            .catalogName(getCatalogName())
            .iriBase(getIriBase())
            .baseCommandName(this.getClass().getName())
            .collectorMetadata(getCollectorMetadata())
            .keyId(keyId)
            .secret(secret)
            .endpoint(endpoint)
            .pageSize(pageSize)
            .domains(domains)
            .incidentsStartDateTime(incidentsStartDateTime)
            .maxRetries(apiOptionsMixin.getMaxRetries())
            .retryDelay(apiOptionsMixin.getRetryDelay())
            .dryRun(isDryRun())
            .build();
    }

    @Override
    public String getCollectorLabel() {
        return "MonteCarlo";
    }
}
