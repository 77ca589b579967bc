/*
 * Catalogs Hive databases by querying the metastore database. The metastore connection options and
 * the Hive server host and port are gathered into a metastore-specific configuration. That
 * configuration is passed to the collector together with the shared configuration. The output
 * label is fixed.
 */
package world.data.catalog.cli;

import picocli.CommandLine;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.hive_metastore.HiveMetastoreCatalogCollector;
import world.data.catalog.collector.hive_metastore.HiveMetastoreCatalogCollectorConfiguration;

@CommandLine.Command(name = "catalog-hive-metastore", description = "Catalog a Hive database via a Hive metastore database.")
public class CollectHiveMetastoreCommand extends BaseCollectCommand {

    /**
     * Required, like the user and password below; picocli rejects the command before run() when
     * any of them is missing.
     */
    @CommandLine.Option(names = "--metastore-jdbc-url", required = true,
        description = "Specify the JDBC URL for the metastore database.")
    String metastoreJdbcUrl;

    @CommandLine.Option(names = "--metastore-database-user", required = true,
        description = "Specify the user/account to use to query the metastore database.")
    String metastoreDatabaseUsername;

    @CommandLine.Option(names = "--metastore-database-password", required = true,
        description = "Specify the password to use to query the metastore database.")
    String metastoreDatabasePassword;

    /**
     * Required; passed into the collector configuration together with the port below.
     */
    @CommandLine.Option(names = "--hive-server-host", required = true,
        description = "Specify the host of the Hive server. Note that the collector does not connect to Hive," +
            " but needs this to properly identify the database.")
    String hiveServerHost;

    /**
     * Integer rather than int, so an omitted option stays null and is passed on as null; the
     * option text says the default port applies then.
     */
    @CommandLine.Option(names = "--hive-server-port",
        description = "Specify the port of the Hive server (the collector does not connect to Hive," +
            " but needs this to properly identify the database). If not specified, the Hive default port (10000)" +
            " is assumed.")
    Integer hiveServerPort;

    /**
     * May hold several names. It stays null when the option is not given, which the option text
     * describes as cataloging every database.
     */
    @CommandLine.Option(names = "--hive-database",
        description = "Specify the Hive database(s) to catalog. By default, all databases are cataloged.")
    String[] hiveDatabase;

    @Override
    protected CatalogCollector createCatalogCollector() {
        return new HiveMetastoreCatalogCollector(makeCatalogCollectorConfigurationFromOptions(),
            HiveMetastoreCatalogCollectorConfiguration.builder()
                .metastoreJdbcUrl(metastoreJdbcUrl)
                .metastoreDatabaseUsername(metastoreDatabaseUsername)
                .metastoreDatabasePassword(metastoreDatabasePassword)
                .database(hiveDatabase)
                .hiveServerHost(hiveServerHost)
                .hiveServerPort(hiveServerPort)
                .build());
    }

    /**
     * Fixed label, so the output file name starts with hive-metastore.
     */
    @Override
    public String getCollectorLabel() {
        return "hive-metastore";
    }

}
