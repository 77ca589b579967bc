package org.garvora.collectors.postgres;

import org.garvora.collectors.jdbc.AbstractSchemaAwareJdbcCommand;

import picocli.CommandLine;

/**
 * Command line wrapper for the PostgreSQL collector.
 * <p>Run with `--help` for usage information.</p>
 *
 */
@CommandLine.Command(name = "catalog-postgres", description = "Catalog a PostgreSQL database.", aliases = "catalog-postgresql")
public class PostgresCommand extends AbstractSchemaAwareJdbcCommand<PostgresCollector> {

    @Override
    protected PostgresCollector makeCollectorWithConnectionFactory() {
        // Passes the command's connection factory to the collector, as the Oracle command does.
        return new PostgresCollector(getConnectionFactory());
    }

    @Override
    public String getCollectorLabel() {
        // Schema handling comes from the schema-aware base command, so this class only supplies
        // the collector and its label.
        return "PostgreSQL";
    }
}
