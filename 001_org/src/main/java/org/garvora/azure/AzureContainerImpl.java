/*
 * A concrete AzureContainer on a Jena Model and IRI, typed with the AzureContainer term. Its
 * validate checks containsBlob, entityTag and hasAccessLevel.
 */
package org.garvora.azure;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class AzureContainerImpl extends KosStatefulResourceGenerator.Impl implements AzureContainer {
    public AzureContainerImpl(final Model model, final String iri) {
        super(model, iri, AzureKosTerms.AzureContainer);
    }

    @Override
    public AzureContainer validate() throws KosValidationException {
        // The && chain stops at the first failing check. If containsBlob fails, entityTag and
        // hasAccessLevel are skipped, and KosValidationException carries only the errors gathered
        // so far.
        boolean valid = true;
        final List<String> errors = new ArrayList<>();

        valid = valid && checkDatatype("https://open-kos.org/ext/kos-azure/containsBlob", "https://open-kos.org/ext/kos-azure/AzureBlob", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-azure/entityTag", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-azure/hasAccessLevel", "https://open-kos.org/ext/kos-azure/AccessLevel", errors);

        if (!valid) {
            throw new KosValidationException(errors);
        }
        return this;
    }
    
}
