/*
 * Declares the deleteAgent mutation handler, which takes a non-null keyId.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DeleteAgentMutationResolver {

    DeleteAgent deleteAgent(
        @NotNull String keyId) throws Exception;

}
