package com.brameto.athena.jdbc.utils;

/**
 * Thrown when the primary key / foreign key metadata API is not supported.
 */
public class HivePkFkAPINotSupportedException extends Exception 
{
    /**
     * Fixed serial form identifier, so serialized instances stay compatible while this value is
     * unchanged.
     */
    private static final long serialVersionUID = 3491292958501241737L;

}
