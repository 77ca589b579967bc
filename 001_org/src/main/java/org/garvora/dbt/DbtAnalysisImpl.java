/*
 * Implements DbtAnalysis by binding a Jena model and IRI to the DbtAnalysis term through the
 * shared generator base. Its validate performs no property checks.
 */
package org.garvora.dbt;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DbtAnalysisImpl extends KosStatefulResourceGenerator.Impl implements DbtAnalysis {

  public DbtAnalysisImpl(Model model, String iri) {
    super(model, iri, DbtKosTerms.DbtAnalysis);
  }

  @Override
  public DbtAnalysis validate() throws KosValidationException {
    // valid is never set to false here, so validate always returns this and never throws.
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    if (!valid)
      throw new KosValidationException(errors);
    return this;
  }
}
