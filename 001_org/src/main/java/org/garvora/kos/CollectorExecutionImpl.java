/*
 * Validates a collector execution resource by checking that each link points to a resource of the
 * expected schema class and that at most one catalog configuration is attached. Checks run in a
 * fixed order with short-circuit AND. The first failure ends validation and KosValidationException
 * is thrown with the gathered errors; otherwise the object itself is returned.
 */
package org.garvora.kos;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class CollectorExecutionImpl extends KosStatefulResourceGenerator.Impl implements CollectorExecution {

	public CollectorExecutionImpl(Model model, String iri) {
		super(model, iri, KosCollectorsTerms.CollectorExecution);
	}
	
	/**
	 * Order matters: the configuration link is checked first, so an execution with two
	 * configurations is rejected before its messages, exceptions or collector link are examined.
	 */
	@Override
	public CollectorExecution validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		valid = valid && checkDatatype("https://open-kos.org/schema/collectors/hasCatalogCollectorConfiguration", "https://open-kos.org/schema/collectors/CatalogCollectorConfiguration", errors);
		valid = valid && checkMaxCardinality("https://open-kos.org/schema/collectors/hasCatalogCollectorConfiguration", 1, errors);
		valid = valid && checkDatatype("https://open-kos.org/schema/collectors/hasCollectorExecutionProperty", "https://open-kos.org/schema/collectors/CollectorExecutionProperty", errors);
		valid = valid && checkDatatype("https://open-kos.org/schema/collectors/producedMessage", "https://open-kos.org/schema/collectors/CollectorExecutionMessage", errors);
		valid = valid && checkDatatype("https://open-kos.org/schema/collectors/threw", "https://open-kos.org/schema/collectors/CollectorException", errors);
		valid = valid && checkDatatype("https://open-kos.org/schema/collectors/wasExecutionOf", "https://open-kos.org/schema/collectors/Collector", errors);
		if (!valid) {
			throw new KosValidationException(errors);
		}
		return this;
	}

}
