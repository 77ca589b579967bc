/*
 * Generic resource node implementation. The constructor passes the SigmaResource class term to the
 * base class. validate checks the five shared literal properties against XML Schema boolean,
 * integer and string types and throws KosValidationException with the collected messages if a
 * check fails.
 */
package org.garvora.sigma;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SigmaKosTerms;

/**
 * Generic representation of a Sigma resource (e.g. file, member, grant, object, ...)
 */

public class SigmaResourceImpl extends KosStatefulResourceGenerator.Impl implements SigmaResource {
    public SigmaResourceImpl(Model model, String iri) {
        super(model, iri, SigmaKosTerms.SigmaResource);
    }

    @Override
    public SigmaResource validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        // The checks chain with &&, so their order matters. If the isArchived check returns false,
        // latestVersion and the three string properties are not checked, and errors holds only
        // what the checks that ran added.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/isArchived", "http://www.w3.org/2001/XMLSchema#boolean", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/latestVersion", "http://www.w3.org/2001/XMLSchema#integer", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/organizationId", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/path", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/urlId", "http://www.w3.org/2001/XMLSchema#string", errors);
        if (!valid)
            throw new KosValidationException(errors);
        return  this;
        }
    }
