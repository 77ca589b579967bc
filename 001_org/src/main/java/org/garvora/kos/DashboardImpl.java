/*
 * Implements Dashboard over a Jena model: the constructor hands the model, the IRI and the
 * Dashboard class term to the base implementation, and validate checks that hasDashboardTile
 * values are DashboardTile resources.
 */
package org.garvora.kos;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class DashboardImpl extends KosStatefulResourceGenerator.Impl implements Dashboard {
  public DashboardImpl(Model model, String iri) {
    super(model, iri, KosTerms.Dashboard);
  }

  /**
   * Throws KosValidationException with the gathered messages when the check fails; otherwise
   * returns this, so it can end a builder chain.
   */
  public Dashboard validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList();
    valid = valid && this.checkDatatype("https://open-kos.org/schema/hasDashboardTile", "https://open-kos.org/schema/DashboardTile", errors);
    if (!valid) {
      throw new KosValidationException(errors);
    }

    return this;
  }
}
