/*
 * Concrete storage account backed by a Jena Model. The constructor hands the model, the resource
 * IRI and the storage account class term to the base Impl. validate checks each of the seven
 * properties the interface's setters write against its expected XML Schema datatype or target
 * class.
 */
package org.garvora.azure;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class AzureStorageAccountImpl extends KosStatefulResourceGenerator.Impl implements AzureStorageAccount {
	public AzureStorageAccountImpl(Model model, String iri) {
		super(model, iri, AzureKosTerms.AzureStorageAccount);
	}

	@Override
	public AzureStorageAccount validate() throws KosValidationException {
		// The && chain short-circuits: once a check returns false, the later checks are not run,
		// so errors holds results only up to the first failure.
		boolean valid = true;
		List<String> errors = new ArrayList<String>();
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-azure/creationDate", "http://www.w3.org/2001/XMLSchema#dateTime", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-azure/hasAccountStatus", "https://open-kos.org/ext/kos-azure/AccountStatus", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-azure/hasProvisioningState", "https://open-kos.org/ext/kos-azure/ProvisioningState", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-azure/hasStorageAccountKind", "https://open-kos.org/ext/kos-azure/AccountKind", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-azure/organizesStoredObjectsInto", "https://open-kos.org/ext/kos-azure/AzureContainer", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-azure/regionName", "http://www.w3.org/2001/XMLSchema#string", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-azure/resourceGroupName", "http://www.w3.org/2001/XMLSchema#string", errors);
		// A failure throws with the collected messages; success returns this so validation can end
		// a setter chain.
		if(!valid) throw new KosValidationException(errors);
		return this;
	}

}
