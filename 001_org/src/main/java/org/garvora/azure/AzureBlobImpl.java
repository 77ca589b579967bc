/*
 * A concrete AzureBlob bound to a Jena Model and IRI and typed with the AzureBlob term. Its
 * validate runs the datatype checks for the six blob properties in turn.
 */
package org.garvora.azure;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class AzureBlobImpl extends KosStatefulResourceGenerator.Impl implements AzureBlob {
    public AzureBlobImpl(final Model model, final String iri) {
        super(model, iri, AzureKosTerms.AzureBlob);
    }

    @Override
    public AzureBlob validate() throws KosValidationException {
        // Each step is valid && checkDatatype(...), so the first false result stops the remaining
        // checks. For example, if blobEntityTag passes and contentLength fails, filePath through
        // hasLease are never checked, and KosValidationException is thrown with errors.
        boolean valid = true;
        final List<String> errors = new ArrayList<>();

        valid = valid && checkDatatype("https://open-kos.org/ext/kos-azure/blobEntityTag", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-azure/contentLength", "http://www.w3.org/2001/XMLSchema#long", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-azure/filePath", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-azure/fileUrl", "http://www.w3.org/2001/XMLSchema#anyURI", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-azure/hasBlobType", "https://open-kos.org/ext/kos-azure/BlobType", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-azure/hasLease", "https://open-kos.org/ext/kos-azure/BlobLeaseStatus", errors);

        if (!valid) {
            throw new KosValidationException(errors);
        }
        // Returning the same object lets a validated blob keep chaining.
        return this;
    }
    
}
