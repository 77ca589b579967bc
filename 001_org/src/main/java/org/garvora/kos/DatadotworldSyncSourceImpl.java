/*
 * Concrete sync-source resource over a Jena Model, with validation of the properties its interface
 * sets. validate() walks the URL literals, then the three sync targets, then virtualizes. Each
 * check runs only while all earlier ones passed, and any failure ends in one
 * KosValidationException.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.DwKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DatadotworldSyncSourceImpl extends KosStatefulResourceGenerator.Impl implements DatadotworldSyncSource {

  public DatadotworldSyncSourceImpl(Model model, String iri) {
    super(model, iri, DwKosTerms.DatadotworldSyncSource);
  }

  @Override
  public DatadotworldSyncSource validate()
      throws KosValidationException {
    boolean valid = true;
    java.util.List<String> errors = new ArrayList<>();
    // dataSource is type-checked but has no cardinality limit, unlike sourceUrl below it.
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/dataSource", "http://www.w3.org/2001/XMLSchema#anyURI", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/sourceUrl", "http://www.w3.org/2001/XMLSchema#anyURI", errors);
    valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dw/sourceUrl", 1, errors);
    // Each sync target (file, view, virtual graph) may be linked at most once; every cardinality
    // check depends on the type check just before it passing.
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/syncsFile", "https://open-kos.org/ext/kos-dw/DatadotworldFile", errors);
    valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dw/syncsFile", 1, errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/syncsView", "https://open-kos.org/ext/kos-dw/DatadotworldView", errors);
    valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dw/syncsView", 1, errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/syncsVirtualGraph", "https://open-kos.org/ext/kos-dw/DatadotworldVirtualGraph", errors);
    valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dw/syncsVirtualGraph", 1, errors);
    // virtualizes is checked against the core schema Table class rather than a kos-dw type, and
    // may hold any number of values.
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/virtualizes", "https://open-kos.org/schema/Table", errors);
    if (!valid) {
      throw new KosValidationException(errors);
    }
    return this;
  }
}
