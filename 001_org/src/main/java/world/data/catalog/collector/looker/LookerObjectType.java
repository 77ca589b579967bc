package world.data.catalog.collector.looker;

/**
 * The kinds of Looker objects the Looker collector catalogs; the name is a part of each object's URI.
 */
public enum LookerObjectType {
    /**
     * Renaming a constant changes the URIs of that kind's objects.
     */
    Dashboard,
    DashboardElement,
    Look,
    Folder,
    Explore,
    View,
    Dimension,
    Measure
}
