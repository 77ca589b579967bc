/*
 * A concrete MultivaluedField tied to a Jena model and an IRI. Its validate method declares no
 * checks, so valid stays true and every call returns this.
 */
package org.garvora.kos;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class MultivaluedFieldImpl extends KosStatefulResourceGenerator.Impl implements MultivaluedField {

  public MultivaluedFieldImpl(Model model, String iri) {
    super(model, iri, KosTerms.MultivaluedField);
  }

  @Override
  public MultivaluedField validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    // With no checks run, this branch is not taken, and errors stays empty.
    if (!valid) {
      throw new KosValidationException(errors);
    } else {
      return this;
    }
  }
}
