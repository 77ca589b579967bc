/*
 * Gives a connection resource chaining setters for four properties: connectionType,
 * isSampleConnection, lastActiveAt and useOauth. Each property has the same four overloads: a
 * typed value, a Jena Literal, an Iterable and a Supplier. All of them write through setLiteral,
 * inherited from KosStatefulResourceGenerator, using the matching SigmaKosTerms term, and return
 * the connection so calls can be chained. SigmaConnectionImpl.validate later checks the datatypes
 * of these four properties.
 */
package org.garvora.sigma;

import java.util.function.Supplier;

import org.apache.jena.datatypes.xsd.XSDDateTime;
import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SigmaKosTerms;
import org.garvora.kos.Resource;

/**
 * Joins the generator base with SigmaSecureResource, SigmaResource and the kos Resource type, so a
 * connection carries their methods as well as the setters below.
 */
public interface SigmaConnection extends KosStatefulResourceGenerator, SigmaSecureResource, SigmaResource, Resource {

  default SigmaConnection connectionType(String literal) {
    // The cast succeeds only if setLiteral returns an object that also implements SigmaConnection;
    // otherwise it throws ClassCastException, and every single-value overload here shares that
    // condition.
    return (SigmaConnection) this.setLiteral(SigmaKosTerms.connectionType, literal);
  }
  default SigmaConnection connectionType(Literal literal) {
    return (SigmaConnection) this.setLiteral(SigmaKosTerms.connectionType, literal);
  }
  default SigmaConnection connectionType(Iterable literals) {
    // Calls setLiteral once per element, in iteration order, and ignores each result. An empty
    // iterable sets nothing, and a null one throws NullPointerException from forEach.
    literals.forEach(lit -> this.setLiteral(SigmaKosTerms.connectionType, lit));
    return this;
  }
  default SigmaConnection connectionType(Supplier supplier) {
    try {
      // If supplier.get() throws, setLiteral is never reached. That exception, or any thrown by
      // setLiteral, is swallowed by the two catches below, and this is returned either way, so the
      // caller never sees the failure.
      this.setLiteral(SigmaKosTerms.connectionType, supplier.get());
    } catch (NullPointerException e) {
      // ignore
    } catch (Throwable t) {
      // ignore
    }
    return this;
  }

  default SigmaConnection isSampleConnection(Boolean literal) {
    return (SigmaConnection) this.setLiteral(SigmaKosTerms.isSampleConnection, literal);
  }
  default SigmaConnection isSampleConnection(Literal literal) {
    return (SigmaConnection) this.setLiteral(SigmaKosTerms.isSampleConnection, literal);
  }
  default SigmaConnection isSampleConnection(Iterable literals) {
    literals.forEach(lit -> this.setLiteral(SigmaKosTerms.isSampleConnection, lit));
    return this;
  }
  default SigmaConnection isSampleConnection(Supplier supplier) {
    try {
      this.setLiteral(SigmaKosTerms.isSampleConnection, supplier.get());
    } catch (NullPointerException e) {
      // ignore
    } catch (Throwable t) {
      // ignore
    }
    return this;
  }

  default SigmaConnection lastActiveAt(XSDDateTime literal) {
    return (SigmaConnection) this.setLiteral(SigmaKosTerms.lastActiveAt, literal);
  }
  default SigmaConnection lastActiveAt(Literal literal) {
    return (SigmaConnection) this.setLiteral(SigmaKosTerms.lastActiveAt, literal);
  }
  default SigmaConnection lastActiveAt(Iterable literals) {
    literals.forEach(lit -> this.setLiteral(SigmaKosTerms.lastActiveAt, lit));
    return this;
  }
  default SigmaConnection lastActiveAt(Supplier supplier) {
    try {
      this.setLiteral(SigmaKosTerms.lastActiveAt, supplier.get());
    } catch (NullPointerException e) {
      // ignore
    } catch (Throwable t) {
      // ignore
    }
    return this;
  }

  default SigmaConnection useOauth(Boolean literal) {
    return (SigmaConnection) this.setLiteral(SigmaKosTerms.useOauth, literal);
  }
  default SigmaConnection useOauth(Literal literal) {
    return (SigmaConnection) this.setLiteral(SigmaKosTerms.useOauth, literal);
  }
  default SigmaConnection useOauth(Iterable literals) {
    literals.forEach(lit -> this.setLiteral(SigmaKosTerms.useOauth, lit));
    return this;
  }
  default SigmaConnection useOauth(Supplier supplier) {
    try {
      this.setLiteral(SigmaKosTerms.useOauth, supplier.get());
    } catch (NullPointerException e) {
      // ignore
    } catch (Throwable t) {
      // ignore
    }
    return this;
  }
}
