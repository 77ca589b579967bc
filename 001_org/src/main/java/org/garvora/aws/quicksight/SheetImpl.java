/*
 * Concrete sheet resource: the constructor hands the model, IRI and sheet class term to the shared
 * base. validate checks hasContentType and then hasVisualType, and throws KosValidationException
 * with the collected messages if either fails.
 */
package org.garvora.aws.quicksight;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSQuickSightKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class SheetImpl extends KosStatefulResourceGenerator.Impl implements Sheet {

	public SheetImpl(Model model, String iri) {
		super(model, iri, AWSQuickSightKosTerms.Sheet);
	}

	@Override
	public Sheet validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
        // The second argument is a vocabulary class IRI rather than an XSD datatype, since both
        // properties are set as references.
        valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/hasContentType", "https://open-kos.org/ext/kos-aws-quicksight/SheetContentType", errors);
        valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/hasVisualType", "https://open-kos.org/ext/kos-aws-quicksight/SheetVisual", errors);

		if (!valid) throw new KosValidationException(errors);
		return this;
	}

}
