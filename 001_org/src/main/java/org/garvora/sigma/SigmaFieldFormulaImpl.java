/*
 * Concrete formula type bound to the SigmaFieldFormula term. Its validate checks the four literal
 * properties for xsd:string and hasArgs for the SigmaFieldFormula class term, throwing
 * KosValidationException if a check fails.
 */
package org.garvora.sigma;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SigmaKosTerms;

public class SigmaFieldFormulaImpl extends KosStatefulResourceGenerator.Impl implements SigmaFieldFormula {

  public SigmaFieldFormulaImpl(Model model, String iri) {
    super(model, iri, SigmaKosTerms.SigmaFieldFormula);
  }

  @Override
  public SigmaFieldFormula validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    
    // The checks run in this order, and && stops at the first false. For example, a failing
    // formulaOp check means formulaPath, formulaType, formulaValue and hasArgs are not examined at
    // all.
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/formulaOp", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/formulaPath", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/formulaType", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/formulaValue", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/hasArgs", "https://open-kos.org/ext/kos-sigma/SigmaFieldFormula", errors);
    
    if (!valid) {
      throw new KosValidationException(errors);
    }
    return this;
  }
}
