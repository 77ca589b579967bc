/*
 * Holds the optional Graph API server option, exposed through Lombok accessors.
 */
package world.data.catalog.cli;

import lombok.Data;

import picocli.CommandLine;

@Data
public class DremioOptionsMixin {
  @CommandLine.Option(names={"--graphApiServer","-g"},
    description="Specify the Graph API Server host, include protocol and port.")
  String graphApiServer;
}
