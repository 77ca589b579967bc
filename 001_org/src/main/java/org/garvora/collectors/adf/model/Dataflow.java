/*
 * Models a data flow resource read from JSON by Jackson, and exposes its nested property object
 * through flat getters alongside the overridden resource getters. Each getter walks properties and
 * then typeProperties, and returns null or an empty list when a level is absent, so callers need
 * not null-check the nesting. Unknown JSON fields are ignored at every level. The three nested
 * classes hold the property block, its type-specific block, and each source, sink or
 * transformation entry.
 */
package org.garvora.collectors.adf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = false)
public class Dataflow extends AbstractFactoryResource {
    /**
     * Null when the JSON has no properties block, which is why every getter below guards on it
     * first.
     */
    private DataflowProperty properties;

    @Override
    public FactoryResourceType getType() {
        return FactoryResourceType.DATAFLOW;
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
        // Collections.emptyList() is immutable, so callers must not add to the result in the
        // no-properties case.
        return properties != null ? properties.getAnnotations() : Collections.emptyList();
    }

    public String getFolder() {
        // Reads only the "name" entry, so with the default empty map, or with no such key, the
        // result is null.
        return properties != null && properties.folder != null
                ? properties.folder.get("name")
                : null;
    }

    // Falls back to the joined script lines when no single script string is present
    public String getScript() {
        // An empty string counts as absent, so a script of "" yields the joined lines instead, and
        // the result is null when properties or typeProperties is missing.
        return properties != null && properties.typeProperties != null
                && properties.typeProperties.getScript() != null
                && !properties.typeProperties.getScript().isEmpty()
                ? properties.typeProperties.getScript()
                : getScriptLines();
    }

    private String getScriptLines() {
        // Lines are joined with a newline, so ["a", "b"] becomes "a\nb", and an empty list gives
        // "".
        return properties != null && properties.typeProperties != null
                ? String.join("\n", properties.typeProperties.getScriptLines())
                : null;
    }

    public List<Transformation> getSources() {
        return properties != null && properties.typeProperties != null
                ? properties.typeProperties.getSources()
                : Collections.emptyList();
    }

    public List<Transformation> getSinks() {
        return properties != null && properties.typeProperties != null
                ? properties.typeProperties.getSinks()
                : Collections.emptyList();
    }

    public List<Transformation> getTransformations() {
        return properties != null && properties.typeProperties != null
                ? properties.typeProperties.getTransformations()
                : Collections.emptyList();
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    @EqualsAndHashCode(callSuper = false)
    public static class DataflowProperty extends ResourceProperty {
        private DataflowTypeProperty typeProperties;
        private ResourceReference linkedServiceName;
        private Map<String, String> folder = new HashMap<>();
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataflowTypeProperty {
        /**
         * These lists start empty, so a JSON document without these arrays still yields an empty
         * list from the outer getters.
         */
        private List<Transformation> sources = new ArrayList<>();
        private List<Transformation> sinks = new ArrayList<>();
        private List<Transformation> transformations = new ArrayList<>();
        private String script;
        private List<String> scriptLines = new ArrayList<>();
    }

    /**
     * Each reference field stays null when its JSON key is absent.
     */
    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Transformation {
        private String name;
        private String description;
        private ResourceReference dataset;
        private ResourceReference linkedService;
        private ResourceReference schemaLinkedService;
        private ResourceReference rejectedDataLinkedService;
        private ResourceReference flowlet;
    }
}
