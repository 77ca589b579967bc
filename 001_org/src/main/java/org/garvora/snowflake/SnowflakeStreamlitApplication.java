/*
 * Fluent setters that attach mainFile and rootLocation literals to the resource through
 * setLiteral, each returning the same object so calls can be chained. Each property accepts a
 * plain string, a Jena Literal, an Iterable whose elements are passed on one at a time, or a
 * Supplier evaluated once at call time.
 */
package org.garvora.snowflake;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SnowflakeKosTerms;

/**
 * SnowflakeStreamlitApplication
 * a reference to a Snowflake Streamlit Application
 */
public interface SnowflakeStreamlitApplication extends KosStatefulResourceGenerator   {

    /**
     *  mainFile
     */
    default SnowflakeStreamlitApplication mainFile(String literal) {
        return (SnowflakeStreamlitApplication) setLiteral(SnowflakeKosTerms.mainFile, literal);
    }
    default SnowflakeStreamlitApplication mainFile(Literal literal) {
        return (SnowflakeStreamlitApplication) setLiteral(SnowflakeKosTerms.mainFile, literal);
    }
    /**
     * Each element goes to setLiteral separately, so an empty Iterable sets nothing and the call
     * still returns this.
     */
    default SnowflakeStreamlitApplication mainFile(Iterable literals) {
        literals.forEach(lit -> setLiteral(SnowflakeKosTerms.mainFile, lit));
        return this;
    }
    /**
     * Any exception from the supplier or from setLiteral, NullPointerException included, is caught
     * and ignored. For example, a supplier that dereferences a null field leaves mainFile unset
     * and still returns this.
     */
    default SnowflakeStreamlitApplication mainFile(Supplier supplier) {
        try {
                setLiteral(SnowflakeKosTerms.mainFile, supplier.get());
            return this;
        } catch (NullPointerException ex) {
            // Missing reference
            return this;
        } catch (Throwable t){
            return this;
        }

    }

    /**
     *  rootLocation
     */
    default SnowflakeStreamlitApplication rootLocation(String literal) {
        return (SnowflakeStreamlitApplication) setLiteral(SnowflakeKosTerms.rootLocation, literal);
    }
    default SnowflakeStreamlitApplication rootLocation(Literal literal) {
        return (SnowflakeStreamlitApplication) setLiteral(SnowflakeKosTerms.rootLocation, literal);
    }
    default SnowflakeStreamlitApplication rootLocation(Iterable literals) {
        literals.forEach(lit -> setLiteral(SnowflakeKosTerms.rootLocation, lit));
        return this;
    }
    default SnowflakeStreamlitApplication rootLocation(Supplier supplier) {
        try {
                setLiteral(SnowflakeKosTerms.rootLocation, supplier.get());
            return this;
        } catch (NullPointerException ex) {
            // Missing reference
            return this;
        } catch (Throwable t){
            return this;
        }

    }


}
