package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

/**
 * Default implementation for AdfTrigger
 */
public class AdfTriggerImpl extends KosStatefulResourceGenerator.Impl implements AdfTrigger {

    /**
     * Passes the AdfTrigger class term to the base constructor, so the resource is created as that
     * type in the given model under the given IRI.
     */
    public AdfTriggerImpl( Model model, String iri ) {
        super( model, iri, AdfKosTerms.AdfTrigger );
    }

    /**
     * Checks to see whether a generated resource implementation is valid against the definition in KOS.
     * E.g. does the generated resource contain the property `name`.
     * Will throw a {@link org.garvora.KosValidationException KosValidationException} if not valid
     * @return A valid AdfTrigger
     */
	@Override
	public AdfTrigger validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
          
        // The && short-circuits: once one checkDatatype returns false, the later checks are not
        // run. In that case errors holds only what was gathered up to and including the first
        // failing property.
        valid = valid && checkDatatype( "https://open-kos.org/ext/kos-adf/endTime", "http://www.w3.org/2001/XMLSchema#dateTime", errors );
        valid = valid && checkDatatype( "https://open-kos.org/ext/kos-adf/frequency", "http://www.w3.org/2001/XMLSchema#string", errors );
        valid = valid && checkDatatype( "https://open-kos.org/ext/kos-adf/interval", "http://www.w3.org/2001/XMLSchema#integer", errors );
        valid = valid && checkDatatype( "https://open-kos.org/ext/kos-adf/startTime", "http://www.w3.org/2001/XMLSchema#dateTime", errors );
        // triggersEvent is checked against the TriggerEvent class IRI, not an XSD datatype,
        // because it holds references.
        valid = valid && checkDatatype( "https://open-kos.org/ext/kos-adf/triggersEvent", "https://open-kos.org/ext/kos-adf/TriggerEvent", errors );
          
        // Throws with all collected messages. When every check passes, errors is discarded and
        // this trigger is returned.
        if (!valid) {
            throw new KosValidationException( errors );
        }
          
        return this;
	}

}
