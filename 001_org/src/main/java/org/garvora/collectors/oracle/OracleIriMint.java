package org.garvora.collectors.oracle;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.collectors.jdbc.DatabaseAsset;

/**
 * Coins IRIs for Oracle packages, which have no counterpart in the shared JDBC mint.
 */
interface OracleIriMint {

    Resource coinPackageIri(DatabaseAsset database, String schema, String packageName);

    /**
     * Coin an IRI for the catalog record of an Oracle package.
     */
    Resource coinPackageRecordResourceIri(String predecessorCatalog, DatabaseAsset database, String schema, String packageName);

    interface Factory {
        /**
         * A new mint is bound to one catalog model and one IRI base.
         */
        OracleIriMint createMint(Model catalogModel, String iriBase);
    }

}
