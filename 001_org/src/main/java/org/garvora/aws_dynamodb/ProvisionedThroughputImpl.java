/*
 * Concrete ProvisionedThroughput for a Jena model and IRI. Its validate checks the datatype of
 * each of the five literal properties in turn and throws KosValidationException with the collected
 * errors when one fails.
 */
package org.garvora.aws_dynamodb;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class ProvisionedThroughputImpl extends KosStatefulResourceGenerator.Impl implements ProvisionedThroughput {

       public ProvisionedThroughputImpl(Model model, String iri) {
       super(model, iri, AWSDynamoDbKosTerms.ProvisionedThroughput);
   }
   
   @Override
    public ProvisionedThroughput validate() throws KosValidationException {
       boolean valid = true;
       List<String> errors = new ArrayList<String>();
       // Checks run in this order and are joined with &&, so once one returns false the rest are
       // not evaluated; if lastDecreaseDateTime fails, errors holds only what that check added.
       valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-dynamodb/lastDecreaseDateTime", "http://www.w3.org/2001/XMLSchema#dateTime", errors);
       valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-dynamodb/lastIncreaseDateTime", "http://www.w3.org/2001/XMLSchema#dateTime", errors);
       // The three count properties are expected to be XSD long, matching the Long overloads in
       // ProvisionedThroughput.
       valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-dynamodb/numberOfDecreasesToday", "http://www.w3.org/2001/XMLSchema#long", errors);
       valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-dynamodb/readCapacityUnits", "http://www.w3.org/2001/XMLSchema#long", errors);
       valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-dynamodb/writeCapacityUnits", "http://www.w3.org/2001/XMLSchema#long", errors);
       if (!valid) {
           throw new KosValidationException(errors);
        }
       return this;
    }

}
