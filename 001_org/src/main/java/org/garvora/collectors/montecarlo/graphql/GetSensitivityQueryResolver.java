/*
 * Declares the getSensitivity query: three string arguments returning one SensitivityThreshold.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetSensitivityQueryResolver {

    SensitivityThreshold getSensitivity(String mcon, String eventType, String monitorUuid) throws Exception;

}
