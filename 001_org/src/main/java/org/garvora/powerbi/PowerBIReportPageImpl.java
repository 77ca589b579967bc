/*
 * Concrete builder for a report page, registered under the PowerBIReportPage class term; its
 * validate() runs no property checks, so valid stays true and it returns this.
 */
package org.garvora.powerbi;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.PowerBiKosTerms;

public class PowerBIReportPageImpl extends KosStatefulResourceGenerator.Impl implements PowerBIReportPage{
  public PowerBIReportPageImpl(Model model, String iri) {
    super(model, iri, PowerBiKosTerms.PowerBIReportPage);
  }

  public PowerBIReportPage validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    if (!valid)
      throw new KosValidationException(errors);
    return this;
  }

}
