/*
 * Member node implementation. The constructor passes the SigmaMember class term to the base class.
 * validate checks the five properties written by SigmaMember's setters, the literals against
 * xsd:string and the two file links against SigmaFile, and throws KosValidationException if a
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
 * Representation of a member.
 */

public class SigmaMemberImpl extends KosStatefulResourceGenerator.Impl implements SigmaMember {
    public SigmaMemberImpl(Model model, String iri) {
        super(model, iri, SigmaKosTerms.SigmaMember);
    }

    @Override
    public SigmaMember validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        // The checks run in alphabetical order of property name and stop at the first false result
        // because of &&. If the email check returns false, the other four are not run.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/email", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/hasAccessToFiles", "https://open-kos.org/ext/kos-sigma/SigmaFile", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/hasHomeFolder", "https://open-kos.org/ext/kos-sigma/SigmaFile", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/memberType", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/profileImageUrl", "http://www.w3.org/2001/XMLSchema#string", errors);
        if (!valid)
            throw new KosValidationException(errors);
        return  this;
        }
    }
