/*
 * Lets a wizard screen controller receive the WizardControl that hosts it.
 */
package com.brameto.mongodb.schemaeditor.samplingwizard;

public interface IScreen {
    public void setParent(WizardControl parent);
}
