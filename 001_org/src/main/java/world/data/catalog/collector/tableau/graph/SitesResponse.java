/*
 * Lombok data holder for a response listing site roots under sites.
 */
package world.data.catalog.collector.tableau.graph;

import java.util.List;

import lombok.Data;

@Data
public class SitesResponse {
    private List<SitesResponseRoot> sites;
}
