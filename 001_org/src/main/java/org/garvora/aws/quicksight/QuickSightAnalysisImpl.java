/*
 * Concrete analysis resource. The constructor binds the model, IRI and QuickSightAnalysis class
 * term through the generator base class. validate checks each of the five relations declared by
 * QuickSightAnalysis against its expected target type and throws KosValidationException when one
 * fails.
 */
package org.garvora.aws.quicksight;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSQuickSightKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class QuickSightAnalysisImpl extends KosStatefulResourceGenerator.Impl implements QuickSightAnalysis {
	public QuickSightAnalysisImpl(Model model, String iri) {
		super(model, iri, AWSQuickSightKosTerms.QuickSightAnalysis);
	}

	@Override
	public QuickSightAnalysis validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList();
		// The && chain short-circuits. If, say, the filteredUsing check returns false, the status,
		// calculated-field and sheet checks never run, so errors holds only what the checks run so
		// far contributed.
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/declaresParameter", "https://open-kos.org/ext/kos-aws-quicksight/ParameterDeclaration", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/filteredUsing", "https://open-kos.org/ext/kos-aws-quicksight/FilterGroup", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/hasStatus", "https://open-kos.org/ext/kos-aws-quicksight/QuickSightResourceStatus", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/processingOfDataUsing", "https://open-kos.org/ext/kos-aws-quicksight/CalculatedField", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/visualizationOfDataUsing", "https://open-kos.org/ext/kos-aws-quicksight/Sheet", errors);
		if (!valid) {
			throw new KosValidationException(errors);
		}
		return this;
	}
}
