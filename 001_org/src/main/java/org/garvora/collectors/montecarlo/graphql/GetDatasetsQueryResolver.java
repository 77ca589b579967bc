/*
 * Declares getDatasets with twelve arguments, none marked @NotNull, returning a DatasetConnection
 * and free to throw any checked Exception.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetDatasetsQueryResolver {

    DatasetConnection getDatasets(String dwId, String search, Boolean allowSearchOnProject, String domainId, Boolean includeTableCount, Integer offset, String before, String after, Integer first, Integer last, String dataset, String project) throws Exception;

}
