/*
 * Concrete data source resource. The constructor registers the IRI in the model with the
 * QuickSightDataSource class term. validate checks the type and status references in that order
 * and throws KosValidationException if either fails.
 */
package org.garvora.aws.quicksight;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSQuickSightKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class QuickSightDataSourceImpl extends KosStatefulResourceGenerator.Impl implements QuickSightDataSource {
	public QuickSightDataSourceImpl(Model model, String iri) {
		super(model, iri, AWSQuickSightKosTerms.QuickSightDataSource);
	}

	@Override
	public QuickSightDataSource validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList();
		// If the type check fails, && skips the status check, so at most one failed check
		// contributes to errors.
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/hasDataSourceType", "https://open-kos.org/ext/kos-aws-quicksight/DataSourceType", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/hasStatus", "https://open-kos.org/ext/kos-aws-quicksight/QuickSightResourceStatus", errors);
		if (!valid) {
			throw new KosValidationException(errors);
		}
		return this;
	}
}
