/*
 * Links a list of job commands to its steps through setReference under the hasStep term. Job
 * points to a list of this type through hasCommandSteps.
 */
package org.garvora.dbt_cloud;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Resource;
import org.garvora.DbtCloudKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.List;

public interface JobCommandList extends KosStatefulResourceGenerator, List {

    public default JobCommandList hasStep(JobCommand reference) {
        return (JobCommandList) setReference(DbtCloudKosTerms.hasStep, reference);
    }

    public default JobCommandList hasStep(Resource reference) {
        return (JobCommandList) setReference(DbtCloudKosTerms.hasStep, reference);
    }

    public default JobCommandList hasStep(String reference) {
        return (JobCommandList) setReference(DbtCloudKosTerms.hasStep, reference);
    }
      /**
       * Passes the elements to setReference one by one in iteration order. A null Iterable throws
       * NullPointerException before any step is set. An exception from an element stops the loop,
       * leaving the earlier elements already passed on.
       */
      public default JobCommandList hasStep(Iterable references) {
        references.forEach(ref -> setReference(DbtCloudKosTerms.hasStep, ref));
        return this;
    }

    public default JobCommandList hasStep(Supplier supplier) {
        try {
            setReference(DbtCloudKosTerms.hasStep, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
