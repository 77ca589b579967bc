/*
 * Fluent setters for a linked service's two literal properties, its connection string and its
 * domain. Each passes an AdfKosTerms property and the value to the inherited setLiteral. The
 * String and Literal forms cast the result back to this interface; the Iterable forms call
 * setLiteral once per element and return this.
 */
package org.garvora.adf;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.azure.AzureResource;
import org.garvora.kos.Resource;

/**
 * Also extends AdfLinkedServiceClient, so a linked service can name the integration runtime and
 * other linked services it uses.
 */
public interface AdfLinkedService extends KosStatefulResourceGenerator, AdfLinkedServiceClient, AdfResource, AzureResource, Resource {

  default AdfLinkedService connectionString(String literal) { return (AdfLinkedService) setLiteral(AdfKosTerms.connectionString, literal); }

  default AdfLinkedService connectionString(Literal literal) { return (AdfLinkedService) setLiteral(AdfKosTerms.connectionString, literal); }

  /**
   * An empty Iterable leaves connectionString untouched. A null Iterable throws
   * NullPointerException, unlike a null supplier, which is ignored.
   */
  default AdfLinkedService connectionString(Iterable<?> literals) { literals.forEach(lit -> setLiteral(AdfKosTerms.connectionString, lit)); return this; }

  /**
   * A NullPointerException from the supplier leaves the property unset; any other failure
   * propagates to the caller.
   */
  default AdfLinkedService connectionString(Supplier<?> supplier) { try { setLiteral(AdfKosTerms.connectionString, supplier.get()); return this; } catch (NullPointerException ignored) { return this; } }

  default AdfLinkedService domain(String literal) { return (AdfLinkedService) setLiteral(AdfKosTerms.domain, literal); }

  default AdfLinkedService domain(Literal literal) { return (AdfLinkedService) setLiteral(AdfKosTerms.domain, literal); }

  default AdfLinkedService domain(Iterable<?> literals) { literals.forEach(lit -> setLiteral(AdfKosTerms.domain, lit)); return this; }

  /**
   * Same behaviour as connectionString.
   */
  default AdfLinkedService domain(Supplier<?> supplier) { try { setLiteral(AdfKosTerms.domain, supplier.get()); return this; } catch (NullPointerException ignored) { return this; } }

}
