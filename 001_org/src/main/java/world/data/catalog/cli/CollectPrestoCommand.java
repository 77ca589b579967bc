/*
 * Defines the catalog-presto subcommand, which builds a PrestoCatalogCollector from the shared
 * collector configuration and from the JDBC credential and server options that
 * BaseJdbcCollectCommand provides.
 */
package world.data.catalog.cli;

import picocli.CommandLine;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.jdbc.PrestoCatalogCollector;

@CommandLine.Command(name="catalog-presto",
                     description="Catalog a Presto database.")
public class CollectPrestoCommand extends BaseJdbcCollectCommand {
  @Override
  protected CatalogCollector createCatalogCollector() {
    return new PrestoCatalogCollector(this.makeCatalogCollectorConfigurationFromOptions(),
                                      this.jdbcOpts.toJdbcConfiguration(),
                                      this.jdbcServerOpts.toJdbcConnectionConfiguration());
  }
}
