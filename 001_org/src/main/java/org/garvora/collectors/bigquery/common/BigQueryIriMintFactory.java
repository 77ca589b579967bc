/*
 * Turns BigQuery project, dataset and label identifiers into RDF resources in a catalog model. It
 * does this by passing fixed leading segments and hashed identifier parts to the coinResource
 * method inherited from AbstractDefaultIriMint. The factory builds one Mint per call, bound to the
 * given model and IRI base. Mint's constructor is private, so outside the enclosing class a Mint
 * can only be obtained through createMint.
 */
package org.garvora.collectors.bigquery.common;

import com.google.common.annotations.VisibleForTesting;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AbstractDefaultIriMint;

/**
 * <p>{@code BigQueryIriMintFactory} implements the {@code BigQueryIriMint.Factory} interface using a nested
 * {@code BigQueryIriMint} implementation.</p>
 */
public class BigQueryIriMintFactory implements BigQueryIriMint.Factory {

    @Override
    public BigQueryIriMint createMint(Model catalogModel, String iriBase) {
        // Each call returns a fresh Mint, and nothing is cached or shared between calls.
        return new Mint(catalogModel, iriBase);
    }

    /**
     * <p>{@code Mint} implements {@code BigQueryIriMint} by extending {@code AbstractDefaultIriMint}.</p>
     *
     * <p>The visibility of this class is protected so that it can be accessed by tests.</p>
     */
    @VisibleForTesting
    protected static final class Mint extends AbstractDefaultIriMint implements BigQueryIriMint {

        // -- Construction ------------------------------------------------------------------------------------------//

        private Mint(Model catalogModel, String iriBase) {
            super(catalogModel, iriBase);
        }

        // -- BigQueryIriMint Methods -------------------------------------------------------------------------------//

        @Override
        public Resource coinProjectResourceIri(String projectId) {
            return coinResource("bigqueryProject", hashCatalogRecordParts(projectId));
        }

        @Override
        public Resource coinProjectRecordIri(String catalogName, String projectId) {
            // Project, dataset and label record IRIs share the leading segments "cat", catalogName
            // and "rec". They differ only in the hashed parts: a project or label key hashes one
            // part, and a dataset hashes two.
            return coinResource("cat", catalogName, "rec", hashCatalogRecordParts(projectId));
        }

        @Override
        public Resource coinDatasetResourceIri(String projectId, String datasetId) {
            // Uses the same leading segment as a project resource, so only the hash of two parts
            // (project and dataset) instead of one tells the two apart.
            return coinResource("bigqueryProject", hashCatalogRecordParts(projectId,  datasetId));
        }

        @Override
        public Resource coinDatasetRecordIri(String catalogName, String projectId, String datasetId) {
            return coinResource("cat", catalogName, "rec",
                    hashCatalogRecordParts(projectId, datasetId));
        }

        @Override
        public Resource coinLabelResourceIri(String key) {
            return coinResource("bigQueryLabel", hashCatalogRecordParts(key));
        }

        @Override
        public Resource coinLabelRecordIri(String catalogName, String key) {
            return coinResource("cat", catalogName, "rec", hashCatalogRecordParts(key));
        }

        @Override
        public Resource coinLabelInstanceIri(String key, Resource instance) {
            // Hashes the key together with the target resource's URI, so each pairing of key and
            // resource gets its own hash input. The instance must be non-null because getURI is
            // called on it.
            return coinResource("bigQueryLabelInstance", hashCatalogRecordParts(key, instance.getURI()));
        }

    } // End class Mint
}
