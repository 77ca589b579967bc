/*
 * Implements DashboardTile over a Jena model: the constructor hands the model, the IRI and the
 * DashboardTile term to the base implementation, and validate checks that isDashboardTileFor
 * values are AnalyticalResource resources.
 */
package org.garvora.kos;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class DashboardTileImpl extends KosStatefulResourceGenerator.Impl implements DashboardTile {
  public DashboardTileImpl(Model model, String iri) {
    super(model, iri, KosTerms.DashboardTile);
  }

  /**
   * Throws KosValidationException with the gathered messages on failure; otherwise returns this.
   */
  public DashboardTile validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList();
    valid = valid && this.checkDatatype("https://open-kos.org/schema/isDashboardTileFor", "https://open-kos.org/schema/AnalyticalResource", errors);
    if (!valid) {
      throw new KosValidationException(errors);
    }

    return this;
  }
}
