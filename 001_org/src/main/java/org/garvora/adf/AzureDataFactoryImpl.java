/*
 * Connects the AzureDataFactory setter methods to one resource in a Jena Model, then checks that
 * resource's properties against their expected types. The constructor passes the model, the IRI
 * and the data factory type term to the base class it extends. validate runs one datatype check
 * per property in a fixed order, then either throws or returns the same instance.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

/**
 * Default implementation for AzureDataFactory
 */
public class AzureDataFactoryImpl extends KosStatefulResourceGenerator.Impl implements AzureDataFactory {

    /**
     * The third argument fixes the type term for every instance of this class; the model and IRI
     * go to the base class unchanged.
     */
    public AzureDataFactoryImpl( Model model, String iri ) {
        super( model, iri, AdfKosTerms.AzureDataFactory );
    }

    /**
     * Checks to see whether a generated resource implementation is valid against the definition in KOS.
     * E.g. does the generated resource contain the property `name`.
     * Will throw a {@link org.garvora.KosValidationException KosValidationException} if not valid
     * @return A valid AzureDataFactory
     */
	@Override
	public AzureDataFactory validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
          
        // Each check pairs a property IRI with an expected XSD datatype or class IRI. Because of
        // &&, once a check returns false every later check is skipped; if containsDataset fails,
        // the nine checks after it never run.
        valid = valid && checkDatatype( "https://open-kos.org/ext/kos-adf/containsDataflow", "https://open-kos.org/ext/kos-adf/AdfDataflow", errors );
        valid = valid && checkDatatype( "https://open-kos.org/ext/kos-adf/containsDataset", "https://open-kos.org/ext/kos-adf/AdfDataset", errors );
        valid = valid && checkDatatype( "https://open-kos.org/ext/kos-adf/containsGlobalParameter", "https://open-kos.org/ext/kos-adf/AdfGlobalParameter", errors );
        valid = valid && checkDatatype( "https://open-kos.org/ext/kos-adf/containsIntegrationRuntime", "https://open-kos.org/ext/kos-adf/AdfIntegrationRuntime", errors );
        valid = valid && checkDatatype( "https://open-kos.org/ext/kos-adf/containsLinkedService", "https://open-kos.org/ext/kos-adf/AdfLinkedService", errors );
        valid = valid && checkDatatype( "https://open-kos.org/ext/kos-adf/containsPipeline", "https://open-kos.org/ext/kos-adf/AdfPipeline", errors );
        valid = valid && checkDatatype( "https://open-kos.org/ext/kos-adf/containsTrigger", "https://open-kos.org/ext/kos-adf/AdfTrigger", errors );
        valid = valid && checkDatatype( "https://open-kos.org/ext/kos-adf/hasRepoConfiguration", "https://open-kos.org/ext/kos-adf/AdfRepositoryConfiguration", errors );
        valid = valid && checkDatatype( "https://open-kos.org/ext/kos-adf/hasTag", "https://open-kos.org/schema/KeyValuePair", errors );
        valid = valid && checkDatatype( "https://open-kos.org/ext/kos-adf/publicNetworkAccess", "http://www.w3.org/2001/XMLSchema#string", errors );
        valid = valid && checkDatatype( "https://open-kos.org/ext/kos-adf/version", "http://www.w3.org/2001/XMLSchema#string", errors );
          
        // The exception carries only the errors gathered before the first failure. With no
        // failure, the instance itself is returned, so validate can end a chain of setter calls.
        if (!valid) {
            throw new KosValidationException( errors );
        }
          
        return this;
	}

}
