/*
 * Concrete data.world view that registers DwKosTerms.DatadotworldView as its type through the base
 * constructor. Its validate checks the five view properties and throws KosValidationException on
 * the first failing check.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.DwKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DatadotworldViewImpl extends KosStatefulResourceGenerator.Impl implements DatadotworldView {
    public DatadotworldViewImpl(Model model, String iri) {
        super(model, iri, DwKosTerms.DatadotworldView);
    }

    /**
     * Runs the checks in a fixed order joined by &&, so whichever check first returns false stops
     * the rest. The messages in errors therefore cover only the checks up to and including that
     * one.
     */
    public DatadotworldView validate() throws KosValidationException {
        boolean valid = true;
        java.util.List<String> errors = new ArrayList();
        valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-dw/backedByQuery", "https://open-kos.org/ext/kos-dw/DatadotworldQuery", errors);
        valid = valid && this.checkMaxCardinality("https://open-kos.org/ext/kos-dw/backedByQuery", 1, errors);
        // containsColumn gets a type check but no cardinality bound, matching its role as a
        // multi-valued list of columns.
        valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-dw/containsColumn", "https://open-kos.org/ext/kos-dw/DatadotworldColumn", errors);
        valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-dw/hasBaseDataset", "https://open-kos.org/ext/kos-dw/DatadotworldDataset", errors);
        valid = valid && this.checkMaxCardinality("https://open-kos.org/ext/kos-dw/hasBaseDataset", 1, errors);
        valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-dw/implementedInQueryLanguage", "https://open-kos.org/ext/kos-dw/DatadotworldQueryLanguage", errors);
        valid = valid && this.checkMaxCardinality("https://open-kos.org/ext/kos-dw/implementedInQueryLanguage", 1, errors);
        valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-dw/viewQueryText", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && this.checkMaxCardinality("https://open-kos.org/ext/kos-dw/viewQueryText", 1, errors);
        if (!valid) {
            throw new KosValidationException(errors);
        } else {
            return this;
        }
    }
}
