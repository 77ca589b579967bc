/*
 * Concrete ADF table node built with the model, IRI and AdfTable class term; its validate adds no
 * checks of its own.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class AdfTableImpl
  extends KosStatefulResourceGenerator.Impl
  implements AdfTable
 {
  
  public AdfTableImpl(Model model, String iri){
    super(model, iri, AdfKosTerms.AdfTable);
  }
  
  @Override
  public AdfTable validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    // valid is never set to false, so this branch is not taken and validate always returns this.
    if (!valid) {
      throw new KosValidationException(errors);
    }
    return this;
  }
  
}
