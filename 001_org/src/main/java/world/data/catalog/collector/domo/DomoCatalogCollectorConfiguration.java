package world.data.catalog.collector.domo;

import lombok.Builder;
import lombok.Value;

/**
 * How the Domo collector reaches the Domo API: client credentials and the API's base URL.
 */
@Value
@Builder
public class DomoCatalogCollectorConfiguration {
    /**
     * The client id and secret authenticate the collector with the Domo API.
     */
    String clientId;
    String clientSecret;
    /** Ends with a slash, for example https://api.domo.com/. */
    String apiBaseUrl;
}
