package org.garvora.kos;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

/**
 * Open-KOS:RelationshipPresentation
 *
 * The two terms to be used to describe a relationship between two Nodes in a KOS; one indicating the nature of the relationship from the standpoint of a Node (usesRelationshipTerm) and the other describing the other Node in a relationship (usesResourceTerm). For example, if there is an out-link to a Node representing London from a Node representing the United Kingdom, the relationship term might be 'has capital city' and the resource term would be 'capital city of.'
 */
public interface RelationshipPresentation extends KosStatefulResourceGenerator, MetadataComponent {
  /**
   * usesRelationshipTerm
   *
   * Used to link a SentenceTerm to an individual
   */
  default RelationshipPresentation usesRelationshipTerm(SentenceTerm reference) {
    // The cast assumes setReference returns this RelationshipPresentation.
    return (RelationshipPresentation) setReference(KosTerms.usesRelationshipTerm, reference);
  }

  default RelationshipPresentation usesRelationshipTerm(org.apache.jena.rdf.model.Resource reference) {
    return (RelationshipPresentation) setReference(KosTerms.usesRelationshipTerm, reference);
  }

  default RelationshipPresentation usesRelationshipTerm(String reference) {
    return (RelationshipPresentation) setReference(KosTerms.usesRelationshipTerm, reference);
  }

  default RelationshipPresentation usesRelationshipTerm(Iterable references) {
    // Each element adds its own usesRelationshipTerm link; validation allows at most one, so
    // passing more than one makes validate fail.
    references.forEach(ref -> setReference(KosTerms.usesRelationshipTerm, ref));
    return this;
  }

  /**
   * A NullPointerException from the supplier is swallowed, leaving the relationship term unset.
   */
  default RelationshipPresentation usesRelationshipTerm(Supplier supplier) {
      try {
        setReference(KosTerms.usesRelationshipTerm, supplier.get());
      } catch (NullPointerException ex) {
      }
      return this;
  }

  /**
   * usesResourceTerm
   *
   * Used to link a SentenceTerm to an individual
   */
  default RelationshipPresentation usesResourceTerm(SentenceTerm reference) {
    return (RelationshipPresentation) setReference(KosTerms.usesResourceTerm, reference);
  }

  default RelationshipPresentation usesResourceTerm(org.apache.jena.rdf.model.Resource reference) {
    return (RelationshipPresentation) setReference(KosTerms.usesResourceTerm, reference);
  }

  default RelationshipPresentation usesResourceTerm(String reference) {
    return (RelationshipPresentation) setReference(KosTerms.usesResourceTerm, reference);
  }

  default RelationshipPresentation usesResourceTerm(Iterable references) {
    // Each element adds a separate usesResourceTerm link; validation permits at most one.
    references.forEach(ref -> setReference(KosTerms.usesResourceTerm, ref));
    return this;
  }

  /**
   * A NullPointerException is swallowed so a missing resource term does not break the chain.
   */
  default RelationshipPresentation usesResourceTerm(Supplier supplier) {
      try {
        setReference(KosTerms.usesResourceTerm, supplier.get());
      } catch (NullPointerException ex) {
      }
      return this;
  }

}
