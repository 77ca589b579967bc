/*
 * Defines the catalog-sql-anywhere subcommand, which builds a SqlAnywhereCatalogCollector from the
 * shared collector configuration plus the JDBC credential and server options that
 * BaseJdbcCollectCommand provides.
 */
package world.data.catalog.cli;

import picocli.CommandLine;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.jdbc.SqlAnywhereCatalogCollector;

@CommandLine.Command(name="catalog-sql-anywhere",
                     description="Catalog a SAP/Sybase SQL Anywhere database.")
public class CollectSqlAnywhereCommand extends BaseJdbcCollectCommand {
  @Override
  protected CatalogCollector createCatalogCollector() {
    return new SqlAnywhereCatalogCollector(this.makeCatalogCollectorConfigurationFromOptions(),
                                       this.jdbcOpts.toJdbcConfiguration(),
                                       this.jdbcServerOpts.toJdbcConnectionConfiguration());
  }

}
