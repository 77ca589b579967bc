package org.garvora.databricks;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosStatefulResourceGenerator;

/**
 * Fluent builder for a job schedule that holds a cron expression, a pause status and a time zone,
 * all stored as xsd:string values.
 */
public interface DatabricksJobSchedule extends KosStatefulResourceGenerator {

  /**
   * The jobScheduleCronExpression definition databricks:jobScheduleCronExpression
   * hasDataType: xsd:string
   *
   * @param literal a literal or URI value
   * @return this object
   */
  public default DatabricksJobSchedule jobScheduleCronExpression(String literal) {
    // The value is stored as given; nothing here parses or checks the cron syntax.
    return (DatabricksJobSchedule) setLiteral(DatabricksKosTerms.jobScheduleCronExpression, literal);
  }
  
  /**
   * The jobScheduleCronExpression definition databricks:jobScheduleCronExpression
   * hasDataType: xsd:string
   *
   * @param literal a literal or URI value
   * @return this object
   */
  public default DatabricksJobSchedule jobScheduleCronExpression(Literal literal) {
    return (DatabricksJobSchedule) setLiteral(DatabricksKosTerms.jobScheduleCronExpression, literal);
  }
  
  /**
   * The jobScheduleCronExpression definition databricks:jobScheduleCronExpression
   * hasDataType: xsd:string
   *
   * @param literals a list of values (literal or URI)
   * @return this object
   */
  public default DatabricksJobSchedule jobScheduleCronExpression(Iterable literals) {
    // Each element becomes a separate cron expression value; nothing here enforces a single value.
    literals.forEach(lit -> setLiteral(DatabricksKosTerms.jobScheduleCronExpression, lit));
    return this;
  }
  
  /**
   * set a literal value or non-existing URI with a separator "."
   *
   * @param supplier a supplier that provides the literal value or URL
   * @return this object
   */
  public default DatabricksJobSchedule jobScheduleCronExpression(Supplier supplier) {
    // Every Throwable is swallowed, so a failing supplier leaves the schedule unchanged and raises
    // no error.
    try {
      setLiteral(DatabricksKosTerms.jobScheduleCronExpression, supplier.get());
      return this;
    } catch (NullPointerException e) {
      return this;
    } catch (Throwable e) {
      return this;
    }
  }
  
  /**
   * The jobSchedulePauseStatus definition databricks:jobSchedulePauseStatus
   * hasDataType: xsd:string
   *
   * @param literal a literal or URI value
   * @return this object
   */
  public default DatabricksJobSchedule jobSchedulePauseStatus(String literal) {
    // Any string is accepted as given; validate() only checks that the stored value is typed
    // xsd:string.
    return (DatabricksJobSchedule) setLiteral(DatabricksKosTerms.jobSchedulePauseStatus, literal);
  }
  
  /**
   * The jobSchedulePauseStatus definition databricks:jobSchedulePauseStatus
   * hasDataType: xsd:string
   *
   * @param literal a literal or URI value
   * @return this object
   */
  public default DatabricksJobSchedule jobSchedulePauseStatus(Literal literal) {
    return (DatabricksJobSchedule) setLiteral(DatabricksKosTerms.jobSchedulePauseStatus, literal);
  }
  
  /**
   * The jobSchedulePauseStatus definition databricks:jobSchedulePauseStatus
   * hasDataType: xsd:string
   *
   * @param literals a list of values (literal or URI)
   * @return this object
   */
  public default DatabricksJobSchedule jobSchedulePauseStatus(Iterable literals) {
    // Each element becomes a separate pause status value on the schedule.
    literals.forEach(lit -> setLiteral(DatabricksKosTerms.jobSchedulePauseStatus, lit));
    return this;
  }
  
  /**
   * set a literal value or non-existing URI with a separator "."
   *
   * @param supplier a supplier that provides the literal value or URL
   * @return this object
   */
  public default DatabricksJobSchedule jobSchedulePauseStatus(Supplier supplier) {
    // Failures from the supplier are ignored and the schedule is returned as it was.
    try {
      setLiteral(DatabricksKosTerms.jobSchedulePauseStatus, supplier.get());
      return this;
    } catch (NullPointerException e) {
      return this;
    } catch (Throwable e) {
      return this;
    }
  }
  
  /**
   * The jobScheduleTimeZone definition databricks:jobScheduleTimeZone
   * hasDataType: xsd:string
   *
   * @param literal a literal or URI value
   * @return this object
   */
  public default DatabricksJobSchedule jobScheduleTimeZone(String literal) {
    // Nothing here checks the string against any list of time zone names.
    return (DatabricksJobSchedule) setLiteral(DatabricksKosTerms.jobScheduleTimeZone, literal);
  }
  
  /**
   * The jobScheduleTimeZone definition databricks:jobScheduleTimeZone
   * hasDataType: xsd:string
   *
   * @param literal a literal or URI value
   * @return this object
   */
  public default DatabricksJobSchedule jobScheduleTimeZone(Literal literal) {
    return (DatabricksJobSchedule) setLiteral(DatabricksKosTerms.jobScheduleTimeZone, literal);
  }
  
  /**
   * The jobScheduleTimeZone definition databricks:jobScheduleTimeZone
   * hasDataType: xsd:string
   *
   * @param literals a list of values (literal or URI)
   * @return this object
   */
  public default DatabricksJobSchedule jobScheduleTimeZone(Iterable literals) {
    // Each element becomes a separate time zone value on the schedule.
    literals.forEach(lit -> setLiteral(DatabricksKosTerms.jobScheduleTimeZone, lit));
    return this;
  }
  
  /**
   * set a literal value or non-existing URI with a separator "."
   *
   * @param supplier a supplier that provides the literal value or URL
   * @return this object
   */
  public default DatabricksJobSchedule jobScheduleTimeZone(Supplier supplier) {
    // Every Throwable is swallowed, so a throwing supplier leaves the time zone unset.
    try {
      setLiteral(DatabricksKosTerms.jobScheduleTimeZone, supplier.get());
      return this;
    } catch (NullPointerException e) {
      return this;
    } catch (Throwable e) {
      return this;
    }
  }
  
}
