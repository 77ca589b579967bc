/*
 * JDBC subcommand that hands its collector the shared configuration, the JDBC and server
 * connection settings, and the graph API server option. Validation and the label come from the
 * JDBC base.
 */
package world.data.catalog.cli;

import picocli.CommandLine;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.jdbc.DremioCatalogCollector;

@CommandLine.Command(name="catalog-dremio", description = "Catalog a Dremio database.")
public class CollectDremioCommand extends BaseJdbcCollectCommand {
    @CommandLine.Mixin
    DremioOptionsMixin options;

    @Override
    protected CatalogCollector createCatalogCollector() {
        return new DremioCatalogCollector(makeCatalogCollectorConfigurationFromOptions(),
            jdbcOpts.toJdbcConfiguration(),
            jdbcServerOpts.toJdbcConnectionConfiguration(), options.getGraphApiServer());
    }

}
