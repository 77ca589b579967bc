/*
 * Concrete builder for a Power BI dataflow whose validate() checks the hasDataSource and
 * isDependentOn references against class IRIs, throwing KosValidationException if either check
 * fails.
 */
package org.garvora.powerbi;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.PowerBiKosTerms;

public class PowerBIDataflowImpl extends KosStatefulResourceGenerator.Impl implements PowerBIDataflow{
  public PowerBIDataflowImpl(Model model, String iri) {
    super(model, iri, PowerBiKosTerms.PowerBIDataflow);
  }

  public PowerBIDataflow validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-powerbi/hasDataSource", "https://open-kos.org/ext/kos-powerbi/PowerBIDataSource", errors);
    // isDependentOn is checked against PowerBIDataflow itself, so a dataflow points at other
    // dataflows; if the hasDataSource check fails first, this one is skipped.
    valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-powerbi/isDependentOn", "https://open-kos.org/ext/kos-powerbi/PowerBIDataflow", errors);
    if (!valid)
      throw new KosValidationException(errors);
    return this;
  }

}
