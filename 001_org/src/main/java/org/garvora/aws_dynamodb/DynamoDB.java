package org.garvora.aws_dynamodb;

import java.util.function.Supplier;

import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.TabularDataSource;

/**
 * Fluent builder for a database resource; containsTable links it to its tables and each setter
 * returns this for chaining.
 */
public
interface DynamoDB extends KosStatefulResourceGenerator, DynamoDBResource, org.garvora.kos.Database, TabularDataSource, org.garvora.kos.Resource, org.garvora.aws.AwsResource, org.garvora.kos.DataResource
{
  /**
   * a DynamoDB table in the context of AWS DynamoDB
   *
   * @param reference a {@link DynamoDBTable}
   */
  default DynamoDB containsTable(DynamoDBTable reference)
  {
    return (DynamoDB) setReference(AWSDynamoDbKosTerms.containsTable, reference);
  }
  
  /**
   * a DynamoDB table in the context of AWS DynamoDB
   *
   * @param reference a {@link org.apache.jena.rdf.model.Resource}
   */
  default DynamoDB containsTable(org.apache.jena.rdf.model.Resource reference)
  {
    return (DynamoDB) setReference(AWSDynamoDbKosTerms.containsTable, reference);
  }
  
  /**
   * a DynamoDB table in the context of AWS DynamoDB
   *
   * @param reference a {@link java.lang.String}
   */
  default DynamoDB containsTable(String reference)
  {
    return (DynamoDB) setReference(AWSDynamoDbKosTerms.containsTable, reference);
  }
  
  /**
   * a DynamoDB table in the context of AWS DynamoDB
   *
   * @param references {@link java.lang.Iterable} of {@link org.apache.jena.rdf.model.RDFNode}
   */
  default DynamoDB containsTable(Iterable references)
  {
    // Adds one containsTable statement per element; an empty iterable leaves the resource
    // untouched.
    references.forEach((ref) -> setReference(AWSDynamoDbKosTerms.containsTable, ref));
    return this;
  }
  
  /**
   * a DynamoDB table in the context of AWS DynamoDB
   *
   * @param supplier a supplier that provides a reference
   */
  default DynamoDB containsTable(Supplier supplier)
  {
    // A NullPointerException from the supplier or setter is silently dropped and this is returned;
    // other exceptions are not caught.
    try { setReference(AWSDynamoDbKosTerms.containsTable, supplier.get()); } catch(NullPointerException e) {}
    return this;
  }

}
