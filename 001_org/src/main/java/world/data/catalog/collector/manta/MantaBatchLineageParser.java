/*
 * Reads a CSV of lineage edges (source and target node strings) into a directed graph and reduces
 * it to lineage between tables. Intermediate step nodes are removed, and their predecessors are
 * linked straight to their successors. ETL nodes are bypassed except where a table feeds them
 * directly, so table-to-ETL-to-table paths survive. What remains is split into direct
 * table-to-table relations and relations grouped by ETL job. The four steps change one graph in
 * sequence, and each step depends on the graph left by the one before it.
 */
package world.data.catalog.collector.manta;

import com.univocity.parsers.annotations.Parsed;
import com.univocity.parsers.common.processor.BeanListProcessor;
import com.univocity.parsers.csv.CsvParser;
import com.univocity.parsers.csv.CsvParserSettings;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.tuple.Pair;
import org.jgrapht.Graph;
import org.jgrapht.Graphs;
import org.jgrapht.graph.DefaultDirectedGraph;
import org.jgrapht.graph.DefaultEdge;

import world.data.catalog.collector.DwccLogMessageHandler;

@Slf4j
public class MantaBatchLineageParser {

    /**
     * The byte array is wrapped in a stream that is closed after parsing; all the work happens in
     * the stream overload.
     */
    public ParsedLineageData parse(byte[] batchExportData, String context, DwccLogMessageHandler logMessageHandler)
            throws Exception {
        try (ByteArrayInputStream bais = new ByteArrayInputStream(batchExportData)) {
            return parse(bais, context, logMessageHandler);
        }
    }

    public ParsedLineageData parse(InputStream batchExportStream, String context,
            DwccLogMessageHandler logMessageHandler) throws Exception {
        // Table-to-table relations that pass through no ETL node after reduction.
        Set<LineageRelation> tableOnlyJobNodes = new HashSet<>();
        // Relations of the form table, ETL node, table, grouped by the job the ETL node belongs
        // to.
        Map<EtlJob, Set<LineageRelation>> etlJobLineage = new HashMap<>();

        BeanListProcessor<BatchLineageExportRecord> rowProcessor =
            new BeanListProcessor<>(BatchLineageExportRecord.class);
        CsvParser parser = buildCsvParser(rowProcessor);

        // Closing the reader also closes the caller's stream. No charset is given, so the platform
        // default is used.
        try (Reader inputReader = new InputStreamReader(batchExportStream)) {
            parser.parse(inputReader);
            List<BatchLineageExportRecord> records = rowProcessor.getBeans();
            log.debug("Read " + records.size() + " MANTA lineage records from batch export stream from file "
                + context);

            // DefaultDirectedGraph allows no parallel edges, so a repeated source-target pair adds
            // one edge. Adding an existing vertex does nothing, so nodes that the node classes
            // consider equal merge into one vertex.
            Graph<LineageGraphNode, DefaultEdge> rawLineageGraph = new DefaultDirectedGraph<>(DefaultEdge.class);

            // Step 1 - categorize nodes by type
            Set<LineageTabularNode> tableNodes = new HashSet<>();
            Set<LineageStepNode> stepNodes = new HashSet<>();
            Set<LineageEtlNode> etlSpecificNodes = new HashSet<>();
            // Any node that is neither tabular nor ETL is cast to a step node, so the factory must
            // return one of these three kinds.
            records.forEach(record -> {
                 LineageGraphNode sourceNode = LineageGraphNodeFactory.getNodeFromRecordString(record.getSource(),
                     logMessageHandler);
                 rawLineageGraph.addVertex(sourceNode);
                 if(sourceNode instanceof LineageTabularNode) {
                     tableNodes.add((LineageTabularNode) sourceNode);
                 } else if(sourceNode instanceof LineageEtlNode) {
                     etlSpecificNodes.add((LineageEtlNode) sourceNode);
                 } else {
                     stepNodes.add((LineageStepNode) sourceNode);
                 }
                 LineageGraphNode targetNode = LineageGraphNodeFactory.getNodeFromRecordString(record.getTarget(),
                     logMessageHandler);
                 rawLineageGraph.addVertex(targetNode);
                 if(targetNode instanceof LineageTabularNode) {
                     tableNodes.add((LineageTabularNode) targetNode);
                 } else if(targetNode instanceof LineageEtlNode) {
                     etlSpecificNodes.add((LineageEtlNode) targetNode);
                 } else {
                     stepNodes.add((LineageStepNode) targetNode);
                 }
                 rawLineageGraph.addEdge(sourceNode, targetNode);
             });

            // Step 2 - 'pull up' connected tables to remove jobs from lineage graph
            Set<String> technologyTypes = new HashSet<>();
            // Removing one step node at a time collapses chains. For A to S1 to S2 to T, handling
            // S1 adds A to S2, and handling S2 then adds A to T, whichever is handled first.
            stepNodes.forEach(stepNode -> {
                List<LineageGraphNode> predecessorNodes = Graphs.predecessorListOf(rawLineageGraph,
                    stepNode);
                List<LineageGraphNode> successorNodes = Graphs.successorListOf(rawLineageGraph,
                    stepNode);
                predecessorNodes.forEach(incoming -> {
                    successorNodes.forEach(outgoing -> {
                        // Skipping equal ends prevents self-loops when a node both feeds and
                        // follows the same step.
                        if (!incoming.equals(outgoing)) {
                            rawLineageGraph.addEdge(incoming, outgoing);
                        }
                    });
                });
                rawLineageGraph.removeVertex(stepNode);
                // The technology types of all step nodes in the file are pooled into one set, and
                // every table-only relation gets that set, not just the types on its own path.
                technologyTypes.add(stepNode.getTechnologyType());
            });

            // Step 3 - bypass ETL-specific nodes wherever their predecessor is not a table
            Set<Pair<LineageGraphNode, LineageGraphNode>> loggedWarnings = new HashSet<>();
            // Predecessor and successor lists are copies taken before any edits to this node, so
            // adding and removing edges below does not disturb the loops.
            etlSpecificNodes.forEach(etlNode -> {
                List<LineageGraphNode> predecessorNodes = Graphs.predecessorListOf(rawLineageGraph,
                    etlNode);
                List<LineageGraphNode> successorNodes = Graphs.successorListOf(rawLineageGraph,
                    etlNode);
                predecessorNodes.forEach(incoming -> {
                    boolean keepNodeInGraph;
                    // Table nodes are always kept
                    if (incoming instanceof LineageTabularNode) {
                        keepNodeInGraph = true;
                    } else {
                        keepNodeInGraph = false;
                        /*
                        An ETL node directly connected to an ETL node of a different job
                        usually means a reference to a table is missing
                         */
                        if(incoming instanceof LineageEtlNode
                                && !etlNode.jobNamesMatch((LineageEtlNode) incoming)
                                && !loggedWarnings.contains(Pair.of(incoming, etlNode))) {
                            logMissingTableWarning(((LineageEtlNode) incoming), etlNode, logMessageHandler);
                            loggedWarnings.add(Pair.of(incoming, etlNode));
                        }
                     }
                    successorNodes.forEach(outgoing -> {
                        /*
                        The same check for an ETL node followed by an ETL node of a different job
                         */
                        if(outgoing instanceof LineageEtlNode
                                && !etlNode.jobNamesMatch((LineageEtlNode) outgoing)
                                && !loggedWarnings.contains(Pair.of(etlNode, outgoing))) {
                            logMissingTableWarning(etlNode, ((LineageEtlNode) outgoing), logMessageHandler);
                            loggedWarnings.add(Pair.of(etlNode, outgoing));
                        }
                        if (!incoming.equals(outgoing)) {
                            // Link a non-table predecessor directly to the successor
                            if(!keepNodeInGraph) {
                                // Trace for T1 to E1 to E2 to T2, where E1 and E2 belong to
                                // different jobs: handling E2 adds E1 to T2. No captured
                                // predecessor of E2 is a table, so E2 to T2 is dropped, and E1 to
                                // E2 is removed below. This leaves T1 to E1 to T2.
                                rawLineageGraph.addEdge(incoming, outgoing);
                                // The ETL-to-successor edge is kept while any predecessor is a
                                // table. The successor list was captured earlier, so iteration
                                // is unaffected.
                                if (predecessorNodes.stream().noneMatch(p -> p instanceof LineageTabularNode)) {
                                    rawLineageGraph.removeEdge(etlNode, outgoing);
                                }
                            }
                        }
                    });
                    // The edge from a table into this ETL node stays, so step 4 can still find
                    // table, ETL node, table paths.
                    if(!keepNodeInGraph) {
                        rawLineageGraph.removeEdge(incoming, etlNode);
                    }
                });
            });
            // Step 4 - find the edges that connect tables
            tableNodes.forEach(tableNode -> {
                List<LineageGraphNode> successorNodes = Graphs.successorListOf(rawLineageGraph,
                    tableNode);
                successorNodes.forEach(successorNode -> {
                    if(successorNode instanceof LineageTabularNode) {
                        tableOnlyJobNodes.add(new LineageRelation(tableNode,
                            (LineageTabularNode) successorNode, technologyTypes));
                    } else if(successorNode instanceof LineageEtlNode) {
                        LineageEtlNode etlNode = (LineageEtlNode) successorNode;
                        // Jobs are keyed by name, spec name and technology type. The entry is
                        // created before any target table is found, so a job with no tabular
                        // successor is still counted with an empty set.
                        Set<LineageRelation> etlRelations = etlJobLineage.computeIfAbsent(EtlJob.builder()
                                .etlJobName(etlNode.getEtlJobName())
                                .etlJobSpecName(etlNode.getEtlJobSpecName())
                                .technologyType(etlNode.getTechnologyType())
                                .build(), k -> new HashSet<>());
                        List<LineageGraphNode> etlSuccessors = Graphs.successorListOf(rawLineageGraph,
                                successorNode);
                        etlSuccessors.forEach(etlSuccessor -> {
                            if(etlSuccessor instanceof LineageTabularNode) {
                                etlRelations.add(new LineageRelation(tableNode,
                                        ((LineageTabularNode) etlSuccessor), Set.of(etlNode.getTechnologyType())));
                            }
                        });
                    }
                });
            });
        }

        // Logging runs after the reader is closed, and only if parsing and reduction succeeded.
        logResults(tableOnlyJobNodes, context, logMessageHandler);
        logEtlResults(etlJobLineage, context, logMessageHandler);

        return new ParsedLineageData(tableOnlyJobNodes, etlJobLineage);
    }

    private void logMissingTableWarning(LineageEtlNode source, LineageEtlNode target,
            DwccLogMessageHandler logMessageHandler) {
        String logMsg = String.format("An Informatica PC workflow/session was directly connected to a different workflow/session which usually indicates missing information about a table/file. Source workflow/session %s is missing a target table and target workflow/session %s is missing a source table.",
                source.getFullPath(), target.getFullPath());
        logWarning(logMessageHandler, logMsg);
    }

    /**
     * Per-relation lines are built only when debug logging is enabled, to avoid string work on
     * large exports.
     */
    private void logResults(Set<LineageRelation> results, String context,
            DwccLogMessageHandler logMessageHandler) {
        logInfoMessage(logMessageHandler,
            "Found " + results.size() + " table lineage relationships in lineage file " + context);
        if (log.isDebugEnabled()) {
            results.forEach(relation -> log.debug(relation.getSource() + " -> " + relation.getTarget()));
        }
    }

    /**
     * The logged count is the number of ETL jobs, not the number of relations across them.
     */
    private void logEtlResults(Map<EtlJob, Set<LineageRelation>> results, String context,
                               DwccLogMessageHandler logMessageHandler) {
        logInfoMessage(logMessageHandler,
                "Found " + results.size() + " ETL tool jobs in lineage file " + context);
        if (log.isDebugEnabled()) {
            results.forEach((etlNode, lineageRelations) -> {
                lineageRelations.forEach(relation ->
                log.debug(relation.getSource() + " -> " + relation.getTarget()));
            });
        }
    }

    private static CsvParser buildCsvParser(BeanListProcessor<BatchLineageExportRecord> rowProcessor) {
        CsvParserSettings settings = new CsvParserSettings();
        // The first row is read as a header, and the two record fields are bound by column name,
        // not position.
        settings.setHeaderExtractionEnabled(true);
        settings.setProcessor(rowProcessor);
        return new CsvParser(settings);
    }

    /**
     * The handler may rewrite the message before it is logged; a null handler leaves it unchanged.
     */
    private void logInfoMessage(DwccLogMessageHandler logMessageHandler, String logMsg) {
        if(logMessageHandler != null) {
            logMsg = logMessageHandler.handleInfoMessage(logMsg);
        }
        log.info(logMsg);
    }

    /**
     * Same as the info path, but through the handler's warning method and logged at warn level.
     */
    private void logWarning(DwccLogMessageHandler logMessageHandler, String logMsg) {
        if(logMessageHandler != null) {
            logMsg = logMessageHandler.handleWarningMessage(logMsg);
        }
        log.warn(logMsg);
    }

    /**
     * Bean for one CSV row; the parser fills the private fields from the named header columns, and
     * Lombok adds the getters used above.
     */
    @Getter
    private static final class BatchLineageExportRecord {
        @Parsed(field="lineage_relation_source")
        private String source;

        @Parsed(field="lineage_relation_target")
        private String target;
    }
}
