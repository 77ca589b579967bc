package com.brameto.mongodb.schemaeditor.samplingwizard;

import com.brameto.mongodb.schemaeditor.Loggers;
import com.brameto.mongodb.schemaeditor.SharedContents;
import com.brameto.mongodb.schemaeditor.UIUtils;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.control.TextArea;
import org.apache.log4j.Logger;

/**
 * Controller for the screen that shows the per-table errors of the last sample ({@code SharedContents.s_tableErrors}).
 * Back returns to the table selection; Close closes the wizard as its other Cancel buttons do.
 */
public class TableErrorsScreenController implements IScreen {
    /**
     * Null until setParent runs; both button handlers need it.
     */
    private WizardControl m_theWizard;

    @FXML // fx:id="errorsTextArea"
    private TextArea errorsTextArea; // Value injected by FXMLLoader

    @FXML
    void initialize() {
        // Bound, so the text follows every later change to s_tableErrors and can't be set directly
        // while bound.
        errorsTextArea.textProperty().bind(SharedContents.s_tableErrors);
    }

    @FXML
    void handleBackButtonAction(ActionEvent event) {
        // Lets the user change the ticked tables and sample again.
        m_theWizard.setScreen("TableSelectionScreen");
    }

    @FXML
    void handleCloseButtonAction(ActionEvent event) {
        Logger.getLogger(getClass())
                .trace(Loggers.logMethodEntry(new Object() {}.getClass().getEnclosingMethod().getName()));
        try {
            m_theWizard.close(event);
        } catch (Exception e) {
            UIUtils.createErrorPopup("Error", "An error occurred while closing the connection dialog", 500, 150).show();
            Logger.getLogger(getClass()).error("An error occurred while closing the connection dialog.", e);
        }
    }

    @Override
    public void setParent(WizardControl parent) {
        m_theWizard = parent;
    }
}
