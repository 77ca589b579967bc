/*
 * Declares the getDatasetsByUuid query method, whose uuids list is marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetDatasetsByUuidQueryResolver {
    List<Dataset> getDatasetsByUuid(@NotNull List<String> uuids) throws Exception;
}
