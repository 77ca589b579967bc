/*
 * Jackson model of the reply to an activity-run query: a list of runs plus a continuation token,
 * with unknown fields ignored. getLatestActivityRun reads only the first entry.
 */
package org.garvora.collectors.adf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import org.garvora.util.JsonUtil;

/**
 * The reply of a "query activity runs" call on a pipeline run.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ActivityRunResponse {

    /**
     * Starts empty, so a reply with no "value" field gives an empty list, which
     * getLatestActivityRun checks with isEmpty.
     */
    private List<ActivityRun> value = new ArrayList<>();
    private String continuationToken;

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ActivityRun {
        private String activityRunId;
        private String activityName;
        private String activityType;
        private String pipelineName;
        private String pipelineRunId;
        private String status;
        /**
         * Both timestamps are parsed by the project's JsonUtil deserializer into zoned times; a
         * field absent from the reply stays null.
         */
        @JsonDeserialize(using = JsonUtil.ZonedDateTimeJacksonDeserializer.class)
        private ZonedDateTime activityRunStart;
        @JsonDeserialize(using = JsonUtil.ZonedDateTimeJacksonDeserializer.class)
        private ZonedDateTime activityRunEnd;
    }
}
