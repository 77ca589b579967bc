/*
 * Registers the catalog-netezza picocli subcommand on the schema-aware JDBC command base. It
 * supplies a NetezzaCollector built with the command's connection factory and the label Netezza.
 */
package org.garvora.collectors.netezza;

import org.garvora.collectors.jdbc.AbstractSchemaAwareJdbcCommand;

import picocli.CommandLine;

@CommandLine.Command(
    name = "catalog-netezza",
    description = "Catalog a Netezza instance."
)
public class NetezzaCommand extends AbstractSchemaAwareJdbcCommand<NetezzaCollector> {
    @Override
    protected NetezzaCollector makeCollectorWithConnectionFactory() {
        return new NetezzaCollector(getConnectionFactory());
    }

    @Override
    public String getCollectorLabel() {
        return "Netezza";
    }
}
