/*
 * Concrete generic resource bound to a Jena Model and IRI under the InfluxDBResource class term.
 * Its validate checks the two properties that InfluxDBResource can set.
 */
package org.garvora.influxdb;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.InfluxDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class InfluxDBResourceImpl extends KosStatefulResourceGenerator.Impl implements InfluxDBResource {
    public InfluxDBResourceImpl(Model model, String iri) {
        super(model, iri, InfluxDbKosTerms.InfluxDBResource);
    }

    @Override
    public InfluxDBResource validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
            // hasLabel is checked first. If it fails, the && skips the inOrganization check, so
            // only the label check's errors reach the exception.
            valid = valid && checkDatatype("https://open-kos.org/ext/kos-influxdb/hasLabel", "https://open-kos.org/ext/kos-influxdb/InfluxDBLabel", errors);
            valid = valid && checkDatatype("https://open-kos.org/ext/kos-influxdb/inOrganization", "https://open-kos.org/ext/kos-influxdb/InfluxDBOrganization", errors);
        if (!valid) throw new KosValidationException(errors);
        return this;
    }

}
