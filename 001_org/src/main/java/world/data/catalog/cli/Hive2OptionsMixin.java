/*
 * Picocli mixin for the optional Hive metastore connection. toHive2Configuration copies the three
 * fields unchanged into a Hive2Configuration. None of the options is required, so any option left
 * off the command line reaches the builder as null.
 */
package world.data.catalog.cli;

import picocli.CommandLine;

import world.data.catalog.collector.jdbc.Hive2Configuration;

/**
 * Options of the Hive collector: the optional metastore database that holds the tables' Hive
 * parameters.
 */
public class Hive2OptionsMixin {
    @CommandLine.Option(names = "--metastore-jdbc-url",
        description = "Specify the JDBC URL of the Hive metastore database, to add Hive table parameters to the catalog.")
    String metastoreJdbcUrl;

    @CommandLine.Option(names = "--metastore-database-user",
        description = "Specify the user/account to use to query the metastore database.")
    String metastoreDatabaseUsername;

    @CommandLine.Option(names = "--metastore-database-password",
        description = "Specify the password to use to query the metastore database.")
    String metastoreDatabasePassword;

    /**
     * Reads the fields at call time, so call it after picocli has parsed the arguments; before
     * that, all three values are null.
     */
    public Hive2Configuration toHive2Configuration() {
        return Hive2Configuration.builder()
            .hiveMetastoreJdbcUrl(metastoreJdbcUrl)
            .hiveMetastoreUser(metastoreDatabaseUsername)
            .hiveMetastorePassword(metastoreDatabasePassword)
            .build();
    }
}
