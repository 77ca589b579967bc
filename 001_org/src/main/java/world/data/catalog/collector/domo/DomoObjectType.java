package world.data.catalog.collector.domo;

/**
 * The kinds of Domo objects the Domo collector catalogs; the name is a part of each object's URI.
 */
public enum DomoObjectType {
    /**
     * Renaming a constant changes the URIs of that kind's objects.
     */
    Dataset,
    Column,
    Collection,
    Page
}
