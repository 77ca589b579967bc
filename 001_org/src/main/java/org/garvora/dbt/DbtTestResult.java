/*
 * Records a dbt test result's failure count, message and status as literals through the inherited
 * setLiteral, each under its own DbtKosTerms property. Each property has overloads for a typed
 * value, a Jena Literal, an Iterable and a Supplier, and each overload returns this result so
 * calls can be chained. DbtTestResultImpl supplies the concrete generator and checks the recorded
 * values in validate.
 */
package org.garvora.dbt;

import java.math.BigInteger;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.DbtKosTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface DbtTestResult extends KosStatefulResourceGenerator {

    /**
     * The cast assumes setLiteral returns a generator that is also a DbtTestResult; any other
     * return would fail with ClassCastException.
     */
    public default DbtTestResult testResultFailureCount(BigInteger literal) {
        return (DbtTestResult) setLiteral(DbtKosTerms.testResultFailureCount, literal);
    }

    public default DbtTestResult testResultFailureCount(Integer literal) {
        return (DbtTestResult) setLiteral(DbtKosTerms.testResultFailureCount, literal);
    }

    public default DbtTestResult testResultFailureCount(Literal literal) {
        return (DbtTestResult) setLiteral(DbtKosTerms.testResultFailureCount, literal);
    }
      /**
       * Passes each element to setLiteral in iteration order and ignores its return. An empty
       * Iterable records nothing, and a null Iterable throws NullPointerException before anything
       * is set.
       */
      public default DbtTestResult testResultFailureCount(Iterable literals) {
        literals.forEach(lit -> setLiteral(DbtKosTerms.testResultFailureCount, lit));
        return this;
    }

    /**
     * Any Throwable is caught, including one from a null supplier, from get or from setLiteral.
     * The call returns this whether or not a value was recorded, and the caller is not told which.
     */
    public default DbtTestResult testResultFailureCount(Supplier supplier) {
        try {
            setLiteral(DbtKosTerms.testResultFailureCount, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            return this;
        }
    }

    public default DbtTestResult testResultMessage(String literal) {
        return (DbtTestResult) setLiteral(DbtKosTerms.testResultMessage, literal);
    }

    public default DbtTestResult testResultMessage(Literal literal) {
        return (DbtTestResult) setLiteral(DbtKosTerms.testResultMessage, literal);
    }
      public default DbtTestResult testResultMessage(Iterable literals) {
        literals.forEach(lit -> setLiteral(DbtKosTerms.testResultMessage, lit));
        return this;
    }

    public default DbtTestResult testResultMessage(Supplier supplier) {
        try {
            setLiteral(DbtKosTerms.testResultMessage, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            return this;
        }
    }

    public default DbtTestResult testResultStatus(String literal) {
        return (DbtTestResult) setLiteral(DbtKosTerms.testResultStatus, literal);
    }

    public default DbtTestResult testResultStatus(Literal literal) {
        return (DbtTestResult) setLiteral(DbtKosTerms.testResultStatus, literal);
    }
      public default DbtTestResult testResultStatus(Iterable literals) {
        literals.forEach(lit -> setLiteral(DbtKosTerms.testResultStatus, lit));
        return this;
    }

    public default DbtTestResult testResultStatus(Supplier supplier) {
        try {
            setLiteral(DbtKosTerms.testResultStatus, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            return this;
        }
    }
}
