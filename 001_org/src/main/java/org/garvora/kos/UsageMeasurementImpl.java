/*
 * Validates a usage-measurement resource in a Jena model. The constructor ties an IRI to the
 * UsageMeasurement type term. validate runs a fixed series of property checks and throws
 * KosValidationException with the gathered messages if one fails; otherwise it returns this for
 * chaining.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

/** <p>
 * Measurement of resource usage number. 
 * </p> */
public class UsageMeasurementImpl extends KosStatefulResourceGenerator.Impl implements UsageMeasurement {
    public UsageMeasurementImpl(Model model, String iri) {
        super(model, iri, KosTerms.UsageMeasurement);
    }
    @Override
    public UsageMeasurement validate() throws KosValidationException {
        boolean valid = true;
        java.util.List<String> errors = new ArrayList<>();
        // At least one observation link is required. Because && short-circuits, a false result
        // skips every later check, so errors holds only messages up to the first failure.
        valid = valid && checkMinCardinality("https://open-kos.org/schema/hasUsageMeasurementObservation", 1, errors);
        valid = valid && checkDatatype("https://open-kos.org/schema/hasUsageMeasurementObservation", "https://open-kos.org/schema/UsageMeasurementObservation", errors);
        valid = valid && checkDatatype("https://open-kos.org/schema/hasUsageMeasurementType", "https://open-kos.org/schema/UsageMeasurementType", errors);
        valid = valid && checkDatatype("https://open-kos.org/schema/measurementEndDate", "http://www.w3.org/2001/XMLSchema#dateTime", errors);
        valid = valid && checkDatatype("https://open-kos.org/schema/measurementStartDate", "http://www.w3.org/2001/XMLSchema#dateTime", errors);
        if ( ! valid ) throw new KosValidationException(errors);
        return this;
    }
}
