/*
 * Concrete GitSource tied to a model and IRI under the GitSource class term. It validates
 * gitBranch and gitUrl as xsd:string and hasGitProvider against the GitProvider class.
 */
package org.garvora.databricks;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

/**
 * Implementation class for {@link GitSource}.
 */
public class GitSourceImpl extends KosStatefulResourceGenerator.Impl implements GitSource {
    public GitSourceImpl(Model model, String iri) {
        // The type term passed up is GitSource, not DatabricksTaskSource, even though the
        // interface extends DatabricksTaskSource.
        super(model, iri, DatabricksKosTerms.GitSource);
    }

    @Override
    public GitSource validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<String>();
        // Only the three Git properties are checked, stopping at the first failure. The inherited
        // hasTaskSourceType is not among them.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/gitBranch", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/gitUrl", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/hasGitProvider", "https://open-kos.org/ext/kos-databricks/GitProvider", errors);
        if (valid) return this;
        throw new KosValidationException(errors);
    }
}
