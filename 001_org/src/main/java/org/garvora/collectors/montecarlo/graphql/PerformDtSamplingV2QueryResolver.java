/*
 * Contract for performDtSamplingV2. All three arguments may be null, and it returns an
 * SQLResponse.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface PerformDtSamplingV2QueryResolver {

    SQLResponse performDtSamplingV2(String warehouseUuid, Integer maxRows, Boolean sampleData) throws Exception;
}
