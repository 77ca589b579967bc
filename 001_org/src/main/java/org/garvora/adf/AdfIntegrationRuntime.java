/*
 * Fluent setters that link an integration runtime to its compute and SSIS resources through the
 * inherited setReference. Each relation has typed, Jena Resource, String, Iterable and Supplier
 * forms. The single-value forms cast setReference's result to this interface; the Iterable and
 * Supplier forms return this directly.
 */
package org.garvora.adf;

import java.util.function.Supplier;

import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.azure.AzureResource;
import org.garvora.kos.Resource;

public interface AdfIntegrationRuntime extends KosStatefulResourceGenerator, AdfResource, AzureResource, Resource {

  default AdfIntegrationRuntime hasComputeResource(ComputeResource reference) { return (AdfIntegrationRuntime) setReference(AdfKosTerms.hasComputeResource, reference); }

  default AdfIntegrationRuntime hasComputeResource(org.apache.jena.rdf.model.Resource reference) { return (AdfIntegrationRuntime) setReference(AdfKosTerms.hasComputeResource, reference); }

  default AdfIntegrationRuntime hasComputeResource(String reference) { return (AdfIntegrationRuntime) setReference(AdfKosTerms.hasComputeResource, reference); }

  /**
   * Makes one setReference call per element in iteration order. An empty Iterable is a no-op, and
   * a null one throws NullPointerException.
   */
  default AdfIntegrationRuntime hasComputeResource(Iterable<?> references) { references.forEach(ref -> setReference(AdfKosTerms.hasComputeResource, ref)); return this; }

  /**
   * Swallows any NullPointerException inside the try, including one from a null supplier or from
   * setReference itself, and still returns the receiver.
   */
  default AdfIntegrationRuntime hasComputeResource(Supplier<?> supplier) { try { setReference(AdfKosTerms.hasComputeResource, supplier.get()); } catch (NullPointerException ignored) {} return this; }

  default AdfIntegrationRuntime hasSsisResource(SsisResource reference) { return (AdfIntegrationRuntime) setReference(AdfKosTerms.hasSsisResource, reference); }

  default AdfIntegrationRuntime hasSsisResource(org.apache.jena.rdf.model.Resource reference) { return (AdfIntegrationRuntime) setReference(AdfKosTerms.hasSsisResource, reference); }

  default AdfIntegrationRuntime hasSsisResource(String reference) { return (AdfIntegrationRuntime) setReference(AdfKosTerms.hasSsisResource, reference); }

  default AdfIntegrationRuntime hasSsisResource(Iterable<?> references) { references.forEach(ref -> setReference(AdfKosTerms.hasSsisResource, ref)); return this; }

  default AdfIntegrationRuntime hasSsisResource(Supplier<?> supplier) { try { setReference(AdfKosTerms.hasSsisResource, supplier.get()); } catch (NullPointerException ignored) {} return this; }

}
