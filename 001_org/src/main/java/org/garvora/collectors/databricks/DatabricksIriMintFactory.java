/*
 * Supplies the private Mint implementation of DatabricksIriMint, built on AbstractDefaultIriMint
 * with the given model and IRI base. Every coin method first forms a qualified type, "databricks-"
 * plus the type's name. It then hashes the organization, that qualified type and the ids. Object
 * IRIs put the qualified type before the hash; record IRIs put "cat", the catalog and "rec" before
 * the same hash.
 */
package org.garvora.collectors.databricks;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AbstractDefaultIriMint;

public class DatabricksIriMintFactory implements DatabricksIriMint.Factory {

    @Override
    public DatabricksIriMint createMint(Model catalogModel, String iriBase) {
        return new Mint(catalogModel, iriBase);
    }

    private static final class Mint extends AbstractDefaultIriMint implements DatabricksIriMint {

        /**
         * Prefix that every qualified type starts with.
         */
        String DATABRICKS_OBJECT = "databricks";

        private Mint(Model catalogModel, String iriBase) {
            super(catalogModel, iriBase);
        }

        @Override
        public Resource coinDatabricksObjectUri(String organization, DatabricksObjectType objectType, String objectId) {
            // Uses getName, not the constant's name, so FOLDER gives "databricks-DIRECTORY".
            String qualifiedObjectType = DATABRICKS_OBJECT + "-" + objectType.getName();
            return coinResource(qualifiedObjectType, hashCatalogRecordParts(organization, qualifiedObjectType, objectId));
        }

        @Override
        public Resource coinDatabricksObjectRecordUri(String catalog, String organization, DatabricksObjectType objectType, String objectId) {
            String qualifiedObjectType = DATABRICKS_OBJECT + "-" + objectType.getName();
            // The catalog is a path segment only and is left out of the hash, so a record and its
            // object built from the same organization, type and id share a hash.
            return coinResource("cat",
                    catalog,
                    "rec",
                    hashCatalogRecordParts(organization, qualifiedObjectType, objectId));
        }

        @Override
        public Resource coinDatabricksJobTaskUri(String organization, DatabricksObjectType objectType, String jobId, String taskId) {
            String qualifiedObjectType = DATABRICKS_OBJECT + "-" + objectType.getName();
            // Both the job id and the task id go into the hash, so a task is keyed by the pair of
            // ids.
            return coinResource(qualifiedObjectType, hashCatalogRecordParts(organization, qualifiedObjectType, jobId, taskId));
        }

        @Override
        public Resource coinDatabricksJobTaskRecordUri(String catalog, String organization, DatabricksObjectType objectType, String jobId, String taskId) {
            String qualifiedObjectType = DATABRICKS_OBJECT + "-" + objectType.getName();
            return coinResource("cat",
                    catalog,
                    "rec",
                    hashCatalogRecordParts(organization, qualifiedObjectType, jobId, taskId));
        }
    }
}
