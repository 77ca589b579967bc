/*
 * Holds picocli options that pick which database schemas to catalog: either named schemas or every
 * schema the user can access.
 */
package world.data.catalog.cli;

import picocli.CommandLine;

public class SchemaMixin {
  /**
   * Stays null when the option is absent.
   */
  @CommandLine.Option(names = {"--schema", "-S"},
      description = "Specify the name of the database schema to catalog. If not specified, the user's default schema is cataloged. Exclusive of All Schemas option.")
  String[] databaseSchema;

  @CommandLine.Option(names = {"--all-schemas", "-A"},
      description = "Catalog all schemas to which the user has access (exclusive of --schema)")
  boolean catalogAllSchemas;
}
