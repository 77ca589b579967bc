/*
 * Concrete field-format type bound to the SigmaFieldFormat term. Its validate checks that
 * formatPattern and formatType carry xsd:string values and throws KosValidationException with the
 * collected messages if not.
 */
package org.garvora.sigma;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SigmaKosTerms;

public class SigmaFieldFormatImpl extends KosStatefulResourceGenerator.Impl implements SigmaFieldFormat {

  public SigmaFieldFormatImpl(Model model, String iri) {
    super(model, iri, SigmaKosTerms.SigmaFieldFormat);
  }

  @Override
  public SigmaFieldFormat validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/formatPattern", "http://www.w3.org/2001/XMLSchema#string", errors);
    // Runs only if the formatPattern check passed, because && stops at the first false.
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/formatType", "http://www.w3.org/2001/XMLSchema#string", errors);
    
    if (!valid) {
      throw new KosValidationException(errors);
    }
    return this;
  }
}
