/*
 * Declares a dbt project type with chaining builders for two version literals and for links from
 * the project to the dbt resources it contains. Literal setters go through setLiteral and the link
 * setter through setReference, each with String, typed or Jena, Iterable and Supplier overloads
 * that return the receiver so calls chain in any order.
 */
package org.garvora.dbt;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.DbtKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface DbtProject extends KosStatefulResourceGenerator, DbtResource, Resource {

  /**

   * @param dbtProductVersion
   * @return - this resource to allow chaining builder methods
   */
  default DbtProject dbtProductVersion(String dbtProductVersion) {
    // The cast succeeds only if setLiteral's result implements DbtProject.
    return (DbtProject) setLiteral(DbtKosTerms.dbtProductVersion, dbtProductVersion);
  }

  default DbtProject dbtProductVersion(Literal dbtProductVersion) {
    return (DbtProject) setLiteral(DbtKosTerms.dbtProductVersion, dbtProductVersion);
  }

  default DbtProject dbtProductVersion(Iterable dbtProductVersion) {
    // Each element goes to setLiteral in iteration order; a null Iterable throws
    // NullPointerException from forEach.
    dbtProductVersion.forEach(lit -> setLiteral(DbtKosTerms.dbtProductVersion, lit));
    return this;
  }

  /**
   * Any Throwable from a null supplier, get() or setLiteral is swallowed and the receiver
   * returned, so a failing supplier raises no error.
   */
  default DbtProject dbtProductVersion(Supplier dbtProductVersion) {
    try {
      setLiteral(DbtKosTerms.dbtProductVersion, dbtProductVersion.get());
      return this;
    } catch (NullPointerException ignored) {
      return this;
    } catch (Throwable err) {
      return this;
    }
  }
  /**

   * @param projectVersion
   * @return - this resource to allow chaining builder methods
   */
  default DbtProject projectVersion(String projectVersion) {
    // projectVersion follows the same four-overload pattern, keyed on DbtKosTerms.projectVersion.
    return (DbtProject) setLiteral(DbtKosTerms.projectVersion, projectVersion);
  }

  default DbtProject projectVersion(Literal projectVersion) {
    return (DbtProject) setLiteral(DbtKosTerms.projectVersion, projectVersion);
  }

  default DbtProject projectVersion(Iterable projectVersion) {
    projectVersion.forEach(lit -> setLiteral(DbtKosTerms.projectVersion, lit));
    return this;
  }

  default DbtProject projectVersion(Supplier projectVersion) {
    try {
      setLiteral(DbtKosTerms.projectVersion, projectVersion.get());
      return this;
    } catch (NullPointerException ignored) {
      return this;
    } catch (Throwable err) {
      return this;
    }
  }

  /**
   * connects any descendant DbtResource to the 'parent' resources

   * @param hasDbtResource
   * @return - this resource to allow chaining builder methods
   */
  default DbtProject hasDbtResource(DbtResource hasDbtResource) {
    // Any DbtResource, such as a model, column or analysis, can be linked, since all of them
    // extend DbtResource.
    return (DbtProject) setReference(DbtKosTerms.hasDbtResource, hasDbtResource);
  }

  /**
   * The Jena type is written out in full because the simple name Resource refers to the imported
   * org.garvora.kos.Resource.
   */
  default DbtProject hasDbtResource(org.apache.jena.rdf.model.Resource hasDbtResource) {
    return (DbtProject) setReference(DbtKosTerms.hasDbtResource, hasDbtResource);
  }

  default DbtProject hasDbtResource(String hasDbtResource) {
    return (DbtProject) setReference(DbtKosTerms.hasDbtResource, hasDbtResource);
  }

  default DbtProject hasDbtResource(Iterable hasDbtResource) {
    // Each resource in the Iterable is linked in order, so a whole collection of children can be
    // attached in one call.
    hasDbtResource.forEach(ref -> setReference(DbtKosTerms.hasDbtResource, ref));
    return this;
  }

  /**
   * Unlike the literal Supplier overloads, only NullPointerException is caught here; other
   * exceptions reach the caller.
   */
  default DbtProject hasDbtResource(Supplier hasDbtResource) {
    try {
      setReference(DbtKosTerms.hasDbtResource, hasDbtResource.get());
    } catch (NullPointerException ignored) {
    }
    return this;
  }
}
