package world.data.catalog.cli;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class CollectorOptionUtil {
  /**
   * Assumes a non-empty string. An empty value throws StringIndexOutOfBoundsException, and a null
   * value throws NullPointerException.
   */
  public static final String getCorrectedBaseUrl(String baseUrl) {
    if (baseUrl.charAt(baseUrl.length() - 1) != '/') { // Ensure the base url ends with a slash.
      baseUrl = baseUrl + "/";
    }

    return baseUrl;
  }
}
