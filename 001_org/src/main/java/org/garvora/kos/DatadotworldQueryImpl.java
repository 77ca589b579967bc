/*
 * Concrete query resource whose validate() checks the query-language link and the queryText
 * literal, then either returns this for chaining or throws KosValidationException with the
 * gathered messages.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.DwKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DatadotworldQueryImpl extends KosStatefulResourceGenerator.Impl implements DatadotworldQuery {

  public DatadotworldQueryImpl(Model model, String iri) {
    super(model, iri, DwKosTerms.DatadotworldQuery);
  }

  @Override
  public DatadotworldQuery validate()
      throws KosValidationException {
    boolean valid = true;
    java.util.List<String> errors = new ArrayList<>();
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/implementedInQueryLanguage", "https://open-kos.org/ext/kos-dw/DatadotworldQueryLanguage", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/queryText", "http://www.w3.org/2001/XMLSchema#string", errors);
    // Limits queryText to a single value on top of the xsd:string check before it; it runs only if
    // both earlier checks passed.
    valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dw/queryText", 1, errors);
    if (!valid) {
      throw new KosValidationException(errors);
    }
    return this;
  }
}
