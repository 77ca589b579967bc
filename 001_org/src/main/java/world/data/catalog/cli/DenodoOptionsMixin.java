/*
 * Holds the optional picocli option for a custom lineage query, exposed through Lombok accessors
 * and left null when the option is not given.
 */
package world.data.catalog.cli;

import lombok.Data;

import picocli.CommandLine;

@Data
public class DenodoOptionsMixin {
  @CommandLine.Option(names={"--dependencyQuery", "-q"},
                      description="Specify the SQL query text used to fetch lineage. Query response should be identical to the VIEW_DEPENDENCIES stored procedure. Will use VIEW_DEPENDENCIES(null, null) if not supplied.")
  String dependencyQuery;
}
