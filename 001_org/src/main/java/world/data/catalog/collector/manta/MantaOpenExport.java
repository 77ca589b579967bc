package world.data.catalog.collector.manta;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Getter;

import world.data.catalog.collector.DwccLogMessageHandler;

/**
 * A MANTA open export: one lineage CSV per root job, parsed into the job's table lineage relations.
 */
@Getter
public class MantaOpenExport extends AbstractMantaExport {
    private static final MantaBatchLineageParser LINEAGE_PARSER = new MantaBatchLineageParser();

    /**
     * The parsed lineage of each root job, keyed by job name (the CSV entry's file name without
     * its folder and ".csv").
     */
    private final Map<String, ParsedLineageData> lineageRelations;

    private MantaOpenExport(Map<String, byte[]> entryData, DwccLogMessageHandler logMessageHandler) throws Exception {
        final Map<String, ParsedLineageData> relations = new LinkedHashMap<>();
        for (Map.Entry<String, byte[]> entry : entryData.entrySet()) {
            final String entryName = entry.getKey();
            if (entryName.endsWith(".csv")) {
                // Drops the folder and the extension. For example, "jobs/LOAD_SALES.csv" gives
                // "LOAD_SALES", and an entry with no slash keeps its whole file name.
                final String jobName = entryName.substring(entryName.lastIndexOf('/') + 1, entryName.length() - ".csv".length());
                // Entries with the same file name in different folders give one key, and the later
                // entry replaces the earlier one.
                relations.put(jobName, LINEAGE_PARSER.parse(entry.getValue(), entryName, logMessageHandler));
            }
        }
        // Callers get a read-only view and cannot add or remove jobs.
        this.lineageRelations = Collections.unmodifiableMap(relations);
    }

    public static MantaOpenExport fromZipData(byte[] zipData, DwccLogMessageHandler logMessageHandler) throws Exception {
        return new MantaOpenExport(entryMapFromZipData(zipData), logMessageHandler);
    }
}
