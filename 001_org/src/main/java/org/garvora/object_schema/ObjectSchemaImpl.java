/*
 * Builds ObjectSchema resources in a Jena model; validate() checks the type of four properties in
 * a fixed order and throws a KosValidationException holding the errors list as soon as one check
 * fails, or else returns the resource itself.
 */
package org.garvora.object_schema;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.ObjectSchemaKosTerms;

public class ObjectSchemaImpl extends KosStatefulResourceGenerator.Impl implements ObjectSchema {

    public ObjectSchemaImpl(Model model, String iri) {
        super(model, iri, ObjectSchemaKosTerms.ObjectSchema);
    }

    @Override
    public ObjectSchema validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        // After a false result the && skips every later check, so a bad hasObjectSchemaType leaves
        // the other three properties unchecked.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-object-schema/hasObjectSchemaType",
                "https://open-kos.org/ext/kos-object-schema/ObjectSchemaType", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-object-schema/hasRootType",
                "https://open-kos.org/ext/kos-object-schema/ObjectSchemaFieldType", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-object-schema/hasTypeComponent",
                "https://open-kos.org/ext/kos-object-schema/ObjectSchemaFieldType", errors);
        // No cardinality is checked here, so any number of values passes.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-object-schema/sourceText",
                "http://www.w3.org/2001/XMLSchema#string", errors);
        if(!valid) {
            throw new KosValidationException(errors);
        }
        return this;
    }
}
