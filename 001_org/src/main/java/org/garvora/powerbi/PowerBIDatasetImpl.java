/*
 * Concrete builder for a Power BI dataset: it registers the model and IRI under the PowerBIDataset
 * class term, and its validate() checks each of the three reference properties against its target
 * class IRI.
 */
package org.garvora.powerbi;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.PowerBiKosTerms;

public class PowerBIDatasetImpl extends KosStatefulResourceGenerator.Impl implements PowerBIDataset{
  public PowerBIDatasetImpl(Model model, String iri) {
    super(model, iri, PowerBiKosTerms.PowerBIDataset);
  }

  public PowerBIDataset validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    // Example: if this dependsOnDataFrom check returns false, the hasDataSource and
    // importsDataFrom checks do not run because && short-circuits.
    valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-powerbi/dependsOnDataFrom", "https://open-kos.org/ext/kos-powerbi/PowerBIDataset", errors);
    valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-powerbi/hasDataSource", "https://open-kos.org/ext/kos-powerbi/PowerBIDataSource", errors);
    valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-powerbi/importsDataFrom", "https://open-kos.org/ext/kos-powerbi/PowerBIDataflow", errors);
    // The thrown exception holds the errors list filled by the checks that ran.
    if (!valid)
      throw new KosValidationException(errors);
    return this;
  }

}
