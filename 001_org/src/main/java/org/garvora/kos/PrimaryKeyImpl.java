/*
 * A concrete PrimaryKey tied to a Jena model and an IRI. Its validate method checks that
 * hasKeyColumns points to a ColumnList and that primaryKeyName is an xsd string limited to one
 * value, and throws on the first failure.
 */
package org.garvora.kos;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class PrimaryKeyImpl extends KosStatefulResourceGenerator.Impl implements PrimaryKey {

  public PrimaryKeyImpl(Model model, String iri) {
    super(model, iri, KosTerms.PrimaryKey);
  }

  @Override
  public PrimaryKey validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    valid = valid && checkDatatype("https://open-kos.org/schema/hasKeyColumns", "https://open-kos.org/schema/ColumnList", errors);
    valid = valid && checkDatatype("https://open-kos.org/schema/primaryKeyName", "http://www.w3.org/2001/XMLSchema#string", errors);
    // The limit of 1 on primaryKeyName is checked last, and only when both datatype checks
    // returned true, so a wrongly typed name keeps the cardinality check from running.
    valid = valid && checkMaxCardinality("https://open-kos.org/schema/primaryKeyName", 1, errors);
    if (!valid) {
      throw new KosValidationException(errors);
    } else {
      return this;
    }
  }
}
