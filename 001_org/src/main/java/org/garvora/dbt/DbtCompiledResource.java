/*
 * Builder-style default methods that attach code and SQL text literals, and a table reference, to
 * the RDF resource behind a KosStatefulResourceGenerator. Each property has String, Jena Literal,
 * Iterable and Supplier overloads that all delegate to setLiteral or setReference with a
 * DbtKosTerms property. Every method returns the receiver, so calls chain in any order.
 * DbtCompiledResourceImpl.validate later checks these same properties by IRI for datatype and, for
 * most literal ones, a maximum cardinality of 1.
 */
package org.garvora.dbt;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.DbtKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.DatabaseTable;
import org.garvora.kos.Resource;

public interface DbtCompiledResource extends KosStatefulResourceGenerator, DbtResource, Resource {

  /**
   * @param codeLanguage
   * @return - this resource to allow chaining builder methods
   */
  default DbtCompiledResource codeLanguage(String codeLanguage) {
    // The cast succeeds only if setLiteral's result implements DbtCompiledResource; the Iterable
    // and Supplier overloads skip the cast by returning this directly.
    return (DbtCompiledResource) setLiteral(DbtKosTerms.codeLanguage, codeLanguage);
  }

  default DbtCompiledResource codeLanguage(Literal codeLanguage) {
    return (DbtCompiledResource) setLiteral(DbtKosTerms.codeLanguage, codeLanguage);
  }

  /**
   * Each element is passed to setLiteral in iteration order. An empty Iterable changes nothing,
   * and a null one throws NullPointerException from forEach.
   */
  default DbtCompiledResource codeLanguage(Iterable codeLanguage) {
    codeLanguage.forEach(lit -> setLiteral(DbtKosTerms.codeLanguage, lit));
    return this;
  }

  /**
   * The supplier's get() is called once. A null supplier, or any exception from get() or
   * setLiteral, is swallowed and the receiver returned, so a failing supplier raises no error to
   * the caller.
   */
  default DbtCompiledResource codeLanguage(Supplier codeLanguage) {
    try {
      setLiteral(DbtKosTerms.codeLanguage, codeLanguage.get());
      return this;
    } catch (NullPointerException ignored) {
      return this;
    } catch (Throwable err) {
      // This branch catches every Throwable other than NullPointerException, Errors included, and
      // likewise returns the receiver.
      return this;
    }
  }
  /**
   * The set of instructions that produce the model in the warehouse.

   * @param compiledCode
   * @return - this resource to allow chaining builder methods
   */
  default DbtCompiledResource compiledCode(String compiledCode) {
    // compiledCode follows the same four-overload pattern as codeLanguage, keyed on
    // DbtKosTerms.compiledCode.
    return (DbtCompiledResource) setLiteral(DbtKosTerms.compiledCode, compiledCode);
  }

  default DbtCompiledResource compiledCode(Literal compiledCode) {
    return (DbtCompiledResource) setLiteral(DbtKosTerms.compiledCode, compiledCode);
  }

  default DbtCompiledResource compiledCode(Iterable compiledCode) {
    compiledCode.forEach(lit -> setLiteral(DbtKosTerms.compiledCode, lit));
    return this;
  }

  default DbtCompiledResource compiledCode(Supplier compiledCode) {
    try {
      setLiteral(DbtKosTerms.compiledCode, compiledCode.get());
      return this;
    } catch (NullPointerException ignored) {
      return this;
    } catch (Throwable err) {
      return this;
    }
  }
  /**
   * @param compiledSql
   * @return - this resource to allow chaining builder methods
   */
  default DbtCompiledResource compiledSql(String compiledSql) {
    // Same pattern, keyed on DbtKosTerms.compiledSql; validate allows it at most once.
    return (DbtCompiledResource) setLiteral(DbtKosTerms.compiledSql, compiledSql);
  }

  default DbtCompiledResource compiledSql(Literal compiledSql) {
    return (DbtCompiledResource) setLiteral(DbtKosTerms.compiledSql, compiledSql);
  }

  default DbtCompiledResource compiledSql(Iterable compiledSql) {
    compiledSql.forEach(lit -> setLiteral(DbtKosTerms.compiledSql, lit));
    return this;
  }

  default DbtCompiledResource compiledSql(Supplier compiledSql) {
    try {
      setLiteral(DbtKosTerms.compiledSql, compiledSql.get());
      return this;
    } catch (NullPointerException ignored) {
      return this;
    } catch (Throwable err) {
      return this;
    }
  }
  /**
   * @param injectedSql
   * @return - this resource to allow chaining builder methods
   */
  default DbtCompiledResource injectedSql(String injectedSql) {
    // Same pattern, keyed on DbtKosTerms.injectedSql.
    return (DbtCompiledResource) setLiteral(DbtKosTerms.injectedSql, injectedSql);
  }

  default DbtCompiledResource injectedSql(Literal injectedSql) {
    return (DbtCompiledResource) setLiteral(DbtKosTerms.injectedSql, injectedSql);
  }

  default DbtCompiledResource injectedSql(Iterable injectedSql) {
    injectedSql.forEach(lit -> setLiteral(DbtKosTerms.injectedSql, lit));
    return this;
  }

  default DbtCompiledResource injectedSql(Supplier injectedSql) {
    try {
      setLiteral(DbtKosTerms.injectedSql, injectedSql.get());
      return this;
    } catch (NullPointerException ignored) {
      return this;
    } catch (Throwable err) {
      return this;
    }
  }
  /**
   * The code expressing the model.

   * @param rawCode
   * @return - this resource to allow chaining builder methods
   */
  default DbtCompiledResource rawCode(String rawCode) {
    // Same pattern, keyed on DbtKosTerms.rawCode.
    return (DbtCompiledResource) setLiteral(DbtKosTerms.rawCode, rawCode);
  }

  default DbtCompiledResource rawCode(Literal rawCode) {
    return (DbtCompiledResource) setLiteral(DbtKosTerms.rawCode, rawCode);
  }

  default DbtCompiledResource rawCode(Iterable rawCode) {
    rawCode.forEach(lit -> setLiteral(DbtKosTerms.rawCode, lit));
    return this;
  }

  default DbtCompiledResource rawCode(Supplier rawCode) {
    try {
      setLiteral(DbtKosTerms.rawCode, rawCode.get());
      return this;
    } catch (NullPointerException ignored) {
      return this;
    } catch (Throwable err) {
      return this;
    }
  }
  /**
   * The raw model SQL without references resolved cross-database.

   * @param rawSql
   * @return - this resource to allow chaining builder methods
   */
  default DbtCompiledResource rawSql(String rawSql) {
    // Same pattern, keyed on DbtKosTerms.rawSql.
    return (DbtCompiledResource) setLiteral(DbtKosTerms.rawSql, rawSql);
  }

  default DbtCompiledResource rawSql(Literal rawSql) {
    return (DbtCompiledResource) setLiteral(DbtKosTerms.rawSql, rawSql);
  }

  default DbtCompiledResource rawSql(Iterable rawSql) {
    rawSql.forEach(lit -> setLiteral(DbtKosTerms.rawSql, lit));
    return this;
  }

  default DbtCompiledResource rawSql(Supplier rawSql) {
    try {
      setLiteral(DbtKosTerms.rawSql, rawSql.get());
      return this;
    } catch (NullPointerException ignored) {
      return this;
    } catch (Throwable err) {
      return this;
    }
  }
  /**
   * Optional comment about model code language / various codes.

   * @param sqlDescription
   * @return - this resource to allow chaining builder methods
   */
  default DbtCompiledResource sqlDescription(String sqlDescription) {
    // Same pattern, keyed on DbtKosTerms.sqlDescription; unlike the other literals, validate sets
    // no cardinality limit on it.
    return (DbtCompiledResource) setLiteral(DbtKosTerms.sqlDescription, sqlDescription);
  }

  default DbtCompiledResource sqlDescription(Literal sqlDescription) {
    return (DbtCompiledResource) setLiteral(DbtKosTerms.sqlDescription, sqlDescription);
  }

  default DbtCompiledResource sqlDescription(Iterable sqlDescription) {
    sqlDescription.forEach(lit -> setLiteral(DbtKosTerms.sqlDescription, lit));
    return this;
  }

  default DbtCompiledResource sqlDescription(Supplier sqlDescription) {
    try {
      setLiteral(DbtKosTerms.sqlDescription, sqlDescription.get());
      return this;
    } catch (NullPointerException ignored) {
      return this;
    } catch (Throwable err) {
      return this;
    }
  }

  /**

   * @param specifiesStructureOf
   * @return - this resource to allow chaining builder methods
   */
  default DbtCompiledResource specifiesStructureOf(DatabaseTable specifiesStructureOf) {
    // Reference setters go through setReference rather than setLiteral, so the value links to
    // another resource instead of holding text.
    return (DbtCompiledResource) setReference(DbtKosTerms.specifiesStructureOf, specifiesStructureOf);
  }

  /**
   * The fully qualified Jena type is needed because the simple name Resource is taken by the
   * imported org.garvora.kos.Resource.
   */
  default DbtCompiledResource specifiesStructureOf(org.apache.jena.rdf.model.Resource specifiesStructureOf) {
    return (DbtCompiledResource) setReference(DbtKosTerms.specifiesStructureOf, specifiesStructureOf);
  }

  default DbtCompiledResource specifiesStructureOf(String specifiesStructureOf) {
    return (DbtCompiledResource) setReference(DbtKosTerms.specifiesStructureOf, specifiesStructureOf);
  }

  /**
   * Each element is handed to setReference in iteration order; a null Iterable throws from
   * forEach.
   */
  default DbtCompiledResource specifiesStructureOf(Iterable specifiesStructureOf) {
    specifiesStructureOf.forEach(ref -> setReference(DbtKosTerms.specifiesStructureOf, ref));
    return this;
  }

  /**
   * Unlike the literal Supplier overloads, only NullPointerException is caught here, so any other
   * exception from get() or setReference reaches the caller.
   */
  default DbtCompiledResource specifiesStructureOf(Supplier specifiesStructureOf) {
    try {
      setReference(DbtKosTerms.specifiesStructureOf, specifiesStructureOf.get());
    } catch (NullPointerException ignored) {
    }
    return this;
  }
}
