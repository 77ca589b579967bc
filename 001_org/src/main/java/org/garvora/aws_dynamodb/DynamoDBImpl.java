/*
 * Binds the DynamoDB interface to a model and IRI through the shared base class; validate runs one
 * check on the table-containment property and either throws with the collected errors or returns
 * this.
 */
package org.garvora.aws_dynamodb;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public
class DynamoDBImpl extends KosStatefulResourceGenerator.Impl implements DynamoDB
{ 
  public
  DynamoDBImpl(Model model, String iri)
  { 
    super(model, iri, AWSDynamoDbKosTerms.DynamoDB);
  }
  
  @Override
  public
  DynamoDB validate() throws KosValidationException
  {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    
    valid = valid && checkDatatype( "https://open-kos.org/ext/kos-aws-dynamodb/containsTable",
                                    "https://open-kos.org/ext/kos-aws-dynamodb/DynamoDBTable",
                                    errors );
    
    // Throws only when the check returned false, carrying whatever messages it added to errors.
    if (! valid) throw new KosValidationException(errors);
    
    return this;
  }
}
