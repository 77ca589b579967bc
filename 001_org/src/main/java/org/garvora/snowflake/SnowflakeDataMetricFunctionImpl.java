/*
 * Concrete node typed with the SnowflakeDataMetricFunction term, with no constraints of its own.
 */
package org.garvora.snowflake;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SnowflakeKosTerms;

public class SnowflakeDataMetricFunctionImpl extends KosStatefulResourceGenerator.Impl implements SnowflakeDataMetricFunction {

    public SnowflakeDataMetricFunctionImpl(Model model, String iri){
        super(model, iri, SnowflakeKosTerms.SnowflakeDataMetricFunction);
    }

    /**
     * No check runs here, so the packages and runtimeVersion checks in DatabaseObjectImpl are not
     * applied to this node.
     */
    @Override
    public SnowflakeDataMetricFunction validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<String>();

        if (!valid) { throw new KosValidationException(errors); }
        return this;
    }
}
