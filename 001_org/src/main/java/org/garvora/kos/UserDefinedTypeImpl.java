package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

/** <p>
 * Type used defined at the Organization only. Replacement for Column Tag at the resource level. 
 * </p> */
public class UserDefinedTypeImpl extends KosStatefulResourceGenerator.Impl implements UserDefinedType {
    public UserDefinedTypeImpl(Model model, String iri) {
        super(model, iri, KosTerms.UserDefinedType);
    }
    @Override
    public UserDefinedType validate() throws KosValidationException {
        // No checks are defined, so valid stays true and errors stays empty. validate therefore
        // always returns this without throwing.
        boolean valid = true;
        java.util.List<String> errors = new ArrayList<>();
        if ( ! valid ) throw new KosValidationException(errors);
        return this;
    }
}
