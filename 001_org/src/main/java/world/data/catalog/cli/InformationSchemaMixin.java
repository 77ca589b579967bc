/*
 * Gathers the picocli options that describe a database whose metadata was exported to CSV files,
 * and turns them into an InformationSchemaCatalogCollectorConfiguration through toConfig. Picocli
 * fills the fields when the command line is parsed, so toConfig is meant to be called after
 * parsing. Lombok @Data adds accessors, so other code can read each parsed value.
 */
package world.data.catalog.cli;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import picocli.CommandLine;

import world.data.catalog.collector.information_schema.InformationSchemaCatalogCollectorConfiguration;
import world.data.catalog.collector.information_schema.SupportedDatabaseTypes;

@Slf4j
@Data
public class InformationSchemaMixin {
    @CommandLine.Option(names = "--csv-directory", required = true, description = "Specify the directory containing csv files extracted from database to be catalogued.")
    String csvFilesDirectory;

    @CommandLine.Option(names = { "--server", "-s" }, required = true, description = "Specify the hostname of the database from which the csv files were extracted.")
    String server;

    /**
     * Port is the only option here that is not required. Because it is a boxed Integer, it stays
     * null when the option is left out, and that null goes to the builder unchanged.
     */
    @CommandLine.Option(names = { "--port", "-p" }, description = "Specify the port of the database server (if not the default).")
    Integer port;

    @CommandLine.Option(names = { "--database", "-d" }, required = true, description = "Specify the name of the database from which the csv files were extracted.")
    String database;

    @CommandLine.Option(names = "--database-type", required = true, description = "Specify the type of database that is being cataloged; supported databases: "
            + "SQLSERVER, ORACLE, GENERIC (use GENERIC for databases not explicitly listed).")
    SupportedDatabaseTypes databaseType;

    /**
     * Each option maps onto the builder property of the same name, except server, which becomes
     * host.
     */
    public InformationSchemaCatalogCollectorConfiguration toConfig() {
        return InformationSchemaCatalogCollectorConfiguration.builder()
                .port(port)
                .database(database)
                .host(server)
                .databaseType(databaseType)
                .csvFilesDirectory(csvFilesDirectory).build();
    }
}
