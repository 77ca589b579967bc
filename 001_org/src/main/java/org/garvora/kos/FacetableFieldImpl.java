/*
 * Concrete FacetableField that registers KosTerms.FacetableField as its type through the base
 * constructor. Its validate runs no checks.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class FacetableFieldImpl extends KosStatefulResourceGenerator.Impl implements FacetableField {
        public FacetableFieldImpl(Model model, String iri) {
            super(model, iri, KosTerms.FacetableField);
        }

        /**
         * No checks run, so valid stays true and this is always returned.
         */
        public FacetableField validate() throws KosValidationException {
            boolean valid = true;
            java.util.List<String> errors = new ArrayList();
            if (!valid) {
                throw new KosValidationException(errors);
            } else {
                return this;
            }
        }
    }
