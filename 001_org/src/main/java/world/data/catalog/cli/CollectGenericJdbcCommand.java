/*
 * Catalogs a database reached through a raw JDBC URL rather than host and server options. It
 * therefore extends the general base and does not run the JDBC base's schema checks.
 */
package world.data.catalog.cli;

import picocli.CommandLine;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.CollectorException;
import world.data.catalog.collector.jdbc.GenericJdbcCatalogCollector;

@CommandLine.Command(name = "catalog-generic", description = "Catalog a generic JDBC database.")
public class CollectGenericJdbcCommand extends BaseCollectCommand {

    @CommandLine.Mixin
    JdbcOptionsMixin jdbcOpts;

    /**
     * Picocli rejects the command before run() when this option is absent.
     */
    @CommandLine.Option(names = {"--jdbc-url", "-j"}, required = true, description = "Specify the JDBC URL for the database.")
    String jdbcUrl;

    @Override
    protected CatalogCollector createCatalogCollector() {

        return new GenericJdbcCatalogCollector(makeCatalogCollectorConfigurationFromOptions(),
            jdbcOpts.toJdbcConfiguration(),
            jdbcUrl);
    }

    @Override
    public String getCollectorLabel() {
        return "generic";
    }

    /**
     * For a missing database the hint points at the URL, since here the database name comes only
     * from it. Other conditions fall back to the general hint.
     */
    @Override
    protected String getExceptionConditionErrorMessage(CollectorException e) {
        if (CollectorException.ExceptionCondition.JDBC_MISSING_DATABASE.equals(e.getExceptionCondition())) {
            return "Ensure the database name is properly specified in the JDBC URL";
        }
        return super.getExceptionConditionErrorMessage(e);
    }
}
