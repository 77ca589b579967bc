package org.garvora.collectors.dbt;

import picocli.CommandLine;

/**
 * Picocli mixin of target database location overrides; each field stays null when its option is
 * not given, so the dbt profile value is used.
 */
public class DbtConnectionOptionsMixin {

    @CommandLine.Option(names = "--database-server", description = "Specify the host of the target database (use this option to override the dbt profile).")
    protected String databaseServer;

    /**
     * Typed as Integer so that a missing option (null) stays distinct from any port number.
     */
    @CommandLine.Option(names = "--database-port", description = "Specify the port of the target database (use this option to override the dbt profile).")
    protected Integer databasePort;

    /**
     * Unlike the other two options, this one is a fallback rather than an override.
     */
    @CommandLine.Option(names = "--database", description = "Specify the name of the target database (used when no dbt profile output is found).")
    protected String database;
}
