/*
 * Validates a usage-measurement observation resource in a Jena model. The constructor ties an IRI
 * to the UsageMeasurementObservation type term, and validate checks the types of the data-resource
 * link and the double value.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

/** <p>
 * Measurement of resource usage number for time (instance of Midpoint). 
 * </p> */
public class UsageMeasurementObservationImpl extends KosStatefulResourceGenerator.Impl implements UsageMeasurementObservation {
    public UsageMeasurementObservationImpl(Model model, String iri) {
        super(model, iri, KosTerms.UsageMeasurementObservation);
    }
    @Override
    public UsageMeasurementObservation validate() throws KosValidationException {
        boolean valid = true;
        java.util.List<String> errors = new ArrayList<>();
        // Only types are checked here, with no cardinality check. A false result from this check
        // skips the value check, because && short-circuits.
        valid = valid && checkDatatype("https://open-kos.org/schema/isUsageMeasurementFor", "https://open-kos.org/schema/DataResource", errors);
        valid = valid && checkDatatype("https://open-kos.org/schema/usageMeasurementValue", "http://www.w3.org/2001/XMLSchema#double", errors);
        if ( ! valid ) throw new KosValidationException(errors);
        return this;
    }
}
