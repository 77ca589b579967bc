/*
 * Builds a Monte Carlo monitor resource in a Jena model and checks its stored properties against
 * fixed datatype and cardinality rules. The constructor hands the model, the resource URI and the
 * monitor class term to the shared generator base. Validate then runs each rule in turn and either
 * returns the same object or throws with the collected error list.
 */
package org.garvora.montecarlo;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.MonteCarloKosTerms;

public class MonteCarloMonitorImpl extends KosStatefulResourceGenerator.Impl
		implements MonteCarloMonitor {

	public MonteCarloMonitorImpl(Model defaultModel, String uri) {
		super(defaultModel, uri, MonteCarloKosTerms.MonteCarloMonitor);
	}

	@Override
	public MonteCarloMonitor validate() throws KosValidationException {
		// Each check is joined with &&, so after the first rule that returns false the later rules
		// are skipped, and only the messages gathered up to that point reach the exception.
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-montecarlo/hasMonteCarloMonitorScheduleType", "https://open-kos.org/ext/kos-montecarlo/MonteCarloMonitorScheduleType", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-montecarlo/hasMonteCarloMonitorStatusType", "https://open-kos.org/ext/kos-montecarlo/MonteCarloMonitorStatusType", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-montecarlo/hasMonteCarloMonitorType", "https://open-kos.org/ext/kos-montecarlo/MonteCarloMonitorType", errors);
		// This runs only if the datatype check on the same property above passed, and it allows at
		// most one monitor type value.
		valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-montecarlo/hasMonteCarloMonitorType", 1, errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-montecarlo/paused", "http://www.w3.org/2001/XMLSchema#boolean", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-montecarlo/snoozable", "http://www.w3.org/2001/XMLSchema#boolean", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-montecarlo/snoozed", "http://www.w3.org/2001/XMLSchema#boolean", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-montecarlo/templateManaged", "http://www.w3.org/2001/XMLSchema#boolean", errors);
		if(valid) return this;
		throw new KosValidationException(errors);
	}
}
