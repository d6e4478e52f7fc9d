/*
 * Drives the M2 window on the Swing event thread and checks results in two places: PDF copies
 * written under m.path, and lines that appear in the file named by VIEWER_LOG. Each test gets a
 * fresh M2 from start and ends in stop, which removes the copies and disposes the window. go
 * submits a choice in one event-thread task, and waitForLog then waits for the resulting open to
 * be reported.
 */
package m2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Permission;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

// Runs on a display; the README's test command gives it the stand-in desktop of stubs/.
public class M2Test {

    static File log = new File(System.getenv("VIEWER_LOG"));
    M2 m;

    @BeforeClass
    public static void clearLog() {
        // Deleted once per class, so lines from earlier runs cannot satisfy waitForLog, though
        // lines from earlier tests in this run remain.
        log.delete();
    }

    @Before
    public void start() throws Exception {
        m = new M2();
    }

    @After
    public void stop() throws Exception {
        // Leftover copies would break the tests that assert zero or no PDFs under m.path.
        for (File f : copies()) {
            f.delete();
        }
        SwingUtilities.invokeAndWait(() -> m.dispose());
    }

    File[] copies() {
        // m.path is joined directly to file names elsewhere, so it ends in a separator; only names
        // ending in .pdf are counted.
        return new File(m.path).listFiles((dir, name) -> name.endsWith(".pdf"));
    }

    void go(int chapter, String exName, String qNumber) throws Exception {
        // One task does all four steps, so the click sees the new selection and texts, and
        // invokeAndWait returns only after the click handler has run.
        SwingUtilities.invokeAndWait(() -> {
            m.list.setSelectedIndex(chapter);
            m.ex.setText(exName);
            m.nu.setText(qNumber);
            m.btn.doClick();
        });
    }

    void waitForLog(String line) throws Exception {
        // Polls every 100 ms up to 100 times, about ten seconds, since the line may appear after
        // the click has returned.
        for (int i = 0; i < 100; i++) {
            if (log.exists() && Files.readAllLines(log.toPath()).contains(line)) {
                return;
            }
            Thread.sleep(100);
        }
        fail("the viewer never reported: " + line);
    }

    @Test
    public void startShowsTheTitleAndTheChapters() {
        assertTrue(m.getTitle().startsWith("FP3 Solution Bank"));
        Object[] shown = new Object[m.list.getModel().getSize()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = m.list.getModel().getElementAt(i);
        }
        assertArrayEquals(new Object[]{"Chapter 1", "Chapter 2", "Chapter 3", "Chapter 4", "Chapter 5", "Chapter 6",
            "Review Exercise 1", "Review Exercise 2"}, shown);
    }

    @Test
    public void reviewHidesTheExNameAndAChapterShowsIt() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            m.ex.setText("C");
            m.list.setSelectedIndex(7);
        });
        assertFalse(m.ex.isVisible());
        assertFalse(m.exLabel.isVisible());
        assertEquals("A", m.ex.getText());
        SwingUtilities.invokeAndWait(() -> m.list.setSelectedIndex(2));
        assertTrue(m.ex.isVisible());
        assertTrue(m.exLabel.isVisible());
    }

    @Test
    public void goCopiesTheBundledSolutionAndOpensIt() throws Exception {
        // Index 1 with B and 3 gives fp3_2_b_3.pdf: the chapter is numbered from 1 and the letter
        // is lowercased.
        go(1, "B", "3");
        File copy = new File(m.path + "fp3_2_b_3.pdf");
        assertArrayEquals(Files.readAllBytes(Paths.get(M2.class.getResource("pdfs/fp3_2_b_3.pdf").toURI())),
            Files.readAllBytes(copy.toPath()));
        waitForLog("opened " + copy.getPath());

        SwingUtilities.invokeAndWait(() -> {
            // Index 6 resets the letter to A, so 12 yields fp3_rev1_a_12.pdf; Enter in m.nu
            // triggers the same action as the button.
            m.list.setSelectedIndex(6);
            m.nu.setText("12");
            m.nu.dispatchEvent(new KeyEvent(m.nu, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
        });
        assertTrue(new File(m.path + "fp3_rev1_a_12.pdf").exists());
    }

    @Test
    public void aMissingSolutionSaysSoAndCopiesNothing() throws Exception {
        for (String qNumber : new String[]{"99", ""}) {
            // invokeLater is used because the modal message dialog would keep an invokeAndWait
            // task from returning until it closed.
            SwingUtilities.invokeLater(() -> {
                m.nu.setText(qNumber);
                m.btn.doClick();
            });
            String message = null;
            // Polls about ten seconds for a showing dialog, reads the JOptionPane message and
            // disposes the dialog so the next round can click again.
            for (int i = 0; i < 100 && message == null; i++) {
                Thread.sleep(100);
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        message = ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage().toString();
                        SwingUtilities.invokeAndWait(() -> w.dispose());
                    }
                }
            }
            assertTrue(message, message.startsWith("doesn't exist"));
        }
        // Neither rejected attempt, 99 or empty, may leave a copy behind.
        assertEquals(0, copies().length);
    }

    @Test
    public void qNumberKeepsOnlyDigits() throws Exception {
        SwingUtilities.invokeAndWait(() -> m.nu.setText("4x2"));
        assertEquals("42", m.nu.getText());
    }

    @Test
    public void aLinkOpensInTheBrowser() throws Exception {
        // Finds the label by its text and sends it a synthetic left click at (5,5), so no real
        // mouse is needed.
        for (Component c : m.getContentPane().getComponents()) {
            if (c instanceof JLabel && ((JLabel) c).getText().contains("Updates")) {
                SwingUtilities.invokeAndWait(() -> c.dispatchEvent(
                    new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
            }
        }
        waitForLog("opened http://updates.example/");
    }

    @Test
    public void closingDeletesTheCopiesAndExitsWithZero() throws Exception {
        // Opening a copy first gives the close handling a file to delete.
        go(0, "A", "1");
        waitForLog("opened " + m.path + "fp3_1_a_1.pdf");
        final int[] status = {-1};
        SecurityManager before = System.getSecurityManager();
        // checkPermission allows everything, so only exit is intercepted; checkExit records the
        // status and throws, turning System.exit into an exception.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            // The exception thrown on the event thread surfaces as InvocationTargetException; a
            // normal return means exit was never called.
            SwingUtilities.invokeAndWait(() -> m.dispatchEvent(new WindowEvent(m, WindowEvent.WINDOW_CLOSING)));
            fail("the program did not exit");
        } catch (InvocationTargetException e) {
            assertTrue(e.getCause() instanceof SecurityException);
        } finally {
            // Restoring the previous manager keeps later tests free of the exit trap.
            System.setSecurityManager(before);
        }
        assertEquals(0, status[0]);
        // Asserted before stop runs, so an empty list shows the window's own close handling
        // deleted the copies.
        assertEquals(Arrays.asList(), Arrays.asList(copies()));
    }
}
