/*
 * Base for collectors whose input is a JSON document given as either a local file path or a URL.
 * getRootJsonObject resolves the location and binds the JSON into the requested class, reporting
 * an unparseable location as a CollectorException with the caller's failure condition.
 */
package world.data.catalog.collector;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import lombok.extern.slf4j.Slf4j;

import org.apache.jena.rdf.model.Model;

@Slf4j
public abstract class FileSourcedCatalogCollector extends CatalogCollector {
    /**
     * One mapper is shared across all instances and is used here only for reading.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

	public FileSourcedCatalogCollector(Model model, CatalogCollectorConfiguration configuration) {
		super(model, configuration);
	}

	public FileSourcedCatalogCollector(CatalogCollectorConfiguration configuration) {
		super(configuration);
	}

 /**
   * Find resource using given filePath.  Attempt to create URI using filePath, if file does not exist
   * then filePath is presumed to contain a URL to a valid spec
   */
  protected <T> T getRootJsonObject(final String filePath, final String fileLabel, Class<T> objectClass, CollectorException.ExceptionCondition failureCondition) throws IOException {
    URI specUri;
    File file = new File(filePath);
    // An existing local file always wins, so a path that also parses as a URI is read from disk.
    if (file.exists()) {
      log.info("Reading " + fileLabel + " from file " + file.getAbsolutePath());
      specUri = file.toURI();
    } else {
      try {
        specUri = new URI(filePath);
        log.info("Reading " + fileLabel + " from url " + specUri);
      } catch (URISyntaxException e) {
        // Only a string that does not parse as a URI reaches this branch. A string that parses but
        // has no scheme fails later, at toURL, with the standard library's exception rather than a
        // CollectorException.
        throw new CollectorException("No " + fileLabel + " found at " + filePath , e, failureCondition);
      }
    }
    // Read and parse errors from the file or URL propagate as IOException and are not wrapped.
    return OBJECT_MAPPER.readValue(specUri.toURL(), objectClass);
  }
}
