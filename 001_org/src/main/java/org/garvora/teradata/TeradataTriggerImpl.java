/*
 * The constructor binds the model and IRI to the TeradataTrigger class term through the generator
 * base. validate checks each property's datatype in a fixed order and throws as soon as a check
 * fails.
 */
package org.garvora.teradata;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.TeradataKosTerms;

public class TeradataTriggerImpl extends KosStatefulResourceGenerator.Impl implements TeradataTrigger {
    public TeradataTriggerImpl(Model model, String iri){
        super(model, iri, TeradataKosTerms.TeradataTrigger);
    }

    public TeradataTrigger validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        // The && chain short-circuits. If the firedOnEvent check returns false, the four checks
        // after it never run, and the exception carries only the errors gathered up to that point.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-teradata/firedAtInstant","https://open-kos.org/ext/kos-teradata/ActionTime", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-teradata/firedOnEvent","https://open-kos.org/ext/kos-teradata/TriggerEvent", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-teradata/hasEvaluationType","https://open-kos.org/ext/kos-teradata/TriggerKind", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-teradata/isTriggerEnabled","http://www.w3.org/2001/XMLSchema#boolean", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-teradata/orderNumber","http://www.w3.org/2001/XMLSchema#int", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-teradata/triggerDefinition","http://www.w3.org/2001/XMLSchema#string", errors);
        if (!valid) {throw new KosValidationException(errors);}
        return this;
    }
}
