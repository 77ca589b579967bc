/*
 * Declares the getDataExplorerTableMetadata query, which takes a tableId marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetDataExplorerTableMetadataQueryResolver {

    TableMetadataType getDataExplorerTableMetadata(@NotNull String tableId) throws Exception;

}
