/*
 * Grant node implementation. The constructor passes the SigmaGrant class term to the base class,
 * and validate checks only withPermission, throwing KosValidationException with the collected
 * messages if that check fails.
 */
package org.garvora.sigma;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SigmaKosTerms;

/**
 * Representation of a grant.
 */

public class SigmaGrantImpl extends KosStatefulResourceGenerator.Impl implements SigmaGrant {
    public SigmaGrantImpl(Model model, String iri) {
        super(model, iri, SigmaKosTerms.SigmaGrant);
    }

    @Override
    public SigmaGrant validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        // grantIsProvidedTo has no check here, so any value set for it passes validate.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/withPermission", "https://open-kos.org/ext/kos-sigma/SigmaPermissionType", errors);
        if (!valid)
            throw new KosValidationException(errors);
        return  this;
        }
    }
