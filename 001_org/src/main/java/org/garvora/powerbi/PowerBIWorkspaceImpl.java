/*
 * Concrete builder for a Power BI workspace; validate() checks hasDataflow and hasDataset against
 * their class IRIs.
 */
package org.garvora.powerbi;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.PowerBiKosTerms;

public class PowerBIWorkspaceImpl extends KosStatefulResourceGenerator.Impl implements PowerBIWorkspace{
  public PowerBIWorkspaceImpl(Model model, String iri) {
    super(model, iri, PowerBiKosTerms.PowerBIWorkspace);
  }

  public PowerBIWorkspace validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    // If this check returns false, the hasDataset check is skipped and only its messages reach the
    // exception.
    valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-powerbi/hasDataflow", "https://open-kos.org/ext/kos-powerbi/PowerBIDataflow", errors);
    valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-powerbi/hasDataset", "https://open-kos.org/ext/kos-powerbi/PowerBIDataset", errors);
    if (!valid)
      throw new KosValidationException(errors);
    return this;
  }

}
