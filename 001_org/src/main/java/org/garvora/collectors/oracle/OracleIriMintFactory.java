/*
 * Mints IRIs for Oracle packages. Both methods hash one parts list: the database identifier
 * components, then the schema, then the package name. The package resource and its catalog record
 * therefore share one hash. The record IRI also carries the "cat" and "rec" segments and the
 * predecessor catalog.
 */
package org.garvora.collectors.oracle;

import java.util.List;
import java.util.stream.Stream;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AbstractDefaultIriMint;
import org.garvora.collectors.jdbc.DatabaseAsset;

class OracleIriMintFactory implements OracleIriMint.Factory {
    @Override
    public OracleIriMint createMint(Model catalogModel, String iriBase) {
        return new Mint(catalogModel, iriBase);
    }

    /**
     * Reuses the shared resource-coining and hashing helpers of AbstractDefaultIriMint with the
     * given model and IRI base.
     */
    private static final class Mint extends AbstractDefaultIriMint implements OracleIriMint {
        private Mint(Model catalogModel, String iriBase) {
            super(catalogModel, iriBase);
        }

        @Override
        public Resource coinPackageIri(DatabaseAsset database, String schema, String packageName) {
            return coinResource(
                    "oraclePackage",
                    hashCatalogRecordParts(makePackageParts(database, schema, packageName).toArray(new String[0]))
            );
        }

        @Override
        public Resource coinPackageRecordResourceIri(String predecessorCatalog, DatabaseAsset database, String schema, String packageName) {
            // The predecessor catalog sits in the path outside the hash, so the same package under
            // two catalogs gives two distinct record IRIs.
            return coinResource(
                    "cat", predecessorCatalog,
                    "rec", hashCatalogRecordParts(makePackageParts(database, schema, packageName).toArray(new String[0]))
            );
        }

        private List<String> makePackageParts(DatabaseAsset database, String schema, String packageName) {
            // The identifier component array is spread element by element. For example, components
            // ["h","db"] with schema "HR" and package "PAY" give ["h","db","HR","PAY"].
            return Stream.concat(
                    Stream.of(database.getIdentifierComponents()),
                    Stream.of(schema, packageName)
            ).toList();
        }
    }

}
