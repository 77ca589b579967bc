/*
 * Concrete field node built on KosStatefulResourceGenerator.Impl. The constructor passes the
 * model, the IRI and the SigmaField class term to the base constructor, and validate runs datatype
 * checks on the field type, format and formula properties.
 */
package org.garvora.sigma;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SigmaKosTerms;

/**
 * Representation of a generic field. Folders and files have zero or more associated
 * fields.
 */

public class SigmaFieldImpl extends KosStatefulResourceGenerator.Impl implements SigmaField {
    public SigmaFieldImpl(Model model, String iri) {
        super(model, iri, SigmaKosTerms.SigmaField);
    }

    @Override
    public SigmaField validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        // The checks are joined with &&, so once one returns false the later ones are skipped.
        // errors then holds only what the checks that ran added, and it is thrown inside
        // KosValidationException. On success validate returns this, so it can end a call chain.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/fieldType", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/hasFormat", "https://open-kos.org/ext/kos-sigma/SigmaFieldFormat", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/hasFormula", "https://open-kos.org/ext/kos-sigma/SigmaFieldFormula", errors);
        if (!valid)
            throw new KosValidationException(errors);
        return  this;
        }
    }
