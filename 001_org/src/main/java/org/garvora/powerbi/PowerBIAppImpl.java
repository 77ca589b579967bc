/*
 * Concrete PowerBIApp that hands the model, the IRI and the PowerBIApp term to the shared base
 * Impl. Its validate has no property checks.
 */
package org.garvora.powerbi;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.PowerBiKosTerms;

public class PowerBIAppImpl extends KosStatefulResourceGenerator.Impl
        implements PowerBIApp {

    public PowerBIAppImpl(Model model, String iri) {
        super(model, iri, PowerBiKosTerms.PowerBIApp);
    }

    /**
     * Because valid is never set to false, the app is always returned and no
     * KosValidationException is thrown.
     */
    @Override
    public PowerBIApp validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        if (!valid) {
            throw new KosValidationException(errors);
        }
        return this;
    }

}
