/*
 * Returns the RcaPlotData list for one FieldDistRcaResult and a field name.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface FieldDistRcaResultResolver {
    
    List<RcaPlotData> plotData(FieldDistRcaResult fieldDistRcaResult, String fieldName) throws Exception;
}
