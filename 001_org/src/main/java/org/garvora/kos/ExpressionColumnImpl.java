/*
 * Concrete expression column that registers KosTerms.ExpressionColumn as its type. Its validate
 * runs type checks and throws KosValidationException when one fails.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class ExpressionColumnImpl extends KosStatefulResourceGenerator.Impl implements ExpressionColumn {
        public ExpressionColumnImpl(Model model, String iri) {
            super(model, iri, KosTerms.ExpressionColumn);
        }

        /**
         * Only type checks run, with no cardinality bounds, so any number of formulas or source
         * columns passes. Because the checks are joined by &&, a calculatesValueFrom failure skips
         * the expressionFormula check.
         */
        public  ExpressionColumn validate() throws KosValidationException {
            boolean valid = true;
            java.util.List<String> errors = new ArrayList();
            valid = valid && this.checkDatatype("https://open-kos.org/schema/calculatesValueFrom", "https://open-kos.org/schema/Column", errors);
            valid = valid && this.checkDatatype("https://open-kos.org/schema/expressionFormula", "http://www.w3.org/2001/XMLSchema#string", errors);
            if (!valid) {
                throw new KosValidationException(errors);
            } else {
                return this;
            }
        }
    }
