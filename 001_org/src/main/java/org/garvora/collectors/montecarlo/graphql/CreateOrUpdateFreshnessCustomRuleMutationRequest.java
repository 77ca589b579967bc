/*
 * Holds the arguments for one createOrUpdateFreshnessCustomRule mutation call, as the GraphQL
 * client library expects them. Values go into an insertion-ordered input map either through the
 * instance setters or through Builder, which keeps its own copies of the fields and writes them
 * all at build(). The operation name and type are fixed constants, and the alias decides the key
 * under which the result comes back. toString prints just the argument map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CreateOrUpdateFreshnessCustomRuleMutationRequest implements GraphQLOperationRequest {

  /**
   * The mutation's field name; also the alias used when none is given, which the matching response
   * class relies on.
   */
  public static final String OPERATION_NAME = "createOrUpdateFreshnessCustomRule";
  public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

  /**
   * Stays null unless set through the constructor or Builder.alias.
   */
  private String alias;

  /**
   * LinkedHashMap keeps the arguments in the order their setters were first called, and a repeated
   * setter replaces the value without moving the key.
   */
  private final Map<String, Object> input = new LinkedHashMap<>();
  private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

  public CreateOrUpdateFreshnessCustomRuleMutationRequest() {
  }

  /**
   * A custom alias changes the response key, so CreateOrUpdateFreshnessCustomRuleMutationResponse,
   * which looks up OPERATION_NAME, will not find the payload.
   */
  public CreateOrUpdateFreshnessCustomRuleMutationRequest(String alias) {
    this.alias = alias;
  }

  /**
   * Each setter puts its value even when it is null, so the key is present in input from then on;
   * none of them checks required arguments such as comparisons.
   */
  public void setComparisons(List<CustomRuleComparisonInput> comparisons) {
      this.input.put("comparisons", comparisons);
}
  public void setCustomRuleUuid(String customRuleUuid) {
      this.input.put("customRuleUuid", customRuleUuid);
}
  public void setDescription(String description) {
      this.input.put("description", description);
}
  public void setDwId(String dwId) {
      this.input.put("dwId", dwId);
}
  public void setEventRollupCount(Integer eventRollupCount) {
      this.input.put("eventRollupCount", eventRollupCount);
}
  public void setEventRollupUntilChanged(Boolean eventRollupUntilChanged) {
      this.input.put("eventRollupUntilChanged", eventRollupUntilChanged);
}
  public void setIntervalMinutes(Integer intervalMinutes) {
      this.input.put("intervalMinutes", intervalMinutes);
}
  public void setLabels(List<String> labels) {
      this.input.put("labels", labels);
}
  public void setNotes(String notes) {
      this.input.put("notes", notes);
}
  public void setNotifyRuleRunFailure(Boolean notifyRuleRunFailure) {
      this.input.put("notifyRuleRunFailure", notifyRuleRunFailure);
}
  public void setPause(Boolean pause) {
      this.input.put("pause", pause);
}
  public void setReplacesOotb(Boolean replacesOotb) {
      this.input.put("replacesOotb", replacesOotb);
}
  public void setScheduleConfig(ScheduleConfigInput scheduleConfig) {
      this.input.put("scheduleConfig", scheduleConfig);
}
  public void setSeverity(String severity) {
      this.input.put("severity", severity);
}
  public void setStartTime(String startTime) {
      this.input.put("startTime", startTime);
}
  public void setTimezone(String timezone) {
      this.input.put("timezone", timezone);
}
  @Override
  public GraphQLOperation getOperationType() {
    return OPERATION_TYPE;
  }

  @Override
  public String getOperationName() {
    return OPERATION_NAME;
  }

  @Override
  public String getAlias() {
    // The no-argument constructor leaves alias null, which yields OPERATION_NAME here.
    return alias != null ? alias : OPERATION_NAME;
  }

  @Override
  public Map<String, Object> getInput() {
    // Returns the live map rather than a copy, so changes made by the caller show up in this
    // request.
    return input;
  }

  @Override
  public Set<String> getUseObjectMapperForInputSerialization() {
    return useObjectMapperForInputSerialization;
  }

  @Override
  public String toString() {
    // Only the argument map is printed; alias and operation name are left out.
    return Objects.toString(input);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("ALL")
  public static class Builder {

    /**
     * Named with a leading $ so it cannot clash with a mutation argument called alias.
     */
    private String $alias;

    private List<CustomRuleComparisonInput> comparisons;
    private String customRuleUuid;
    private String description;
    private String dwId;
    private Integer eventRollupCount;
    private Boolean eventRollupUntilChanged;
    private Integer intervalMinutes;
    private List<String> labels;
    /**
     * notes, notifyRuleRunFailure and severity start with non-null defaults (empty string, false,
     * empty string); every other field stays null until set.
     */
    private String notes = "";
    private Boolean notifyRuleRunFailure = false;
    private Boolean pause;
    private Boolean replacesOotb;
    private ScheduleConfigInput scheduleConfig;
    private String severity = "";
    private String startTime;
    private String timezone;

    public Builder alias(String alias) {
      this.$alias = alias;
      return this;
    }

    public Builder setComparisons(List<CustomRuleComparisonInput> comparisons) {
      this.comparisons = comparisons;
      return this;
    }

    public Builder setCustomRuleUuid(String customRuleUuid) {
      this.customRuleUuid = customRuleUuid;
      return this;
    }

    public Builder setDescription(String description) {
      this.description = description;
      return this;
    }

    public Builder setDwId(String dwId) {
      this.dwId = dwId;
      return this;
    }

    public Builder setEventRollupCount(Integer eventRollupCount) {
      this.eventRollupCount = eventRollupCount;
      return this;
    }

    public Builder setEventRollupUntilChanged(Boolean eventRollupUntilChanged) {
      this.eventRollupUntilChanged = eventRollupUntilChanged;
      return this;
    }

    public Builder setIntervalMinutes(Integer intervalMinutes) {
      this.intervalMinutes = intervalMinutes;
      return this;
    }

    public Builder setLabels(List<String> labels) {
      this.labels = labels;
      return this;
    }

    public Builder setNotes(String notes) {
      this.notes = notes;
      return this;
    }

    public Builder setNotifyRuleRunFailure(Boolean notifyRuleRunFailure) {
      this.notifyRuleRunFailure = notifyRuleRunFailure;
      return this;
    }

    public Builder setPause(Boolean pause) {
      this.pause = pause;
      return this;
    }

    public Builder setReplacesOotb(Boolean replacesOotb) {
      this.replacesOotb = replacesOotb;
      return this;
    }

    public Builder setScheduleConfig(ScheduleConfigInput scheduleConfig) {
      this.scheduleConfig = scheduleConfig;
      return this;
    }

    public Builder setSeverity(String severity) {
      this.severity = severity;
      return this;
    }

    public Builder setStartTime(String startTime) {
      this.startTime = startTime;
      return this;
    }

    public Builder setTimezone(String timezone) {
      this.timezone = timezone;
      return this;
    }

    /**
     * Calls all sixteen setters, so the built request always holds every argument key in a fixed
     * order, with null for anything neither set nor defaulted; a request filled through its own
     * setters holds only the keys actually set. For example, setting only comparisons and
     * scheduleConfig still sends notes "", notifyRuleRunFailure false and severity "".
     */
    public CreateOrUpdateFreshnessCustomRuleMutationRequest build() {
      CreateOrUpdateFreshnessCustomRuleMutationRequest obj = new CreateOrUpdateFreshnessCustomRuleMutationRequest($alias);
      obj.setComparisons(comparisons);
      obj.setCustomRuleUuid(customRuleUuid);
      obj.setDescription(description);
      obj.setDwId(dwId);
      obj.setEventRollupCount(eventRollupCount);
      obj.setEventRollupUntilChanged(eventRollupUntilChanged);
      obj.setIntervalMinutes(intervalMinutes);
      obj.setLabels(labels);
      obj.setNotes(notes);
      obj.setNotifyRuleRunFailure(notifyRuleRunFailure);
      obj.setPause(pause);
      obj.setReplacesOotb(replacesOotb);
      obj.setScheduleConfig(scheduleConfig);
      obj.setSeverity(severity);
      obj.setStartTime(startTime);
      obj.setTimezone(timezone);
      return obj;
    }

  }

}
