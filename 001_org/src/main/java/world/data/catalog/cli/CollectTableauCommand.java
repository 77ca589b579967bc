/*
 * Defines the catalog-tableau subcommand, which builds a TableauCatalogCollector from the shared
 * collector configuration and the Tableau options mixin. It overrides checkOptions so that one
 * complete set of credentials is required: either a username with a password, or a token name with
 * a token secret.
 */
package world.data.catalog.cli;

import lombok.extern.slf4j.Slf4j;

import picocli.CommandLine;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.tableau.TableauCatalogCollector;

@CommandLine.Command(name="catalog-tableau",
                     description="Catalog a Tableau instance.")
@Slf4j
public class CollectTableauCommand extends BaseCollectCommand {
  @CommandLine.Mixin
  private TableauOptionsMixin tableauOptions;

  @Override
  protected CatalogCollector createCatalogCollector() {
    return new TableauCatalogCollector(this.makeCatalogCollectorConfigurationFromOptions(),
                                       this.tableauOptions.toConfig());
  }

  @Override
  public String getCollectorLabel() {
    return "Tableau";
  }

  @Override
  protected boolean checkOptions() {
    boolean ret = false;

    // either username + password or personal access token name + secret is required

    if (this.tableauOptions.getUsername() == null &&
        this.tableauOptions.getPersonalAccessTokenName() == null) {
      log.error("One of --tableau-username or --tableau-pat-name must be provided");
    }
    else if (this.tableauOptions.getUsername() != null &&
      this.tableauOptions.getPassword() == null) {
      log.error("--tableau-password must be provided when using username authentication");
    }
    else if (this.tableauOptions.getPersonalAccessTokenName() != null &&
             this.tableauOptions.getPersonalAccessTokenSecret() == null) {
      log.error("--tableau-pat-secret must be provided when using personal access token authentication");
    }
    else {
      ret = true;
    }

    return ret;
  }
}
