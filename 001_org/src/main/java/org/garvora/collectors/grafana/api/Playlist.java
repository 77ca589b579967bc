package org.garvora.collectors.grafana.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A playlist; its items name dashboards (type "dashboard_by_id" with the numeric id as value).
 */
@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Playlist extends GrafanaObject {
    private String name;
    private List<Item> items = new ArrayList<>();

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Item {
        private String type;
        /**
         * Kept as text; for dashboard_by_id items it holds the dashboard's numeric id, not its
         * uid.
         */
        private String value;
    }
}
