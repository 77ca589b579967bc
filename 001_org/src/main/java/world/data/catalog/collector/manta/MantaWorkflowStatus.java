/*
 * Holds the status of one Manta workflow execution, read from JSON by Jackson, which skips any
 * properties the class does not declare. Lombok generates the accessors, equals, hashCode and
 * toString. isInProcess compares the top-level status string against a fixed set of labels.
 * Per-step progress is kept in the nested step class.
 */
package world.data.catalog.collector.manta;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class MantaWorkflowStatus {

    public static final String RUNNING_STATUS_LABEL = "RUNNING";
    public static final String PENDING_STATUS_LABEL = "PENDING";
    public static final String SUCCEEDED_STATUS_LABEL = "SUCCEEDED";
    public static final String FAILING_STATUS_LABEL = "FAILING";
    public static final String PLANNING_STATUS_LABEL = "PLANNING";
    public static final String TERMINATING_STATUS_LABEL = "TERMINATING";
    
    /**
     * Every label except SUCCEEDED is here, so FAILING and TERMINATING still count as in process.
     */
    private static final Set<String> IN_PROCESS_STATUSES = Stream.of(FAILING_STATUS_LABEL, PENDING_STATUS_LABEL, PLANNING_STATUS_LABEL,
            RUNNING_STATUS_LABEL, TERMINATING_STATUS_LABEL).collect(Collectors.toSet());

    private String executionId;
    private String workflowDefinitionName;
    private String status;
    private Date addedToWaitingQueue;
    private Date executionStart;
    private Date executionEnd;
    private Integer workflowExecutionStepsNumber;
    private Integer workflowExecutionFinishedSteps;
    private Boolean outputExpected;
    private Long outputSize;

    /**
     * Starts as an empty array, so JSON with no steps field leaves an empty array instead of null.
     */
    private MantaWorkflowStepStatus[] workflowExecutionSteps = new MantaWorkflowStepStatus[]{};

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MantaWorkflowStepStatus {
        private String scenarioName;
        private String connectionName;
        private String executionStatus;
        private Date executionStart;
        private Date executionEnd;
        private Double executionProgress;
    }

    /**
     * The match is exact and case-sensitive, so "running", SUCCEEDED or any label not in the set
     * gives false.
     */
    public boolean isInProcess() {
        return IN_PROCESS_STATUSES.contains(this.getStatus());
    }
}
