/*
 * A picocli command that reads Azure credentials, optional storage account names and an optional
 * resource limit from the command line. It combines them with the base command's settings into an
 * AdlsGen2CollectorConfig, which it hands to a new AdlsGen2Collector.
 */
package org.garvora.collectors.azure;

import java.util.Arrays;

import org.garvora.command.AbstractKosCollectorCommand;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import picocli.CommandLine;

/**
 * CLI command to catalog an Azure Data Lake Storage account.
 *
 */
@CommandLine.Command(name = "catalog-adls-gen2", description = "Catalog an Azure Data Lake Storage Gen 2 instance.")
public class AdlsGen2CollectorCommand extends AbstractKosCollectorCommand<AdlsGen2CollectorConfig, AdlsGen2Collector> {

  private static final Logger log = LoggerFactory.getLogger(AdlsGen2CollectorCommand.class);

  @CommandLine.Option(names = "--client-id", required = true, description = "Specify the Active Directory client ID.")
  protected String clientId;

  @CommandLine.Option(names = "--client-secret", required = true, description = "Specify the Active Directory client secret.")
  protected String clientSecret;

  @CommandLine.Option(names = "--subscription-id", required = true, description = "Specify the Subscription ID for the Azure account.")
  protected String subscriptionId;

  @CommandLine.Option(names = "--tenant-id", required = true, description = "Specify the Active Directory tenant ID.")
  protected String tenantId;

  @CommandLine.Option(names = "--storage-account-name", description = "Specify the Azure storage account name.")
  protected String[] storageAccountNames = new String[]{};

  @CommandLine.Option(names = "--max-resource-limit",
          description = "Specify the maximum resources the collector will harvest, up to 10 million."
                  + " If not specified, by default the collector will harvest a maximum of 10,000 resources.")
  protected Integer maxResourceLimit;

  @Override
  protected AdlsGen2Collector makeCollector() {
    // The collector gets a config built by getConfig from the option values as parsed.
    return new AdlsGen2Collector(this.getConfig());
  }

  @Override
  public AdlsGen2CollectorConfig getConfig() {
    // Context, catalog name, IRI base, metadata and dry-run come from the parent command. The
    // Azure options are copied from this command's fields, and each call builds a new config.
    return AdlsGen2CollectorConfig
            .builder()
            .context(getContext())
            .catalogName(getCatalogName())
            .iriBase(getIriBase())
            .baseCommandName(getClass().getName())
            .collectorMetadata(getCollectorMetadata())
            .clientId(clientId)
            .clientSecret(clientSecret)
            .tenantId(tenantId)
            .storageAccountNames(Arrays.asList(storageAccountNames))
            .subscriptionId(subscriptionId)
            .maxResourceLimit(maxResourceLimit)
            .dryRun(isDryRun())
            .build();
  }

  @Override
  public String getCollectorLabel() {
    // Shares the collector's name constant, "ADLS".
    return AdlsGen2Collector.COLLECTOR_NAME;
  }

  public String getClientId() {
    return clientId;
  }

  public String getClientSecret() {
    return clientSecret;
  }

  public String getSubscriptionId() {
    return subscriptionId;
  }

  public String getTenantId() {
    return tenantId;
  }

  public String[] getStorageAccountNames() {
    return storageAccountNames;
  }

  public Integer getMaxResourceLimit() {
    return maxResourceLimit;
  }
}
