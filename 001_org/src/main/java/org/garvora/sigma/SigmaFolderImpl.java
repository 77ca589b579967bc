/*
 * Folder node implementation: the constructor passes the SigmaFolder class term to the base class,
 * and validate adds no property checks of its own.
 */
package org.garvora.sigma;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SigmaKosTerms;

/**
 * Representation of a folder.
 */

public class SigmaFolderImpl extends KosStatefulResourceGenerator.Impl implements SigmaFolder {
    public SigmaFolderImpl(Model model, String iri) {
        super(model, iri, SigmaKosTerms.SigmaFolder);
    }

    @Override
    public SigmaFolder validate() throws KosValidationException {
        // No check changes valid, so validate returns this for every folder, including values set
        // through the inherited SigmaFile setters.
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        if (!valid)
            throw new KosValidationException(errors);
        return  this;
        }
    }
