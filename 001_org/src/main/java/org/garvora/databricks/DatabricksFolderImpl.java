/*
 * Concrete folder resource built with the folder type term. Its validate checks only that
 * containsDatabricksResource values match the DatabricksResource range, and otherwise throws
 * KosValidationException with the collected errors.
 */
package org.garvora.databricks;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DatabricksFolderImpl
    extends KosStatefulResourceGenerator.Impl
    implements DatabricksFolder {

  public DatabricksFolderImpl(Model model, String iri) {
    super(model, iri, DatabricksKosTerms.DatabricksFolder);
  }

  @Override
  public DatabricksFolder validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    //Object properties
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/containsDatabricksResource", "https://open-kos.org/ext/kos-databricks/DatabricksResource", errors);
    // With a single check, errors can hold only what that one check recorded.
    if (!valid) {
      throw new KosValidationException(errors);
    }
    return this;
  }
}
