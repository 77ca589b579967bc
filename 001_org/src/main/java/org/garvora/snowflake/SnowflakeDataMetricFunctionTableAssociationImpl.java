/*
 * Concrete association node typed with the SnowflakeDataMetricFunctionTableAssociation term. Its
 * validate runs five checks in a fixed order joined by &&, so the first check that returns false
 * stops the chain and the exception carries the errors list at that point.
 */
package org.garvora.snowflake;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SnowflakeKosTerms;

public class SnowflakeDataMetricFunctionTableAssociationImpl extends KosStatefulResourceGenerator.Impl implements SnowflakeDataMetricFunctionTableAssociation {

    public SnowflakeDataMetricFunctionTableAssociationImpl(Model model, String iri){
        super(model, iri, SnowflakeKosTerms.SnowflakeDataMetricFunctionTableAssociation);
    }

    @Override
    public SnowflakeDataMetricFunctionTableAssociation validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<String>();
        // The order here decides which errors are reported. For example, if associatesTable fails,
        // neither check on hasColumnArgumentAssocation nor the check on hasObservedMetricResult is
        // called.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-snowflake/associatesFunction", "https://open-kos.org/ext/kos-snowflake/SnowflakeDataMetricFunction", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-snowflake/associatesTable", "https://open-kos.org/ext/kos-snowflake/SnowflakeDatabaseTable", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-snowflake/hasColumnArgumentAssocation", "https://open-kos.org/schema/ColumnList", errors);
        // At most one column-argument association is allowed, and this runs only after that
        // property's datatype check has returned true.
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-snowflake/hasColumnArgumentAssocation", 1, errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-snowflake/hasObservedMetricResult", "https://open-kos.org/ext/kos-snowflake/SnowflakeDataMetricObservation", errors);
        if (!valid) { throw new KosValidationException(errors); }
        return this;
    }
}
