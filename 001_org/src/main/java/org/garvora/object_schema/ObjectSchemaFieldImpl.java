/*
 * Builds and validates ObjectSchemaField resources in a Jena model, requiring at least one hasType
 * value and checking those values against the ObjectSchemaFieldType IRI.
 */
package org.garvora.object_schema;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.ObjectSchemaKosTerms;

public class ObjectSchemaFieldImpl extends KosStatefulResourceGenerator.Impl implements ObjectSchemaField {

    public ObjectSchemaFieldImpl(Model model, String iri) {
        super(model, iri, ObjectSchemaKosTerms.ObjectSchemaField);
    }

    @Override
    public ObjectSchemaField validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        // Runs first, so if no hasType value is present the datatype check below is skipped by the
        // short-circuiting &&.
        valid = valid && checkMinCardinality("https://open-kos.org/ext/kos-object-schema/hasType", 1, errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-object-schema/hasType",
                "https://open-kos.org/ext/kos-object-schema/ObjectSchemaFieldType", errors);

        if(!valid) {
            // The exception carries the same errors list that was handed to the checks.
            throw new KosValidationException(errors);
        }
        return this;
    }
}
