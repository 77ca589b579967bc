/*
 * File node implementation. The constructor hands the model, the IRI and the SigmaFile class term
 * to the base class. validate checks the four link properties written by SigmaFile's setters
 * against their expected types and throws KosValidationException if a check fails.
 */
package org.garvora.sigma;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SigmaKosTerms;

/**
 * Representation of a file.
 */

public class SigmaFileImpl extends KosStatefulResourceGenerator.Impl implements SigmaFile {
    public SigmaFileImpl(Model model, String iri) {
        super(model, iri, SigmaKosTerms.SigmaFile);
    }

    @Override
    public SigmaFile validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        // The checks run in this order and stop at the first false result because of &&. Only
        // these four properties are examined here, while the checks for SigmaResource literals
        // such as isArchived sit in SigmaResourceImpl.validate.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/containsSigmaResource", "https://open-kos.org/ext/kos-sigma/SigmaResource", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/hasBadge", "https://open-kos.org/ext/kos-sigma/SigmaBadge", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/hasFileType", "https://open-kos.org/ext/kos-sigma/SigmaFileType", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/hasPermission", "https://open-kos.org/ext/kos-sigma/SigmaPermissionType", errors);
        if (!valid)
            throw new KosValidationException(errors);
        return  this;
        }
    }
