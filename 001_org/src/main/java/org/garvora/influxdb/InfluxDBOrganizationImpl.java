/*
 * Concrete organization bound to a Jena Model and IRI under the InfluxDBOrganization class term.
 */
package org.garvora.influxdb;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.InfluxDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class InfluxDBOrganizationImpl extends KosStatefulResourceGenerator.Impl implements InfluxDBOrganization {
    public InfluxDBOrganizationImpl(Model model, String iri) {
        super(model, iri, InfluxDbKosTerms.InfluxDBOrganization);
    }

    @Override
    public InfluxDBOrganization validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        // No property checks run, so valid stays true and validate always returns this without
        // throwing.
        if (!valid) throw new KosValidationException(errors);
        return this;
    }

}
