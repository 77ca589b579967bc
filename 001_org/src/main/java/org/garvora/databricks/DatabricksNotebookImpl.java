/*
 * Concrete notebook resource on the shared generator base, whose validate() runs a single check:
 * hasLanguage values against the DatabricksNotebookLanguage class IRI.
 */
package org.garvora.databricks;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DatabricksNotebookImpl extends KosStatefulResourceGenerator.Impl implements DatabricksNotebook {
  
  public DatabricksNotebookImpl(Model model, String iri) {
    super(model, iri, DatabricksKosTerms.DatabricksNotebook);
  }
  
  @Override
  public DatabricksNotebook validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/hasLanguage", "https://open-kos.org/ext/kos-databricks/DatabricksNotebookLanguage", errors);
    
    // With only one check, errors holds just what the hasLanguage check added when it returned
    // false; otherwise this is returned for chaining.
    if (!valid) throw new KosValidationException(errors);
    return this;
  }
}
