/*
 * Reads a Glue job's generated script and extracts the tables the job reads and writes.
 * fromJobCommandScript splits the script into runs of consecutive lines starting with "## @". Any
 * run holding a DataSource or DataSink type line becomes a GlueTableRef, and every run except a
 * lone JOB_NAME params line is kept as a step. populateSinkLineage then walks each sink's chain of
 * inputs backward through those steps and links the source the walk ends on. Callers see the two
 * lists only through read-only views.
 */
package world.data.catalog.collector.awsglue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Data;

class AwsGlueJob {

    /**
     * String.matches needs the whole line to match, so the leading .+ takes up the "## " before
     * the tag.
     */
    private static final String PARAMS_JOB_NAME_ANNOTATION_PATTERN = ".+@params: \\[JOB_NAME\\]";

    private static final String TYPE_DATA_SINK_ANNOTATION_PATTERN = ".+@type: DataSink$";

    private static final String TYPE_DATA_SOURCE_ANNOTATION_PATTERN = ".+@type: DataSource$";

    /**
     * A line must begin exactly with this text, with no leading spaces, to open or extend a group.
     */
    private static final String ANNOTATION_COMMENT_PREFIX = "## @";

    private final List<GlueTableRef> dataSources = new ArrayList<>();

    private final List<GlueTableRef> dataSinks = new ArrayList<>();

    private AwsGlueJob() {
    }

    /**
     * Lineage is linked only after the loop, because walking a sink's inputs needs the full step
     * list.
     */
    public static AwsGlueJob fromJobCommandScript(InputStream scriptInputStream) throws IOException {
        AwsGlueJob job = new AwsGlueJob();

        List<GlueJobStep> steps = new ArrayList<>();

        for (List<String> annotationGroup : parseAnnotationGroups(scriptInputStream)) {
            // The break stops at the first type line, so a group can't be added as both source and
            // sink; a group with neither type line only becomes a step.
            for (String groupLine : annotationGroup) {
                if (groupLine.matches(TYPE_DATA_SOURCE_ANNOTATION_PATTERN)) {
                    job.dataSources.add(new GlueTableRef(annotationGroup));
                    break;
                } else if (groupLine.matches(TYPE_DATA_SINK_ANNOTATION_PATTERN)) {
                    job.dataSinks.add(new GlueTableRef(annotationGroup));
                    break;
                }
            }

            // For example, a group made of just "## @params: [JOB_NAME]" is dropped, but the same
            // line grouped with other tags still yields a step.
            if (annotationGroup.size() != 1 || !annotationGroup.get(0).matches(PARAMS_JOB_NAME_ANNOTATION_PATTERN)) {
                steps.add(new GlueJobStep(annotationGroup));
            }
        }

        populateSinkLineage(job, steps);

        return job;
    }

    private static List<List<String>> parseAnnotationGroups(InputStream scriptInputStream) throws IOException {
        BufferedReader br = new BufferedReader(new InputStreamReader(scriptInputStream));

        List<List<String>> annotationGroups = new ArrayList<>();

        String line;
        boolean inGroup = false;
        List<String> currentGroup = new ArrayList<>();

        while ((line = br.readLine()) != null) {
            if (line.startsWith(ANNOTATION_COMMENT_PREFIX)) {
                inGroup = true;
                currentGroup.add(line);
            } else if (inGroup) {
                // A new list is created instead of clearing this one, because the finished group
                // is still referenced from annotationGroups.
                annotationGroups.add(currentGroup);
                currentGroup = new ArrayList<>();
                inGroup = false;
            }
        }

        return annotationGroups;
    }

    // Follows each sink's chain of inputs back to the first step and links the matching data source.
    private static void populateSinkLineage(AwsGlueJob job, List<GlueJobStep> steps) {
        for (GlueTableRef sink : job.dataSinks) {
            String predecessor = sink.getPredecessorName();

            GlueJobStep predecessorStep = null;
            // Each match moves one step back. The walk ends when a step has no inputs (null) or a
            // name matches no step, and predecessorStep keeps the last step found.
            while (predecessor != null) {
                boolean found = false;
                for (GlueJobStep step : steps) {
                    if (predecessor.equals(step.refName)) {
                        predecessorStep = step;
                        predecessor = step.predecessorName;
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    break;
                }
            }

            // This happens when the sink's own input names no step, and such a sink gets no
            // predecessors.
            if (predecessorStep == null) {
                continue;
            }

            // Only the first source whose refName equals the earliest step's name is linked.
            for (GlueTableRef source : job.dataSources) {
                if (source.getRefName().equals(predecessorStep.refName)) {
                    sink.predecessors.add(source);
                    break;
                }
            }
        }
    }

    public List<GlueTableRef> getDataSources() {
        return Collections.unmodifiableList(this.dataSources);
    }

    public List<GlueTableRef> getDataSinks() {
        return Collections.unmodifiableList(this.dataSinks);
    }

    @Data
    static class GlueJobStep {
        private static final String RETURN_PATTERN = ".+@return: (.+)";
        private static final String INPUTS_PATTERN = ".+@inputs: (.+)";

        private String refName;
        private String predecessorName;

        private GlueJobStep(List<String> lineGroup) {
            for (String line : lineGroup) {
                if (line.matches(INPUTS_PATTERN)) {
                    String inputs = line.replaceAll(INPUTS_PATTERN, "$1");
                    if (!"[]".equals(inputs)) {
                        // For example, inputs "[frame = Transform0]" gives "Transform0". An input
                        // of "[]" leaves the name null, which ends the lineage walk.
                        predecessorName = inputs.replaceAll(".+frame = ([^\\]]+)\\]", "$1");
                    }
                } else if (line.matches(RETURN_PATTERN)) {
                    refName = line.replaceAll(RETURN_PATTERN, "$1");
                }
            }
        }
    }

    @Data
    static final class GlueTableRef extends GlueJobStep {
        private static final String ARGS_PATTERN = ".+@args: (.+)";
        /**
         * For example, args (database = "sales", table_name = "orders", transformation_ctx =
         * "ds0") gives databaseName "sales" and tableName "orders".
         */
        private static final String ARGS_DETAIL_PATTERN = ".+database = \"(.+)\", table_name = \"(.+)\",.+";

        private String databaseName;
        private String tableName;
        /**
         * Only populateSinkLineage fills this, and only for sinks; for sources it stays empty.
         */
        private List<GlueTableRef> predecessors = new ArrayList<>();

        private GlueTableRef(List<String> lineGroup) {
            // The superclass reads refName and predecessorName from the same lines before the args
            // are parsed here.
            super(lineGroup);
            for (String line : lineGroup) {
                if (line.matches(ARGS_PATTERN)) {
                    String args = line.replaceAll(ARGS_PATTERN, "$1");
                    databaseName = args.replaceAll(ARGS_DETAIL_PATTERN, "$1");
                    tableName = args.replaceAll(ARGS_DETAIL_PATTERN, "$2");
                }
            }
        }
    }
}
