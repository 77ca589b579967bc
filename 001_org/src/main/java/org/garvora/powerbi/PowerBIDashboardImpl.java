/*
 * Concrete PowerBIDashboard that passes the model, the IRI and the PowerBIDashboard term to the
 * shared base Impl. Its validate runs no property checks.
 */
package org.garvora.powerbi;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.PowerBiKosTerms;

public class PowerBIDashboardImpl extends KosStatefulResourceGenerator.Impl
        implements PowerBIDashboard {

    public PowerBIDashboardImpl(Model model, String iri) {
        super(model, iri, PowerBiKosTerms.PowerBIDashboard);
    }

    /**
     * valid never becomes false here, so the errors list stays empty and the dashboard is always
     * returned.
     */
    @Override
    public PowerBIDashboard validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        if (!valid) {
            throw new KosValidationException(errors);
        }
        return this;
    }

}
