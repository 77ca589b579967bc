/*
 * Concrete column bound to a Jena Model and IRI under the InfluxDBMeasurementColumn class term,
 * whose validate runs datatype checks for the two properties the interface sets.
 */
package org.garvora.influxdb;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.InfluxDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class InfluxDBMeasurementColumnImpl extends KosStatefulResourceGenerator.Impl implements InfluxDBMeasurementColumn {
    public InfluxDBMeasurementColumnImpl(Model model, String iri) {
        super(model, iri, InfluxDbKosTerms.InfluxDBMeasurementColumn);
    }

    @Override
    public InfluxDBMeasurementColumn validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
            // The && short-circuits. Once the hasColumnType check returns false, the hasFieldType
            // check is skipped, and errors holds only what the earlier check left in it.
            valid = valid && checkDatatype("https://open-kos.org/ext/kos-influxdb/hasColumnType", "https://open-kos.org/ext/kos-influxdb/InfluxDBColumnType", errors);
            valid = valid && checkDatatype("https://open-kos.org/ext/kos-influxdb/hasFieldType", "https://open-kos.org/ext/kos-influxdb/InfluxDBFieldDataType", errors);
        if (!valid) throw new KosValidationException(errors);
        return this;
    }

}
