package world.data.catalog.collector.manta;

import java.util.Arrays;
import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

/**
 * Container class for the individual fields of a dataflow node for non-table nodes. Can be constructed with
 * builder or built directly from a string read out of the lineage graph.
 */
@Builder
@EqualsAndHashCode
@ToString
@Slf4j
final class LineageEtlNode implements LineageGraphNode {

    @Getter
    private final String etlJobName;
    @Getter
    private final String etlJobSpecName;

    @Getter
    private final String technologyType;

    /**
     * The record's identifier parts after the technology type, joined with "/".
     */
    @Getter
    @Setter
    private String fullPath;

    /**
     * Builds a node from the parts of a lineage record string; returns null unless the parts form an IFPC record
     * with enough fields.
     */
    public static LineageEtlNode fromRecordString(List<String> recordStringParts) {
        // Null is returned for an empty list, a first part other than "IFPC", or fewer than six
        // parts.
        LineageEtlNode ret = null;

        if (!recordStringParts.isEmpty()) {
            String technologyType = recordStringParts.get(0);
            if (technologyType.equals("IFPC")) {
                // The list is copied into an array, so the caller's list is never modified.
                String[] editedParts = recordStringParts.toArray(new String[]{});
                if (editedParts.length >= 6) {
                    // Drops only the technology type, so for "IFPC", "a", "b", "c", "spec", "job"
                    // the full path is "a/b/c/spec/job".
                    String[] idArray = Arrays.copyOfRange(editedParts, 1, editedParts.length);
                    String fullPath = String.join("/", idArray);
                    // The spec name is at index 4 and the job name at index 5, and any parts after
                    // these stay only in the full path.
                    ret = LineageEtlNode.builder().
                            etlJobSpecName(editedParts[4]).
                            etlJobName(editedParts[5]).
                            fullPath(fullPath).
                            technologyType(editedParts[0]).
                            build();
                }
            }
        }
        return ret;
    }

    /**
     * Technology type and path are ignored; a null name on the other node throws a
     * NullPointerException.
     */
    public boolean jobNamesMatch(LineageEtlNode other) {
        return other.getEtlJobSpecName().equals(etlJobSpecName) && other.getEtlJobName().equals(etlJobName);
    }
}
