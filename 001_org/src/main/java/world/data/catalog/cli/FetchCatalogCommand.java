/*
 * Defines the fetch-catalog subcommand. It resolves the API host and token through
 * ApiOptionsMixin, downloads the account's catalog model through CatalogApi, and writes it as
 * pretty Turtle into the output directory. A missing token or a CatalogApiException is only
 * logged, so run returns normally and no file is written.
 */
package world.data.catalog.cli;

import java.io.File;

import lombok.extern.slf4j.Slf4j;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.riot.RDFFormat;

import picocli.CommandLine;

import world.data.catalog.api.CatalogApi;
import world.data.catalog.api.CatalogApiException;
import world.data.catalog.util.RdfUtil;

@CommandLine.Command(name = "fetch-catalog",
                     description = "Fetch an organization's catalog and write to a local file.")
@Slf4j
public class FetchCatalogCommand implements Runnable {
  @CommandLine.Option(names = { "--account", "-a" },
                      required = true,
                      description = "the ID for the data.world organization containing the catalog to fetch")
  private String account;

  @CommandLine.Option(names = { "--output", "-o"},
                      defaultValue = ".",
                      description = "the output directory into which the fetched catalog file should be written")
  private File outputDir;

  @CommandLine.Mixin
  protected ApiOptionsMixin apiOpts;

  @Override
  public void run() {
    String apiHost  = apiOpts.getApiHostWithEnvironment();
    String apiToken = apiOpts.getApiTokenWithEnvironment();

    // Only the token is checked; the host is passed on whatever the mixin returned.
    if (apiToken == null) {
      log.error("Cannot fetch organization's catalog: no data.world API token provided.");
    } else {
      // ensure that the .catalog is applied when the catalog is written
      File file = new File(outputDir, String.format("%s.catalog.ttl", account));

      CatalogApi apiClient = new CatalogApi(apiHost, apiToken);

      try {
        Model catalog = apiClient.fetchCatalog(account);

        RdfUtil.write(file, catalog.getGraph(), RDFFormat.TURTLE_PRETTY);
      } catch (CatalogApiException e) {
        log.error(e.getMessage());
      }
    }
  }
}
