/*
 * Defines a picocli command whose required options supply the service principal and subscription,
 * optional repeated options supply the factory name patterns, and a mixin supplies retry settings.
 * getConfig gathers all of these, together with the inherited base options, into a new
 * AdfConfiguration each time it is called, and makeCollector hands that configuration to a new
 * AdfCollector.
 */
package org.garvora.collectors.adf;

import java.util.Collections;
import java.util.List;

import org.garvora.collectors.ApiOptionsMixin;
import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine;

/**
 * CLI command to catalog the data factories of an Azure subscription.
 */
@CommandLine.Command(name = "catalog-azure-data-factory", description = "Catalog the Azure Data Factory instances of a subscription.")
public class AdfCollectorCommand extends AbstractKosCollectorCommand<AdfConfiguration, AdfCollector> {

  @CommandLine.Option(names = "--client-id", required = true, description = "Specify the Active Directory client ID.")
  protected String clientId;

  @CommandLine.Option(names = "--client-secret", required = true, description = "Specify the Active Directory client secret.")
  protected String clientSecret;

  @CommandLine.Option(names = "--subscription-id", required = true, description = "Specify the Subscription ID for the Azure account.")
  protected String subscriptionId;

  @CommandLine.Option(names = "--tenant-id", required = true, description = "Specify the Active Directory tenant ID.")
  protected String tenantId;

  /**
   * With no such option the list stays empty. Each entry must match the whole factory name,
   * because shouldHarvestFactory uses String.matches: "sales.*" keeps "sales-eu" but "sales" does
   * not.
   */
  @CommandLine.Option(names = "--include-data-factory",
          description = "Specify the data factories to be collected, by name or regular expression. Use the parameter "
                  + "multiple times for multiple factories.")
  protected List<String> includedDataFactoryNames = Collections.emptyList();

  /**
   * Precedence lives in shouldHarvestFactory: once any include pattern is given, this list is
   * never consulted.
   */
  @CommandLine.Option(names = "--exclude-data-factory",
          description = "Specify the data factories not to be collected, by name or regular expression. If both "
                  + "--include-data-factory and --exclude-data-factory are specified, --include-data-factory takes precedence.")
  protected List<String> excludedDataFactoryNames = Collections.emptyList();

  /**
   * Adds --max-retries and --retry-delay to this command.
   */
  @CommandLine.Mixin
  protected ApiOptionsMixin apiOptions = new ApiOptionsMixin();

  @Override
  protected AdfCollector makeCollector() {
    // The configuration is built from the fields at call time, so picocli must already have parsed
    // the options.
    return new AdfCollector(this.getConfig());
  }

  @Override
  public AdfConfiguration getConfig() {
    // The retry values come from the mixin and replace the builder defaults from
    // ApiCollectorConfig.
    return AdfConfiguration
            .builder()
            .context(getContext())
            .catalogName(getCatalogName())
            .iriBase(getIriBase())
            .baseCommandName(getClass().getName())
            .collectorMetadata(getCollectorMetadata())
            .clientId(clientId)
            .clientSecret(clientSecret)
            .tenantId(tenantId)
            .subscriptionId(subscriptionId)
            .includedDataFactoryNames(includedDataFactoryNames)
            .excludedDataFactoryNames(excludedDataFactoryNames)
            .maxRetries(apiOptions.getMaxRetries())
            .retryDelay(apiOptions.getRetryDelay())
            .dryRun(isDryRun())
            .build();
  }

  @Override
  public String getCollectorLabel() {
    return AdfCollector.COLLECTOR_NAME;
  }
}
