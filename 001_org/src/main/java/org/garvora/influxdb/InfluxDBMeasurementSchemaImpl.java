/*
 * Concrete schema bound to a Jena Model and IRI, whose validate runs a single datatype check on
 * hasMeasurementColumn against the column class IRI.
 */
package org.garvora.influxdb;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.InfluxDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class InfluxDBMeasurementSchemaImpl extends KosStatefulResourceGenerator.Impl implements InfluxDBMeasurementSchema {
    public InfluxDBMeasurementSchemaImpl(Model model, String iri) {
        super(model, iri, InfluxDbKosTerms.InfluxDBMeasurementSchema);
    }

    @Override
    public InfluxDBMeasurementSchema validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
            valid = valid && checkDatatype("https://open-kos.org/ext/kos-influxdb/hasMeasurementColumn", "https://open-kos.org/ext/kos-influxdb/InfluxDBMeasurementColumn", errors);
        // When that check returns false, this throws with the errors list. Otherwise it returns
        // the schema itself, so validate can end a builder chain.
        if (!valid) throw new KosValidationException(errors);
        return this;
    }

}
