/*
 * Defines the catalog-vertica subcommand, which builds a VerticaCatalogCollector from the shared
 * collector configuration plus the JDBC credential and server options that BaseJdbcCollectCommand
 * provides.
 */
package world.data.catalog.cli;

import picocli.CommandLine;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.jdbc.VerticaCatalogCollector;

@CommandLine.Command(name="catalog-vertica",
                     description="Catalog a Vertica database.")
public class CollectVerticaCommand extends BaseJdbcCollectCommand {
  @Override
  protected CatalogCollector createCatalogCollector() {
    return new VerticaCatalogCollector(this.makeCatalogCollectorConfigurationFromOptions(),
                                       this.jdbcOpts.toJdbcConfiguration(),
                                       this.jdbcServerOpts.toJdbcConnectionConfiguration());
  }
}
