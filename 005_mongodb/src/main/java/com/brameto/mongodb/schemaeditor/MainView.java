package com.brameto.mongodb.schemaeditor;

import static com.brameto.mongodb.schemaeditor.SchemaEditorConstants.DESIGN_VIEW_TAB_LABEL;
import static com.brameto.mongodb.schemaeditor.SchemaEditorConstants.SAMPLE_TAB_LABEL;

import com.brameto.mongodb.schemaeditor.DesignViewTab.DesignViewTabContents;
import com.brameto.mongodb.schemaeditor.SampleTab.SampleTabContents;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.EventHandler;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

import org.apache.log4j.Logger;

/**
 * SchemaEditor.MainView encapsulates the middle container for the Sample Tab and Design View Tab
 *
 */
public class MainView
{
    // the single instance of this view
    private static MainView instance = null;

    // the main container for the JavaFX components in this view
    private final TabPane m_tabPane;

    // the sample tab and the design tab are the two views the user can select
    private final Tab m_sampleTab;
    private final Tab m_designViewTab;

    /**
     * Get a single instance of the class
     */
    public static MainView getInstance()
    {
        // Lazily created on first call with no synchronization, so the first call is expected on
        // the JavaFX application thread like every other use of this view.
        if (instance == null)
        {
            // Construction also builds the sample and design tab contents through their own
            // singletons, so those must be ready to create at this point.
            instance = new MainView();
        }
        return instance;
    }

    /**
     * Return the parent Pane for this view
     *
     * @return this view
     */
    public TabPane getMainView()
    {
        // The anonymous class exists only to read the enclosing method's name for the trace
        // message; it does not affect the result.
        Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object(){}.getClass().getEnclosingMethod().getName()));
        return m_tabPane;
    }

    /**
     * the data to show to the user may have changed. For example, if the tables included in the generated schema map have
     * been change, this requires the tree view to repopulate itself. Such updates to the view are initiated from here.
     *
     */
    public void refresh()
    {
        // Enums are refreshed before the design tree, so the tree repopulates against the updated
        // shared values.
        Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object(){}.getClass().getEnclosingMethod().getName()));

        // initiate update to the shared enums
        SharedContents.updateEnums();

        // initiate update to the design view tree
        DesignViewTabContents.getInstance().refresh();
    }

    /**
     * Add necessary components such as styles, events and all the components of this new view.
     *
     */
    private MainView()
    {
        // the main middle tab pane for the two tabs
        this.m_tabPane = new TabPane();

        // create the two tabs: sample and design view
        this.m_sampleTab = new Tab(SAMPLE_TAB_LABEL);
        this.m_designViewTab = new Tab(DESIGN_VIEW_TAB_LABEL);

        // Sample contents are styled for the main window rather than the wizard before being
        // placed in the tab.
        SampleTabContents.getInstance().setStyleForWizard(false);
        this.m_sampleTab.setContent(SampleTabContents.getInstance().getSampleTabContents());
        this.m_designViewTab.setContent(DesignViewTabContents.getInstance().getDesignViewTabContents());

        // associate the two tabs to this
        this.m_tabPane.getTabs().add(this.m_sampleTab);
        // Tab order follows insertion order, so the sample tab is first and is selected by default
        // when the pane is shown.
        this.m_tabPane.getTabs().add(this.m_designViewTab);

        // style the components
        initStyle();

        // add the event handlers
        initEvents();
    }

    /**
     * assign the css classes to the Tab and this
     */
    private void initStyle()
    {
        Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object(){}.getClass().getEnclosingMethod().getName()));

        // assign the css styles
        this.m_tabPane.getStyleClass().add("tab_pane");
        // Letting the pane grow both ways only matters once it is placed in a GridPane; it fills
        // the remaining cell space.
        GridPane.setVgrow(this.m_tabPane, Priority.ALWAYS);
        GridPane.setHgrow(this.m_tabPane, Priority.ALWAYS);

        // additionally we cannot close the tabs
        this.m_sampleTab.setClosable(false);
        // Both tabs are fixed; closing one would leave the selection listener pointing at a tab no
        // longer in the pane.
        this.m_designViewTab.setClosable(false);
    }

    /**
     * Add the event handling logic
     */
    private void initEvents()
    {
        // when a tab is selected, change the content
        this.m_tabPane.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<Tab>()
        {
            /**
             * when a tab is selected, perform the following action
             * if not connected to the database, and the user selects the sample tab, then
             * show the connection dialog with a mode indicating the schema map should not be reloaded, since its already loaded
             *
             * if connect to database, then just switch the tab
             *
             * if a user select the design view, then switch to that tab
             *
             * @param observable
             * @param oldTab
             * @param newTab
             */
            @Override
            public void changed(ObservableValue<? extends Tab> observable, Tab oldTab, Tab newTab)
            {
                // newTab is dereferenced without a null check, so the selection is assumed never
                // to become empty.
                Logger.getLogger(getClass()).info(Loggers.logUserAction("Changed view to \'" + newTab.getText() + "\'"));
                // Selecting the sample tab while disconnected opens a connection dialog instead of
                // showing sample data, which needs a live connection.
                if (newTab == MainView.this.m_sampleTab && SharedContents.conn.isCurrentlyConnected() == false)
                {
                    // connect to database first because sql samples depends on it and open dialog because that is what user
                    // expect to see when they switch to the SQL samples.
                    SharedContents.replaceSchemaMap = false;

                    // The dialog is shown non-modally with show(), so this listener returns before
                    // the user connects; the outcome is handled in the close handler.
                    final Stage dialog = UIUtils.createConnectionDialog();

                    /*
                     * once the dialog closes, show the sample tab if connected,
                     * otherwise return to the design view
                     */
                    dialog.setOnCloseRequest(new EventHandler<WindowEvent>()
                    {
                        // Only runs on a close request from the window, such as the title bar
                        // close button; closing the dialog by other means does not trigger this
                        // choice.
                        @Override
                        public void handle(WindowEvent we)
                        {
                            // Connection state is checked again at close time, since the user may
                            // have connected or cancelled while the dialog was open.
                            if (SharedContents.conn.isCurrentlyConnected())
                            {
                                // the user has successfully logged in
                                MainView.getInstance().selectSampleTab();
                            }
                            else
                            {
                                // the user has not successfully logged in, so go back to the design view
                                MainView.getInstance().selectDesignTab();
                            }
                        }
                    });

                    // The sample tab stays selected behind the dialog until the close handler
                    // switches tabs.
                    dialog.show();
                    Logger.getLogger(getClass()).info("Connection dialog opened.");
                }
                else if (newTab == MainView.this.m_sampleTab && SharedContents.conn.isCurrentlyConnected())
                {
                    // Re-selecting the already selected tab raises no further change event, so
                    // this call does not loop back into the listener.
                    SampleTabContents.getInstance().setStyleForWizard(false);
                    // Any tab other than the sample tab, including the design tab itself, ends
                    // here and switches to the design tab.
                    MainView.getInstance().selectSampleTab();
                }
                else
                {
                    // even if not connected, a user can still view the design view
                    MainView.getInstance().selectDesignTab();
                }
            }
        });
    }

    /**
     * select the design tab
     */
    public void selectDesignTab()
    {
        Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object(){}.getClass().getEnclosingMethod().getName()));
        // select() fires the selection listener, which may select a tab again; selecting the
        // current tab causes no further event.
        m_tabPane.getSelectionModel().select(m_designViewTab);
        Logger.getLogger(getClass()).trace(Loggers.logMethodTerminate(new Object(){}.getClass().getEnclosingMethod().getName()));
    }

    /**
     * select the sample tab
     */
    public void selectSampleTab()
    {
        Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object(){}.getClass().getEnclosingMethod().getName()));
        // While disconnected this triggers the listener again and opens another connection dialog.
        m_tabPane.getSelectionModel().select(m_sampleTab);
        Logger.getLogger(getClass()).trace(Loggers.logMethodTerminate(new Object(){}.getClass().getEnclosingMethod().getName()));
    }
}
