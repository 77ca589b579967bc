/*
 * A concrete Person tied to a Jena model and an IRI. Its validate method declares no property
 * checks, so valid stays true and every call returns this.
 */
package org.garvora.kos;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class PersonImpl extends KosStatefulResourceGenerator.Impl implements Person {

  public PersonImpl(Model model, String iri) {
    super(model, iri, KosTerms.Person);
  }

  @Override
  public Person validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    if (!valid) {
      throw new KosValidationException(errors);
    } else {
      return this;
    }
  }
}
