/*
 * Defines the catalog-db2 command, which reuses the schema-aware JDBC command flow and supplies
 * only the DB2 collector and its label.
 */
package org.garvora.collectors.db2;

import org.garvora.collectors.jdbc.AbstractSchemaAwareJdbcCommand;

import picocli.CommandLine;

@CommandLine.Command(name = "catalog-db2", description = "Catalog a DB2 database.")
public class DB2Command extends AbstractSchemaAwareJdbcCommand<DB2Collector> {
    /**
     * The collector is built on the command's connection factory.
     */
    @Override
    protected DB2Collector makeCollectorWithConnectionFactory() {
        return new DB2Collector(getConnectionFactory());
    }

    @Override
    public String getCollectorLabel() {
        return DB2Collector.COLLECTOR_NAME;
    }
}
