/*
 * Builds ObjectSchemaFieldType resources in a Jena model and validates that their namespace values
 * match the XML Schema string datatype, with no cardinality limit.
 */
package org.garvora.object_schema;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.ObjectSchemaKosTerms;

public class ObjectSchemaFieldTypeImpl extends KosStatefulResourceGenerator.Impl implements ObjectSchemaFieldType {

    public ObjectSchemaFieldTypeImpl(Model model, String iri) {
        super(model, iri, ObjectSchemaKosTerms.ObjectSchemaFieldType);
    }

    @Override
    public ObjectSchemaFieldType validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        // With a single check, valid is false exactly when this call returns false.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-object-schema/namespace",
                "http://www.w3.org/2001/XMLSchema#string", errors);

        if(!valid) {
            // Throwing rather than returning false gives callers the errors list.
            throw new KosValidationException(errors);
        }
        return this;
    }
}
