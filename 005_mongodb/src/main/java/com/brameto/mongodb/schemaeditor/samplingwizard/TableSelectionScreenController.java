/*
 * Controls the wizard screen where tables are chosen and sampled. FXMLLoader injects the fields
 * and calls initialize during loading. initialize places the shared sample tab contents in the
 * grid and keeps the Sample button's disabled state in step with a shared flag. WizardControl then
 * hands over itself through setParent. Sample checks that the shared counts are not negative and
 * starts sampling through the wizard. Cancel closes the wizard and clears the shared selected-DSN
 * flag.
 */
package com.brameto.mongodb.schemaeditor.samplingwizard;

import com.brameto.mongodb.schemaeditor.Loggers;
import com.brameto.mongodb.schemaeditor.SampleTab.SampleTabContents;
import com.brameto.mongodb.schemaeditor.SharedContents;
import com.brameto.mongodb.schemaeditor.UIUtils;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.control.Button;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;

import org.apache.log4j.Logger;

public class TableSelectionScreenController implements IScreen {

    /**
     * Null until setParent runs after FXML loading. A button handler reached earlier fails inside
     * its try block and shows an error popup.
     */
    private WizardControl m_theWizard;

    @FXML // ResourceBundle that was given to the FXMLLoader
    private ResourceBundle resources;

    @FXML // URL location of the FXML file that was given to the FXMLLoader
    private URL location;

    @FXML // fx:id="root"
    private AnchorPane root; // Value injected by FXMLLoader

    @FXML // fx:id="mainGridPane"
    private GridPane mainGridPane; // Value injected by FXMLLoader

    @FXML // fx:id="buttonHBox"
    private HBox buttonHBox; // Value injected by FXMLLoader

    @FXML // fx:id="sampleButton"
    private Button sampleButton; // Value injected by FXMLLoader

    @FXML // fx:id="cancelButton"
    private Button cancelButton; // Value injected by FXMLLoader

    @SuppressWarnings("unused")
    @FXML
    void handleCancelButtonAction(ActionEvent event) {
        // The anonymous class looks up its enclosing method through reflection, so the trace entry
        // names this method without a literal.
        Logger.getLogger(getClass())
                .trace(Loggers.logMethodEntry(new Object() {}.getClass().getEnclosingMethod().getName()));
        try {
            m_theWizard.close(event);
            // Runs only if close returns normally; when close throws, the flag keeps its value and
            // the catch below shows the error.
            SharedContents.s_dsnSelected.set(false);
        } catch (Exception e) {
            UIUtils.createErrorPopup("Error", "An error occurred while closing the connection dialog", 500, 150).show();
            Logger.getLogger(getClass()).error("An error occurred while closing the connection dialog.", e);
        }
    }

    @SuppressWarnings("unused")
    @FXML
    void handleSampleButtonAction(ActionEvent event) {
        Logger.getLogger(getClass())
                .trace(Loggers.logMethodEntry(new Object() {}.getClass().getEnclosingMethod().getName()));
        try {
            Logger.getLogger(getClass()).info(Loggers.logUserAction("Clicked 'Sample Tables' button"));
            // Check for valid sampling parameters before running the sample.
            int samplingCount = SharedContents.s_samplingCount.get();
            // Both counts come from shared state filled elsewhere in the wizard, and zero is
            // accepted for each.
            int stepCount = SharedContents.s_stepCount.get();
            // Sampling count is checked first, so with samplingCount -1 and stepCount -5 only the
            // sampling count message appears.
            if (samplingCount < 0) {
                Logger.getLogger(getClass()).info("Sampling count is invalid: " + samplingCount);
                UIUtils.createPopup("Error", "The sampling count must be greater than or equal to 0.", 350, 200).show();
            } else if (stepCount < 0) {
                Logger.getLogger(getClass()).info("Sampling interval is invalid: " + stepCount);
                UIUtils.createPopup("Error", "The sampling interval must be greater than or equal to 0.", 500, 150)
                        .show();
            } else {
                Logger.getLogger(getClass()).info("Sampling tables...");
                // Passing true makes performSample keep the dialog open and show table errors on
                // the errors screen rather than closing and rethrowing.
                m_theWizard.performSample(true);
            }
        } catch (Exception e) {
            // Catches any exception performSample still throws, such as one raised while setting
            // properties before the sample starts.
            UIUtils.createErrorPopup("Error", "An error occurred while sampling the tables.", 500, 150).show();
            Logger.getLogger(getClass()).error("An error occurred while sampling the tables.", e);
        }

    }

    @SuppressWarnings("unused")
    @FXML // This method is called by the FXMLLoader when initialization is
          // complete
    void initialize() {
        // These checks run only when the JVM enables assertions; buttonHBox is not checked.
        assert cancelButton != null : "fx:id=\"cancelButton\" was not injected: check your FXML file 'TableSelectionScreen.fxml'.";
        assert mainGridPane != null : "fx:id=\"mainGridPane\" was not injected: check your FXML file 'TableSelectionScreen.fxml'.";
        assert root != null : "fx:id=\"root\" was not injected: check your FXML file 'TableSelectionScreen.fxml'.";
        assert sampleButton != null : "fx:id=\"sampleButton\" was not injected: check your FXML file 'TableSelectionScreen.fxml'.";
        Logger.getLogger(getClass())
                .trace(Loggers.logMethodEntry(new Object() {}.getClass().getEnclosingMethod().getName()));
        // The shared sample tab node is put in cell column 0, row 0. If that node already sits
        // under another parent, JavaFX removes it from there.
        mainGridPane.add(SampleTabContents.getInstance().getSampleTabContents(), 0, 0);

        // Only later changes reach the button; the flag's value at load time is not applied here.
        SharedContents.s_sampleDisabled.addListener(new ChangeListener<Boolean>() {
            @Override
            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldPropertyValue,
                    Boolean newPropertyValue) {
                sampleButton.setDisable(newPropertyValue);
            }
        });
    }

    @Override
    public void setParent(WizardControl screenPage) {
        Logger.getLogger(getClass())
                .trace(Loggers.logMethodEntry(new Object() {}.getClass().getEnclosingMethod().getName()));
        // Called by WizardControl.loadScreen right after the FXML load, so the wizard is known
        // before the user can click.
        m_theWizard = screenPage;
    }
}
