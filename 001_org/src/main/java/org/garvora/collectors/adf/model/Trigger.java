/*
 * Models a data-factory trigger resource read from JSON by Jackson, which skips unknown fields at
 * every level. The getters on the outer class reach into the nested properties object. When
 * properties is null they return null, an empty list or a new empty schedule instead. The nested
 * static classes follow the JSON nesting: properties carry type properties holding a recurrence
 * schedule, pipeline references with their parameters, and a runtime state.
 */
package org.garvora.collectors.adf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

import org.garvora.util.JsonUtil;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Trigger extends AbstractFactoryResource {

    private TriggerProperty properties;

    @Override
    public FactoryResourceType getType() {
        return FactoryResourceType.TRIGGER;
    }

    @Override
    public String getDescription() {
        return properties != null ? properties.getDescription() : null;
    }

    @Override
    public String getResourcePropertyType() {
        return properties != null ? properties.getType() : null;
    }

    @Override
    public List<String> getAnnotations() {
        return properties != null ? properties.getAnnotations() : Collections.emptyList();
    }

    public String getState() {
        return properties != null ? properties.getRuntimeState() : null;
    }

    public List<PipelineReference> getPipelines() {
        return properties != null ? properties.getPipelines() : Collections.emptyList();
    }

    /**
     * Returns a new TriggerSchedule with all fields null when properties, typeProperties or
     * recurrence is null. That fallback is not stored, so setting fields on it leaves the trigger
     * unchanged.
     */
    public TriggerSchedule getTriggerSchedule() {
        return (properties != null
                && properties.typeProperties != null
                && properties.typeProperties.getRecurrence() != null)
                    ? properties.typeProperties.getRecurrence() : new TriggerSchedule();
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TriggerProperty extends ResourceProperty {
        private TriggerTypeProperty typeProperties;
        /**
         * Starts as an empty list, so a payload that omits pipelines gives an empty list rather
         * than null.
         */
        private List<PipelineReference> pipelines = new ArrayList<>();
        private String runtimeState;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TriggerTypeProperty {
        private TriggerSchedule recurrence;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PipelineReference {

        private Map<String, Object> parameters = new HashMap<>();
        private ResourceReference pipelineReference;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TriggerSchedule {

        private String frequency;
        private Integer interval;
        /**
         * The start and end times are parsed by the project's own ZonedDateTime deserializer, not
         * Jackson's default one.
         */
        @JsonDeserialize(using = JsonUtil.ZonedDateTimeJacksonDeserializer.class)
        private ZonedDateTime startTime;
        @JsonDeserialize(using = JsonUtil.ZonedDateTimeJacksonDeserializer.class)
        private ZonedDateTime endTime;
    }
}
