/*
 * Concrete user group bound to a Jena Model. The constructor gives the base Impl the model, the
 * IRI and the user group class term. validate checks the three permission references and the name
 * against their expected classes or XML Schema string.
 */
package org.garvora.azure;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class AzureUserGroupImpl extends KosStatefulResourceGenerator.Impl implements AzureUserGroup {
	public AzureUserGroupImpl(Model model, String iri) {
		super(model, iri, AzureKosTerms.AzureUserGroup);
	}

	@Override
	public AzureUserGroup validate() throws KosValidationException {
		// Checks run in order and stop at the first false result because of &&, so errors holds
		// messages from those checks only, and the thrown exception carries that list.
		boolean valid = true;
		List<String> errors = new ArrayList<String>();
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-azure/hasExecutePermission", "https://open-kos.org/ext/kos-azure/ExecutePermission", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-azure/hasReadPermission", "https://open-kos.org/ext/kos-azure/ReadPermission", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-azure/hasWritePermission", "https://open-kos.org/ext/kos-azure/WritePermission", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-azure/userGroupName", "http://www.w3.org/2001/XMLSchema#string", errors);
		if(!valid) throw new KosValidationException(errors);
		return this;
	}

}
