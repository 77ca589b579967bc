package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * A resolver for the type: {@code FivetranDestination}
 */
public interface FivetranDestinationResolver {


    /**
     * A resolver method for the field: {@code fivetranConnectors}
     *
     * @param fivetranDestination  The object on which the field {@code fivetranConnectors} is being resolved
     * @return The field value
     */
    @NotNull
    FivetranConnectorConnection fivetranConnectors(FivetranDestination fivetranDestination, Integer first, String after, String search, Integer limit, Integer offset) throws Exception;

}
