/*
 * Maps the dashboard-by-uid reply onto Jackson beans and skips unknown keys at every level. The
 * inner dashboard holds its panels, variables and annotations as lists that start empty, so a
 * missing key leaves an empty list rather than null. Variables and annotations arrive wrapped in
 * objects (templating and annotations), and dedicated setters unwrap them down to their list
 * member. Data source references reuse GrafanaObject, which also accepts a bare name string.
 */
package org.garvora.collectors.grafana.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * The reply of dashboards/uid/{uid}: the dashboard model and its meta data.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Dashboard extends GrafanaObject {
    private InnerDashboard dashboard;
    private Meta meta;

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Meta {
        private String url;
        private String createdBy;
        private String type;
        private String slug;
        private String folderUid;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class InnerDashboard {
        private String id;
        private String uid;
        private String title;
        private String style;
        private Integer version;
        /**
         * Each panel may hold its own panels list, so this is the top of a tree of panels.
         */
        private List<Panel> panels = new ArrayList<>();
        private List<Variable> variables = new ArrayList<>();
        private List<Annotation> annotations = new ArrayList<>();

        /** Variables sit in templating.list. */
        @JsonProperty("templating")
        public void setTemplating(ListHolder<Variable> templating) {
            // A null templating gives an empty list; a templating object without a list key keeps
            // the holder's empty default.
            this.variables = templating == null ? new ArrayList<>() : templating.list;
        }

        /** Annotations sit in annotations.list. */
        @JsonProperty("annotations")
        public void setAnnotationList(ListHolder<Annotation> annotations) {
            // Receives the JSON annotations object, not a list, and keeps only its list member;
            // null gives an empty list.
            this.annotations = annotations == null ? new ArrayList<>() : annotations.list;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ListHolder<T> {
            /**
             * The field is private but annotated, so Jackson fills it without a setter; it stays
             * empty when the key is absent.
             */
            @JsonProperty
            private List<T> list = new ArrayList<>();
        }

        @Data
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Panel {
            private String id;
            private String type;
            private String title;
            private String description;
            private GrafanaObject datasource;
            /**
             * Nested panels, for example the panels inside a row, use the same shape recursively.
             */
            private List<Panel> panels = new ArrayList<>();
        }

        @Data
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Variable {
            private String name;
            private String description;
            private GrafanaObject datasource;
            /**
             * Either form described on Query is accepted here.
             */
            private Query query;
        }

        @Data
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Annotation {
            private String name;
            private GrafanaObject datasource;
        }

        /** A variable query: an object with rawSql, or a plain query string. */
        @Data
        @NoArgsConstructor
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Query {
            private String rawSql;

            /**
             * Single-string creator: a query given as a plain JSON string lands in rawSql, while
             * the object form goes through the no-args constructor and setters.
             */
            @JsonCreator
            public Query(String rawSql) {
                this.rawSql = rawSql;
            }
        }
    }
}
