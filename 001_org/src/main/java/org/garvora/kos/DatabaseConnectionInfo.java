/*
 * Adds fluent literal setters for how to reach a database: its environment, name, port, server and
 * JDBC URL. Each property has overloads for its Java value types, a Jena Literal, an Iterable and
 * a Supplier, and all forward to setLiteral under that property's term and return this for
 * chaining. Unlike the other resource types here, this interface extends only
 * KosStatefulResourceGenerator, not Resource.
 */
package org.garvora.kos;

import java.math.BigInteger;
import java.net.URI;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

public interface DatabaseConnectionInfo extends KosStatefulResourceGenerator {
  default DatabaseConnectionInfo databaseEnvironment(String literal) {
    return (DatabaseConnectionInfo)this.setLiteral(KosTerms.databaseEnvironment, literal);
  }

  default DatabaseConnectionInfo databaseEnvironment(Literal literal) {
    return (DatabaseConnectionInfo)this.setLiteral(KosTerms.databaseEnvironment, literal);
  }

  /**
   * Passes each element to setLiteral in iteration order; DatabaseConnectionInfoImpl.validate
   * allows at most one environment, so more than one element can fail validation.
   */
  default DatabaseConnectionInfo databaseEnvironment(Iterable literals) {
    literals.forEach((lit) -> {
      this.setLiteral(KosTerms.databaseEnvironment, lit);
    });
    return this;
  }

  /**
   * Catches every Throwable, not only NullPointerException, so a null supplier, a failing get or a
   * failing setLiteral all end with this being returned and nothing reported.
   */
  default DatabaseConnectionInfo databaseEnvironment(Supplier supplier) {
    try {
      this.setLiteral(KosTerms.databaseEnvironment, supplier.get());
      return this;
    } catch (NullPointerException e) {
      return this;
    } catch (Throwable e) {
      return this;
    }
  }

  /**
   * databaseName has a string datatype check but no single-value limit in validate, unlike
   * environment, port and URL.
   */
  default DatabaseConnectionInfo databaseName(String literal) {
    return (DatabaseConnectionInfo)this.setLiteral(KosTerms.databaseName, literal);
  }

  default DatabaseConnectionInfo databaseName(Literal literal) {
    return (DatabaseConnectionInfo)this.setLiteral(KosTerms.databaseName, literal);
  }

  default DatabaseConnectionInfo databaseName(Iterable literals) {
    literals.forEach((lit) -> {
      this.setLiteral(KosTerms.databaseName, lit);
    });
    return this;
  }

  default DatabaseConnectionInfo databaseName(Supplier supplier) {
    try {
      this.setLiteral(KosTerms.databaseName, supplier.get());
      return this;
    } catch (NullPointerException e) {
      return this;
    } catch (Throwable e) {
      return this;
    }
  }

  /**
   * Port accepts BigInteger or Integer, matching the integer datatype validate expects; there is
   * no String overload, so a port held as text can only be given as a Literal or through the
   * Iterable or Supplier forms.
   */
  default DatabaseConnectionInfo databasePort(BigInteger literal) {
    return (DatabaseConnectionInfo)this.setLiteral(KosTerms.databasePort, literal);
  }

  default DatabaseConnectionInfo databasePort(Integer literal) {
    return (DatabaseConnectionInfo)this.setLiteral(KosTerms.databasePort, literal);
  }

  default DatabaseConnectionInfo databasePort(Literal literal) {
    return (DatabaseConnectionInfo)this.setLiteral(KosTerms.databasePort, literal);
  }

  default DatabaseConnectionInfo databasePort(Iterable literals) {
    literals.forEach((lit) -> {
      this.setLiteral(KosTerms.databasePort, lit);
    });
    return this;
  }

  default DatabaseConnectionInfo databasePort(Supplier supplier) {
    try {
      this.setLiteral(KosTerms.databasePort, supplier.get());
      return this;
    } catch (NullPointerException e) {
      return this;
    } catch (Throwable e) {
      return this;
    }
  }

  /**
   * databaseServer, like databaseName, may take several values, since validate checks only its
   * string datatype.
   */
  default DatabaseConnectionInfo databaseServer(String literal) {
    return (DatabaseConnectionInfo)this.setLiteral(KosTerms.databaseServer, literal);
  }

  default DatabaseConnectionInfo databaseServer(Literal literal) {
    return (DatabaseConnectionInfo)this.setLiteral(KosTerms.databaseServer, literal);
  }

  default DatabaseConnectionInfo databaseServer(Iterable literals) {
    literals.forEach((lit) -> {
      this.setLiteral(KosTerms.databaseServer, lit);
    });
    return this;
  }

  default DatabaseConnectionInfo databaseServer(Supplier supplier) {
    try {
      this.setLiteral(KosTerms.databaseServer, supplier.get());
      return this;
    } catch (NullPointerException e) {
      return this;
    } catch (Throwable e) {
      return this;
    }
  }

  /**
   * Takes a java.net.URI, matching the anyURI datatype that validate checks; validate allows at
   * most one jdbcUrl.
   */
  default DatabaseConnectionInfo jdbcUrl(URI literal) {
    return (DatabaseConnectionInfo)this.setLiteral(KosTerms.jdbcUrl, literal);
  }

  default DatabaseConnectionInfo jdbcUrl(Literal literal) {
    return (DatabaseConnectionInfo)this.setLiteral(KosTerms.jdbcUrl, literal);
  }

  default DatabaseConnectionInfo jdbcUrl(Iterable literals) {
    literals.forEach((lit) -> {
      this.setLiteral(KosTerms.jdbcUrl, lit);
    });
    return this;
  }

  default DatabaseConnectionInfo jdbcUrl(Supplier supplier) {
    try {
      this.setLiteral(KosTerms.jdbcUrl, supplier.get());
      return this;
    } catch (NullPointerException e) {
      return this;
    } catch (Throwable e) {
      return this;
    }
  }
}
