/*
 * Holds picocli option fields for database credentials, meant to be mixed into a command. Each
 * field stays null unless its flag is given, and the descriptions state that a given value takes
 * precedence over the dbt profile. Three of the five options apply only to Snowflake targets: the
 * application parameter and key-pair authentication.
 */
package org.garvora.collectors.dbt;

import java.io.File;

import picocli.CommandLine;

public class DbtDatabaseCredentialOptionsMixin {

    @CommandLine.Option(names = "--database-user", description = "Specify the username to use in connecting to the target database (use this option to override the dbt profile).")
    protected String databaseUser;

    @CommandLine.Option(names = "--database-password", description = "Specify the password to use in connecting to the target database (use this option to override the dbt profile).")
    protected String databasePassword;

    @CommandLine.Option(names = "--snowflake-application", description = "Specify the application connection parameter to use in connecting to the target Snowflake database. Use this option to override the dbt profile, ignored for non-Snowflake target databases. " +
            "Use datadotworld unless otherwise directed.")
    protected String snowflakeApplication;

    /**
     * Only needed when the private key file is encrypted. On its own it has no effect without a
     * key file.
     */
    @CommandLine.Option(names = "--snowflake-private-key-file-password", description = "Specify the password for the private key file to use for authentication with Snowflake, " +
            "if the key is encrypted and a password was set (use this option to override the dbt profile, ignored for non-Snowflake target databases).")
    protected String snowflakePrivateKeyFilePassword;

    /**
     * Picocli turns the argument into a File object from the path string without opening the file.
     */
    @CommandLine.Option(names = "--snowflake-private-key-file", description = "Specify the private key file to use for authentication with Snowflake (for example rsa_key.p8; use this option to override the dbt profile, ignored for non-Snowflake target databases).")
    protected File snowflakePrivateKeyFile;
}
