/*
 * Fluent setters that link a metadata profile to its metadata sections, its primary status class
 * and its relationship presentations, each writing a reference under a fixed KosTerms property
 * through the inherited setReference. Each property has overloads for a Jena resource, a string,
 * an Iterable and a Supplier, and every property except the status class also takes a typed
 * object. The single-value forms return setReference's result cast to MetadataProfile, so the cast
 * throws ClassCastException if that result is not one. The Iterable and Supplier forms return this
 * directly.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

/**
 * Open-KOS:MetadataProfile
 *
 * A collection of statements describing how a metadata schema should present any individuals
 */
public interface MetadataProfile extends KosStatefulResourceGenerator {
  /**
   * hasMetadataSection
   *
   * Used to link a MetadataSection to an individual
   */
  default MetadataProfile hasMetadataSection(MetadataSection reference) {
    // Chaining relies on setReference returning an object that implements this interface, since
    // the result is cast rather than replaced by this.
    return (MetadataProfile) setReference(KosTerms.hasMetadataSection, reference);
  }

  default MetadataProfile hasMetadataSection(org.apache.jena.rdf.model.Resource reference) {
    return (MetadataProfile) setReference(KosTerms.hasMetadataSection, reference);
  }

  default MetadataProfile hasMetadataSection(String reference) {
    return (MetadataProfile) setReference(KosTerms.hasMetadataSection, reference);
  }

  default MetadataProfile hasMetadataSection(Iterable references) {
    // Each element is passed to setReference unchanged, in iteration order; an empty Iterable
    // writes nothing, and a null one throws NullPointerException from forEach.
    references.forEach(ref -> setReference(KosTerms.hasMetadataSection, ref));
    return this;
  }

  default MetadataProfile hasMetadataSection(Supplier supplier) {
      // A NullPointerException from supplier.get() or from setReference is caught and ignored, and
      // that includes a null supplier; the method still returns this, and any other exception
      // propagates.
      try {
        setReference(KosTerms.hasMetadataSection, supplier.get());
      } catch (NullPointerException ex) {
      }
      return this;
  }

  /**
   * hasPrimaryStatusClass
   *
   * Used to link an OWL Class to an individual
   */
  default MetadataProfile hasPrimaryStatusClass(org.apache.jena.rdf.model.Resource reference) {
    // No overload takes a typed class object, so the OWL class is given as a Jena Resource or a
    // string.
    return (MetadataProfile) setReference(KosTerms.hasPrimaryStatusClass, reference);
  }

  default MetadataProfile hasPrimaryStatusClass(String reference) {
    return (MetadataProfile) setReference(KosTerms.hasPrimaryStatusClass, reference);
  }

  default MetadataProfile hasPrimaryStatusClass(Iterable references) {
    references.forEach(ref -> setReference(KosTerms.hasPrimaryStatusClass, ref));
    return this;
  }

  default MetadataProfile hasPrimaryStatusClass(Supplier supplier) {
      try {
        setReference(KosTerms.hasPrimaryStatusClass, supplier.get());
      } catch (NullPointerException ex) {
      }
      return this;
  }

  /**
   * hasRelationshipPresentation
   *
   * Used to link a RelationshipPresentation to an individual
   */
  default MetadataProfile hasRelationshipPresentation(RelationshipPresentation reference) {
    return (MetadataProfile) setReference(KosTerms.hasRelationshipPresentation, reference);
  }

  default MetadataProfile hasRelationshipPresentation(org.apache.jena.rdf.model.Resource reference) {
    return (MetadataProfile) setReference(KosTerms.hasRelationshipPresentation, reference);
  }

  default MetadataProfile hasRelationshipPresentation(String reference) {
    return (MetadataProfile) setReference(KosTerms.hasRelationshipPresentation, reference);
  }

  default MetadataProfile hasRelationshipPresentation(Iterable references) {
    references.forEach(ref -> setReference(KosTerms.hasRelationshipPresentation, ref));
    return this;
  }

  default MetadataProfile hasRelationshipPresentation(Supplier supplier) {
      try {
        setReference(KosTerms.hasRelationshipPresentation, supplier.get());
      } catch (NullPointerException ex) {
      }
      return this;
  }

}
