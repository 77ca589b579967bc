/*
 * Fluent setters for any ADF resource that depends on linked services or integration runtimes.
 * They attach usesIntegrationRuntime and usesLinkedService references through the inherited
 * setReference. Because they return AdfLinkedServiceClient, a subtype such as AdfDataset or
 * AdfLinkedService loses its own type after these calls and needs a cast for its own setters.
 */
package org.garvora.adf;

import java.util.function.Supplier;

import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.azure.AzureResource;
import org.garvora.kos.Resource;

public interface AdfLinkedServiceClient extends KosStatefulResourceGenerator, AdfResource, AzureResource, Resource {

  /**
   * The cast of setReference's result throws ClassCastException if that result does not implement
   * AdfLinkedServiceClient.
   */
  default AdfLinkedServiceClient usesIntegrationRuntime(AdfIntegrationRuntime reference) { return (AdfLinkedServiceClient) setReference(AdfKosTerms.usesIntegrationRuntime, reference); }

  default AdfLinkedServiceClient usesIntegrationRuntime(org.apache.jena.rdf.model.Resource reference) { return (AdfLinkedServiceClient) setReference(AdfKosTerms.usesIntegrationRuntime, reference); }

  default AdfLinkedServiceClient usesIntegrationRuntime(String reference) { return (AdfLinkedServiceClient) setReference(AdfKosTerms.usesIntegrationRuntime, reference); }

  /**
   * Elements reach setReference one at a time as plain Objects, so nothing here restricts their
   * types.
   */
  default AdfLinkedServiceClient usesIntegrationRuntime(Iterable<?> references) { references.forEach(ref -> setReference(AdfKosTerms.usesIntegrationRuntime, ref)); return this; }

  /**
   * A null supplier throws NullPointerException at supplier.get(), which the catch swallows, so
   * usesIntegrationRuntime((Supplier<?>) null) just returns this.
   */
  default AdfLinkedServiceClient usesIntegrationRuntime(Supplier<?> supplier) { try { setReference(AdfKosTerms.usesIntegrationRuntime, supplier.get()); } catch (NullPointerException ignored) {} return this; }

  default AdfLinkedServiceClient usesLinkedService(AdfLinkedService reference) { return (AdfLinkedServiceClient) setReference(AdfKosTerms.usesLinkedService, reference); }

  default AdfLinkedServiceClient usesLinkedService(org.apache.jena.rdf.model.Resource reference) { return (AdfLinkedServiceClient) setReference(AdfKosTerms.usesLinkedService, reference); }

  default AdfLinkedServiceClient usesLinkedService(String reference) { return (AdfLinkedServiceClient) setReference(AdfKosTerms.usesLinkedService, reference); }

  default AdfLinkedServiceClient usesLinkedService(Iterable<?> references) { references.forEach(ref -> setReference(AdfKosTerms.usesLinkedService, ref)); return this; }

  default AdfLinkedServiceClient usesLinkedService(Supplier<?> supplier) { try { setReference(AdfKosTerms.usesLinkedService, supplier.get()); } catch (NullPointerException ignored) {} return this; }

}
