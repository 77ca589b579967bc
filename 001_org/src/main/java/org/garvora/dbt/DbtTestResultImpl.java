/*
 * Concrete generator for dbt test results. Its validate checks each recorded property against the
 * expected XSD datatype and limits failure count and message to one value each, throwing
 * KosValidationException with the collected messages if a check fails.
 */
package org.garvora.dbt;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DbtTestResultImpl extends KosStatefulResourceGenerator.Impl
implements DbtTestResult {

    public DbtTestResultImpl(Model model, String iri) {
        super(model, iri, DbtKosTerms.DbtTestResult);
    }

    /**
     * Because the checks are joined with &&, every check after the first failure is skipped. For
     * example, a failure count of the wrong datatype stops validation before the cardinality,
     * message and status checks run. Status gets a datatype check but no cardinality limit.
     */
    @Override
    public DbtTestResult validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/testResultFailureCount", "http://www.w3.org/2001/XMLSchema#integer", errors);
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dbt/testResultFailureCount", 1, errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/testResultMessage", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dbt/testResultMessage", 1, errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/testResultStatus", "http://www.w3.org/2001/XMLSchema#string", errors);
        if (!valid) {
            throw new KosValidationException(errors);
        }
        return this;
    }
}
