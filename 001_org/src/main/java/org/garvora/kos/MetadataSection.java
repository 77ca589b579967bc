/*
 * Fluent setters that link a metadata section to metadata presentations by writing references
 * under KosTerms.hasMetadataPresentation through the inherited setReference. The overloads accept
 * a typed presentation, a Jena resource, a string, an Iterable or a Supplier. The first three
 * return setReference's result cast to MetadataSection, and the Iterable and Supplier forms return
 * this.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

/**
 * Open-KOS:MetadataSection
 *
 * A collection of statements describing how various features of a metadata schema should be displayed.
 */
public interface MetadataSection extends KosStatefulResourceGenerator, MetadataComponent {
  /**
   * hasMetadataPresentation
   *
   * Used to link a MetadataPresentation to an individual
   */
  default MetadataSection hasMetadataPresentation(MetadataPresentation reference) {
    return (MetadataSection) setReference(KosTerms.hasMetadataPresentation, reference);
  }

  default MetadataSection hasMetadataPresentation(org.apache.jena.rdf.model.Resource reference) {
    return (MetadataSection) setReference(KosTerms.hasMetadataPresentation, reference);
  }

  default MetadataSection hasMetadataPresentation(String reference) {
    return (MetadataSection) setReference(KosTerms.hasMetadataPresentation, reference);
  }

  default MetadataSection hasMetadataPresentation(Iterable references) {
    // References are written one per element in iteration order; an empty Iterable adds nothing.
    references.forEach(ref -> setReference(KosTerms.hasMetadataPresentation, ref));
    return this;
  }

  default MetadataSection hasMetadataPresentation(Supplier supplier) {
      // A NullPointerException, including one from a null supplier, is swallowed, and this is
      // still returned.
      try {
        setReference(KosTerms.hasMetadataPresentation, supplier.get());
      } catch (NullPointerException ex) {
      }
      return this;
  }

}
