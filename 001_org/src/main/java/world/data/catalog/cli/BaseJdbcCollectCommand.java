/*
 * Shared base for subcommands that catalog a database over a JDBC server connection. It adds the
 * server and JDBC mixins, checks the schema options and labels the output with the database name.
 */
package world.data.catalog.cli;

import lombok.extern.slf4j.Slf4j;

import picocli.CommandLine;

@Slf4j
@CommandLine.Command(description = "catalog a database using JDBC")
public abstract class BaseJdbcCollectCommand extends BaseCollectCommand {
    @CommandLine.Mixin
    JdbcServerOptionsMixin jdbcServerOpts;

    @CommandLine.Mixin
    JdbcOptionsMixin jdbcOpts;

    /**
     * A database id given through the qualification options takes precedence over the server's
     * database name.
     */
    protected String getDatabaseId() {

        return jdbcOpts.databaseQualificationOptionsMixin.databaseId != null ?
            jdbcOpts.databaseQualificationOptionsMixin.databaseId :
            jdbcServerOpts.database;
    }

    /**
     * Sub-commands for databases that require a schema specification can override this
     * to report validation errors up front.
     */
    protected boolean requiresDatabaseSchema() {
        return false;
    }

    @Override
    protected final boolean checkOptions() {
        boolean ret = true;
        if (requiresDatabaseSchema() && (jdbcOpts.schemaMixin.databaseSchema == null)) {
            log.error("Database selected requires schema specification.  Specify with --schema or -S.");
            ret = false;
        } else if (jdbcOpts.schemaMixin.catalogAllSchemas && jdbcOpts.schemaMixin.databaseSchema != null) {
            log.error("--all-schemas and --schema command-line options are exclusive.");
            ret = false;
        }
        return ret;
    }

    @Override
    public final String getCollectorLabel() {
        return jdbcServerOpts.database;
    }

}
