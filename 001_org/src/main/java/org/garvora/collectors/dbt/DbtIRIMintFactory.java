/*
 * Builds dbt IRI mints bound to one catalog model and IRI base. Each coin call derives a type
 * label from the dbt prefix and hashes the context, that label and the object's identifying parts
 * into the resource.
 */
package org.garvora.collectors.dbt;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AbstractDefaultIriMint;

public class DbtIRIMintFactory implements DbtIriMint.Factory {

    private static final String DBT_OBJECT = "dbt";

    @Override
    public DbtIriMint createMint(Model catalogModel, String iriBase) {
        return new Mint(catalogModel, iriBase);
    }

    private static final class Mint extends AbstractDefaultIriMint implements DbtIriMint {

        private Mint(Model catalogModel, String iriBase) {
            super(catalogModel, iriBase);
        }

        @Override
        public Resource coinDbtResourceUri(String context, String objectId, String resourceType) {
            // For resourceType "model" the label is "dbt-model". The label also goes into the
            // hash, so the same objectId under a different type gives a different resource.
            return coinResource(DBT_OBJECT + "-" + resourceType, hashCatalogRecordParts(context, DBT_OBJECT + "-" + resourceType, objectId));
        }

        @Override
        public Resource coinDbtModelColumnResourceUri(String context, String modelId, String columnName) {
            // Uses a fixed "dbt-model-column" label and adds columnName to the hash, so each
            // column of a model gets its own resource.
            return coinResource(DBT_OBJECT + "-model-column", hashCatalogRecordParts(context, DBT_OBJECT + "-model-column", modelId, columnName));
        }
    }
}
