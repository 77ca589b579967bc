/*
 * JDBC subcommand whose collector gets a Hive-specific configuration from its own mixin, alongside
 * the shared, JDBC and server connection settings. Checks and the label come from the JDBC base.
 */
package world.data.catalog.cli;

import picocli.CommandLine;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.jdbc.Hive2CatalogCollector;

@CommandLine.Command(name = "catalog-hive", description = "Catalog a Hive database.")
public class CollectHive2Command extends BaseJdbcCollectCommand {

    @CommandLine.Mixin
    Hive2OptionsMixin hiveOpts;

    @Override
    protected CatalogCollector createCatalogCollector() {
        return new Hive2CatalogCollector(makeCatalogCollectorConfigurationFromOptions(),
            jdbcOpts.toJdbcConfiguration(),
            jdbcServerOpts.toJdbcConnectionConfiguration(),
            hiveOpts.toHive2Configuration());
    }

}
