package world.data.catalog.collector.looker;

/**
 * Implemented by objects that can be linked back to their page in the Looker instance.
 */
public interface LocatableObject {
    /**
     * Computes the external URL of this Looker object.
     *
     * @param urlBase the base URL of the Looker instance
     * @return the external URL
     */
    String computeExternalUrl(String urlBase);

    /**
     * @return the id of this Looker object
     */
    Object getId();
}
