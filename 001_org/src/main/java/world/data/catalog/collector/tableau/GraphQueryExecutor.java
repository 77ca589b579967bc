/*
 * Contract for running a GraphQLQuery and returning its response as a Jackson JsonNode.
 */
package world.data.catalog.collector.tableau;

import com.fasterxml.jackson.databind.JsonNode;

import world.data.catalog.graph.GraphQLQuery;

public interface GraphQueryExecutor {
    JsonNode executeGraphQLRequest(GraphQLQuery graphQLQuery);
}
