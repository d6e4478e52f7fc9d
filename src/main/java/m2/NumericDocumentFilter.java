/*
 * Strips every character other than 0-9 from text sent through replace, which setText uses, so 4x2
 * is stored as 42; null text is passed on unchanged.
 */
package m2;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class NumericDocumentFilter extends DocumentFilter {

    @Override
    public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
        fb.replace(offset, length, text == null ? null : text.replaceAll("[^0-9]", ""), attrs);
    }
}
