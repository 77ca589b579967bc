/*
 * Concrete task bound to a Jena Model and IRI under the InfluxDBTask class term. Its validate runs
 * one datatype check per task property: seven against the XML Schema string type, and the two
 * status links against their status class IRIs.
 */
package org.garvora.influxdb;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.InfluxDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class InfluxDBTaskImpl extends KosStatefulResourceGenerator.Impl implements InfluxDBTask {
    public InfluxDBTaskImpl(Model model, String iri) {
        super(model, iri, InfluxDbKosTerms.InfluxDBTask);
    }

    @Override
    public InfluxDBTask validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
            // Checks run in property-name order, not setter order, and the && short-circuits. For
            // example, if the flux check returns false, the two status checks and the four string
            // checks after them are skipped, so errors reflects only the checks up to flux.
            valid = valid && checkDatatype("https://open-kos.org/ext/kos-influxdb/cron", "http://www.w3.org/2001/XMLSchema#string", errors);
            valid = valid && checkDatatype("https://open-kos.org/ext/kos-influxdb/every", "http://www.w3.org/2001/XMLSchema#string", errors);
            valid = valid && checkDatatype("https://open-kos.org/ext/kos-influxdb/flux", "http://www.w3.org/2001/XMLSchema#string", errors);
            valid = valid && checkDatatype("https://open-kos.org/ext/kos-influxdb/hasLastRunStatus", "https://open-kos.org/ext/kos-influxdb/InfluxDBTaskRunStatus", errors);
            valid = valid && checkDatatype("https://open-kos.org/ext/kos-influxdb/hasTaskStatus", "https://open-kos.org/ext/kos-influxdb/InfluxDBTaskStatus", errors);
            valid = valid && checkDatatype("https://open-kos.org/ext/kos-influxdb/lastRunError", "http://www.w3.org/2001/XMLSchema#string", errors);
            valid = valid && checkDatatype("https://open-kos.org/ext/kos-influxdb/latestCompleted", "http://www.w3.org/2001/XMLSchema#string", errors);
            valid = valid && checkDatatype("https://open-kos.org/ext/kos-influxdb/offset", "http://www.w3.org/2001/XMLSchema#string", errors);
            valid = valid && checkDatatype("https://open-kos.org/ext/kos-influxdb/type", "http://www.w3.org/2001/XMLSchema#string", errors);
        // Any failing check ends in a KosValidationException carrying that list, and a pass
        // returns this.
        if (!valid) throw new KosValidationException(errors);
        return this;
    }

}
