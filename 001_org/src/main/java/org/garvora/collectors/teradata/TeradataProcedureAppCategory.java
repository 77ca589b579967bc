/*
 * Pairs each single-letter procedure application-category code with the RDF resource for that
 * category.
 */
package org.garvora.collectors.teradata;

import org.apache.jena.rdf.model.Resource;
import org.garvora.TeradataKosTerms;

public enum TeradataProcedureAppCategory {
	CLI             ("C", TeradataKosTerms.Cli),
	ODBC            ("O", TeradataKosTerms.Odbc),
	DOT_NET         ("N", TeradataKosTerms.DotNet),
	JAVA            ("J", TeradataKosTerms.JavaApp),
	/**
	 * C_CPP is coded S while C is taken by CLI, and DOT_NET is N, so match on getAppCategory()
	 * rather than on constant names.
	 */
	C_CPP           ("S", TeradataKosTerms.COrCpp);

    private final String appCategory;
    private final Resource appCategoryResource;

    TeradataProcedureAppCategory(
            String appCategory, Resource appCategoryResource
    ) {
        this.appCategory = appCategory;
        this.appCategoryResource = appCategoryResource;
    }

    public String getAppCategory() {
        return appCategory;
    }

    public Resource getAppCategoryResource() {
        return appCategoryResource;
    }
}
