/*
 * The catalog and its nested page type both bind the JSON objects array of
 * AbstractWorkSpaceObject; the page type can also take a map keyed by property name.
 */
package org.garvora.collectors.databricks.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@Data
public class WorkSpaceObjectCatalog {

    private List<AbstractWorkSpaceObject> workSpaceObjects = Collections.emptyList();

    @JsonProperty("objects")
    private void unpackData(List<AbstractWorkSpaceObject> records) {
        this.workSpaceObjects = records;
    }

    public static class PagedWorkSpaceObject extends PagedResponse<AbstractWorkSpaceObject> {

        @JsonProperty("objects")
        private void unpackObjects(List<AbstractWorkSpaceObject> objects) {
            this.records = objects;
        }

        @Override
        protected void unpackRecords(Map<String, List<AbstractWorkSpaceObject>> data) {
            // If the map has no objects key, records is left null.
            this.records = data.get("objects");
        }
    }
}
