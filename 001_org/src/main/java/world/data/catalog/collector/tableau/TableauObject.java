package world.data.catalog.collector.tableau;

/**
 * A Tableau object that gets a resource of its own in the catalog: its URI is minted from its
 * resource type's prefix and its id.
 */
public interface TableauObject {
    String getId();

    String getName();

    /**
     * Gives the prefix that starts the URI segment minted together with the id.
     */
    TableauResourceType getResourceType();
}
