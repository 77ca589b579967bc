package world.data.catalog.collector;

/**
 * Used when an exception occurs connecting to an API for data or metadata collection.
 */
public class ApiException extends RuntimeException {

  /**
   * This is unchecked, so API callers need not declare it.
   */
  public ApiException(String message, Throwable cause) {
    super(message, cause);
  }
}
