/*
 * Holds a SQL task read from JSON and keeps query, dashboard and alert as raw JSON nodes. The
 * is...Task checks drive both getId and getTaskProperty, which test the nodes in the same order,
 * so when several are set both methods pick the same one.
 */
package org.garvora.collectors.databricks.model.job.task;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;

import org.apache.jena.rdf.model.Property;
import org.garvora.DatabricksKosTerms;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class SqlTask {

    private JsonNode query;

    private JsonNode dashboard;

    private JsonNode alert;

    private Map<String, String> parameters;

    @Getter(AccessLevel.NONE)
    @JsonProperty("warehouse_id")
    private String warehouseId;

    public boolean isQueryTask() {
        return query != null;
    }

    public boolean isDashboardTask() {
        return dashboard != null;
    }

    public boolean isAlertTask() {
        return alert != null;
    }

    // Id of whichever of query, dashboard or alert is set, in that order
    public String getId() {
        JsonNode element = null;
        if (isQueryTask()) {
            element = query;
        } else if (isDashboardTask()) {
            element = dashboard;
        } else if (isAlertTask()) {
            element = alert;
        }

        // If none of the three nodes is set, or the chosen node has no "id" key, the result is
        // null; asText turns a numeric id such as 42 into "42".
        JsonNode idNode = element == null ? null : element.get("id");
        return idNode == null ? null : idNode.asText();
    }

    public Property getTaskProperty() {
        if (isQueryTask()) {
            return DatabricksKosTerms.queryId;
        } else if (isDashboardTask()) {
            return DatabricksKosTerms.dashboardId;
        } else {
            return DatabricksKosTerms.alertId;
        }
    }

    public String getWarehouseId() {
        return warehouseId;
    }
}
