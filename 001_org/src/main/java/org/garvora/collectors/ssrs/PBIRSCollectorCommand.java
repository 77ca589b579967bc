/*
 * Exposes the PBIRS collector as the picocli subcommand catalog-pbirs. picocli fills the SSRS
 * connection options and the API retry options through two mixins. getConfig copies those values,
 * together with the inherited command settings, into the SSRSCollectorConfig that PBIRSCollector's
 * methods receive.
 */
package org.garvora.collectors.ssrs;

import org.garvora.collectors.ApiOptionsMixin;
import org.garvora.command.AbstractKosCollectorCommand;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import picocli.CommandLine;

@CommandLine.Command(name = "catalog-pbirs", description = "Catalog a Power BI " +
                                               "Report Server instance.")
public class PBIRSCollectorCommand extends AbstractKosCollectorCommand<SSRSCollectorConfig, PBIRSCollector> {

    private static final Logger log = LoggerFactory.getLogger(PBIRSCollectorCommand.class);

    @CommandLine.Mixin
    protected SSRSOptionsMixin ssrsOptionsMixin = new SSRSOptionsMixin();

    /**
     * Supplies the retry count and retry delay that getConfig copies into the config.
     */
    @CommandLine.Mixin
    protected ApiOptionsMixin apiOptionsMixin = new ApiOptionsMixin();

    @Override
    protected PBIRSCollector makeCollector() {
        // The collector is built without arguments; nothing from the options is passed to its
        // constructor.
        return new PBIRSCollector();
    }

    @Override
    public SSRSCollectorConfig getConfig() {
        // Reads the SSRS mixin's fields directly, so the base URL, credentials and pagination
        // limit are whatever picocli parsed. Each call builds a new config.
        return SSRSCollectorConfig.builder()
                                  .context(getContext())
                                  .catalogName(getCatalogName())
                                  .iriBase(getIriBase())
                                  .baseCommandName(getClass().getName())
                                  .collectorMetadata(getCollectorMetadata())
                                  .baseUrl(ssrsOptionsMixin.baseUrl)
                                  .username(ssrsOptionsMixin.username)
                                  .password(ssrsOptionsMixin.password)
                                  .paginationLimit(ssrsOptionsMixin.paginationLimit)
                                  .maxRetries(apiOptionsMixin.getMaxRetries())
                                  .retryDelay(apiOptionsMixin.getRetryDelay())
                                  .dryRun(isDryRun())
                                  .build();
    }

    @Override
    public String getCollectorLabel() {
        return "PBIRS";
    }

    public SSRSOptionsMixin getSsrsOptionsMixin() {
        return ssrsOptionsMixin;
    }

    public ApiOptionsMixin getApiOptionsMixin() {
        return apiOptionsMixin;
    }
}
