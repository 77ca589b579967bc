/*
 * Contract for coining RDF resources for dbt objects and model columns, with a nested Factory that
 * creates one mint per catalog model and IRI base.
 */
package org.garvora.collectors.dbt;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;

public interface DbtIriMint {
    Resource coinDbtResourceUri(String sourceUri, String dbtObjectUniqueId, String dbtObjectType);

    Resource coinDbtModelColumnResourceUri(String sourceUri, String objectId, String columnName);

    interface Factory {
        DbtIriMint createMint(Model catalogModel, String iriBase);
    }
}
