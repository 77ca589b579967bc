/*
 * Concrete table resource. It checks that the schedule is an xsd:string and that at most one
 * schedule is present.
 */
package org.garvora.snowflake;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SnowflakeKosTerms;

public class SnowflakeDatabaseTableImpl
    extends KosStatefulResourceGenerator.Impl
    implements SnowflakeDatabaseTable {

    public SnowflakeDatabaseTableImpl(Model model, String iri) {
        super(model, iri, SnowflakeKosTerms.SnowflakeDatabaseTable);
    }

    @Override
    public SnowflakeDatabaseTable validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        // dataMetricFunctionSchedule type
        // current : a xsd -> "http://www.w3.org/2001/XMLSchema#string"
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-snowflake/dataMetricFunctionSchedule", "http://www.w3.org/2001/XMLSchema#string", errors);
        // Runs only if the datatype check passed. With a limit of 1, a table given two schedule
        // literals fails here and validate throws.
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-snowflake/dataMetricFunctionSchedule", 1, errors);

        if(!valid) throw new KosValidationException(errors);
        return this;
    }
}
