/*
 * Jackson bean for a dbt Cloud environment whose raw connection map getConnectionDetails flattens
 * into one map keyed by strings.
 */
package org.garvora.collectors.dbt.cloud;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Environment {
    private Integer id;
    private String name;
    @JsonProperty("project_id")
    private Integer projectId;
    /**
     * Raw JSON object; getConnectionDetails reads only its "details" map and its "type".
     */
    private Map<String, Object> connection;

    /**
     * The details of the environment's warehouse connection together with its "type", e.g.
     * type=snowflake, account, database, warehouse, role.
     */
    public Map<String, Object> getConnectionDetails() {
        Map<String, Object> ret = new HashMap<>();
        if (connection != null) {
            // Keys go through String.valueOf because the parsed map's key type is unknown, and a
            // "details" value that is not a map is skipped.
            if (connection.get("details") instanceof Map<?, ?> details) {
                details.forEach((k, v) -> ret.put(String.valueOf(k), v));
            }
            // Put after the details, so this type replaces any "type" key inside details, e.g.
            // details {type=x, account=a} with type snowflake gives type=snowflake.
            if (connection.get("type") != null) {
                ret.put("type", connection.get("type"));
            }
        }
        return ret;
    }
}
