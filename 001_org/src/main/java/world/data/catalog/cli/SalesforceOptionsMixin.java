/*
 * Holds the picocli options for a JDBC Salesforce login and turns them into what the connection
 * needs: a user, a combined password and a map of extra driver parameters. Username, password and
 * security token are required, while the sandbox flag and login URL are optional. The optional
 * ones reach the connection only through getParameters.
 */
package world.data.catalog.cli;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

import picocli.CommandLine;

@Data
public class SalesforceOptionsMixin {
  @CommandLine.Option(names = {"--user", "-u"}, required = true,
      description = "Specify the username to use to make the JDBC Salesforce connection.")
  String user;

  @CommandLine.Option(names = {"--password", "-P"}, required = true,
      description = "Specify the password to use to make the JDBC Salesforce connection.")
  String password;

  @CommandLine.Option(names = {"--security-token", "-T"}, required = true,
      description = "Specify the personal security token for the provided Salesforce credentials.")
  String securityToken;

  @CommandLine.Option(names = "--salesforce-login-url",
      description = "Specify the URL to the Salesforce server used for logging in. "
          + "The default, if not specified is, https://login.salesforce.com/. "
          + "Any custom login URLs should be of similar format, that is: https://xyz.my.salesforce.com/")
  String loginURL;

  @CommandLine.Option(names = "--use-sandbox",
      description = "Specify whether the Salesforce credentials are for a sandbox environment.")
  boolean useSandbox;

  protected String getUser() {
    return user;
  }

  // Salesforce expects the security token appended to the password
  protected String getPassword() {
    // For password "pw" and token "tok" the result is "pwtok".
    return password + securityToken;
  }

  /**
   * A new map is built on each call, so callers may change it without affecting later calls.
   */
  protected Map<String, String> getParameters() {
    Map<String, String> params = new HashMap<>();
    // The key is added only when the flag is set, so an unset flag leaves the map without a
    // sandbox entry.
    if (isUseSandbox()) {
      params.put("useSandbox", "true");
    }
    // When no login URL is given the key is left out, and the map is empty if the sandbox flag is
    // also off.
    if (loginURL != null) {
      params.put("LoginURL", loginURL);
    }
    return params;
  }
}
