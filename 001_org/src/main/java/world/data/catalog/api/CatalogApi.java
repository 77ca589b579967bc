package world.data.catalog.api;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.OutputStreamAppender;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.annotations.VisibleForTesting;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.SSLHandshakeException;
import javax.ws.rs.ProcessingException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFFormat;
import org.apache.jena.riot.RDFParser;
import org.apache.jena.sparql.util.Context;

import world.data.catalog.collector.AbstractApi;
import world.data.catalog.collector.ApiException;
import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.util.RdfUtil;

/**
 * <p>Uploads catalogs to data.world.</p>
 */
@Slf4j
public class CatalogApi extends AbstractApi {

  /**
   * The URL base for downloading catalogs; the organization is appended to it.
   */
  static final String CATALOG_DOWNLOAD_URL_BASE = "https://download.data.world/catalog_download/";
  
  /**
   * The default dataset in which catalogs are published on data.world.
   */
  static final String CATALOG_DATASET_NAME = "ddw-catalogs";
  
  /**
   * For the data.world API to expand archives (zip and tar), the query parameter {@code expandArchive=true} is required.
   */
  static final String EXPAND_ARCHIVE_PARAM = "?expandArchive=true";

  /**
   * Partial name for upload log file
   */
  static final String UPLOAD_LOG_FILE_NAME = "latest_dwcc_log.txt";

  /**
   * Context used for writing the catalog to Turtle
   */
  private static final Context JENA_CONTEXT = new Context();

  /**
   * The base URI that the data.world REST-ish API can be found at (including version).
   */
  @Getter
  private final String apiBase;

  /**
   * The HTTP client to use.
   */
  private final Client client;

  /**
   * The bearer token to present to the data.world API.
   */
  private final String apiToken;

  public CatalogApi(String apiHost, String apiToken) {
    this(apiHost, DEFAULT_BASIC_CLIENT, apiToken);
  }

  @VisibleForTesting
  public CatalogApi(String apiHost, Client client, String apiToken) {
    this.apiBase = "https://" + apiHost + "/v0/";
    this.apiToken = apiToken;
    this.client = client;
    log.info("CatalogApi using data.world api at base " + this.apiBase);
  }

  /**
   * Fetch the catalog for the DDW organization.
   * @param ddwOrganization the organization for which to fetch the catalog.
   * @return a model containing the catalog RDF.
   */
  public Model fetchCatalog(String ddwOrganization) {
    // Returned even when the request fails through a ProcessingException that an override does not
    // rethrow, so callers get an empty model rather than null.
    Model ret = ModelFactory.createDefaultModel();
    try {
      Response response = client.target(CATALOG_DOWNLOAD_URL_BASE + ddwOrganization)
              .request()
              .header("Authorization", "Bearer " + apiToken)
              .get();

      int status = response.getStatus();
      // Any status of 400 or above aborts before parsing; the exception reports the default
      // catalog dataset name even though this download does not name one.
      if (httpErrorStatus(status)) { throw new CatalogApiException(ddwOrganization, status); }
      // The whole body is read into a string and parsed as Turtle into the fresh model.
      RDFParser.fromString(response.readEntity(String.class))
              .lang(Lang.TURTLE)
              .parse(ret);
    } catch (ProcessingException pe) {
      handleProcessingException(pe);
    }
    return ret;
  }

  /**
   * Upload a catalog to a dataset within the DDW organization dedicated to dwcc.
   * @param ddwOrganization the organization to upload the catalog into.
   * @param site the hostname for the site whose catalog we're uploading (e.g. 'example.data.world'), which we use to construct the uri.
   * @param catalog the {@link Model} holding the catalog to upload.
   * @param catalogFileName the name of the file to upload the catalog as.
   * @param inMemoryLogAppender the in memory logs for the current run
   */
  public void uploadCatalog(String ddwOrganization, String site, Model catalog, String catalogFileName,
          OutputStreamAppender<ILoggingEvent> inMemoryLogAppender) {
    uploadCatalog(ddwOrganization, site, CATALOG_DATASET_NAME, catalog, catalogFileName, inMemoryLogAppender);
  }
  
  /**
   * Upload a catalog to a designated data.world dataset.
   * @param ddwOrganization the organization to upload the catalog into.
   * @param site the hostname for the site whose catalog we're uploading (e.g. 'example.data.world'), which we use to construct the uri.
   * @param datasetName the name of the dataset in which to upload the catalog.
   * @param catalog the {@link Model} holding the catalog to upload.
   * @param catalogFileName the name of the file to upload the catalog as.
   * @param inMemoryLogAppender the in memory logs for the current run
   */
  public void uploadCatalog(
          String ddwOrganization,
          String site,
          String datasetName,
          Model catalog,
          String catalogFileName,
          OutputStreamAppender<ILoggingEvent> inMemoryLogAppender) {
    uploadCatalog(ddwOrganization, site, datasetName, catalog, catalogFileName, inMemoryLogAppender, true);
  }

  @VisibleForTesting
  void uploadCatalog(
          String ddwOrganization,
          String site,
          String datasetName,
          Model catalog,
          String catalogFileName,
          OutputStreamAppender<ILoggingEvent> inMemoryLogAppender,
          boolean deleteTempFiles) {
    log.info("Uploading file " + catalogFileName + " to " + ddwOrganization + "/" + datasetName);
    // Looked up only to warn; an existing file of the same name is still overwritten by the upload
    // below.
    List<String> existingFileNames = getFileNames(ddwOrganization, datasetName);
    if (existingFileNames.contains(catalogFileName)) {
      log.warn("Upload of catalog overwriting existing file '" + catalogFileName + "' in " + ddwOrganization + "/" + datasetName);
    }
    
    try {

      // The catalog travels as a zip holding one Turtle entry named catalogFileName; with
      // expandArchive=true the server unpacks it, so the stored file keeps that name rather than
      // the ".zip" one.
      File zipCatalog = zipCatalog(ddwOrganization, site, catalog, catalogFileName);
      Response response = client.target(apiBase + "uploads/" + ddwOrganization + "/" + datasetName + "/files/" + catalogFileName + ".zip" + EXPAND_ARCHIVE_PARAM)
              .request()
              .header("Content-Type", MediaType.APPLICATION_OCTET_STREAM)
              .header("Authorization", "Bearer " + apiToken)
              .put(Entity.entity(zipCatalog, MediaType.APPLICATION_OCTET_STREAM_TYPE));
      // The temp file is deleted right after the PUT and before the status check, so it is gone
      // even when the upload is rejected; tests pass false to inspect it.
      if (deleteTempFiles) {
        if (zipCatalog.delete()) {
          log.debug("Temporary file deleted {} " ,zipCatalog);
        }
      }

      int status = response.getStatus();
      // A failed catalog upload throws here, so the log upload below never runs.
      if (httpErrorStatus(status)) { throw new CatalogApiException(ddwOrganization, datasetName, status); }

      // The log upload is optional; a null appender uploads the catalog alone.
      if (inMemoryLogAppender != null) {
        log.info("Uploading dwcc log file to " + datasetName + "/" + UPLOAD_LOG_FILE_NAME);
        File zipLog = zipLog(inMemoryLogAppender);
        response = client.target(apiBase + "uploads/" + ddwOrganization + "/" + datasetName + "/files/" + UPLOAD_LOG_FILE_NAME + ".zip" + EXPAND_ARCHIVE_PARAM)
                .request()
                .header("Content-Type", MediaType.APPLICATION_OCTET_STREAM)
                .header("Authorization", "Bearer " + apiToken)
                .put(Entity.entity(zipLog, MediaType.APPLICATION_OCTET_STREAM_TYPE));
        if (deleteTempFiles) {
          if (zipLog.delete()) {
            log.debug("Temporary file deleted {} " ,zipLog);
          }
        }

        status = response.getStatus();
        // A failed log upload still throws after the catalog is already stored.
        if (httpErrorStatus(status)) { throw new CatalogApiException(ddwOrganization, datasetName, status); }
      }
    } catch (IOException ioe) {
      // log and surface the failure so callers do not assume the catalog was published
      log.error("Unable to write temporary file for catalog upload", ioe);
      throw new ApiException("Unable to write temporary file for catalog upload", ioe);
    } catch (ProcessingException pe) {
      // The override below always throws, so transport failures surface as ApiException rather
      // than being swallowed.
      handleProcessingException(pe);
    }
  }

  /**
   * Get the names of the files currently in a data.world dataset.
   * @param ddwOrganization the organization in which the dataset resides.
   * @param datasetName the name of the dataset.
   * @return an {@link List} of the names of the files in the dataset; the {@code List} will be empty if the dataset did not contain any files, or if an error occurred.
   */
  @VisibleForTesting
  List<String> getFileNames(String ddwOrganization, String datasetName) {
    String url = apiBase + "datasets/" + ddwOrganization + "/" + datasetName;
    try {
      Response response = client.target(url)
              .request()
              .header("Authorization", "Bearer " + apiToken)
              .get();

      int status = response.getStatus();
      if (httpErrorStatus(status)) { throw new CatalogApiException(ddwOrganization, datasetName, status); }

      // A missing "files" member yields an empty list, since withArray treats it as an empty
      // array.
      JsonNode jn = response.readEntity(JsonNode.class);
      return Collections.unmodifiableList(
              StreamSupport.stream(jn.withArray("files").spliterator(), false)
                      .map(node -> node.get("name").textValue())
                      .collect(Collectors.toList()));
    } catch (ProcessingException pe) {
      handleProcessingException(pe);
    }
    return Collections.emptyList();
  }
  
  @Override
  protected void handleProcessingException(ProcessingException exception) {
    // Only an SSL handshake failure gets the trust-store guidance; every other transport error is
    // wrapped generically.
    if (exception.getCause() instanceof SSLHandshakeException) {
      throw new ApiException("Could not establish a secure connection to your data.world instance. " +
              "The SSL certificate on the server is not trusted by the certificate authority certificates bundled with the Java VM in which DWCC is running. To resolve this issue, you can either import the server certificate into the Java VM truststore (as documented in https://docs.data.world/en/179591-running-the-db2-collector.html#UUID-313c2f24-1eab-8b8c-5262-33e49a67ca56_UUID-df602059-148f-203b-b17a-85ab28257d6d) or, if there's a proxy server between DWCC and the server, add data.world to the server's allow-list.",
              exception);
    } else {
      throw new ApiException("An unexpected error occurred: ", exception);
    }
  }
  
  /**
   * Redirects and other 3xx codes count as success; only 400 and above is an error.
   */
  private boolean httpErrorStatus(int status) { return status >= 400; }
  
  private File zipCatalog(String ddwOrganization, String site, Model catalog, String catalogFileName) throws IOException {
    // The suffix has no dot, so names end in "zip" rather than ".zip"; the server-side name is set
    // by the URL, not this file.
    File catalogData = File.createTempFile("cat", "zip");

    try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(catalogData))) {
      zos.putNextEntry(new ZipEntry(catalogFileName));
      // The base URI built from the site and organization lets relative IRIs in the catalog be
      // resolved and written against it.
      RdfUtil.write(
              zos,
              catalog.getGraph(),
              RDFFormat.TURTLE_PRETTY,
              JENA_CONTEXT,
              CatalogCollector.makeBaseUri(site, ddwOrganization));
      // The entry must be closed before the stream closes so the zip directory records it.
      zos.closeEntry();
    }

    return catalogData;
  }

  private File zipLog(OutputStreamAppender<ILoggingEvent> inMemoryLogAppender) throws IOException {

    // This cast only holds when the appender was given a ByteArrayOutputStream; any other stream
    // throws ClassCastException.
    ByteArrayOutputStream baos = (ByteArrayOutputStream) inMemoryLogAppender.getOutputStream();
    File logData = File.createTempFile("log", "zip");

    try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(logData))) {
      zos.putNextEntry(new ZipEntry(UPLOAD_LOG_FILE_NAME));
      // Everything logged so far in the run is copied, so this is a snapshot taken at upload time.
      zos.write(baos.toByteArray());
      zos.closeEntry();
    }

    return logData;
  }
}
