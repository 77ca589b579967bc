package world.data.catalog.collector.domo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/** A Domo page as listed: its subpages come nested in it. */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Page {
    private String id;
    private String name;
    /**
     * Defaults to empty, so a page listed without children needs no null check.
     */
    private Page[] children = new Page[0];
}
