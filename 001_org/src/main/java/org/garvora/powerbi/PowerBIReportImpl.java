/*
 * Concrete builder for a Power BI report whose validate() makes a single check on hasReportPage.
 */
package org.garvora.powerbi;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.PowerBiKosTerms;

public class PowerBIReportImpl extends KosStatefulResourceGenerator.Impl implements PowerBIReport{
  public PowerBIReportImpl(Model model, String iri) {
    super(model, iri, PowerBiKosTerms.PowerBIReport);
  }

  public PowerBIReport validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    // The target passed is the PowerBIReportPage class IRI; on failure the errors list goes into
    // the exception.
    valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-powerbi/hasReportPage", "https://open-kos.org/ext/kos-powerbi/PowerBIReportPage", errors);
    if (!valid)
      throw new KosValidationException(errors);
    return this;
  }

}
