package world.data.catalog.collector.looker;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

/** Base class for Looker derived classes which only have limited field data */
@Data
@EqualsAndHashCode(callSuper = false)
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AbstractLookerReferenceObject extends AbstractLookerObject implements LocatableObject {

}
