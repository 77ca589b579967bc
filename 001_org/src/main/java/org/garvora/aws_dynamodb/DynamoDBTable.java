package org.garvora.aws_dynamodb;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;

/**
 * Fluent builder for a table, with two literal properties (deletion protection, item count) and
 * several reference properties for class, state, indexes, key schema and throughput. Each setter
 * returns this so calls chain.
 */
public
interface DynamoDBTable extends KosStatefulResourceGenerator, DynamoDBResource, Partitionable, Sortable, org.garvora.kos.DatabaseTable, org.garvora.kos.Resource, org.garvora.kos.Table, org.garvora.aws.AwsResource, org.garvora.kos.DataResource
{
  /**
   * indicates whether deletion protection is enabled (true) or disabled (false) on the table
   *
   * @param literal a {@link java.lang.Boolean}
   */
  default DynamoDBTable deletionProtectionEnabled(Boolean literal)
  {
    // A boolean literal is stored; validate requires the xsd:boolean datatype for this property.
    return (DynamoDBTable) setLiteral(AWSDynamoDbKosTerms.deletionProtectionEnabled, literal);
  }
  
  /**
   * indicates whether deletion protection is enabled (true) or disabled (false) on the table
   *
   * @param literal a {@link org.apache.jena.rdf.model.Literal}
   */
  default DynamoDBTable deletionProtectionEnabled(Literal literal)
  {
    // A Literal is stored as given, so one with a datatype other than xsd:boolean passes here and
    // fails only in validate.
    return (DynamoDBTable) setLiteral(AWSDynamoDbKosTerms.deletionProtectionEnabled, literal);
  }
  
  /**
   * indicates whether deletion protection is enabled (true) or disabled (false) on the table
   *
   * @param literals {@link java.lang.Iterable} of {@link org.apache.jena.rdf.model.Literal}
   */
  default DynamoDBTable deletionProtectionEnabled(Iterable literals)
  {
    // Each literal becomes its own statement, so several values can be stored; an empty iterable
    // adds nothing.
    literals.forEach((lit) -> setLiteral(AWSDynamoDbKosTerms.deletionProtectionEnabled, lit));
    return this;
  }
  
  /**
   * indicates whether deletion protection is enabled (true) or disabled (false) on the table
   *
   * @param supplier a supplier that provides a literal
   */
  default DynamoDBTable deletionProtectionEnabled(Supplier supplier)
  {
    // Every Throwable from the supplier or setLiteral is caught, including errors, so this
    // overload never throws and gives no sign that nothing was added.
    try { setLiteral(AWSDynamoDbKosTerms.deletionProtectionEnabled, supplier.get()); return this; } catch(NullPointerException e) { return this; } catch(Throwable e) { return this; }
  }
  
  /**
   * the number of items in the specified DynamoDB table
   *
   * @param literal a {@link java.lang.Long}
   */
  default DynamoDBTable tableItemCount(Long literal)
  {
    // The Long overload suits validate, which expects xsd:long; a Literal of another numeric type
    // fails there.
    return (DynamoDBTable) setLiteral(AWSDynamoDbKosTerms.tableItemCount, literal);
  }
  
  /**
   * the number of items in the specified DynamoDB table
   *
   * @param literal a {@link org.apache.jena.rdf.model.Literal}
   */
  default DynamoDBTable tableItemCount(Literal literal)
  {
    return (DynamoDBTable) setLiteral(AWSDynamoDbKosTerms.tableItemCount, literal);
  }
  
  /**
   * the number of items in the specified DynamoDB table
   *
   * @param literals {@link java.lang.Iterable} of {@link org.apache.jena.rdf.model.Literal}
   */
  default DynamoDBTable tableItemCount(Iterable literals)
  {
    // Repeated calls add more tableItemCount values instead of replacing the old one.
    literals.forEach((lit) -> setLiteral(AWSDynamoDbKosTerms.tableItemCount, lit));
    return this;
  }
  
  /**
   * the number of items in the specified DynamoDB table
   *
   * @param supplier a supplier that provides a literal
   */
  default DynamoDBTable tableItemCount(Supplier supplier)
  {
    // Unlike the reference setters, all throwables are swallowed here, so a failing supplier
    // leaves the table unchanged without notice.
    try { setLiteral(AWSDynamoDbKosTerms.tableItemCount, supplier.get()); return this; } catch(NullPointerException e) { return this; } catch(Throwable e) { return this; }
  }
  
  /**
   * a table class of a DynamoDB table
   *
   * @param reference a {@link AWSDynamoDbKosTerms.TableClassEnum}
   */
  default DynamoDBTable associatedWithTableClass(AWSDynamoDbKosTerms.TableClassEnum reference)
  {
    // The enum overload limits values to TableClassEnum; the String and Resource forms depend on
    // validate for the TableClass check.
    return (DynamoDBTable) setReference(AWSDynamoDbKosTerms.associatedWithTableClass, reference);
  }
  
  /**
   * a table class of a DynamoDB table
   *
   * @param reference a {@link org.apache.jena.rdf.model.Resource}
   */
  default DynamoDBTable associatedWithTableClass(org.apache.jena.rdf.model.Resource reference)
  {
    return (DynamoDBTable) setReference(AWSDynamoDbKosTerms.associatedWithTableClass, reference);
  }
  
  /**
   * a table class of a DynamoDB table
   *
   * @param reference a {@link java.lang.String}
   */
  default DynamoDBTable associatedWithTableClass(String reference)
  {
    return (DynamoDBTable) setReference(AWSDynamoDbKosTerms.associatedWithTableClass, reference);
  }
  
  /**
   * a table class of a DynamoDB table
   *
   * @param references {@link java.lang.Iterable} of {@link org.apache.jena.rdf.model.RDFNode}
   */
  default DynamoDBTable associatedWithTableClass(Iterable references)
  {
    // An empty iterable adds no statement; a null iterable throws before anything is added.
    references.forEach((ref) -> setReference(AWSDynamoDbKosTerms.associatedWithTableClass, ref));
    return this;
  }
  
  /**
   * a table class of a DynamoDB table
   *
   * @param supplier a supplier that provides a reference
   */
  default DynamoDBTable associatedWithTableClass(Supplier supplier)
  {
    // Only NullPointerException is swallowed; other exceptions from the supplier reach the caller.
    try { setReference(AWSDynamoDbKosTerms.associatedWithTableClass, supplier.get()); } catch(NullPointerException e) {}
    return this;
  }
  
  /**
   * a property that describes the current state of a Table
   *
   * @param reference a {@link AWSDynamoDbKosTerms.TableStatusEnum}
   */
  default DynamoDBTable currentStateOfTable(AWSDynamoDbKosTerms.TableStatusEnum reference)
  {
    // Values are added as statements, so calling twice leaves two states; nothing here replaces an
    // earlier value.
    return (DynamoDBTable) setReference(AWSDynamoDbKosTerms.currentStateOfTable, reference);
  }
  
  /**
   * a property that describes the current state of a Table
   *
   * @param reference a {@link org.apache.jena.rdf.model.Resource}
   */
  default DynamoDBTable currentStateOfTable(org.apache.jena.rdf.model.Resource reference)
  {
    return (DynamoDBTable) setReference(AWSDynamoDbKosTerms.currentStateOfTable, reference);
  }
  
  /**
   * a property that describes the current state of a Table
   *
   * @param reference a {@link java.lang.String}
   */
  default DynamoDBTable currentStateOfTable(String reference)
  {
    return (DynamoDBTable) setReference(AWSDynamoDbKosTerms.currentStateOfTable, reference);
  }
  
  /**
   * a property that describes the current state of a Table
   *
   * @param references {@link java.lang.Iterable} of {@link org.apache.jena.rdf.model.RDFNode}
   */
  default DynamoDBTable currentStateOfTable(Iterable references)
  {
    // One currentStateOfTable statement per element, checked later against the TableStatus type.
    references.forEach((ref) -> setReference(AWSDynamoDbKosTerms.currentStateOfTable, ref));
    return this;
  }
  
  /**
   * a property that describes the current state of a Table
   *
   * @param supplier a supplier that provides a reference
   */
  default DynamoDBTable currentStateOfTable(Supplier supplier)
  {
    // A null supplier leaves the table unchanged and returns this.
    try { setReference(AWSDynamoDbKosTerms.currentStateOfTable, supplier.get()); } catch(NullPointerException e) {}
    return this;
  }
  
  /**
   * a property that describes the global secondary index of a table
   *
   * @param reference a {@link GlobalSecondaryIndex}
   */
  default DynamoDBTable hasGlobalSecondaryIndex(GlobalSecondaryIndex reference)
  {
    // A table may hold any number of global secondary indexes; each call adds one more.
    return (DynamoDBTable) setReference(AWSDynamoDbKosTerms.hasGlobalSecondaryIndex, reference);
  }
  
  /**
   * a property that describes the global secondary index of a table
   *
   * @param reference a {@link org.apache.jena.rdf.model.Resource}
   */
  default DynamoDBTable hasGlobalSecondaryIndex(org.apache.jena.rdf.model.Resource reference)
  {
    return (DynamoDBTable) setReference(AWSDynamoDbKosTerms.hasGlobalSecondaryIndex, reference);
  }
  
  /**
   * a property that describes the global secondary index of a table
   *
   * @param reference a {@link java.lang.String}
   */
  default DynamoDBTable hasGlobalSecondaryIndex(String reference)
  {
    return (DynamoDBTable) setReference(AWSDynamoDbKosTerms.hasGlobalSecondaryIndex, reference);
  }
  
  /**
   * a property that describes the global secondary index of a table
   *
   * @param references {@link java.lang.Iterable} of {@link org.apache.jena.rdf.model.RDFNode}
   */
  default DynamoDBTable hasGlobalSecondaryIndex(Iterable references)
  {
    // Each element must be a GlobalSecondaryIndex for validate to pass.
    references.forEach((ref) -> setReference(AWSDynamoDbKosTerms.hasGlobalSecondaryIndex, ref));
    return this;
  }
  
  /**
   * a property that describes the global secondary index of a table
   *
   * @param supplier a supplier that provides a reference
   */
  default DynamoDBTable hasGlobalSecondaryIndex(Supplier supplier)
  {
    // A NullPointerException is dropped silently; callers cannot tell whether an index was added.
    try { setReference(AWSDynamoDbKosTerms.hasGlobalSecondaryIndex, supplier.get()); } catch(NullPointerException e) {}
    return this;
  }
  
  /**
   * a property that describes all the key schema attribute of a table or an index.
   *
   * @param reference a {@link AttributeDefinition}
   */
  default DynamoDBTable hasKeySchemaAttribute(AttributeDefinition reference)
  {
    // Each call adds one key schema attribute; validate requires each value to be an
    // AttributeDefinition.
    return (DynamoDBTable) setReference(AWSDynamoDbKosTerms.hasKeySchemaAttribute, reference);
  }
  
  /**
   * a property that describes all the key schema attribute of a table or an index.
   *
   * @param reference a {@link org.apache.jena.rdf.model.Resource}
   */
  default DynamoDBTable hasKeySchemaAttribute(org.apache.jena.rdf.model.Resource reference)
  {
    return (DynamoDBTable) setReference(AWSDynamoDbKosTerms.hasKeySchemaAttribute, reference);
  }
  
  /**
   * a property that describes all the key schema attribute of a table or an index.
   *
   * @param reference a {@link java.lang.String}
   */
  default DynamoDBTable hasKeySchemaAttribute(String reference)
  {
    return (DynamoDBTable) setReference(AWSDynamoDbKosTerms.hasKeySchemaAttribute, reference);
  }
  
  /**
   * a property that describes all the key schema attribute of a table or an index.
   *
   * @param references {@link java.lang.Iterable} of {@link org.apache.jena.rdf.model.RDFNode}
   */
  default DynamoDBTable hasKeySchemaAttribute(Iterable references)
  {
    // Elements are added in iteration order, one statement each; an empty iterable adds nothing.
    references.forEach((ref) -> setReference(AWSDynamoDbKosTerms.hasKeySchemaAttribute, ref));
    return this;
  }
  
  /**
   * a property that describes all the key schema attribute of a table or an index.
   *
   * @param supplier a supplier that provides a reference
   */
  default DynamoDBTable hasKeySchemaAttribute(Supplier supplier)
  {
    // A null supplier is ignored and the key schema stays as it was.
    try { setReference(AWSDynamoDbKosTerms.hasKeySchemaAttribute, supplier.get()); } catch(NullPointerException e) {}
    return this;
  }
  
  /**
   * a property that describes the local secondary index of a table
   *
   * @param reference a {@link LocalSecondaryIndex}
   */
  default DynamoDBTable hasLocalSecondaryIndex(LocalSecondaryIndex reference)
  {
    // Each call adds one more local secondary index to the table.
    return (DynamoDBTable) setReference(AWSDynamoDbKosTerms.hasLocalSecondaryIndex, reference);
  }
  
  /**
   * a property that describes the local secondary index of a table
   *
   * @param reference a {@link org.apache.jena.rdf.model.Resource}
   */
  default DynamoDBTable hasLocalSecondaryIndex(org.apache.jena.rdf.model.Resource reference)
  {
    return (DynamoDBTable) setReference(AWSDynamoDbKosTerms.hasLocalSecondaryIndex, reference);
  }
  
  /**
   * a property that describes the local secondary index of a table
   *
   * @param reference a {@link java.lang.String}
   */
  default DynamoDBTable hasLocalSecondaryIndex(String reference)
  {
    return (DynamoDBTable) setReference(AWSDynamoDbKosTerms.hasLocalSecondaryIndex, reference);
  }
  
  /**
   * a property that describes the local secondary index of a table
   *
   * @param references {@link java.lang.Iterable} of {@link org.apache.jena.rdf.model.RDFNode}
   */
  default DynamoDBTable hasLocalSecondaryIndex(Iterable references)
  {
    // Each element must be a LocalSecondaryIndex to pass validate.
    references.forEach((ref) -> setReference(AWSDynamoDbKosTerms.hasLocalSecondaryIndex, ref));
    return this;
  }
  
  /**
   * a property that describes the local secondary index of a table
   *
   * @param supplier a supplier that provides a reference
   */
  default DynamoDBTable hasLocalSecondaryIndex(Supplier supplier)
  {
    // Only NullPointerException is swallowed; any other failure reaches the caller.
    try { setReference(AWSDynamoDbKosTerms.hasLocalSecondaryIndex, supplier.get()); } catch(NullPointerException e) {}
    return this;
  }
  
  /**
   * a property that describes the provisioned throughput of an index.
   *
   * @param reference a {@link ProvisionedThroughput}
   */
  default DynamoDBTable hasProvisionedThroughput(ProvisionedThroughput reference)
  {
    // Adds a throughput link; earlier links are kept, so more than one can build up.
    return (DynamoDBTable) setReference(AWSDynamoDbKosTerms.hasProvisionedThroughput, reference);
  }
  
  /**
   * a property that describes the provisioned throughput of an index.
   *
   * @param reference a {@link org.apache.jena.rdf.model.Resource}
   */
  default DynamoDBTable hasProvisionedThroughput(org.apache.jena.rdf.model.Resource reference)
  {
    return (DynamoDBTable) setReference(AWSDynamoDbKosTerms.hasProvisionedThroughput, reference);
  }
  
  /**
   * a property that describes the provisioned throughput of an index.
   *
   * @param reference a {@link java.lang.String}
   */
  default DynamoDBTable hasProvisionedThroughput(String reference)
  {
    return (DynamoDBTable) setReference(AWSDynamoDbKosTerms.hasProvisionedThroughput, reference);
  }
  
  /**
   * a property that describes the provisioned throughput of an index.
   *
   * @param references {@link java.lang.Iterable} of {@link org.apache.jena.rdf.model.RDFNode}
   */
  default DynamoDBTable hasProvisionedThroughput(Iterable references)
  {
    // Each element must be a ProvisionedThroughput to pass validate.
    references.forEach((ref) -> setReference(AWSDynamoDbKosTerms.hasProvisionedThroughput, ref));
    return this;
  }
  
  /**
   * a property that describes the provisioned throughput of an index.
   *
   * @param supplier a supplier that provides a reference
   */
  default DynamoDBTable hasProvisionedThroughput(Supplier supplier)
  {
    // A null supplier leaves the table unchanged and returns this.
    try { setReference(AWSDynamoDbKosTerms.hasProvisionedThroughput, supplier.get()); } catch(NullPointerException e) {}
    return this;
  }

}
