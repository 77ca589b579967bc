/*
 * Builds and validates RDF resources typed with the NamedResource term in a Jena model, checking
 * the datatype of alias and name values and allowing at most one name.
 */
package org.garvora.object_schema;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.ObjectSchemaKosTerms;

public class NamedResourceImpl extends KosStatefulResourceGenerator.Impl implements NamedResource {

    public NamedResourceImpl(Model model, String iri) {
        super(model, iri, ObjectSchemaKosTerms.NamedResource);
    }

    @Override
    public NamedResource validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        // The && short-circuits, so once a check returns false every later check is skipped.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-object-schema/alias",
                "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-object-schema/name",
                "http://www.w3.org/2001/XMLSchema#string", errors);
        // Alias has no cardinality limit in this method; name may appear at most once.
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-object-schema/name", 1, errors);

        if(!valid) {
            throw new KosValidationException(errors);
        }
        // Returning this keeps builder call chains going.
        return this;
    }
}
