/*
 * Concrete Partitionable for a Jena model and IRI. Its validate asks checkDatatype whether
 * partitionedBy values are PartitionKey and throws KosValidationException with the collected
 * errors if not.
 */
package org.garvora.aws_dynamodb;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class PartitionableImpl extends KosStatefulResourceGenerator.Impl implements Partitionable {

       public PartitionableImpl(Model model, String iri) {
       super(model, iri, AWSDynamoDbKosTerms.Partitionable);
   }
   
   @Override
    public Partitionable validate() throws KosValidationException {
       boolean valid = true;
       List<String> errors = new ArrayList<String>();
       // This is the only check feeding valid, so its boolean alone decides whether validate
       // throws.
       valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-dynamodb/partitionedBy", "https://open-kos.org/ext/kos-aws-dynamodb/PartitionKey", errors);
       if (!valid) {
           throw new KosValidationException(errors);
        }
       return this;
    }

}
