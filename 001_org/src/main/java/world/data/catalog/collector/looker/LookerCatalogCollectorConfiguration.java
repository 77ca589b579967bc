package world.data.catalog.collector.looker;

import lombok.Builder;
import lombok.Value;

/**
 * How the Looker collector reaches the Looker API (API3 client credentials) and whether it catalogs
 * the thumbnails of dashboards and looks.
 */
@Value
@Builder
public class LookerCatalogCollectorConfiguration {
    String clientId;
    String clientSecret;
    /** Ends with a slash, for example https://acme.cloud.looker.com/api/4.0/. */
    String apiBaseUrl;
    /**
     * When false, no thumbnails are fetched and thumbnailImageData stays null.
     */
    boolean catalogImages;
}
