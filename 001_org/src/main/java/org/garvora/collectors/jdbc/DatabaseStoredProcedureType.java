/*
 * Pairs each JDBC stored procedure result code from DatabaseMetaData with its KosTerms resource,
 * one constant per code, so procedure metadata can be written as graph resources.
 */
package org.garvora.collectors.jdbc;

import java.sql.DatabaseMetaData;

import org.apache.jena.rdf.model.Resource;
import org.garvora.KosTerms;

public enum DatabaseStoredProcedureType {
    STORED_PROCEDURE_RESULT_UNKNOWN(DatabaseMetaData.procedureResultUnknown, KosTerms.StoredProcedureResultUnknown),
    STORED_PROCEDURE_NO_RESULT(DatabaseMetaData.procedureNoResult, KosTerms.StoredProcedureNoResult),
    STORED_PROCEDURE_RETURNS_RESULT(DatabaseMetaData.procedureReturnsResult, KosTerms.StoredProcedureReturnsResult);

    /**
     * Holds one of the DatabaseMetaData constants that appear in the PROCEDURE_TYPE column of
     * getProcedures results. The enum has no reverse lookup from a code, so callers compare
     * against this value themselves.
     */
    private final int storedProcedureType;
    private final Resource storedProcedureTypeResource;


    DatabaseStoredProcedureType(int storedProcedureType, Resource storedProcedureTypeResource) {
        this.storedProcedureType = storedProcedureType;
        this.storedProcedureTypeResource = storedProcedureTypeResource;
    }

    public int getStoredProcedureType() { return storedProcedureType; }
    public Resource getStoredProcedureTypeResource() { return storedProcedureTypeResource; }
}
