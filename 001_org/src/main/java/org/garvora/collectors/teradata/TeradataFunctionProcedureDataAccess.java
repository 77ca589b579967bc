/*
 * Maps the single-letter data-access codes to their RDF resources, one constant per code.
 */
package org.garvora.collectors.teradata;

import org.apache.jena.rdf.model.Resource;
import org.garvora.TeradataKosTerms;

public enum TeradataFunctionProcedureDataAccess {
	/**
	 * Codes are not the constant names, so Enum.valueOf cannot resolve them; a code lookup has to
	 * compare against getDataAccess() on each of values().
	 */
	NO_SQL          ("Y", TeradataKosTerms.NoSql),
	CONTAINS_SQL    ("C", TeradataKosTerms.ContainsSql),
	READS_SQL       ("R", TeradataKosTerms.ReadsSqlData),
	MODIFIES_SQL    ("M", TeradataKosTerms.ModifiesSqlData);

    private final String dataAccess;
    private final Resource dataAccessResource;

    TeradataFunctionProcedureDataAccess(
            String dataAccess, Resource dataAccessResource
    ) {
        this.dataAccess = dataAccess;
        this.dataAccessResource = dataAccessResource;
    }

    public String getDataAccess() {
        return dataAccess;
    }

    public Resource getDataAccessResource() {
        return dataAccessResource;
    }
}
