/*
 * Implements AttributeDefinition over a Jena Model, so the interface's default setters write to
 * the resource held by the base class, and validate checks one property before returning this for
 * chaining.
 */
package org.garvora.aws_dynamodb;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public
class AttributeDefinitionImpl extends KosStatefulResourceGenerator.Impl implements AttributeDefinition
{ 
  public
  AttributeDefinitionImpl(Model model, String iri)
  { 
    super(model, iri, AWSDynamoDbKosTerms.AttributeDefinition);
  }
  
  @Override
  public
  AttributeDefinition validate() throws KosValidationException
  {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    
    // This single check decides the result; when it returns false, the messages it put in errors
    // go into the thrown exception.
    valid = valid && checkDatatype( "https://open-kos.org/ext/kos-aws-dynamodb/hasDataType",
                                    "https://open-kos.org/ext/kos-aws-dynamodb/AttributeType",
                                    errors );
    
    if (! valid) throw new KosValidationException(errors);
    
    return this;
  }
}
