package world.data.catalog.collector.domo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/** A collection of cards on a Domo page. */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Collection {
    /**
     * Fields of the Domo response beyond these are ignored on parsing.
     */
    private String id;
    private String title;
    private String description;
}
