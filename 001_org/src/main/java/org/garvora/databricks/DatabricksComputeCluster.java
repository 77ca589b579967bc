/*
 * Fluent setters that attach cluster settings to a resource by passing each value, together with a
 * DatabricksKosTerms property constant, to setLiteral, or to setReference for hasAwsAttributes.
 * Every property offers the same overload family. A typed value or Jena Literal is handed to the
 * inherited setter, and its result is cast back to this interface. An Iterable has its elements
 * handed over one by one. A Supplier has its value fetched and passed on, with exceptions
 * suppressed. All of them return the resource so calls can be chained, and
 * DatabricksComputeClusterImpl.validate later checks these properties against expected datatypes.
 */
package org.garvora.databricks;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.DataResource;
import org.garvora.kos.DatabaseTable;
import org.garvora.kos.Resource;
import org.garvora.kos.Table;

/**
 * Combines the resource, taggable and table-style interfaces, so one object exposes their setters
 * alongside the cluster properties below. The casts in the single-value setters rely on the
 * runtime object implementing this interface, as DatabricksComputeClusterImpl does.
 */
public interface DatabricksComputeCluster
    extends
      KosStatefulResourceGenerator,
      DatabricksResource,
      DatabricksTaggable,
      DataResource,
      Table,
      DatabricksTable,
      DatabaseTable,
      Resource     {
  /**
   * The cast succeeds only if whatever setLiteral returns implements this interface; otherwise a
   * ClassCastException is raised at runtime.
   */
  default DatabricksComputeCluster autoTerminationMinutes(Integer literal) { return (DatabricksComputeCluster) setLiteral(DatabricksKosTerms.autoTerminationMinutes, literal); }
    /**
     * Takes a ready-made Jena Literal and otherwise behaves like the Integer overload, including
     * the cast.
     */
    default DatabricksComputeCluster autoTerminationMinutes(Literal literal) { return (DatabricksComputeCluster) setLiteral(DatabricksKosTerms.autoTerminationMinutes, literal); }

  /**
   * With a raw Iterable the elements are statically Object, so the compiler binds each call to the
   * setLiteral overload that accepts Object rather than the Integer one. The return of setLiteral
   * is ignored and this is returned, so no cast happens. An empty Iterable changes nothing, and a
   * null Iterable throws NullPointerException at forEach.
   */
  default DatabricksComputeCluster autoTerminationMinutes(Iterable literals) {
    literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.autoTerminationMinutes, lit));
    return this;
  }

  /**
   * supplier.get() runs before setLiteral. Any Throwable from either, Errors included, is
   * swallowed, so a supplier that throws means setLiteral is never called and the caller gets this
   * back with no signal. A null supplier is absorbed the same way by the NullPointerException
   * catch.
   */
  default DatabricksComputeCluster autoTerminationMinutes(Supplier supplier) {
    try {
      this.setLiteral(DatabricksKosTerms.autoTerminationMinutes, supplier.get());
    } catch (NullPointerException ignored) {
    } catch (Throwable e) {
    }
    return this;
  }
  /**
   * Same four-way overload pattern as autoTerminationMinutes; validate expects xsd:int for this
   * property.
   */
  default DatabricksComputeCluster autoscaleMaxWorkers(Integer literal) { return (DatabricksComputeCluster) setLiteral(DatabricksKosTerms.autoscaleMaxWorkers, literal); }
    default DatabricksComputeCluster autoscaleMaxWorkers(Literal literal) { return (DatabricksComputeCluster) setLiteral(DatabricksKosTerms.autoscaleMaxWorkers, literal); }

  default DatabricksComputeCluster autoscaleMaxWorkers(Iterable literals) {
    literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.autoscaleMaxWorkers, lit));
    return this;
  }

  default DatabricksComputeCluster autoscaleMaxWorkers(Supplier supplier) {
    try {
      this.setLiteral(DatabricksKosTerms.autoscaleMaxWorkers, supplier.get());
    } catch (NullPointerException ignored) {
    } catch (Throwable e) {
    }
    return this;
  }
  /**
   * The minimum and maximum worker counts are stored independently, and nothing here compares
   * them.
   */
  default DatabricksComputeCluster autoscaleMinWorkers(Integer literal) { return (DatabricksComputeCluster) setLiteral(DatabricksKosTerms.autoscaleMinWorkers, literal); }
    default DatabricksComputeCluster autoscaleMinWorkers(Literal literal) { return (DatabricksComputeCluster) setLiteral(DatabricksKosTerms.autoscaleMinWorkers, literal); }

  default DatabricksComputeCluster autoscaleMinWorkers(Iterable literals) {
    literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.autoscaleMinWorkers, lit));
    return this;
  }

  default DatabricksComputeCluster autoscaleMinWorkers(Supplier supplier) {
    try {
      this.setLiteral(DatabricksKosTerms.autoscaleMinWorkers, supplier.get());
    } catch (NullPointerException ignored) {
    } catch (Throwable e) {
    }
    return this;
  }
  /**
   * The string is stored as given; no URL format is checked here, and validate only expects
   * xsd:string.
   */
  default DatabricksComputeCluster clusterDockerImageUrl(String literal) { return (DatabricksComputeCluster) setLiteral(DatabricksKosTerms.clusterDockerImageUrl, literal); }
    default DatabricksComputeCluster clusterDockerImageUrl(Literal literal) { return (DatabricksComputeCluster) setLiteral(DatabricksKosTerms.clusterDockerImageUrl, literal); }

  default DatabricksComputeCluster clusterDockerImageUrl(Iterable literals) {
    literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.clusterDockerImageUrl, lit));
    return this;
  }

  default DatabricksComputeCluster clusterDockerImageUrl(Supplier supplier) {
    try {
      this.setLiteral(DatabricksKosTerms.clusterDockerImageUrl, supplier.get());
    } catch (NullPointerException ignored) {
    } catch (Throwable e) {
    }
    return this;
  }
  default DatabricksComputeCluster clusterDriverNodeTypeId(String literal) { return (DatabricksComputeCluster) setLiteral(DatabricksKosTerms.clusterDriverNodeTypeId, literal); }
    default DatabricksComputeCluster clusterDriverNodeTypeId(Literal literal) { return (DatabricksComputeCluster) setLiteral(DatabricksKosTerms.clusterDriverNodeTypeId, literal); }

  default DatabricksComputeCluster clusterDriverNodeTypeId(Iterable literals) {
    literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.clusterDriverNodeTypeId, lit));
    return this;
  }

  default DatabricksComputeCluster clusterDriverNodeTypeId(Supplier supplier) {
    try {
      this.setLiteral(DatabricksKosTerms.clusterDriverNodeTypeId, supplier.get());
    } catch (NullPointerException ignored) {
    } catch (Throwable e) {
    }
    return this;
  }
  default DatabricksComputeCluster clusterNodeTypeId(String literal) { return (DatabricksComputeCluster) setLiteral(DatabricksKosTerms.clusterNodeTypeId, literal); }
    default DatabricksComputeCluster clusterNodeTypeId(Literal literal) { return (DatabricksComputeCluster) setLiteral(DatabricksKosTerms.clusterNodeTypeId, literal); }

  default DatabricksComputeCluster clusterNodeTypeId(Iterable literals) {
    literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.clusterNodeTypeId, lit));
    return this;
  }

  default DatabricksComputeCluster clusterNodeTypeId(Supplier supplier) {
    try {
      this.setLiteral(DatabricksKosTerms.clusterNodeTypeId, supplier.get());
    } catch (NullPointerException ignored) {
    } catch (Throwable e) {
    }
    return this;
  }
  /**
   * Set independently of the autoscale bounds above, so a resource can carry both a fixed count
   * and autoscale limits.
   */
  default DatabricksComputeCluster clusterNumWorkers(Integer literal) { return (DatabricksComputeCluster) setLiteral(DatabricksKosTerms.clusterNumWorkers, literal); }
    default DatabricksComputeCluster clusterNumWorkers(Literal literal) { return (DatabricksComputeCluster) setLiteral(DatabricksKosTerms.clusterNumWorkers, literal); }

  default DatabricksComputeCluster clusterNumWorkers(Iterable literals) {
    literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.clusterNumWorkers, lit));
    return this;
  }

  default DatabricksComputeCluster clusterNumWorkers(Supplier supplier) {
    try {
      this.setLiteral(DatabricksKosTerms.clusterNumWorkers, supplier.get());
    } catch (NullPointerException ignored) {
    } catch (Throwable e) {
    }
    return this;
  }
  /**
   * The whole configuration goes in as one string literal; the Iterable overload instead makes one
   * setLiteral call per element.
   */
  default DatabricksComputeCluster clusterSparkConfig(String literal) { return (DatabricksComputeCluster) setLiteral(DatabricksKosTerms.clusterSparkConfig, literal); }
    default DatabricksComputeCluster clusterSparkConfig(Literal literal) { return (DatabricksComputeCluster) setLiteral(DatabricksKosTerms.clusterSparkConfig, literal); }

  default DatabricksComputeCluster clusterSparkConfig(Iterable literals) {
    literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.clusterSparkConfig, lit));
    return this;
  }

  default DatabricksComputeCluster clusterSparkConfig(Supplier supplier) {
    try {
      this.setLiteral(DatabricksKosTerms.clusterSparkConfig, supplier.get());
    } catch (NullPointerException ignored) {
    } catch (Throwable e) {
    }
    return this;
  }
  default DatabricksComputeCluster clusterSparkVersion(String literal) { return (DatabricksComputeCluster) setLiteral(DatabricksKosTerms.clusterSparkVersion, literal); }
    default DatabricksComputeCluster clusterSparkVersion(Literal literal) { return (DatabricksComputeCluster) setLiteral(DatabricksKosTerms.clusterSparkVersion, literal); }

  default DatabricksComputeCluster clusterSparkVersion(Iterable literals) {
    literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.clusterSparkVersion, lit));
    return this;
  }

  default DatabricksComputeCluster clusterSparkVersion(Supplier supplier) {
    try {
      this.setLiteral(DatabricksKosTerms.clusterSparkVersion, supplier.get());
    } catch (NullPointerException ignored) {
    } catch (Throwable e) {
    }
    return this;
  }
  /**
   * Boolean overload; validate expects xsd:boolean here and for enableLocalDiskEncryption.
   */
  default DatabricksComputeCluster enableElasticDisk(Boolean literal) { return (DatabricksComputeCluster) setLiteral(DatabricksKosTerms.enableElasticDisk, literal); }
    default DatabricksComputeCluster enableElasticDisk(Literal literal) { return (DatabricksComputeCluster) setLiteral(DatabricksKosTerms.enableElasticDisk, literal); }

  default DatabricksComputeCluster enableElasticDisk(Iterable literals) {
    literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.enableElasticDisk, lit));
    return this;
  }

  default DatabricksComputeCluster enableElasticDisk(Supplier supplier) {
    try {
      this.setLiteral(DatabricksKosTerms.enableElasticDisk, supplier.get());
    } catch (NullPointerException ignored) {
    } catch (Throwable e) {
    }
    return this;
  }
  default DatabricksComputeCluster enableLocalDiskEncryption(Boolean literal) { return (DatabricksComputeCluster) setLiteral(DatabricksKosTerms.enableLocalDiskEncryption, literal); }
    default DatabricksComputeCluster enableLocalDiskEncryption(Literal literal) { return (DatabricksComputeCluster) setLiteral(DatabricksKosTerms.enableLocalDiskEncryption, literal); }

  default DatabricksComputeCluster enableLocalDiskEncryption(Iterable literals) {
    literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.enableLocalDiskEncryption, lit));
    return this;
  }

  default DatabricksComputeCluster enableLocalDiskEncryption(Supplier supplier) {
    try {
      this.setLiteral(DatabricksKosTerms.enableLocalDiskEncryption, supplier.get());
    } catch (NullPointerException ignored) {
    } catch (Throwable e) {
    }
    return this;
  }
  /**
   * Links to another resource through setReference instead of storing a literal. The
   * ClusterAwsAttributes, Jena Resource and String overloads differ only in the argument type
   * handed to it.
   */
  default DatabricksComputeCluster hasAwsAttributes(ClusterAwsAttributes reference) { return (DatabricksComputeCluster) setReference(DatabricksKosTerms.hasAwsAttributes, reference); }
    default DatabricksComputeCluster hasAwsAttributes(org.apache.jena.rdf.model.Resource reference) { return (DatabricksComputeCluster) setReference(DatabricksKosTerms.hasAwsAttributes, reference); }
    default DatabricksComputeCluster hasAwsAttributes(String reference) { return (DatabricksComputeCluster) setReference(DatabricksKosTerms.hasAwsAttributes, reference); }


  /**
   * As with the literal Iterable overloads, each element reaches the Object-typed setReference
   * overload, and the result is not cast.
   */
  default DatabricksComputeCluster hasAwsAttributes(Iterable references) {
    references.forEach(ref -> this.setReference(DatabricksKosTerms.hasAwsAttributes, ref));
    return this;
  }

  /**
   * Unlike the literal Supplier overloads, only NullPointerException is caught here, so any other
   * exception from supplier.get() or setReference propagates to the caller.
   */
  default DatabricksComputeCluster hasAwsAttributes(Supplier supplier) {
    try {
      this.setReference(DatabricksKosTerms.hasAwsAttributes, supplier.get());
    } catch (NullPointerException ignored) {}
    return this;
  }
}
