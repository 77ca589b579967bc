/*
 * Declares two resolvers that take a DbtNode source plus key range, limit, sort and paging
 * arguments, return a DbtRunStepConnection, and may throw any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface DbtNodeResolver {
    DbtRunStepConnection dbtRunSteps(DbtNode source, String startKey, String endKey, Integer limit, String sortKey, String order, Integer first, Integer after) throws Exception;
    DbtRunStepConnection testDbtRunSteps(DbtNode source, String startKey, String endKey, Integer limit, String sortKey, String order, Integer first, Integer after) throws Exception;
}
