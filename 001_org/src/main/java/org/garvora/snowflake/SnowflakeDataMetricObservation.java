/*
 * Fluent setters for the time and the value of a data metric observation, layered on
 * KosStatefulResourceGenerator. Each property has four forms: a plain value, a Jena Literal, an
 * Iterable of Literals, and a Supplier. Every form passes the value to setLiteral under the
 * matching SnowflakeKosTerms property and returns this, so calls can be chained. The Iterable
 * forms call setLiteral once per element. The Supplier forms absorb any exception and still return
 * this.
 */
package org.garvora.snowflake;

import org.apache.jena.datatypes.xsd.XSDDateTime;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SnowflakeKosTerms;

public interface SnowflakeDataMetricObservation extends KosStatefulResourceGenerator {
    /**
     * Takes a Jena XSDDateTime and hands it to setLiteral as is. The cast narrows the result of
     * setLiteral back to this interface so chaining keeps the observation setters in reach.
     */
    default SnowflakeDataMetricObservation dataMetricObservationTime(XSDDateTime literal) {
        return (SnowflakeDataMetricObservation) this.setLiteral(SnowflakeKosTerms.dataMetricObservationTime, literal);
    }

    default SnowflakeDataMetricObservation dataMetricObservationTime(org.apache.jena.rdf.model.Literal literal) {
        return (SnowflakeDataMetricObservation) this.setLiteral(SnowflakeKosTerms.dataMetricObservationTime, literal);
    }

    /**
     * Calls setLiteral once per element, in iteration order. An empty Iterable adds nothing and
     * still returns this.
     */
    default SnowflakeDataMetricObservation dataMetricObservationTime(Iterable<org.apache.jena.rdf.model.Literal> literals) {
        literals.forEach(lit -> this.setLiteral(SnowflakeKosTerms.dataMetricObservationTime, lit));
        return this;
    }

    /**
     * supplier.get() runs inside the try, so an exception from the supplier or from setLiteral is
     * caught. Either way the call returns this with no value set for that call.
     */
    default SnowflakeDataMetricObservation dataMetricObservationTime(java.util.function.Supplier<org.apache.jena.rdf.model.Literal> supplier) {
        try {
            this.setLiteral(SnowflakeKosTerms.dataMetricObservationTime, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            //TODO log throwable;
            return this;
        }
    }

    /**
     * Takes any Object, unlike the time setter, which takes an XSDDateTime. How the Object becomes
     * a literal is left to the setLiteral overload that accepts it.
     */
    default SnowflakeDataMetricObservation dataMetricObservationValue(Object literal) {
        return (SnowflakeDataMetricObservation) this.setLiteral(SnowflakeKosTerms.dataMetricObservationValue, literal);
    }

    default SnowflakeDataMetricObservation dataMetricObservationValue(org.apache.jena.rdf.model.Literal literal) {
        return (SnowflakeDataMetricObservation) this.setLiteral(SnowflakeKosTerms.dataMetricObservationValue, literal);
    }

    default SnowflakeDataMetricObservation dataMetricObservationValue(Iterable<org.apache.jena.rdf.model.Literal> literals) {
        literals.forEach(lit -> this.setLiteral(SnowflakeKosTerms.dataMetricObservationValue, lit));
        return this;
    }

    /**
     * Works like the time Supplier form: any exception from the supplier or setLiteral is
     * absorbed, and this is returned.
     */
    default SnowflakeDataMetricObservation dataMetricObservationValue(java.util.function.Supplier<org.apache.jena.rdf.model.Literal> supplier) {
        try {
            this.setLiteral(SnowflakeKosTerms.dataMetricObservationValue, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            //TODO log throwable;
            return this;
        }
    }
}
