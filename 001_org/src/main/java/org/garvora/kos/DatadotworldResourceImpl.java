/*
 * Concrete resource for the shared targetUrl and ownedBy properties; validate() runs its checks in
 * order and either returns this or throws KosValidationException holding the error list.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.DwKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DatadotworldResourceImpl extends KosStatefulResourceGenerator.Impl implements DatadotworldResource {

  public DatadotworldResourceImpl(Model model, String iri) {
    super(model, iri, DwKosTerms.DatadotworldResource);
  }

  @Override
  public DatadotworldResource validate()
      throws KosValidationException {
    boolean valid = true;
    java.util.List<String> errors = new ArrayList<>();
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/ownedBy", "https://open-kos.org/schema/Agent", errors);
    // targetUrl must be an xsd:anyURI literal and, by the next check, hold at most one value; that
    // check is skipped once an earlier one fails.
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/targetUrl", "http://www.w3.org/2001/XMLSchema#anyURI", errors);
    valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dw/targetUrl", 1, errors);
    if (!valid) {
      throw new KosValidationException(errors);
    }
    return this;
  }
}
