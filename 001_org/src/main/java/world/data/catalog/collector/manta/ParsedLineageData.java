package world.data.catalog.collector.manta;

import java.util.Map;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * A container for storing a parsed set of lineage data.
 *
 * Lineage relations are partitioned into two groups -- those that go through an ETL job
 * (represented by {@link #etlJobRelations}) and those that don't (represented by {@link #tableOnlyRelations}).
 */
@Getter
@EqualsAndHashCode
@ToString
public final class ParsedLineageData {
    /**
     * Holds relations with no ETL job; relations keyed under a job in etlJobRelations are kept
     * apart from these.
     */
    private final Set<LineageRelation> tableOnlyRelations;
    private final Map<EtlJob, Set<LineageRelation>> etlJobRelations;

    /**
     * Constructor.
     *
     * @param tableOnlyRelations A set of lineage relations that do not involve an ETL job.
     * @param etlJobRelations The lineage relations involving an ETL job, keyed by that ETL job.
     */
    public ParsedLineageData(Set<LineageRelation> tableOnlyRelations,
                             Map<EtlJob, Set<LineageRelation>> etlJobRelations) {
        // Both collections are stored as given, so equality and hashing follow their current
        // contents.
        this.tableOnlyRelations = tableOnlyRelations;
        this.etlJobRelations = etlJobRelations;
    }
}
