/*
 * Links each single-letter parameter-style code to the RDF resource for that style; both values
 * are final and fixed per constant.
 */
package org.garvora.collectors.teradata;

import org.apache.jena.rdf.model.Resource;
import org.garvora.TeradataKosTerms;

public enum TeradataFunctionProcedureParameterStyle {
	SQL_STYLE           ("S", TeradataKosTerms.SqlStyle),
	GENERAL_STYLE       ("G", TeradataKosTerms.GeneralStyle),
	INTERNAL_STYLE      ("I", TeradataKosTerms.InternalStyle),
	JAVA_STYLE          ("J", TeradataKosTerms.JavaStyle),
	/**
	 * The letters do not follow the constant names, for example SQL_TABLE_STYLE is O and
	 * INTERNAL_SQL_STYLE is N, so resolve codes through getParameterStyle(), not valueOf.
	 */
	SQL_TABLE_STYLE     ("O", TeradataKosTerms.SqlTable),
	INTERNAL_SQL_STYLE  ("N", TeradataKosTerms.InternalSqlStyle);

    private final String parameterStyle;
    private final Resource parameterStyleResource;

    TeradataFunctionProcedureParameterStyle(
            String parameterStyle, Resource parameterStyleResource
    ) {
        this.parameterStyle = parameterStyle;
        this.parameterStyleResource = parameterStyleResource;
    }

    public String getParameterStyle() {
        return parameterStyle;
    }

    public Resource getParameterStyleResource() {
        return parameterStyleResource;
    }
}
