/*
 * Maps a data factory dataset definition, parsed from JSON by Jackson, and exposes its nested
 * settings through flat accessors on the outer class. Each accessor first checks that properties,
 * and typeProperties where needed, are present, and otherwise returns null or an empty collection,
 * so callers need no null checks along the chain. Database, schema, table and location parts are
 * kept as raw JsonNode values because they may arrive as any JSON shape. The getters that take a
 * log handler return a value only when it is textual and log a warning otherwise.
 */
package org.garvora.collectors.adf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.garvora.KosCollectorLogMessageHandler;

/**
 * Unknown JSON fields are skipped instead of failing deserialization, and the generated equals and
 * hashCode compare only this class's own field, ignoring inherited state.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = false)
public class Dataset extends AbstractFactoryResource {

    /**
     * Bound from the "properties" object of the dataset JSON and left null when that object is
     * absent, which is why every accessor below guards on it.
     */
    private DatasetProperty properties;

    /**
     * Always DATASET whatever the content, unlike getResourcePropertyType, which reads the type
     * string stored inside properties.
     */
    public FactoryResourceType getType() {
        return FactoryResourceType.DATASET;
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
        // Falls back to an immutable empty list when properties are missing, so callers can
        // iterate without checking.
        return properties != null ? properties.getAnnotations() : Collections.emptyList();
    }

    /**
     * Reads the "name" key of the folder map and returns null when properties or the map is null
     * or the key is absent.
     */
    public String getFolder() {
        return properties != null && properties.folder != null ? properties.folder.get("name") : null;
    }

    /**
     * Returns a fresh empty reference only when properties itself is missing; if properties exists
     * but has no linkedServiceName, the result is null.
     */
    public ResourceReference getLinkedServiceName() {
        return properties != null ? properties.linkedServiceName : new ResourceReference();
    }

    /**
     * Returns whatever untyped object Jackson produced, so its runtime shape depends on the JSON.
     */
    public Object getSchema() {
        return properties != null ? properties.schema : null;
    }

    /**
     * The handler is passed through so that a non-textual database value can be reported; null
     * comes back both for a missing value and for one that was not text.
     */
    public String getDatabaseName( KosCollectorLogMessageHandler logMessageHandler) {
        return properties != null && properties.typeProperties != null ? properties.typeProperties.getDatabase(logMessageHandler) : null;
    }

    public String getSchemaName( KosCollectorLogMessageHandler logMessageHandler) {
        return properties != null && properties.typeProperties != null ? properties.typeProperties.getSchema(logMessageHandler) : null;
    }

    public String getTableName( KosCollectorLogMessageHandler logMessageHandler) {
        return properties != null && properties.typeProperties != null ? properties.typeProperties.getTable(logMessageHandler) : null;
    }

    /**
     * Returns the raw Location, whose own getters need a log handler to extract text.
     */
    public Location getLocation() {
        return properties != null && properties.typeProperties != null ? properties.typeProperties.location : null;
    }

    public Map<String, ParameterSpecification> getParameters() {
        // Immutable empty map when properties are missing.
        return properties != null ? properties.getParameters() : Collections.emptyMap();
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @EqualsAndHashCode(callSuper = false)
    @Data
    public static class DatasetProperty extends ResourceProperty {
        private DatasetTypeProperty typeProperties;
        private ResourceReference linkedServiceName;
        /**
         * Starts as an empty map so getFolder sees a non-null map when the JSON has no folder
         * entry.
         */
        private Map<String, String> folder = new HashMap<>();
        private Object schema;
    }


    /**
     * Fields are JsonNode rather than String so that non-text JSON values still deserialize; the
     * getters below convert them.
     */
    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DatasetTypeProperty {
        // file location
        private Location location;

        // database
        private JsonNode database;

        // database schema
        private JsonNode schema;

        // database table
        private JsonNode table;

        /**
         * Example: "sales" yields "sales"; a number such as 5 or an object like {"a":1} fails
         * isTextual, logs a warning quoting the JSON text and returns null; an absent field
         * returns null without logging.
         */
        public String getDatabase( KosCollectorLogMessageHandler logMessageHandler) {
            String database = null;
            if (this.database != null) {
                if (this.database.isTextual())
                    database = this.database.asText();
                else
                    logWarning(logMessageHandler, "Database name '" + this.database + "' could not be retrieved from dataset type properties.");
            }
            return database;
        }

        /**
         * Lombok still generates a no-argument getSchema() returning the raw JsonNode, since this
         * overload has a different parameter count; this one adds the text-or-warning conversion.
         */
        public String getSchema( KosCollectorLogMessageHandler logMessageHandler) {
            String schema = null;
            if (this.schema != null) {
                if (this.schema.isTextual())
                    schema = this.schema.asText();
                else
                    logWarning(logMessageHandler, "Schema name '" + this.schema + "' could not be retrieved from dataset type properties.");
            }
            return schema;
        }

        public String getTable( KosCollectorLogMessageHandler logMessageHandler) {
            String table = null;
            if (this.table != null) {
                if (this.table.isTextual())
                    table = this.table.asText();
                else
                    logWarning(logMessageHandler, "Table name '" + this.table + "' could not be retrieved from dataset type properties.");
            }
            return table;
        }
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Location {
        private JsonNode folderPath;
        private JsonNode container;
        private JsonNode fileName;

        public String getFileName( KosCollectorLogMessageHandler logMessageHandler) {
            String fileName = null;
            if (this.fileName != null) {
                if (this.fileName.isTextual())
                    fileName = this.fileName.asText();
                else
                    logWarning(logMessageHandler, "File name '" + this.fileName + "' could not be retrieved from dataset location.");
            }
            return fileName;
        }

        public String getFolderPath( KosCollectorLogMessageHandler logMessageHandler) {
            String folderPath = null;
            if (this.folderPath != null) {
                if (this.folderPath.isTextual())
                    folderPath = this.folderPath.asText();
                else
                    logWarning(logMessageHandler, "Folder path '" + this.folderPath + "' could not be retrieved from dataset location.");
            }
            return folderPath;
        }

        public String getContainer( KosCollectorLogMessageHandler logMessageHandler) {
            String container = null;
            if (this.container != null) {
                if (this.container.isTextual())
                    container = this.container.asText();
                else
                    logWarning(logMessageHandler, "Container name '" + this.container + "' could not be retrieved from dataset location.");
            }
            return container;
        }

    }

}
