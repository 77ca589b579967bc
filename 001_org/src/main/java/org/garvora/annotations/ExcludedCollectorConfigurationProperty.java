package org.garvora.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a property that is excluded from the collector configuration.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ExcludedCollectorConfigurationProperty {
}
