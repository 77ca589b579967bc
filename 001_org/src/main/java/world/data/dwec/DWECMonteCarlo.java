/*
 * Defines two groups of Resource terms under NS: ten alert kinds ending in TableAlert and seven
 * status values ending in Status. Each IRI is NS followed by the field name. Only IRIs are created
 * here. Nothing here ties these terms to the alert and measurement terms in DWECDataQuality, whose
 * montecarlo individual sits in a different namespace.
 */
package world.data.dwec;

import static org.apache.jena.rdf.model.ResourceFactory.createResource;

import org.apache.jena.rdf.model.Resource;

/**
 * The `DWECMonteCarlo` class represents the `https://dwec.data.world/v0/montecarlo/` vocabulary.
 */
public class DWECMonteCarlo {

    public static final String NS = "https://dwec.data.world/v0/montecarlo/" ;

    /**
     * IRIs compare as exact strings, so a new alert kind's local name must match the incoming data
     * exactly, as in MonteCarloFreshnessAnomalyTableAlert.
     */
    public static final Resource MonteCarloSchemaChangeTableAlert = createResource(NS + "MonteCarloSchemaChangeTableAlert");
    public static final Resource MonteCarloSizeAnomalyTableAlert = createResource(NS + "MonteCarloSizeAnomalyTableAlert");
    public static final Resource MonteCarloSizeDifferenceTableAlert = createResource(NS + "MonteCarloSizeDifferenceTableAlert");
    public static final Resource MonteCarloUnchangedSizeAnomalyTableAlert = createResource(NS + "MonteCarloUnchangedSizeAnomalyTableAlert");
    public static final Resource MonteCarloJsonSchemaChangeTableAlert = createResource(NS + "MonteCarloJsonSchemaChangeTableAlert");
    public static final Resource MonteCarloMetricAnomalyTableAlert = createResource(NS + "MonteCarloMetricAnomalyTableAlert");
    public static final Resource MonteCarloDistributionAnomalyTableAlert = createResource(NS + "MonteCarloDistributionAnomalyTableAlert");
    public static final Resource MonteCarloTableDeletedTableAlert = createResource(NS + "MonteCarloTableDeletedTableAlert");
    public static final Resource MonteCarloFreshnessAnomalyTableAlert = createResource(NS + "MonteCarloFreshnessAnomalyTableAlert");
    public static final Resource MonteCarloCustomRuleAnomalyTableAlert = createResource(NS + "MonteCarloCustomRuleAnomalyTableAlert");

    /**
     * The status values are independent IRIs with no ordering between them, so code that needs an
     * order, such as open before resolved, must define it itself.
     */
    public static final Resource MonteCarloOpenStatus = createResource(NS + "MonteCarloOpenStatus");
    public static final Resource MonteCarloNotifiedStatus = createResource(NS + "MonteCarloNotifiedStatus");
    public static final Resource MonteCarloStaleStatus = createResource(NS + "MonteCarloStaleStatus");
    public static final Resource MonteCarloMutedStatus = createResource(NS + "MonteCarloMutedStatus");
    public static final Resource MonteCarloNoActionNeededStatus = createResource(NS + "MonteCarloNoActionNeededStatus");
    public static final Resource MonteCarloFalsePositiveStatus = createResource(NS + "MonteCarloFalsePositiveStatus");
    public static final Resource MonteCarloResolvedStatus = createResource(NS + "MonteCarloResolvedStatus");
}
