/*
 * Concrete QuickSight folder: the constructor passes the model, IRI and folder class term to the
 * shared base, and validate checks categorizedAs, folderPath and isInSharingScopeOf in that order
 * before returning this.
 */
package org.garvora.aws.quicksight;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSQuickSightKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class QuickSightFolderImpl extends KosStatefulResourceGenerator.Impl implements QuickSightFolder {

	public QuickSightFolderImpl(Model model, String iri) {
		super(model, iri, AWSQuickSightKosTerms.QuickSightFolder);
	}

	@Override
	public QuickSightFolder validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
        // The && chain stops at the first false. If categorizedAs fails, folderPath and
        // isInSharingScopeOf are not checked, and the exception carries only the errors gathered
        // so far.
        valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/categorizedAs", "https://open-kos.org/ext/kos-aws-quicksight/FolderType", errors);
        valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/folderPath", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/isInSharingScopeOf", "https://open-kos.org/ext/kos-aws-quicksight/FolderSharingModel", errors);

		if (!valid) throw new KosValidationException(errors);
		return this;
	}



}
