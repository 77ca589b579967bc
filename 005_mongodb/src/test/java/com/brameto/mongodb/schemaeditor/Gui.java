package com.brameto.mongodb.schemaeditor;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Predicate;
import java.util.function.Supplier;
import javafx.application.Application;
import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Labeled;
import javafx.stage.Stage;
import javafx.stage.Window;
import standin.mongodb.LocalJsonConnection;

/**
 * Test helper: starts the editor as its launcher does (under Xvfb when the build set no display), runs code on the FX
 * thread, and finds windows and nodes. Each test class runs in its own JVM (see the pom), as the editor's state is
 * static.
 */
public final class Gui {
    /** Starts the editor; with {@code standIn}, hands the stand-in connection to the loader as a decrypted config would. */
    public static void startEditor(boolean standIn) throws Exception {
        String display = System.getProperty("xvfb.display");
        // A display of ":99" gives the socket /tmp/.X11-unix/X99. If that socket already exists,
        // an earlier test JVM has started Xvfb for this build.
        if (display != null && !new File("/tmp/.X11-unix/X" + display.substring(1)).exists()) {
            // One Xvfb for the whole build: it is stopped once the Maven process that forked this JVM has ended
            // (stopping it under a live JVM makes GTK and AWT exit with an error).
            long build = ProcessHandle.current().pid();
            // Walks up the process tree to the Maven process, whose command line names
            // classworlds. If none is found, Xvfb lives only as long as this JVM.
            for (var p = ProcessHandle.current().parent(); p.isPresent(); p = p.get().parent()) {
                if (p.get().info().commandLine().orElse("").contains("classworlds")) {
                    build = p.get().pid();
                    break;
                }
            }
            // The shell checks the build's pid with kill -0 once a second, and kills Xvfb once
            // that process is gone.
            new ProcessBuilder("sh", "-c", "Xvfb " + display + " -screen 0 1280x1024x24 >/dev/null 2>&1 & x=$!; "
                    + "while kill -0 " + build + " 2>/dev/null; do sleep 1; done; kill $x")
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectErrorStream(true).start();
            // Waits for the socket so the toolkit finds the display when it starts.
            waitFor(() -> new File("/tmp/.X11-unix/X" + display.substring(1)).exists());
        }
        // Application.launch blocks until the application exits, so it gets its own thread.
        new Thread(() -> Application.launch(SchemaEditor.class)).start();
        waitFor(() -> SchemaEditor.primaryStage != null && SchemaEditor.primaryStage.isShowing());
        if (standIn) {
            fx(() -> {
                Field f = LiveConnectionImplLoader.class.getDeclaredField("m_connectionInstance");
                f.setAccessible(true);
                f.set(LiveConnectionImplLoader.getInstance(), new LocalJsonConnection());
                return null;
            });
            // The loader's own error popup (the config can't be read here) is dismissed.
            fx(() -> { window("Error").close(); return null; });
        }
    }

    public static void stop() {
        Platform.exit();
    }

    /** Runs on the FX thread and waits for the result. */
    public static <T> T fx(Callable<T> task) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                result.complete(task.call());
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        // Fails after 120 s. An exception from the task comes out wrapped in an
        // ExecutionException.
        return result.get(120, TimeUnit.SECONDS);
    }

    public static void fx(Runnable task) throws Exception {
        fx(() -> { task.run(); return null; });
    }

    /**
     * Enters a path into the native file chooser that has just opened over the main window (the keys go to
     * the window under the pointer, as Xvfb has no window manager). AWT's robot is used, as the FX thread waits inside
     * the native dialog.
     */
    public static void chooseFile(Path path) throws Exception {
        java.awt.Robot robot = new java.awt.Robot();
        // The dialog is open once the FX thread stops answering (it waits in the dialog's own loop).
        for (long end = System.currentTimeMillis() + 120_000; System.currentTimeMillis() < end; Thread.sleep(200)) {
            CompletableFuture<Void> probe = new CompletableFuture<>();
            Platform.runLater(() -> probe.complete(null));
            try {
                probe.get(3, TimeUnit.SECONDS);
            } catch (TimeoutException e) {
                break;
            }
        }
        // Gives the dialog time to draw and take the keyboard.
        Thread.sleep(2000);
        Stage main = SchemaEditor.primaryStage;
        robot.mouseMove((int) (main.getX() + main.getWidth() / 2), (int) (main.getY() + main.getHeight() / 2));
        // Pasted, not typed: the dialog's completion would race with typed keys.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(path.toString()), null);
        // In the GTK chooser, Ctrl+L opens the location field, Ctrl+A selects its text and Ctrl+V
        // pastes the path.
        for (int key : new int[] {KeyEvent.VK_L, KeyEvent.VK_A, KeyEvent.VK_V}) {
            robot.keyPress(KeyEvent.VK_CONTROL);
            robot.keyPress(key);
            robot.keyRelease(key);
            robot.keyRelease(KeyEvent.VK_CONTROL);
            robot.delay(400);
        }
        robot.delay(600);
        robot.keyPress(KeyEvent.VK_ENTER);
        robot.keyRelease(KeyEvent.VK_ENTER);
    }

    /** Runs on the FX thread without waiting, for actions that open a modal dialog. */
    public static void later(Runnable task) {
        Platform.runLater(task);
    }

    public static void waitFor(Supplier<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 120_000;
        // Polls every 50 ms for up to 120 s. The condition runs on the calling thread, not the FX
        // thread.
        while (!condition.get()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(50);
        }
    }

    /** The showing window with this title (waits for it). */
    public static Stage window(String title) throws Exception {
        waitFor(() -> findWindow(title) != null);
        return findWindow(title);
    }

    private static Stage findWindow(String title) {
        Supplier<Stage> find = () -> Window.getWindows().stream()
                .filter(w -> w instanceof Stage && w.isShowing() && title.equals(((Stage) w).getTitle()))
                .map(w -> (Stage) w).findFirst().orElse(null);
        // Going through fx from the FX thread would wait on itself until the timeout.
        if (Platform.isFxApplicationThread()) {
            return find.get();
        }
        try {
            return fx(find::get);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first node under {@code root} that matches, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Node> T find(Node root, Class<T> type, Predicate<T> test) {
        // Depth first: the root is tested before its children, and the first match in child order
        // wins.
        if (type.isInstance(root) && test.test((T) root)) {
            return (T) root;
        }
        if (root instanceof Parent) {
            for (Node child : ((Parent) root).getChildrenUnmodifiable()) {
                T found = find(child, type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The labeled control (button, label...) under {@code root} with this text. */
    public static <T extends Labeled> T labeled(Node root, Class<T> type, String text) {
        // The text must match exactly.
        return find(root, type, l -> text.equals(l.getText()));
    }

    private Gui() {
    }
}
