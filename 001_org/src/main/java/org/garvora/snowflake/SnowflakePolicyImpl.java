/*
 * Concrete policy resource. It checks the applies-to link and the four string properties, and
 * three of those properties are limited to one value each.
 */
package org.garvora.snowflake;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SnowflakeKosTerms;

public class SnowflakePolicyImpl
    extends KosStatefulResourceGenerator.Impl
    implements SnowflakePolicy {

    /**
     * The third argument gives the superclass the class term for this resource kind.
     */
    public SnowflakePolicyImpl(Model model, String iri) {
        super(model, iri, SnowflakeKosTerms.SnowflakePolicy);
    }

    /**
     * Checks run in order and stop at the first failure. If the appliesToObject check fails, no
     * literal checks run, and the thrown exception lists only that error.
     */
    @Override
    public SnowflakePolicy validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        // The applies-to link is checked against the SnowflakePolicyTarget class IRI, not an XSD
        // datatype.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-snowflake/appliesToObject", "https://open-kos.org/ext/kos-snowflake/SnowflakePolicyTarget", errors);

        // body type
        // current : a xsd -> "http://www.w3.org/2001/XMLSchema#string"
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-snowflake/body", "http://www.w3.org/2001/XMLSchema#string", errors);
        // Runs only after every earlier check has passed. Two body values fail here.
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-snowflake/body", 1, errors);

        // implementationDescription type
        // current : a xsd -> "http://www.w3.org/2001/XMLSchema#string"
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-snowflake/implementationDescription", "http://www.w3.org/2001/XMLSchema#string", errors);

        // returnType type
        // current : a xsd -> "http://www.w3.org/2001/XMLSchema#string"
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-snowflake/returnType", "http://www.w3.org/2001/XMLSchema#string", errors);
        // Limits returnType to one value. implementationDescription, checked just before, has no
        // limit.
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-snowflake/returnType", 1, errors);

        // signature type
        // current : a xsd -> "http://www.w3.org/2001/XMLSchema#string"
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-snowflake/signature", "http://www.w3.org/2001/XMLSchema#string", errors);
        // The last check. It runs only if everything above passed.
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-snowflake/signature", 1, errors);

        // The exception carries only the errors collected before the first failing check.
        if(!valid) throw new KosValidationException(errors);
        return this;
    }
}
