/*
 * Handler contract for the credentials-test query; all three string arguments are marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface TestJiraCredentialsQueryResolver {

    JiraTestCredentialsOutput testJiraCredentials(@NotNull String key, @NotNull String host, @NotNull String secret) throws Exception;

}
