package world.data.catalog.cli;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.OutputStreamAppender;

import com.google.common.annotations.VisibleForTesting;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;
import lombok.extern.slf4j.Slf4j;

import org.apache.jena.rdf.model.Model;
import org.garvora.annotations.KosCliMixin;
import org.garvora.annotations.KosCliMixinOperation;
import org.garvora.command.KosCollectorCommand;

import picocli.CommandLine.Model.CommandSpec;
import picocli.CommandLine.Option;
import picocli.CommandLine.Spec;

import world.data.catalog.api.CatalogApi;
import world.data.catalog.api.CatalogApiException;
import world.data.catalog.util.LogUtil;

/**
 * A mixin class for CLI options related to uploading a catalog to the Data.world "catalogs"
 * dataset.
 */
@KosCliMixin
@FieldDefaults(level = AccessLevel.PRIVATE)
@NoArgsConstructor
@ToString
@EqualsAndHashCode
@Slf4j
public final class UploadCatalogMixin {

  /**
   * Matches exactly one slash with non-empty text on both sides, so "org/ds" yields account "org"
   * and dataset "ds"; "ds" or "a/b/c" does not match.
   */
  private static final Pattern QUALIFIED_DATASET_PATTERN =
      Pattern.compile("^([^/]+)/([^/]+)$");

  /**
   * Whether the generated catalog should be uploaded to the configured Data.world organization
   * account's catalogs dataset.
   */
  @Getter
  @Setter
  @Option(names = {"--upload", "-U"}, description =
      "Whether to upload the generated catalog to the organization account's catalogs dataset "
          + "or to another location specified with --upload-location "
          + "(requires --api-token)")
  boolean upload;

  /**
   * Whether the dwcc log file generated for the catalog run should be uploaded to the configured
   * Data.world organization account's catalogs dataset.
   */
  @Getter
  @Setter
  @Option(names = {"--no-log-upload", "-L"}, description =
      "Do not upload the log of the dwcc run to the organization account's catalogs dataset "
          + "or to another location specified with --upload-location "
          + "(ignored if --upload not specified)")
  boolean noLogUpload;

  /**
   * An optional dataset ID string where you want to upload the catalog. This can either be the id
   * of the dataset, or in the format [account/dataset id] to upload the catalog to a dataset in
   * another account. This is only used with the upload property set to true.
   */
  @Getter
  @Setter
  @Option(
      names = "--upload-location",
      description = "Specify the dataset ID where you want to upload the catalog. This can either "
          + "be the id of the dataset, or in the format [account/dataset id] to upload the catalog "
          + "to a dataset in another account. The dataset ID can be found in the dataset URL from "
          + "your browser's address bar. For instance, in the URL: "
          + "https://catalog-vendor.example/sample-org/sample-dataset, the dataset ID is either "
          + "sample-dataset or sample-org/sample-dataset."
  )
  String uploadLocation;

  /**
   * A mixin for collector CLI options related to Data.world API credentials.
   */
  @Getter
  @Setter
  private ApiOptionsMixin apiOpts;

  /**
   * A mixin for collector CLI options related to a Data.world site.
   */
  @Getter
  @Setter
  private SiteOptionsMixin siteOpts;

  /**
   * Holds an instance of {@link CatalogApi} used for uploading a catalog to the catalogs dataset.
   */
  @Getter
  @Setter(AccessLevel.PACKAGE)
  @VisibleForTesting
  private CatalogApi dwApi;

  /**
   * The command specification for the command to which this mixin is added.
   */
  @Getter
  @Setter
  @Spec
  private CommandSpec commandSpec;

  /**
   * The appender for the run log file.
   */
  @Setter
  private OutputStreamAppender<ILoggingEvent> appender;

  /**
   * This is the pre collection mixin option that will hook up a appender for the log.
   */
  @KosCliMixinOperation(executeAt = KosCliMixinOperation.CollectionPhase.PRE_COLLECTION)
  public void executeMixinOption() {
    // Nothing is set up unless --upload was given and the parent command exposes the site and API
    // mixins; the same check also fills siteOpts and apiOpts.
    if (upload && validateCommandSpec()) {
      // Cleared first so that an appender left from an earlier run is never uploaded when
      // --no-log-upload is now set.
      appender = null;
      if (!noLogUpload) {
        // The appender is created before collection so that it captures the log lines written
        // while the catalog is being collected.
        appender = LogUtil.createOutputStreamAppender(getClass().getName() + "::UploadLogAppender");
      }
    }
  }

  /**
   * The post collection operation will upload the catalog generated in the rdf model and the log
   * that was generated while the catalog was collected.
   */
  @KosCliMixinOperation(executeAt = KosCliMixinOperation.CollectionPhase.POST_COLLECTION)
  public void uploadCatalog() {
    // The command spec is validated again here because validation is what assigns siteOpts and
    // apiOpts, which the upload reads.
    if (upload && validateCommandSpec()) {
      // An API set through the package setter is kept, so an injected instance is used in place of
      // a new one.
      if (dwApi == null) {
        dwApi = createCatalogApi();
      }
      @SuppressWarnings("unchecked")
      KosCollectorCommand<?> command = (KosCollectorCommand<?>) commandSpec.parent().userObject();
      // For example, collector label "postgres" and catalog name "main" give
      // "postgres.main.dwec.ttl".
      String outputFileName =
          String.format(
              "%s.%s.dwec.ttl",
              command.getCollectorLabel(), command.getCatalogName());

      // dwApi may still be null here when no token was found; the private overload then does
      // nothing.
      uploadCatalog(
          command.getCatalogModel(),
          outputFileName,
          appender);
    }
  }

  /**
   * Returns false and logs an error when picocli has not injected the spec, when the parent is not
   * a collector command, or when the site or API mixin is missing from the parent. It assigns
   * siteOpts and apiOpts only on success.
   */
  private boolean validateCommandSpec() {
    boolean valid = true;
    if (commandSpec == null) {
      log.error(
          "The upload option is missing command information required to retrieve the options for upload.");
      valid = false;
    } else if (commandSpec.parent() == null || !(commandSpec.parent().userObject()
        instanceof KosCollectorCommand<?>)) {
      log.error(
          "The upload option requires information from the parent collector command, which is missing.");
      valid = false;
    } else {
      CommandSpec siteOptsSpec =
          commandSpec.parent().mixins().get(SiteOptionsMixin.class.getName());
      CommandSpec apiOptsSpec =
          commandSpec.parent().mixins().get(ApiOptionsMixin.class.getName());
      if (siteOptsSpec == null || !(siteOptsSpec.userObject() instanceof SiteOptionsMixin)
          || apiOptsSpec == null || !(apiOptsSpec.userObject() instanceof ApiOptionsMixin)) {
        log.error("There was a problem retrieving the command line options for the upload command.");
        valid = false;
      } else {
        siteOpts = (SiteOptionsMixin) siteOptsSpec.userObject();
        apiOpts = (ApiOptionsMixin) apiOptsSpec.userObject();
      }

    }
    return valid;
  }

  /**
   * Chooses the target. A qualified "account/dataset" location overrides --agent. A bare dataset
   * id needs --agent. With no location, the agent's default catalogs dataset is used. A missing
   * agent is logged, not thrown.
   */
  private void uploadCatalog(final Model model, final String outputFileName,
      final OutputStreamAppender<ILoggingEvent> inMemoryLogAppender) {
    if (dwApi != null) {
      String uploadLocation = getUploadLocation();
      String agent = siteOpts.getAgent();
      String site = siteOpts.getSite();
      try {
        if (uploadLocation != null) {

          Matcher qualifiedDatasetMatcher = QUALIFIED_DATASET_PATTERN.matcher(uploadLocation);
          if (qualifiedDatasetMatcher.matches()) {
            dwApi.uploadCatalog(
                qualifiedDatasetMatcher.group(1),
                site,
                qualifiedDatasetMatcher.group(2),
                model, outputFileName, inMemoryLogAppender);
          } else if (agent == null) {
            log.error(
                "Upload of a catalog requires that you specify the data.world organization with "
                    + "--agent");
          } else {
            dwApi.uploadCatalog(agent, site, uploadLocation, model, outputFileName,
              inMemoryLogAppender);
          }
        } else if (agent == null) {
          log.error(
              "Upload of a catalog requires that you specify the data.world organization with "
                  + "--agent");
        } else {
          dwApi.uploadCatalog(agent, site, model, outputFileName, inMemoryLogAppender);
        }
      } catch (CatalogApiException e) {
        log.error("dwcc was unable to upload the catalog to data.world via the API at "
            + dwApi.getApiBase());
        log.error(e.getMessage());
        log.error(
            "A detailed stack trace has been written to the log file. Contact data.world support "
                + "for further assistance.");
        // Rethrown after logging so the command fails instead of reporting success.
        throw e;
      }
    }
  }

  /**
   * Returns null when no token is available from the option or the environment; callers treat null
   * as "skip upload".
   */
  private CatalogApi createCatalogApi() {
    CatalogApi ret = null;
    String apiHost = apiOpts.getApiHostWithEnvironment();
    String apiToken = apiOpts.getApiTokenWithEnvironment();
    if (apiToken == null) {
      log.error(
          "Upload of a catalog requires that you provide a data.world API token via "
              + "--api-token or an environment variable DW_AUTH_TOKEN");
    } else {
      ret = new CatalogApi(apiHost, apiToken);
    }
    return ret;
  }
}
