/*
 * Concrete builder for a Power BI data source: it registers the model and IRI under the
 * PowerBIDataSource class term, and its validate() checks one literal property and two reference
 * properties in turn.
 */
package org.garvora.powerbi;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.PowerBiKosTerms;

public class PowerBIDataSourceImpl extends KosStatefulResourceGenerator.Impl implements PowerBIDataSource{
  public PowerBIDataSourceImpl(Model model, String iri) {
    super(model, iri, PowerBiKosTerms.PowerBIDataSource);
  }

  public PowerBIDataSource validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-powerbi/dataSourceType", "http://www.w3.org/2001/XMLSchema#string", errors);
    // For the two reference properties the expected type passed is a class IRI, not an XSD
    // datatype, and no cardinality check is made for them.
    valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-powerbi/hasDataSourceConnectionAttribute", "https://open-kos.org/ext/kos-powerbi/PowerBIDataSourceConnectionAttribute", errors);
    valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-powerbi/hasTabularDataSource", "https://open-kos.org/schema/TabularDataSource", errors);
    // Once a check returns false, the later ones are skipped.
    if (!valid)
      throw new KosValidationException(errors);
    return this;
  }

}
