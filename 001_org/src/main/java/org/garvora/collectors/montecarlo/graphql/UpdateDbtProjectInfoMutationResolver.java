/*
 * Declares the resolver for updating a dbt project's remote URL and subdirectory by uuid.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UpdateDbtProjectInfoMutationResolver {

    UpdateDbtProjectInfo updateDbtProjectInfo(String remoteUrl, String subdirectory, @NotNull String uuid) throws Exception;
}
