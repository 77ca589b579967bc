/*
 * Builds catalog IRIs for a catalog model and IRI base by handing a leading qualifier and the
 * result of hashCatalogRecordParts to the inherited coinResource. An asset IRI is its qualifier
 * followed by the hashed name parts. The matching record IRI instead starts with "cat", the
 * catalog name and "rec", then reuses the same hashed parts, so an asset and its record differ
 * only in their leading segments. The execution IRI is the one method that takes no input and
 * comes out different on each call.
 */
package org.garvora;

import java.util.UUID;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;

public class DefaultCatalogIriMintFactory implements CatalogIriMint.Factory {

    /**
     * Cataloger asset local ID qualifiers. A "qualifier" is used to distinguish between
     * two different entities that might otherwise have the same name.
     */
    private static final String CATALOG_EXECUTION_QUALIFIER = "cat-exec";
    /**
     * Generic resources and their records both start with this prefix; the record form adds "rec"
     * before the hash rather than going under a catalog.
     */
    private static final String GENERIC_RESOURCE_QUALIFIER = "res";
    private static final String COLUMN_QUALIFIER = "col";
    private static final String DIRECTORY_QUALIFIER = "directory";
    /**
     * Tables use this qualifier too: the table IRI and its record IRI pass it with the table name
     * into makeQualifiedNameArray.
     */
    private static final String FILE_QUALIFIER = "file";
    private static final String DATA_RESOURCE_QUALIFIER = "data-res";
    /**
     * Used twice in tag IRIs, once as the leading segment and once between context and local ID
     * inside the hashed parts.
     */
    private static final String TAG_RESOURCE_QUALIFIER = "tag";

    @Override
    public CatalogIriMint createMint(Model catalogModel, String iriBase) {
        return new Mint(catalogModel, iriBase);
    }

    private static final class Mint extends AbstractDefaultIriMint implements CatalogIriMint {

        public Mint(Model catalogModel, String iriBase) {
            super(catalogModel, iriBase);
        }

        @Override
        public Resource coinCatalogIri(String catalog) {
            // The literal "cat" is also the first segment of every record IRI here, followed there
            // by the catalog name.
            return coinResource("cat",
                           hashCatalogRecordParts(catalog));
        }

        @Override
        public Resource coinCatalogExecutionIri() {
            // A fresh random UUID is hashed, so repeated calls, even in one run, are not expected
            // to give the same IRI.
            return coinResource(CATALOG_EXECUTION_QUALIFIER,
                           hashCatalogRecordParts(UUID.randomUUID().toString()));
        }

        @Override
        public Resource coinGenericResourceIri(String localId) {
            return coinResource(
                    GENERIC_RESOURCE_QUALIFIER,
                    hashCatalogRecordParts(localId));
        }

        @Override
        public Resource coinGenericResourceRecordIri(String localId) {
            return coinResource(GENERIC_RESOURCE_QUALIFIER,
                    "rec",
                    hashCatalogRecordParts(localId));
        }

        @Override
        public Resource coinTagResourceIri(String context, String localId) {
            // The context is hashed with the local ID, so one local ID under two contexts yields
            // two different tag IRIs.
            return coinResource(TAG_RESOURCE_QUALIFIER,
                    hashCatalogRecordParts(context, TAG_RESOURCE_QUALIFIER, localId));
        }

        @Override
        public Resource coinTagResourceRecordIri(String catalogName, String context, String localId) {
            // Unlike the generic record, a tag record sits under the named catalog, and its hashed
            // part equals the one coinTagResourceIri makes for the same context and local ID.
            return coinResource("cat",
                    catalogName,
                    "rec",
                    hashCatalogRecordParts(context, TAG_RESOURCE_QUALIFIER, localId));
        }

        @Override
        public Resource coinFileContainerIri(IdentifiableAsset identifiableAsset) {
            return coinIdentifiableAssetIri(identifiableAsset, DIRECTORY_QUALIFIER);
        }

        @Override
        public Resource coinFileContainerRecordIri(String catalog, IdentifiableAsset identifiableAsset) {
            return coinIdentifiableAssetRecordIri(catalog, identifiableAsset, DIRECTORY_QUALIFIER);
        }

        @Override
        public Resource coinGenericDataResourceIri(IdentifiableAsset identifiableAsset) {
            return coinIdentifiableAssetIri(identifiableAsset, DATA_RESOURCE_QUALIFIER);
        }

        @Override
        public Resource coinGenericDataResourceRecordIri(String catalog, IdentifiableAsset identifiableAsset) {
            return coinIdentifiableAssetRecordIri(catalog, identifiableAsset, DATA_RESOURCE_QUALIFIER);
        }

        @Override
        public Resource coinIdentifiableAssetIri(IdentifiableAsset identifiableAsset,
                                                 String typeQualifier) {
            // typeQualifier is both the leading segment and an input to makeQualifiedNameArray, so
            // one asset coined as directory and as data resource gets two IRIs.
            return coinResource(
                    typeQualifier,
                    hashCatalogRecordParts(identifiableAsset.makeQualifiedNameArray(typeQualifier)));
        }

        @Override
        public Resource coinIdentifiableAssetRecordIri(String catalog,
                                                       IdentifiableAsset identifiableAsset,
                                                       String typeQualifier) {
            return coinResource(
                    "cat",
                    catalog,
                    "rec",
                    hashCatalogRecordParts(identifiableAsset.makeQualifiedNameArray(typeQualifier)));
        }

        @Override
        public Resource coinGenericTableIri(IdentifiableAsset identifiableAsset, String name) {
            return coinResource(
                    FILE_QUALIFIER,
                    hashCatalogRecordParts(identifiableAsset.makeQualifiedNameArray(FILE_QUALIFIER, name)));
        }

        @Override
        public Resource coinGenericTableRecordIri(String catalog, IdentifiableAsset identifiableAsset, String name) {
            return coinResource(
                    "cat",
                    catalog,
                    "rec",
                    hashCatalogRecordParts(identifiableAsset.makeQualifiedNameArray(FILE_QUALIFIER, name)));
        }

        @Override
        public Resource coinGenericTableColumnIri(IdentifiableAsset identifiableAsset, String tableName, String columnName) {
            // Both the table and column names go into the hashed parts, so equal column names in
            // different tables stay distinct.
            return coinResource(
                    COLUMN_QUALIFIER,
                    hashCatalogRecordParts(identifiableAsset.makeQualifiedNameArray(COLUMN_QUALIFIER, tableName, columnName)));
        }

        @Override
        public Resource coinGenericTableColumnRecordIri(String catalog, IdentifiableAsset identifiableAsset, String tableName, String columnName) {
            return coinResource(
                    "cat",
                    catalog,
                    "rec",
                    hashCatalogRecordParts(identifiableAsset.makeQualifiedNameArray(COLUMN_QUALIFIER, tableName, columnName)));
        }
    }
}
