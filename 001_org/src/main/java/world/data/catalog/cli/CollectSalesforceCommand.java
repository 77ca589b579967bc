/*
 * Defines the catalog-salesforce subcommand. It extends BaseCollectCommand rather than the JDBC
 * base and takes its connection settings from its own Salesforce options mixin.
 */
package world.data.catalog.cli;

import picocli.CommandLine;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.jdbc.JdbcConfiguration;
import world.data.catalog.collector.jdbc.JdbcConnectionConfiguration;
import world.data.catalog.collector.jdbc.SalesforceCatalogCollector;

@CommandLine.Command(name="catalog-salesforce",
                     description="Catalog a Salesforce database.")
public class CollectSalesforceCommand extends BaseCollectCommand {
  @CommandLine.Mixin
  SalesforceOptionsMixin salesforceOpts;

  @Override
  protected CatalogCollector createCatalogCollector() {
    // The JDBC configuration carries only user and password, and the connection configuration
    // carries only the mixin's parameters, so no host or port is set here.
    return new SalesforceCatalogCollector(this.makeCatalogCollectorConfigurationFromOptions(),
                                          JdbcConfiguration.builder().user(this.salesforceOpts.getUser()).password(this.salesforceOpts.getPassword()).build(),
                                          JdbcConnectionConfiguration.builder().parameters(this.salesforceOpts.getParameters()).build());
  }

  /**
   * This label is lowercase, unlike the Tableau command's label.
   */
  @Override
  public String getCollectorLabel() {
    return "salesforce";
  }
}
