/*
 * Fluent setters for the four relations a dataflow transformation can hold: the transformations it
 * contains, its transformation type, and where it imports data from and exports data to. Each
 * setter hands an AdfKosTerms property and its argument to the inherited setReference. Each
 * relation has single-value, Iterable and Supplier overloads. The single-value forms cast
 * setReference's result back to this interface; the Iterable and Supplier forms return the
 * receiver. This allows chains such as t.containsTransformation(child).importsDataFrom(src).
 */
package org.garvora.adf;

import java.util.function.Supplier;

import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.azure.AzureResource;
import org.garvora.kos.Resource;

public interface AdfDataflowTransformation extends KosStatefulResourceGenerator, AdfActivity, AdfResource, AdfLinkedServiceClient, AzureResource, Resource {

  /**
   * The cast requires setReference's result to implement AdfDataflowTransformation; otherwise a
   * ClassCastException is thrown here.
   */
  default AdfDataflowTransformation containsTransformation(AdfDataflowTransformation reference) { return (AdfDataflowTransformation) setReference(AdfKosTerms.containsTransformation, reference); }

  default AdfDataflowTransformation containsTransformation(org.apache.jena.rdf.model.Resource reference) { return (AdfDataflowTransformation) setReference(AdfKosTerms.containsTransformation, reference); }

  default AdfDataflowTransformation containsTransformation(String reference) { return (AdfDataflowTransformation) setReference(AdfKosTerms.containsTransformation, reference); }

  /**
   * Calls setReference once per element in iteration order, ignores its results and returns this.
   * An empty Iterable adds nothing, and a null one throws NullPointerException before any call.
   */
  default AdfDataflowTransformation containsTransformation(Iterable<?> references) { references.forEach(ref -> setReference(AdfKosTerms.containsTransformation, ref)); return this; }

  /**
   * The try covers both supplier.get() and setReference. A null supplier, or a
   * NullPointerException from either call, therefore becomes a no-op that still returns this; any
   * other exception escapes.
   */
  default AdfDataflowTransformation containsTransformation(Supplier<?> supplier) { try { setReference(AdfKosTerms.containsTransformation, supplier.get()); } catch (NullPointerException ignored) {} return this; }

  default AdfDataflowTransformation exportsDataTo(org.apache.jena.rdf.model.Resource reference) { return (AdfDataflowTransformation) setReference(AdfKosTerms.exportsDataTo, reference); }

  default AdfDataflowTransformation exportsDataTo(String reference) { return (AdfDataflowTransformation) setReference(AdfKosTerms.exportsDataTo, reference); }

  default AdfDataflowTransformation exportsDataTo(Iterable<?> references) { references.forEach(ref -> setReference(AdfKosTerms.exportsDataTo, ref)); return this; }

  default AdfDataflowTransformation exportsDataTo(Supplier<?> supplier) { try { setReference(AdfKosTerms.exportsDataTo, supplier.get()); } catch (NullPointerException ignored) {} return this; }

  /**
   * Takes the enum constant directly, so the kind is picked from a closed set instead of being
   * given as an IRI string.
   */
  default AdfDataflowTransformation hasTransformationType(AdfKosTerms.TransformationTypeEnum reference) { return (AdfDataflowTransformation) setReference(AdfKosTerms.hasTransformationType, reference); }

  default AdfDataflowTransformation hasTransformationType(org.apache.jena.rdf.model.Resource reference) { return (AdfDataflowTransformation) setReference(AdfKosTerms.hasTransformationType, reference); }

  default AdfDataflowTransformation hasTransformationType(String reference) { return (AdfDataflowTransformation) setReference(AdfKosTerms.hasTransformationType, reference); }

  default AdfDataflowTransformation hasTransformationType(Iterable<?> references) { references.forEach(ref -> setReference(AdfKosTerms.hasTransformationType, ref)); return this; }

  default AdfDataflowTransformation hasTransformationType(Supplier<?> supplier) { try { setReference(AdfKosTerms.hasTransformationType, supplier.get()); } catch (NullPointerException ignored) {} return this; }

  default AdfDataflowTransformation importsDataFrom(org.apache.jena.rdf.model.Resource reference) { return (AdfDataflowTransformation) setReference(AdfKosTerms.importsDataFrom, reference); }

  default AdfDataflowTransformation importsDataFrom(String reference) { return (AdfDataflowTransformation) setReference(AdfKosTerms.importsDataFrom, reference); }

  default AdfDataflowTransformation importsDataFrom(Iterable<?> references) { references.forEach(ref -> setReference(AdfKosTerms.importsDataFrom, ref)); return this; }

  default AdfDataflowTransformation importsDataFrom(Supplier<?> supplier) { try { setReference(AdfKosTerms.importsDataFrom, supplier.get()); } catch (NullPointerException ignored) {} return this; }

}
