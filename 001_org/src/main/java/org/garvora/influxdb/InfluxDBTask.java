/*
 * Builder view of a scheduled task resource. Seven of its properties take literals and are
 * forwarded to the inherited setLiteral, while two take references to status values and go to
 * setReference. Each property gets a single-value form, an Iterable form forwarded one element at
 * a time, and a Supplier form, and each returns a task so calls chain. Label and organization
 * setters come from InfluxDBResource. The literal Supplier overloads swallow every Throwable,
 * whereas the reference ones swallow only NullPointerException.
 */
package org.garvora.influxdb;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.InfluxDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface InfluxDBTask extends KosStatefulResourceGenerator, InfluxDBResource, Resource {
    public default InfluxDBTask cron(String literal) {
        // A String is passed as is to setLiteral. The cast throws ClassCastException if the object
        // that setLiteral returns does not implement InfluxDBTask.
        return (InfluxDBTask) setLiteral(InfluxDbKosTerms.cron, literal);
    }

    public default InfluxDBTask cron(Literal literal) {
        return (InfluxDBTask) setLiteral(InfluxDbKosTerms.cron, literal);
    }

    public default InfluxDBTask cron(Iterable<org.apache.jena.rdf.model.Literal> literals) {
        // Each Literal is forwarded with its own setLiteral call, in iteration order. An empty
        // Iterable makes no call, and a null one throws NullPointerException from forEach.
        literals.forEach(lit -> setLiteral(InfluxDbKosTerms.cron, lit));
        return this;
    }

    public default InfluxDBTask cron(Supplier<org.apache.jena.rdf.model.Literal> supplier) {
        try {
            // Because Throwable is caught, any failure is swallowed, Errors included, whether it
            // comes from a null supplier, from get() or from inside setLiteral. This is returned
            // either way, so a chain keeps going even when the value could not be produced.
            setLiteral(InfluxDbKosTerms.cron, supplier.get());
        } catch (NullPointerException e) {
            // nothing do be done, property not defined
        } catch (Throwable e) {
            // unknown exception
        }
        return this;
    }
    
    /**
     * The every overloads mirror the cron ones exactly; only the property term differs. The same
     * holds for flux, lastRunError, latestCompleted, offset and type below.
     */
    public default InfluxDBTask every(String literal) {
        return (InfluxDBTask) setLiteral(InfluxDbKosTerms.every, literal);
    }

    public default InfluxDBTask every(Literal literal) {
        return (InfluxDBTask) setLiteral(InfluxDbKosTerms.every, literal);
    }

    public default InfluxDBTask every(Iterable<org.apache.jena.rdf.model.Literal> literals) {
        // Passing several literals, for example two interval values, makes two setLiteral calls on
        // the same property.
        literals.forEach(lit -> setLiteral(InfluxDbKosTerms.every, lit));
        return this;
    }

    public default InfluxDBTask every(Supplier<org.apache.jena.rdf.model.Literal> supplier) {
        try {
            // Same catch-all as in cron: no exception from the supplier or from setLiteral leaves
            // this method.
            setLiteral(InfluxDbKosTerms.every, supplier.get());
        } catch (NullPointerException e) {
            // nothing do be done, property not defined
        } catch (Throwable e) {
            // unknown exception
        }
        return this;
    }
    
    /**
     * The flux value is taken as a plain literal and is not parsed here. InfluxDBTaskImpl's
     * validate only runs a datatype check against the XML Schema string type for it.
     */
    public default InfluxDBTask flux(String literal) {
        return (InfluxDBTask) setLiteral(InfluxDbKosTerms.flux, literal);
    }

    public default InfluxDBTask flux(Literal literal) {
        return (InfluxDBTask) setLiteral(InfluxDbKosTerms.flux, literal);
    }

    public default InfluxDBTask flux(Iterable<org.apache.jena.rdf.model.Literal> literals) {
        literals.forEach(lit -> setLiteral(InfluxDbKosTerms.flux, lit));
        return this;
    }

    public default InfluxDBTask flux(Supplier<org.apache.jena.rdf.model.Literal> supplier) {
        try {
            setLiteral(InfluxDbKosTerms.flux, supplier.get());
        } catch (NullPointerException e) {
            // nothing do be done, property not defined
        } catch (Throwable e) {
            // unknown exception
        }
        return this;
    }
    
    /**
     * Like every other literal setter here, this only forwards the caller's value; nothing in this
     * interface derives it.
     */
    public default InfluxDBTask lastRunError(String literal) {
        return (InfluxDBTask) setLiteral(InfluxDbKosTerms.lastRunError, literal);
    }

    public default InfluxDBTask lastRunError(Literal literal) {
        return (InfluxDBTask) setLiteral(InfluxDbKosTerms.lastRunError, literal);
    }

    public default InfluxDBTask lastRunError(Iterable<org.apache.jena.rdf.model.Literal> literals) {
        literals.forEach(lit -> setLiteral(InfluxDbKosTerms.lastRunError, lit));
        return this;
    }

    public default InfluxDBTask lastRunError(Supplier<org.apache.jena.rdf.model.Literal> supplier) {
        try {
            setLiteral(InfluxDbKosTerms.lastRunError, supplier.get());
        } catch (NullPointerException e) {
            // nothing do be done, property not defined
        } catch (Throwable e) {
            // unknown exception
        }
        return this;
    }
    
    public default InfluxDBTask latestCompleted(String literal) {
        return (InfluxDBTask) setLiteral(InfluxDbKosTerms.latestCompleted, literal);
    }

    public default InfluxDBTask latestCompleted(Literal literal) {
        return (InfluxDBTask) setLiteral(InfluxDbKosTerms.latestCompleted, literal);
    }

    public default InfluxDBTask latestCompleted(Iterable<org.apache.jena.rdf.model.Literal> literals) {
        literals.forEach(lit -> setLiteral(InfluxDbKosTerms.latestCompleted, lit));
        return this;
    }

    public default InfluxDBTask latestCompleted(Supplier<org.apache.jena.rdf.model.Literal> supplier) {
        try {
            setLiteral(InfluxDbKosTerms.latestCompleted, supplier.get());
        } catch (NullPointerException e) {
            // nothing do be done, property not defined
        } catch (Throwable e) {
            // unknown exception
        }
        return this;
    }
    
    public default InfluxDBTask offset(String literal) {
        return (InfluxDBTask) setLiteral(InfluxDbKosTerms.offset, literal);
    }

    public default InfluxDBTask offset(Literal literal) {
        return (InfluxDBTask) setLiteral(InfluxDbKosTerms.offset, literal);
    }

    public default InfluxDBTask offset(Iterable<org.apache.jena.rdf.model.Literal> literals) {
        literals.forEach(lit -> setLiteral(InfluxDbKosTerms.offset, lit));
        return this;
    }

    public default InfluxDBTask offset(Supplier<org.apache.jena.rdf.model.Literal> supplier) {
        try {
            setLiteral(InfluxDbKosTerms.offset, supplier.get());
        } catch (NullPointerException e) {
            // nothing do be done, property not defined
        } catch (Throwable e) {
            // unknown exception
        }
        return this;
    }
    
    public default InfluxDBTask type(String literal) {
        return (InfluxDBTask) setLiteral(InfluxDbKosTerms.type, literal);
    }

    public default InfluxDBTask type(Literal literal) {
        return (InfluxDBTask) setLiteral(InfluxDbKosTerms.type, literal);
    }

    public default InfluxDBTask type(Iterable<org.apache.jena.rdf.model.Literal> literals) {
        literals.forEach(lit -> setLiteral(InfluxDbKosTerms.type, lit));
        return this;
    }

    /**
     * The first catch only separates the null case, since Throwable catches everything else. Both
     * paths end by returning this.
     */
    public default InfluxDBTask type(Supplier<org.apache.jena.rdf.model.Literal> supplier) {
        try {
            setLiteral(InfluxDbKosTerms.type, supplier.get());
        } catch (NullPointerException e) {
            // nothing do be done, property not defined
        } catch (Throwable e) {
            // unknown exception
        }
        return this;
    }
    
    /**
     * The enum overload limits callers to members of InfluxDBTaskRunStatusEnum at compile time.
     * The Resource and String overloads accept any value of their type.
     */
    public default InfluxDBTask hasLastRunStatus(InfluxDbKosTerms.InfluxDBTaskRunStatusEnum reference) {
                 
                return (InfluxDBTask) setReference(InfluxDbKosTerms.hasLastRunStatus, reference);
        }   
                
     public default InfluxDBTask hasLastRunStatus(org.apache.jena.rdf.model.Resource reference) {
                 
                return (InfluxDBTask) setReference(InfluxDbKosTerms.hasLastRunStatus, reference);
        }   
                
     public default InfluxDBTask hasLastRunStatus(String reference) {
                 
                return (InfluxDBTask) setReference(InfluxDbKosTerms.hasLastRunStatus, reference);
        }   
        
    public default InfluxDBTask hasLastRunStatus(Iterable<org.garvora.kos.Resource> references) {
        // Each status reference is forwarded separately, and an empty Iterable makes no call.
        references.forEach(ref -> setReference(InfluxDbKosTerms.hasLastRunStatus, ref));
        return this;
    }
    
    public default InfluxDBTask hasLastRunStatus(Supplier<org.apache.jena.rdf.model.Resource> supplier) {
        try {
            // Unlike the literal Supplier overloads, this catches only NullPointerException, so
            // any other exception from get() or setReference reaches the caller.
            setReference(InfluxDbKosTerms.hasLastRunStatus, supplier.get());
        } catch (NullPointerException e) {
            // nothing do be done, property not defined
        }
        return this;
    }
    
    /**
     * hasTaskStatus follows the hasLastRunStatus pattern, using the InfluxDBTaskStatusEnum type
     * and the hasTaskStatus term.
     */
    public default InfluxDBTask hasTaskStatus(InfluxDbKosTerms.InfluxDBTaskStatusEnum reference) {
                 
                return (InfluxDBTask) setReference(InfluxDbKosTerms.hasTaskStatus, reference);
        }   
                
     public default InfluxDBTask hasTaskStatus(org.apache.jena.rdf.model.Resource reference) {
                 
                return (InfluxDBTask) setReference(InfluxDbKosTerms.hasTaskStatus, reference);
        }   
                
     public default InfluxDBTask hasTaskStatus(String reference) {
                 
                return (InfluxDBTask) setReference(InfluxDbKosTerms.hasTaskStatus, reference);
        }   
        
    public default InfluxDBTask hasTaskStatus(Iterable<org.garvora.kos.Resource> references) {
        references.forEach(ref -> setReference(InfluxDbKosTerms.hasTaskStatus, ref));
        return this;
    }
    
    public default InfluxDBTask hasTaskStatus(Supplier<org.apache.jena.rdf.model.Resource> supplier) {
        // Same NullPointerException-only catch as in hasLastRunStatus.
        try {
            setReference(InfluxDbKosTerms.hasTaskStatus, supplier.get());
        } catch (NullPointerException e) {
            // nothing do be done, property not defined
        }
        return this;
    }
    
}
