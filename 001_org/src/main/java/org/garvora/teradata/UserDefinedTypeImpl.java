/*
 * Concrete resource for the base user-defined type, bound to the UserDefinedType class term
 * through the generator base.
 */
package org.garvora.teradata;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.TeradataKosTerms;

public class UserDefinedTypeImpl extends KosStatefulResourceGenerator.Impl implements UserDefinedType {
    public UserDefinedTypeImpl(Model model, String iri){
        super(model, iri, TeradataKosTerms.UserDefinedType);
    }

    public UserDefinedType validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        // No checks run, so valid stays true and validate returns this without throwing.
        if (!valid) {throw new KosValidationException(errors);}
        return this;
    }
}
