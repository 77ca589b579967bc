/*
 * Backs DynamoDBTable with a model and IRI through the base class. Its validate runs eight checks
 * over the table's reference and literal properties, stops at the first that fails and throws with
 * the collected errors, and otherwise returns this.
 */
package org.garvora.aws_dynamodb;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public
class DynamoDBTableImpl extends KosStatefulResourceGenerator.Impl implements DynamoDBTable
{ 
  public
  DynamoDBTableImpl(Model model, String iri)
  { 
    super(model, iri, AWSDynamoDbKosTerms.DynamoDBTable);
  }
  
  @Override
  public
  DynamoDBTable validate() throws KosValidationException
  {
    // valid starts true so the first check always runs; each later check runs only while every
    // earlier one has passed.
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    
    valid = valid && checkDatatype( "https://open-kos.org/ext/kos-aws-dynamodb/associatedWithTableClass",
                                    "https://open-kos.org/ext/kos-aws-dynamodb/TableClass",
                                    errors );
    
    valid = valid && checkDatatype( "https://open-kos.org/ext/kos-aws-dynamodb/currentStateOfTable",
                                    "https://open-kos.org/ext/kos-aws-dynamodb/TableStatus",
                                    errors );
    
    // Unlike the reference checks around it, this and the item-count check name XML Schema
    // datatypes, boolean here and long below, matching the Boolean and Long literal setters of
    // DynamoDBTable.
    valid = valid && checkDatatype( "https://open-kos.org/ext/kos-aws-dynamodb/deletionProtectionEnabled",
                                    "http://www.w3.org/2001/XMLSchema#boolean",
                                    errors );
    
    valid = valid && checkDatatype( "https://open-kos.org/ext/kos-aws-dynamodb/hasGlobalSecondaryIndex",
                                    "https://open-kos.org/ext/kos-aws-dynamodb/GlobalSecondaryIndex",
                                    errors );
    
    valid = valid && checkDatatype( "https://open-kos.org/ext/kos-aws-dynamodb/hasKeySchemaAttribute",
                                    "https://open-kos.org/ext/kos-aws-dynamodb/AttributeDefinition",
                                    errors );
    
    valid = valid && checkDatatype( "https://open-kos.org/ext/kos-aws-dynamodb/hasLocalSecondaryIndex",
                                    "https://open-kos.org/ext/kos-aws-dynamodb/LocalSecondaryIndex",
                                    errors );
    
    valid = valid && checkDatatype( "https://open-kos.org/ext/kos-aws-dynamodb/hasProvisionedThroughput",
                                    "https://open-kos.org/ext/kos-aws-dynamodb/ProvisionedThroughput",
                                    errors );
    
    // Last in order; if, say, the third check fails, this and the four others after it never run,
    // so reordering the calls changes which failure is reported.
    valid = valid && checkDatatype( "https://open-kos.org/ext/kos-aws-dynamodb/tableItemCount",
                                    "http://www.w3.org/2001/XMLSchema#long",
                                    errors );
    
    // The exception carries errors as filled by the checks that ran.
    if (! valid) throw new KosValidationException(errors);
    
    return this;
  }
}
