/*
 * Groups of picocli command-line options that JDBC collector commands mix in, so each option is
 * declared once. Picocli fills the annotated fields while it parses the arguments, and the getters
 * only read those fields back, so they mean something only after parsing. Schema nests an
 * exclusive argument group, and Credentials folds two password sources into one value.
 */
package org.garvora.collectors.jdbc;

import java.util.Set;

import picocli.CommandLine;

/**
 * SINGLE point of re-use for command option schema among JDBC collector
 * implementations.
 */
public class JdbcCommandOptionMixins {
    
    /**
     * Only the raw values are stored here; the exclusion patterns are neither compiled nor matched
     * against database names in this class.
     */
    public static final class Database {
        @CommandLine.Option(names = { "--database", "-d" }, description = "Specify the name of the database to catalog, or omit to catalog all databases.")
        private String database;

        @CommandLine.Option(names = "--exclude-database", description = "Specify one or more regular expressions to indicate databases not to be cataloged if --database is omitted (ignored if --database is specified).")
        private Set<String> excludedDatabaseRegexes;
        
        public String getDatabase() {
            return database;
        }
        
        /**
         * No initial value is assigned to this set, unlike driverProperties further down.
         */
        public Set<String> getExcludedDatabaseRegexes() {
            return excludedDatabaseRegexes;
        }
    }
    
    /**
     * includeInformationSchema sits outside the exclusive group, so it can be given alongside
     * either schema choice.
     */
    public static final class Schema {
        @CommandLine.Option(names = { "--include-information-schema", "-I" }, defaultValue = "false", description = "When All Schemas option is specified, include the database's Information Schema in catalog collection (ignored if All Schemas option is not specified).")
        boolean includeInformationSchema;

        public static final class WhichSchemas {
            @CommandLine.Option(names = { "--all-schemas", "-A" }, required = true, description = "Specify whether to catalog all schemas (exclusive of Schema option). By default, the Information Schema is ignored (adjust via Include Information Schema option).")
            boolean catalogAllSchemas;

            /**
             * -S fills an array of schema names; because the group is exclusive, this array is
             * left unset whenever --all-schemas is chosen.
             */
            @CommandLine.Option(names = { "--schema", "-S" }, description = "Specify the name of the database schema to catalog. If not specified, the user's default schema is cataloged. Exclusive of All Schemas option.")
            private String[] schema;

            public boolean isCatalogAllSchemas() {
                return catalogAllSchemas;
            }

            public String[] getSchema() {
                return schema;
            }

        }

        /**
         * Exclusive group with multiplicity 1: exactly one of --all-schemas or --schema must
         * appear, and giving both is a parse error.
         */
        @CommandLine.ArgGroup(exclusive = true, multiplicity = "1")
        private WhichSchemas whichSchemas = new WhichSchemas();
        
        /**
         * Both getters guard against a null group, returning null for the schema list and false
         * for the all-schemas flag instead of throwing.
         */
        public String[] getSchema() {
            return whichSchemas == null ? null : whichSchemas.getSchema();
        }
        
        public boolean isCatalogAllSchemas() {
            return whichSchemas != null && whichSchemas.isCatalogAllSchemas();
        }
        
        public boolean isIncludeInformationSchema() {
            return includeInformationSchema;
        }
    }
    
    public static final class Server {
        @CommandLine.Option(names = { "--server", "-s" }, required = true, description = "Specify the hostname of the database server to connect to.")
        String server;

        @CommandLine.Option(names = { "--port", "-p" }, description = "Specify the port of the database server to connect to.")
        Integer port;
        
        public String getServer() {
            return server;
        }
        
        public Integer getPort() {
            return port;
        }
    }
    
    public static final class Credentials {
        @CommandLine.Option(names = { "--user", "-u" }, defaultValue = "", description = "Specify the username to use to make the JDBC connection.")
        String user;

        @CommandLine.Option(names = { "--interactive-password", "-i" }, interactive = true, 
                description = "Specify this option to be prompted to enter the password for the database interactively (use this OR the --password option).")
        String interactivePassword;

        @CommandLine.Option(names = { "--password", "-P" }, description = "Specify the password for the database.")
        String inlinePassword;

        /**
         * The inline password wins over the interactive one when both are set. With neither, the
         * result is an empty string rather than null, which matches the empty default for user.
         */
        public String getPassword() {
            return getInlinePassword() != null ? getInlinePassword()
                    : getInteractivePassword() != null ? getInteractivePassword() : "";
        }

        public String getUser() {
            return user;
        }

        public String getInteractivePassword() {
            return interactivePassword;
        }

        public String getInlinePassword() {
            return inlinePassword;
        }
    }

    /**
     * Optional qualifiers that help tell one database's identity from another's; both fields stay
     * null unless given.
     */
    public static final class DatabaseQualifications {
        @CommandLine.Option(names = { "--environment", "-e" }, description = "If your provided server name is 'localhost', specify a friendly name to the environment in which your database server runs to help differentiate it from other environments.")
        String environment;

        @CommandLine.Option(names = { "--database-id", "-D" }, description = "Specify an optional unique identifier for this database. This value will be used to generate the ID for the database. You only need to provide this if the database name used for the connection is not sufficiently unique to completely identify the database.")
        String databaseId;

        public String getEnvironment() {
            return environment;
        }
        
        public String getDatabaseId() {
            return databaseId;
        }
    }

    public static final class JdbcProperties {
        @CommandLine.Option(names = "--jdbc-property", description = "JDBC driver properties to pass through to driver connection, as name=value. Use the parameter multiple times for multiple properties. E.g. --jdbc-property property1=value1 --jdbc-property property2=value2.")
        final String[] driverProperties = {};

        public String[] getDriverProperties() {
            return driverProperties;
        }
    }
    
    /**
     * disableLineage has no defaultValue, but as a primitive boolean it starts false, so lineage
     * is collected unless the flag is given.
     */
    public static final class CollectorBehavior {
        @CommandLine.Option(names = "--disable-lineage-collection", description = "Specify whether to skip harvesting of intra-database lineage metadata.")
        boolean disableLineage;

        @CommandLine.Option(names = "--enable-column-statistics", description = "Specify whether to harvest column statistics. Enabling this may greatly increase collector run time.", defaultValue = "false")
        boolean enableColumnStatistics;
        
        @CommandLine.Option(names = "--sample-string-values", description = "Specify whether to enable sampling and storage of sample values for string-valued columns.", defaultValue = "false")
        boolean sampleStringValues;

        /**
         * Defaults to 100000 rows; no bound is checked here, so zero or negative values pass
         * through unchanged.
         */
        @CommandLine.Option(names = "--target-sample-size", description = "Specify the number of rows to sample from tables.", defaultValue = "100000")
        int targetSampleSize;
        
        public boolean isDisableLineage() {
            return disableLineage;
        }
        
        public boolean isEnableColumnStatistics() {
            return enableColumnStatistics;
        }
        
        public boolean isSampleStringValues() {
            return sampleStringValues;
        }
        
        public int getTargetSampleSize() {
            return targetSampleSize;
        }
    }

}
