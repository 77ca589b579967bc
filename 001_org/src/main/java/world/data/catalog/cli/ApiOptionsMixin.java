/*
 * Holds the data.world API host and token options for commands, each with an environment fallback.
 */
package world.data.catalog.cli;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.garvora.annotations.KosCliMixin;

import picocli.CommandLine;

/**
 * Utility class useful for commands that interact with the data.world API.
 */
@KosCliMixin
@ToString
@Data
@NoArgsConstructor
public class ApiOptionsMixin {

  @CommandLine.Option(names = {"--api-token", "-t"}, description = "The data.world API token to use for authentication; default is to use an environment variable named DW_AUTH_TOKEN")
  String apiToken;
  
  @CommandLine.Option(names = {"--api-host", "-H"}, defaultValue = "api.data.world", description = "The host for the data.world API")
  String apiHost;

  /**
   * DW_API_HOST takes priority over --api-host, whose value (default api.data.world) is used only
   * when the variable is unset.
   */
  public String getApiHostWithEnvironment() {
    //check first for api host environment override
    String ret = System.getenv("DW_API_HOST");
    if (ret == null) {
      ret = apiHost;
    }
    return ret;
  }
  
  /**
   * Precedence is the reverse of the host's: an explicit --api-token wins, and DW_AUTH_TOKEN is
   * read only when the option is absent; the result is null if neither is set.
   */
  public String getApiTokenWithEnvironment() {
    String ret = apiToken;
    if (ret == null) {
      ret = System.getenv("DW_AUTH_TOKEN");
    }
    return ret;
  }
}
