/*
 * Reads Tableau connection and scope options from the command line, and toConfig turns them into a
 * TableauCatalogCollectorConfiguration. Only the API base URL is required here. Username and
 * password, and the personal access token name and secret, are all optional at this level.
 * toConfig passes most values through unchanged; it corrects the base URL, inverts the skip-images
 * flag and fills in a page size when none is given.
 */
package world.data.catalog.cli;

import java.util.Collections;
import java.util.List;

import lombok.Data;

import picocli.CommandLine;

import world.data.catalog.collector.tableau.TableauCatalogCollectorConfiguration;

@Data
public class TableauOptionsMixin {

  @CommandLine.Option(names = {"--tableau-api-base-url"},
      required = true,
      description = "Specify the base URL of the Tableau API, for example: http://host/api/3.10/.")
  private String baseUrl;

  @CommandLine.Option(names = {"--tableau-username"},
      description = "Specify the Tableau username.")
  private String username;

  @CommandLine.Option(names = {"--tableau-password"},
      description = "Specify the Tableau password.")
  private String password;

  @CommandLine.Option(names = "--tableau-pat-name",
      description = "Specify the Tableau personal access token name.")
  private String personalAccessTokenName;

  @CommandLine.Option(names = {"--tableau-pat-secret"},
      description = "Specify the Tableau personal access token secret.")
  private String personalAccessTokenSecret;

  @CommandLine.Option(names = {"--tableau-project"},
      description = "Specify the ID or name of the Tableau project to catalog. If not provided, "
          + "will catalog all projects. Use the parameter multiple times for multiple projects. "
          + "E.g.: --tableau-project=\"projectA\" --tableau-project=\"projectB\".")
  private List<String> projectIds = Collections.emptyList();

  @CommandLine.Option(names = {"--tableau-exclude-project"},
      description = "Specify the ID or name of a Tableau project to exclude. If not provided, "
          + "will catalog all projects. If provided, overrides any projects specfied with --tableau-project. "
          + "Use the parameter multiple times for multiple projects. "
          + "E.g.: --tableau-exclude-project=\"projectA\" --tableau-exclude-project=\"projectB\".")
  private List<String> excludedProjectIds = Collections.emptyList();

  @CommandLine.Option(names = {"--tableau-site"},
      description = "Specify the ID or name of the Tableau site to catalog. If not provided, "
          + "will catalog all sites accessible to the user.")
  private String siteId;

  @CommandLine.Option(names = {"--tableau-skip-images"},
      defaultValue = "false",
      description = "Specify whether to skip harvesting of preview images.")
  private boolean skipImages;

  /**
   * Boxed Integer so that an absent option stays null and can be told apart from a value the user
   * gave.
   */
  @CommandLine.Option(names = {"--tableau-graphql-page-size"},
      description = "Specify the page size to use for paginated GraphQL (metadata API) queries.")
  private Integer graphqlPageSize;

  @CommandLine.Option(names = {"--tableau-exclude"},
      description = "Specify Tableau object types from being cataloged. The supported object types are: View, Dashboard, Database, PublishedDataSource, EmbeddedDataSource, CalculatedField, ColumnField, BinField, GroupField, DatasourceField, CustomSQLTable, Metric."
  )
  private TableauCatalogCollectorConfiguration.Exclusion[] exclusions = {};

  public TableauCatalogCollectorConfiguration toConfig() {
    // The base URL goes through CollectorOptionUtil before use. catalogImages is the inverse of
    // the flag, so --tableau-skip-images gives false and omitting it gives true. With no page-size
    // option the size is 34; with --tableau-graphql-page-size=100 it is 100.
    return TableauCatalogCollectorConfiguration.builder()
        .baseUrl(CollectorOptionUtil.getCorrectedBaseUrl(baseUrl))
        .username(username)
        .password(password)
        .personalAccessTokenName(personalAccessTokenName)
        .personalAccessTokenSecret(personalAccessTokenSecret)
        .projectIdentifiers(projectIds)
        .excludedProjectIdentifiers(excludedProjectIds)
        .siteIdentifier(siteId)
        .catalogImages(!skipImages)
        // default page size when none is given
        .graphqlQueryPageSize(graphqlPageSize == null ? 34 : graphqlPageSize)
        .exclusions(exclusions)
        .build();
  }
}
