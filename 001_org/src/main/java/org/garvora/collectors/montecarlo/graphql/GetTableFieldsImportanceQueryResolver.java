/*
 * Declares the handler for getTableFieldsImportance: mcon is required, and the cutoff, limit and
 * field types are optional.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetTableFieldsImportanceQueryResolver {
    TableFieldsImportance getTableFieldsImportance(@NotNull String mcon, Double importanceScoreCutoff, Integer limit, List<FieldType> fieldTypes) throws Exception;
}
