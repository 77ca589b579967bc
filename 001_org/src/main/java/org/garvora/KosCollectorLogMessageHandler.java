package org.garvora;

import io.github.classgraph.ClassGraph;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link KosCollectorLogMessageHandler} extends logging behavior for {@link KosCollector}
 * implementations by finding and invoking implementations of {@link LogMessageHandler} on the
 * classpath.
 */
public class KosCollectorLogMessageHandler extends DefaultLogMessageHandler
{
    private static final Logger log = LoggerFactory.getLogger( KosCollectorLogMessageHandler.class );  
    
    /**
     * Built once, when the class initialises, and shared by every handler instance; handlers added
     * to the classpath afterwards are not seen. The list is mutable but never modified after this
     * point.
     */
    private static final List<LogMessageHandler> logHandlers = initializeExternalLogHandlers();
    
    private final KosCollector<?> collector;
    
    /**
     * Per instance, so each handler emits at most one warning about failing external handlers; the
     * same flag is shared by the inner and outer catch. The flag is not synchronised.
     */
    private boolean loggedHandlerErrorMessage = false;
    
    /**
     * Method for creating instances of all implementations of {@link LogMessageHandler} found on
     * the classpath, using their no-argument constructors. Implementations that cannot be
     * instantiated are logged and skipped. Called once, when this class is initialized.
     * 
     * @return A {@link List} of {@link LogMessageHandler} instances, which may be empty.
     */
    private static List<LogMessageHandler> initializeExternalLogHandlers()
    {
        // Scanning needs only class metadata; enableClassInfo is enough for
        // getClassesImplementing.
        var classGraph = new ClassGraph();
        // try-with-resources closes the ScanResult once the list is built. The handler instances
        // have already been created by then and remain usable afterwards.
        try ( var scanResult =
            classGraph
                .enableClassInfo()
                .scan() )
        {
            List<LogMessageHandler> logHandlerMethods = new ArrayList<>();
            scanResult
                .getClassesImplementing( LogMessageHandler.class.getName() )
                .forEach( (classInfo)->
                {
                    try
                    {
                        // Requires a public no-argument constructor. An abstract class, an
                        // interface or a constructor that throws ends up in the catch below, so
                        // one broken implementation does not stop the others from loading.
                        var logMessageHandler =
                            (LogMessageHandler) classInfo
                                .loadClass()
                                .getDeclaredConstructor()
                                .newInstance();
                                
                        logHandlerMethods.add( logMessageHandler );
                    }
                    catch ( Exception e )
                    {
                        log.warn( "Unable to load external log message handlers, an error occurred", e );
                    }
                });
            
            
                        
            // Empty when nothing on the classpath implements LogMessageHandler; in that case
            // handleLogMessage only falls through to the default handling.
            return logHandlerMethods;
        }
    }
    
    /**
     * Method for handling a log message by first passing it to every external
     * {@link LogMessageHandler}, then to the default handling. An {@link Exception} thrown by an
     * external handler does not stop the remaining handlers; only the first such
     * {@link Exception} is logged as a warning.
     * 
     */
    @Override
    public String handleLogMessage( LogMessageDetails logMessageDetails )
    {
        // External handlers run first and cannot change the message; the returned string always
        // comes from the default handling.
        executeExternalLogHandlers( logMessageDetails );
        
        return super.handleLogMessage( logMessageDetails );
    }
    
    private void executeExternalLogHandlers( LogMessageDetails logMessageDetails )
    {
        try
        {
            // The outer catch covers failures outside an individual handler call, such as in the
            // iteration itself; each handler's own exceptions are caught inside, so one failing
            // handler does not skip the rest.
            logHandlers
                .forEach( ( handler )->
                {
                    try
                    {
                        // The collector passed here is the one given to the constructor, and it
                        // may be null if the caller passed null.
                        handler.handleLogMessage( collector, logMessageDetails );
                    }
                    catch ( Exception e1 )
                    {
                        if ( !loggedHandlerErrorMessage )
                        {
                            log.warn( "An error occurred while attempting to handle log message with external handlers", e1 );
                            loggedHandlerErrorMessage = true;
                        }
                    }
                } );
        }
        catch ( Exception e )
        {
            if ( !loggedHandlerErrorMessage )
            {
                log.warn( "An error occurred while attempting to handle log message with external handlers", e );
                loggedHandlerErrorMessage = true;
            }
        }
    }
    
    /**
     * Constructor, setting required properties.
     * 
     * @param collector A {@link KosCollector} instance on whose behalf this class resides
     */
    public KosCollectorLogMessageHandler( KosCollector<?> collector )
    {
        this.collector = collector;
    }
}
