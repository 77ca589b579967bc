/*
 * Picocli option fields for the Snowflake account, role and warehouse, mixed into a command. Each
 * field is null unless its flag is given.
 */
package org.garvora.collectors.dbt;

import picocli.CommandLine;

public class DbtSnowflakeOptionsMixin {

    /**
     * When no Snowflake account resolves, LocalDbtCollectorConfig falls back to its databaseServer
     * value to build the host. This is why --database-server works as an alternative.
     */
    @CommandLine.Option(names = "--snowflake-account", description = "Specify the Snowflake account/tenant. Use this option to override the dbt profile or cloud configuration. Ignored for non-Snowflake target databases. Can use --database-server as an alternative.")
    protected String snowflakeAccount;

    @CommandLine.Option(names = "--snowflake-role", description = "Specify the role to use in connecting to the target Snowflake database (use this option to override the dbt profile or cloud configuration, ignored for non-Snowflake target databases). This is case-insensitive.")
    protected String snowflakeDatabaseRole;

    @CommandLine.Option(names = "--snowflake-warehouse", description = "Specify the warehouse to use in connecting to the target Snowflake database (use this option to override the dbt profile or cloud configuration, ignored for non-Snowflake target databases). This is case-insensitive.")
    protected String snowflakeDatabaseWarehouse;
}
