package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Resolves the paginated dataProductsCreatedIn field for a given DomainRestriction; the result
 * must not be null.
 */
public interface DomainRestrictionResolver {

    /**
     * List of data products associated with this domain restriction
     */
    @NotNull
    DataProductConnection dataProductsCreatedIn(DomainRestriction source, Integer first, String after, String filter, Integer pageSize, Integer offset) throws Exception;
}
