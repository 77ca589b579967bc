/*
 * A concrete Monitor tied to a Jena model and an IRI. Its validate method runs one type check,
 * requiring monitorsResource values to be Resource individuals. It returns this when the check
 * passes and otherwise throws KosValidationException with the messages gathered in errors.
 */
package org.garvora.kos;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class MonitorImpl extends KosStatefulResourceGenerator.Impl implements Monitor {

  public MonitorImpl(Model model, String iri) {
    super(model, iri, KosTerms.Monitor);
  }

  @Override
  public Monitor validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    valid = valid && checkDatatype("https://open-kos.org/schema/monitorsResource", "https://open-kos.org/schema/Resource", errors);
    if (!valid) {
      throw new KosValidationException(errors);
    } else {
      return this;
    }
  }
}
