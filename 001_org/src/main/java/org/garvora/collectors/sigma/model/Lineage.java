/*
 * Plain beans for a lineage reply; nothing here checks that the ends of an edge match keys of the
 * dependency map.
 */
package org.garvora.collectors.sigma.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * The lineage of a workbook element: its dependencies by id, and the edges between them.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Lineage {
    /**
     * Both collections start empty, so a reply that lacks either key leaves an empty collection
     * rather than null; an explicit JSON null still sets null.
     */
    private Map<String, Dependency> dependencies = new HashMap<>();
    private List<Edge> edges = new ArrayList<>();

    /**
     * Both nested types skip undeclared JSON keys, like the outer class.
     */
    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Dependency {
        private String nodeId;
        private String type;
        private String name;
        private String elementId;
        private String connectionId;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Edge {
        private String source;
        private String target;
        private String type;
    }
}
