/*
 * Concrete user-defined-method resource, bound to its class term through the generator base. Its
 * validate runs no property checks.
 */
package org.garvora.teradata;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.TeradataKosTerms;

public class TeradataUserDefinedMethodImpl extends KosStatefulResourceGenerator.Impl implements TeradataUserDefinedMethod {
    public TeradataUserDefinedMethodImpl(Model model, String iri){
        super(model, iri, TeradataKosTerms.TeradataUserDefinedMethod);
    }

    public TeradataUserDefinedMethod validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        // Nothing sets valid to false, so this never throws and validate always returns this.
        if (!valid) {throw new KosValidationException(errors);}
        return this;
    }
}
