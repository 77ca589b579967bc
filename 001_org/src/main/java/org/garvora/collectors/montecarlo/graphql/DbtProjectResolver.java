package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * One resolver method for each argument-taking field of DbtProject. The GraphQL runtime calls
 * these, so they may look unused in Java code.
 */
@SuppressWarnings("unused")
public interface DbtProjectResolver {

    /**
     * @param obj - POJO model object to resolve "dbtJobs" field for
     * @param first input parameters
     * @param after input parameters
     * @param search input parameters
     * @param offset input parameters
     * @param limit input parameters
     * @return value for "dbtJobs" field
     */
    @NotNull
    DbtJobConnection dbtJobs(DbtProject obj, Integer first, String after, String search, Integer offset, Integer limit) throws Exception;

    /**
     * @param obj - POJO model object to resolve "dbtNodes" field for
     * @param first input parameters
     * @param after input parameters
     * @param search input parameters
     * @param offset input parameters
     * @param limit input parameters
     * @return value for "dbtNodes" field
     */
    @NotNull
    DbtNodeConnection dbtNodes(DbtProject obj, Integer first, String after, String search, Integer offset, Integer limit) throws Exception;

    /**
     * @param obj - POJO model object to resolve "dbtEdges" field for
     * @param first input parameters
     * @param after input parameters
     * @param search input parameters
     * @param offset input parameters
     * @param limit input parameters
     * @return value for "dbtEdges" field
     */
    @NotNull
    DbtEdgeConnection dbtEdges(DbtProject obj, Integer first, String after, String search, Integer offset, Integer limit) throws Exception;

    /**
     * @param obj - POJO model object to resolve "dbtRuns" field for
     * @param first input parameters
     * @param after input parameters
     * @param search input parameters
     * @param offset input parameters
     * @param limit input parameters
     * @return value for "dbtRuns" field
     */
    @NotNull
    DbtRunConnection dbtRuns(DbtProject obj, Integer first, String after, String search, Integer offset, Integer limit) throws Exception;

}
