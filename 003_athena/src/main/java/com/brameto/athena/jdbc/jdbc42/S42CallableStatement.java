package com.brameto.athena.jdbc.jdbc42;

import com.brameto.athena.dsi.core.interfaces.IConnection;
import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.dsi.dataengine.utilities.DataWrapper;
import com.brameto.athena.dsi.dataengine.utilities.TypeUtilities;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.common.SPreparedStatement;
import com.brameto.athena.jdbc.common.SStatement;
import com.brameto.athena.jdbc.jdbc41.S41CallableStatement;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ExceptionType;
import com.brameto.athena.utilities.JDBCVersion;

import java.math.BigDecimal;
import java.sql.Array;
import java.sql.BatchUpdateException;
import java.sql.SQLException;
import java.sql.SQLType;

/**
 * JDBC 4.2-compliant CallableStatement implementation.
 */
public class S42CallableStatement extends S41CallableStatement {
    /** Keeps track of the maxRows..*/
    private long m_longMaxRows = Long.MAX_VALUE;

    /**
     * Constructs an S42CallableStatement and initializes logging.
     * 
     * @param catalog
     *            the catalog
     * @param dsiStatement
     *            the dsiStatement
     * @param connection
     *            the connection
     * @param resultSetType
     *            The result set type for this statement.
     * @throws SQLException
     *             if a data access exception occurs
     */
    public S42CallableStatement(String catalog, IStatement dsiStatement, SConnection connection, int resultSetType)
        throws SQLException {
        // The JDBC version is set after the parent constructor, so this value overrides whatever
        // the parent assigned.
        super(catalog, dsiStatement, connection, resultSetType);
        m_jdbcVersion = JDBCVersion.JDBC42;
    }

    // ---------------------------------------------------------------------------
    //
    // Overrides of 4.2 CallableStatement methods.
    //
    // ---------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public void registerOutParameter(int parameterIndex, SQLType sqlType) throws SQLException {
        // A null sqlType fails the instanceof test and raises DRIVER_NOT_CAPABLE instead of a
        // NullPointerException.
        LogUtilities.logFunctionEntrance(m_logger, parameterIndex, sqlType);

        // Driver support for JDBC SQLType introduced in JDBC 4.2
        if (sqlType instanceof SQLType) {

            // Register the out parameter with scale as 0
            registerOutParameter(parameterIndex, sqlType, 0);

            // Exact numeric types do not keep the registered scale.
            if (TypeUtilities.isExactNumericType(sqlType.getVendorTypeNumber())) {
                // The scale of 0 recorded just before is dropped, so no scale stays registered for
                // exact numeric types that were given none.
                m_parameterScale.remove(parameterIndex);
            }
        } else {
            // Fail if the type is unknown
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.DRIVER_NOT_CAPABLE, m_warningListener,
                ExceptionType.FEATURE_NOT_IMPLEMENTED);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void registerOutParameter(int parameterIndex, SQLType sqlType, int scale) throws SQLException {
        LogUtilities.logFunctionEntrance(m_logger, parameterIndex, sqlType, scale);

        // Driver support for JDBC SQLType introduced in JDBC 4.2
        if (sqlType instanceof SQLType) {
            // The SQLType is reduced to its vendor type number and passed to the int-type
            // overload, which does the actual registration.
            registerOutParameter(parameterIndex, sqlType.getVendorTypeNumber().intValue(), scale);
        } else {
            // Fail if the type is unknown
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.DRIVER_NOT_CAPABLE, m_warningListener,
                ExceptionType.FEATURE_NOT_IMPLEMENTED);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void registerOutParameter(int parameterIndex, SQLType sqlType, String typeName)
        throws SQLException {
        LogUtilities.logFunctionEntrance(m_logger, parameterIndex, sqlType, typeName);

        // Driver support for JDBC SQLType introduced in JDBC 4.2
        if (sqlType instanceof SQLType) {
            registerOutParameter(parameterIndex, sqlType.getVendorTypeNumber().intValue(), typeName);
        } else {

            // Fail if the type is unknown
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.DRIVER_NOT_CAPABLE, m_warningListener,
                ExceptionType.FEATURE_NOT_IMPLEMENTED);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void registerOutParameter(String parameterName, SQLType sqlType) throws SQLException {
        LogUtilities.logFunctionEntrance(m_logger, parameterName, sqlType);

        // Driver support for JDBC SQLType introduced in JDBC 4.2
        if (sqlType instanceof SQLType) {

            // Register the out parameter with scale as 0
            registerOutParameter(parameterName, sqlType, 0);

            // Exact numeric types do not keep the registered scale.
            if (TypeUtilities.isExactNumericType(sqlType.getVendorTypeNumber())) {
                // The name is resolved to its index because the scale map is keyed by parameter
                // index.
                m_parameterScale.remove(getParameterIndex(parameterName));
            }
        } else {
            // Fail if the type is unknown
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.DRIVER_NOT_CAPABLE, m_warningListener,
                ExceptionType.FEATURE_NOT_IMPLEMENTED);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void registerOutParameter(String parameterName, SQLType sqlType, int scale)
        throws SQLException {
        LogUtilities.logFunctionEntrance(m_logger, parameterName, sqlType, scale);

        // Driver support for JDBC SQLType introduced in JDBC 4.2
        if (sqlType instanceof SQLType) {
            registerOutParameter(parameterName, sqlType.getVendorTypeNumber().intValue(), scale);
        } else {

            // Fail if the type is unknown
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.DRIVER_NOT_CAPABLE, m_warningListener,
                ExceptionType.FEATURE_NOT_IMPLEMENTED);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void registerOutParameter(String parameterName, SQLType sqlType, String typeName)
        throws SQLException {
        LogUtilities.logFunctionEntrance(m_logger, parameterName, sqlType, typeName);

        // Driver support for JDBC SQLType introduced in JDBC 4.2
        if (sqlType instanceof SQLType) {
            registerOutParameter(parameterName, sqlType.getVendorTypeNumber().intValue(), typeName);
        } else {

            // Fail if the type is unknown
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.DRIVER_NOT_CAPABLE, m_warningListener,
                ExceptionType.FEATURE_NOT_IMPLEMENTED);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setObject(int parameterIndex, Object x, SQLType sqlType) throws SQLException {
        // Driver support for JDBC SQLType introduced in JDBC 4.2
        if (sqlType instanceof SQLType) {
            try {
                LogUtilities.logFunctionEntrance(m_logger, parameterIndex, x, sqlType);

                // A scale of 0 is used for values that are not BigDecimal.
                short scale = 0;
                if (x instanceof BigDecimal) {
                    // The scale is taken from the value itself; for example, 12.345 gives scale 3.
                    scale = createExactNumMetadata((BigDecimal)x, 2).getScale();
                }
                setObject(parameterIndex, x, sqlType, (int)scale);
            } catch (Exception e) {
                // Any failure, including one from computing the scale, is turned into an
                // SQLException.
                throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
            }
        } else {
            // Fail if the type is unknown
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.DRIVER_NOT_CAPABLE, m_warningListener,
                ExceptionType.FEATURE_NOT_IMPLEMENTED);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setObject(int parameterIndex, Object x, SQLType sqlType, int scale) throws SQLException {
        LogUtilities.logFunctionEntrance(getLogger(), parameterIndex, x, sqlType, scale);

        if (sqlType instanceof SQLType) {
            setObject(parameterIndex, x, sqlType.getVendorTypeNumber().intValue(), scale);
        } else {
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.DRIVER_NOT_CAPABLE, m_warningListener,
                ExceptionType.FEATURE_NOT_IMPLEMENTED);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setObject(String parameterName, Object x, SQLType sqlType) throws SQLException {
        LogUtilities.logFunctionEntrance(m_logger, parameterName, x, sqlType);

        if (sqlType instanceof SQLType) {
            // Named parameters are resolved to their index first, so the BigDecimal scale logic
            // applies to them as well.
            setObject(getParameterIndex(parameterName), x, sqlType);
        } else {
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.DRIVER_NOT_CAPABLE, m_warningListener,
                ExceptionType.FEATURE_NOT_IMPLEMENTED);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setObject(String parameterName, Object x, SQLType sqlType, int scale) throws SQLException {
        LogUtilities.logFunctionEntrance(m_logger, parameterName, x, sqlType, scale);

        if (sqlType instanceof SQLType) {
            setObject(getParameterIndex(parameterName), x, sqlType, scale);
        } else {

            // Fail if the type is unknown
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.DRIVER_NOT_CAPABLE, m_warningListener,
                ExceptionType.FEATURE_NOT_IMPLEMENTED);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized long[] executeLargeBatch() throws SQLException, BatchUpdateException {
        // The batch runs once; the switch decides how its outcome becomes update counts.
        try {
            // Check if there are actual batches to run.
            SPreparedStatement.BatchExecResult result = executePreparedAnyBatch();

            switch (result) {
                case BATCH_EXEC_SUCCEEDED:

                    // Process the results.
                    return processLargeBatchResults(m_queryExecutor.getResults(),
                        getBatchParamConversionErrors(),
                        SStatement.BatchType.MULTI_PARAM_SET);
                // Every parameter set failed conversion, so no results exist; the counts come from
                // the conversion errors alone.
                case BATCH_EXEC_ALL_FAILED_INPUT_CONVERSION:

                    // Skip the executing of the batch because everything failed conversion
                    // and directly process the results.
                    return processLargeBatchResults(null,
                        getBatchParamConversionErrors(),
                        SStatement.BatchType.MULTI_PARAM_SET);
                case BATCH_EXEC_NO_BATCHES:
                    // An empty batch returns an empty array rather than throwing.
                    return new long[0];
                default:
                    // Guards against a BatchExecResult value added later that this switch does not
                    // yet handle.
                    throw new RuntimeException("Invalid enum value: " + result.name());
            }
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized long executeLargeUpdate() throws SQLException {
        // Shares the update path with the int-returning variant; only the return width differs.
        return executeAnyUpdate();
    }

    @Override
    public Array getArray(int parameterIndex) throws SQLException {
        try
        {
            LogUtilities.logFunctionEntrance(m_logger, parameterIndex);
            checkIfOpen();
            // The out parameter is read as an array and wrapped with the connection so the array
            // can reach the connection later.
            DataWrapper arrayOutParam = getOutputParameterValue(parameterIndex);
            IConnection connection = getParentConnection().getConnection();
            return new S42Array(arrayOutParam.getArray(), connection, m_logger, m_warningListener);
        }
        catch(Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }
}
