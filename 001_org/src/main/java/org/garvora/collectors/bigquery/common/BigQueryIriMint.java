package org.garvora.collectors.bigquery.common;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;

/**
 * <p>{@code BigQueryIriMint} defines an interface for minting IRIs specific to BigQuery.</p>
 */
public interface BigQueryIriMint {

    // -- Minting Interface Methods ---------------------------------------------------------------------------------//

    Resource coinProjectResourceIri(String projectId);

    /**
     * The project id takes part in the dataset IRIs, so the same dataset id in two projects yields
     * two IRIs.
     */
    public Resource coinDatasetResourceIri(String projectId, String datasetId);

    public Resource coinProjectRecordIri(String cataLogName, String projectId);

    public Resource coinDatasetRecordIri(String cataLogName, String projectId, String datasetId);

    Resource coinLabelResourceIri(String key);

    Resource coinLabelRecordIri(String cataLogName, String key);

    /**
     * Depends on both the label key and the labelled resource, so one key applied to two resources
     * yields two instance IRIs.
     */
    Resource coinLabelInstanceIri(String key, Resource resource);

    // -- Factory ---------------------------------------------------------------------------------------------------//

    /**
     * {@code BigQueryIriMint.Factory} defines an interface for creating instances of {@code BigQueryIriMint}-typed objects.
     */
    public static interface Factory {
        /**
         * Receives the catalog model and the IRI base that every minted IRI is built from.
         */
        BigQueryIriMint createMint(Model model, String iriBase);
    }
}
