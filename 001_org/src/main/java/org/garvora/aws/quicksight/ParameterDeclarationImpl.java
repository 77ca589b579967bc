/*
 * Builds a ParameterDeclaration resource in a Jena model and checks it. The constructor registers
 * the IRI under the ParameterDeclaration class term. validate runs one datatype check on the
 * hasParameterDeclarationType property and returns the same instance for chaining.
 */
package org.garvora.aws.quicksight;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSQuickSightKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class ParameterDeclarationImpl extends KosStatefulResourceGenerator.Impl implements ParameterDeclaration {
	public ParameterDeclarationImpl(Model model, String iri) {
		super(model, iri, AWSQuickSightKosTerms.ParameterDeclaration);
	}

	@Override
	public ParameterDeclaration validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList();
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/hasParameterDeclarationType", "https://open-kos.org/ext/kos-aws-quicksight/ParameterDeclarationType", errors);
		// A failed check throws with the errors list that was passed to checkDatatype.
		if (!valid) {
			throw new KosValidationException(errors);
		}
		return this;
	}
}
