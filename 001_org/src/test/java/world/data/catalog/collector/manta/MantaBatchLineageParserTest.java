/*
 * Feeds small CSV lineage files to MantaBatchLineageParser and checks the table-to-table relations
 * it derives. parse prepends the two-column header, encodes the lines as UTF-8 and names the file
 * test.csv. edges turns relations into "source -> target" strings for comparison. Column paths
 * become colon-joined table names, chains of non-table step paths collapse into direct edges, and
 * edges passing through an ETL session path are grouped under that job instead.
 */
package world.data.catalog.collector.manta;

import static org.assertj.core.api.Assertions.assertThat;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class MantaBatchLineageParserTest {
    /**
     * The header row the parser expects first.
     */
    private static final String HEADER = "lineage_relation_source,lineage_relation_target\n";
    /**
     * Six slash-separated parts. The expected table name keeps the first five, joined by colons,
     * as in Oracle:srv:db:sch:ORDERS.
     */
    private static final String ORDERS = "Oracle/srv/db/sch/ORDERS/ID";
    private static final String SUMMARY = "Oracle/srv/db/sch/SUMMARY/ID";

    /**
     * The trailing newline ends the last record like the others.
     */
    private static ParsedLineageData parse(String... lines) throws Exception {
        return new MantaBatchLineageParser().parse((HEADER + String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8), "test.csv", null);
    }

    private static Set<String> edges(Set<LineageRelation> relations) {
        return relations.stream().map(r -> r.getSource() + " -> " + r.getTarget()).collect(Collectors.toSet());
    }

    @Test
    void chainsOfStepsCollapseIntoTableToTableRelations() throws Exception {
        final ParsedLineageData data = parse(
            ORDERS + ",Talend/job/step1",
            "Talend/job/step1,Talend/job/step2",
            "Talend/job/step2," + SUMMARY);
        // The two step paths between ORDERS and SUMMARY collapse into one direct edge.
        assertThat(edges(data.getTableOnlyRelations())).containsExactly("Oracle:srv:db:sch:ORDERS -> Oracle:srv:db:sch:SUMMARY");
        // The edge records the first part of the collapsed step paths as its technology.
        assertThat(data.getTableOnlyRelations().iterator().next().getTechnologyTypes()).containsExactly("Talend");
        assertThat(data.getEtlJobRelations()).isEmpty();
    }

    @Test
    void tablesThroughAnEtlSessionAreGroupedByJob() throws Exception {
        // The last two parts of this path become the job name (job1) and spec name (spec1).
        final String session = "IFPC/repo/folder/wf/spec1/job1";
        final ParsedLineageData data = parse(ORDERS + "," + session, session + "," + SUMMARY);
        // The table pair goes under the job, not into the table-only set.
        assertThat(data.getTableOnlyRelations()).isEmpty();
        assertThat(data.getEtlJobRelations()).hasSize(1);
        final EtlJob job = data.getEtlJobRelations().keySet().iterator().next();
        assertThat(job.getEtlJobName()).isEqualTo("job1");
        assertThat(job.getEtlJobSpecName()).isEqualTo("spec1");
        assertThat(edges(data.getEtlJobRelations().get(job))).containsExactly("Oracle:srv:db:sch:ORDERS -> Oracle:srv:db:sch:SUMMARY");
    }

    @Test
    void anEtlSessionFedByATableAndAnotherSessionKeepsItsTableLineage() throws Exception {
        final String session = "IFPC/repo/folder/wf/spec1/job1";
        final String upstream = "IFPC/repo/folder/wf/spec0/job0";
        // upstream feeds session but is not a table, so it adds no edge to job1's relations.
        final ParsedLineageData data = parse(ORDERS + "," + session, upstream + "," + session, session + "," + SUMMARY);
        // Picks job1 by name, because upstream's job0 may also appear as a key.
        final EtlJob job = data.getEtlJobRelations().keySet().stream().filter(j -> "job1".equals(j.getEtlJobName())).findAny().orElseThrow();
        assertThat(edges(data.getEtlJobRelations().get(job))).containsExactly("Oracle:srv:db:sch:ORDERS -> Oracle:srv:db:sch:SUMMARY");
    }

    @Test
    void aThreePartFileRecordDoesNotEndTheFile() throws Exception {
        // The three-part file path in the first record must not stop the parser from reading the
        // ORDERS-to-SUMMARY record after it.
        final ParsedLineageData data = parse("Filesystem/srv/in.csv," + ORDERS, ORDERS + "," + SUMMARY);
        assertThat(edges(data.getTableOnlyRelations())).contains("Oracle:srv:db:sch:ORDERS -> Oracle:srv:db:sch:SUMMARY");
    }

    @Test
    void sevenPartRecordsSkipTheExtraElementAndShortOnesAreSteps() throws Exception {
        // The seven-part source drops its second part and the column, giving
        // PostgreSQL:srv:db:sch:SRC.
        final ParsedLineageData data = parse(
            "PostgreSQL/extra/srv/db/sch/SRC/COL,Oracle/srv/db/sch/BROKEN",
            "Oracle/srv/db/sch/BROKEN," + SUMMARY);
        // the 5-part record is no table, so it is collapsed like a step
        assertThat(edges(data.getTableOnlyRelations())).containsExactly("PostgreSQL:srv:db:sch:SRC -> Oracle:srv:db:sch:SUMMARY");
    }
}
