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
 * Fluent builder for a databricks:DatabricksJob resource; every setter writes into the underlying
 * resource and returns the same instance so calls can be chained. It also inherits the setters of
 * every interface it extends, so a job can carry their properties too.
 */
public interface DatabricksJob extends KosStatefulResourceGenerator, DatabricksResource, DatabricksTaggable, DataResource, Table, DatabricksTable, DatabaseTable, Resource {

  /**
   * The format definition databricks:format
   * hasDataType: xsd:string
   *
   * @param literal a literal or URI value
   * @return this object
   */
  public default DatabricksJob format(String literal) {
    // The cast is needed because setLiteral is declared on the inherited generator type; it
    // returns the same object, which is this job.
    return (DatabricksJob) setLiteral(DatabricksKosTerms.format, literal);
  }
  
  /**
   * The format definition databricks:format
   * hasDataType: xsd:string
   *
   * @param literal a literal or URI value
   * @return this object
   */
  public default DatabricksJob format(Literal literal) {
    return (DatabricksJob) setLiteral(DatabricksKosTerms.format, literal);
  }
  
  /**
   * The format definition databricks:format
   * hasDataType: xsd:string
   *
   * @param literals a list of values (literal or URI)
   * @return this object
   */
  public default DatabricksJob format(Iterable literals) {
    // Each element is added as its own value of databricks:format rather than as one combined
    // value. An empty iterable adds nothing, and a null iterable throws before anything is
    // written.
    literals.forEach(lit -> setLiteral(DatabricksKosTerms.format, lit));
    return this;
  }
  
  /**
   * set a literal value or non-existing URI with a separator "."
   *
   * @param supplier a supplier that provides the literal value or URL
   * @return this object
   */
  public default DatabricksJob format(Supplier supplier) {
    // Any failure from the supplier or from setLiteral is swallowed, so the call never throws and
    // the property is simply left unchanged. The NullPointerException branch behaves the same as
    // the Throwable branch; it is only listed separately.
    try {
      setLiteral(DatabricksKosTerms.format, supplier.get());
      return this;
    } catch (NullPointerException e) {
      return this;
    } catch (Throwable e) {
      return this;
    }
  }
  
  /**
   * The jobCreatedBy definition databricks:jobCreatedBy
   * hasDataType: xsd:string
   *
   * @param literal a literal or URI value
   * @return this object
   */
  public default DatabricksJob jobCreatedBy(String literal) {
    return (DatabricksJob) setLiteral(DatabricksKosTerms.jobCreatedBy, literal);
  }
  
  /**
   * The jobCreatedBy definition databricks:jobCreatedBy
   * hasDataType: xsd:string
   *
   * @param literal a literal or URI value
   * @return this object
   */
  public default DatabricksJob jobCreatedBy(Literal literal) {
    return (DatabricksJob) setLiteral(DatabricksKosTerms.jobCreatedBy, literal);
  }
  
  /**
   * The jobCreatedBy definition databricks:jobCreatedBy
   * hasDataType: xsd:string
   *
   * @param literals a list of values (literal or URI)
   * @return this object
   */
  public default DatabricksJob jobCreatedBy(Iterable literals) {
    // Each element becomes a separate databricks:jobCreatedBy value, added in the order the
    // iterable gives them.
    literals.forEach(lit -> setLiteral(DatabricksKosTerms.jobCreatedBy, lit));
    return this;
  }
  
  /**
   * set a literal value or non-existing URI with a separator "."
   *
   * @param supplier a supplier that provides the literal value or URL
   * @return this object
   */
  public default DatabricksJob jobCreatedBy(Supplier supplier) {
    // Errors from the supplier are discarded and the job is returned unchanged. Callers get no
    // signal that the value was not set.
    try {
      setLiteral(DatabricksKosTerms.jobCreatedBy, supplier.get());
      return this;
    } catch (NullPointerException e) {
      return this;
    } catch (Throwable e) {
      return this;
    }
  }
  
  /**
   * The jobRunAs definition databricks:jobRunAs
   * hasDataType: xsd:string
   *
   * @param literal a literal or URI value
   * @return this object
   */
  public default DatabricksJob jobRunAs(String literal) {
    return (DatabricksJob) setLiteral(DatabricksKosTerms.jobRunAs, literal);
  }
  
  /**
   * The jobRunAs definition databricks:jobRunAs
   * hasDataType: xsd:string
   *
   * @param literal a literal or URI value
   * @return this object
   */
  public default DatabricksJob jobRunAs(Literal literal) {
    return (DatabricksJob) setLiteral(DatabricksKosTerms.jobRunAs, literal);
  }
  
  /**
   * The jobRunAs definition databricks:jobRunAs
   * hasDataType: xsd:string
   *
   * @param literals a list of values (literal or URI)
   * @return this object
   */
  public default DatabricksJob jobRunAs(Iterable literals) {
    // Each element becomes a separate databricks:jobRunAs value, and an empty iterable leaves the
    // property untouched.
    literals.forEach(lit -> setLiteral(DatabricksKosTerms.jobRunAs, lit));
    return this;
  }
  
  /**
   * set a literal value or non-existing URI with a separator "."
   *
   * @param supplier a supplier that provides the literal value or URL
   * @return this object
   */
  public default DatabricksJob jobRunAs(Supplier supplier) {
    // Every Throwable is swallowed here, Errors included, so a failing supplier looks the same as
    // a successful call.
    try {
      setLiteral(DatabricksKosTerms.jobRunAs, supplier.get());
      return this;
    } catch (NullPointerException e) {
      return this;
    } catch (Throwable e) {
      return this;
    }
  }
  
  /**
   * The jobTimeout definition databricks:jobTimeout
   * hasDataType: xsd:int
   *
   * @param literal a literal or URI value
   * @return this object
   */
  public default DatabricksJob jobTimeout(Integer literal) {
    // The value is stored with whatever typing setLiteral gives an Integer. validate() later
    // checks the property against xsd:int.
    return (DatabricksJob) setLiteral(DatabricksKosTerms.jobTimeout, literal);
  }
  
  /**
   * The jobTimeout definition databricks:jobTimeout
   * hasDataType: xsd:int
   *
   * @param literal a literal or URI value
   * @return this object
   */
  public default DatabricksJob jobTimeout(Literal literal) {
    return (DatabricksJob) setLiteral(DatabricksKosTerms.jobTimeout, literal);
  }
  
  /**
   * The jobTimeout definition databricks:jobTimeout
   * hasDataType: xsd:int
   *
   * @param literals a list of values (literal or URI)
   * @return this object
   */
  public default DatabricksJob jobTimeout(Iterable literals) {
    // Elements are not type-checked when they are added, so a non-integer value only shows up as a
    // failure in validate().
    literals.forEach(lit -> setLiteral(DatabricksKosTerms.jobTimeout, lit));
    return this;
  }
  
  /**
   * set a literal value or non-existing URI with a separator "."
   *
   * @param supplier a supplier that provides the literal value or URL
   * @return this object
   */
  public default DatabricksJob jobTimeout(Supplier supplier) {
    // Failures are silently ignored, so a supplier that throws leaves jobTimeout without a value.
    try {
      setLiteral(DatabricksKosTerms.jobTimeout, supplier.get());
      return this;
    } catch (NullPointerException e) {
      return this;
    } catch (Throwable e) {
      return this;
    }
  }
  
  /**
   * The maxConcurrentRuns definition databricks:maxConcurrentRuns
   * hasDataType: xsd:int
   *
   * @param literal a literal or URI value
   * @return this object
   */
  public default DatabricksJob maxConcurrentRuns(Integer literal) {
    // validate() checks the stored value against xsd:int. This setter performs no range or sign
    // check on the number.
    return (DatabricksJob) setLiteral(DatabricksKosTerms.maxConcurrentRuns, literal);
  }
  
  /**
   * The maxConcurrentRuns definition databricks:maxConcurrentRuns
   * hasDataType: xsd:int
   *
   * @param literal a literal or URI value
   * @return this object
   */
  public default DatabricksJob maxConcurrentRuns(Literal literal) {
    return (DatabricksJob) setLiteral(DatabricksKosTerms.maxConcurrentRuns, literal);
  }
  
  /**
   * The maxConcurrentRuns definition databricks:maxConcurrentRuns
   * hasDataType: xsd:int
   *
   * @param literals a list of values (literal or URI)
   * @return this object
   */
  public default DatabricksJob maxConcurrentRuns(Iterable literals) {
    // Each element adds one databricks:maxConcurrentRuns value; nothing here enforces a single
    // value.
    literals.forEach(lit -> setLiteral(DatabricksKosTerms.maxConcurrentRuns, lit));
    return this;
  }
  
  /**
   * set a literal value or non-existing URI with a separator "."
   *
   * @param supplier a supplier that provides the literal value or URL
   * @return this object
   */
  public default DatabricksJob maxConcurrentRuns(Supplier supplier) {
    // Any Throwable from the supplier or from setLiteral is swallowed and the job is returned as
    // it was.
    try {
      setLiteral(DatabricksKosTerms.maxConcurrentRuns, supplier.get());
      return this;
    } catch (NullPointerException e) {
      return this;
    } catch (Throwable e) {
      return this;
    }
  }
  
  /**
   * The containsCluster definition databricks:containsCluster
   * hasDataType: databricks:DatabricksComputeCluster
   *
   * @param reference a reference object
   * @return this object
   */
  public default DatabricksJob containsCluster(DatabricksComputeCluster reference) {
    // Reference setters link the job to another resource by way of setReference instead of storing
    // a literal value.
    return (DatabricksJob) setReference(DatabricksKosTerms.containsCluster, reference);
  }
  
  /**
   * The containsCluster definition databricks:containsCluster
   * hasDataType: databricks:DatabricksComputeCluster
   *
   * @param reference a reference object
   * @return this object
   */
  public default DatabricksJob containsCluster(org.apache.jena.rdf.model.Resource reference) {
    return (DatabricksJob) setReference(DatabricksKosTerms.containsCluster, reference);
  }
  
  /**
   * The containsCluster definition databricks:containsCluster
   * hasDataType: databricks:DatabricksComputeCluster
   *
   * @param reference a reference object
   * @return this object
   */
  public default DatabricksJob containsCluster(String reference) {
    // The String is passed through as a reference target, not stored as a literal.
    return (DatabricksJob) setReference(DatabricksKosTerms.containsCluster, reference);
  }
  
  /**
   * The containsCluster definition databricks:containsCluster
   * hasDataType: databricks:DatabricksComputeCluster
   *
   * @param references a list of references (resource or non-existing URI)
   * @return this object
   */
  public default DatabricksJob containsCluster(Iterable references) {
    // Each element is added as its own databricks:containsCluster reference.
    references.forEach(ref -> setReference(DatabricksKosTerms.containsCluster, ref));
    return this;
  }
  
  /**
   * set a reference object or non-existing URI with a separator "."
   *
   * @param supplier a supplier that provides the reference object or URI
   * @return this object
   */
  public default DatabricksJob containsCluster(Supplier supplier) {
    // Unlike the literal setters, only a NullPointerException is caught here. Any other exception
    // from the supplier or from setReference reaches the caller.
    try {
      setReference(DatabricksKosTerms.containsCluster, supplier.get());
    } catch (NullPointerException e) { }
    return this;
  }
  
  /**
   * The containsTask definition databricks:containsTask
   * hasCardinality: n
   * hasDataType: databricks:DatabricksTask
   *
   * @param reference a reference object
   * @return this object
   */
  public default DatabricksJob containsTask(DatabricksTask reference) {
    // validate() requires at least one containsTask value, so a job without one is rejected.
    return (DatabricksJob) setReference(DatabricksKosTerms.containsTask, reference);
  }
  
  /**
   * The containsTask definition databricks:containsTask
   * hasCardinality: n
   * hasDataType: databricks:DatabricksTask
   *
   * @param reference a reference object
   * @return this object
   */
  public default DatabricksJob containsTask(org.apache.jena.rdf.model.Resource reference) {
    return (DatabricksJob) setReference(DatabricksKosTerms.containsTask, reference);
  }
  
  /**
   * The containsTask definition databricks:containsTask
   * hasCardinality: n
   * hasDataType: databricks:DatabricksTask
   *
   * @param reference a reference object
   * @return this object
   */
  public default DatabricksJob containsTask(String reference) {
    return (DatabricksJob) setReference(DatabricksKosTerms.containsTask, reference);
  }
  
  /**
   * The containsTask definition databricks:containsTask
   * hasCardinality: n
   * hasDataType: databricks:DatabricksTask
   *
   * @param references a list of references (resource or non-existing URI)
   * @return this object
   */
  public default DatabricksJob containsTask(Iterable references) {
    // Every element adds one task reference, which lets a job hold the several tasks its
    // cardinality n allows.
    references.forEach(ref -> setReference(DatabricksKosTerms.containsTask, ref));
    return this;
  }
  
  /**
   * set a reference object or non-existing URI with a separator "."
   *
   * @param supplier a supplier that provides the reference object or URI
   * @return this object
   */
  public default DatabricksJob containsTask(Supplier supplier) {
    // Only a NullPointerException is ignored; other exceptions propagate. A supplier that returns
    // null therefore leaves the job without a task, and validate() will then reject it.
    try {
      setReference(DatabricksKosTerms.containsTask, supplier.get());
    } catch (NullPointerException e) { }
    return this;
  }
  
  /**
   * The hasGitSource definition databricks:hasGitSource
   * hasDataType: databricks:GitSource
   *
   * @param reference a reference object
   * @return this object
   */
  public default DatabricksJob hasGitSource(GitSource reference) {
    return (DatabricksJob) setReference(DatabricksKosTerms.hasGitSource, reference);
  }
  
  /**
   * The hasGitSource definition databricks:hasGitSource
   * hasDataType: databricks:GitSource
   *
   * @param reference a reference object
   * @return this object
   */
  public default DatabricksJob hasGitSource(org.apache.jena.rdf.model.Resource reference) {
    return (DatabricksJob) setReference(DatabricksKosTerms.hasGitSource, reference);
  }
  
  /**
   * The hasGitSource definition databricks:hasGitSource
   * hasDataType: databricks:GitSource
   *
   * @param reference a reference object
   * @return this object
   */
  public default DatabricksJob hasGitSource(String reference) {
    return (DatabricksJob) setReference(DatabricksKosTerms.hasGitSource, reference);
  }
  
  /**
   * The hasGitSource definition databricks:hasGitSource
   * hasDataType: databricks:GitSource
   *
   * @param references a list of references (resource or non-existing URI)
   * @return this object
   */
  public default DatabricksJob hasGitSource(Iterable references) {
    // Each element adds its own hasGitSource reference; no limit on the count is enforced here.
    references.forEach(ref -> setReference(DatabricksKosTerms.hasGitSource, ref));
    return this;
  }
  
  /**
   * set a reference object or non-existing URI with a separator "."
   *
   * @param supplier a supplier that provides the reference object or URI
   * @return this object
   */
  public default DatabricksJob hasGitSource(Supplier supplier) {
    // A NullPointerException is swallowed; anything else thrown by the supplier propagates to the
    // caller.
    try {
      setReference(DatabricksKosTerms.hasGitSource, supplier.get());
    } catch (NullPointerException e) { }
    return this;
  }
  
  /**
   * The hasJobSchedule definition databricks:hasJobSchedule
   * hasCardinality: n
   * hasDataType: databricks:DatabricksJobSchedule
   *
   * @param reference a reference object
   * @return this object
   */
  public default DatabricksJob hasJobSchedule(DatabricksJobSchedule reference) {
    return (DatabricksJob) setReference(DatabricksKosTerms.hasJobSchedule, reference);
  }
  
  /**
   * The hasJobSchedule definition databricks:hasJobSchedule
   * hasCardinality: n
   * hasDataType: databricks:DatabricksJobSchedule
   *
   * @param reference a reference object
   * @return this object
   */
  public default DatabricksJob hasJobSchedule(org.apache.jena.rdf.model.Resource reference) {
    return (DatabricksJob) setReference(DatabricksKosTerms.hasJobSchedule, reference);
  }
  
  /**
   * The hasJobSchedule definition databricks:hasJobSchedule
   * hasCardinality: n
   * hasDataType: databricks:DatabricksJobSchedule
   *
   * @param reference a reference object
   * @return this object
   */
  public default DatabricksJob hasJobSchedule(String reference) {
    return (DatabricksJob) setReference(DatabricksKosTerms.hasJobSchedule, reference);
  }
  
  /**
   * The hasJobSchedule definition databricks:hasJobSchedule
   * hasCardinality: n
   * hasDataType: databricks:DatabricksJobSchedule
   *
   * @param references a list of references (resource or non-existing URI)
   * @return this object
   */
  public default DatabricksJob hasJobSchedule(Iterable references) {
    // Each element adds one schedule reference, matching the cardinality n of hasJobSchedule.
    references.forEach(ref -> setReference(DatabricksKosTerms.hasJobSchedule, ref));
    return this;
  }
  
  /**
   * set a reference object or non-existing URI with a separator "."
   *
   * @param supplier a supplier that provides the reference object or URI
   * @return this object
   */
  public default DatabricksJob hasJobSchedule(Supplier supplier) {
    // Only a NullPointerException is caught here; other failures still propagate.
    try {
      setReference(DatabricksKosTerms.hasJobSchedule, supplier.get());
    } catch (NullPointerException e) { }
    return this;
  }
  
  /**
   * The hasNotification definition databricks:hasNotification
   * hasCardinality: n
   * hasDataType: databricks:DatabricksNotification
   *
   * @param reference a reference object
   * @return this object
   */
  public default DatabricksJob hasNotification(DatabricksNotification reference) {
    return (DatabricksJob) setReference(DatabricksKosTerms.hasNotification, reference);
  }
  
  /**
   * The hasNotification definition databricks:hasNotification
   * hasCardinality: n
   * hasDataType: databricks:DatabricksNotification
   *
   * @param reference a reference object
   * @return this object
   */
  public default DatabricksJob hasNotification(org.apache.jena.rdf.model.Resource reference) {
    return (DatabricksJob) setReference(DatabricksKosTerms.hasNotification, reference);
  }
  
  /**
   * The hasNotification definition databricks:hasNotification
   * hasCardinality: n
   * hasDataType: databricks:DatabricksNotification
   *
   * @param reference a reference object
   * @return this object
   */
  public default DatabricksJob hasNotification(String reference) {
    return (DatabricksJob) setReference(DatabricksKosTerms.hasNotification, reference);
  }
  
  /**
   * The hasNotification definition databricks:hasNotification
   * hasCardinality: n
   * hasDataType: databricks:DatabricksNotification
   *
   * @param references a list of references (resource or non-existing URI)
   * @return this object
   */
  public default DatabricksJob hasNotification(Iterable references) {
    // Each element adds one notification reference, matching the cardinality n of hasNotification.
    references.forEach(ref -> setReference(DatabricksKosTerms.hasNotification, ref));
    return this;
  }
  
  /**
   * set a reference object or non-existing URI with a separator "."
   *
   * @param supplier a supplier that provides the reference object or URI
   * @return this object
   */
  public default DatabricksJob hasNotification(Supplier supplier) {
    // Only a NullPointerException is suppressed; other exceptions are rethrown to the caller.
    try {
      setReference(DatabricksKosTerms.hasNotification, supplier.get());
    } catch (NullPointerException e) { }
    return this;
  }
  
}
