/*
 * One page of a runs listing: the runs parsed into JobRun objects, plus has_more, which reads as
 * false when the key is missing.
 */
package org.garvora.collectors.databricks.model.job;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobRunsListResponse {

    private List<JobRun> runs;

    @JsonProperty("has_more")
    private boolean hasMore;
}
