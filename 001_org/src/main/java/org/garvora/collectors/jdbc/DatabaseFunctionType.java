/*
 * Pairs each JDBC function result code from DatabaseMetaData with its KosTerms resource, so a code
 * read from metadata can be turned into a graph resource.
 */
package org.garvora.collectors.jdbc;

import java.sql.DatabaseMetaData;

import org.apache.jena.rdf.model.Resource;
import org.garvora.KosTerms;

public enum DatabaseFunctionType {
    FUNCTION_RESULT_UNKNOWN(DatabaseMetaData.functionResultUnknown, KosTerms.FunctionResultUnknown),
    FUNCTION_RETURNS_NO_TABLE(DatabaseMetaData.functionNoTable, KosTerms.FunctionReturnsNoTable),
    FUNCTION_RETURNS_TABLE(DatabaseMetaData.functionReturnsTable, KosTerms.FunctionReturnsTable);

    /**
     * Holds one of the DatabaseMetaData constants that appear in the FUNCTION_TYPE column of
     * getFunctions results.
     */
    private final int functionType;
    private final Resource functionTypeResource;


    DatabaseFunctionType(int functionType, Resource functionTypeResource) {
        this.functionType = functionType;
        this.functionTypeResource = functionTypeResource;
    }

    public int getFunctionType() { return functionType; }
    public Resource getFunctionTypeResource() { return functionTypeResource; }
}
