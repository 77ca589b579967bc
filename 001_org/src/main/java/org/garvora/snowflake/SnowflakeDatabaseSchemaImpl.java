/*
 * Concrete database schema resource. It binds a model and IRI to the schema class term and checks
 * that the three containment links point at the expected classes.
 */
package org.garvora.snowflake;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SnowflakeKosTerms;

public class SnowflakeDatabaseSchemaImpl
    extends KosStatefulResourceGenerator.Impl
    implements SnowflakeDatabaseSchema {

    public SnowflakeDatabaseSchemaImpl(Model model, String iri) {
        super(model, iri, SnowflakeKosTerms.SnowflakeDatabaseSchema);
    }

    /**
     * The three checks run in order and stop at the first failure.
     */
    @Override
    public SnowflakeDatabaseSchema validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        // For reference properties, the expected type passed to checkDatatype is a class IRI
        // rather than an XSD datatype.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-snowflake/containsApplication", "https://open-kos.org/ext/kos-snowflake/SnowflakeStreamlitApplication", errors);

        valid = valid && checkDatatype("https://open-kos.org/ext/kos-snowflake/containsPolicy", "https://open-kos.org/ext/kos-snowflake/SnowflakePolicy", errors);

        valid = valid && checkDatatype("https://open-kos.org/ext/kos-snowflake/containsTag", "https://open-kos.org/ext/kos-snowflake/SnowflakeTag", errors);
        // Only errors from the checks that ran are reported, so one failure can hide later
        // problems.
        if(!valid) throw new KosValidationException(errors);
        return this;
    }
}
