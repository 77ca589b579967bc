/*
 * Declares getFieldBiLineage, whose three arguments carry no @NotNull mark.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetFieldBiLineageQueryResolver {

    List<FieldDownstreamBi> getFieldBiLineage(String fullTableId, String fieldName, String lastSeenRangeStart) throws Exception;

}
