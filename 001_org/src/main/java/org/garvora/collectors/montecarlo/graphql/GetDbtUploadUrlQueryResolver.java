/*
 * Declares the getDbtUploadUrl query: three @NotNull string arguments in, one string out.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetDbtUploadUrlQueryResolver {

    String getDbtUploadUrl(@NotNull String projectName, @NotNull String invocationId, @NotNull String fileName) throws Exception;

}
