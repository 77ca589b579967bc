package com.brameto.athena.jdbc.common;

import com.brameto.athena.dsi.core.interfaces.IConnection;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCArray;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.jdbc.interfaces.IConnectionHandle;
import com.brameto.athena.jdbc.interfaces.IDatabaseMetaData;
import com.brameto.athena.jdbc.interfaces.IJDBCConnection;
import com.brameto.athena.jdbc.interfaces.IJDBCPreparedStatement;
import com.brameto.athena.jdbc.interfaces.IJDBCStatement;
import com.brameto.athena.jdbc.interfaces.IPooledConnection;
import com.brameto.athena.support.exceptions.ExceptionType;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Struct;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The base class for {@link java.lang.reflect.InvocationHandler}s that are
 * used to wrap JDBC Objects such as {@link java.sql.Connection} for connection pooling.
 */
public class PooledConnObjectHandler<T> implements InvocationHandler
{
    /**
     * A pooled connection handler that wraps {@link java.sql.Connection} objects.
     */
    private static class ConnectionHandler extends PooledConnObjectHandler<IJDBCConnection>
    {
        /**
         * Indicate whether this {@link Connection} instance is closed.
         */
        private final AtomicBoolean m_isClosed = new AtomicBoolean(true);

        /**
         * Cache of the wrapped {@link IDatabaseMetaData} returned by getMetaData().
         */
        private volatile IDatabaseMetaData m_databaseMetadata = null;

        /** 
         * A {@link Connection} method used to reference {@link Connection#getMetaData()}.
         */  
        private static final Method s_getMetaDataMethod;

        /**
         * A {@link IConnectionHandle} method used to reference {@link IConnectionHandle#open()}.
         */  
        private static final Method s_openMethod;

        /**
         * A {@link IConnectionHandle} method used to reference {@link IConnectionHandle#forceClose()}.
         */  
        private static final Method s_forceCloseMethod;

        /**
         * Methods are looked up once per class load; a failed lookup fails class initialisation,
         * so no handler can exist without them.
         */
        static
        {
            try
            {
                s_getMetaDataMethod = Connection.class.getDeclaredMethod("getMetaData");
                s_openMethod = IConnectionHandle.class.getDeclaredMethod("open");
                s_forceCloseMethod = IConnectionHandle.class.getDeclaredMethod("forceClose");
            }
            catch(Exception exception)
            {
                throw new RuntimeException(exception);
            }
        }

        public ConnectionHandler(IJDBCConnection unpooledConnection, IPooledConnection pooledConnection)
        {
            // The connection handler becomes its own parent connection in the base constructor, so
            // parentConn is passed as null here.
            super(unpooledConnection, pooledConnection, unpooledConnection.getDSIConnection(), /* parentConn */null);
        }

        public void handleException(SQLException e) throws SQLException
        {
            // The pool is told of an error only when the physical connection is no longer alive,
            // and only once: getAndSet marks the handle closed so a later error or close does not
            // notify again.
            if( !getDSIConnection().isAlive() && !m_isClosed.getAndSet(true) )
            {
                getPooledConnection().onHandleError(e); 
            }
        }
        @Override
        protected void invokeCloseMethod(Method method, Object[] args) throws Throwable
        {
            // getAndSet makes close idempotent, so child objects are closed and the pool is
            // notified only once.
            if( !m_isClosed.getAndSet(true) )
            {
                try
                {
                    getWrapped().closeChildObjects();
                }
                finally
                {
                    // In a finally block so the pool is told of the close even if closing child
                    // objects throws.
                    getPooledConnection().onHandleClose();
                }
            }
        }

        @Override
        public Object invoke(Object object, Method method, Object[] args) throws Throwable
        {
            // The handle starts closed (the flag begins true), so a new proxy is unusable until
            // open is called; a second open on an open handle throws.
            if( method.equals(s_openMethod) )
            {
                if( m_isClosed.getAndSet(false) )
                {
                    return null;
                }
                else
                {
                    throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.CONNECTION_OPEN, getWrapped().getWarningListener(), ExceptionType.NON_TRANSIENT_CONNECTION);
                }
            }
            else if( method.equals(s_forceCloseMethod) )
            {
                // forceClose goes straight to the physical connection, without changing the closed
                // flag or notifying the pool.
                getWrapped().close();
                return null;
            }

            // On a closed handle close is a no-op, isClosed reports true, methods declared by
            // Object still reach the wrapped connection, and everything else throws.
            if( m_isClosed.get() )
            {
                if( isCloseMethod(method, args) )
                {
                    // No-op.
                    return null;
                }
                else if( isIsClosedMethod(method, args) )
                {
                    return true;
                }
                else if( method.getDeclaringClass() != Object.class )
                {
                    throw ExceptionConverter.getInstance().toSQLException(
                        JDBCMessageKey.CONNECTION_CLOSED, getWrapped().getWarningListener(),
                        getExceptionTypeForCloseException(method, args));
                }
                else
                {
                    return method.invoke(getWrapped(), args);
                }
            }

            // Memoized so repeated calls return the same proxy. Two threads can race here and each
            // build one; the last write wins.
            if( method.equals(s_getMetaDataMethod) )
            {
                // Special case: Make sure to memoize getMetaData().
                if( m_databaseMetadata == null )
                {
                    m_databaseMetadata = wrap(IDatabaseMetaData.class, super.invoke(object, method, args));
                }
                return m_databaseMetadata;
            }

            Object result = super.invoke(object, method, args);

            // Only methods declared on Connection that return a Statement are wrapped, so
            // statements created through the handle route their errors and close through this
            // handler.
            if( result != null && method.getDeclaringClass().equals(Connection.class) )
            {
                final Class<?> retType = method.getReturnType();

                if( Statement.class.isAssignableFrom(retType) )
                {
                    assert IJDBCStatement.class.isAssignableFrom(result.getClass());
                    if( PreparedStatement.class.isAssignableFrom(retType) )
                    {
                        assert IJDBCPreparedStatement.class.isAssignableFrom(result.getClass());
                        // The declared return type is placed first so the proxy implements that
                        // exact interface and the reflective return cast succeeds.
                        final Class<?>[] statementInterfaces = getInterfaces(IJDBCPreparedStatement.class, result, retType);
                        // The new statement handler records this handler as its parent connection
                        // and itself as parent statement, so objects it returns report errors to
                        // both.
                        result = Proxy.newProxyInstance(result.getClass().getClassLoader(), statementInterfaces, new PreparedStatementHandler((IJDBCPreparedStatement)result, getPooledConnection(), getDSIConnection(), this));
                    }
                    else
                    {
                        result = wrap(IJDBCStatement.class, result);
                    }
                }
            }

            return result;
        }

        /**
         * Get the exception type for the exception thrown when a method is called on a closed {@link Connection}.
         * 
         * @param method    The method called.
         * @param args      The arguments of the call.
         * @return  The exception type.
         */
        private ExceptionType getExceptionTypeForCloseException(Method method, Object[] args)
        {
           // setClientInfo on a closed connection gets the client-info exception type; all other
           // calls get a non-transient connection type.
           final boolean errorClientInfo = (method.getDeclaringClass() == Connection.class) && (method.getName() == "setClientInfo");

           return errorClientInfo ? ExceptionType.CLIENT_INFO : ExceptionType.NON_TRANSIENT_CONNECTION;
        }
    }  

    /**
     * A pooled connection handler that wraps {@link java.sql.PreparedStatement} objects. 
     */
    private static class PreparedStatementHandler extends PooledConnObjectHandler<IJDBCPreparedStatement>
    {
        /**
         * Plain field, not atomic like the connection handler's flag.
         */
        private boolean m_isClosed = false;

        public PreparedStatementHandler(IJDBCPreparedStatement unpooledStatement, IPooledConnection pooledConnection, IConnection dsiConnection, ConnectionHandler parentConn)
        {
            super(unpooledStatement, pooledConnection, dsiConnection, parentConn);
        }

        @Override
        protected void invokeCloseMethod(Method method, Object[] args) throws Throwable
        {
            // The handle is marked closed even if the pool notification throws, so a repeated
            // close is a no-op.
            if (!m_isClosed)
            {
                try
                {
                    getPooledConnection().onHandleStatementClose(getWrapped());
                }
                finally
                {
                    m_isClosed = true;
                }
            }
        }

        public void handleException(SQLException e) throws SQLException
        {
            // Acts only when the error left the underlying statement closed; the pool is told
            // once, then the handle reports closed.
            if (!m_isClosed && getWrapped().isClosed())
            {
                try
                {
                    getPooledConnection().onHandleStatementError(getWrapped(), e);
                }
                finally
                {
                    m_isClosed = true;
                }
            }
        }

        @Override
        public Object invoke(Object object, Method method, Object[] args) throws Throwable
        {
            // close passes through on a closed handle and reaches invokeCloseMethod, which does
            // nothing once closed.
            if( m_isClosed && !isCloseMethod(method, args) )
            {
                if( isIsClosedMethod(method, args) )
                {
                    // A statement closed through this handle reports itself
                    // closed regardless of the underlying statement object.
                    return true;
                }
                else if( method.getDeclaringClass() != Object.class )
                {
                    throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.STATEMENT_CLOSED, getWrapped().getWarningListener(), ExceptionType.NON_TRANSIENT);
                }
            }
            
            return super.invoke(object, method, args);
        }
    }  

    /**
     * Returns an array of {@link Class} objects made of {@code superInterface} and all of the interfaces
     * implemented by {@code object}'s class, without duplicates, with {@code valuesToPrepend} placed first.
     * 
     * @param superInterface    A super-interface.
     * @param object            An object.
     * @param valuesToPrepend   Optional interfaces to put at the front of the returned array.
     * @param <S>               The type parameter for the class.
     * @return  An array of {@link Class}es.
     */
    private static <S> Class<?>[] getInterfaces(Class<S> superInterface, Object object, Class<?>... valuesToPrepend)
    {
        // Only interfaces declared directly by the object's runtime class are collected. For
        // example, a class implementing [A, S, B] with superInterface S and prepend P yields [P,
        // S, A, B].
        final List<Class<?>> interfaces = new ArrayList<Class<?>>(Arrays.asList(object.getClass().getInterfaces()));
        interfaces.remove(superInterface);
        interfaces.add(0, superInterface);
        for( final Class<?> interfaceToPrepend : valuesToPrepend )
        {
            // Each prepended interface goes to index 0, so later arguments end up ahead of earlier
            // ones; removing first avoids duplicates, which Proxy rejects.
            interfaces.remove(interfaceToPrepend);
            interfaces.add(0, interfaceToPrepend);
        }
        return interfaces.toArray(new Class[interfaces.size()]);
    }

    /** Classes we need to wrap. The first matching class (using
     * {@link Class#isInstance(Object)}) wins.
     */
    private static final Class<?>[] s_interfacesToWrap =
    {
        ResultSet.class,
        IJDBCArray.class,
        Blob.class, Clob.class, NClob.class,
        SQLXML.class, 
        Struct.class
    };

    /** The object we (as a {@link InvocationHandler invocation handler}) are
     * acting as an agent for.
     */
    private final T m_wrapped;

    /**
     * A reference to the parent {@link IPooledConnection}.
     */
    private final IPooledConnection m_pooledConn;

    /**
     * A reference to the {@link IConnection} instance.
     */
    private final IConnection m_dsiConn;

    /** 
     * A reference to the parent {@link ConnectionHandler}.
     */
    private final ConnectionHandler m_parentConn;

    /**
     * A reference to the {@link PreparedStatementHandler} that manages a downstream
     * {@link java.sql.ResultSet} instance.
     */
    private final PreparedStatementHandler m_parentStmt;

    /**
     * Wraps the given {@link java.sql.Connection} and returns a {@link IConnectionHandle} Object.
     * 
     * @param unpooledConnection    The database connection.
     * @param pooledConnection      The pooled connection wrapper.
     * @return  A handle to the connection.
     */
    public static IConnectionHandle wrapConnection(IJDBCConnection unpooledConnection, IPooledConnection pooledConnection) 
    { 
        // IConnectionHandle is put first so the proxy can be cast to it even if the connection
        // class does not implement it.
        final Class<?>[] connectionInterfaces = getInterfaces(IConnectionHandle.class, unpooledConnection);
        return (IConnectionHandle)Proxy.newProxyInstance( 
            unpooledConnection.getClass().getClassLoader(), 
            connectionInterfaces, 
            new ConnectionHandler(unpooledConnection, pooledConnection)); 
    } 

    protected PooledConnObjectHandler(
        final T wrappedObject, 
        final IPooledConnection pooledConnection, 
        final IConnection dsiConnection, 
        final ConnectionHandler parentConn) 
    { 
        this(wrappedObject, pooledConnection, dsiConnection, parentConn, null);
    } 

    protected PooledConnObjectHandler(
        final T wrappedObject, 
        final IPooledConnection pooledConnection,
        final IConnection dsiConnection, 
        ConnectionHandler parentConn, 
        PreparedStatementHandler parentStmt) 
    { 
        // All three references are required because every handler routes calls, errors and close
        // notifications through them.
        if( wrappedObject == null || pooledConnection == null || dsiConnection == null )
        {
            throw new NullPointerException();
        }
        // A handler refers to itself as parent connection or parent statement, so objects wrapped
        // through it inherit that link via wrap.
        if( this instanceof ConnectionHandler )
        {
            assert parentConn == null;
            parentConn = (ConnectionHandler)this;
        }
        else if( this instanceof PreparedStatementHandler )
        {
            assert parentStmt == null;
            parentStmt = (PreparedStatementHandler)this;
        }

        m_wrapped = wrappedObject;
        m_pooledConn = pooledConnection;
        m_dsiConn = dsiConnection;
        m_parentConn = parentConn; 
        m_parentStmt = parentStmt;
    } 

    protected final T getWrapped()
    {
        return m_wrapped;
    }
    
    protected final IPooledConnection getPooledConnection()
    {
        return m_pooledConn;
    }

    protected final IConnection getDSIConnection()
    {
        return m_dsiConn;
    }

    protected final ConnectionHandler getParentConn()
    {
        return m_parentConn;
    }
    
    protected final PreparedStatementHandler getParentStmt()
    {
        return m_parentStmt;
    }

    protected final boolean isCloseMethod(Method method, Object[] args)
    {
        // Just compare by identity, not using equals(), because method names
        // are strings interned by the JVM. Methods without arguments are assumed
        // to be null or an empty array.
        return method.getName() == "close"
            && (args == null || args.length == 0);
    }

    protected final boolean isIsClosedMethod(Method method, Object[] args)
    {
        // Just compare by identity, not using equals(), because method names
        // are strings interned by the JVM. Methods without arguments are assumed
        // to be null or an empty array.
        return method.getName() == "isClosed"
            && (args == null || args.length == 0);
    }

    /**
     * Invokes the close method on the wrapped object.
     * 
     * @param method    A {@link Method} call.
     * @param args      The arguments for the call.
     * @throws Throwable    if the method invocation results in an exception.
     */
    protected void invokeCloseMethod(Method method, Object[] args) throws Throwable
    {
        assert isCloseMethod(method, args);
        invokeOnWrapped(method, args);
    }

    /**
     * Invokes {@code method} on {@code m_wrapped} with the given {@code args}.
     * 
     * @param  method     A {@link Method} call.
     * @param  args       The arguments for the call.
     * @return  The return value of method called.
     * @throws Throwable  if the method invocation results in an exception.
     */
    protected final Object invokeOnWrapped(Method method, Object[] args) throws Throwable
    {
        try
        {
            // Zero-argument calls may arrive with args null, which Method.invoke accepts.
            return method.invoke(m_wrapped, args);
        }
        catch(InvocationTargetException ite)
        {
            // The underlying cause is rethrown so callers see the driver's own exception;
            // SQLExceptions are first reported to the parent handlers.
            throw onWrappedException(ite.getCause()); // Throws
        }
        catch(Exception exception)
        {
            // Reflection failures such as access or argument errors surface as unchecked
            // exceptions.
            throw new RuntimeException(exception); // An internal error of some sort.
        }
    }

    /**
     * Handle an exception from invocation. A {@link SQLException} is passed to the parent
     * statement handler, if any, and to the parent connection handler.
     * 
     * @param exception     The thrown exception.
     * @return The given <code>exception</code>.
     * @throws SQLException if handling the exception fails.
     * 
     */
    private Throwable onWrappedException(Throwable exception) throws SQLException
    {
        if(exception instanceof SQLException)
        {
            SQLException sqlException = (SQLException)exception;

            try
            {
                // The statement handler is notified before the connection handler.
                if(getParentStmt() != null)
                {
                    getParentStmt().handleException(sqlException);
                }
            }
            finally
            {
                // In a finally block so the connection handler sees the error even if the
                // statement handler throws. Every handler chain starts at a ConnectionHandler, so
                // the parent connection is set.
                getParentConn().handleException(sqlException);
            }
        }

        return exception;
    }

    @Override
    public Object invoke(Object object, Method method, Object[] args) throws Throwable
    {
        // close is intercepted so subclasses can track closed state; it returns null because close
        // is void.
        if( isCloseMethod(method, args) )
        {
            invokeCloseMethod(method, args);
            return null;
        }

        // Return values such as result sets and LOBs are wrapped so their errors reach the same
        // handlers.
        return wrapCommon(invokeOnWrapped(method, args));
    }

    /**
     * Wraps the given {@code object} inside a double-dispatch {@link Proxy} instance.
     * 
     * @param interfaceType The interface for the {@code object} to be implemented.
     * @param object        The object.
     * @param <S>           The type parameter for the class.
     * @return  A {@link Proxy} object.
     */
    protected <S> S wrap(Class<S> interfaceType,
            /* @Nonnull */ Object object)
    {
        // A null object cannot be proxied, so it is rejected.
        if( object == null )
        {
            throw new NullPointerException();
        }
        return interfaceType.cast(Proxy.newProxyInstance(object
                .getClass().getClassLoader(),
                getInterfaces(interfaceType, object),
                new PooledConnObjectHandler<S>(interfaceType.cast(object), getPooledConnection(),
                        getDSIConnection(), getParentConn(), 
                        getParentStmt())
                ));
    }

    /**
     * Returns a {@link Proxy} wrapper if {@code object} is an instance of an element of {@link #s_interfacesToWrap},
     * otherwise {@code object} itself.
     * 
     * @param object    The object.
     * @return  The wrapped or the given object.
     */
    private Object wrapCommon(Object object)
    {
        if( object != null )
        {
            // Order matters: the first match picks the interface, so an NClob matches Clob first;
            // the proxy still carries the runtime class's own interfaces.
            for( Class<?> interfaceType : s_interfacesToWrap )
            {
                if( interfaceType.isInstance(object) )
                {
                    return wrap(interfaceType, object);
                }
            }
        }
        return object;
    }
}
