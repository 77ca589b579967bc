/*
 * Holds the picocli options for the data.world account and site that the catalog is loaded into.
 * The option text says both go into the namespace of generated URIs. Lombok @Data supplies the
 * accessors, and @KosCliMixin marks the class for the collector's mixin handling.
 */
package world.data.catalog.cli;

import lombok.Data;

import org.garvora.annotations.KosCliMixin;

import picocli.CommandLine;

@Data
@KosCliMixin
public class SiteOptionsMixin {
  /**
   * --agent, --account and -a are three names for this one field.
   */
  @CommandLine.Option(names = {"--agent", "--account", "-a"}, description = "The ID for the data.world account/organization "
      + "into which you will load this catalog. E.g. for https://siteName.app.data.world/orgName, use --account=\"orgName\"."
      + "This is used to generate the namespace for any URIs generated (must specify this OR --base). ")
  String agent;

  @CommandLine.Option(names = {"--site"}, description = "The name for the data.world site "
      + "into which you will load this catalog. E.g., "
      + "for https://siteName.app.data.world/orgName, use --site=\"siteName\" "
      + "(Used to generate the namespace for any URIs generated.) This parameter"
      + " should not be used for the multi-tenant or VPC instances. ")
  String site;
}
