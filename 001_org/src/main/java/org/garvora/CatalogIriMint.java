/*
 * Declares how catalog IRIs are minted as Jena resources: a Factory binds a mint to a model and an
 * IRI base, and the mint then turns names and assets into resources. Most entity kinds come as a
 * pair, one method for the entity itself and a Record variant that also takes the name of the
 * asset resource it belongs to. Tables and columns are addressed through their database asset plus
 * table and column names.
 */
package org.garvora;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;

public interface CatalogIriMint {
    /**
     * Implementations receive the model and IRI base once here, so the coin methods take only the
     * names and assets that tell entities apart.
     */
    public interface Factory {
        public CatalogIriMint createMint(final Model model, final String iriBase);
    }

    Resource coinCatalogIri(final String catalogName);

    /**
     * The only method taking no arguments, so every resource it returns for one mint depends on
     * that mint's own model and IRI base.
     */
    Resource coinCatalogExecutionIri();

    Resource coinGenericResourceIri(final String resourceName);

    Resource coinGenericResourceRecordIri(final String effectiveResourceName);

    Resource coinTagResourceIri(final String tagKey, final String tagValue);

    Resource coinTagResourceRecordIri(final String assetResourceName, final String effectiveTagKey, final String effectiveTagValue);

    Resource coinFileContainerIri(final IdentifiableAsset container);

    Resource coinFileContainerRecordIri(final String assetResourceName, final IdentifiableAsset container);

    Resource coinGenericDataResourceIri(final IdentifiableAsset resource);

    Resource coinGenericDataResourceRecordIri(final String assetResourceName, final IdentifiableAsset resource);

    Resource coinIdentifiableAssetIri(final IdentifiableAsset asset, final String resourceName);

    Resource coinIdentifiableAssetRecordIri(final String assetResourceName, final IdentifiableAsset asset, final String resourceName);

    Resource coinGenericTableIri(final IdentifiableAsset database, final String tableName);

    Resource coinGenericTableRecordIri(final String assetResourceName, final IdentifiableAsset database, final String tableName);

    Resource coinGenericTableColumnIri(final IdentifiableAsset database, final String tableName, final String columnName);

    Resource coinGenericTableColumnRecordIri(final String assetResourceName, final IdentifiableAsset database, final String tableName, final String columnName);
}
