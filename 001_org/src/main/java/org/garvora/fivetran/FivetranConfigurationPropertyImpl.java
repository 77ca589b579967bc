/*
 * Concrete configuration property typed as FivetranConfigurationProperty in the given model, whose
 * validate checks both datatypes before returning itself.
 */
package org.garvora.fivetran;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.FivetranKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class FivetranConfigurationPropertyImpl extends KosStatefulResourceGenerator.Impl
            implements FivetranConfigurationProperty {

    public FivetranConfigurationPropertyImpl(Model model, String iri) {
        super(model, iri, FivetranKosTerms.FivetranConfigurationProperty);
    }

    @Override
    public FivetranConfigurationProperty validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        // The && short-circuits, so once the key check fails the value check is skipped and errors
        // holds only the key's problem.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-fivetran/configurationKey", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-fivetran/configurationValue", "http://www.w3.org/2001/XMLSchema#string", errors);

        // Thrown with the collected messages; on success the same instance is returned for
        // chaining.
        if (!valid) throw new KosValidationException(errors);

        return this;
    }
}
