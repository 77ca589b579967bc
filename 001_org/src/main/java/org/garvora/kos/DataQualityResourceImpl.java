/*
 * Implements DataQualityResource by handing the model, the IRI and the DataQualityResource term to
 * the base implementation.
 */
package org.garvora.kos;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class DataQualityResourceImpl extends KosStatefulResourceGenerator.Impl implements DataQualityResource {
  public DataQualityResourceImpl(Model model, String iri) {
    super(model, iri, KosTerms.DataQualityResource);
  }

  /**
   * Makes no property checks, so valid stays true, the exception is never thrown and this is
   * always returned.
   */
  public DataQualityResource validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList();
    if (!valid) {
      throw new KosValidationException(errors);
    }

    return this;
  }
}
