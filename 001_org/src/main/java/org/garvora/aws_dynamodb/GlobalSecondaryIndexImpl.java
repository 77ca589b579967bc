/*
 * Concrete GlobalSecondaryIndex bound to a Jena model and IRI, typed with the GlobalSecondaryIndex
 * term, whose validate checks one property's datatype.
 */
package org.garvora.aws_dynamodb;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class GlobalSecondaryIndexImpl extends KosStatefulResourceGenerator.Impl implements GlobalSecondaryIndex {

       public GlobalSecondaryIndexImpl(Model model, String iri) {
       super(model, iri, AWSDynamoDbKosTerms.GlobalSecondaryIndex);
   }
   
   @Override
    public GlobalSecondaryIndex validate() throws KosValidationException {
       boolean valid = true;
       List<String> errors = new ArrayList<String>();
       // Asks checkDatatype whether currentStateOfGlobalSecondaryIndex values have the status
       // type; whatever messages it adds to errors are carried by the thrown
       // KosValidationException.
       valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-dynamodb/currentStateOfGlobalSecondaryIndex", "https://open-kos.org/ext/kos-aws-dynamodb/GlobalSecondaryIndexStatus", errors);
       if (!valid) {
           throw new KosValidationException(errors);
        }
       return this;
    }

}
