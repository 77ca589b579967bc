/*
 * Concrete file container that registers KosTerms.FileContainer as its type. Its validate runs two
 * type checks and throws KosValidationException when one fails.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class FileContainerImpl extends KosStatefulResourceGenerator.Impl implements FileContainer {
        public FileContainerImpl(Model model, String iri) {
            super(model, iri, KosTerms.FileContainer);
        }

        /**
         * Only type checks run, so there is no limit on child containers or files. The && chain
         * skips the hasFile check when the hasChildContainer check fails.
         */
        public  FileContainer validate() throws KosValidationException {
            boolean valid = true;
            java.util.List<String> errors = new ArrayList();
            valid = valid && this.checkDatatype("https://open-kos.org/schema/hasChildContainer", "https://open-kos.org/schema/FileContainer", errors);
            valid = valid && this.checkDatatype("https://open-kos.org/schema/hasFile", "https://open-kos.org/schema/File", errors);
            if (!valid) {
                throw new KosValidationException(errors);
            } else {
                return this;
            }
        }
    }
