/*
 * Builds the concrete project resource over a Jena Model and checks it on demand. The accessors
 * inherited from DatadotworldProject add statements through the superclass. validate() then tests
 * each project property against the class its values must have. It returns the same object so it
 * can end a builder chain, or throws one exception carrying the collected error strings.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.DwKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DatadotworldProjectImpl extends KosStatefulResourceGenerator.Impl implements DatadotworldProject {

  /**
   * Binds the new resource to the given model and IRI, passing the project type term to the
   * superclass.
   */
  public DatadotworldProjectImpl(Model model, String iri) {
    super(model, iri, DwKosTerms.DatadotworldProject);
  }

  @Override
  public DatadotworldProject validate()
      throws KosValidationException {
    boolean valid = true;
    java.util.List<String> errors = new ArrayList<>();
    // Because of &&, each check runs only while valid is still true, so after the first failing
    // property no later one is examined.
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/containsFile", "https://open-kos.org/ext/kos-dw/DatadotworldFile", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/containsInsight", "https://open-kos.org/ext/kos-dw/DatadotworldInsight", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/containsQuery", "https://open-kos.org/ext/kos-dw/DatadotworldQuery", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/containsSyncSource", "https://open-kos.org/ext/kos-dw/DatadotworldSyncSource", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/containsTable", "https://open-kos.org/ext/kos-dw/DatadotworldTable", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/containsView", "https://open-kos.org/ext/kos-dw/DatadotworldView", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/containsVirtualGraph", "https://open-kos.org/ext/kos-dw/DatadotworldVirtualGraph", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/linkedToDataset", "https://open-kos.org/ext/kos-dw/DatadotworldDataset", errors);
    if (!valid) {
      throw new KosValidationException(errors);
    }
    return this;
  }
}
