/*
 * Builds a QuickSight dataset node in a Jena model and checks it. The constructor hands the model,
 * IRI and dataset class term to the shared base. validate runs a fixed chain of datatype checks
 * and either returns this for chaining or throws with the collected messages.
 */
package org.garvora.aws.quicksight;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSQuickSightKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

/**
 * Dataset is a data source + schema of said data
 */
public class QuickSightDatasetImpl extends KosStatefulResourceGenerator.Impl implements QuickSightDataset {
    public QuickSightDatasetImpl(Model model, String iri) {
        super(model, iri, AWSQuickSightKosTerms.QuickSightDataset);
    }

    @Override
    public QuickSightDataset validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        // The checks are joined with short-circuit &&, so once one returns false the later ones
        // are skipped and errors holds only what the checks up to that point added. For example,
        // if the importedUsing check fails, incorporatesInVisualization is never examined.
        valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/consumedSpiceCapacityInBytes", "http://www.w3.org/2001/XMLSchema#long", errors);
        valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/importedUsing", "https://open-kos.org/ext/kos-aws-quicksight/DatasetImportMode", errors);
        valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/incorporatesInVisualization", "https://open-kos.org/ext/kos-aws-quicksight/DatasetOutputColumn", errors);
        if (!valid) {
            throw new KosValidationException(errors);
        }
        return this;
    }

}
