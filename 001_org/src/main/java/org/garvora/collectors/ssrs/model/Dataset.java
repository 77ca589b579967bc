/*
 * Models a shared dataset item, adding parameter and query timeout settings to the common resource
 * fields it inherits; unknown JSON keys are ignored.
 */
package org.garvora.collectors.ssrs.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class Dataset extends SSRSCommonResource {
    @JsonProperty("HasParameters")
    private boolean hasParameters;
    @JsonProperty("QueryExecutionTimeOut")
    private int queryExecutionTimeOut;

    /**
     * Case-sensitive substring test on the id for DataSet.
     */
    public boolean isIntegratedDataset() {
        return this.getId().contains("DataSet");
    }
}
