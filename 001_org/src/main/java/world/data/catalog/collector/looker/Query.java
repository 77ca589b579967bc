package world.data.catalog.collector.looker;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/** A saved Looker query: the LookML model and the explore ("view") it runs on. */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Query {
    /**
     * With view, this identifies the explore, as Explore.makeExploreId joins them.
     */
    private String model;
    private String view;
}
