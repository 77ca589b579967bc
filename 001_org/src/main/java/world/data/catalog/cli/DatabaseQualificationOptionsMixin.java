/*
 * Holds two optional picocli options used to tell databases apart: an environment name and an
 * explicit database identifier. Lombok generates the accessors, no validation is done here, and
 * each field stays null when its option is omitted.
 */
package world.data.catalog.cli;

import lombok.Data;

import picocli.CommandLine;

@Data
public class DatabaseQualificationOptionsMixin {
  @CommandLine.Option(names={"--environment","-e"},
                      description="If your provided server name is 'localhost', specify a friendly name to the environment in which your database server runs to help differentiate it from other environments.")
  String environment;

  @CommandLine.Option(names={"--database-id", "-D"},
                      description="Specify an optional unique identifier for this database. This value will be used to generate the ID for the database. You only need to provide this if the database name used for the connection is not sufficiently unique to completely identify the database.")
  String databaseId;
}
