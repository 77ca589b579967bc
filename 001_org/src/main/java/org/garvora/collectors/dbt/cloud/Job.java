/*
 * Jackson bean for a dbt Cloud job that keeps its schedule as a raw map and reads the cron text
 * from it.
 */
package org.garvora.collectors.dbt.cloud;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Job {
    private Integer id;
    private String name;
    private Map<String, Object> schedule;
    @JsonProperty("cron_humanized")
    private String scheduleDescription;
    @JsonProperty("execute_steps")
    private List<String> executionSteps = Collections.emptyList();

    public String getScheduleCronSpecification() {
        // A missing schedule or cron gives null; any other cron value becomes text through
        // toString.
        Object cron = schedule == null ? null : schedule.get("cron");
        return cron == null ? null : cron.toString();
    }
}
