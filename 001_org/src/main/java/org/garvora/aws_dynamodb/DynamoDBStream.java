package org.garvora.aws_dynamodb;

import java.util.function.Supplier;

import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;

/**
 * Fluent builder for a stream resource with three reference properties: the captured table, the
 * stream state and the record format. Each setter returns this so calls chain.
 */
public
interface DynamoDBStream extends KosStatefulResourceGenerator, DynamoDBResource, Partitionable, Sortable, org.garvora.kos.Resource, org.garvora.aws.AwsResource
{
  /**
   * the DynamoDB table whose data modifications the stream captures
   *
   * @param reference a {@link DynamoDBTable}
   */
  default DynamoDBStream capturesDataModificationOf(DynamoDBTable reference)
  {
    // The result of setReference is cast to this interface; the cast holds only while the
    // implementing class also implements DynamoDBStream.
    return (DynamoDBStream) setReference(AWSDynamoDbKosTerms.capturesDataModificationOf, reference);
  }
  
  /**
   * the DynamoDB table whose data modifications the stream captures
   *
   * @param reference a {@link org.apache.jena.rdf.model.Resource}
   */
  default DynamoDBStream capturesDataModificationOf(org.apache.jena.rdf.model.Resource reference)
  {
    return (DynamoDBStream) setReference(AWSDynamoDbKosTerms.capturesDataModificationOf, reference);
  }
  
  /**
   * the DynamoDB table whose data modifications the stream captures
   *
   * @param reference a {@link java.lang.String}
   */
  default DynamoDBStream capturesDataModificationOf(String reference)
  {
    return (DynamoDBStream) setReference(AWSDynamoDbKosTerms.capturesDataModificationOf, reference);
  }
  
  /**
   * the DynamoDB table whose data modifications the stream captures
   *
   * @param references {@link java.lang.Iterable} of {@link org.apache.jena.rdf.model.RDFNode}
   */
  default DynamoDBStream capturesDataModificationOf(Iterable references)
  {
    // Each element becomes a separate capturesDataModificationOf statement, so one stream can be
    // linked to several tables; validate checks each value is a DynamoDBTable.
    references.forEach((ref) -> setReference(AWSDynamoDbKosTerms.capturesDataModificationOf, ref));
    return this;
  }
  
  /**
   * the DynamoDB table whose data modifications the stream captures
   *
   * @param supplier a supplier that provides a reference
   */
  default DynamoDBStream capturesDataModificationOf(Supplier supplier)
  {
    // A null supplier, or a null reached inside setReference, is ignored and the stream keeps its
    // current statements.
    try { setReference(AWSDynamoDbKosTerms.capturesDataModificationOf, supplier.get()); } catch(NullPointerException e) {}
    return this;
  }
  
  /**
   * a property that describes the current state of a Stream
   *
   * @param reference a {@link AWSDynamoDbKosTerms.StreamStatusEnum}
   */
  default DynamoDBStream currentStateOfStream(AWSDynamoDbKosTerms.StreamStatusEnum reference)
  {
    // The enum overload limits values to StreamStatusEnum; the Resource and String overloads
    // accept any value and rely on validate to catch a wrong type.
    return (DynamoDBStream) setReference(AWSDynamoDbKosTerms.currentStateOfStream, reference);
  }
  
  /**
   * a property that describes the current state of a Stream
   *
   * @param reference a {@link org.apache.jena.rdf.model.Resource}
   */
  default DynamoDBStream currentStateOfStream(org.apache.jena.rdf.model.Resource reference)
  {
    return (DynamoDBStream) setReference(AWSDynamoDbKosTerms.currentStateOfStream, reference);
  }
  
  /**
   * a property that describes the current state of a Stream
   *
   * @param reference a {@link java.lang.String}
   */
  default DynamoDBStream currentStateOfStream(String reference)
  {
    return (DynamoDBStream) setReference(AWSDynamoDbKosTerms.currentStateOfStream, reference);
  }
  
  /**
   * a property that describes the current state of a Stream
   *
   * @param references {@link java.lang.Iterable} of {@link org.apache.jena.rdf.model.RDFNode}
   */
  default DynamoDBStream currentStateOfStream(Iterable references)
  {
    // Repeated values add repeated statements; nothing here limits a stream to one state.
    references.forEach((ref) -> setReference(AWSDynamoDbKosTerms.currentStateOfStream, ref));
    return this;
  }
  
  /**
   * a property that describes the current state of a Stream
   *
   * @param supplier a supplier that provides a reference
   */
  default DynamoDBStream currentStateOfStream(Supplier supplier)
  {
    // Only NullPointerException is swallowed here; any other failure from the supplier reaches the
    // caller.
    try { setReference(AWSDynamoDbKosTerms.currentStateOfStream, supplier.get()); } catch(NullPointerException e) {}
    return this;
  }
  
  /**
   * a property that specifies the captured data modification to be recorded in the stream
   *
   * @param reference a {@link AWSDynamoDbKosTerms.StreamViewTypeEnum}
   */
  default DynamoDBStream hasRecordFormat(AWSDynamoDbKosTerms.StreamViewTypeEnum reference)
  {
    // StreamViewTypeEnum values are accepted directly; validate expects the StreamViewType type
    // for this property.
    return (DynamoDBStream) setReference(AWSDynamoDbKosTerms.hasRecordFormat, reference);
  }
  
  /**
   * a property that specifies the captured data modification to be recorded in the stream
   *
   * @param reference a {@link org.apache.jena.rdf.model.Resource}
   */
  default DynamoDBStream hasRecordFormat(org.apache.jena.rdf.model.Resource reference)
  {
    return (DynamoDBStream) setReference(AWSDynamoDbKosTerms.hasRecordFormat, reference);
  }
  
  /**
   * a property that specifies the captured data modification to be recorded in the stream
   *
   * @param reference a {@link java.lang.String}
   */
  default DynamoDBStream hasRecordFormat(String reference)
  {
    return (DynamoDBStream) setReference(AWSDynamoDbKosTerms.hasRecordFormat, reference);
  }
  
  /**
   * a property that specifies the captured data modification to be recorded in the stream
   *
   * @param references {@link java.lang.Iterable} of {@link org.apache.jena.rdf.model.RDFNode}
   */
  default DynamoDBStream hasRecordFormat(Iterable references)
  {
    // An empty iterable adds no statement and a null iterable throws NullPointerException before
    // anything is added.
    references.forEach((ref) -> setReference(AWSDynamoDbKosTerms.hasRecordFormat, ref));
    return this;
  }
  
  /**
   * a property that specifies the captured data modification to be recorded in the stream
   *
   * @param supplier a supplier that provides a reference
   */
  default DynamoDBStream hasRecordFormat(Supplier supplier)
  {
    // On a NullPointerException the stream is returned unchanged, so callers cannot tell whether a
    // value was added.
    try { setReference(AWSDynamoDbKosTerms.hasRecordFormat, supplier.get()); } catch(NullPointerException e) {}
    return this;
  }

}
