/*
 * Lombok data holder whose single list field carries the legacy identifiable objects under
 * tableauSites.
 */
package world.data.catalog.collector.tableau.graph;

import java.util.List;

import lombok.Data;

import world.data.catalog.collector.tableau.LegacyIdentifiableObject;

@Data
public class SitesResponseRoot {

    private List<LegacyIdentifiableObject> tableauSites;

}
