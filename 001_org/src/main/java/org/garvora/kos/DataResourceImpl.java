/*
 * Implements DataResource over a Jena model and checks its properties: dataLoadedBy must point to
 * a PROV Activity, serverName must be a single string, and sourcedDataFrom must point to another
 * DataResource.
 */
package org.garvora.kos;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class DataResourceImpl extends KosStatefulResourceGenerator.Impl implements DataResource {
  public DataResourceImpl(Model model, String iri) {
    super(model, iri, KosTerms.DataResource);
  }

  public DataResource validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList();
    // The checks short-circuit through &&: if the dataLoadedBy check fails, the other three are
    // never called, so only errors gathered up to the first failure are thrown.
    valid = valid && this.checkDatatype("https://open-kos.org/schema/dataLoadedBy", "http://www.w3.org/ns/prov#Activity", errors);
    valid = valid && this.checkDatatype("https://open-kos.org/schema/serverName", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && this.checkMaxCardinality("https://open-kos.org/schema/serverName", 1, errors);
    valid = valid && this.checkDatatype("https://open-kos.org/schema/sourcedDataFrom", "https://open-kos.org/schema/DataResource", errors);
    if (!valid) {
      throw new KosValidationException(errors);
    }

    return this;
  }
}
