/*
 * Declares one operation for resolving the sendDbtArtifactsEvent mutation. Four of its arguments
 * are marked @NotNull, while resourceId may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface SendDbtArtifactsEventMutationResolver {

    SendDbtArtifactsEvent sendDbtArtifactsEvent(@NotNull DbtArtifactsInput artifacts, @NotNull String invocationId, @NotNull String jobName, @NotNull String projectName, String resourceId) throws Exception;

}
