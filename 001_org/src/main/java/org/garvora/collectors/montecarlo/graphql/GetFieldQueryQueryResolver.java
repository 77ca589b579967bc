/*
 * Contract that resolves a field query from required query parameters, throwing on failure.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetFieldQueryQueryResolver {

    FieldQuery getFieldQuery(@NotNull FieldQueryParametersInput queryParams) throws Exception;

}
