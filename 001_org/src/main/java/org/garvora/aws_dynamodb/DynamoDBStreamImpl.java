/*
 * Backs DynamoDBStream with a model and IRI through the base class; validate runs three checks in
 * a fixed order, one per stream property, and throws with the collected messages if one fails,
 * else returns this.
 */
package org.garvora.aws_dynamodb;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public
class DynamoDBStreamImpl extends KosStatefulResourceGenerator.Impl implements DynamoDBStream
{ 
  public
  DynamoDBStreamImpl(Model model, String iri)
  { 
    super(model, iri, AWSDynamoDbKosTerms.DynamoDBStream);
  }
  
  @Override
  public
  DynamoDBStream validate() throws KosValidationException
  {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    
    // Because && short-circuits, a false result here skips the two later checks, so they add
    // nothing to errors.
    valid = valid && checkDatatype( "https://open-kos.org/ext/kos-aws-dynamodb/capturesDataModificationOf",
                                    "https://open-kos.org/ext/kos-aws-dynamodb/DynamoDBTable",
                                    errors );
    
    valid = valid && checkDatatype( "https://open-kos.org/ext/kos-aws-dynamodb/currentStateOfStream",
                                    "https://open-kos.org/ext/kos-aws-dynamodb/StreamStatus",
                                    errors );
    
    valid = valid && checkDatatype( "https://open-kos.org/ext/kos-aws-dynamodb/hasRecordFormat",
                                    "https://open-kos.org/ext/kos-aws-dynamodb/StreamViewType",
                                    errors );
    
    // Reached with valid false only after exactly one check has failed.
    if (! valid) throw new KosValidationException(errors);
    
    return this;
  }
}
