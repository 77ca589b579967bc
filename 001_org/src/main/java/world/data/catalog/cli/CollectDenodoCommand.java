/*
 * JDBC subcommand that passes its collector the shared configuration, the JDBC and server
 * connection settings, and the dependency query option. Validation and the file label come from
 * the JDBC base.
 */
package world.data.catalog.cli;

import picocli.CommandLine;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.jdbc.DenodoCatalogCollector;

@CommandLine.Command(name="catalog-denodo", description = "Catalog a Denodo database.")
public class CollectDenodoCommand extends BaseJdbcCollectCommand {
    @CommandLine.Mixin
    DenodoOptionsMixin options;

    @Override
    protected CatalogCollector createCatalogCollector() {
        return new DenodoCatalogCollector(makeCatalogCollectorConfigurationFromOptions(), jdbcOpts.toJdbcConfiguration(),
            jdbcServerOpts.toJdbcConnectionConfiguration(), options.getDependencyQuery());
    }

}
