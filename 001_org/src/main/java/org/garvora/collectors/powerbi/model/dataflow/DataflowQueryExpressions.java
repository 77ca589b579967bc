/*
 * Holds a dataflow's parsed query expressions: data source info per table, keyed by String, plus
 * String parameters; the Lombok constructor takes both maps and skips the static logger.
 */
package org.garvora.collectors.powerbi.model.dataflow;

import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import org.garvora.collectors.powerbi.parsing.DataSourceExpressionInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
@AllArgsConstructor
public class DataflowQueryExpressions {

    private static final Logger log = LoggerFactory.getLogger(DataflowQueryExpressions.class);

    private Map<String, DataSourceExpressionInfo> tableSources = new HashMap<>();

    Map<String, String> parameters = new HashMap<>();

}
