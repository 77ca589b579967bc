/*
 * Fluent setters that attach allowedTagValue literals to a tag resource through setLiteral and
 * return the same object for chaining. The overloads take a string, a Jena Literal, an Iterable of
 * values or a Supplier.
 */
package org.garvora.snowflake;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SnowflakeKosTerms;

/**
 * SnowflakeTag
 * a reference to a Snowflake Built-In Tag
 */
public interface SnowflakeTag extends KosStatefulResourceGenerator
    , org.garvora.kos.Resource
{

    /**
     *  allowedTagValue
     */
    default SnowflakeTag allowedTagValue(String literal) {
        return (SnowflakeTag) setLiteral(SnowflakeKosTerms.allowedTagValue, literal);
    }
    default SnowflakeTag allowedTagValue(Literal literal) {
        return (SnowflakeTag) setLiteral(SnowflakeKosTerms.allowedTagValue, literal);
    }
    default SnowflakeTag allowedTagValue(Iterable literals) {
        literals.forEach(lit -> setLiteral(SnowflakeKosTerms.allowedTagValue, lit));
        return this;
    }
    /**
     * A supplier that throws anything, or a null dereference inside setLiteral, is caught and
     * ignored, so the call returns this with no value added.
     */
    default SnowflakeTag allowedTagValue(Supplier supplier) {
        try {
                setLiteral(SnowflakeKosTerms.allowedTagValue, supplier.get());
            return this;
        } catch (NullPointerException ex) {
            // Missing reference
            return this;
        } catch (Throwable t){
            return this;
        }

    }


}
