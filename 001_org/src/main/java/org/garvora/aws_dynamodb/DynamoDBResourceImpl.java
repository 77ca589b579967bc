/*
 * Concrete DynamoDBResource bound to a model and IRI through the base class, with a validate that
 * checks nothing.
 */
package org.garvora.aws_dynamodb;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public
class DynamoDBResourceImpl extends KosStatefulResourceGenerator.Impl implements DynamoDBResource
{ 
  public
  DynamoDBResourceImpl(Model model, String iri)
  { 
    super(model, iri, AWSDynamoDbKosTerms.DynamoDBResource);
  }
  
  @Override
  public
  DynamoDBResource validate() throws KosValidationException
  {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    

    
    // No checks run, so valid stays true, errors stays empty and validate always returns this.
    if (! valid) throw new KosValidationException(errors);
    
    return this;
  }
}
