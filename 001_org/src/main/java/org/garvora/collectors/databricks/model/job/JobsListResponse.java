/*
 * One page of a jobs listing, holding the parsed Job entries plus has_more, which reads as false
 * when the key is missing.
 */
package org.garvora.collectors.databricks.model.job;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobsListResponse {

    private List<Job> jobs;

    @JsonProperty("has_more")
    private boolean hasMore;
}
