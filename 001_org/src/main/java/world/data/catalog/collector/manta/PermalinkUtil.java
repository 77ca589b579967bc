package world.data.catalog.collector.manta;

import com.google.common.net.UrlEscapers;

/**
 * This utility class is used to generate permalinks to the Manta Web UI.  The permalinks themselves are just URLs
 * that can be used in a browser to open the page of interest, partially configured to display specific content.
 */
public class PermalinkUtil {
    /**
     * Converts a node path into a Manta permalink that points to the node, associated with the Manta Web UI server
     * whose URL base is provided in params.
     *
     * @param viewerUrlBase The static URL that precedes the query of the permalink.
     * @param stepsDisplayed The number of steps to be displayed when first opening this permalink.
     * @param direction The lineage direction to display, e.g. BOTH.
     * @param filters The value of the filter parameter of the link.
     * @param flows The value of the filterEdges parameter of the link.
     * @param detail The level of detail, e.g. BOTTOM.
     * @param nodePath The manta node path of the object where the permalink will take you.
     * @return The permalink URL
     */
    public static final String getPermalinkUrl(String viewerUrlBase,
                                               int stepsDisplayed,
                                               String direction,
                                               int filters,
                                               boolean flows,
                                               String detail,
                                               String nodePath) {
        // Parameters are concatenated raw and escaped afterwards as a whole, so the nodePath needs
        // no escaping of its own.
        String query = "depth=" + stepsDisplayed +
                "&direction=" + direction +
                "&filter=" + filters +
                "&filterEdges=" + flows +
                "&level=" + detail +
                "&startNode=" + nodePath;

        // escape the query string
        query = UrlEscapers.urlPathSegmentEscaper().escape(query);

        // viewerUrlBase should have no trailing slash, or the link gets a double slash before
        // "dataflow".
        return viewerUrlBase + "/dataflow/link?" + query;
    }
}
