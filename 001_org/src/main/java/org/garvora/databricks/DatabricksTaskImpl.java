/*
 * Backs the DatabricksTask fluent interface with a concrete resource bound to a Jena Model and an
 * IRI, typed with the DatabricksTask class term when it is constructed. Its validate method runs a
 * fixed sequence of checkDatatype calls, one per property. Each call pairs a property IRI with the
 * type its values should have: an XSD datatype for literal values, or a class IRI for referenced
 * resources. The combined boolean decides the outcome. Either the same object is returned for
 * further chaining, or a KosValidationException carrying the collected error messages is thrown.
 */
package org.garvora.databricks;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

/**
 * Implementation class for {@link DatabricksTask}.
 */
public class DatabricksTaskImpl extends KosStatefulResourceGenerator.Impl implements DatabricksTask {
    /**
     * Passes the model and IRI through to the shared base, together with the DatabricksTask class
     * term that sets the resource's type.
     */
    public DatabricksTaskImpl(Model model, String iri) {
        super(model, iri, DatabricksKosTerms.DatabricksTask);
    }

    @Override
    public DatabricksTask validate() throws KosValidationException {
        // Starts true so the first check always runs. On each later line the flag stays false once
        // any check has returned false.
        boolean valid = true;
        // Holds the messages that checkDatatype may append. It is handed to the exception only on
        // failure.
        List<String> errors = new ArrayList<String>();
        // Because && short-circuits, once a check returns false none of the later checkDatatype
        // calls run. So errors reflects only the checks up to and including the first failure. For
        // example, if alertId fails here, catalog through warehouse are never examined. Property
        // IRIs are written out as string literals rather than taken from DatabricksKosTerms.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/alertId", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/catalog", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/commands", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/dashboardId", "http://www.w3.org/2001/XMLSchema#string", errors);
        // dependsOn expects another DatabricksTask resource, so tasks refer to other tasks. The
        // same class-IRI form is used for hasLibrary, hasNotification, hasSource, hasTaskType and
        // usesCluster.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/dependsOn", "https://open-kos.org/ext/kos-databricks/DatabricksTask", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/entryPoint", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/filePath", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/fullRefresh", "http://www.w3.org/2001/XMLSchema#boolean", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/hasLibrary", "https://open-kos.org/ext/kos-databricks/DatabricksTaskLibrary", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/hasNotification", "https://open-kos.org/ext/kos-databricks/DatabricksNotification", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/hasSource", "https://open-kos.org/ext/kos-databricks/DatabricksTaskSource", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/hasTaskType", "https://open-kos.org/ext/kos-databricks/DatabricksTaskType", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/mainClassName", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/packageName", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/parameters", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/pipelineId", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/profilesDirectory", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/projectDirectory", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/queryId", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/schema", "http://www.w3.org/2001/XMLSchema#string", errors);
        // taskMaxRetries, taskRetryInterval and taskTimeout expect xsd:int, and fullRefresh and
        // taskRetry expect xsd:boolean. The remaining literal properties here expect xsd:string.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/taskMaxRetries", "http://www.w3.org/2001/XMLSchema#int", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/taskRetry", "http://www.w3.org/2001/XMLSchema#boolean", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/taskRetryInterval", "http://www.w3.org/2001/XMLSchema#int", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/taskTimeout", "http://www.w3.org/2001/XMLSchema#int", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/usesCluster", "https://open-kos.org/ext/kos-databricks/DatabricksComputeCluster", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/warehouse", "http://www.w3.org/2001/XMLSchema#string", errors);
        // Returning this lets a caller put validate() at the end of a setter chain.
        if (valid) return this;
        throw new KosValidationException(errors);
    }
}
