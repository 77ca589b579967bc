/*
 * A concrete RelationshipPresentation tied to a Jena model and an IRI. Its validate method checks
 * that both term links point to SentenceTerm individuals and that each link has a limit of one
 * value, throwing KosValidationException on failure.
 */
package org.garvora.kos;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class RelationshipPresentationImpl extends KosStatefulResourceGenerator.Impl implements RelationshipPresentation {

  public RelationshipPresentationImpl(Model model, String iri) {
    super(model, iri, KosTerms.RelationshipPresentation);
  }

  @Override
  public RelationshipPresentation validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    // The checks run in pairs, type and then count, for each property. If this first check fails,
    // the other three are skipped because of the && chain. The error list then holds only the
    // messages for usesRelationshipTerm.
    valid = valid && checkDatatype("https://open-kos.org/schema/usesRelationshipTerm", "https://open-kos.org/schema/SentenceTerm", errors);
    valid = valid && checkMaxCardinality("https://open-kos.org/schema/usesRelationshipTerm", 1, errors);
    valid = valid && checkDatatype("https://open-kos.org/schema/usesResourceTerm", "https://open-kos.org/schema/SentenceTerm", errors);
    valid = valid && checkMaxCardinality("https://open-kos.org/schema/usesResourceTerm", 1, errors);
    if (!valid) {
      throw new KosValidationException(errors);
    } else {
      return this;
    }
  }
}
