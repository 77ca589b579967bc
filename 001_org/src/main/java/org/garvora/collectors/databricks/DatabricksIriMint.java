/*
 * Contract for minting Jena resources for Databricks objects, job tasks and their catalog records.
 * A Factory binds each mint to a catalog model and an IRI base.
 */
package org.garvora.collectors.databricks;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;

public interface DatabricksIriMint {

    Resource coinDatabricksObjectUri(String organization, DatabricksObjectType objectType, String objectId);

    Resource coinDatabricksObjectRecordUri(String catalog, String organization, DatabricksObjectType objectType, String objectId);

    Resource coinDatabricksJobTaskUri(String organization, DatabricksObjectType objectType, String jobId, String taskId);

    Resource coinDatabricksJobTaskRecordUri(String catalog, String organization, DatabricksObjectType objectType, String jobId, String taskId);

    /**
     * Lets callers get a mint for a given model and base without depending on the concrete class.
     */
    interface Factory {

        DatabricksIriMint createMint(Model catalogModel, String iriBase);
    }
}
