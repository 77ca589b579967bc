/*
 * Concrete data.world table that passes the model, the IRI and the DwKosTerms.DatadotworldTable
 * type to KosStatefulResourceGenerator.Impl. Its validate runs property checks and either returns
 * this or throws KosValidationException carrying the collected messages.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.DwKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DatadotworldTableImpl extends KosStatefulResourceGenerator.Impl implements DatadotworldTable {
        public DatadotworldTableImpl(Model model, String iri) {
            super(model, iri, DwKosTerms.DatadotworldTable);
        }

        /**
         * The checks are joined by &&, so the first one to return false skips all later ones, and
         * errors holds only messages from checks that actually ran. For example, if the
         * containsColumn type check fails, neither sheetName nor virtualizedFrom is checked.
         */
        public  DatadotworldTable validate() throws KosValidationException {
            boolean valid = true;
            java.util.List<String> errors = new ArrayList();
            valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-dw/containsColumn", "https://open-kos.org/ext/kos-dw/DatadotworldColumn", errors);
            valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-dw/sheetName", "http://www.w3.org/2001/XMLSchema#string", errors);
            // sheetName and virtualizedFrom each get a cardinality bound of 1 after their type
            // check. containsColumn has no bound, so any number of columns passes.
            valid = valid && this.checkMaxCardinality("https://open-kos.org/ext/kos-dw/sheetName", 1, errors);
            valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-dw/virtualizedFrom", "https://open-kos.org/schema/Table", errors);
            valid = valid && this.checkMaxCardinality("https://open-kos.org/ext/kos-dw/virtualizedFrom", 1, errors);
            if (!valid) {
                throw new KosValidationException(errors);
            } else {
                return this;
            }
        }
    }
