/*
 * Concrete observation resource. It binds a model and IRI to the observation class term and checks
 * the datatypes of its two literal properties on demand.
 */
package org.garvora.snowflake;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SnowflakeKosTerms;

public class SnowflakeDataMetricObservationImpl
    extends KosStatefulResourceGenerator.Impl
    implements SnowflakeDataMetricObservation {

    /**
     * The third argument gives the superclass the class term for this resource kind.
     */
    public SnowflakeDataMetricObservationImpl(Model model, String iri) {
        super(model, iri, SnowflakeKosTerms.SnowflakeDataMetricObservation);
    }

    /**
     * The checks are joined with &&, so a false result stops all later checks. If the time check
     * fails, the value check never runs and its errors are not collected.
     */
    @Override
    public SnowflakeDataMetricObservation validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        // dataMetricObservationTime type
        // current : a xsd -> "http://www.w3.org/2001/XMLSchema#dateTime"
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-snowflake/dataMetricObservationTime", "http://www.w3.org/2001/XMLSchema#dateTime", errors);

        // dataMetricObservationValue type
        // current : a rdfs -> "http://www.w3.org/2000/01/rdf-schema#Literal"
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-snowflake/dataMetricObservationValue", "http://www.w3.org/2000/01/rdf-schema#Literal", errors);

        // The exception carries only the messages from the checks that actually ran.
        if(!valid) throw new KosValidationException(errors);
        return this;
    }
}
