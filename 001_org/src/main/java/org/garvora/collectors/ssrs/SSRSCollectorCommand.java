/*
 * Defines the picocli command "catalog-ssrs", which reads SSRS connection options and shared API
 * retry options from two mixins. getConfig copies those values, together with the base command's
 * context, catalog name, IRI base, metadata and dry-run flag, into one immutable
 * SSRSCollectorConfig through its builder. makeCollector supplies a new SSRSCollector on each
 * call.
 */
package org.garvora.collectors.ssrs;

import org.garvora.collectors.ApiOptionsMixin;
import org.garvora.command.AbstractKosCollectorCommand;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import picocli.CommandLine;

@CommandLine.Command(
    name = "catalog-ssrs",
    description = "Catalog a SQL Server Reporting Services instance."
)
public class SSRSCollectorCommand extends AbstractKosCollectorCommand<SSRSCollectorConfig, SSRSCollector> {

    private static final Logger log = LoggerFactory.getLogger(SSRSCollectorCommand.class);

    /**
     * Picocli merges this mixin's options into the command and fills the fields while parsing
     * arguments, so getConfig only sees real values after parsing has run.
     */
    @CommandLine.Mixin
    protected SSRSOptionsMixin ssrsOptionsMixin = new SSRSOptionsMixin();

    @CommandLine.Mixin
    protected ApiOptionsMixin apiOptionsMixin = new ApiOptionsMixin();

    @Override
    protected SSRSCollector makeCollector() {
        return new SSRSCollector();
    }

    @Override
    public SSRSCollectorConfig getConfig() {
        return SSRSCollectorConfig.builder()
                .context(getContext())
                .catalogName(getCatalogName())
                .iriBase(getIriBase())
                .baseCommandName(this.getClass().getName())
                .collectorMetadata(getCollectorMetadata())
                .baseUrl(this.ssrsOptionsMixin.baseUrl)
                .username(this.ssrsOptionsMixin.username)
                .password(this.ssrsOptionsMixin.password)
                .paginationLimit(this.ssrsOptionsMixin.paginationLimit)
                .maxRetries(this.apiOptionsMixin.getMaxRetries())
                .retryDelay(this.apiOptionsMixin.getRetryDelay())
                .dryRun(this.isDryRun())
                .build();
    }

    @Override
    public String getCollectorLabel() {
        return "SSRS";
    }

    public SSRSOptionsMixin getSsrsOptionsMixin() {
        return ssrsOptionsMixin;
    }

    public ApiOptionsMixin getApiOptionsMixin() {
        return apiOptionsMixin;
    }
}
