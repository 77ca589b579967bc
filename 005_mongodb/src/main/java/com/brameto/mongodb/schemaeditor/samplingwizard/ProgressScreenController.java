package com.brameto.mongodb.schemaeditor.samplingwizard;

/**
 * Controller for the progress screen that the wizard shows while the selected tables are sampled.
 */
public class ProgressScreenController implements IScreen {

    /**
     * Keeps no reference to the wizard, so nothing here can switch screens.
     */
    @Override
    public void setParent(WizardControl parent) {
    }
}
