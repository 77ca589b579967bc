/*
 * Validates a MonteCarlo incident resource in a Jena model. The constructor ties an IRI to the
 * MonteCarloIncident type term. validate checks the four classification links against their
 * vocabulary classes, and the owner email and severity against xsd:string.
 */
package org.garvora.montecarlo;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.MonteCarloKosTerms;

/** <p>
 * Encapsulating Incidents in MonteCarlo. 
 * </p> */
public class MonteCarloIncidentImpl extends KosStatefulResourceGenerator.Impl implements MonteCarloIncident {
    public MonteCarloIncidentImpl(Model model, String iri) {
        super(model, iri, MonteCarloKosTerms.MonteCarloIncident);
    }
    @Override
    public MonteCarloIncident validate() throws KosValidationException {
        // valid starts true and each check runs only while it stays true. So the first failing
        // check stops the rest, and the thrown exception lists only the messages collected so far.
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-montecarlo/hasMonteCarloIncidentFeedback", "https://open-kos.org/ext/kos-montecarlo/MonteCarloIncidentFeedback", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-montecarlo/hasMonteCarloIncidentReactionType", "https://open-kos.org/ext/kos-montecarlo/MonteCarloIncidentReactionType", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-montecarlo/hasMonteCarloIncidentSubType", "https://open-kos.org/ext/kos-montecarlo/MonteCarloIncidentSubType", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-montecarlo/hasMonteCarloIncidentType", "https://open-kos.org/ext/kos-montecarlo/MonteCarloIncidentType", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-montecarlo/ownerEmail", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-montecarlo/severity", "http://www.w3.org/2001/XMLSchema#string", errors);
        if ( ! valid ) throw new KosValidationException(errors);
        // Returns this on success so validation can end a builder chain.
        return this;
    }
}
