/*
 * Concrete data.world virtual graph that registers DwKosTerms.DatadotworldVirtualGraph as its
 * type. Its validate runs property checks and either returns this or throws KosValidationException
 * with the collected messages.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.DwKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DatadotworldVirtualGraphImpl extends KosStatefulResourceGenerator.Impl implements DatadotworldVirtualGraph {
    public DatadotworldVirtualGraphImpl(Model model, String iri) {
        super(model, iri, DwKosTerms.DatadotworldVirtualGraph);
    }

    /**
     * The checks are joined by &&, so the first one to return false skips the rest, and errors
     * holds only messages from checks that ran.
     */
    public DatadotworldVirtualGraph validate() throws KosValidationException {
        boolean valid = true;
        java.util.List<String> errors = new ArrayList();
        // backedByQuery has only a type check here, so multiple query references are allowed.
        // hasBaseDataset and virtualGraphQueryText are each capped at 1.
        valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-dw/backedByQuery", "https://open-kos.org/ext/kos-dw/DatadotworldQuery", errors);
        valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-dw/hasBaseDataset", "https://open-kos.org/ext/kos-dw/DatadotworldDataset", errors);
        valid = valid && this.checkMaxCardinality("https://open-kos.org/ext/kos-dw/hasBaseDataset", 1, errors);
        valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-dw/virtualGraphQueryText", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && this.checkMaxCardinality("https://open-kos.org/ext/kos-dw/virtualGraphQueryText", 1, errors);
        if (!valid) {
            throw new KosValidationException(errors);
        } else {
            return this;
        }
    }
}
