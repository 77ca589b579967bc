/*
 * Declares the mutation resolver that unsnoozes a dbt node given its node id.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface UnsnoozeDbtNodeMutationResolver {

    UnsnoozeDbtNode unsnoozeDbtNode(String nodeId) throws Exception;

}
