package org.garvora.databricks;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Resource;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosStatefulResourceGenerator;

/**
 * Fluent builder for a notification: three string properties for the failure, start and success
 * events, plus a notification type reference.
 */
public interface DatabricksNotification extends KosStatefulResourceGenerator {

  /**
   * The notificationOnFailure definition databricks:notificationOnFailure
   * hasDataType: xsd:string
   *
   * @param literal a literal or URI value
   * @return this object
   */
  public default DatabricksNotification notificationOnFailure(String literal) {
    // Nothing here checks the format of the string; validate() only checks that it is typed
    // xsd:string.
    return (DatabricksNotification) setLiteral(DatabricksKosTerms.notificationOnFailure, literal);
  }
  
  /**
   * The notificationOnFailure definition databricks:notificationOnFailure
   * hasDataType: xsd:string
   *
   * @param literal a literal or URI value
   * @return this object
   */
  public default DatabricksNotification notificationOnFailure(Literal literal) {
    return (DatabricksNotification) setLiteral(DatabricksKosTerms.notificationOnFailure, literal);
  }
  
  /**
   * The notificationOnFailure definition databricks:notificationOnFailure
   * hasDataType: xsd:string
   *
   * @param literals a list of values (literal or URI)
   * @return this object
   */
  public default DatabricksNotification notificationOnFailure(Iterable literals) {
    // Each element adds a separate value, so one event can hold several entries.
    literals.forEach(lit -> setLiteral(DatabricksKosTerms.notificationOnFailure, lit));
    return this;
  }
  
  /**
   * set a literal value or non-existing URI with a separator "."
   *
   * @param supplier a supplier that provides the literal value or URL
   * @return this object
   */
  public default DatabricksNotification notificationOnFailure(Supplier supplier) {
    // Every Throwable is swallowed here, which is unlike the reference setter further down, where
    // only a NullPointerException is caught.
    try {
      setLiteral(DatabricksKosTerms.notificationOnFailure, supplier.get());
      return this;
    } catch (NullPointerException e) {
      return this;
    } catch (Throwable e) {
      return this;
    }
  }
  
  /**
   * The notificationOnStart definition databricks:notificationOnStart
   * hasDataType: xsd:string
   *
   * @param literal a literal or URI value
   * @return this object
   */
  public default DatabricksNotification notificationOnStart(String literal) {
    return (DatabricksNotification) setLiteral(DatabricksKosTerms.notificationOnStart, literal);
  }
  
  /**
   * The notificationOnStart definition databricks:notificationOnStart
   * hasDataType: xsd:string
   *
   * @param literal a literal or URI value
   * @return this object
   */
  public default DatabricksNotification notificationOnStart(Literal literal) {
    return (DatabricksNotification) setLiteral(DatabricksKosTerms.notificationOnStart, literal);
  }
  
  /**
   * The notificationOnStart definition databricks:notificationOnStart
   * hasDataType: xsd:string
   *
   * @param literals a list of values (literal or URI)
   * @return this object
   */
  public default DatabricksNotification notificationOnStart(Iterable literals) {
    // Each element adds a separate notificationOnStart value.
    literals.forEach(lit -> setLiteral(DatabricksKosTerms.notificationOnStart, lit));
    return this;
  }
  
  /**
   * set a literal value or non-existing URI with a separator "."
   *
   * @param supplier a supplier that provides the literal value or URL
   * @return this object
   */
  public default DatabricksNotification notificationOnStart(Supplier supplier) {
    // Supplier failures are ignored and the notification is returned unchanged.
    try {
      setLiteral(DatabricksKosTerms.notificationOnStart, supplier.get());
      return this;
    } catch (NullPointerException e) {
      return this;
    } catch (Throwable e) {
      return this;
    }
  }
  
  /**
   * The notificationOnSuccess definition databricks:notificationOnSuccess
   * hasDataType: xsd:string
   *
   * @param literal a literal or URI value
   * @return this object
   */
  public default DatabricksNotification notificationOnSuccess(String literal) {
    return (DatabricksNotification) setLiteral(DatabricksKosTerms.notificationOnSuccess, literal);
  }
  
  /**
   * The notificationOnSuccess definition databricks:notificationOnSuccess
   * hasDataType: xsd:string
   *
   * @param literal a literal or URI value
   * @return this object
   */
  public default DatabricksNotification notificationOnSuccess(Literal literal) {
    return (DatabricksNotification) setLiteral(DatabricksKosTerms.notificationOnSuccess, literal);
  }
  
  /**
   * The notificationOnSuccess definition databricks:notificationOnSuccess
   * hasDataType: xsd:string
   *
   * @param literals a list of values (literal or URI)
   * @return this object
   */
  public default DatabricksNotification notificationOnSuccess(Iterable literals) {
    // Each element adds a separate notificationOnSuccess value.
    literals.forEach(lit -> setLiteral(DatabricksKosTerms.notificationOnSuccess, lit));
    return this;
  }
  
  /**
   * set a literal value or non-existing URI with a separator "."
   *
   * @param supplier a supplier that provides the literal value or URL
   * @return this object
   */
  public default DatabricksNotification notificationOnSuccess(Supplier supplier) {
    // Every Throwable is swallowed, so the call never throws.
    try {
      setLiteral(DatabricksKosTerms.notificationOnSuccess, supplier.get());
      return this;
    } catch (NullPointerException e) {
      return this;
    } catch (Throwable e) {
      return this;
    }
  }
  
  /**
   * The hasNotificationType definition databricks:hasNotificationType
   * hasDataType: databricks:DatabricksNotificationType
   *
   * @param reference a reference object
   * @return this object
   */
  public default DatabricksNotification hasNotificationType(DatabricksKosTerms.DatabricksNotificationTypeEnum reference) {
    // The enum constant is used as the reference target, which ties the type to a fixed set of
    // values.
    return (DatabricksNotification) setReference(DatabricksKosTerms.hasNotificationType, reference);
  }   
  
  /**
   * The hasNotificationType definition databricks:hasNotificationType
   * hasDataType: databricks:DatabricksNotificationType
   *
   * @param reference a reference object
   * @return this object
   */
  public default DatabricksNotification hasNotificationType(Resource reference) {
    // Resource here is the Jena Resource imported at the top of this file.
    return (DatabricksNotification) setReference(DatabricksKosTerms.hasNotificationType, reference);
  }
  
  /**
   * The hasNotificationType definition databricks:hasNotificationType
   * hasDataType: databricks:DatabricksNotificationType
   *
   * @param reference a reference object
   * @return this object
   */
  public default DatabricksNotification hasNotificationType(String reference) {
    return (DatabricksNotification) setReference(DatabricksKosTerms.hasNotificationType, reference);
  }
  
  /**
   * The hasNotificationType definition databricks:hasNotificationType
   * hasDataType: databricks:DatabricksNotificationType
   *
   * @param references a list of references (resource or non-existing URI)
   * @return this object
   */
  public default DatabricksNotification hasNotificationType(Iterable references) {
    // Each element adds one hasNotificationType reference.
    references.forEach(ref -> setReference(DatabricksKosTerms.hasNotificationType, ref));
    return this;
  }
  
  /**
   * set a reference object or non-existing URI with a separator "."
   *
   * @param supplier a supplier that provides the reference object or URI
   * @return this object
   */
  public default DatabricksNotification hasNotificationType(Supplier supplier) {
    // Only a NullPointerException is caught here; other exceptions propagate to the caller.
    try {
      setReference(DatabricksKosTerms.hasNotificationType, supplier.get());
    } catch (NullPointerException e) { }
    return this;
  }
  
}
