/*
 * Collects the JDBC login options and pulls in two nested mixins for schema and database
 * qualification, then merges them all into one JdbcConfiguration. Picocli creates and fills the
 * nested mixins during parsing. If toJdbcConfiguration runs on an instance that picocli never
 * parsed, reading their fields would throw.
 */
package world.data.catalog.cli;

import lombok.Data;

import picocli.CommandLine;

import world.data.catalog.collector.jdbc.JdbcConfiguration;

@Data
public class JdbcOptionsMixin {
    @CommandLine.Option(names = { "--user", "-u" }, required = true, description = "Specify the username to use to make the JDBC connection.")
    String user;

    /**
     * interactive = true makes picocli prompt for the value rather than take it as an argument.
     */
    @CommandLine.Option(names = { "--interactive-password", "-i" }, interactive = true, description = "Specify this option to be prompted to enter the password for the database interactively (use this OR the --password option).")
    String interactivePassword;

    @CommandLine.Option(names = { "--password", "-P" }, description = "Specify the password for the database.")
    String inlinePassword;

    @CommandLine.Mixin
    SchemaMixin schemaMixin;

    @CommandLine.Mixin
    DatabaseQualificationOptionsMixin databaseQualificationOptionsMixin;

    /**
     * The inline --password wins over the prompted value, and an empty string is the fallback. So
     * if both are given the inline one is used, and the result is never null.
     */
    public String getPassword() {
        return getInlinePassword() != null ? getInlinePassword() : getInteractivePassword() != null ? getInteractivePassword() : "";
    }

    public JdbcConfiguration toJdbcConfiguration() {
        return JdbcConfiguration.builder()
                .environment(databaseQualificationOptionsMixin.environment)
                .user(getUser())
                .password(getPassword())
                .schema(schemaMixin.databaseSchema)
                .catalogAllSchemas(schemaMixin.catalogAllSchemas)
                .databaseId(databaseQualificationOptionsMixin.databaseId)
                .build();
    }
}
