/*
 * Jackson model of a pipeline and its activities. Each pipeline getter delegates to the
 * "properties" object and falls back to null or an empty collection when it is missing. An
 * activity exposes the resources its type properties name (dataset, dataflow, integration runtime)
 * and the activities nested inside containers. Its retry policy keeps raw JSON, because values can
 * be numbers, strings or expression objects.
 */
package org.garvora.collectors.adf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.garvora.KosCollectorLogMessageHandler;

/**
 * A pipeline of a factory, with its activities (nested ones inside ForEach, Until, If and Switch).
 */
@Data
@EqualsAndHashCode(callSuper = false)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Pipeline extends AbstractFactoryResource {

    /**
     * Null when the JSON has no "properties"; each getter below checks this first.
     */
    private PipelineProperty properties;

    @Override
    public FactoryResourceType getType() {
        return FactoryResourceType.PIPELINE;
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

    public Map<String, ParameterSpecification> getParameters() {
        return properties != null ? properties.getParameters() : Collections.emptyMap();
    }

    public Map<String, ParameterSpecification> getVariables() {
        return properties != null ? properties.getVariables() : Collections.emptyMap();
    }

    public List<PipelineActivity> getActivities() {
        return properties != null ? properties.getActivities() : Collections.emptyList();
    }

    public Integer getConcurrency() {
        return properties != null ? properties.getConcurrency() : null;
    }

    /**
     * The duration of the "elapsed time" metric policy, such as "0.00:10:00"; null when unset.
     */
    public String getElapsedTimeMetricPolicyDuration() {
        // Walks properties, then policy, then elapsedTimeMetric; a missing link at any level gives
        // null. {"policy":{"elapsedTimeMetric":{"duration":"0.00:10:00"}}} gives "0.00:10:00".
        return properties != null && properties.getPolicy() != null && properties.getPolicy().getElapsedTimeMetric() != null
                ? properties.getPolicy().getElapsedTimeMetric().getDuration() : null;
    }

    /**
     * Description, type, annotations and parameters are inherited from ResourceProperty;
     * pipeline-only fields are added here.
     */
    @Data
    @EqualsAndHashCode(callSuper = false)
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PipelineProperty extends ResourceProperty {
        private List<PipelineActivity> activities = new ArrayList<>();
        private Map<String, ParameterSpecification> variables = new HashMap<>();
        /**
         * A boxed Integer, so an absent value stays null instead of becoming 0.
         */
        private Integer concurrency;
        private PipelinePolicy policy;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PipelinePolicy {
        private ElapsedTimeMetric elapsedTimeMetric;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ElapsedTimeMetric {
        private String duration;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PipelineActivity {
        private String name;
        private String type;
        private String description;
        private String state;
        private String onInactiveMarkAs;
        private List<ActivityDependency> dependsOn = new ArrayList<>();
        private List<UserProperty> userProperties = new ArrayList<>();
        private ActivityRetryPolicy policy;
        private ResourceReference linkedServiceName;
        private List<ResourceReference> inputs = new ArrayList<>();
        private List<ResourceReference> outputs = new ArrayList<>();
        private ActivityTypeProperty typeProperties;

        /**
         * Gives activities the same accessor name that resources have; it returns the activity's
         * own type, such as "Copy".
         */
        public String getResourcePropertyType() {
            return type;
        }

        public boolean isCopyActivity() {
            // An exact, case-sensitive comparison: "copy" gives false.
            return "Copy".equals(type);
        }

        /**
         * Lookup, GetMetadata, Delete, Validation and the like name a dataset in their type properties.
         */
        public boolean isDatasetReferencedActivity() {
            // True when either a single "dataset" or a non-empty "datasets" list is present in the
            // type properties.
            return getDatasetReference() != null || !getDatasetReferenceList().isEmpty();
        }

        public ResourceReference getDatasetReference() {
            return typeProperties != null ? typeProperties.getDataset() : null;
        }

        public List<ResourceReference> getDatasetReferenceList() {
            return typeProperties != null ? typeProperties.getDatasets() : Collections.emptyList();
        }

        public ResourceReference getDataflowReference() {
            return typeProperties != null ? typeProperties.getDataflow() : null;
        }

        public ResourceReference getIntegrationRuntimeReference() {
            return typeProperties != null ? typeProperties.getIntegrationRuntime() : null;
        }

        public ResourceReference getConnectViaReference() {
            return typeProperties != null ? typeProperties.getConnectVia() : null;
        }

        /**
         * The activities of a ForEach or Until, both branches of an If and every case of a Switch.
         */
        public List<PipelineActivity> getAllInnerActivities() {
            // Flattens one level only: activities nested inside the returned ones are left out, so
            // a caller wanting the whole tree must recurse. The order is loop activities, then the
            // true branch, the false branch, each case in turn, and the default. A Switch with
            // cases of 2 and 1 activities and 1 default yields 4.
            List<PipelineActivity> ret = new ArrayList<>();
            if (typeProperties != null) {
                ret.addAll(typeProperties.getActivities());
                ret.addAll(typeProperties.getIfTrueActivities());
                ret.addAll(typeProperties.getIfFalseActivities());
                typeProperties.getCases().forEach(switchCase -> ret.addAll(switchCase.getActivities()));
                ret.addAll(typeProperties.getDefaultActivities());
            }
            return ret;
        }
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ActivityTypeProperty {
        private ResourceReference dataset;
        private List<ResourceReference> datasets = new ArrayList<>();
        private ResourceReference dataflow;
        private ResourceReference integrationRuntime;
        private ResourceReference connectVia;
        private List<PipelineActivity> activities = new ArrayList<>();
        private List<PipelineActivity> ifTrueActivities = new ArrayList<>();
        private List<PipelineActivity> ifFalseActivities = new ArrayList<>();
        /**
         * Each case carries its own activity list, which getAllInnerActivities appends in case
         * order.
         */
        private List<SwitchCase> cases = new ArrayList<>();
        private List<PipelineActivity> defaultActivities = new ArrayList<>();
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SwitchCase {
        private String value;
        private List<PipelineActivity> activities = new ArrayList<>();
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ActivityDependency {
        private String activity;
        private List<String> dependencyConditions = new ArrayList<>();
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class UserProperty {
        private String name;
        /**
         * Held as JSON because a user property can be plain text or an expression object.
         */
        private JsonNode value;

        /**
         * A plain value as text, an expression object as its JSON text.
         */
        public String getValue() {
            // "abc" gives abc and 5 gives "5"; an object such as
            // {"type":"Expression","value":"@x"} comes back as its JSON text.
            return value == null || value.isNull() ? null : (value.isValueNode() ? value.asText() : value.toString());
        }
    }

    /**
     * Retry and timeout may be numbers and strings or expression objects; only plain values are read.
     */
    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ActivityRetryPolicy {
        /**
         * Kept as raw JSON because retry and timeout may arrive as a number, a string or an
         * expression object.
         */
        private JsonNode retry;
        private JsonNode timeout;
        private Integer retryIntervalInSeconds;
        /**
         * Primitive booleans, so they are false when absent.
         */
        private boolean secureInput;
        private boolean secureOutput;

        public Integer getRetry(KosCollectorLogMessageHandler logMessageHandler) {
            if (retry == null || retry.isNull()) {
                return null;
            }
            // Accepts a number that fits in an int, or text made only of digits: 3 and "3" both
            // give 3. Any other text, such as "-1", or an expression object gives a warning and
            // null.
            if (retry.canConvertToInt() || (retry.isTextual() && retry.asText().matches("\\d+"))) {
                return retry.asInt();
            }
            logWarning(logMessageHandler, "Retry count '" + retry + "' could not be retrieved from the activity policy.");
            return null;
        }

        public String getTimeout(KosCollectorLogMessageHandler logMessageHandler) {
            if (timeout == null || timeout.isNull()) {
                return null;
            }
            // A string such as "0.12:00:00" is returned as is, and a number such as 3600 as
            // "3600"; an object or array gives a warning and null.
            if (timeout.isValueNode()) {
                return timeout.asText();
            }
            logWarning(logMessageHandler, "Timeout '" + timeout + "' could not be retrieved from the activity policy.");
            return null;
        }
    }
}
