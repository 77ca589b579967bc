/*
 * Unchecked exception that carries the HTTP status, organization and dataset of a failed
 * data.world call, and builds readable text from them only when getMessage is read. The
 * two-argument constructor fills in the default catalog dataset name, so a 404 message still names
 * a dataset.
 */
package world.data.catalog.api;

/**
 * Represents a failure when a catalog API call does not execute successfully.
 */
public class CatalogApiException extends RuntimeException {

  private final int status;
  private final String ddwOrganization;
  private final String datasetName;
  
  /**
   * Used for catalog downloads, where no dataset is involved, so the message names the default
   * catalog dataset.
   */
  public CatalogApiException(String ddwOrganization, int status) {
    this(ddwOrganization, CatalogApi.CATALOG_DATASET_NAME, status);
  }
  
  public CatalogApiException(String ddwOrganization, String datasetName, int status) {
    this.status = status;
    this.ddwOrganization = ddwOrganization;
    this.datasetName = datasetName;
  }
  
  public int getStatus() {
    return this.status;
  }
  
  @Override
  public String getMessage() {
    String ret = "data.world API exception: ";
    // Only 401 and 404 get their own wording; any other status, e.g. 500, gives "data.world API
    // exception:  http status 500", with two spaces before "http".
    if (status == 401) {
      ret += "API token unauthorized";
    } else if (status == 404) {
      ret += "organization " + ddwOrganization + " does not exist, does not have a dataset '" + datasetName + "', or the user/service account does not have access to dataset '" + datasetName + "'";
    } else {
      ret += " http status " + status;
    }
    return ret;
  }
}
