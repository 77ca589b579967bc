/*
 * Records one job command's text as a literal under the command term. A JobCommand is a ListEntry
 * that JobCommandList references through hasStep.
 */
package org.garvora.dbt_cloud;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.DbtCloudKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.ListEntry;

public interface JobCommand extends KosStatefulResourceGenerator, ListEntry {

    public default JobCommand command(String literal) {
        return (JobCommand) setLiteral(DbtCloudKosTerms.command, literal);
    }

    public default JobCommand command(Literal literal) {
        return (JobCommand) setLiteral(DbtCloudKosTerms.command, literal);
    }
      public default JobCommand command(Iterable literals) {
        literals.forEach(lit -> setLiteral(DbtCloudKosTerms.command, lit));
        return this;
    }

    /**
     * Any Throwable from the supplier or from setLiteral is swallowed and this is returned, so a
     * failed lookup leaves the command unchanged.
     */
    public default JobCommand command(Supplier supplier) {
        try {
            setLiteral(DbtCloudKosTerms.command, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            return this;
        }
    }
}
