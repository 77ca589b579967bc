/*
 * Concrete dataset type bound to the SigmaDataset term. Its validate runs no checks, so valid
 * stays true, the throw is never reached, and validate always returns this.
 */
package org.garvora.sigma;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SigmaKosTerms;

public class SigmaDatasetImpl extends KosStatefulResourceGenerator.Impl implements SigmaDataset {

  public SigmaDatasetImpl(Model model, String iri) {
    super(model, iri, SigmaKosTerms.SigmaDataset);
  }

  @Override
  public SigmaDataset validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    
    if (!valid) {
      throw new KosValidationException(errors);
    }
    return this;
  }
}
