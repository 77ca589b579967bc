package world.data.catalog.cli.kos;

import java.io.InputStream;
import java.util.Properties;

import lombok.SneakyThrows;

/**
 * A helper class for building the documentation
 */
final class CommandDocumentationHelper {

  /**
   * Creates a command list heading
   */
  public static final String COMMAND_LIST_HEADING = "%n@|bold COMMANDS: |@%n";

  /**
   * Creates an option parameters list heading
   */
  public static final String OPTION_LIST_HEADING = "%n@|bold PARAMETERS: |@%n";

  /**
   * Creates a footer heading
   */
  public static final String FOOTER_HEADING = "%n@|bold FURTHER HELP: |@ %n";

  /**
   * Create the initial footer for default usage
   */
  public static final String FOOTER_START_BASIC =
      "Documentation for each collector can be found at %n";
  /**
   * Unique start for footer used for all commands with documentation
   */
  private static final String FOOTER_START =
      "Visit data.world's documentation for the ";
  /**
   * Unique mid-section of footer used for all commands with documentation
   */
  private static final String FOOTER_MID = " collector at %n";

  /**
   * Create the footer end for all uses
   */
  public static final String FOOTER_END =
      "%n%nNeed support or have issues to report? Email us at @|fg(39) support@catalog-vendor.example|@ %n%n";
  /**
   * Create a URL for listing of all the supported datasources
   */
  public static final String CURRENTLY_SUPPORTED_SOURCES_URL =
      "https://docs.catalog-vendor.example/en/105177-currently-supported-data-sources.html";

  /**
   * Loaded lazily and cached; the check-then-set is not synchronized.
   */
  private static Properties documentationProperties;

  /**
   * Gets a collection of all the documentation properties.
   *
   * @return the map of documentation properties
   */
  @SneakyThrows
  static Properties getDocumentationProperties() {
    // A missing documentation.properties resource leaves an empty Properties, so every footer
    // falls back to FOOTER_END.
    if (documentationProperties == null) {
      documentationProperties = new Properties();
      try (InputStream input = CommandDocumentationHelper.class.getResourceAsStream(
          "documentation.properties")) {
        if (input != null) {
          documentationProperties.load(input);
        }
      }
    }
    return documentationProperties;
  }

  /**
   * Get a documentation footer by catalog command name
   *
   * @param catalogCommandName The command name to get a footer for.  This is expected to be a
   *                           top-level command (catalog-***) name as found within the command
   *                           documentation.
   * @return the String for the documentation footer associated with the collector name
   */
  static String getFooter(final String catalogCommandName) {
    // Every "catalog-" occurrence is removed, so "catalog-postgres" looks up the key "postgres".
    String commandName = catalogCommandName.replace("catalog-", "");
    String footerText = getDocumentationProperties().getProperty(commandName);

    // The result keeps its %n markers; picocli formats the footer when usage is rendered.
    return footerText != null
        ? FOOTER_START + commandName + FOOTER_MID + "@|fg(39) " + footerText + " |@ %n"
          + FOOTER_END
        : FOOTER_END;
  }
}
