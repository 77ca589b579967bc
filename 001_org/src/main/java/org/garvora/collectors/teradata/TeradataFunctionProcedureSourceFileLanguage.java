/*
 * Maps the single-letter language codes of function and procedure source files to RDF resources,
 * pairing each code with its term.
 */
package org.garvora.collectors.teradata;

import org.apache.jena.rdf.model.Resource;
import org.garvora.TeradataKosTerms;

public enum TeradataFunctionProcedureSourceFileLanguage {
	C        ("C", TeradataKosTerms.CSourceFile),
	/**
	 * CPP uses P and SAS uses A, and J also appears in other enums of this package, so a code is
	 * only unique within this enum.
	 */
	CPP      ("P", TeradataKosTerms.CppSourceFile),
	JAVA     ("J", TeradataKosTerms.JavaSourceFile),
	SQL      ("S", TeradataKosTerms.SqlSourceFile),
	SAS      ("A", TeradataKosTerms.SasSourceFile);

    private final String sourceFileLanguage;
    private final Resource sourceFileLanguageResource;

    TeradataFunctionProcedureSourceFileLanguage(
            String sourceFileLanguage, Resource sourceFileLanguageResource
    ) {
        this.sourceFileLanguage = sourceFileLanguage;
        this.sourceFileLanguageResource = sourceFileLanguageResource;
    }

    public String getSourceFileLanguage() {
        return sourceFileLanguage;
    }

    public Resource getSourceFileLanguageResource() {
        return sourceFileLanguageResource;
    }
}
