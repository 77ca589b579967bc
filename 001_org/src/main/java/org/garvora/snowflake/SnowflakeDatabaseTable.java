/*
 * Setters for the data metric function schedule of a database table, as a plain String, a Jena
 * Literal, an Iterable of Literals, or a Supplier. Each form hands its value to setLiteral and
 * returns this.
 */
package org.garvora.snowflake;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SnowflakeKosTerms;
import org.garvora.kos.DataResource;
import org.garvora.kos.DatabaseTable;
import org.garvora.kos.Resource;
import org.garvora.kos.Table;

/**
 * Only the schedule setters are added here. The remaining setters come from the kos interfaces it
 * extends.
 */
public interface SnowflakeDatabaseTable extends KosStatefulResourceGenerator, DatabaseTable, Table, Resource, DataResource {
    default SnowflakeDatabaseTable dataMetricFunctionSchedule(String literal) {
        return (SnowflakeDatabaseTable) this.setLiteral(SnowflakeKosTerms.dataMetricFunctionSchedule, literal);
    }

    default SnowflakeDatabaseTable dataMetricFunctionSchedule(org.apache.jena.rdf.model.Literal literal) {
        return (SnowflakeDatabaseTable) this.setLiteral(SnowflakeKosTerms.dataMetricFunctionSchedule, literal);
    }

    /**
     * Each element triggers a separate setLiteral call, so two elements can produce two schedule
     * values. Validation then rejects them through its at-most-one check.
     */
    default SnowflakeDatabaseTable dataMetricFunctionSchedule(Iterable<org.apache.jena.rdf.model.Literal> literals) {
        literals.forEach(lit -> this.setLiteral(SnowflakeKosTerms.dataMetricFunctionSchedule, lit));
        return this;
    }

    /**
     * Any exception from the supplier or setLiteral is absorbed, and this is returned unchanged.
     */
    default SnowflakeDatabaseTable dataMetricFunctionSchedule(java.util.function.Supplier<org.apache.jena.rdf.model.Literal> supplier) {
        try {
            this.setLiteral(SnowflakeKosTerms.dataMetricFunctionSchedule, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            //TODO log throwable;
            return this;
        }
    }
}
