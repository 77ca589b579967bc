/*
 * Concrete dashboard resource. The constructor registers the IRI in the model as a
 * QuickSightDashboard. validate checks one xsd:long property, two xsd:dateTime properties, the
 * status and the published-from analysis in a fixed order, and throws KosValidationException when
 * one fails.
 */
package org.garvora.aws.quicksight;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSQuickSightKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class QuickSightDashboardImpl extends KosStatefulResourceGenerator.Impl implements QuickSightDashboard {
	public QuickSightDashboardImpl(Model model, String iri) {
		super(model, iri, AWSQuickSightKosTerms.QuickSightDashboard);
	}

	@Override
	public QuickSightDashboard validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList();
		// Checks run in this listed order, not in the setters' declaration order. A failing
		// dashboardVersion check therefore stops all four later checks, and errors reflects only
		// that first check.
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/dashboardVersion", "http://www.w3.org/2001/XMLSchema#long", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/dashboardVersionCreatedTime", "http://www.w3.org/2001/XMLSchema#dateTime", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/hasStatus", "https://open-kos.org/ext/kos-aws-quicksight/QuickSightResourceStatus", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/lastPublishedTime", "http://www.w3.org/2001/XMLSchema#dateTime", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/publishedVersionOf", "https://open-kos.org/ext/kos-aws-quicksight/QuickSightAnalysis", errors);
		if (!valid) {
			throw new KosValidationException(errors);
		}
		return this;
	}
}
