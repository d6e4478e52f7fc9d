/*
 * Shows a small Swing window for choosing a chapter, an exercise letter and a question number,
 * then opens the matching PDF bundled with the classes. init builds the fields, button and links.
 * It then calls getFiles, which reads the hard-coded file names from declareNames to set
 * paperName, MEX and the ordered list of chapter codes. Last, addlist turns those codes into the
 * selectable labels. A button click or an Enter/Space key rebuilds the file name from the
 * selection and passes it to open. open checks the name against the same list, copies the resource
 * next to the code location, records it in pdfFiles and hands it to the desktop. Closing the
 * window deletes every recorded copy and exits.
 */
package m2;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.text.ParseException;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.MaskFormatter;

/**
 * Uses absolute positioning, so every child component is placed with setBounds rather than by a
 * layout manager.
 */
public class M2 extends JFrame {

    /**
     * Decodes the URL-encoded location of the running jar or class directory, then keeps
     * everything up to and including its last '/'. The result is the folder where extracted PDFs
     * are written. For a jar this is the jar's folder; for a directory location, which already
     * ends in '/', it is that directory itself.
     */
    String path = URLDecoder.decode(this.getClass().getProtectionDomain().getCodeSource().getLocation().getPath(), "utf-8").substring(0, URLDecoder.decode(this.getClass().getProtectionDomain().getCodeSource().getLocation().getPath(), "utf-8").lastIndexOf('/') + 1);
    /**
     * Holds one entry per successful copy in open, in order; num is the next free slot, so the
     * array holds at most 621 copies per run.
     */
    File[] pdfFiles = new File[621];
    /**
     * Counts the copies made so far; windowClosing walks indices 0 to num-1 to delete them.
     */
    int num = 0;

    /**
     * Stores chapter codes as strings: "1" to "13" for numbered chapters, "21" to "23" for rev1 to
     * rev3, and "24" for the mex group. Index i here matches index i of xs and of the JList rows.
     */
    ArrayList chapters = new ArrayList(); //filled later
    int x;
    /**
     * Shows one row per chapter code; its selected index is used directly as an index into
     * chapters when the button is clicked.
     */
    JList list;

    /**
     * ex holds the exercise letter and nu the question number; both are read when the button
     * builds a file name.
     */
    JTextField ex, nu;

    /**
     * Holds the display labels built by editXS, in the same order as chapters.
     */
    Object[] xs;
    /**
     * Keeps the raw chapter segment that starts with "mex", so a "24" selection can be turned back
     * into that exact text.
     */
    String MEX;

    /**
     * Lists every bundled PDF name. open treats it as the set of files that exist, and getFiles
     * derives the chapter list from it.
     */
    ArrayList names = new ArrayList();
    JLabel exLabel = new JLabel("Ex name  :");
    JLabel nuLabel = new JLabel("Q  number:");

    /**
     * Holds the text before the first '_' of the first name, "fp3" with the current list; it
     * prefixes every requested file name and the window title.
     */
    String paperName;

    /**
     * Fills names in a fixed order. getFiles depends on all entries of one chapter sitting next to
     * each other, and on the first entry carrying the paper prefix. Each name has the form
     * paper_chapter_letter_number.pdf, and the button rebuilds exactly that form, so new entries
     * must follow it to be found.
     */
    public void declareNames() {
        names.add("fp3_1_a_1.pdf");
        names.add("fp3_1_a_2.pdf");
        names.add("fp3_1_a_3.pdf");
        names.add("fp3_1_a_4.pdf");
        names.add("fp3_1_a_5.pdf");
        names.add("fp3_1_a_6.pdf");
        names.add("fp3_1_a_7.pdf");
        names.add("fp3_1_a_8.pdf");
        names.add("fp3_1_b_1.pdf");
        names.add("fp3_1_b_2.pdf");
        names.add("fp3_1_b_3.pdf");
        names.add("fp3_1_b_4.pdf");
        names.add("fp3_1_b_5.pdf");
        names.add("fp3_1_c_1.pdf");
        names.add("fp3_1_c_10.pdf");
        names.add("fp3_1_c_11.pdf");
        names.add("fp3_1_c_12.pdf");
        names.add("fp3_1_c_2.pdf");
        names.add("fp3_1_c_3.pdf");
        names.add("fp3_1_c_4.pdf");
        names.add("fp3_1_c_5.pdf");
        names.add("fp3_1_c_6.pdf");
        names.add("fp3_1_c_7.pdf");
        names.add("fp3_1_c_8.pdf");
        names.add("fp3_1_c_9.pdf");
        names.add("fp3_1_d_1.pdf");
        names.add("fp3_1_d_10.pdf");
        names.add("fp3_1_d_2.pdf");
        names.add("fp3_1_d_3.pdf");
        names.add("fp3_1_d_4.pdf");
        names.add("fp3_1_d_5.pdf");
        names.add("fp3_1_d_6.pdf");
        names.add("fp3_1_d_7.pdf");
        names.add("fp3_1_d_8.pdf");
        names.add("fp3_1_d_9.pdf");
        names.add("fp3_1_e_1.pdf");
        names.add("fp3_1_e_10.pdf");
        names.add("fp3_1_e_2.pdf");
        names.add("fp3_1_e_3.pdf");
        names.add("fp3_1_e_4.pdf");
        names.add("fp3_1_e_5.pdf");
        names.add("fp3_1_e_6.pdf");
        names.add("fp3_1_e_7.pdf");
        names.add("fp3_1_e_8.pdf");
        names.add("fp3_1_e_9.pdf");
        names.add("fp3_1_f_1.pdf");
        names.add("fp3_1_f_10.pdf");
        names.add("fp3_1_f_11.pdf");
        names.add("fp3_1_f_12.pdf");
        names.add("fp3_1_f_13.pdf");
        names.add("fp3_1_f_14.pdf");
        names.add("fp3_1_f_2.pdf");
        names.add("fp3_1_f_3.pdf");
        names.add("fp3_1_f_4.pdf");
        names.add("fp3_1_f_5.pdf");
        names.add("fp3_1_f_6.pdf");
        names.add("fp3_1_f_7.pdf");
        names.add("fp3_1_f_8.pdf");
        names.add("fp3_1_f_9.pdf");
        names.add("fp3_2_a_1.pdf");
        names.add("fp3_2_a_2.pdf");
        names.add("fp3_2_b_1.pdf");
        names.add("fp3_2_b_10.pdf");
        names.add("fp3_2_b_2.pdf");
        names.add("fp3_2_b_3.pdf");
        names.add("fp3_2_b_4.pdf");
        names.add("fp3_2_b_5.pdf");
        names.add("fp3_2_b_6.pdf");
        names.add("fp3_2_b_7.pdf");
        names.add("fp3_2_b_8.pdf");
        names.add("fp3_2_b_9.pdf");
        names.add("fp3_2_c_1.pdf");
        names.add("fp3_2_c_2.pdf");
        names.add("fp3_2_d_1.pdf");
        names.add("fp3_2_d_10.pdf");
        names.add("fp3_2_d_2.pdf");
        names.add("fp3_2_d_3.pdf");
        names.add("fp3_2_d_4.pdf");
        names.add("fp3_2_d_5.pdf");
        names.add("fp3_2_d_6.pdf");
        names.add("fp3_2_d_7.pdf");
        names.add("fp3_2_d_8.pdf");
        names.add("fp3_2_d_9.pdf");
        names.add("fp3_2_e_1.pdf");
        names.add("fp3_2_e_2.pdf");
        names.add("fp3_2_e_3.pdf");
        names.add("fp3_2_e_4.pdf");
        names.add("fp3_2_e_5.pdf");
        names.add("fp3_2_e_6.pdf");
        names.add("fp3_2_e_7.pdf");
        names.add("fp3_2_e_8.pdf");
        names.add("fp3_2_f_1.pdf");
        names.add("fp3_2_f_2.pdf");
        names.add("fp3_2_f_3.pdf");
        names.add("fp3_2_f_4.pdf");
        names.add("fp3_2_f_5.pdf");
        names.add("fp3_2_f_6.pdf");
        names.add("fp3_2_g_1.pdf");
        names.add("fp3_2_g_10.pdf");
        names.add("fp3_2_g_2.pdf");
        names.add("fp3_2_g_3.pdf");
        names.add("fp3_2_g_4.pdf");
        names.add("fp3_2_g_5.pdf");
        names.add("fp3_2_g_6.pdf");
        names.add("fp3_2_g_7.pdf");
        names.add("fp3_2_g_8.pdf");
        names.add("fp3_2_g_9.pdf");
        names.add("fp3_3_a_1.pdf");
        names.add("fp3_3_a_10.pdf");
        names.add("fp3_3_a_11.pdf");
        names.add("fp3_3_a_12.pdf");
        names.add("fp3_3_a_13.pdf");
        names.add("fp3_3_a_14.pdf");
        names.add("fp3_3_a_15.pdf");
        names.add("fp3_3_a_16.pdf");
        names.add("fp3_3_a_17.pdf");
        names.add("fp3_3_a_18.pdf");
        names.add("fp3_3_a_19.pdf");
        names.add("fp3_3_a_2.pdf");
        names.add("fp3_3_a_20.pdf");
        names.add("fp3_3_a_3.pdf");
        names.add("fp3_3_a_4.pdf");
        names.add("fp3_3_a_5.pdf");
        names.add("fp3_3_a_6.pdf");
        names.add("fp3_3_a_7.pdf");
        names.add("fp3_3_a_8.pdf");
        names.add("fp3_3_a_9.pdf");
        names.add("fp3_3_b_1.pdf");
        names.add("fp3_3_b_2.pdf");
        names.add("fp3_3_b_3.pdf");
        names.add("fp3_3_b_4.pdf");
        names.add("fp3_3_b_5.pdf");
        names.add("fp3_3_b_6.pdf");
        names.add("fp3_3_c_1.pdf");
        names.add("fp3_3_c_2.pdf");
        names.add("fp3_3_c_3.pdf");
        names.add("fp3_3_c_4.pdf");
        names.add("fp3_3_c_5.pdf");
        names.add("fp3_3_d_1.pdf");
        names.add("fp3_3_d_10.pdf");
        names.add("fp3_3_d_11.pdf");
        names.add("fp3_3_d_2.pdf");
        names.add("fp3_3_d_3.pdf");
        names.add("fp3_3_d_4.pdf");
        names.add("fp3_3_d_5.pdf");
        names.add("fp3_3_d_6.pdf");
        names.add("fp3_3_d_7.pdf");
        names.add("fp3_3_d_8.pdf");
        names.add("fp3_3_d_9.pdf");
        names.add("fp3_4_a_1.pdf");
        names.add("fp3_4_a_2.pdf");
        names.add("fp3_4_a_3.pdf");
        names.add("fp3_4_a_4.pdf");
        names.add("fp3_4_a_5.pdf");
        names.add("fp3_4_b_1.pdf");
        names.add("fp3_4_b_10.pdf");
        names.add("fp3_4_b_11.pdf");
        names.add("fp3_4_b_12.pdf");
        names.add("fp3_4_b_2.pdf");
        names.add("fp3_4_b_3.pdf");
        names.add("fp3_4_b_4.pdf");
        names.add("fp3_4_b_5.pdf");
        names.add("fp3_4_b_6.pdf");
        names.add("fp3_4_b_7.pdf");
        names.add("fp3_4_b_8.pdf");
        names.add("fp3_4_b_9.pdf");
        names.add("fp3_4_c_1.pdf");
        names.add("fp3_4_c_10.pdf");
        names.add("fp3_4_c_11.pdf");
        names.add("fp3_4_c_12.pdf");
        names.add("fp3_4_c_13.pdf");
        names.add("fp3_4_c_14.pdf");
        names.add("fp3_4_c_15.pdf");
        names.add("fp3_4_c_16.pdf");
        names.add("fp3_4_c_17.pdf");
        names.add("fp3_4_c_18.pdf");
        names.add("fp3_4_c_19.pdf");
        names.add("fp3_4_c_2.pdf");
        names.add("fp3_4_c_20.pdf");
        names.add("fp3_4_c_3.pdf");
        names.add("fp3_4_c_4.pdf");
        names.add("fp3_4_c_5.pdf");
        names.add("fp3_4_c_6.pdf");
        names.add("fp3_4_c_7.pdf");
        names.add("fp3_4_c_8.pdf");
        names.add("fp3_4_c_9.pdf");
        names.add("fp3_4_d_1.pdf");
        names.add("fp3_4_d_10.pdf");
        names.add("fp3_4_d_2.pdf");
        names.add("fp3_4_d_3.pdf");
        names.add("fp3_4_d_4.pdf");
        names.add("fp3_4_d_5.pdf");
        names.add("fp3_4_d_6.pdf");
        names.add("fp3_4_d_7.pdf");
        names.add("fp3_4_d_8.pdf");
        names.add("fp3_4_d_9.pdf");
        names.add("fp3_4_e_1.pdf");
        names.add("fp3_4_e_2.pdf");
        names.add("fp3_4_e_3.pdf");
        names.add("fp3_4_e_4.pdf");
        names.add("fp3_4_e_5.pdf");
        names.add("fp3_4_e_6.pdf");
        names.add("fp3_4_e_7.pdf");
        names.add("fp3_4_f_1.pdf");
        names.add("fp3_4_f_10.pdf");
        names.add("fp3_4_f_11.pdf");
        names.add("fp3_4_f_12.pdf");
        names.add("fp3_4_f_13.pdf");
        names.add("fp3_4_f_14.pdf");
        names.add("fp3_4_f_15.pdf");
        names.add("fp3_4_f_16.pdf");
        names.add("fp3_4_f_17.pdf");
        names.add("fp3_4_f_2.pdf");
        names.add("fp3_4_f_3.pdf");
        names.add("fp3_4_f_4.pdf");
        names.add("fp3_4_f_5.pdf");
        names.add("fp3_4_f_6.pdf");
        names.add("fp3_4_f_7.pdf");
        names.add("fp3_4_f_8.pdf");
        names.add("fp3_4_f_9.pdf");
        names.add("fp3_4_g_1.pdf");
        names.add("fp3_4_g_10.pdf");
        names.add("fp3_4_g_11.pdf");
        names.add("fp3_4_g_12.pdf");
        names.add("fp3_4_g_13.pdf");
        names.add("fp3_4_g_14.pdf");
        names.add("fp3_4_g_15.pdf");
        names.add("fp3_4_g_2.pdf");
        names.add("fp3_4_g_3.pdf");
        names.add("fp3_4_g_4.pdf");
        names.add("fp3_4_g_5.pdf");
        names.add("fp3_4_g_6.pdf");
        names.add("fp3_4_g_7.pdf");
        names.add("fp3_4_g_8.pdf");
        names.add("fp3_4_g_9.pdf");
        names.add("fp3_4_h_1.pdf");
        names.add("fp3_4_h_10.pdf");
        names.add("fp3_4_h_11.pdf");
        names.add("fp3_4_h_12.pdf");
        names.add("fp3_4_h_13.pdf");
        names.add("fp3_4_h_14.pdf");
        names.add("fp3_4_h_2.pdf");
        names.add("fp3_4_h_3.pdf");
        names.add("fp3_4_h_4.pdf");
        names.add("fp3_4_h_5.pdf");
        names.add("fp3_4_h_6.pdf");
        names.add("fp3_4_h_7.pdf");
        names.add("fp3_4_h_8.pdf");
        names.add("fp3_4_h_9.pdf");
        names.add("fp3_4_i_1.pdf");
        names.add("fp3_4_i_10.pdf");
        names.add("fp3_4_i_11.pdf");
        names.add("fp3_4_i_12.pdf");
        names.add("fp3_4_i_13.pdf");
        names.add("fp3_4_i_14.pdf");
        names.add("fp3_4_i_15.pdf");
        names.add("fp3_4_i_16.pdf");
        names.add("fp3_4_i_17.pdf");
        names.add("fp3_4_i_18.pdf");
        names.add("fp3_4_i_19.pdf");
        names.add("fp3_4_i_2.pdf");
        names.add("fp3_4_i_20.pdf");
        names.add("fp3_4_i_21.pdf");
        names.add("fp3_4_i_3.pdf");
        names.add("fp3_4_i_4.pdf");
        names.add("fp3_4_i_5.pdf");
        names.add("fp3_4_i_6.pdf");
        names.add("fp3_4_i_7.pdf");
        names.add("fp3_4_i_8.pdf");
        names.add("fp3_4_i_9.pdf");
        names.add("fp3_5_a_1.pdf");
        names.add("fp3_5_a_10.pdf");
        names.add("fp3_5_a_11.pdf");
        names.add("fp3_5_a_12.pdf");
        names.add("fp3_5_a_13.pdf");
        names.add("fp3_5_a_14.pdf");
        names.add("fp3_5_a_15.pdf");
        names.add("fp3_5_a_2.pdf");
        names.add("fp3_5_a_3.pdf");
        names.add("fp3_5_a_4.pdf");
        names.add("fp3_5_a_5.pdf");
        names.add("fp3_5_a_6.pdf");
        names.add("fp3_5_a_7.pdf");
        names.add("fp3_5_a_8.pdf");
        names.add("fp3_5_a_9.pdf");
        names.add("fp3_5_b_1.pdf");
        names.add("fp3_5_b_10.pdf");
        names.add("fp3_5_b_11.pdf");
        names.add("fp3_5_b_12.pdf");
        names.add("fp3_5_b_13.pdf");
        names.add("fp3_5_b_2.pdf");
        names.add("fp3_5_b_3.pdf");
        names.add("fp3_5_b_4.pdf");
        names.add("fp3_5_b_5.pdf");
        names.add("fp3_5_b_6.pdf");
        names.add("fp3_5_b_7.pdf");
        names.add("fp3_5_b_8.pdf");
        names.add("fp3_5_b_9.pdf");
        names.add("fp3_5_c_1.pdf");
        names.add("fp3_5_c_10.pdf");
        names.add("fp3_5_c_2.pdf");
        names.add("fp3_5_c_3.pdf");
        names.add("fp3_5_c_4.pdf");
        names.add("fp3_5_c_5.pdf");
        names.add("fp3_5_c_6.pdf");
        names.add("fp3_5_c_7.pdf");
        names.add("fp3_5_c_8.pdf");
        names.add("fp3_5_c_9.pdf");
        names.add("fp3_5_d_1.pdf");
        names.add("fp3_5_d_2.pdf");
        names.add("fp3_5_d_3.pdf");
        names.add("fp3_5_d_4.pdf");
        names.add("fp3_5_d_5.pdf");
        names.add("fp3_5_d_6.pdf");
        names.add("fp3_5_d_7.pdf");
        names.add("fp3_5_d_8.pdf");
        names.add("fp3_5_e_1.pdf");
        names.add("fp3_5_e_2.pdf");
        names.add("fp3_5_e_3.pdf");
        names.add("fp3_5_e_4.pdf");
        names.add("fp3_5_e_5.pdf");
        names.add("fp3_5_e_6.pdf");
        names.add("fp3_5_e_7.pdf");
        names.add("fp3_5_f_1.pdf");
        names.add("fp3_5_f_10.pdf");
        names.add("fp3_5_f_11.pdf");
        names.add("fp3_5_f_12.pdf");
        names.add("fp3_5_f_13.pdf");
        names.add("fp3_5_f_14.pdf");
        names.add("fp3_5_f_15.pdf");
        names.add("fp3_5_f_2.pdf");
        names.add("fp3_5_f_3.pdf");
        names.add("fp3_5_f_4.pdf");
        names.add("fp3_5_f_5.pdf");
        names.add("fp3_5_f_6.pdf");
        names.add("fp3_5_f_7.pdf");
        names.add("fp3_5_f_8.pdf");
        names.add("fp3_5_f_9.pdf");
        names.add("fp3_5_g_1.pdf");
        names.add("fp3_5_g_10.pdf");
        names.add("fp3_5_g_11.pdf");
        names.add("fp3_5_g_12.pdf");
        names.add("fp3_5_g_13.pdf");
        names.add("fp3_5_g_14.pdf");
        names.add("fp3_5_g_15.pdf");
        names.add("fp3_5_g_16.pdf");
        names.add("fp3_5_g_17.pdf");
        names.add("fp3_5_g_18.pdf");
        names.add("fp3_5_g_19.pdf");
        names.add("fp3_5_g_2.pdf");
        names.add("fp3_5_g_20.pdf");
        names.add("fp3_5_g_3.pdf");
        names.add("fp3_5_g_4.pdf");
        names.add("fp3_5_g_5.pdf");
        names.add("fp3_5_g_6.pdf");
        names.add("fp3_5_g_7.pdf");
        names.add("fp3_5_g_8.pdf");
        names.add("fp3_5_g_9.pdf");
        names.add("fp3_6_a_1.pdf");
        names.add("fp3_6_a_2.pdf");
        names.add("fp3_6_a_3.pdf");
        names.add("fp3_6_a_4.pdf");
        names.add("fp3_6_a_5.pdf");
        names.add("fp3_6_a_6.pdf");
        names.add("fp3_6_b_1.pdf");
        names.add("fp3_6_b_2.pdf");
        names.add("fp3_6_b_3.pdf");
        names.add("fp3_6_b_4.pdf");
        names.add("fp3_6_b_5.pdf");
        names.add("fp3_6_b_6.pdf");
        names.add("fp3_6_b_7.pdf");
        names.add("fp3_6_b_8.pdf");
        names.add("fp3_6_c_1.pdf");
        names.add("fp3_6_c_2.pdf");
        names.add("fp3_6_c_3.pdf");
        names.add("fp3_6_c_4.pdf");
        names.add("fp3_6_c_5.pdf");
        names.add("fp3_6_c_6.pdf");
        names.add("fp3_6_c_7.pdf");
        names.add("fp3_6_c_8.pdf");
        names.add("fp3_6_d_1.pdf");
        names.add("fp3_6_d_2.pdf");
        names.add("fp3_6_d_3.pdf");
        names.add("fp3_6_d_4.pdf");
        names.add("fp3_6_d_5.pdf");
        names.add("fp3_6_d_6.pdf");
        names.add("fp3_6_d_7.pdf");
        names.add("fp3_6_d_8.pdf");
        names.add("fp3_6_e_1.pdf");
        names.add("fp3_6_e_2.pdf");
        names.add("fp3_6_e_3.pdf");
        names.add("fp3_6_e_4.pdf");
        names.add("fp3_6_e_5.pdf");
        names.add("fp3_6_e_6.pdf");
        names.add("fp3_6_e_7.pdf");
        names.add("fp3_6_e_8.pdf");
        names.add("fp3_6_f_1.pdf");
        names.add("fp3_6_f_10.pdf");
        names.add("fp3_6_f_2.pdf");
        names.add("fp3_6_f_3.pdf");
        names.add("fp3_6_f_4.pdf");
        names.add("fp3_6_f_5.pdf");
        names.add("fp3_6_f_6.pdf");
        names.add("fp3_6_f_7.pdf");
        names.add("fp3_6_f_8.pdf");
        names.add("fp3_6_f_9.pdf");
        names.add("fp3_6_g_1.pdf");
        names.add("fp3_6_g_2.pdf");
        names.add("fp3_6_g_3.pdf");
        names.add("fp3_6_g_4.pdf");
        names.add("fp3_6_g_5.pdf");
        names.add("fp3_6_g_6.pdf");
        names.add("fp3_6_g_7.pdf");
        names.add("fp3_6_g_8.pdf");
        names.add("fp3_6_h_1.pdf");
        names.add("fp3_6_h_10.pdf");
        names.add("fp3_6_h_11.pdf");
        names.add("fp3_6_h_12.pdf");
        names.add("fp3_6_h_13.pdf");
        names.add("fp3_6_h_14.pdf");
        names.add("fp3_6_h_15.pdf");
        names.add("fp3_6_h_16.pdf");
        names.add("fp3_6_h_2.pdf");
        names.add("fp3_6_h_3.pdf");
        names.add("fp3_6_h_4.pdf");
        names.add("fp3_6_h_5.pdf");
        names.add("fp3_6_h_6.pdf");
        names.add("fp3_6_h_7.pdf");
        names.add("fp3_6_h_8.pdf");
        names.add("fp3_6_h_9.pdf");
        names.add("fp3_rev1_a_1.pdf");
        names.add("fp3_rev1_a_10.pdf");
        names.add("fp3_rev1_a_11.pdf");
        names.add("fp3_rev1_a_12.pdf");
        names.add("fp3_rev1_a_13.pdf");
        names.add("fp3_rev1_a_14.pdf");
        names.add("fp3_rev1_a_15.pdf");
        names.add("fp3_rev1_a_16.pdf");
        names.add("fp3_rev1_a_17.pdf");
        names.add("fp3_rev1_a_18.pdf");
        names.add("fp3_rev1_a_19.pdf");
        names.add("fp3_rev1_a_2.pdf");
        names.add("fp3_rev1_a_20.pdf");
        names.add("fp3_rev1_a_21.pdf");
        names.add("fp3_rev1_a_22.pdf");
        names.add("fp3_rev1_a_23.pdf");
        names.add("fp3_rev1_a_24.pdf");
        names.add("fp3_rev1_a_25.pdf");
        names.add("fp3_rev1_a_26.pdf");
        names.add("fp3_rev1_a_27.pdf");
        names.add("fp3_rev1_a_28.pdf");
        names.add("fp3_rev1_a_29.pdf");
        names.add("fp3_rev1_a_3.pdf");
        names.add("fp3_rev1_a_30.pdf");
        names.add("fp3_rev1_a_31.pdf");
        names.add("fp3_rev1_a_32.pdf");
        names.add("fp3_rev1_a_33.pdf");
        names.add("fp3_rev1_a_34.pdf");
        names.add("fp3_rev1_a_35.pdf");
        names.add("fp3_rev1_a_36.pdf");
        names.add("fp3_rev1_a_37.pdf");
        names.add("fp3_rev1_a_38.pdf");
        names.add("fp3_rev1_a_39.pdf");
        names.add("fp3_rev1_a_4.pdf");
        names.add("fp3_rev1_a_40.pdf");
        names.add("fp3_rev1_a_41.pdf");
        names.add("fp3_rev1_a_42.pdf");
        names.add("fp3_rev1_a_43.pdf");
        names.add("fp3_rev1_a_44.pdf");
        names.add("fp3_rev1_a_45.pdf");
        names.add("fp3_rev1_a_46.pdf");
        names.add("fp3_rev1_a_47.pdf");
        names.add("fp3_rev1_a_48.pdf");
        names.add("fp3_rev1_a_49.pdf");
        names.add("fp3_rev1_a_5.pdf");
        names.add("fp3_rev1_a_50.pdf");
        names.add("fp3_rev1_a_51.pdf");
        names.add("fp3_rev1_a_52.pdf");
        names.add("fp3_rev1_a_53.pdf");
        names.add("fp3_rev1_a_54.pdf");
        names.add("fp3_rev1_a_55.pdf");
        names.add("fp3_rev1_a_56.pdf");
        names.add("fp3_rev1_a_57.pdf");
        names.add("fp3_rev1_a_58.pdf");
        names.add("fp3_rev1_a_59.pdf");
        names.add("fp3_rev1_a_6.pdf");
        names.add("fp3_rev1_a_60.pdf");
        names.add("fp3_rev1_a_61.pdf");
        names.add("fp3_rev1_a_62.pdf");
        names.add("fp3_rev1_a_63.pdf");
        names.add("fp3_rev1_a_64.pdf");
        names.add("fp3_rev1_a_65.pdf");
        names.add("fp3_rev1_a_66.pdf");
        names.add("fp3_rev1_a_67.pdf");
        names.add("fp3_rev1_a_7.pdf");
        names.add("fp3_rev1_a_8.pdf");
        names.add("fp3_rev1_a_9.pdf");
        names.add("fp3_rev2_a_1.pdf");
        names.add("fp3_rev2_a_10.pdf");
        names.add("fp3_rev2_a_11.pdf");
        names.add("fp3_rev2_a_12.pdf");
        names.add("fp3_rev2_a_13.pdf");
        names.add("fp3_rev2_a_14.pdf");
        names.add("fp3_rev2_a_15.pdf");
        names.add("fp3_rev2_a_16.pdf");
        names.add("fp3_rev2_a_17.pdf");
        names.add("fp3_rev2_a_18.pdf");
        names.add("fp3_rev2_a_19.pdf");
        names.add("fp3_rev2_a_2.pdf");
        names.add("fp3_rev2_a_20.pdf");
        names.add("fp3_rev2_a_21.pdf");
        names.add("fp3_rev2_a_22.pdf");
        names.add("fp3_rev2_a_23.pdf");
        names.add("fp3_rev2_a_24.pdf");
        names.add("fp3_rev2_a_25.pdf");
        names.add("fp3_rev2_a_26.pdf");
        names.add("fp3_rev2_a_27.pdf");
        names.add("fp3_rev2_a_28.pdf");
        names.add("fp3_rev2_a_29.pdf");
        names.add("fp3_rev2_a_3.pdf");
        names.add("fp3_rev2_a_30.pdf");
        names.add("fp3_rev2_a_31.pdf");
        names.add("fp3_rev2_a_32.pdf");
        names.add("fp3_rev2_a_33.pdf");
        names.add("fp3_rev2_a_34.pdf");
        names.add("fp3_rev2_a_35.pdf");
        names.add("fp3_rev2_a_36.pdf");
        names.add("fp3_rev2_a_37.pdf");
        names.add("fp3_rev2_a_38.pdf");
        names.add("fp3_rev2_a_39.pdf");
        names.add("fp3_rev2_a_4.pdf");
        names.add("fp3_rev2_a_40.pdf");
        names.add("fp3_rev2_a_5.pdf");
        names.add("fp3_rev2_a_6.pdf");
        names.add("fp3_rev2_a_7.pdf");
        names.add("fp3_rev2_a_8.pdf");
        names.add("fp3_rev2_a_9.pdf");
    }

    /**
     * Is final so the anonymous key listeners on the list and text fields can call btn.doClick.
     * That routes Enter/Space through the same action listener as a mouse click.
     */
    final JButton btn = new JButton("Go!");

    /**
     * init must run first: it fills paperName through getFiles, and the title reads it.
     */
    public M2() throws InterruptedException, IOException, ParseException {
        init();
        setTitle(paperName.toUpperCase() + " Solution Bank  - Nova Quill v3.141592653589793238462643383279502884197169399375105820974944592307816406286208998628034825342117067982148086513282306647093844609550582231725359408128481117450284102701938521105559644622948954930381964428810975665933446128475648233");
    }

    /**
     * Constructing the frame is enough to start the program; the window stays alive through
     * Swing's event thread until windowClosing calls System.exit.
     */
    public static void main(String[] args) throws IOException, InterruptedException, ParseException {
        new M2();
    }

    /**
     * Builds the chapter list. It needs chapters already filled by getFiles and ex/exLabel already
     * created by addtxtfields, since the selection listener touches them.
     */
    public void addlist() {
        // Rebuilds xs from chapters so the rows line up index for index with the chapter codes.
        editXS();
        list = new JList(xs);
        list.setVisible(true);
        // Selects the first row before the listener is attached, so this initial selection does
        // not run the show/hide logic; ex starts visible with "A".
        list.setSelectedIndex(0);
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Gives each row 19 pixels; with the eight chapter codes the current names produce, the
        // list is 152 pixels tall.
        list.setBounds(10, 10, 120, 19 * chapters.size());

        list.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                // Reads the display label, not the code, so the test below depends on the label
                // text chosen in editXS.
                String tmp = list.getSelectedValue().toString();
                // Review and practice labels map to files whose letter segment is always "a" (for
                // example fp3_rev1_a_12.pdf). For those, the letter is forced to "A" and the field
                // is hidden so the user cannot change it.
                if (tmp.startsWith("Review") || tmp.startsWith("Practice")) {
                    ex.setText("A");
                    ex.setVisible(false);
                    exLabel.setVisible(false);
                } else {
                    // Returning to a numbered chapter shows the field again but keeps whatever
                    // letter it currently holds, "A" if the user came from a review row.
                    ex.setVisible(true);
                    exLabel.setVisible(true);
                }

            }
        });
        list.addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
            }

            @Override
            public void keyPressed(KeyEvent e) {
                // Lets the user confirm from the list without moving focus to the button.
                if (e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_SPACE) {
                    btn.doClick();
                }

            }

            @Override
            public void keyReleased(KeyEvent e) {
            }
        });

        // Adds the list to the frame, placed by the bounds set above.
        add(list);

    }

    /**
     * Works in three steps: checks the name against names, copies the resource "pdfs/"+filename
     * (resolved relative to this class's package) to path+filename, and asks the desktop to open
     * the copy. Stream and file exceptions propagate to the caller; the button's listener discards
     * them.
     */
    public void open(String filename) throws FileNotFoundException, IOException {
        // A name built from a letter or number that is not in the list stops here with a message
        // dialog, before any resource lookup or file write.
        if(names.contains(filename)==false){ //filename doesn't exist
        JOptionPane.showMessageDialog(null, "doesn't exist\nIf it is there in the text book please email me so I can include it author@mail.example");
        return;
        }
        // Writes the requested name to standard output for each request that passed the check
        // above.
        System.out.println(filename);        
        // copy the bundled pdf next to the jar so it can be opened
        InputStream is = getClass().getResourceAsStream("pdfs/" + filename);
        // Overwrites any earlier copy of the same file, so opening one question twice writes the
        // same path twice.
        OutputStream os = new FileOutputStream(path + filename);
        byte[] buffer = new byte[4096];
        int length;
        // read returns -1 at end of stream, which ends the loop; each pass writes only the bytes
        // actually read, at most 4096.
        while ((length = is.read(buffer)) > 0) {
            os.write(buffer, 0, length);
        }
        // The output is closed before Desktop.open so the viewer gets the complete file.
        os.close();
        is.close();
        // Records the copy even if the desktop open later fails, so it is still deleted on exit. A
        // repeated request fills another slot with the same path.
        pdfFiles[num] = new File(path + filename);

        // Opens the file only when both the copy exists and the platform supports Desktop;
        // otherwise the copy is still counted but nothing is shown.
        if (pdfFiles[num].exists()) {
            if (Desktop.isDesktopSupported()) {
                Desktop.getDesktop().open(pdfFiles[num]);
            }
        }
        // Advances the slot after every copy, whether or not it was displayed.
        num++;
    }

    /**
     * Creates the "Go!" button. Its action turns the current list selection and the two fields
     * into a file name and passes it to open.
     */
    public void addBtn() {
        // Sits to the right of the list, below the two text fields.
        btn.setBounds(170, 110, 100, 50);
        btn.addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {

            }

            @Override
            public void keyPressed(KeyEvent e) {
                // Any key pressed while the button has focus, not only Enter or Space, triggers a
                // click.
                btn.doClick();
            }

            @Override
            public void keyReleased(KeyEvent e) {

            }
        });
        // Every Enter/Space handler in this class ends up here through btn.doClick.
        btn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                // The list rows and chapters share the same order, so the selected row index picks
                // the matching code, for example row 2 gives "3".
                String chName = chapters.get(list.getSelectedIndex()).toString(); //chapter number
                // The mask makes the letter uppercase, while the bundled names use lowercase, so
                // "B" becomes "b".
                String exChar = ex.getText().toLowerCase(); //exercise letter
                // Reverses the mapping done in getFiles, so codes 21 to 23 become the text
                // segments used in file names.
                if (chName.equals("21")) {
                    chName = "rev1";
                }
                if (chName.equals("22")) {
                    chName = "rev2";
                }
                if (chName.equals("23")) {
                    chName = "rev3";
                }
                if (chName.equals("24")) {
                    // Restores the exact mex segment remembered by getFiles, since the code "24"
                    // alone does not keep its suffix.
                    chName = MEX;
                }
                // IO failures from open, such as a missing resource or no application for PDFs,
                // are caught and dropped, so the click simply has no visible effect.
                try {

                    // Builds the file name; for example, Chapter 3, letter "B" and number "4" give
                    // "fp3_3_b_4.pdf", which open then looks up in names.
                    open(paperName + "_" + chName + "_" + exChar + "_" + nu.getText() + ".pdf");

                } catch (FileNotFoundException ex) {

                } catch (IOException ex) {
                }
            }
        });
        add(btn);

    }

    /**
     * Creates the exercise and question fields with their labels. ex accepts one character through
     * a mask; nu gets a document filter. Both forward Enter/Space to the button.
     */
    public void addtxtfields() throws ParseException {
        // The "U" mask allows exactly one character and converts lowercase input to uppercase.
        ex = new JFormattedTextField(new MaskFormatter("U"));
        ex.setText("A");
        // A NumericDocumentFilter is installed on this field's document right below; its rules
        // decide what text the number field can hold.
        nu = new JTextField();
        ((AbstractDocument) nu.getDocument()).setDocumentFilter(new NumericDocumentFilter());

        ex.addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
                // With the caret before the character, the typed key is left to the mask as usual.
                if (ex.getCaretPosition() == 0) {
                    return;
                }
                // With the caret after the character and that character selected, typing already
                // replaces the selection, so no clearing is needed.
                if (ex.getCaretPosition() == 1) {
                    try {
                        // getSelectedText returns null when nothing is selected; the resulting
                        // exception is caught and falls through to the clearing step below.
                        if (ex.getSelectedText().length() == 1) {
                            return;
                        }
                    } catch (Exception x) {
                    }
                }

                // Key listeners run before the field inserts the typed character. Clearing the
                // one-character field here lets a new letter typed with the caret after the old
                // one take its place.
                if (Character.isLetter(e.getKeyChar()) && ex.getText().length() != 0) {
                    ex.setText("");
                }

            }

            @Override
            public void keyPressed(KeyEvent e) {
                // Submits from the letter field as from the list.
                if (e.getKeyCode() == KeyEvent.VK_SPACE || e.getKeyCode() == KeyEvent.VK_ENTER) {
                    btn.doClick();
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
            }
        });
        nu.addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
            }

            @Override
            public void keyPressed(KeyEvent e) {
                // Submits from the number field. The click runs first, so open sees the number as
                // typed.
                if (e.getKeyCode() == KeyEvent.VK_SPACE || e.getKeyCode() == KeyEvent.VK_ENTER) {
                    btn.doClick();
                    nu.setText(nu.getText());
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
            }
        });
        nu.addFocusListener(new FocusListener() {
            @Override
            public void focusGained(FocusEvent e) {
                // Selection is deferred to a later event, so it runs after the focus change itself
                // has finished. A new number typed after tabbing in then replaces the old one.
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        nu.selectAll();
                    }
                });
            }

            @Override
            public void focusLost(FocusEvent e) {
            }
        });
        // Places the fields in a column at x=250, with their labels at x=170 on the same rows.
        ex.setBounds(250, 10, 30, 20);
        nu.setBounds(250, 50, 30, 20);
        exLabel.setBounds(170, 10, 60, 20);
        nuLabel.setBounds(170, 50, 70, 20);

        add(ex);
        add(nu);
        add(nuLabel);
        add(exLabel);
    }

    /**
     * Adds five underlined, hand-cursor labels, each given an xx mouse listener built with its own
     * URL.
     */
    public void addLinks() {
        JLabel link1 = new JLabel("<html><u>Updates</u></html>");
        link1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        // The URL is passed to the xx listener at construction time; nothing else in this class
        // reads it.
        link1.addMouseListener(new xx("http://updates.example/"));
        link1.setBounds(170, 200, 50, 13);
        link1.setForeground(Color.BLUE);
        add(link1);

        JLabel link2 = new JLabel("<html><u>Donate :)</u></html>");
        link2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link2.addMouseListener(new xx("http://donate.example/"));
        link2.setBounds(170, 220, 50, 13);
        link2.setForeground(Color.BLUE);
        add(link2);

        JLabel link3 = new JLabel("<html><u>procrastinate</u></html>");
        link3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link3.addMouseListener(new xx("http://pastime.example/"));
        link3.setBounds(170, 240, 120, 13);
        link3.setForeground(Color.BLUE);
        add(link3);

        JLabel link4 = new JLabel("<html><u>answers.example</u></html>");
        link4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link4.addMouseListener(new xx("http://answers.example/"));
        link4.setBounds(170, 260, 120, 13);
        link4.setForeground(Color.BLUE);
        add(link4);

        JLabel link5 = new JLabel("<html><u>U found me!!</u></html>");
        link5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link5.addMouseListener(new xx("http://hidden.example/"));
        // At x=1100 this label lies far outside the 350-pixel-wide frame, so it appears only if
        // the window is widened that far.
        link5.setBounds(1100, 140, 120, 13);
        link5.setForeground(Color.BLUE);
        add(link5);
    }

    /**
     * Order matters here. The text fields and button exist before the list, whose listeners use
     * them. getFiles fills chapters before addlist reads it. The window listener is attached last.
     */
    public void init() throws IOException, ParseException {
        // Turns off layout management so the setBounds calls in the add methods decide where
        // everything goes.
        setLayout(null);
        // The frame is shown before any component is added, so the later resizes are what make it
        // lay out and paint the added children.
        setVisible(true);
        addtxtfields();
        addBtn();
        addLinks();
        // Must precede addlist and the constructor's setTitle, which read chapters and paperName.
        getFiles();
        addlist();
        // Starts with the keyboard in the list, so Enter or Space immediately opens the first
        // chapter's file for the default letter and the current number.
        list.requestFocus();
        setSize(500, 400);
        // The final window size is 350 by 320; link5 falls outside it.
        setSize(350, 320);

        addWindowListener(new WindowListener() {

            @Override
            public void windowOpened(WindowEvent e) {
            }

            @Override
            public void windowClosing(WindowEvent e) {
                // Only slots 0 to num-1 are filled. The exists test handles paths already deleted
                // through an earlier slot when one file was opened twice.
                for (int i = 0; i < num; i++) {
                    if (pdfFiles[i].exists()) {
                        pdfFiles[i].delete();
                    }

                }
                // A JFrame only hides on close by default, so the process is ended here after the
                // cleanup.
                System.exit(0);
            }

            @Override
            public void windowClosed(WindowEvent e) {
            }

            @Override
            public void windowIconified(WindowEvent e) {
            }

            @Override
            public void windowDeiconified(WindowEvent e) {
            }

            @Override
            public void windowActivated(WindowEvent e) {
            }

            @Override
            public void windowDeactivated(WindowEvent e) {
            }
        });
    }

    /**
     * Creates one label per chapter code, in the same order as chapters. A code outside 1 to 13
     * and 21 to 24 leaves its slot null.
     */
    public void editXS() {
        xs = new Object[chapters.size()];
        for (int i = 0; i < chapters.size(); i++) {
            // Each test compares the string code, so "1" gives "Chapter 1", and codes 21 to 24 get
            // the review and practice labels checked by addlist.
            if (chapters.get(i).toString().equals("1")) {
                xs[i] = "Chapter 1";
            }
            if (chapters.get(i).toString().equals("2")) {
                xs[i] = "Chapter 2";
            }
            if (chapters.get(i).toString().equals("3")) {
                xs[i] = "Chapter 3";
            }
            if (chapters.get(i).toString().equals("4")) {
                xs[i] = "Chapter 4";
            }
            if (chapters.get(i).toString().equals("5")) {
                xs[i] = "Chapter 5";
            }
            if (chapters.get(i).toString().equals("6")) {
                xs[i] = "Chapter 6";
            }
            if (chapters.get(i).toString().equals("7")) {
                xs[i] = "Chapter 7";
            }
            if (chapters.get(i).toString().equals("8")) {
                xs[i] = "Chapter 8";
            }
            if (chapters.get(i).toString().equals("9")) {
                xs[i] = "Chapter 9";
            }
            if (chapters.get(i).toString().equals("10")) {
                xs[i] = "Chapter 10";
            }
            if (chapters.get(i).toString().equals("11")) {
                xs[i] = "Chapter 11";
            }
            if (chapters.get(i).toString().equals("12")) {
                xs[i] = "Chapter 12";
            }
            if (chapters.get(i).toString().equals("13")) {
                xs[i] = "Chapter 13";
            }
            // The "Review" and "Practice" prefixes set here are the ones the list's selection
            // listener tests to hide the letter field.
            if (chapters.get(i).toString().equals("21")) {
                xs[i] = "Review Exercise 1";
            }
            if (chapters.get(i).toString().equals("22")) {
                xs[i] = "Review Exercise 2";
            }
            if (chapters.get(i).toString().equals("23")) {
                xs[i] = "Review Exercise 3";
            }
            if (chapters.get(i).toString().equals("24")) {
                xs[i] = "Practice Paper";
            }
        }
    }

    /**
     * Derives paperName, MEX and the chapter codes from names. It must run after declareNames,
     * which it calls, and before editXS/addlist.
     */
    public void getFiles() throws IOException {
        declareNames();
        // Takes the text before the first '_' of the first entry; "fp3_1_a_1.pdf" gives "fp3".
        paperName = names.get(0).toString().substring(0, names.get(0).toString().indexOf('_'));
        String lastChapterAdded = null;

        for (int i = 0; i < names.size(); i++) {
            // Cuts out the segment between the first and second '_'; "fp3_4_c_12.pdf" gives "4"
            // and "fp3_rev1_a_3.pdf" gives "rev1".
            String ch = names.get(i).toString().substring(names.get(i).toString().indexOf('_') + 1).substring(0, names.get(i).toString().substring(names.get(i).toString().indexOf('_') + 1).indexOf('_'));
            // Turns review segments into numeric codes so they sort after the chapter numbers in
            // the list and get review labels in editXS.
            if (ch.equals("rev1")) {
                ch = "21";
            }
            if (ch.equals("rev2")) {
                ch = "22";
            }
            if (ch.equals("rev3")) {
                ch = "23";
            }
            // Any segment starting with "mex" is remembered whole in MEX and coded as "24"; with
            // several different mex segments, only the last one read would be kept.
            if (ch.startsWith("mex")) {
                MEX = ch;
                ch = "24";
            }

            //chapters
            if (!chapters.contains(lastChapterAdded)) {
                // The check above tests the previous entry's code, not the current one. A chapter
                // is therefore appended when its second adjacent entry is read, which needs each
                // chapter to have at least two adjacent entries. Tracing the first entries: "1" is
                // added at index 0 (previous is null), the next "1" entries are skipped, the first
                // "2" is skipped because "1" is present, and the second "2" adds "2". With the
                // current list this yields 1 to 6, then 21 and 22.
                chapters.add(ch);
            }
            // Is updated for every entry, so the next pass compares against this entry's code.
            lastChapterAdded = ch;

        }
    }

}
