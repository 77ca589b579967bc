package world.data.catalog.collector.looker;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/** A LookML explore with its dimension and measure fields. */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Explore implements LocatableObject {
    private String id;
    private String name;
    private String description;

    @JsonProperty("model_name")
    private String modelName;

    @JsonProperty("connection_name")
    private String connectionName;

    /**
     * Defaults to empty, so an explore listed without fields has no dimensions or measures.
     */
    private Fields fields = new Fields();

    /** The id Looker gives an explore: its model's name and its own, joined by "::". */
    public static String makeExploreId(String modelName, String exploreName) {
        // For example, model ecommerce and explore orders give ecommerce::orders.
        return modelName + "::" + exploreName;
    }

    @Override
    public String computeExternalUrl(String urlBase) {
        return (urlBase.endsWith("/") ? urlBase : urlBase + "/") + "explore/" + modelName + "/" + name;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Fields {
        /**
         * Empty by default, so a listing without one of the arrays still iterates.
         */
        private Field[] dimensions = new Field[0];
        private Field[] measures = new Field[0];
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Field {
        private String name;
        private String label;
        private String description;
        /** The LookML view the field is defined in. */
        private String view;

        /** Where the field is defined, such as "/projects/p/files/orders.view.lkml?line=12". */
        @JsonProperty("lookml_link")
        private String lookmlLink;
    }
}
