package org.garvora.aws_dynamodb;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;

/**
 * Fluent builder for one attribute definition; every setter adds a hasDataType statement and
 * returns this same object so calls can be chained.
 */
public
interface AttributeDefinition extends KosStatefulResourceGenerator
{
  /**
   * a data type for an attribute
   *
   * @param reference a {@link AWSDynamoDbKosTerms.AttributeTypeEnum}
   */
  default AttributeDefinition hasDataType(AWSDynamoDbKosTerms.AttributeTypeEnum reference)
  {
    return (AttributeDefinition) setReference(AWSDynamoDbKosTerms.hasDataType, reference);
  }
  
  /**
   * a data type for an attribute
   *
   * @param reference a {@link org.apache.jena.rdf.model.Resource}
   */
  default AttributeDefinition hasDataType(Resource reference)
  {
    return (AttributeDefinition) setReference(AWSDynamoDbKosTerms.hasDataType, reference);
  }
  
  /**
   * a data type for an attribute
   *
   * @param reference a {@link java.lang.String}
   */
  default AttributeDefinition hasDataType(String reference)
  {
    return (AttributeDefinition) setReference(AWSDynamoDbKosTerms.hasDataType, reference);
  }
  
  /**
   * a data type for an attribute
   *
   * @param references {@link java.lang.Iterable} of {@link org.apache.jena.rdf.model.RDFNode}
   */
  default AttributeDefinition hasDataType(Iterable references)
  {
    // Each element is added as its own statement, so an empty iterable adds nothing and a null
    // iterable throws before any change.
    references.forEach((ref) -> setReference(AWSDynamoDbKosTerms.hasDataType, ref));
    return this;
  }
  
  /**
   * a data type for an attribute
   *
   * @param supplier a supplier that provides a reference
   */
  default AttributeDefinition hasDataType(Supplier supplier)
  {
    // A null supplier or a NullPointerException inside setReference is swallowed, leaving the
    // resource unchanged; other exceptions still propagate.
    try { setReference(AWSDynamoDbKosTerms.hasDataType, supplier.get()); } catch(NullPointerException e) {}
    return this;
  }

}
